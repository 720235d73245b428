/*
 * Lets the user take or pick a photo within the retake flow, building on BaseTakePhotoActivity.
 * onCreate reads a page code from the launching intent. That code picks the temp file name,
 * decides whether a chosen path is added to SessionCache.orderedKeys, and is passed on to
 * RetakeRetakePhotoActivity by openRetakePage. The screen finishes itself when a
 * RetakePhotoUpdateEvent is delivered.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake;

import android.content.Intent;
import android.os.Bundle;

import base.BaseTakePhotoActivity;

import com.ai.avatar.face.portrait.app.model.RetakePhotoUpdateEvent;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import com.ai.avatar.face.portrait.app.utils.SessionCache;

import org.greenrobot.eventbus.Subscribe;

public final class RetakeTakePhotoActivity extends BaseTakePhotoActivity {
    /**
     * Stays 0 when the intent or the extra is absent; only the value 2 changes behaviour in this
     * class.
     */
    public int pageCode;

    @Override // capture.BaseTakePhotoActivity
    public final int getMaxFileSize() {
        // 10485760 bytes is 10 × 1024 × 1024, i.e. 10 MiB.
        return 10485760;
    }

    @Override // capture.BaseTakePhotoActivity
    public final String getTempFileName() {
        return this.pageCode == 2 ? "RetakeTargetTemp.jpeg" : "RetakeOriginTemp.jpeg";
    }

    @Override // capture.BaseTakePhotoActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.pageCode = intent != null ? intent.getIntExtra("ai_retake_page_code", 0) : 0;
    }

    @Override // capture.BaseTakePhotoActivity
    public final void onPathSelected(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Only page code 2 records the path, appending it to the shared ordered key list.
        if (this.pageCode == 2) {
            LinkedHashMap linkedHashMap = SessionCache.entriesByKey;
            SessionCache.orderedKeys.add(path);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRetakePhotoUpdateEvent(RetakePhotoUpdateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        finish();
    }

    @Override // capture.BaseTakePhotoActivity
    public final void openRetakePage(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The page code is forwarded so the next screen branches the same way as this one.
        Intent intent = new Intent(this, RetakeRetakePhotoActivity.class).putExtra("image_path", path).putExtra("from_deeplink", this.fromDeeplink).putExtra("ai_retake_page_code", this.pageCode);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        startActivity(intent);
    }
}
