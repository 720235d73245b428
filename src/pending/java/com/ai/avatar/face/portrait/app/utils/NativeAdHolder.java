package com.ai.avatar.face.portrait.app.utils;

public final class NativeAdHolder extends mn.o03x {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final AvatarTaskUtils owner;

    public NativeAdHolder(AvatarTaskUtils avatarTaskUtils, mn.o03x continuation) {
        this.owner = avatarTaskUtils;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits of label are kept; startImageTask is
        // re-entered with nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startImageTask(null, null, null, null, this);
    }
}
