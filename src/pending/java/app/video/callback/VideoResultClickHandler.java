/*
 * Routes clicks and asynchronous results on the video result screen to a VideoResultActivity, with
 * one behaviour per selector value. View clicks cover downloading, saving, sharing through a named
 * app or none, going back, switching between tab 0 and tab 1, and opening a share dialog whose
 * buttons are wired to further instances of this class. Boolean results that follow a save or
 * permission check call o06f.p099, show a download notice, open TikTok or go back to the activity.
 * The remaining selectors settle aspect ratios from a loaded AiPhotoBean and react to player state
 * changes.
 */
package app.video.callback;

import app.animation.BackgroundTaskLambda;
import app.viewmodel.CounterViewModel;

import android.support.v4.media.session.o02z;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;


import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AiPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DismissClickListener;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;
import com.bumptech.glide.o06f;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

/**
 * Instances are created per selector by the activity and by this class itself. Selectors 7 and 10
 * go to the two save flows, 13 and 14 to the TikTok permission check, and 2, 3, 5 and 6 to the
 * share dialog buttons.
 */
public final class VideoResultClickHandler implements Function1 {
    /**
     * Picks the branch in invoke; 0 to 16 have their own cases and every other value lands in the
     * player-state case.
     */
    public final int selector;

    public final VideoResultActivity activity;

    public VideoResultClickHandler(VideoResultActivity videoResultActivity, int selector) {
        this.selector = selector;
        this.activity = videoResultActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = selector;
        Unit unit = Unit.INSTANCE;
        VideoResultActivity videoResultActivity = activity;
        switch (caseIndex) {
            case 0: {
                View view = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                // Each view case first checks its argument, so a null view throws before any state
                // changes.
                Intrinsics.checkNotNullParameter(view, "it");
                o02z.t(null, "chrisvideo_result_download");
                // pendingSaveFlag is set to true before either path runs, and the same true is
                // passed along with selector 7; the selector 1 save does the same with false and
                // selector 10.
                VideoResultClickHandler innerCallback = new VideoResultClickHandler(videoResultActivity, 7);
                videoResultActivity.pendingSaveFlag = true;
                // With storage permission the save starts at once; otherwise the permission
                // request receives the same callback and flag, so both paths are handed identical
                // arguments.
                if (CommonUtils.hasStoragePermission(videoResultActivity)) {
                    videoResultActivity.saveToGallery(innerCallback, true);
                } else {
                    videoResultActivity.requestStoragePermission(innerCallback, true);
                }
                return unit;
            }

            case 1: {
                View view2 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Mirrors selector 0 with the flag false and selector 10, whose callback shows the
                // download notice when it receives true.
                VideoResultClickHandler innerCallback2 = new VideoResultClickHandler(videoResultActivity, 10);
                videoResultActivity.pendingSaveFlag = false;
                if (CommonUtils.hasStoragePermission(videoResultActivity)) {
                    videoResultActivity.saveToGallery(innerCallback2, false);
                } else {
                    videoResultActivity.requestStoragePermission(innerCallback2, false);
                }
                return unit;
            }

            case 2: {
                View view3 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view3, "it");
                o02z.t(null, "result_more_click");
                // On tab 0 the local video file is prepared and shared with no package name, and a
                // null file means nothing is shared. Other tabs delegate to shareResult with null,
                // in contrast to the package names passed by selectors 3 and 5.
                if (videoResultActivity.selectedTab == 0) {
                    Set<String> set = MediaFileUtils.imageExtensions;
                    File prepareForShare = MediaFileUtils.prepareForShare(videoResultActivity, videoResultActivity.localVideoPath);
                    if (prepareForShare != null) {
                        MediaFileUtils.shareMedia(videoResultActivity, null, prepareForShare);
                    }
                } else {
                    videoResultActivity.shareResult((String) null);
                }
                return unit;
            }

            case 3: {
                View view4 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view4, "it");
                o02z.t(null, "result_fb_click");
                // Sharing is tried only when this package is installed. Otherwise the activity
                // gets the no_app_to_perform string and no callback.
                if (CommonUtils.isPackageInstalled(videoResultActivity, "com.facebook.katana")) {
                    if (videoResultActivity.selectedTab == 0) {
                        Set<String> set = MediaFileUtils.imageExtensions;
                        File prepareForShare2 = MediaFileUtils.prepareForShare(videoResultActivity, videoResultActivity.localVideoPath);
                        if (prepareForShare2 != null) {
                            MediaFileUtils.shareMedia(videoResultActivity, "com.facebook.katana", prepareForShare2);
                        }
                    } else {
                        videoResultActivity.shareResult("com.facebook.katana");
                    }
                } else {
                    videoResultActivity.checkStoragePermissionAndSave(R.string.no_app_to_perform, null);
                }
                return unit;
            }

