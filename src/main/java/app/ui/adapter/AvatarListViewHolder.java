/*
 * Binds one AI photo list cell. It sizes the image box from the loaded picture's aspect ratio,
 * shows status overlays, a retouch preview and selection marks, and works out which file path
 * stands for an edit session. Two maps on the shared AiPhotoListAdapter connect these steps:
 * bitmapCache records the path shown for each request id, and resultPathCache holds the ratio
 * measured for that id. updateCachedPath drops the ratio whenever the path changes, so the next
 * cacheImageSize call measures and applies it again. The cell click, long-click and select-area
 * handlers all receive both this holder and the adapter.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import app.animation.AppHelper;
import com.ai.avatar.face.portrait.app.databinding.ItemAiPhotoListBinding;
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import app.retouch.RetouchEditState;
import app.retouch.RetouchRootState;
import com.ai.avatar.face.portrait.app.utils.AiPhotoResultConfirmStateToken;
import com.ai.avatar.face.portrait.app.utils.AiPhotosDetailStateToken;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.RetouchRootStateToken;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoPageStateSnapshot;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoResultConfirmState;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotosDetailState;
import com.ai.avatar.face.portrait.app.utils.Page;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class AvatarListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter. Its caches, selectedIds, selectionMode and pendingDeleteId are read and
     * written by this holder.
     */
    public final AiPhotoListAdapter state;
    public final ItemAiPhotoListBinding binding;

    public AvatarListViewHolder(AiPhotoListAdapter state, ItemAiPhotoListBinding binding) {
        super(binding.rootView);
        this.state = state;
        this.binding = binding;
        View rootView = binding.rootView;
        // 12 dp converted to pixels, used as the radius for the select area's rounded corners.
        float cornerRadius = CommonUtils.dpToPx(12);
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setShape(GradientDrawable.RECTANGLE);
        colorDrawable.setColor(Color.parseColor("#D94545"));
        // Only the bottom corners are rounded
        colorDrawable.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        View selectArea = binding.selectArea;
        selectArea.setBackground(colorDrawable);
        // The cell and the select area share ItemClickAction, told apart by the last argument: 0
        // for the whole cell, 1 for the select area.
        CommonUtils.setOnClickAction(rootView, new ItemClickAction(this, state, 0));
        rootView.setOnLongClickListener(new ItemLongClickListener(this, state));
        CommonUtils.setOnClickAction(selectArea, new ItemClickAction(this, state, 1));
    }

    // Stores the drawable's aspect ratio for the request id and applies it when it changed
    public static final void cacheImageSize(AvatarListViewHolder holder, String requestId, Drawable resource) {
        // Keyed by request id; each value is the ratio string last applied for that id.
        LinkedHashMap resultPathCache = holder.state.resultPathCache;
        // Null or blank ids are skipped, so such items never get a cached ratio.
        if (requestId != null && !StringsKt.isBlank(requestId)) {
            int intrinsicWidth = resource.getIntrinsicWidth();
            int intrinsicHeight = resource.getIntrinsicHeight();
            // Drawables without an intrinsic size report a non-positive value and are skipped, so
            // the current ratio is kept.
            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                // The "H," prefix and ":" separator follow ConstraintLayout's dimensionRatio
                // syntax, which setDimensionRatio writes to the ratio container.
                String ratio = AppHelper.formatSize(intrinsicWidth, intrinsicHeight, "H,", ":");
                // Comparing with the cached value first avoids a layout pass when a recycled cell
                // reloads the same image.
                if (!Objects.equals(resultPathCache.get(requestId), ratio)) {
                    resultPathCache.put(requestId, ratio);
                    holder.setDimensionRatio(ratio);
                }
            }
        }
    }

    // Last history entry of the current AI photo page, falling back to the retouch result
    public static String resolveResultPath(SecondaryEditSessionEntity entity) {
        // Only the two AI photo root pages carry a history to read. Any other root page goes
        // straight to the retouch fallback below.
        String rootPage = entity.getRootPage();
        boolean isResultConfirm = Objects.equals(rootPage, "AI_PHOTO_RESULT_CONFIRM");
        String resultPath = null;
        String historyPath;
        if (isResultConfirm) {
            Object outcome;
            // Any Throwable from resolving or parsing the page state is caught here rather than
            // thrown. The Result.Failure check below decides what reaches historyPath.
            try {
                SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
                Page page = Page.AI_PHOTO_RESULT_CONFIRM;
                String json = page == null ? entity.getPageStateJson()
                        : SecondaryEditSessionHelper.resolvePageStateJson(entity, page);
                // If Gson yields null here, the getPageStates call throws, and the catch turns
                // that into no result.
                SecondaryEditSessionHelper.AiPhotoResultConfirmState confirmState = (SecondaryEditSessionHelper.AiPhotoResultConfirmState) SecondaryEditSessionHelper.gson.fromJson(json,
                        new AiPhotoResultConfirmStateToken().getType());
                List<SecondaryEditSessionHelper.AiPhotoPageStateSnapshot> pageStates = confirmState.getPageStates();
                // getOrNull returns null when currentPosition is outside the list, e.g. position 3
                // with three snapshots, and then the retouch fallback is used.
                SecondaryEditSessionHelper.AiPhotoPageStateSnapshot snapshot = (SecondaryEditSessionHelper.AiPhotoPageStateSnapshot) CollectionsKt.getOrNull(pageStates, confirmState.getCurrentPosition());
                if (snapshot != null) {
                    List<String> history = snapshot.getHistory();
                    if (history != null) {
                        // The last history entry is taken as the result; an empty history gives
                        // null through lastOrNull.
                        outcome = (String) CollectionsKt.lastOrNull(history);
                    } else {
                        outcome = null;
                    }
                } else {
                    outcome = null;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            // A Failure means resolving or parsing threw; it is mapped to null so it never reaches
            // the caller as a path.
            historyPath = (String) (outcome instanceof Failure ? null : outcome);
        } else if (Objects.equals(rootPage, "AI_PHOTOS_DETAIL")) {
            Object outcome;
            try {
                SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
                Page page = Page.AI_PHOTOS_DETAIL;
                String json = page == null ? entity.getPageStateJson()
                        : SecondaryEditSessionHelper.resolvePageStateJson(entity, page);
                SecondaryEditSessionHelper.AiPhotosDetailState detailState = (SecondaryEditSessionHelper.AiPhotosDetailState) SecondaryEditSessionHelper.gson.fromJson(json,
                        new AiPhotosDetailStateToken().getType());
                List<SecondaryEditSessionHelper.AiPhotoPageStateSnapshot> pageStates = detailState.getPageStates();
                SecondaryEditSessionHelper.AiPhotoPageStateSnapshot snapshot = (SecondaryEditSessionHelper.AiPhotoPageStateSnapshot) CollectionsKt.getOrNull(pageStates, detailState.getCurrentPosition());
                if (snapshot != null) {
                    List<String> history = snapshot.getHistory();
                    if (history != null) {
                        outcome = (String) CollectionsKt.lastOrNull(history);
                    } else {
                        outcome = null;
                    }
                } else {
                    outcome = null;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            historyPath = (String) (outcome instanceof Failure ? null : outcome);
        } else {
            historyPath = null;
        }
        // A history path rejected by StringsKt.isBlank is dropped, and the retouch state is tried as the
        // fallback.
        if (historyPath != null) {
            if (StringsKt.isBlank(historyPath)) {
                historyPath = null;
            }
            if (historyPath != null) {
                return historyPath;
            }
        }
        // Fallback: the session's retouch page state, parsed the same way, with any failure mapped
        // to null.
        Object outcome;
        try {
            SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
            Page page = Page.RETOUCH;
            String json = page == null ? entity.getPageStateJson()
                    : SecondaryEditSessionHelper.resolvePageStateJson(entity, page);
            outcome = (RetouchRootState) SecondaryEditSessionHelper.gson.fromJson(json, new RetouchRootStateToken().getType());
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        RetouchRootState retouchRootState = (RetouchRootState) (outcome instanceof Failure ? null : outcome);
        if (retouchRootState != null) {
            RetouchEditState editState = retouchRootState.editState;
            if (editState != null) {
                String editStateResultPath = android.support.v4.media.session.o02z.a(editState);
                // Only a non-blank string becomes the result; otherwise the method returns null.
                if (editStateResultPath != null && !StringsKt.isBlank(editStateResultPath)) {
                    resultPath = editStateResultPath;
                }
            }
        }
        return resultPath;
    }

    /**
     * Shows the overlay over the cell with a text line, plus an optional progress bar and error
     * icon; hideOverlay undoes each of these changes. With applyTint false the background is set
     * to 0, which is transparent.
     */
    public final void showStatus(boolean showProgress, int textColor, String text, boolean showIcon, boolean applyTint) {
        ItemAiPhotoListBinding binding = this.binding;
        View overlay = binding.overlay;
        ImageView statusIcon = binding.statusIcon;
        TextView textView = binding.textView;
        overlay.setVisibility(View.VISIBLE);
        binding.overlay.setBackgroundColor(applyTint ? Color.parseColor("#80000000") : 0);
        binding.progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        statusIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        if (showIcon) {
            statusIcon.setImageResource(R.drawable.ic_history_error);
        }
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(textColor);
        textView.setText(text);
    }

    /**
     * Writes a ConstraintLayout dimensionRatio to the ratio container; layout params of any other
     * type are left untouched.
     */
    public final void setDimensionRatio(String ratio) {
        ItemAiPhotoListBinding binding = this.binding;
        ViewGroup.LayoutParams layoutParams = binding.ratioContainer.getLayoutParams();
        ConstraintLayout.LayoutParams params;
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            params = (ConstraintLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // An equal ratio returns early, so rebinding with the same image does not request a
        // layout.
        if (params == null || Objects.equals(params.dimensionRatio, ratio)) {
            return;
        }
        params.dimensionRatio = ratio;
        // Setting the params again is what makes the view lay out with the new ratio; changing the
        // field alone does not.
        binding.ratioContainer.setLayoutParams(params);
    }

    /**
     * Shows the pending retouch base image over the cell only when o02z.p accepts the entity and
     * the file exists. Otherwise the method returns without touching any view.
     */
    public final void bindRetouchPreview(AvatarListChildEntity entity) {
        if (android.support.v4.media.session.o02z.p(entity)) {
            String basePath = entity.getRetouchPendingBasePath();
            if (StringsKt.isBlank(basePath) || !AppHelper.fileExists(basePath)) {
                basePath = null;
            }
            if (basePath != null) {
                ItemAiPhotoListBinding binding = this.binding;
                View retouchPreview = binding.retouchPreview;
                ImageFilterView previewImage = binding.retouchPreview;
                retouchPreview.setVisibility(View.VISIBLE);
                // The path is stored as the view tag, tying this load to the file it was started
                // for.
                previewImage.setTag(basePath);
                String requestId = AiPhotoListAdapter.getValidRequestId(entity);
                if (requestId != null && !StringsKt.isBlank(requestId)) {
                    // Records the path for the request id. A changed path also drops the cached
                    // ratio, so the next cacheImageSize call applies a fresh one.
                    updateCachedPath(requestId, basePath);
                }
                RequestBuilder requestBuilder = Glide.with(binding.rootView).load(basePath);
                // The picture is shown as decoded: no transformation, no crossfade, no GIF
                // animation, and no hardware bitmaps, so the bitmap stays in ordinary memory.
                RequestOptions options = new RequestOptions().dontTransform().dontAnimate();
                RequestOptions configuredOptions = options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
                requestBuilder.apply(configuredOptions.set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE))
                        .listener(new FilterPreviewCallback(this, basePath, requestId, 0))
                        .into(previewImage);
                return;
            }
        }
    }

    public final void bindSelection(ListItemUiModel dataItem) {
        String requestId = AiPhotoListAdapter.getValidRequestId(dataItem.entity);
        AiPhotoListAdapter state = this.state;
        // 1 when the item's request id is in the adapter's selected set, 0 otherwise. Items
        // without an id are never selected.
        int isSelected = requestId != null && state.selectedIds.contains(requestId) ? 1 : 0;
        ItemAiPhotoListBinding binding = this.binding;
        // The check icon appears only in selection mode and only on selectable items; its image
        // switches between two resources depending on selection.
        binding.icon.setVisibility(state.selectionMode && AiPhotoListAdapter.isItemSelectable(dataItem) ? View.VISIBLE : View.GONE);
        binding.icon.setImageResource(isSelected != 0 ? 2131231340 : 2131231341);
        // The select area shows only outside selection mode, and only on the selectable item whose
        // request id equals pendingDeleteId. With a null id it stays hidden.
        binding.selectArea.setVisibility(state.selectionMode || requestId == null
                || !Objects.equals(state.pendingDeleteId, requestId) || !AiPhotoListAdapter.isItemSelectable(dataItem)
                ? View.GONE : View.VISIBLE);
    }

    public final void hideExtras() {
        ItemAiPhotoListBinding binding = this.binding;
        binding.extraBottom.setVisibility(View.GONE);
        binding.extraTop.setVisibility(View.GONE);
    }

    public final void clearImage() {
        ItemAiPhotoListBinding binding = this.binding;
        // Hides the loading spinner and the failed icon; the image's own load stays (the load callbacks and the
        // adapter call this right after a load starts or lands, where clearing it is not allowed).
        binding.imageLoading.setVisibility(View.GONE);
        binding.placeholder.setVisibility(View.GONE);
    }

    /**
     * Reverses every change showStatus makes: the overlay is hidden and untinted, and the progress
     * bar, icon and text are gone.
     */
    public final void hideOverlay() {
        ItemAiPhotoListBinding binding = this.binding;
        binding.overlay.setVisibility(View.GONE);
        binding.overlay.setBackgroundColor(0);
        binding.progress.setVisibility(View.GONE);
        binding.statusIcon.setVisibility(View.GONE);
        binding.textView.setVisibility(View.GONE);
    }

    /**
     * Records which path is shown for a request id in the adapter's bitmapCache. A path that
     * differs from the stored one removes the ratio cached for that id, so cacheImageSize measures
     * the new image instead of keeping the old shape. An unchanged path returns early and keeps
     * the ratio.
     */
    public final void updateCachedPath(String requestId, String path) {
        AiPhotoListAdapter state = this.state;
        LinkedHashMap bitmapCache = state.bitmapCache;
        if (Objects.equals((String) bitmapCache.get(requestId), path)) {
            return;
        }
        bitmapCache.put(requestId, path);
        state.resultPathCache.remove(requestId);
    }

    /**
     * Failed state: the spinner hides and the placeholder shows; clearImage hides both.
     */
    public final void showRetry() {
        ItemAiPhotoListBinding binding = this.binding;
        binding.imageLoading.setVisibility(View.GONE);
        binding.placeholder.setVisibility(View.VISIBLE);
    }
}
