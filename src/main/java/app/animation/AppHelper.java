package app.animation;

import java.io.File;

/**
 * Shared file and name helpers of the screens. Only exists(path) is written so far (for
 * AvatarListChildEntity.firstExistingLocalResultPath); the other members its callers name are still missing.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** Whether a file or folder exists at path. */
    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
