package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import app.ads.DialogBuilder;
import app.animation.LazyFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 按 kind 分发的通用回调
 */
public final class ActionCallback implements Function1 {

    /**
     * Kinds 0 and 1 come from the first constructor. The second constructor always sets kind 2,
     * which the default branch handles.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind. For 0 it gates the notification-click event, for 1 it chooses
     * TikTok over the other follow-up, and in the default branch it is passed to the owner.
     */
    public final boolean enabled;

    public ActionCallback(boolean hasSocialMedia, BaseActivity activity, int kind) {
        this.kind = kind;
        this.enabled = hasSocialMedia;
        this.target = activity;
    }

/* Library copy (the constructor of the library kind 2 below), not compiled: it names the library class only by its obfuscated name.
    public ActionCallback(q06f.o05v result, boolean selected) {
        this.kind = 2;
        this.target = result;
        this.enabled = selected;
    }
*/

    @Override
    public final Object invoke(final Object p) {
        switch (kind) {
            case 0: {
                AIPhotosResultGenerateActivity self = (AIPhotosResultGenerateActivity) target;
                View it = (View) p;
                Intrinsics.checkNotNullParameter(it, "it");
                if (enabled) {
                    android.support.v4.media.session.o02z.t(null, "aiphoto_generate_notifi_click");
                }
                // With the notice-setting flag set, the user goes to the app settings page through
                // resultLauncher so the return is reported back. Otherwise a dialog is shown
                // first.
                if (MMKV.defaultMMKV().decodeBool("pref_should_open_notice_setting", false)) {
                    // 打开本应用的系统详情设置页
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", self.getPackageName(), null));
                    self.resultLauncher.launch(intent);
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(3);
                    dialogBuilder.activity = self;
                    dialogBuilder.onConfirm = new ResultGenerateClickHandler(self, 1);
                    dialogBuilder.onCancel = new LazyFactory(18);
                    dialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                RetouchActivity self = (RetouchActivity) target;
                boolean granted = ((Boolean) p).booleanValue();
                // A denied result does nothing.
                if (granted) {
                    if (enabled) {
                        CommonUtils.openTikTok(self);
                    } else {
                        com.bumptech.glide.o06f.p099(self);
                    }
                }
                return Unit.INSTANCE;
            }
/* Library copy (a library callback that wraps a result with its owner), not compiled: it names the library classes only by their obfuscated names, and no app code builds this kind.
            default: {
                q06f.o05v owner = (q06f.o05v) target;
                c5.o06f result = (c5.o06f) p;
                // The same flag is pushed to both owner members before the result is wrapped with
                // the owner.
                owner.p011.p055(enabled);
                owner.p022.p066(enabled);
                return new q06f.o03x(result, owner);
            }
*/
        }
    }

}
