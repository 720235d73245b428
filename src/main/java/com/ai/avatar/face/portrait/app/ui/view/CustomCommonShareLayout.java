/*
 * Shows a horizontal row of save and share buttons and can copy the file at filePath into the
 * device gallery. Before saving, the host calls setActivity or setFragment, which store the host
 * and register permissionLauncher, and then setFilePath. requestStoragePermission stores the
 * caller's callback in pendingCallback, and onPermissionResult later resumes the save with it.
 * saveVideoToGallery reports the outcome through a ResultCallback built around the callback. The
 * buttons start dimmed and unclickable, and setupBtn re-enables them.
 */
package com.ai.avatar.face.portrait.app.ui.view;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callback.CapturingCallback;
import callback.SimpleCallback;

import com.ai.avatar.face.portrait.app.R;
import com.facebook.appevents.c;

import databinding.LayoutCommonShareBinding;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Set;

import listener.ShareLayoutAction;
import listener.ShareLayoutResultCallback;

import kotlin.jvm.functions.Function0;

import permission.PermissionRequest;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import util.StoragePermissionUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import app.animation.BackgroundTaskLambda;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.contract.ActivityResultContracts;

public final class CustomCommonShareLayout extends LinearLayout {
    /**
     * Host used for runtime permission requests; when both this and fragment are set, the activity
     * wins.
     */
    public FragmentActivity activity;
    public String filePath;
    public Fragment fragment;
    public final LayoutCommonShareBinding binding;
    /**
     * Callback kept across a permission round trip; each call to requestStoragePermission or
     * saveWithResultDialog replaces it, so onPermissionResult passes on the most recent one.
     */
    public Function1 pendingCallback;
    public Function0 saveButtonListener;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Stays null until setActivity or setFragment runs; whichever of the two runs last supplies
     * the launcher.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * A denial returns without saving or calling pendingCallback. A grant logs a different
     * analytics event depending on whether it came back from the settings screen. It then clears
     * the StoragePermissionUtils settings flag and resumes the save.
     */
    public final void onPermissionResult(boolean granted, boolean fromSettings) {
        if (!granted) {
            return;
        }
        if (fromSettings) {
            c.p("storagepage_set_success");
        } else {
            c.p("storagepage_grant_success");
        }
        c.p("storage_apply_success_all");
        StoragePermissionUtils.setShouldOpenSettings(false);
        saveVideoToGallery(this.pendingCallback);
    }

    /**
     * Chooses between sending the user to the system app-details screen, when
     * StoragePermissionUtils says the permission is permanently denied, and asking for
     * storagePermissions through a PermissionRequest tied to the host.
     */
    public final void requestStoragePermission(Function1 callback) {
        PermissionRequest request;
        // Stored before either branch so the result handler can resume the save with this callback
        // whichever way permission is obtained.
        this.pendingCallback = callback;
        if (StoragePermissionUtils.isPermanentlyDenied()) {
            c.p("storagepage_openset_show");
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI points the settings screen at this app's own details page.
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            ActivityResultLauncher launcher = this.permissionLauncher;
            // Without a registered launcher the settings screen is not opened, and the stored
            // callback is not called on this path.
            if (launcher != null) {
                launcher.launch(intent);
                return;
            }
            return;
        }
        c.p("storagepage_grant_show");
        // Requests are built against the activity when present, otherwise against the fragment.
        FragmentActivity hostActivity = this.activity;
        if (hostActivity != null) {
            request = new PermissionRequest(10);
            request.activity = hostActivity;
        } else {
            Fragment hostFragment = this.fragment;
            if (hostFragment != null) {
                request = new PermissionRequest(10);
                request.fragment = hostFragment;
            } else {
                request = null;
            }
        }
        // With neither host set, nothing is requested and the stored callback is not invoked here.
        if (request != null) {
            request.onResult = new ShareLayoutAction(this, 2);
            request.onDenied = new SimpleCallback(15);
            request.request(CommonUtils.storagePermissions);
        }
    }

