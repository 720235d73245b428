/*
 * Keeps the suspended state of PurchaseHandler.verifyPurchase so it can resume where it stopped.
 * label marks the resume point and value holds the delivered result. bean, purchase, result and
 * step hold locals saved across suspensions.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import verification.VerificationResult;

public final class PurchaseContinuation extends ContinuationImpl {

    public int label;
    public Object value;
    public CustomPurchaseBean bean;
    public Purchase purchase;
    public VerificationResult result;
    public int step;
    public final PurchaseHandler handler;

    public PurchaseContinuation(PurchaseHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit marks a resumption, so verifyPurchase reads its state from this object
        // instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.handler.verifyPurchase(null, null, this);
    }
}
