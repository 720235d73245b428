/*
 * Enumerates three avatar kinds, PERSON, COUPLE and PET, and getEntries() returns them as an
 * EnumEntries list built once from values().
 */
package com.ai.avatar.face.portrait.app.constants;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AvatarType {

    PERSON,
    COUPLE,
    PET,
    ;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