    /**
     * Despite the name, this saves images as well as videos. Images go to a save task. Videos
     * are copied into MediaStore on the calling thread. Every failure shows the save_failed toast
     * and reports false through resultCallback.
     */
    public final void saveVideoToGallery(final Function1 callback) {
        Set extensions = MediaFileUtils.imageExtensions;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        File file = null;
        // Each branch below either invokes this wrapper with TRUE or FALSE or hands it to the
        // image save task.
        final com.ai.avatar.face.portrait.app.model.ResultCallback resultCallback = new com.ai.avatar.face.portrait.app.model.ResultCallback(21, this, callback);
        String path = this.filePath;
        // A null filePath leaves file null, which sends control to the final save_failed branch.
        if (path != null) {
            file = new File(path);
        }
        // Requires mounted external storage and a file. The image check runs first, so a file both
        // helpers accept takes the image branch.
        if (Environment.getExternalStorageState().equals("mounted") && file != null) {
            if (MediaFileUtils.isImageFile(file)) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // The save task receives resultCallback, so this branch returns without
                    // reporting a result itself.
                    new BackgroundTaskLambda(file, context, resultCallback, 17, false).run();
                    return;
                }
                String message = context.getString(R.string.save_failed);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtils.showToast(context, message);
                resultCallback.invoke(Boolean.FALSE);
                return;
            }
            if (MediaFileUtils.isVideoFile(file)) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    try {
                        // One clock reading feeds every timestamp column: date_added and
                        // date_modified get seconds, datetaken gets milliseconds. For example,
                        // 12345 ms stores 12 s and 12345 ms.
                        long currentTimeMillis = System.currentTimeMillis();
                        long seconds = currentTimeMillis / 1000;
                        String moviesDir = Environment.DIRECTORY_MOVIES;
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", file.getName());
                        MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        String extension = kotlin.io.FilesKt.getExtension(file);
                        // Lowercasing with Locale.ROOT makes "clip.MP4" look up "mp4", and keeps
                        // the result independent of the device language.
                        String lowerCaseExtension = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCaseExtension, "toLowerCase(...)");
                        contentValues.put("mime_type", singleton.getMimeTypeFromExtension(lowerCaseExtension));
                        contentValues.put("date_added", Long.valueOf(seconds));
                        contentValues.put("datetaken", Long.valueOf(currentTimeMillis));
                        contentValues.put("date_modified", Long.valueOf(seconds));
                        // relative_path is only written on API 29 and above. It places the entry
                        // in the Movies directory under a folder named after the app_name string.
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues.put("relative_path", moviesDir + "/" + context.getResources().getString(R.string.app_name));
                        }
                        Uri uri = null;
                        OutputStream outputStream = null;
                        try {
                            ContentResolver contentResolver = context.getContentResolver();
                            // If insert returns null, checkNotNull throws a NullPointerException.
                            // That is not an IOException, so it is handled by the outer catch
                            // further down.
                            uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                            Intrinsics.checkNotNull(uri);
                            outputStream = contentResolver.openOutputStream(uri);
                            if (outputStream != null) {
                                // The input stream closes itself when this block ends. The output
                                // stream is closed separately in the finally block. Data is copied
                                // in 8192-byte chunks.
                                try (FileInputStream inputStream = new FileInputStream(file)) {
                                    kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                                }
                            }
                            String message = context.getString(R.string.saved_to_system_gallery);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            CommonUtils.showToast(context, message);
                            resultCallback.invoke(Boolean.TRUE);
                        } catch (IOException e) {
                            // Removes the MediaStore row created by insert, so a failed copy
                            // leaves no partial entry in the gallery.
                            if (uri != null) {
                                context.getContentResolver().delete(uri, null, null);
                            }
                            e.printStackTrace();
                            String message = context.getString(R.string.save_failed);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            CommonUtils.showToast(context, message);
                            resultCallback.invoke(Boolean.FALSE);
                        } finally {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        }
                        return;
                    } catch (Exception e) {
                        String message = context.getString(R.string.save_failed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtils.showToast(context, message);
                        resultCallback.invoke(Boolean.FALSE);
                        return;
                    }
                }
                // Reached when storage stops being mounted between the outer check and this one.
                String message = context.getString(R.string.save_failed);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtils.showToast(context, message);
                resultCallback.invoke(Boolean.FALSE);
                return;
            }
            // The file exists as a path but is treated as neither an image nor a video.
            String message = context.getString(R.string.save_failed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtils.showToast(context, message);
            resultCallback.invoke(Boolean.FALSE);
            return;
        }
        // Storage is not mounted or filePath was never set.
        String message = context.getString(R.string.save_failed);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        CommonUtils.showToast(context, message);
        resultCallback.invoke(Boolean.FALSE);
    }

    /**
     * Stores the callback, then takes one of two paths. Without storage permission on API levels
     * below 34, it makes a single call with messageRes and a CapturingCallback wrapping this
     * layout and the callback, and does not save. Otherwise it saves at once and then makes a
     * second call with the your_artwork_has_been message.
     */
    public final void saveWithResultDialog(int messageRes, Function1 callback) {
        this.pendingCallback = callback;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // On API 34 and above the permission check is skipped, so the save always runs there.
        if (!CommonUtils.hasStoragePermission(context) && Build.VERSION.SDK_INT < 34) {
            Context dialogContext = getContext();
            Intrinsics.checkNotNullExpressionValue(dialogContext, "getContext(...)");
            // The view's context is cast to Activity, so inflating this layout with a non-Activity
            // context throws ClassCastException here.
            com.bumptech.glide.o06f.R((android.app.Activity) dialogContext, messageRes, R.string.ok, null, new CapturingCallback(5, this, callback), null, 104);
            return;
        }
        // The save starts before the follow-up call. For images the save task may still be running
        // when that call is made.
        saveVideoToGallery(callback);
        Context dialogContext = getContext();
        Intrinsics.checkNotNullExpressionValue(dialogContext, "getContext(...)");
        com.bumptech.glide.o06f.R((android.app.Activity) dialogContext, R.string.your_artwork_has_been, R.string.ok, null, null, null, 120);
    }

    public final void setSaved(boolean saved) {
    }

    public final void setShowRateUs(boolean showRateUs) {
    }

    public final void setupBtn(boolean enabled) {
        // Disabled buttons are drawn at 30% opacity, enabled ones fully opaque.
        float alpha = enabled ? 1.0f : 0.3f;
        LayoutCommonShareBinding shareBinding = this.binding;
        shareBinding.ivSave.setAlpha(alpha);
        shareBinding.tvSave.setAlpha(alpha);
        shareBinding.ivShareMore.setAlpha(alpha);
        shareBinding.tvShareMore.setAlpha(alpha);
        shareBinding.ivFb.setAlpha(alpha);
        shareBinding.tvFb.setAlpha(alpha);
        shareBinding.ivIns.setAlpha(alpha);
        shareBinding.tvIns.setAlpha(alpha);
        shareBinding.ivTiktok.setAlpha(alpha);
        shareBinding.tvTiktok.setAlpha(alpha);
        // Only the five container views change clickability; the icons and labels change only
        // their opacity.
        shareBinding.save.setClickable(enabled);
        shareBinding.shareMore.setClickable(enabled);
        shareBinding.fb.setClickable(enabled);
        shareBinding.ins.setClickable(enabled);
        shareBinding.tiktok.setClickable(enabled);
    }

    public final void setActivity(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // AndroidX requires registerForActivityResult before the host reaches STARTED, so this
        // must be called early in the activity's lifecycle. The result handler is a
        // ShareLayoutResultCallback built with code 0.
        this.permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareLayoutResultCallback(this, 0));
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // Same rule as setActivity: register before the fragment is started. The result handler
        // uses code 1.
        this.permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareLayoutResultCallback(this, 1));
    }

    public final void setOnSaveButtonListener(Function0 listener) {
        this.saveButtonListener = listener;
    }

    public CustomCommonShareLayout(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so only styles from the XML attributes apply.
        super(context, attributeSet, 0);
        LayoutInflater inflater;
        Intrinsics.checkNotNullParameter(context, "context");
        inflater = LayoutInflater.from(context);
        // Inflates without attaching, then adds the result as this layout's only child.
        View inflated = inflater.inflate(R.layout.layout_common_share, this, false);
        addView(inflated);
        View view = inflated;
        // missingId is set to each ID just before that ID is looked up. When the chain stops, it
        // names the first view that was not found. For example, if iv_fb is absent, missingId is
        // R.id.iv_fb when the nesting ends.
        int missingId = R.id.fb;
        View fbView = ViewFinder.findChildViewById(R.id.fb, view);
        if (fbView != null) {
            missingId = R.id.ins;
            View insView = ViewFinder.findChildViewById(R.id.ins, view);
            if (insView != null) {
                missingId = R.id.iv_fb;
                ImageView ivFb = (ImageView) ViewFinder.findChildViewById(R.id.iv_fb, view);
                if (ivFb != null) {
                    missingId = R.id.iv_ins;
                    ImageView ivIns = (ImageView) ViewFinder.findChildViewById(R.id.iv_ins, view);
                    if (ivIns != null) {
                        missingId = R.id.iv_save;
                        ImageView ivSave = (ImageView) ViewFinder.findChildViewById(R.id.iv_save, view);
                        if (ivSave != null) {
                            missingId = R.id.iv_share_more;
                            ImageView ivShareMore = (ImageView) ViewFinder.findChildViewById(R.id.iv_share_more, view);
                            if (ivShareMore != null) {
                                missingId = R.id.iv_tiktok;
                                ImageView ivTiktok = (ImageView) ViewFinder.findChildViewById(R.id.iv_tiktok, view);
                                if (ivTiktok != null) {
                                    missingId = R.id.save;
                                    View saveView = ViewFinder.findChildViewById(R.id.save, view);
                                    if (saveView != null) {
                                        missingId = R.id.share_more;
                                        View shareMoreView = ViewFinder.findChildViewById(R.id.share_more, view);
                                        if (shareMoreView != null) {
                                            missingId = R.id.tiktok;
                                            View tiktokView = ViewFinder.findChildViewById(R.id.tiktok, view);
                                            if (tiktokView != null) {
                                                missingId = R.id.tv_fb;
                                                TextView tvFb = (TextView) ViewFinder.findChildViewById(R.id.tv_fb, view);
                                                if (tvFb != null) {
                                                    missingId = R.id.tv_ins;
                                                    TextView tvIns = (TextView) ViewFinder.findChildViewById(R.id.tv_ins, view);
                                                    if (tvIns != null) {
                                                        missingId = R.id.tv_save;
                                                        TextView tvSave = (TextView) ViewFinder.findChildViewById(R.id.tv_save, view);
                                                        if (tvSave != null) {
                                                            missingId = R.id.tv_share_more;
                                                            TextView tvShareMore = (TextView) ViewFinder.findChildViewById(R.id.tv_share_more, view);
                                                            if (tvShareMore != null) {
                                                                missingId = R.id.tv_tiktok;
                                                                TextView tvTiktok = (TextView) ViewFinder.findChildViewById(R.id.tv_tiktok, view);
                                                                if (tvTiktok != null) {
                                                                    // The inflated root is cast to HorizontalScrollView,
                                                                    // so the layout's root element must be one.
                                                                    this.binding = new LayoutCommonShareBinding((HorizontalScrollView) view, fbView, insView, ivFb, ivIns, ivSave, ivShareMore, ivTiktok, saveView, shareMoreView, tiktokView, tvFb, tvIns, tvSave, tvShareMore, tvTiktok);
                                                                    // Each of the five buttons gets its own
                                                                    // ShareLayoutAction code, from 3 to 7; code 2 is
                                                                    // used for permission results.
                                                                    CommonUtils.setOnClickAction(saveView, new ShareLayoutAction(this, 3));
                                                                    CommonUtils.setOnClickAction(fbView, new ShareLayoutAction(this, 4));
                                                                    CommonUtils.setOnClickAction(insView, new ShareLayoutAction(this, 5));
                                                                    CommonUtils.setOnClickAction(tiktokView, new ShareLayoutAction(this, 6));
                                                                    CommonUtils.setOnClickAction(shareMoreView, new ShareLayoutAction(this, 7));
                                                                    // Buttons start dimmed and unclickable until the
                                                                    // host calls setupBtn(true).
                                                                    setupBtn(false);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message includes the full resource name of
        // the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }
}
