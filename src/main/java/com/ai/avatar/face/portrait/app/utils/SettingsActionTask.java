package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;
/* Library copy imports (Coil and Firebase Sessions internals under invented names), not compiled: only the library-copy kinds 1 to 4 below used them.
import datastore.DataStoreFiles;
*/
import functions.Callback;
/* (library copy imports, continued)
import imageutil.UriUtils;
import sessionfile.SessionFiles;
*/

import java.io.File;

/**
 * Each kind is a separate action. Kinds 1 to 4 return a File, and the others return NoValue.
 */
public final class SettingsActionTask implements Callback {
    public final int kind;
    public final Context context;

    public SettingsActionTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // A context that is not an Activity is ignored instead of failing.
                if (!(context instanceof Activity)) {
                    return Unit.INSTANCE;
                }
                ((Activity) context).finish();
                return Unit.INSTANCE;
            /* Library copy (kinds 1 to 4: Coil's safe cache directory and the Firebase Sessions data store files), not compiled: it calls members Coil and Firebase Sessions keep internal, and no app code builds these kinds.
            case 1:
                Context context1 = this.context;
                Bitmap.Config[] configArr = UriUtils.BITMAP_CONFIGS;
                File cacheDir = context1.getCacheDir();
                // getCacheDir can return null. Failing here keeps callers from getting a null
                // directory.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // Recreates the directory if it was removed. The result is ignored because an
                // existing directory is fine.
                cacheDir.mkdirs();
                return cacheDir;
            case 2:
                Context context2 = this.context;
                Bitmap.Config[] configArr2 = UriUtils.BITMAP_CONFIGS;
                File cacheDir2 = context2.getCacheDir();
                if (cacheDir2 == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir2.mkdirs();
                return cacheDir2;
            case 3:
                // The path is resolved against the data store directory and passed to
                // SessionFiles.check before it is returned.
                File configsFile = DataStoreFiles.fileFor(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                SessionFiles.check(configsFile);
                return configsFile;
            case 4:
                File sessionFile = DataStoreFiles.fileFor(this.context, "firebaseSessions/sessionDataStore.data");
                SessionFiles.check(sessionFile);
                return sessionFile;
*/
            case 5:
                CommonUtils.openUrl(this.context, "https://app.example/terms-of-use");
                return Unit.INSTANCE;
            // Every kind above 5 opens the privacy policy.
            default:
                CommonUtils.openUrl(this.context, "https://app.example/privacy-policy");
                return Unit.INSTANCE;
        }
    }
}
