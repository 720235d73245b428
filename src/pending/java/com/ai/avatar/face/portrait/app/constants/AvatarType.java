package com.ai.avatar.face.portrait.app.constants;

import com.bumptech.glide.o03x;

import enums.EnumEntries;

/**
 * Declaration order fixes ordinal() and the order of getEntries().
 */
public enum AvatarType {

    PERSON,
    COUPLE,
    PET,
    ;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = o03x.a(values());
}
