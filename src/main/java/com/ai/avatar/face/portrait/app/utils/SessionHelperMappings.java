/*
 * Lookup tables that turn ordinals of the TaskType, TaskStage and Page enums into case numbers
 * starting at 1, for switch statements over those enums. The static initializer fills each table
 * once, when the class loads. Any enum constant not listed keeps the value 0, so a switch over it
 * falls to its default branch.
 */
package com.ai.avatar.face.portrait.app.utils;

public abstract class SessionHelperMappings {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStage;
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page;

    static {
        // Each array is sized by values().length, so every ordinal indexes inside it. Each write
        // has its own NoSuchFieldError catch, so a constant absent from the enum at run time skips
        // only that entry and leaves the rest of the table filled.
        int[] iArr = new int[TaskType.values().length];
        try {
            iArr[TaskType.FILTER_REGENERATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TaskType.ENHANCE_REGENERATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TaskType.RESULT_EDIT_ENHANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TaskType.RETOUCH_ENHANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TaskType.RESTORE_ENHANCE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TaskType.RESULT_EDIT_RETAKE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TaskType.RETOUCH_RETAKE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[TaskType.RESTORE_REGENERATE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[TaskType.AI_PHOTO_REGENERATE.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            // Example: if REMOVE_OBJECT_CREATE had ordinal 4, index 4 would hold 10, and a switch
            // would take its tenth case.
            iArr[TaskType.REMOVE_OBJECT_CREATE.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType = iArr;
        int[] iArr2 = new int[TaskStage.values().length];
        try {
            // Only QUEUEING and APPLYING get case numbers here; every other TaskStage maps to 0.
            iArr2[TaskStage.QUEUEING.ordinal()] = 1;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[TaskStage.APPLYING.ordinal()] = 2;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskStage = iArr2;
        // Six Page constants are mapped, to 1 through 6; any other Page maps to 0.
        int[] iArr3 = new int[Page.values().length];
        try {
            iArr3[Page.ENHANCE_RESULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr3[Page.RESULT_EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr3[Page.RETOUCH.ordinal()] = 3;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr3[Page.RESTORE_RESULT.ordinal()] = 4;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr3[Page.AI_PHOTO_RESULT_CONFIRM.ordinal()] = 5;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr3[Page.AI_PHOTOS_DETAIL.ordinal()] = 6;
        } catch (NoSuchFieldError unused18) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$Page = iArr3;
    }
}
