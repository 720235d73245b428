package app.action;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.ui.adapter.AddPhotoAdapter;
import app.ui.adapter.AddPhotoAdapter2;
import app.ui.adapter.SizeListAdapter;
import app.callbacks.BaseActivity;
import app.callbacks.BaseImageCropActivity;
import app.databinding.ActivityCommonGenerateBinding;
import home.ErrorCode;
import app.animation.DispatchHolder;
import ads.AdCallback;
import viewmodel.AnimateSuspendBlock;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.SizeSubBean;
import com.ai.avatar.face.portrait.app.model.SwapFaceBean;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.AnimateGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/* Library copy imports (Compose runtime internals), not compiled: only the library-copy default kind below used them.
import t0.b1_2;
import x.q_2;
import x.v_2;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * One function object whose behaviour is picked by caseId: 0 places scrolled content, 1 handles an
 * animate result, 2 and 3 handle playback errors, 4 to 6 handle list clicks, and any other id
 * walks a hash set. Each case casts target, payload and input to its own types.
 */
public final class ActionLambda implements Function1 {
    public final int caseId;
    public final int intArg;
    public final Object target;
    public final Object payload;

    /**
     * The three constructors only differ in parameter order and types; all store the same four
     * fields.
     */
    public ActionLambda(Object target, Object payload, int intArg, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.intArg = intArg;
        this.payload = payload;
    }

    public ActionLambda(int intArg, BaseActivity target, Serializable payload, int caseId) {
        this.caseId = caseId;
        this.intArg = intArg;
        this.target = target;
        this.payload = payload;
    }

