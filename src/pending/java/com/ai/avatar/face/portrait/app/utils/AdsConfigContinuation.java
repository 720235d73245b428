/*
 * Keeps the suspended state of AnimatePhotoSubmitter.submitObvoVan: context, key and items hold
 * values saved across the suspension, and result carries what the awaited call produced.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsConfigContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public Context context;
    public String key;
    public ArrayList items;

    public AdsConfigContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption of the suspended call
        this.state |= Integer.MIN_VALUE;
        // On resumption the function takes its values from this object's fields, so the null and
        // false arguments are not used.
        return AnimatePhotoSubmitter.INSTANCE.submitObvoVan(null, null, null, false, false, this);
    }
}
