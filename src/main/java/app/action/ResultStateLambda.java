package app.action;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityRemoveObjectResultBinding;
import app.databinding.AiPhotosResultBinding;
import app.databinding.ObvoVanResultBinding;
import app.databinding.EditToolbarBinding;
import app.databinding.EnhanceActivityBinding;
import app.databinding.RestoreResultBinding;
import app.databinding.VideoResultBinding;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.canhub.cropper.CropImageActivity;

import java.io.File;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
/* Import that only the commented-out kinds 6 and 11 below used, not compiled: layoutanim.SlidePanelLayout exists nowhere in the tree.
import layoutanim.SlidePanelLayout;
*/
import dravitra.DraviTraPanelController;
import dravitra.DraviTraPanelState;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Function object that runs one of fifteen handlers on invoke, chosen by kind. Kinds 0 through 13
 * have their own branches, and any other value falls to the last one. Each branch casts b_4 and
 * the argument to its own types, so a kind paired with objects of other types fails with
 * ClassCastException.
 */
public final class ResultStateLambda extends internal.LauncherCallback implements Function1 {
    public final int kind;

    /**
     * The first seven arguments go to the superclass unchanged. kind is kept only to select the
     * branch in invoke.
     */
    public ResultStateLambda(int arity, Object receiver, Class ownerType, String methodName, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, ownerType, methodName, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * Every branch returns result, the shared unit value, except kind 5, which returns the value
     * of handlePath.
     */
    @Override
    public final Object invoke(Object value) {
        // Any Throwable, checked ones included, leaves through sneakyThrow unwrapped.
        try {
            int kind = this.kind;
            Unit result = Unit.INSTANCE;
            Object b_4 = this.target;
            switch (kind) {
                /* Library copy (Compose clickable press interactions, Room invalidation observer groups, kinds 0 and 1), not compiled: it calls members Compose and Room keep internal, and no app code builds these kinds.
                case 0:
                    {
                        boolean booleanValue = (Boolean) value;
                        ClickableNode session = (ClickableNode) b_4;
                        x.o_2 slots = session.pressInteractions;
                        // true only prepares the indication. false sends out every recorded press
                        // and then resets the press state.
                        if (booleanValue) {
                            session.initIndicationIfNeeded();
                        } else {
                            // With no interactionSource no tasks are launched, but the reset below
                            // still runs.
                            if (session.interactionSource != null) {
                                Object[] keys = slots.p033;
                                long[] metadata = slots.p011;
                                // Each long in metadata packs eight one-byte slot controls, so the
                                // key index is group * 8 + slot. A metadata array shorter than 2
                                // makes lastGroup negative and skips the walk.
                                int lastGroup = metadata.length - 2;
                                // Walks every occupied slot of the press map and launches a task for each stored press.
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long bits = metadata[group];
                                        // The expression equals 0x8080808080808080 exactly when
                                        // every byte has its high bit set and its lowest bit
                                        // clear. None of those bytes marks an occupied slot, so
                                        // such a group is skipped whole.
                                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                            // This gives 8 for every group before lastGroup; at
                                            // group == lastGroup, ~0 >>> 31 is 1, giving 7. E.g.
                                            // metadata of length 3: lastGroup = 1, group 0 reads
                                            // slots 0-7 and group 1 reads slots 0-6 (keys 8-14).
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // A control byte below 128 marks an occupied slot.
                                                // The shift at the end of the loop keeps the current
                                                // slot's byte lowest; e.g. group 2, slot 3 reads
                                                // keys[19].
                                                if ((bits & 0xffL) < 128L) {
                                                    e0.o08g entry = (e0.o08g) keys[(group << 3) + slot];
                                                    BuildersKt.launch(session.O(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InteractionEmitTask(session, entry, null, 0));
                                                }
                                                bits >>= 8;
                                            }
                                            // Only the last group has fewer than 8 slots, so this
                                            // ends the walk after it.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        // Still needed: if the last group was skipped by the test
                                        // above, the break inside it is never reached.
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                // The current press is handled after the stored ones and gets its
                                // own task, built with last argument 1 instead of 0.
                                e0.o08g pending = session.currentPress;
                                if (pending != null) {
                                    BuildersKt.launch(session.O(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InteractionEmitTask(session, pending, null, 1));
                                }
                            }
                            // Runs whether or not interactionSource is null; currentPress is
                            // cleared in both cases.
                            slots.p011();
                            session.currentPress = null;
                        }
                        return result;
                    }
                case 1:
                    {
                        Set set = (Set) value;
                        Intrinsics.checkNotNullParameter(set, "p0");
                        e8.o10j config = (e8.o10j) b_4;
                        ReentrantLock lock = config.p044;
                        // Only the read of config.p033 is done under config.p044. The loop below
                        // runs after unlock, so each group.p011.p011 call is made without the lock
                        // held.
                        lock.lock();
                        List values;
                        try {
                            values = CollectionsKt.toList((Iterable) config.p033.values());
                        } finally {
                            lock.unlock();
                        }
                        for (e8.f_2 group : (List<e8.f_2>) values) {
                            group.getClass();
                            int[] ids = group.p022;
                            int length = ids.length;
                            Set selected = SetsKt.emptySet();
                            // With no ids, selected keeps the default SetsKt.emptySet(). With one id,
                            // group.p044 is used whole if that id is in set. With more ids,
                            // entries of group.p033 are picked by position.
                            if (length != 0) {
                                if (length != 1) {
                                    in.o10j picked = new in.o10j();
                                    int i3 = 0;
                                    // group.p033 is indexed in step with ids, so it needs at least
                                    // ids.length entries. E.g. ids {4, 7, 9} with set {7, 9} picks
                                    // p033[1] and p033[2].
                                    for (int id : ids) {
                                        int next = i3 + 1;
                                        if (set.contains(id)) {
                                            picked.add(group.p033[i3]);
                                        }
                                        i3 = next;
                                    }
                                    selected = xn.o01z.p044(picked);
                                } else if (set.contains(ids[0])) {
                                    selected = group.p044;
                                }
                            }
                            // Groups with nothing selected are not notified.
                            if (!((Collection) selected).isEmpty()) {
                                group.p011.p011(selected);
                            }
                        }
                        return result;
                    }
                */
                /* Compiled copy of AIPhotosResultActivity's own reference ::onTryMoreSlideStateChanged (kind 2), not compiled: the activity's Kotlin source builds its own reference, and no code builds this kind.
                case 2:
                    {
                        DraviTraPanelState state = (DraviTraPanelState) value;
                        Intrinsics.checkNotNullParameter(state, "p0");
                        AIPhotosResultActivity activity = (AIPhotosResultActivity) b_4;
                        int defaultFlag = AIPhotosResultActivity.DEFAULT_FLAG;
                        activity.getClass();
                        // overlayAlpha stores the value from q01b.o01z.i with bounds 0 and 1, not
                        // alpha; alpha is one minus that value.
                        float alpha = 1.0F - (activity.overlayAlpha = RangesKt.coerceIn(state.progress, 0.0F, 1.0F));
                        ((AiPhotosResultBinding) activity.getBinding()).overlayView.setAlpha(alpha);
                        View view = (View) ((AiPhotosResultBinding) activity.getBinding()).templatesPanel.collapsedView;
                        boolean expanded = state.isExpanded;
                        // 0 is View.VISIBLE and 8 is View.GONE: the collapsed view shows only
                        // while the panel is not expanded.
                        view.setVisibility(!expanded ? 0 : 8);
                        activity.applyPanelAlpha(alpha);
                        // refreshPending holds the last seen expanded state, so the events and
                        // arrow icon change once per transition rather than on every progress
                        // update. Events are logged only when expanding.
                        if (expanded != activity.refreshPending) {
                            activity.refreshPending = expanded;
                            if (expanded) {
                                android.support.v4.media.session.o02z.t(null, "more_templates_expand");
                                android.support.v4.media.session.o02z.t(null, "aiphoto_more_templates_expand");
                            }
                            ((ImageView) ((AiPhotosResultBinding) activity.getBinding()).templatesPanel.arrowIcon).setImageResource(expanded ? 2131231419 : 2131231420);
                        }
                        return result;
                    }
                */
                /* Library copy (continued: the image-cropper picker source and the coroutine failure callback, kinds 3 and 4), not compiled: it calls members the cropper and kotlinx.coroutines keep internal, and no app code builds these kinds.
                case 3:
                    {
                        ge.d_2 source = (ge.d_2) value;
                        Intrinsics.checkNotNullParameter(source, "p0");
                        CropImageActivity activity = (CropImageActivity) b_4;
                        int defaultAspectRatio = CropImageActivity.h;
                        activity.getClass();
                        // Only ordinals 0 and 1 of ge.d_2 are handled; any other value throws
                        // NoWhenBranchMatchedException.
                        int ordinal = source.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            activity.f.p011("image/*");
                        } else {
                            // The file is created in getCacheDir. An IOException here leaves
                            // invoke through sneakyThrow.
                            File tempFile = File.createTempFile("tmp_image_file", ".png", activity.getCacheDir());
                            tempFile.createNewFile();
                            tempFile.deleteOnExit();
                            // The Uri is kept in activity.e as well as passed to activity.g.
                            Uri uri = activity.e = b.n_2.p099(activity, tempFile);
                            activity.g.p011(uri);
                        }
                        return result;
                    }
                case 4:
                    {
                        Throwable throwable = (Throwable) value;
                        ((go.x0_2) b_4).b(throwable);
                        return result;
                    }
                */
                /* Compiled copies of the result screens' own Kotlin references (kinds 5 to 11: the panel-state, path and permission handlers of ObvoVanResultActivity, EnhanceResultActivity, FilterResultActivity, RestoreResultActivity, RetouchActivity and VideoResultActivity), not compiled: each screen's Kotlin source builds its own reference or lambda, and no code builds these kinds.
                case 5:
                    {
                        String path = (String) value;
                        Intrinsics.checkNotNullParameter(path, "p0");
                        ObvoVanResultActivity activity = (ObvoVanResultActivity) b_4;
                        activity.getClass();
                        // This is the only branch whose return value is not result.
                        return ObvoVanResultActivity.handlePath(path);
                    }
                case 6:
                    {
                        DraviTraPanelState state = (DraviTraPanelState) value;
                        Intrinsics.checkNotNullParameter(state, "p0");
                        ObvoVanResultActivity activity = (ObvoVanResultActivity) b_4;
                        activity.getClass();
                        // progress stays raw: the 0.999 test and applyProgress use it, while alpha
                        // uses the bounded panelProgress.
                        float progress = state.progress;
                        activity.panelProgress = RangesKt.coerceIn(progress, 0.0F, 1.0F);
                        View view = (View) ((ObvoVanResultBinding) activity.getBinding()).templatesPanel.collapsedView;
                        boolean expanded = state.isExpanded;
                        view.setVisibility(!expanded ? 0 : 8);
                        float alpha = 1.0F - activity.panelProgress;
                        // The overlay is shown again before its alpha changes when it was GONE and
                        // alpha is above 0.
                        if (alpha > 0.0F && ((ObvoVanResultBinding) activity.getBinding()).overlayView.getVisibility() == 8) {
                            ((ObvoVanResultBinding) activity.getBinding()).overlayView.setVisibility(0);
                        }
                        ((ObvoVanResultBinding) activity.getBinding()).overlayView.setAlpha(alpha);
                        activity.applyPanelAlpha(alpha);
                        // Sizes are converted from dp. applyProgress takes bottomMargin before
                        // topMargin, then 55 dp.
                        int topMargin = CommonUtils.dpToPx(14);
                        int bottomMargin = CommonUtils.dpToPx(72);
                        ConstraintLayout root = ((ObvoVanResultBinding) activity.getBinding()).root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SlidePanelLayout.applyProgress(root, (ConstraintLayout) ((ObvoVanResultBinding) activity.getBinding()).resultContainer.contentLayout, ((ObvoVanResultBinding) activity.getBinding()).mediaView,
                                ((ObvoVanResultBinding) activity.getBinding()).headerView, ((ObvoVanResultBinding) activity.getBinding()).footerView, state.progress, bottomMargin, topMargin,
                                CommonUtils.dpToPx(55));
                        ((ObvoVanResultBinding) activity.getBinding()).footerView.setAlpha(alpha);
                        // This is checked after the show above, so near-full progress still ends
                        // GONE. E.g. progress 0.9995 leaves alpha about 0.0005 but hides the
                        // overlay.
                        if (progress >= 0.999F) {
                            ((ObvoVanResultBinding) activity.getBinding()).overlayView.setVisibility(8);
                        } else if (((ObvoVanResultBinding) activity.getBinding()).overlayView.getVisibility() != 0) {
                            ((ObvoVanResultBinding) activity.getBinding()).overlayView.setVisibility(0);
                        }
                        // Same once-per-transition rule as kind 2, tracked in templatesExpanded.
                        if (expanded != activity.templatesExpanded) {
                            activity.templatesExpanded = expanded;
                            if (expanded) {
                                android.support.v4.media.session.o02z.t(null, "more_templates_expand");
                                android.support.v4.media.session.o02z.t(null, "animate_more_templates_expand");
                            }
                            ((ImageView) ((ObvoVanResultBinding) activity.getBinding()).templatesPanel.arrowIcon).setImageResource(expanded ? 2131231419 : 2131231420);
                        }
                        return result;
                    }
                case 7:
                    {
                        DraviTraPanelState state = (DraviTraPanelState) value;
                        Intrinsics.checkNotNullParameter(state, "p0");
                        // Kinds 7, 8 and 9 pass 1 - progress to setOverlayAlpha without bounding
                        // it, and change no overlay view's visibility.
                        EnhanceResultActivity activity = (EnhanceResultActivity) b_4;
                        int stability = EnhanceResultActivity.STABILITY;
                        ((EnhanceActivityBinding) activity.getBinding()).resultImage.setOverlayAlpha(1.0F - state.progress);
                        View view = (View) ((EnhanceActivityBinding) activity.getBinding()).toolbar.collapsedView;
                        boolean expanded = state.isExpanded;
                        view.setVisibility(!expanded ? 0 : 8);
                        if (expanded != activity.templatesExpanded) {
                            activity.templatesExpanded = expanded;
                            if (expanded) {
                                android.support.v4.media.session.o02z.t(null, "more_templates_expand");
                                android.support.v4.media.session.o02z.t(null, "hd_more_templates_expand");
                            }
                            ((ImageView) ((EnhanceActivityBinding) activity.getBinding()).toolbar.arrowIcon).setImageResource(expanded ? 2131231419 : 2131231420);
                        }
                        return result;
                    }
                case 8:
                    {
                        DraviTraPanelState state = (DraviTraPanelState) value;
                        Intrinsics.checkNotNullParameter(state, "p0");
                        FilterResultActivity activity = (FilterResultActivity) b_4;
                        int stability = FilterResultActivity.STABILITY;
                        ((EditToolbarBinding) activity.getBinding()).resultImage.setOverlayAlpha(1.0F - state.progress);
                        View view = (View) ((EditToolbarBinding) activity.getBinding()).toolbar.collapsedView;
                        boolean expanded = state.isExpanded;
                        view.setVisibility(!expanded ? 0 : 8);
                        if (expanded != activity.templatesExpanded) {
                            activity.templatesExpanded = expanded;
                            if (expanded) {
                                android.support.v4.media.session.o02z.t(null, "more_templates_expand");
                                android.support.v4.media.session.o02z.t(null, "filter_more_templates_expand");
                            }
                            ((ImageView) ((EditToolbarBinding) activity.getBinding()).toolbar.arrowIcon).setImageResource(expanded ? 2131231419 : 2131231420);
                        }
                        return result;
                    }
                case 9:
                    {
                        DraviTraPanelState state = (DraviTraPanelState) value;
                        Intrinsics.checkNotNullParameter(state, "p0");
                        RestoreResultActivity activity = (RestoreResultActivity) b_4;
                        int stability = RestoreResultActivity.STABILITY;
                        ((RestoreResultBinding) activity.getBinding()).resultImage.setOverlayAlpha(1.0F - state.progress);
                        View view = (View) ((RestoreResultBinding) activity.getBinding()).toolbar.collapsedView;
                        boolean expanded = state.isExpanded;
                        view.setVisibility(!expanded ? 0 : 8);
                        if (expanded != activity.templatesExpanded) {
                            activity.templatesExpanded = expanded;
                            if (expanded) {
                                android.support.v4.media.session.o02z.t(null, "more_templates_expand");
                                android.support.v4.media.session.o02z.t(null, "old_more_templates_expand");
                            }
                            ((ImageView) ((RestoreResultBinding) activity.getBinding()).toolbar.arrowIcon).setImageResource(expanded ? 2131231419 : 2131231420);
                        }
                        return result;
                    }
                case 10:
                    {
                        boolean booleanValue = (Boolean) value;
                        RetouchActivity activity = (RetouchActivity) b_4;
                        int unsetValue = RetouchActivity.UNSET_VALUE;
                        activity.getClass();
                        // false does nothing; true handles a file deferred earlier, if any.
                        if (booleanValue) {
                            com.bumptech.glide.o06f.g0(false);
                            File pending = activity.pendingImageFile;
                            if (pending != null) {
                                activity.handlePickedFile(pending, activity.pendingImageFlag);
                                // Both fields are cleared only after handlePickedFile returns, so
                                // the file is handled once. If that call throws, both pending
                                // fields keep their values.
                                activity.pendingImageFile = null;
                                activity.pendingImageFlag = false;
                            }
                        }
                        return result;
                    }
                case 11:
                    {
                        DraviTraPanelState state = (DraviTraPanelState) value;
                        Intrinsics.checkNotNullParameter(state, "p0");
                        VideoResultActivity activity = (VideoResultActivity) b_4;
                        int defaultTab = VideoResultActivity.DEFAULT_TAB;
                        activity.getClass();
                        // Same sequence as kind 6 on the video binding, with tryMoreShown as the
                        // transition flag.
                        float progress = state.progress;
                        activity.panelProgress = RangesKt.coerceIn(progress, 0.0F, 1.0F);
                        View view = (View) ((VideoResultBinding) activity.getBinding()).templatesPanel.collapsedView;
                        boolean expanded = state.isExpanded;
                        view.setVisibility(!expanded ? 0 : 8);
                        float alpha = 1.0F - activity.panelProgress;
                        if (alpha > 0.0F && ((VideoResultBinding) activity.getBinding()).overlayView.getVisibility() == 8) {
                            ((VideoResultBinding) activity.getBinding()).overlayView.setVisibility(0);
                        }
                        ((VideoResultBinding) activity.getBinding()).overlayView.setAlpha(alpha);
                        activity.applyPanelAlpha(alpha);
                        int topMargin = CommonUtils.dpToPx(14);
                        int bottomMargin = CommonUtils.dpToPx(72);
                        ConstraintLayout root = ((VideoResultBinding) activity.getBinding()).root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SlidePanelLayout.applyProgress(root, (ConstraintLayout) ((VideoResultBinding) activity.getBinding()).resultContainer.contentLayout, ((VideoResultBinding) activity.getBinding()).mediaView,
                                ((VideoResultBinding) activity.getBinding()).headerView, ((VideoResultBinding) activity.getBinding()).footerView, state.progress, bottomMargin, topMargin,
                                CommonUtils.dpToPx(55));
                        ((VideoResultBinding) activity.getBinding()).footerView.setAlpha(alpha);
                        if (progress >= 0.999F) {
                            ((VideoResultBinding) activity.getBinding()).overlayView.setVisibility(8);
                        } else if (((VideoResultBinding) activity.getBinding()).overlayView.getVisibility() != 0) {
                            ((VideoResultBinding) activity.getBinding()).overlayView.setVisibility(0);
                        }
                        if (expanded != activity.tryMoreShown) {
                            activity.tryMoreShown = expanded;
                            if (expanded) {
                                android.support.v4.media.session.o02z.t(null, "more_templates_expand");
                                android.support.v4.media.session.o02z.t(null, "video_more_templates_expand");
                            }
                            ((ImageView) ((VideoResultBinding) activity.getBinding()).templatesPanel.arrowIcon).setImageResource(expanded ? 2131231419 : 2131231420);
                        }
                        return result;
                    }
                */
                case 12:
                    {
                        // Accepts any Number and narrows it to float.
                        float floatValue = ((Number) value).floatValue();
                        ((DraviTraPanelController) b_4).handleProgressChanged(floatValue);
                        return result;
                    }
                case 13:
                    {
                        String path = (String) value;
                        Intrinsics.checkNotNullParameter(path, "p0");
                        RemoveObjectResultActivity activity = (RemoveObjectResultActivity) b_4;
                        // The path is stored before loadImages and the button updates run.
                        activity.localResultPath = path;
                        activity.loadImages();
                        activity.setSmallButtonsVisible(!StringsKt.isBlank(path));
                        activity.updateApplyButtonVisibility();
                        return result;
                    }
                /* Compiled copy of RemoveObjectResultActivity's own reference ::onTryMoreSlideStateChanged (the default kind), not compiled: the activity's Kotlin source builds its own reference, and no code builds this kind.
                default:
                    {
                        // Every kind outside 0-13 lands here. This branch ignores progress and
                        // logs no events; it only switches the collapsed view and, when expanded
                        // changes, the arrow icon.
                        DraviTraPanelState state = (DraviTraPanelState) value;
                        Intrinsics.checkNotNullParameter(state, "p0");
                        RemoveObjectResultActivity activity = (RemoveObjectResultActivity) b_4;
                        View view = (View) ((ActivityRemoveObjectResultBinding) activity.getBinding()).templatesPanel.collapsedView;
                        boolean expanded = state.isExpanded;
                        view.setVisibility(!expanded ? 0 : 8);
                        if (expanded != activity.slidePanelEnabled) {
                            activity.slidePanelEnabled = expanded;
                            ((ImageView) ((ActivityRemoveObjectResultBinding) activity.getBinding()).templatesPanel.arrowIcon).setImageResource(expanded ? 2131231419 : 2131231420);
                        }
                        return result;
                    }
                */
                default:
                    // No code builds a kind other than 12 and 13 (the others stand commented out above).
                    throw new IllegalStateException("kind " + kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of File.createTempFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