    public ActionLambda(Adapter adapter, AddPhotoBean bean, int intArg, int caseId) {
        this.caseId = caseId;
        this.target = adapter;
        this.payload = bean;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object input) {
        int caseId = this.caseId;
        String firstPath = null;
        Object firstItem = null;
        int arg = this.intArg;
        // Every branch returns this same value.
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {

            /* Library copy (Compose scroll layout placement of ScrollLayoutNode), not compiled: it calls members Compose foundation keeps internal, and no app code builds this kind.
            case 0:

                ScrollLayoutNode node = (ScrollLayoutNode) target;
                g2.k0_2 placeable = (g2.k0_2) payload;
                g2.j0_2 scope = (g2.j0_2) input;
                // The scroll value is clamped to 0..arg, where arg is the scroll range captured by
                // ScrollLayoutNode. For example, value 150 with range 100 gives offset -100.
                int scrollValue = node.scrollState.value.p077();
                if (scrollValue < 0) {
                    scrollValue = 0;
                }
                int offset = -(scrollValue <= arg ? scrollValue : arg);
                boolean vertical = node.vertical;
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;
                // The flag is raised only around this one placement call and lowered right after
                // it.
                scope.a = true;
                g2.j0_2.c(scope, placeable, x, y);
                scope.a = false;
                return unit;

            */
            case 1:

                AnimateGenerateActivity activity = (AnimateGenerateActivity) target;
                ArrayList list = (ArrayList) payload;
                VideoCreateResult result = (VideoCreateResult) input;
                int defaultValue = AnimateGenerateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(result, "result");
                Integer retCode = result.getRet();
                int intValue;
                if (retCode != null) {
                    intValue = retCode.intValue();
                } else {
                    ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                    // A missing code becomes -103, which is never 200, so it takes the failure
                    // path.
                    intValue = -103;
                }
                String requestId = result.getRequestId();
                String emptyPath = "";
                if (requestId == null) {
                    requestId = "";
                }
                ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                if (intValue == 200) {
                    int mode = arg;
                    // Both mode > 0 paths return, so the requestId check below is reached only
                    // when mode is zero or less.
                    if (mode > 0) {
                        String url = result.getUrl();
                        if (url == null || url.length() == 0) {
                            // A success without a URL restarts the animation with mode 0 and the
                            // same list.
                            activity.startAnimation(0, list);
                            return unit;
                        }
                    }
                    if (mode > 0) {
                        String url = result.getUrl();
                        if (url != null && url.length() != 0) {
                            android.support.v4.media.session.o02z.t(null, "aniamte_success");
                            String videoUrl = result.getUrl();
                            if (list != null) {
                                firstPath = (String) CollectionsKt.firstOrNull(list);
                                firstItem = firstPath;
                            }
                            // The first list entry is used as the result image, or "" when the
                            // list is null or its first entry is null.
                            String resultImagePath = firstItem != null ? firstPath : emptyPath;
                            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
                            Intent intent = new Intent(activity, ObvoVanResultActivity.class)
                                    .putExtra("url", videoUrl)
                                    .putExtra("result_image_path", resultImagePath)
                                    .putExtra("requestId", requestId)
                                    .putExtra("extra_is_demo", true);
                            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                            activity.startActivity(intent);
                            activity.finish();
                            return unit;
                        }
                    }
                    // An empty requestId after a 200 is logged as a failure and leaves the screen
                    // open.
                    if (requestId.length() > 0) {
                        if (list != null && !list.isEmpty()) {
                            // A non-empty list continues in AnimateSuspendBlock on the activity's
                            // lifecycle scope. Otherwise the user returns to MainActivity on the
                            // animate-photos tool.
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AnimateSuspendBlock(activity, requestId, list, mode, null));
                        } else {
                            int toolType = MundoFunc.ANIMATE_PHOTOS.getValue();
                            activity.startActivity(new Intent(activity, MainActivity.class)
                                    .addFlags(603979776)
                                    .putExtra("extra_main_activity_tool_type", toolType)
                                    .putExtra("extra_main_activity_show_unfinished_dialog", false));
                            if (activity.fromResult) {
                                String toastText = activity.getString(R.string.result_animate_success_toast);
                                Intrinsics.checkNotNullExpressionValue(toastText, "getString(...)");
                                CommonUtils.showLongToast(activity, toastText);
                            }
                            activity.finish();
                        }
                    } else {
                        android.support.v4.media.session.o02z.t(null, "aniamte_fail");
                    }
                } else {
                    android.support.v4.media.session.o02z.t(null, "aniamte_fail");
                    ((ActivityCommonGenerateBinding) activity.getBinding()).closeButton.setVisibility(0);
                    AvatarUtils.showMappedErrorState((ActivityCommonGenerateBinding) activity.getBinding(), intValue, 0, 12);
                }
                return unit;

            /* Compiled copies of the screens' own Kotlin lambdas (kinds 2 and 3: the video load-error handlers of ObvoVanResultActivity and VideoResultActivity), not compiled: each screen's Kotlin source builds its own lambda, and no code builds these kinds.
            case 2:

                ObvoVanResultActivity activity2 = (ObvoVanResultActivity) target;
                File file = (File) payload;
                Throwable throwable = (Throwable) input;
                int defaultValue2 = ObvoVanResultActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Only the load that created this callback may reset the player. A newer
                // generation, or a destroyed activity, makes the error a no-op.
                if (arg == activity2.generation && !activity2.isDestroyed) {
                    activity2.resetPlayerState(file);
                }
                return unit;

            case 3:

                VideoResultActivity activity3 = (VideoResultActivity) target;
                File file2 = (File) payload;
                Throwable throwable2 = (Throwable) input;
                int defaultTab = VideoResultActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(throwable2, "it");
                // This follows the same rule as case 2. It acts only if downloadCounter still
                // equals the captured arg and the activity is alive.
                if (arg == activity3.downloadCounter && !activity3.isDestroyed) {
                    activity3.resetVideoState(file2);
                }
                return unit;
            */

            case 4:

                AddPhotoAdapter adapter = (AddPhotoAdapter) target;
                AddPhotoBean bean = (AddPhotoBean) payload;
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "it");
                // Clicks are ignored while hasSelection is true.
                if (!adapter.hasSelection) {
                    MMKV.defaultMMKV().encode("pref_common_photo_select_path", bean.getImagePath());
                    adapter.selectedIndex = arg;
                    AdCallback callback = adapter.listener;
                    AddPhotoBean item = (AddPhotoBean) adapter.items.get(arg);
                    callback.getClass();
                    Intrinsics.checkNotNullParameter(item, "item");
                    AddPhotoAdapter addPhotoAdapter = ((SwapFaceActivity) callback.context).addPhotoAdapter;

                    // It never continues past this point when the adapter is null.
                    if (addPhotoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addPhotoAdapter");
                        throw null;
                    }

                    addPhotoAdapter.notifyDataSetChanged();
                }
                return unit;

            case 5:

