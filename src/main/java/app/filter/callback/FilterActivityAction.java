/*
 * Callback whose type code, fixed at construction, selects one of several actions on a
 * FilterActivity when invoked with one argument: going back on a click, showing loaded filter
 * data, retrying a load from the footer, or moving the category selection. The argument's runtime
 * type depends on the case (View, FilterCacheBean or Integer), so each type code must be paired
 * with the matching argument. Case 3 builds a new instance with code 5 as the load callback, so
 * data from that retry comes back through case 5 of this class. Every case returns Unit.
 */
package app.filter.callback;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.FilterCacheBean;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity;
import com.tencent.mmkv.MMKV;

import app.databinding.RecyclerPageBinding;
import app.ui.adapter.FilterCategoryAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.ClickFunction;

public final class FilterActivityAction implements ClickFunction {
    public final int type;
    public final FilterActivity activity;

    public FilterActivityAction(FilterActivity filterActivity, int i) {
        this.type = i;
        this.activity = filterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        FilterActivity filterActivity = this.activity;
        switch (i) {
            case 0:
                View view = (View) obj;
                int i2 = FilterActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                filterActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                FilterCacheBean filterCacheBean = (FilterCacheBean) obj;
                int i3 = FilterActivity.DEFAULT_INT;
                // The isFinishing check skips all UI work once the activity is closing. In that
                // case the server-fetch flag is also left untouched.
                if (!filterActivity.isFinishing()) {
                    filterActivity.showFilters(filterCacheBean);
                    // After showing the data, this case records in MMKV that filters need not be
                    // fetched from the server. Case 2 below does the same display but leaves the
                    // flag as it is.
                    MMKV.defaultMMKV().encode("pref_need_fetch_filter_from_server", false);
                    break;
                }
                break;
            case 2:
                FilterCacheBean filterCacheBean2 = (FilterCacheBean) obj;
                int i4 = FilterActivity.DEFAULT_INT;
                if (!filterActivity.isFinishing()) {
                    filterActivity.showFilters(filterCacheBean2);
                    break;
                }
                break;
            case 3:
                View view2 = (View) obj;
                int i5 = FilterActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The retry only happens when com.bumptech.glide.o05v.c returns true for the
                // activity; otherwise the click does nothing.
                if (com.bumptech.glide.o05v.c(filterActivity)) {
                    ((RecyclerPageBinding) filterActivity.getBinding()).footer.setVisibility(8);
                    ((RecyclerPageBinding) filterActivity.getBinding()).progressBar.setVisibility(0);
                    // The footer is hidden and the progress bar shown before loading starts. A
                    // type-5 instance is handed to load, so the loaded data is displayed by case
                    // 5.
                    filterActivity.getViewModel().load(new FilterActivityAction(filterActivity, 5));
                    break;
                }
                break;
            case 4:
                Integer num = (Integer) obj;
                // A null position does nothing. Otherwise the list scrolls to that position even
                // when the category adapter is not set yet.
                if (num != null) {
                    FilterCategoryAdapter adapter = filterActivity.categoryAdapter;
                    if (adapter != null) {
                        int intValue = num.intValue();
                        // Both the old and the new rows are rebound with the same payload, so only
                        // those two rows redraw. For example, moving from 2 to 5 notifies position
                        // 2 and then position 5.
                        int previous = adapter.selectedPosition;
                        Object payload = adapter.selectPayload;
                        adapter.notifyItemChanged(previous, payload);
                        adapter.selectedPosition = intValue;
                        adapter.notifyItemChanged(intValue, payload);
                    }
                    ((RecyclerPageBinding) filterActivity.getBinding()).listView.scrollToPosition(num.intValue());
                    break;
                } else {
                    int i6 = FilterActivity.DEFAULT_INT;
                    break;
                }
            case 5:
                FilterCacheBean filterCacheBean3 = (FilterCacheBean) obj;
                int i7 = FilterActivity.DEFAULT_INT;
                if (!filterActivity.isFinishing()) {
                    filterActivity.showFilters(filterCacheBean3);
                    // The server-fetch flag is cleared only when it currently reads true. A
                    // missing key counts as true.
                    if (MMKV.defaultMMKV().decodeBool("pref_need_fetch_filter_from_server", true)) {
                        MMKV.defaultMMKV().encode("pref_need_fetch_filter_from_server", false);
                        break;
                    }
                }
                break;
            default:
                // The default case expects a non-null Integer, because unboxing null throws. It
                // updates the selection like case 4 but publishes the position to the view model's
                // isLoading value instead of scrolling.
                Integer num2 = (Integer) obj;
                int intValue2 = num2.intValue();
                FilterCategoryAdapter adapter2 = filterActivity.categoryAdapter;
                if (adapter2 != null) {
                    int previous = adapter2.selectedPosition;
                    Object payload = adapter2.selectPayload;
                    adapter2.notifyItemChanged(previous, payload);
                    adapter2.selectedPosition = intValue2;
                    adapter2.notifyItemChanged(intValue2, payload);
                }
                filterActivity.getViewModel().isLoading.setValue(num2);
                break;
        }
        return unit;
    }
}