            case 4: {
                View view5 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view5, "it");
                // Back goes through the dispatcher, so any registered back callbacks run before
                // the default handling.
                videoResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }

            case 5: {
                View view6 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view6, "it");
                o02z.t(null, "result_ins_click");
                // Same routing as selector 3, with the Instagram package in place of Facebook's.
                if (CommonUtils.isPackageInstalled(videoResultActivity, "com.instagram.android")) {
                    if (videoResultActivity.selectedTab == 0) {
                        Set<String> set = MediaFileUtils.imageExtensions;
                        File prepareForShare3 = MediaFileUtils.prepareForShare(videoResultActivity, videoResultActivity.localVideoPath);
                        if (prepareForShare3 != null) {
                            MediaFileUtils.shareMedia(videoResultActivity, "com.instagram.android", prepareForShare3);
                        }
                    } else {
                        videoResultActivity.shareResult("com.instagram.android");
                    }
                } else {
                    videoResultActivity.checkStoragePermissionAndSave(R.string.no_app_to_perform, null);
                }
                return unit;
            }

            case 6: {
                View view7 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view7, "it");
                o02z.t(null, "result_TT_click");
                // Either of two package names counts as installed. Both branches go through
                // checkStoragePermissionAndSave and differ only in the message resource and in
                // passing selector 13 or 14. Those two selectors act identically, opening TikTok
                // only when given true.
                if (CommonUtils.isPackageInstalled(videoResultActivity, "com.zhiliaoapp.musically") || CommonUtils.isPackageInstalled(videoResultActivity, "com.ss.android.ugc.trill")) {
                    videoResultActivity.checkStoragePermissionAndSave(R.string.please_save_the_artworks, new VideoResultClickHandler(videoResultActivity, 13));
                    return unit;
                } else {
                    videoResultActivity.checkStoragePermissionAndSave(R.string.no_app_to_perform, new VideoResultClickHandler(videoResultActivity, 14));
                    return unit;
                }
            }

            case 7: {
                // Receives the boolean handed back by the save flow started from selector 0; only
                // true leads to o06f.p099.
                boolean isLiked = (Boolean) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                if (isLiked) {
                    o06f.p099(videoResultActivity);
                }
                return unit;
            }

            case 8: {
                View view8 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view8, "it");
                // Tapping the tab that is already selected does nothing, so repeated taps never
                // refresh the content. Otherwise updateTabSelection runs before refreshContent.
                if (videoResultActivity.selectedTab != 0) {
                    videoResultActivity.selectedTab = 0;
                    videoResultActivity.updateTabSelection();
                    videoResultActivity.refreshContent();
                }
                return unit;
            }

            case 9: {
                View view9 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view9, "it");
                // Works like selector 8 for tab 1, and only this direction calls o02z.t.
                if (videoResultActivity.selectedTab != 1) {
                    o02z.t(null, "video_result_switch_image_tab_click");
                    videoResultActivity.selectedTab = 1;
                    videoResultActivity.updateTabSelection();
                    videoResultActivity.refreshContent();
                }
                return unit;
            }

            case 10: {
                boolean isFromSave = (Boolean) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                // The notice appears only when the save from selector 1 reports true; false
                // returns without any UI.
                if (isFromSave) {
                    View inflate = LayoutInflater.from(videoResultActivity).inflate(R.layout.dialog_video_download_notice, (ViewGroup) null);
                    // Window settings are applied before show: transparent background, 0.7 dim,
                    // width -1 (MATCH_PARENT) and gravity 80 (Gravity.BOTTOM) with a bottom-sheet
                    // animation style, so the notice sits full width at the bottom. Each getWindow
                    // result is null-checked on its own.
                    AlertDialog create = new MaterialAlertDialogBuilder(videoResultActivity, 0).setView(inflate).create();
                    create.setCanceledOnTouchOutside(true);
                    Window window = create.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.transparent);
                    }
                    Window window2 = create.getWindow();
                    if (window2 != null) {
                        window2.setDimAmount(0.7f);
                    }
                    Window window3 = create.getWindow();
                    if (window3 != null) {
                        WindowManager.LayoutParams attributes = window3.getAttributes();
                        if (attributes != null) {
                            attributes.width = -1;
                        }
                    }
                    Window window4 = create.getWindow();
                    if (window4 != null) {
                        WindowManager.LayoutParams attributes = window4.getAttributes();
                        if (attributes != null) {
                            attributes.windowAnimations = R.style.CustomBottomSheetDialogTheme;
                        }
                    }
                    Window window5 = create.getWindow();
                    if (window5 != null) {
                        WindowManager.LayoutParams attributes = window5.getAttributes();
                        if (attributes != null) {
                            attributes.gravity = 80;
                        }
                    }
                    // Close and confirm each get a DismissClickListener over this dialog, with
                    // selectors 18 and 19.
                    View findViewById = inflate.findViewById(R.id.close);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    CommonUtils.setOnClickAction(findViewById, new DismissClickListener(create, 18));
                    View findViewById2 = inflate.findViewById(R.id.confirm);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                    CommonUtils.setOnClickAction(findViewById2, new DismissClickListener(create, 19));
                    create.show();
                }
                return unit;
            }

            case 11: {
                boolean isGranted = (Boolean) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                // Forwards the permission result with false as the second argument; the flags
                // chosen in selectors 0 and 1 are not consulted here.
                videoResultActivity.onStoragePermissionGranted(isGranted, false);
                return unit;
            }

            case 12: {
                View view10 = (View) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(view10, "it");
                o02z.t(null, "chrisvideo_result_share");
                o02z.t(null, "result_save_popup_show");
                // A new dialog is inflated and built on every click, so nothing is reused between
                // taps.
                View inflate2 = LayoutInflater.from(videoResultActivity).inflate(R.layout.dialog_swap_save_and_share, (ViewGroup) null);
                com.google.android.gms.ads.internal.o03x binding = com.google.android.gms.ads.internal.o03x.b(inflate2);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(videoResultActivity, 0).setView(inflate2);
                Intrinsics.checkNotNullExpressionValue(builder, "setView(...)");
                AlertDialog create2 = builder.create();
                create2.setCanceledOnTouchOutside(true);
                Window window6 = create2.getWindow();
                if (window6 != null) {
                    window6.setBackgroundDrawableResource(R.color.transparent);
                }
                Window window7 = create2.getWindow();
                if (window7 != null) {
                    window7.setDimAmount(0.8f);
                }
                Window window8 = create2.getWindow();
                if (window8 != null) {
                    WindowManager.LayoutParams attributes = window8.getAttributes();
                    if (attributes != null) {
                        // Width is the screen width minus 16 dp in pixels. For example, if
                        // dpToPx(16) gives 48 on a 1080 px wide screen, the dialog is 1032 px
                        // wide.
                        attributes.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(16);
                    }
                }
                // Binding field c gets DismissClickListener selector 17, f the share with no
                // package name (2), d Facebook (3), e Instagram (5) and g TikTok (6). Each is a
                // fresh handler bound to the same activity.
                CommonUtils.setOnClickAction((ImageView) binding.c, new DismissClickListener(create2, 17));
                CommonUtils.setOnClickAction((View) binding.f, new VideoResultClickHandler(videoResultActivity, 2));
                CommonUtils.setOnClickAction((View) binding.d, new VideoResultClickHandler(videoResultActivity, 3));
                CommonUtils.setOnClickAction((View) binding.e, new VideoResultClickHandler(videoResultActivity, 5));
                CommonUtils.setOnClickAction((View) binding.g, new VideoResultClickHandler(videoResultActivity, 6));
                create2.show();
                return unit;
            }

            case 13: {
                boolean isGranted2 = (Boolean) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                if (isGranted2) {
                    CommonUtils.openTikTok(videoResultActivity);
                }
                return unit;
            }

            case 14: {
                boolean isGranted3 = (Boolean) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                if (isGranted3) {
                    CommonUtils.openTikTok(videoResultActivity);
                }
                return unit;
            }

            case 15: {
                AiPhotoBean item = (AiPhotoBean) value;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                // A null item leaves every ratio and the layout untouched.
                if (item != null) {
                    CounterViewModel viewModel = videoResultActivity.getViewModel();
                    String valueOf = String.valueOf(item.getTempId());
                    Intrinsics.checkNotNullParameter(valueOf, "tempId");
                    // The template id goes into a BackgroundTaskLambda launched in the view
                    // model's scope, so the work follows the view model's lifetime rather than
                    // this callback's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(viewModel, valueOf, null, 14));
                    // The ratio comes from the first proportion entry, and a missing entry becomes
                    // an empty string before validation. Any value isValidRatio rejects falls back
                    // to 3:4. For example, an accepted first entry of 9:16 is kept, while a
                    // rejected one yields 3:4.
                    String str = (String) CollectionsKt.firstOrNull(item.getProportionList());
                    if (str == null) {
                        str = "";
                    }
                    if (!VideoResultActivity.isValidRatio(str)) {
                        str = null;
                    }
                    String str2 = str != null ? str : "3:4";
                    // Ratios the user has customised are kept, and only the uncustomised photo or
                    // video ratio takes the template value. The layout is reapplied either way.
                    if (!videoResultActivity.hasCustomPhotoRatio) {
                        videoResultActivity.photoRatio = str2;
                    }
                    if (!videoResultActivity.hasCustomVideoRatio) {
                        videoResultActivity.videoRatio = str2;
                    }
                    videoResultActivity.applyRatioToLayout();
                }
                return unit;
            }

            case 16: {
                Integer playbackState = (Integer) value;
                // The state value itself is not read; every change refreshes panel visibility
                // first, then the overlay.
                VideoResultActivity.refreshPanelVisibility(videoResultActivity);
                videoResultActivity.updatePlayerOverlay();
                return unit;
            }

            default: {
                Integer playbackState2 = (Integer) value;
                // player.Y gets 1.0 when the state equals 1 and 0.0 for any other value, null
                // included. Nothing happens while player is null.
                s5.q_2 player = videoResultActivity.player;
                if (player != null) {
                    player.Y((playbackState2 == null || playbackState2.intValue() != 1) ? 0.0f : 1.0f);
                }
                return unit;
            }
        }
    }
}
