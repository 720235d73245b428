/*
 * Binds a list of AI photo task items into cards, where each item is a ListItemUiModel wrapping an
 * AvatarListChildEntity, and each card shows either a status overlay or an image loaded through
 * Glide. onCreateViewHolder builds the item binding. The full onBindViewHolder picks a card ratio,
 * then branches on the entity's numeric status and, for finished items, on the task state of any
 * secondary edit session. The static helpers resolve the preview, original and result paths that
 * those branches load. Selection mode, the selected request ids and a pending delete id are
 * adapter state, keyed by non-blank request ids, that toggleSelection, consumePendingDelete and
 * the payload bind read and change.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import app.aitools.HomeClickHandler2;
import app.aitools.RepositoryAction;
import app.animation.ActionDispatcher;
import app.animation.AppHelper;
import app.avatarcache.AvatarListRepository;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.databinding.ItemAiPhotoListBinding;
import app.enhance.MixedItemDiffCallback;
import home.AiTaskStatus;
import home.ErrorCode;
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntityKt;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import app.retouch.RetouchRootState;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoPageStateSnapshot;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoResultConfirmState;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotosDetailState;
import com.ai.avatar.face.portrait.app.utils.EnhanceResultState;
import com.ai.avatar.face.portrait.app.utils.FilterResultConfirmState;
import com.ai.avatar.face.portrait.app.utils.FilterResultState;
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry;
import com.ai.avatar.face.portrait.app.utils.Page;
import com.ai.avatar.face.portrait.app.utils.RemoveObjectResultSnapshot;
import com.ai.avatar.face.portrait.app.utils.RemoveObjectResultState;
import com.ai.avatar.face.portrait.app.utils.RemoveObjectState;
import com.ai.avatar.face.portrait.app.utils.RestoreResultState;
import com.ai.avatar.face.portrait.app.utils.ResultEditState;
import com.ai.avatar.face.portrait.app.utils.TaskState;
import com.ai.avatar.face.portrait.app.utils.TaskStatus;
import com.ai.avatar.face.portrait.app.utils.TaskType;
import com.google.android.material.card.MaterialCardView;

import analytics.AnalyticsLogger;
import app.format.FormatNames;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import views.ViewFinder;
import com.google.gson.Gson;
import androidx.recyclerview.widget.ListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.NoWhenBranchMatchedException;

/**
 * Extends RecyclerView's ListAdapter, so getItem and getCurrentList return the list last
 * submitted, and MixedItemDiffCallback decides which rows change. Each bind method shown casts
 * items to ListItemUiModel and holders to AvatarListViewHolder.
 */
public final class AiPhotoListAdapter extends ListAdapter {
    /**
     * Supplies every status string shown on the cards and the cache directory that
     * saveBitmapToCache writes into.
     */
    public final Context context;
    public final ActionDispatcher host;
    public final HomeClickHandler2 itemActions;
    public final RepositoryAction selectionListener;
    /**
     * Request ids of selected rows, kept in insertion order. toggleSelection only adds ids that
     * come from getValidRequestId, so a blank id is never stored.
     */
    public final LinkedHashSet selectedIds;
    /**
     * Read by the full bind under an item's request id. A non-blank value found here goes straight
     * to setDimensionRatio instead of a ratio computed from the original size.
     */
    public final LinkedHashMap resultPathCache;

    public final LinkedHashMap bitmapCache;
    public final AvatarListRepository cacheHelper;
    /**
     * When false, toggleSelection does nothing. When true, the payload bind keeps every delete
     * overlay hidden.
     */
    public boolean selectionMode;
    public final LinkedHashSet pendingIds;

    /**
     * Request id of the row whose delete overlay may show. The payload bind compares it with each
     * row's id, and consumePendingDelete clears it.
     */
    public String pendingDeleteId;

    /**
     * The selection listener may be null, and toggleSelection checks for that before calling it.
     * All the collections start empty.
     */
    public AiPhotoListAdapter(Context context, ActionDispatcher host, HomeClickHandler2 itemActions, RepositoryAction selectionListener) {
        super(new MixedItemDiffCallback(5));
        this.context = context;
        this.host = host;
        this.itemActions = itemActions;
        this.selectionListener = selectionListener;
        this.selectedIds = new LinkedHashSet();
        this.resultPathCache = new LinkedHashMap();
        this.bitmapCache = new LinkedHashMap();
        this.cacheHelper = new AvatarListRepository();
        this.pendingIds = new LinkedHashSet();
    }


