/*
 * Holds the object-removal directory name and three file-name prefixes: one for results, plus
 * source_cmp and mask_cmp; the private constructor makes INSTANCE the only object.
 */
package com.ai.avatar.face.portrait.app.constants;

public final class RemoveObjFileNames {
    private RemoveObjFileNames() {
    }

    public static final RemoveObjFileNames INSTANCE = new RemoveObjFileNames();

    public static final String REMOVE_OBJ_DIR_CHILD_NAME = "remove_obj";             // Remove Object
    public static final String REMOVE_OBJ_FILE_RESULT_NAME_PREFIX = "remove_obj_result";
    public static final String REMOVE_OBJ_FILE_SOURCE_CMP_NAME_PREFIX = "source_cmp";
    public static final String REMOVE_OBJ_FILE_MASK_CMP_NAME_PREFIX = "mask_cmp";
}
