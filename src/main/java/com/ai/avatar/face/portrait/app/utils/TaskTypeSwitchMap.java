/*
 * Lookup table that turns a TaskType constant's ordinal into a fixed case number from 1 to 10.
 * Switches keep stable numbers this way even if the enum's order changes.
 */
package com.ai.avatar.face.portrait.app.utils;

public abstract class TaskTypeSwitchMap {
    public static final int[] $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType;

    static {
        // Sized by the current number of constants. Entries for constants that are not listed stay
        // 0, which matches no case.
        int[] map = new int[TaskType.values().length];
        // Each store sits in its own try block, so a constant missing at runtime raises
        // NoSuchFieldError only for its own entry and the rest are still filled.
        try {
            map[TaskType.FILTER_REGENERATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.ENHANCE_REGENERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.RESULT_EDIT_ENHANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.RETOUCH_ENHANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.RESTORE_ENHANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.AI_PHOTO_REGENERATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.RESTORE_REGENERATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.RESULT_EDIT_RETAKE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.RETOUCH_RETAKE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TaskType.REMOVE_OBJECT_CREATE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ai$avatar$face$portrait$app$utils$SecondaryEditSessionHelper$TaskType = map;
    }
}
