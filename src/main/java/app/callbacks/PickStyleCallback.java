/*
 * Handles events on the AI Photos style picker, a tap on back or a category and the results of
 * style list loads, and the kind fixed at construction picks the action. Kind 1 takes a loaded
 * list and keeps only the styles with a usable cover. It puts them into the category and section
 * adapters and into the activity's styleList, then selects and scrolls to the category held in
 * cateId. Kind 4 goes the other way, turning a tapped index into a new cateId. Kinds 2, 3 and the
 * default decide whether an empty result leaves the screen in an error state, and kind 2 and the
 * default also store false for the MMKV server-fetch flag once a non-empty list arrives.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosPickStyleActivity;
import com.tencent.mmkv.MMKV;

import app.ui.adapter.StyleCategoryAdapter;
import app.ui.adapter.StyleSectionAdapter;
import databinding.ActivityAiPhotosPickStyleBinding;
import app.media.view.ErrorType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.ListAdapter;

/**
 * AI Photos v3 选择风格页交互回调，按 kind 分发
 */
public final class PickStyleCallback implements Function1 {

    /**
     * Values 0 to 4 have their own case, and every other value runs the default branch, which
     * repeats kind 2.
     */
    public final int kind;
    public final AIPhotosPickStyleActivity activity;

    public PickStyleCallback(AIPhotosPickStyleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (kind) {
            case 0: {
                View view = (View) p;
                AIPhotosPickStyleActivity self = activity;
                Intrinsics.checkNotNullParameter(view, "it");
                self.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                List result = (List) p;
                AIPhotosPickStyleActivity self = activity;
                Collection collection = result;
                // A null or empty list changes nothing here, not even the error view; error states
                // for empty results come from kinds 2, 3 and the default.
                if (collection != null && !collection.isEmpty()) {
                    // Any exception during filtering or updating is logged and the error state is
                    // shown, since the steps after the failing one are skipped.
                    try {
                        Iterable source = result;
                        ArrayList filtered = new ArrayList();
                        for (Object item : source) {
                            AIPhotosV3StyleBean bean = (AIPhotosV3StyleBean) item;
                            // A null cover list is treated as empty, so that style is dropped.
                            Iterable coverUrls = bean.getCoverUrl();
                            if (coverUrls == null) {
                                coverUrls = CollectionsKt.emptyList();
                            }
                            // Only a Collection can be seen as empty without iterating; any other
                            // iterable goes to the loop, which finds nothing when it is empty.
                            boolean empty = coverUrls instanceof Collection && ((Collection) coverUrls).isEmpty();
                            boolean valid = false;

                            // 只保留至少有一个非空白封面地址的风格
                            if (!empty) {
                                for (Object element : coverUrls) {
                                    String url = (String) element;
                                    if (!StringsKt.isBlank(url)) {
                                        valid = true;
                                        break;
                                    }
                                }
                            }
                            if (valid) {
                                filtered.add(item);
                            }
                        }
                        // When every style is dropped, the screen shows NO_CONTENT, and the
                        // previous styleList and adapter contents stay as they were.
                        if (filtered.isEmpty()) {
                            self.showError(ErrorType.NO_CONTENT);
                        } else {
                            self.showContent();
                            // styleList is replaced before the index lookup below, and kind 4
                            // later reads positions from it, so styleList and both adapters stay
                            // aligned by index.
                            self.styleList = filtered;
                            ListAdapter listAdapter = self.categoryAdapter;
                            if (listAdapter != null) {
                                listAdapter.submitList(filtered);
                            }
                            StyleSectionAdapter adapter = self.styleAdapter;
                            if (adapter != null) {
                                adapter.sections = filtered;
                                // The section adapter takes the list through a field, so it needs
                                // a full notifyDataSetChanged, while the category adapter takes it
                                // through submitList.
                                adapter.notifyDataSetChanged();
                            }
                            // Maps each kept style to its styleId in the same order, so an index
                            // here is also a position in both adapters.
                            ArrayList cateIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                            for (Object item : filtered) {
                                AIPhotosV3StyleBean bean = (AIPhotosV3StyleBean) item;
                                cateIds.add(Integer.valueOf(bean.getStyleId()));
                            }
                            // indexOf gives -1 when cateId is null or absent, and that falls back
                            // to the first category. For ids 5, 8 and 12, a cateId of 8 gives 1
                            // and a cateId of 3 gives 0.
                            int idx = cateIds.indexOf(self.cateId);
                            if (idx < 0) {
                                idx = 0;
                            }
                            StyleCategoryAdapter categoryAdapter = self.categoryAdapter;
                            if (categoryAdapter != null) {
                                Object payload = categoryAdapter.selectionPayload;
                                int oldIndex = categoryAdapter.selectedIndex;
                                // The old and new rows are redrawn with the adapter's payload only
                                // when the selection moves; the same index leaves the adapter
                                // untouched.
                                if (oldIndex != idx) {
                                    categoryAdapter.notifyItemChanged(oldIndex, payload);
                                    categoryAdapter.selectedIndex = idx;
                                    categoryAdapter.notifyItemChanged(idx, payload);
                                }
                            }
                            ((ActivityAiPhotosPickStyleBinding) self.getBinding()).categoryRecyclerView.scrollToPosition(idx);
                            // The category strip and the style content are scrolled to the same
                            // index.
                            self.scrollToPosition(idx);
                        }
                    } catch (Exception e) {
                        Log.e("PickStyleCallback", "Failed to update style list", e);
                        self.showError(ErrorType.UNKNOWN);
                    }
                }
                return Unit.INSTANCE;
            }
            // A non-empty result stores false for the server-fetch flag. An empty or null result
            // shows an error only while styleList is still empty: NO_CONTENT when o05v.c returns
            // true for the activity, NETWORK otherwise.
            case 2: {
                List result = (List) p;
                AIPhotosPickStyleActivity self = activity;
                Collection collection = result;
                if (collection != null && !collection.isEmpty()) {
                    MMKV.defaultMMKV().encode("pref_need_fetch_ai_photos_style_v3_from_server", false);
                } else if (((List) self.styleList).isEmpty()) {
                    if (com.bumptech.glide.o05v.c(self)) {
                        self.showError(ErrorType.NO_CONTENT);
                    } else {
                        self.showError(ErrorType.NETWORK);
                    }
                }
                return Unit.INSTANCE;
            }
            // Applies the same empty-result error rule as kind 2 but never writes the fetch flag.
            case 3: {
                List result = (List) p;
                AIPhotosPickStyleActivity self = activity;
                Collection collection = result;
                if ((collection == null || collection.isEmpty()) && ((List) self.styleList).isEmpty()) {
                    if (com.bumptech.glide.o05v.c(self)) {
                        self.showError(ErrorType.NO_CONTENT);
                    } else {
                        self.showError(ErrorType.NETWORK);
                    }
                }
                return Unit.INSTANCE;
            }
            // Takes a category position and moves the selection with the same redraw rule as kind
            // 1. It then records that style's id as cateId, so a later kind 1 reload reselects it.
            case 4: {
                int index = ((Integer) p).intValue();
                AIPhotosPickStyleActivity self = activity;
                StyleCategoryAdapter categoryAdapter = self.categoryAdapter;
                if (categoryAdapter != null) {
                    Object payload = categoryAdapter.selectionPayload;
                    int oldIndex = categoryAdapter.selectedIndex;
                    if (oldIndex != index) {
                        categoryAdapter.notifyItemChanged(oldIndex, payload);
                        categoryAdapter.selectedIndex = index;
                        categoryAdapter.notifyItemChanged(index, payload);
                    }
                }
                // getOrNull turns an out-of-range index into a null cateId, which kind 1 then
                // resolves to the first category.
                AIPhotosV3StyleBean bean = (AIPhotosV3StyleBean) CollectionsKt.getOrNull((List) self.styleList, index);
                self.cateId = bean != null ? Integer.valueOf(bean.getStyleId()) : null;
                self.scrollToPosition(index);
                return Unit.INSTANCE;
            }
            // Same steps as kind 2, run for any kind other than 0 to 4.
            default: {
                List result = (List) p;
                AIPhotosPickStyleActivity self = activity;
                Collection collection = result;
                if (collection != null && !collection.isEmpty()) {
                    MMKV.defaultMMKV().encode("pref_need_fetch_ai_photos_style_v3_from_server", false);
                } else if (((List) self.styleList).isEmpty()) {
                    if (com.bumptech.glide.o05v.c(self)) {
                        self.showError(ErrorType.NO_CONTENT);
                    } else {
                        self.showError(ErrorType.NETWORK);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
