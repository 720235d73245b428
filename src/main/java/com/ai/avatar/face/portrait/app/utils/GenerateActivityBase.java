/*
 * Keeps the locals of a suspended AvatarTaskUtils.updateEntityResults call across suspension: two
 * lists, a saved AvatarTaskUtils and an index, plus the latest result and the state label.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateActivityBase extends ContinuationImpl {
    public ArrayList firstList;
    public ArrayList secondList;
    public AvatarTaskUtils savedUtils;
    public int savedIndex;
    public Object result;
    public int label;
    public final AvatarTaskUtils owner;

    public GenerateActivityBase(AvatarTaskUtils avatarTaskUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarTaskUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before updateEntityResults is re-entered with this object
        // marks the call as a resumption, so the saved fields here are read back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEntityResults(null, null, null, this);
    }
}