    /**
     * Full bind, used when no payload applies. It sizes the card first, then takes one of four
     * paths: a network error overlay, a failure or progress overlay for any status other than 1, a
     * loading view while a result persists, or the image path for status 1, where a secondary edit
     * session can change what is shown. Each path reaches bindSelection, either just before an
     * early return or at the end.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvatarListViewHolder viewHolder = (AvatarListViewHolder) holder;
        ItemAiPhotoListBinding binding = viewHolder.binding;
        Object item = getItem(position);
        ListItemUiModel uiModel = (ListItemUiModel) item;
        AiPhotoListAdapter adapter = viewHolder.state;
        AvatarListChildEntity entity = uiModel.entity;
        // This is null when the entity's request id is blank, and a null id also skips the cache
        // lookup below.
        String validRequestId = getValidRequestId(entity);
        Context context = adapter.context;
        String string = validRequestId != null ? (String) adapter.resultPathCache.get(validRequestId) : null;
        if (string == null || StringsKt.isBlank(string)) {
            // Fall back to the original image size, or a 3:4 ratio when it is unknown.
            Pair originSize = uiModel.originSize;
            // Example: an originSize of (0, 1440) makes intValue 0, so the ratio becomes "H,3:4",
            // and a null pair gives the same result. Only two positive sides reach
            // formatAspectRatio, with the "H," prefix and the ":" separator.
            int intValue = originSize != null ? ((Number) originSize.getFirst()).intValue() : 0;
            int intValue2 = originSize != null ? ((Number) originSize.getSecond()).intValue() : 0;
            string = intValue > 0 && intValue2 > 0 ? AppHelper.formatAspectRatio(intValue, intValue2, "H,", ":") : "H,3:4";
        }
        // The ratio is set before any branch, so every row, including the early-return ones, is
        // sized by it.
        viewHolder.setDimensionRatio(string);
        // The network-error overlay needs both this flag and a status that AiTaskStatus maps to an
        // enabled value. A null mapping falls through to the status checks below.
        if (uiModel.isMineNetworkError) {
            AiTaskStatus.Companion analyticsLogger = AiTaskStatus.COMPANION;
            Integer status = entity.getStatus();
            AiTaskStatus analyticsHolder = analyticsLogger.fromStatus(status);
            if (analyticsHolder != null && analyticsHolder.isEnabled()) {
                ImageView imageView = binding.videoIndicator;
                View view = binding.image;
                // Hides the video badge and makes the image INVISIBLE (4), which keeps its layout
                // space. It also clears any Glide request bound to the image view, so a recycled
                // row does not go on showing an earlier item's picture.
                imageView.setVisibility(8);
                viewHolder.hideExtras();
                viewHolder.clearImage();
                Glide.with(binding.cardView).clear(view);
                view.setVisibility(4);
                viewHolder.bindRetouchPreview(entity);
                String string2 = context.getString(R.string.mine_network_error);
                // The last argument is true only when o02z.p(entity) holds and the entity's
                // retouch pending base path is non-blank.
                viewHolder.showStatus(false, Color.parseColor("#FF9000"), string2, true, android.support.v4.media.session.o02z.p(entity) && !StringsKt.isBlank(entity.getRetouchPendingBasePath()));
                // Called here because the return skips the bindSelection call at the end of the
                // method.
                viewHolder.bindSelection(uiModel);
                return;
            }
        }
        // The status must be non-null at this point, because the Integer is unboxed to an int.
        int status2 = entity.getStatus();
        AiTaskStatus.Companion analyticsLogger2 = AiTaskStatus.COMPANION;
        // Status 1 goes to the image branches, and statuses 2, 6, 7, 8 and 9 get the failure
        // overlay. Any other value gets the progress overlay.
        if (status2 != 1) {
            if (status2 == 2 || status2 == 6 || status2 == 8 || status2 == 9 || status2 == 7) {
                ImageView imageView2 = binding.videoIndicator;
                MaterialCardView materialCardView = binding.cardView;
                ImageFilterView imageFilterView = binding.image;
                imageView2.setVisibility(8);
                viewHolder.hideExtras();
                viewHolder.clearImage();
                Glide.with(materialCardView).clear(imageFilterView);
                imageFilterView.setVisibility(4);
                // If o02z.p(entity) holds and o02z.a gives a non-blank path for o02z.z(entity),
                // that path is loaded as a still image under the failure text. z then becomes true
                // for showStatus's last argument.
                boolean isRetouch = android.support.v4.media.session.o02z.p(entity);
                boolean z = false;
                if (isRetouch) {
                    String basePath = android.support.v4.media.session.o02z.a(android.support.v4.media.session.o02z.z(entity));
                    if (StringsKt.isBlank(basePath)) {
                        basePath = null;
                    }
                    if (basePath != null) {
                        imageFilterView.setVisibility(0);
                        imageFilterView.setTag(basePath);
                        ((RequestBuilder) Glide.with(materialCardView).load(basePath).set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into(imageFilterView);
                        z = true;
                    }
                }
                // Example: status 2 shows msg_fail_processing, while status 6, 7, 8 or 9 shows
                // mine_nsfw_faild.
                String string3 = context.getString(entity.getStatus() == 2 ? R.string.msg_fail_processing : R.string.mine_nsfw_faild);
                viewHolder.showStatus(false, Color.parseColor("#FF9000"), string3, true, z);
            } else {
                ImageView imageView3 = binding.videoIndicator;
                View view2 = binding.image;
                imageView3.setVisibility(8);
                viewHolder.hideExtras();
                viewHolder.clearImage();
                Glide.with(binding.cardView).clear(view2);
                view2.setVisibility(4);
                viewHolder.bindRetouchPreview(entity);
                // Example: a RESTORE, ENHANCE or REMOVE_OBJECT entity at status 4 shows
                // mine_queue_message. The same tools at status 3, or any other tool at status 4,
                // show generating.
                String string4 = (entity.getToolType() == MundoFunc.RESTORE.getValue() || entity.getToolType() == MundoFunc.ENHANCE.getValue() || entity.getToolType() == MundoFunc.REMOVE_OBJECT.getValue()) && entity.getStatus() == 4 ? context.getString(R.string.mine_queue_message) : context.getString(R.string.generating);
                viewHolder.showStatus(true, Color.parseColor("#939397"), string4, false, android.support.v4.media.session.o02z.p(entity) && !StringsKt.isBlank(entity.getRetouchPendingBasePath()));
            }
        } else if (uiModel.isResultPersisting) {
            ImageView imageView4 = binding.videoIndicator;
            ImageFilterView imageFilterView2 = binding.image;
            imageView4.setVisibility(8);
            viewHolder.hideExtras();
            viewHolder.hideOverlay();
            Glide.with(binding.cardView).clear(imageFilterView2);
            imageFilterView2.setVisibility(4);
            imageFilterView2.setImageDrawable(null);
            binding.imageFailed.setVisibility(8);
            binding.imageLoading.setVisibility(0);
        } else {
            // Status 1 with a ready result. The image is filled from the local preview path, or
            // failing that from the original path, or else replaced by a retry prompt. A secondary
            // session may replace the image afterwards.
            viewHolder.hideOverlay();
            ImageFilterView imageFilterView3 = binding.image;
            View view3 = binding.secondaryBg;
            View view4 = binding.tvSecondarySuccess;
            MaterialCardView materialCardView2 = binding.cardView;
            ImageView imageView5 = binding.videoIndicator;
            imageFilterView3.setVisibility(0);
            imageView5.setVisibility(8);
            // Any request bound to the image is cancelled and its drawable removed before a new
            // path is chosen. This way nothing from the row's previous item stays visible if every
            // path turns out blank.
            Glide.with(materialCardView2).clear(imageFilterView3);
            imageFilterView3.setImageDrawable(null);
            // z6 turns the video indicator on directly only in the preview branch. The
            // original-path branch passes z6 to AvatarImageCallback instead.
            boolean z6 = entity.getToolType() == MundoFunc.VIDEO.getValue() || entity.getToolType() == MundoFunc.ANIMATE_PHOTOS.getValue();
            String previewPath = resolvePreviewPath(adapter, entity);
            // resolvePreviewPath returns a blank string rather than null when there is no local
            // preview, so a blank test is the only check needed.
            if (!StringsKt.isBlank(previewPath)) {
                imageFilterView3.setTag(previewPath);
                String validRequestId2 = getValidRequestId(entity);
                if (validRequestId2 != null && !StringsKt.isBlank(validRequestId2)) {
                    // The path is handed to the holder under the request id, and only when that id
                    // is non-blank.
                    viewHolder.updateCachedPath(validRequestId2, previewPath);
                }
                // These options are shared by the list's image loads: no transformation or
                // crossfade, GIFs kept still, and hardware bitmaps disallowed, so the decoded
                // Bitmap is not a hardware bitmap. FilterPreviewCallback receives the holder, the
                // path and the request id.
                RequestBuilder y2 = Glide.with(materialCardView2).load(previewPath).apply(new RequestOptions().dontTransform().dontAnimate().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE)).listener(new FilterPreviewCallback(viewHolder, previewPath, validRequestId2, 1));
                y2.into(imageFilterView3);
                viewHolder.clearImage();
                if (z6) {
                    imageView5.setVisibility(0);
                }
            } else {
                // The original path may be remote or local. A blank result leaves the image
                // invisible and shows the retry control instead.
                String resolveOriginalPath = resolveOriginalPath(adapter, entity);
                if (StringsKt.isBlank(resolveOriginalPath)) {
                    Glide.with(materialCardView2).clear(imageFilterView3);
                    imageFilterView3.setVisibility(4);
                    viewHolder.showRetry();
                } else {
                    // The failure icon is hidden and the loading view shown while this load runs.
                    // AvatarImageCallback also receives z6, the adapter and the entity.
                    binding.imageFailed.setVisibility(8);
                    binding.imageLoading.setVisibility(0);
                    imageFilterView3.setTag(resolveOriginalPath);
                    String validRequestId3 = getValidRequestId(entity);
                    if (validRequestId3 != null && !StringsKt.isBlank(validRequestId3)) {
                        viewHolder.updateCachedPath(validRequestId3, resolveOriginalPath);
                    }
                    RequestBuilder y3 = Glide.with(materialCardView2).load(resolveOriginalPath).apply(new RequestOptions().dontTransform().dontAnimate().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE)).listener(new AvatarImageCallback(viewHolder, resolveOriginalPath, validRequestId3, z6, adapter, entity));
                    if (entity.getToolType() == MundoFunc.VIDEO.getValue() && !StringsKt.isBlank(resolveOriginalPath)) {
                        // Video sources get a frame extracted at time 0.
                        String lowerCase = StringsKt.substringBefore(StringsKt.substringBefore(resolveOriginalPath, "?", resolveOriginalPath), "#", StringsKt.substringBefore(resolveOriginalPath, "?", resolveOriginalPath)).toLowerCase(Locale.ROOT);
                        // Example: "clips/a.MOV?v=2#x" becomes "clips/a.MOV" once the query is
                        // cut, has no "#" left, lowercases to "clips/a.mov" and matches ".mov". A
                        // path with none of these endings is decoded without the frame option.
                        if (StringsKt.endsWith(lowerCase, ".mp4", false) || StringsKt.endsWith(lowerCase, ".mov", false) || StringsKt.endsWith(lowerCase, ".m4v", false) || StringsKt.endsWith(lowerCase, ".webm", false) || StringsKt.endsWith(lowerCase, ".3gp", false) || StringsKt.endsWith(lowerCase, ".mkv", false) || StringsKt.endsWith(lowerCase, ".m3u8", false)) {
                            y3.set(VideoDecoder.TARGET_FRAME, 0L);
                        }
                    }
                    y3.into(imageFilterView3);
                }
            }
            // Only finished rows that are not persisting consult the secondary edit session.
            // RUNNING and FAILED sessions, and IDLE sessions where o02z.p(entity) is false, end
            // the bind early and skip the badge step below.
            SecondaryEditSessionEntity secondaryEditSessionEntity = uiModel.secondarySession;
            if (secondaryEditSessionEntity != null) {
                SecondaryEditSessionHelper secondaryEditSessionHelper = SecondaryEditSessionHelper.instance;
                // The parsed task state drives a switch with three cases. A status without a case
                // throws NoWhenBranchMatchedException, and no surrounding code catches it.
                TaskState parseTaskState = SecondaryEditSessionHelper.parseTaskState(secondaryEditSessionEntity);
                TaskStatus taskStatus = parseTaskState.getStatus();
                switch (taskStatus) {
                    // Running session: when the session's result path is non-blank, it replaces
                    // the image requested above. The status overlay is then drawn with its last
                    // flag set to true.
                    case RUNNING: {
                        viewHolder.hideExtras();
                        String validRequestId4 = getValidRequestId(entity);
                        // A blank result path is treated like a missing one, which leaves the
                        // image from the branch above in place.
                        String resolveResultPath = AvatarListViewHolder.resolveResultPath(secondaryEditSessionEntity);
                        if (resolveResultPath != null) {
                            if (StringsKt.isBlank(resolveResultPath)) {
                                resolveResultPath = null;
                            }
                            if (resolveResultPath != null) {
                                imageFilterView3.setVisibility(0);
                                imageFilterView3.setTag(resolveResultPath);
                                // The path reaches the holder only when there is a request id. A
                                // blank id is already excluded, because getValidRequestId returns
                                // null for it.
                                if (validRequestId4 != null) {
                                    viewHolder.updateCachedPath(validRequestId4, resolveResultPath);
                                }
                                Glide.with(materialCardView2).load(resolveResultPath).apply(new RequestOptions().dontTransform().dontAnimate().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE)).into(imageFilterView3);
                            }
                        }
                        // Example: status code -102 shows the network-error text in the warning
                        // color. Any other code shows loading text, which is the remove-objects
                        // message when the task type is REMOVE_OBJECT_CREATE.
                        int statusCode = parseTaskState.getStatusCode();
                        ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                        if (statusCode == -102) {
                            String string5 = context.getString(R.string.mine_network_error);
                            viewHolder.showStatus(false, Color.parseColor("#FF9000"), string5, true, true);
                        } else {
                            String string6 = parseTaskState.getType() == TaskType.REMOVE_OBJECT_CREATE ? context.getString(R.string.dialog_remove_objects_content) : context.getString(R.string.loading_ai_changes);
                            viewHolder.showStatus(true, Color.parseColor("#FFFFFF"), string6, false, true);
                        }
                        viewHolder.bindSelection(uiModel);
                        return;
                    }
                    // Failed session: only the overlay text is chosen here, by status code. The
                    // image request made above is left running.
                    case FAILED: {
                        viewHolder.hideExtras();
                        int statusCode2 = parseTaskState.getStatusCode();
                        ErrorCode errorCode2 = ErrorCode.ERROR_OTHER;
                        int i4;
                        if (statusCode2 == -102) {
                            i4 = R.string.mine_network_error;
                        } else {
                            // Example: 40120 is none of -102, 40117 or 40118 and is in the nsfw
                            // list, so mine_nsfw_faild is chosen. 40117 and 40118 have their own
                            // strings, and a code that is not listed, such as 1, gets
                            // msg_fail_processing.
                            i4 = statusCode2 == 40117 ? R.string.mine_subscription_required_error
                                    : statusCode2 == 40118 ? R.string.mine_lack_of_coin_error
                                    : statusCode2 != 40106 && statusCode2 != 40120 && statusCode2 != 6
                                    && statusCode2 != 7 && statusCode2 != 8 && statusCode2 != 9
                                    ? R.string.msg_fail_processing : R.string.mine_nsfw_faild;
                        }
                        String string7 = context.getString(i4);
                        viewHolder.showStatus(false, Color.parseColor("#FF9000"), string7, true, true);
                        viewHolder.bindSelection(uiModel);
                        return;
                    }
                    // Idle session: when o02z.p(entity) is false, the session's latest and initial
                    // images are compared and the bind ends. When it is true, the switch breaks
                    // out to the badge step below.
                    case IDLE:
                        if (!android.support.v4.media.session.o02z.p(entity)) {
                            viewHolder.hideOverlay();
                            Gson gson = SecondaryEditSessionHelper.gson;
                            // Latest image of the secondary edit session, by the page it was left on.
                            Object latestResultImage;
                            // Page.valueOf throws for a name that is not in Page. fromJson throws
                            // on mismatched JSON and yields null for null JSON, which makes the
                            // next call throw. Each of these cases, and the default branch's
                            // exception, is caught and becomes a null path.
                            try {
                                Page page = Page.valueOf(secondaryEditSessionEntity.getCurrentPage());
                                switch (page) {
                                    // Six of the pages keep an image stack whose last entry is the
                                    // latest result; an empty stack gives null.
                                    // RESULT_REMOVE_OBJECT takes the last entry of its action
                                    // stack instead, and RETOUCH passes its edit state to o02z.a.
                                    case FILTER_RESULT_CONFIRM: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.lastOrNull(((FilterResultConfirmState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), FilterResultConfirmState.class)).getStackState().getImages());
                                        latestResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case RESULT_EDIT: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.lastOrNull(((ResultEditState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), ResultEditState.class)).getStackState().getImages());
                                        latestResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case REMOVE_OBJECT_RESULT: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.lastOrNull(((RemoveObjectResultState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RemoveObjectResultState.class)).getStackState().getImages());
                                        latestResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case RESULT_REMOVE_OBJECT: {
                                        RemoveObjectResultSnapshot snapshot = (RemoveObjectResultSnapshot) CollectionsKt.lastOrNull(((RemoveObjectState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RemoveObjectState.class)).getActionStack());
                                        latestResultImage = snapshot != null ? snapshot.getBitmapPath() : null;
                                        break;
                                    }
                                    case FILTER_RESULT: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.lastOrNull(((FilterResultState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), FilterResultState.class)).getStackState().getImages());
                                        latestResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case ENHANCE_RESULT: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.lastOrNull(((EnhanceResultState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), EnhanceResultState.class)).getStackState().getImages());
                                        latestResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case RESTORE_RESULT: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.lastOrNull(((RestoreResultState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RestoreResultState.class)).getStackState().getImages());
                                        latestResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case RETOUCH:
                                        latestResultImage = android.support.v4.media.session.o02z.a(((RetouchRootState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RetouchRootState.class)).editState);
                                        break;
                                    case AI_PHOTO_RESULT_CONFIRM: {
                                        SecondaryEditSessionHelper.AiPhotoResultConfirmState confirmState = (SecondaryEditSessionHelper.AiPhotoResultConfirmState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), SecondaryEditSessionHelper.AiPhotoResultConfirmState.class);
                                        // getOrNull returns null when currentPosition is outside
                                        // pageStates. Example: three snapshots and position 3 give
                                        // no snapshot, so the latest image is null.
                                        SecondaryEditSessionHelper.AiPhotoPageStateSnapshot snapshot = (SecondaryEditSessionHelper.AiPhotoPageStateSnapshot) CollectionsKt.getOrNull(confirmState.getPageStates(), confirmState.getCurrentPosition());
                                        List<String> history = snapshot != null ? snapshot.getHistory() : null;
                                        latestResultImage = history != null ? (String) CollectionsKt.lastOrNull(history) : null;
                                        break;
                                    }
                                    case AI_PHOTOS_DETAIL: {
                                        SecondaryEditSessionHelper.AiPhotosDetailState detailState = (SecondaryEditSessionHelper.AiPhotosDetailState) gson.fromJson(secondaryEditSessionEntity.getPageStateJson(), SecondaryEditSessionHelper.AiPhotosDetailState.class);
                                        SecondaryEditSessionHelper.AiPhotoPageStateSnapshot snapshot = (SecondaryEditSessionHelper.AiPhotoPageStateSnapshot) CollectionsKt.getOrNull(detailState.getPageStates(), detailState.getCurrentPosition());
                                        List<String> history = snapshot != null ? snapshot.getHistory() : null;
                                        latestResultImage = history != null ? (String) CollectionsKt.lastOrNull(history) : null;
                                        break;
                                    }
                                    default:
                                        // This is thrown inside the try, so an unhandled page ends
                                        // as a null path rather than failing the bind.
                                        throw new NoWhenBranchMatchedException();
                                }
                            } catch (Throwable th) {
                                latestResultImage = ResultKt.createFailure(th);
                            }
                            // The Kotlin Result failure object is replaced with null, which leaves
                            // either a String path or null.
                            String str2 = (String) (latestResultImage instanceof Failure ? null : latestResultImage);
                            Gson initialGson = SecondaryEditSessionHelper.gson;
                            // First image of the secondary edit session, by the page it was left on.
                            Object initialResultImage;
                            // The initial image depends on the page. For the two filter pages it
                            // is the first stack entry. For the six other single-image pages it is
                            // a stored original or initial path field. For the two AI photo pages
                            // it is the current snapshot's initial result. Failures become null,
                            // as they do for the latest image.
                            try {
                                Page page = Page.valueOf(secondaryEditSessionEntity.getCurrentPage());
                                switch (page) {
                                    case FILTER_RESULT_CONFIRM: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.firstOrNull(((FilterResultConfirmState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), FilterResultConfirmState.class)).getStackState().getImages());
                                        initialResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case RESULT_EDIT:
                                        initialResultImage = ((ResultEditState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), ResultEditState.class)).getOriginalPath();
                                        break;
                                    case REMOVE_OBJECT_RESULT:
                                        initialResultImage = ((RemoveObjectResultState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RemoveObjectResultState.class)).getInitialResultImagePath();
                                        break;
                                    case RESULT_REMOVE_OBJECT:
                                        initialResultImage = ((RemoveObjectState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RemoveObjectState.class)).getOriginalFilePath();
                                        break;
                                    case FILTER_RESULT: {
                                        ImageStackEntry entry = (ImageStackEntry) CollectionsKt.firstOrNull(((FilterResultState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), FilterResultState.class)).getStackState().getImages());
                                        initialResultImage = entry != null ? entry.getPath() : null;
                                        break;
                                    }
                                    case ENHANCE_RESULT:
                                        initialResultImage = ((EnhanceResultState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), EnhanceResultState.class)).getInitialResultImagePath();
                                        break;
                                    case RESTORE_RESULT:
                                        initialResultImage = ((RestoreResultState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RestoreResultState.class)).getInitialResultImagePath();
                                        break;
                                    case RETOUCH:
                                        initialResultImage = ((RetouchRootState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), RetouchRootState.class)).editState.originalPath;
                                        break;
                                    case AI_PHOTO_RESULT_CONFIRM: {
                                        SecondaryEditSessionHelper.AiPhotoResultConfirmState confirmState = (SecondaryEditSessionHelper.AiPhotoResultConfirmState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), SecondaryEditSessionHelper.AiPhotoResultConfirmState.class);
                                        SecondaryEditSessionHelper.AiPhotoPageStateSnapshot snapshot = (SecondaryEditSessionHelper.AiPhotoPageStateSnapshot) CollectionsKt.getOrNull(confirmState.getPageStates(), confirmState.getCurrentPosition());
                                        initialResultImage = snapshot != null ? snapshot.getInitialResult() : null;
                                        break;
                                    }
                                    case AI_PHOTOS_DETAIL: {
                                        SecondaryEditSessionHelper.AiPhotosDetailState detailState = (SecondaryEditSessionHelper.AiPhotosDetailState) initialGson.fromJson(secondaryEditSessionEntity.getPageStateJson(), SecondaryEditSessionHelper.AiPhotosDetailState.class);
                                        SecondaryEditSessionHelper.AiPhotoPageStateSnapshot snapshot = (SecondaryEditSessionHelper.AiPhotoPageStateSnapshot) CollectionsKt.getOrNull(detailState.getPageStates(), detailState.getCurrentPosition());
                                        initialResultImage = snapshot != null ? snapshot.getInitialResult() : null;
                                        break;
                                    }
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            } catch (Throwable th) {
                                initialResultImage = ResultKt.createFailure(th);
                            }
                            String str = (String) (initialResultImage instanceof Failure ? null : initialResultImage);
                            // The base image is the session's initial path if that is non-blank,
                            // else the local preview if that is non-blank, else the original path.
                            // Example: a null initial path and a blank preview leave
                            // resolveOriginalPath's value as the base.
                            String resolvePreviewPath = resolvePreviewPath(adapter, entity);
                            String resolveOriginalPath2 = resolveOriginalPath(adapter, entity);
                            if (str == null || StringsKt.isBlank(str)) {
                                if (!StringsKt.isBlank(resolvePreviewPath)) {
                                    resolveOriginalPath2 = resolvePreviewPath;
                                }
                            } else {
                                resolveOriginalPath2 = str;
                            }
                            // Show the edited result only when it differs from the base image.
                            if (str2 != null && !StringsKt.isBlank(str2) && !str2.equals(resolveOriginalPath2)) {
                                view4.setVisibility(0);
                                view3.setVisibility(0);
                                // For sessions rooted on either AI photo page, the holder's
                                // resolved result path is used when it is non-null. Otherwise the
                                // latest edited path is shown.
                                String rootPage = secondaryEditSessionEntity.getRootPage();
                                String rootResultPath;
                                if (!Intrinsics.areEqual(rootPage, "AI_PHOTO_RESULT_CONFIRM") && !Intrinsics.areEqual(rootPage, "AI_PHOTOS_DETAIL")) {
                                    rootResultPath = null;
                                } else {
                                    rootResultPath = AvatarListViewHolder.resolveResultPath(secondaryEditSessionEntity);
                                }
                                String str3 = rootResultPath != null ? rootResultPath : str2;
                                // A remote path shows the loading view, and PreviewLoadCallback is
                                // told whether the path is remote. A local path goes to clearImage
                                // instead.
                                boolean isRemoteUrl = isRemoteUrl(str3);
                                if (isRemoteUrl) {
                                    binding.imageFailed.setVisibility(8);
                                    binding.imageLoading.setVisibility(0);
                                } else {
                                    viewHolder.clearImage();
                                }
                                // The shown path goes to the holder under the request id, as it
                                // does in the other image branches.
                                String validRequestId5 = getValidRequestId(entity);
                                if (validRequestId5 != null && !StringsKt.isBlank(validRequestId5)) {
                                    viewHolder.updateCachedPath(validRequestId5, str3);
                                }
                                imageFilterView3.setTag(str3);
                                // Unlike the other loads in this method, this one applies no
                                // RequestOptions, so Glide's default options hold for this image.
                                Glide.with(materialCardView2).load(str3).listener(new PreviewLoadCallback(viewHolder, str3, isRemoteUrl, validRequestId5)).into(imageFilterView3);
                            } else {
                                // There is no distinct edited image, so the base image loaded
                                // above stays and only the extras are hidden.
                                viewHolder.hideExtras();
                            }
                            viewHolder.bindSelection(uiModel);
                            return;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // The badge here depends only on whether the entity's retouch stack holds an edit, never
            // on the session contents.
            if (android.support.v4.media.session.o02z.p(entity)) {
                // i5 is 1 only when the stack state of o02z.z(entity) holds at least one image.
                // The badge text and its background both follow it, and both become GONE (8)
                // otherwise.
                int i5 = (android.support.v4.media.session.o02z.p(entity) && !android.support.v4.media.session.o02z.z(entity).stackState.getImages().isEmpty()) ? 1 : 0;
                view4.setVisibility(i5 != 0 ? 0 : 8);
                view3.setVisibility(i5 != 0 ? 0 : 8);
            } else if (secondaryEditSessionEntity == null) {
                // There is no session and o02z.p(entity) is false, so the badge and the overlay
                // are both hidden and a recycled row keeps neither.
                viewHolder.hideExtras();
                viewHolder.hideOverlay();
            }
        }
        // Every branch that did not return earlier ends here.
        viewHolder.bindSelection(uiModel);
    }

    /**
     * Inflates the item layout, then looks up each required child in a fixed order. missingId is
     * updated before each lookup, so the exception names the first child that is not found.
     * Example: a layout lacking R.id.image fails with the message prefix followed by that id's
     * resource name. The root view must be a MaterialCardView for the cast to succeed.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FormatNames.inflate(parent, R.layout.item_ai_photo_list, parent, false);
        int missingId = R.id.cl_image;
        FrameLayout clImage = (FrameLayout) ViewFinder.findChildViewById(R.id.cl_image, view);
        if (clImage != null) {
            missingId = R.id.delete_icon;
            // delete_icon and delete_text must exist, but neither is kept in the binding.
            if ((ImageView) ViewFinder.findChildViewById(R.id.delete_icon, view) != null) {
                missingId = R.id.delete_overlay;
                LinearLayout deleteOverlay = (LinearLayout) ViewFinder.findChildViewById(R.id.delete_overlay, view);
                if (deleteOverlay != null) {
                    missingId = R.id.delete_text;
                    if ((TextView) ViewFinder.findChildViewById(R.id.delete_text, view) != null) {
                        missingId = R.id.des_tv;
                        TextView desTv = (TextView) ViewFinder.findChildViewById(R.id.des_tv, view);
                        if (desTv != null) {
                            missingId = R.id.image;
                            ImageFilterView image = (ImageFilterView) ViewFinder.findChildViewById(R.id.image, view);
                            if (image != null) {
                                missingId = R.id.img_failed;
                                ImageView imageFailed = (ImageView) ViewFinder.findChildViewById(R.id.img_failed, view);
                                if (imageFailed != null) {
                                    missingId = R.id.img_loading;
                                    RotatingLoadingView imageLoading = (RotatingLoadingView) ViewFinder.findChildViewById(R.id.img_loading, view);
                                    if (imageLoading != null) {
                                        missingId = R.id.iv_video_indicator;
                                        ImageView videoIndicator = (ImageView) ViewFinder.findChildViewById(R.id.iv_video_indicator, view);
                                        if (videoIndicator != null) {
                                            missingId = R.id.loading;
                                            RotatingLoadingView loading = (RotatingLoadingView) ViewFinder.findChildViewById(R.id.loading, view);
                                            if (loading != null) {
                                                missingId = R.id.multi_select_icon;
                                                ImageView multiSelectIcon = (ImageView) ViewFinder.findChildViewById(R.id.multi_select_icon, view);
                                                if (multiSelectIcon != null) {
                                                    missingId = R.id.secondaryBg;
                                                    View secondaryBg = ViewFinder.findChildViewById(R.id.secondaryBg, view);
                                                    if (secondaryBg != null) {
                                                        missingId = R.id.status_container;
                                                        LinearLayout statusContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.status_container, view);
                                                        if (statusContainer != null) {
                                                            missingId = R.id.status_img;
                                                            ImageView statusImg = (ImageView) ViewFinder.findChildViewById(R.id.status_img, view);
                                                            if (statusImg != null) {
                                                                missingId = R.id.tvSecondarySuccess;
                                                                TextView tvSecondarySuccess = (TextView) ViewFinder.findChildViewById(R.id.tvSecondarySuccess, view);
                                                                if (tvSecondarySuccess != null) {
                                                                    MaterialCardView cardView = (MaterialCardView) view;
                                                                    // The binding gets the root card and thirteen of the
                                                                    // fifteen checked children, in constructor order.
                                                                    ItemAiPhotoListBinding binding = new ItemAiPhotoListBinding(cardView, clImage, deleteOverlay,
                                                                            desTv, image, imageFailed, imageLoading, videoIndicator, loading,
                                                                            multiSelectIcon, secondaryBg, statusContainer, statusImg, tvSecondarySuccess);
                                                                    return new AvatarListViewHolder(this, binding);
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
        // getResourceName gives the package-qualified name of the id, so the message names the
        // missing layout child.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Blank ids, whether empty or whitespace only, become null, so callers only test for one case.
     * Example: "  " gives null, while "r1" is returned as is.
     */
    public static String getValidRequestId(AvatarListChildEntity entity) {
        String requestId = entity.getRequestId();
        if (!StringsKt.isBlank(requestId)) {
            return requestId;
        }
        return null;
    }

