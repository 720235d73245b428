/*
 * Five kinds of entry for a photo-selection screen; getEntries returns them as a list in
 * declaration order, built once from values().
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

//The type of select photo
public enum SelectPhotoUiType {

    ACTION,
    DEMO,
    HISTORY,
    LATEST_GALLERY,
    HEADER;

    private static final EnumEntries<SelectPhotoUiType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectPhotoUiType> getEntries() {
        return $ENTRIES;
    }
}