                AddPhotoAdapter2 adapter2 = (AddPhotoAdapter2) target;
                AddPhotoBean bean2 = (AddPhotoBean) payload;
                View view2 = (View) input;
                Intrinsics.checkNotNullParameter(view2, "it");
                if (!adapter2.editMode) {
                    String originalFaceUrl = bean2.getOriginalFaceUrl();
                    // The path is saved only for photos without an original face URL.
                    if (originalFaceUrl == null || originalFaceUrl.length() == 0) {
                        MMKV.defaultMMKV().encode("pref_common_photo_select_path", bean2.getImagePath());
                    }
                    adapter2.selectedPosition = arg;
                    DispatchHolder listener = adapter2.listener;
                    AddPhotoBean item2 = (AddPhotoBean) adapter2.items.get(arg);
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(item2, "item");
                    MultiSwapFaceActivity activity4 = (MultiSwapFaceActivity) listener.target;
                    // Once currentIndex has reached the size of refaceSubList, the click only
                    // updates selectedPosition.
                    if (activity4.currentIndex < activity4.refaceSubList.size()) {
                        ArrayList faces = activity4.getSwapFaceList();
                        int size = faces.size();
                        int i = 0;
                        while (i < size) {
                            Object face = faces.get(i);
                            i++;
                            if (((SwapFaceBean) face).isSelected()) {
                                firstItem = face;
                                break;
                            }
                        }
                        // The image goes to the first selected face. If none is selected, the
                        // lists are still refreshed.
                        SwapFaceBean selectedFace = (SwapFaceBean) firstItem;
                        if (selectedFace != null) {
                            selectedFace.setSwapFacePath(item2.getImagePath());
                        }
                        activity4.refreshSwapFaceList();
                        activity4.refreshAddPhotoList();
                        return unit;
                    }
                }
                return unit;

            case 6:

                SizeListAdapter adapter3 = (SizeListAdapter) target;
                SizeSubBean bean3 = (SizeSubBean) payload;
                View view3 = (View) input;
                Intrinsics.checkNotNullParameter(view3, "it");
                // The selection moves even when no listener is set. The crop ratio is only applied
                // when selectionHolder is present.
                adapter3.setSelectedPosition(arg);
                DispatchHolder selectionHolder = adapter3.selectionListener;
                if (selectionHolder != null) {
                    int[] wah = bean3.getWah();
                    Intrinsics.checkNotNullParameter(wah, "size");
                    BaseImageCropActivity.applyCropRatio((BaseImageCropActivity) selectionHolder.target, wah);
                }
                return unit;

            /* Library copy (Compose runtime: a recompose scope dropping the tracked instances of an old token, the default kind), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            default:

                b1_2 continuation = (b1_2) target;
                q_2 set = (q_2) payload;
                t0.i_2 holder = (t0.i_2) input;
                // It proceeds only when continuation.p055 equals arg, set matches
                // continuation.p066 per Intrinsics.areEqual, and holder is a t0.m_2.
                if (continuation.p055 != arg || !Intrinsics.areEqual(set, continuation.p066) || !(holder instanceof t0.m_2)) {
                    return unit;
                }
                // Walk the hash table's control bytes, eight slots per group, and handle each occupied slot
                long[] indexedSet = set.p011;
                // A control array shorter than 2 has no group to scan.
                int last = indexedSet.length - 2;
                if (last < 0) {
                    return unit;
                } else {
                    int i2 = 0;
                    while (true) {
                        long group = indexedSet[i2];
                        if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                            // This is 8 for every group before last and 7 for the last one. With
                            // i2 == last, ~0 >>> 31 is 1. So the loop breaks after the last group.
                            int slotCount = 8 - ((~(i2 - last)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low control byte below 128 marks an occupied slot.
                                if ((group & 255) < 128) {
                                    int entry = (i2 << 3) + slot;
                                    Object element = set.p022[entry];
                                    boolean found;
                                    // Entries whose stored int differs from arg are handled and
                                    // then removed. Removing is safe mid-scan because group is a
                                    // local copy of the bytes.
                                    if (set.p033[entry] != arg) {
                                        found = true;
                                    } else {
                                        found = false;
                                    }
                                    if (found) {
                                        t0.m_2 nodeHolder = (t0.m_2) holder;
                                        v_2 keySet = nodeHolder.g;
                                        pe.b_2.u(keySet, element, continuation);
                                        if (element instanceof t0.s_2) {
                                            if (!keySet.p033((t0.s_2) element)) {
                                                pe.b_2.v(nodeHolder.j, (t0.s_2) element);
                                            }
                                            v_2 removalCallback = continuation.p077;
                                            if (removalCallback != null) {
                                                removalCallback.a(element);
                                            }
                                        }
                                    }
                                    if (found) {
                                        set.p066(entry);
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i2 == last) {
                            return unit;
                        }
                        i2++;
                    }
                }
                return unit;
            */
            default:
                // No code builds a kind other than 1, 4, 5 and 6 (the others stand commented out above).
                throw new IllegalStateException("kind " + caseId);
        }
    }
}
