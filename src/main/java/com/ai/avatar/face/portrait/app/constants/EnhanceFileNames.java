/*
 * Holds the enhance directory name and file-name prefixes; the private constructor leaves INSTANCE
 * as the only object of the class.
 */
package com.ai.avatar.face.portrait.app.constants;

public final class EnhanceFileNames {
    private EnhanceFileNames() {
    }

    public static final EnhanceFileNames INSTANCE = new EnhanceFileNames();

    public static final String ENHANCE_DIR_CHILD_NAME = "enhance";
    public static final String ENHANCE_FILE_GENERATED_NAME_PREFIX = "Enhance_Generated";
    public static final String ENHANCE_FILE_RESULT_NAME_PREFIX = "Enhance_Result";
}