    /**
     * Returns a local, non-remote preview path, or a blank string. When o02z.p(entity) holds, the
     * source is o02z.a applied to o02z.z(entity). Otherwise it depends on the tool type: the
     * stored result path for most tools, the first usable stored photo path for VIDEO, or the
     * first non-blank display path for AI_PHOTO.
     */
    public static final String resolvePreviewPath(AiPhotoListAdapter adapter, AvatarListChildEntity entity) {
        if (android.support.v4.media.session.o02z.p(entity)) {
            String str = android.support.v4.media.session.o02z.a(android.support.v4.media.session.o02z.z(entity));
            // The path must be non-blank, not http or https, and pass AppHelper.isLocalFile.
            // Otherwise no preview is used, and resolveOriginalPath may later load the remote form
            // of it.
            if (!StringsKt.isBlank(str) && !isRemoteUrl(str) && AppHelper.isLocalFile(str)) {
                return str;
            }
            return "";
        }
        if (entity.getToolType() != MundoFunc.AI_PHOTO.getValue()) {
            if (entity.getToolType() != MundoFunc.VIDEO.getValue()) {
                String resultPath = entity.getResultPath();
                // Other tools use the stored result path directly, with no remote check, as long
                // as it passes AppHelper.isLocalFile.
                if (!StringsKt.isBlank(resultPath) && AppHelper.isLocalFile(resultPath)) {
                    return resultPath;
                }
                return "";
            }
            Object obj = null;
            // For VIDEO the list is scanned until an entry is non-blank and passes
            // AppHelper.isLocalFile, so later entries are tried when earlier ones fail. Example:
            // ["", "/x/missing.jpg", "/x/a.jpg"] returns "/x/a.jpg" when only that file passes.
            Iterator it = ((Iterable) AvatarListChildEntityKt.decodeStoredPathList(entity.getPhotoPaths())).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String str2 = (String) next;
                if (!StringsKt.isBlank(str2) && AppHelper.isLocalFile(str2)) {
                    obj = next;
                    break;
                }
            }
            String str3 = (String) obj;
            return str3 == null ? "" : str3;
        }
        // The first non-blank display path is used only when it is a local file.
        Object obj2 = null;
        Iterator it2 = ((Iterable) AvatarListChildEntityKt.getResultDisplayPaths(entity)).iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (!StringsKt.isBlank((String) next2)) {
                obj2 = next2;
                break;
            }
        }
        String str5 = (String) obj2;
        if (str5 == null) {
            str5 = "";
        }
        // Example: display paths of a blank entry, then an http URL, then a local path stop at the
        // URL. The URL fails the remote test, so a blank string is returned even though a local
        // path follows.
        if (!StringsKt.isBlank(str5) && !isRemoteUrl(str5) && AppHelper.isLocalFile(str5)) {
            return str5;
        }
        return "";
    }

    /**
     * Returns the path to load when there is no preview; it may be remote, and it is blank when
     * nothing is found. A remote o02z path is checked first. Non-VIDEO entities then try a remote
     * first display path for AI_PHOTO, then the first non-blank result path. VIDEO entities try
     * temp1_string, then the first non-blank stored original, then the first result path.
     */
    public static final String resolveOriginalPath(AiPhotoListAdapter adapter, AvatarListChildEntity entity) {
        if (android.support.v4.media.session.o02z.p(entity)) {
            // A local o02z path is not returned here; the entity falls through to the tool-type
            // rules below.
            String str2 = android.support.v4.media.session.o02z.a(android.support.v4.media.session.o02z.z(entity));
            if (isRemoteUrl(str2)) {
                return str2;
            }
        }
        int toolType = entity.getToolType();
        MundoFunc mundoFunc = MundoFunc.VIDEO;
        if (toolType != mundoFunc.getValue()) {
            if (entity.getToolType() == MundoFunc.AI_PHOTO.getValue()) {
                Object obj = null;
                Iterator it = AvatarListChildEntityKt.getResultDisplayPaths(entity).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!StringsKt.isBlank((String) next)) {
                        obj = next;
                        break;
                    }
                }
                String displayPath = (String) obj;
                if (displayPath == null) {
                    displayPath = "";
                }
                if (isRemoteUrl(displayPath)) {
                    return displayPath;
                }
            }
            ArrayList nonBlankResultPaths = getNonBlankResultPaths(entity);
            // Example: a decoded result list of ["", "/r/a.jpg"] returns "/r/a.jpg", and an empty
            // list gives a blank string.
            String str = (String) CollectionsKt.firstOrNull(nonBlankResultPaths);
            return str == null ? "" : str;
        }
        // temp1_string is used whenever it is non-blank, before the stored original list is
        // consulted.
        String temp1String = entity.getTemp1_string();
        if (temp1String != null) {
            if (StringsKt.isBlank(temp1String)) {
                temp1String = null;
            }
            if (temp1String != null) {
                return temp1String;
            }
        }

        Object obj2 = null;
        // The stored original list is decoded and its first non-blank entry is returned, whether
        // it is local or remote.
        Iterator it2 = ((Iterable) AvatarListChildEntityKt.decodeStoredPathList(entity.getOriginal())).iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (!StringsKt.isBlank((String) next2)) {
                obj2 = next2;
                break;
            }
        }
        String str3 = (String) obj2;
        if (str3 != null) {
            return str3;
        }
        ArrayList nonBlankResultPaths3 = getNonBlankResultPaths(entity);
        String str4 = (String) CollectionsKt.firstOrNull(nonBlankResultPaths3);
        return str4 == null ? "" : str4;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG in the app cache directory and returns its absolute
     * path, or null if creating or writing the file throws. File names use the current
     * millisecond, so two calls within the same millisecond write to the same file and the later
     * one replaces the earlier.
     */
    public static final String saveBitmapToCache(AiPhotoListAdapter adapter, Bitmap bitmap) {
        Object result;
        try {
            File file = new File(adapter.context.getCacheDir(), "list_result_" + System.currentTimeMillis() + ".jpeg");
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } catch (Throwable th2) {
                CloseableKt.closeFinally(outputStream, th2);
                throw th2;
            }
            outputStream.close();
            result = file.getAbsolutePath();
        } catch (Throwable th3) {
            result = ResultKt.createFailure(th3);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    /**
     * Flips one row's selection by its adapter index. It does nothing outside selection mode, for
     * an index outside the current list, for a row that isItemSelectable rejects, or for a row
     * without a request id. Example: toggling index 2 with id "r2" adds "r2", and a second call
     * removes it. The listener, if set, runs after the rebind request.
     */
    public static final void toggleSelection(AiPhotoListAdapter adapter, int index) {
        LinkedHashSet linkedHashSet = adapter.selectedIds;
        if (!adapter.selectionMode) {
            return;
        }
        List currentList = adapter.getCurrentList();
        // getOrNull lets a stale index from a changed list yield null instead of throwing, and the
        // toggle is then skipped.
        ListItemUiModel listItemUiModel = (ListItemUiModel) CollectionsKt.getOrNull(currentList, index);
        if (listItemUiModel == null || !AiPhotoListAdapter.isItemSelectable(listItemUiModel)) {
            return;
        }
        String validRequestId = getValidRequestId(listItemUiModel.entity);
        if (validRequestId == null) {
            return;
        }
        if (linkedHashSet.contains(validRequestId)) {
            linkedHashSet.remove(validRequestId);
        } else {
            linkedHashSet.add(validRequestId);
        }
        // The "payload_selection" payload routes the rebind to the partial bind, which calls only
        // bindSelection.
        adapter.notifyItemChanged(index, "payload_selection");
        RepositoryAction repositoryAction = adapter.selectionListener;
        if (repositoryAction != null) {
            repositoryAction.invoke();
        }
    }

    /**
     * Decodes the stored result list and keeps the non-blank entries in their stored order. A list
     * with only blank entries gives an empty list.
     */
    public static ArrayList getNonBlankResultPaths(AvatarListChildEntity entity) {
        Iterable iterable = (Iterable) AvatarListChildEntityKt.decodeStoredPathList(entity.getResultList());
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * A row is selectable only when its status does not map to an enabled AiTaskStatus and no
     * secondary edit is running on it. A null mapping counts as not enabled.
     */
    public static boolean isItemSelectable(ListItemUiModel uiModel) {
        AiTaskStatus.Companion analyticsLogger = AiTaskStatus.COMPANION;
        Integer status = uiModel.entity.getStatus();
        AiTaskStatus analyticsHolder = analyticsLogger.fromStatus(status);
        return (analyticsHolder == null || !analyticsHolder.isEnabled()) && !uiModel.isSecondaryEditRunning;
    }

    public static boolean isRemoteUrl(String str) {
        if (StringsKt.startsWith(str, "http://", true) || StringsKt.startsWith(str, "https://", true)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new list of the entities, in the current list's order.
     */
    public final ArrayList getCurrentEntities() {
        List currentList = getCurrentList();
        Iterable iterable = (Iterable) currentList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((ListItemUiModel) it.next()).entity);
        }
        return arrayList;
    }

    /**
     * Counts rows that pass isItemSelectable and have a non-blank request id, which are the same
     * per-row tests toggleSelection applies, apart from selection mode. An empty list returns 0 at
     * once, and the count throws ArithmeticException if it would wrap past Integer.MAX_VALUE.
     */
    public final int getSelectableCount() {
        int i2 = 0;
        List currentList = getCurrentList();
        Iterable iterable = (Iterable) currentList;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return 0;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ListItemUiModel listItemUiModel = (ListItemUiModel) it.next();
            if (isItemSelectable(listItemUiModel) && getValidRequestId(listItemUiModel.entity) != null && ++i2 < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return i2;
    }

    /**
     * A linear search for the first row whose valid request id equals the argument, giving -1 if
     * none matches. A null argument matches the first row with a blank id, since both sides are
     * then null.
     */
    public final int indexOfRequestId(String requestId) {
        List currentList = getCurrentList();
        Iterator it = ((Iterable) currentList).iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            if (Intrinsics.areEqual(getValidRequestId(((ListItemUiModel) it.next()).entity), requestId)) {
                break;
            }
            i2++;
        }
        return i2;
    }

    /**
     * Clears the pending delete id and rebinds that row with the delete payload. It returns true
     * whenever an id was pending, even when that row is no longer in the list. The id is cleared
     * first, so the payload bind sees null and hides the overlay.
     */
    public final boolean consumePendingDelete() {
        String str = this.pendingDeleteId;
        if (str == null) {
            return false;
        }
        this.pendingDeleteId = null;
        int iIndexOfRequestId = indexOfRequestId(str);
        if (iIndexOfRequestId != -1) {
            notifyItemChanged(iIndexOfRequestId, "payload_delete_action");
        }
        return true;
    }

    /**
     * Partial bind. A selection payload only refreshes the selection views, and it takes
     * precedence if both payloads are present. Without the delete payload, the base class falls
     * through to the full bind. The delete payload only sets the delete overlay.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        AvatarListViewHolder avatarListViewHolder = (AvatarListViewHolder) holder;
        if (payloads.contains("payload_selection")) {
            Object item = getItem(position);
            avatarListViewHolder.bindSelection((ListItemUiModel) item);
            return;
        }
        if (!payloads.contains("payload_delete_action")) {
            super.onBindViewHolder(avatarListViewHolder, position, payloads);
            return;
        }
        Object item2 = getItem(position);
        ListItemUiModel listItemUiModel = (ListItemUiModel) item2;
        AiPhotoListAdapter adapter = avatarListViewHolder.state;
        String validRequestId = getValidRequestId(listItemUiModel.entity);
        // The overlay is VISIBLE (0) only outside selection mode, for a selectable row whose
        // request id equals pendingDeleteId; otherwise it is GONE (8). Example: after
        // consumePendingDelete clears the id, every row compares unequal and hides it.
        avatarListViewHolder.binding.deleteOverlay.setVisibility(adapter.selectionMode || validRequestId == null || !Intrinsics.areEqual(adapter.pendingDeleteId, validRequestId) || !AiPhotoListAdapter.isItemSelectable(listItemUiModel) ? 8 : 0);
    }

}
