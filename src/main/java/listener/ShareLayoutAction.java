package listener;

import android.content.Context;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.view.CustomCommonShareLayout;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import com.facebook.appevents.c;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The actions of the share bar, by kind. Kind 2 hears the answer of the storage permission prompt.
 * Kinds 3 to 7 are the clicks of save, Facebook, Instagram, TikTok and "more". Facebook and
 * Instagram fall back to saving when the app is not installed; TikTok takes no file, so it asks the
 * user to save the artwork first.
 */
public final class ShareLayoutAction implements Function1<Object, Object> {
    public final CustomCommonShareLayout layout;
    public final int kind;

    public ShareLayoutAction(CustomCommonShareLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        CustomCommonShareLayout layout = this.layout;
        switch (this.kind) {
            case 2:
                layout.onPermissionResult(Boolean.TRUE.equals(arg), false);
                break;
            case 3:
                c.p("result_save_click");
                save(layout);
                break;
            case 4:
                c.p("result_fb_click");
                shareOrSave(layout, "com.facebook.katana");
                break;
            case 5:
                c.p("result_ins_click");
                shareOrSave(layout, "com.instagram.android");
                break;
            case 6: {
                c.p("result_TT_click");
                Context context = layout.getContext();
                boolean installed = CommonUtils.isPackageInstalled(context, "com.zhiliaoapp.musically")
                        || CommonUtils.isPackageInstalled(context, "com.ss.android.ugc.trill");
                layout.saveWithResultDialog(installed ? R.string.please_save_the_artworks : R.string.no_app_to_perform, null);
                break;
            }
            default: {
                c.p("result_more_click");
                File file = resultFile(layout);
                if (file != null) {
                    // A null package leaves the chooser open to every app.
                    MediaFileUtils.shareMedia(layout.getContext(), null, file);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** The host hears the save click first; the save itself asks for storage when it must. */
    private static void save(CustomCommonShareLayout layout) {
        Function0 listener = layout.saveButtonListener;
        if (listener != null) {
            listener.invoke();
        }
        layout.saveWithResultDialog(R.string.request_permission_desc, null);
    }

    private static void shareOrSave(CustomCommonShareLayout layout, String packageName) {
        File file = resultFile(layout);
        if (file != null && CommonUtils.isPackageInstalled(layout.getContext(), packageName)) {
            MediaFileUtils.shareMedia(layout.getContext(), packageName, file);
        } else {
            save(layout);
        }
    }

    private static File resultFile(CustomCommonShareLayout layout) {
        String path = layout.filePath;
        return path == null || path.isEmpty() ? null : new File(path);
    }
}
