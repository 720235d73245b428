/*
 * Shows filter groups in a vertical list and a horizontal category strip, both fed from one cached
 * JSON list through the view model. initViews builds the toolbar and picks a load path from a
 * check and a stored preference flag. It then wires the two adapters and observes the view model's
 * isLoading and errors live data. showFilters switches between the content and an empty-state
 * panel, and parseFilters decodes the JSON with Gson and localizes group and style names. It then
 * submits the same list to both adapters. The adapter fields are set in initViews and read in
 * parseFilters, so data only reaches the lists after initViews has run.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.adapter.FilterCategoryAdapter;
import app.ui.adapter.FilterContainerAdapter;

import app.callbacks.BaseInsetsListener;

import app.filter.callback.FilterActivityAction;
import app.filter.callback.FilterActivityViewModelSource;
import app.filter.callback.FilterBeanListType;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.FilterBean;
import com.ai.avatar.face.portrait.app.model.FilterCacheBean;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;
import com.bumptech.glide.o05v;
import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.k_2;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import coroutines.ActivityCallback;

import app.databinding.RecyclerPageBinding;

import app.install.CallbackDispatcher;

import helpers.FilterLoadCallback;

import app.tasks.ComponentRegistry;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import app.viewmodel.ObserverAdapter;
import app.viewmodel.OrderHistoryViewModel;

import app.network.RequestHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterActivity extends BaseInsetsListener {
    public static final int DEFAULT_INT = 0;
    public FilterContainerAdapter filterAdapter;
    public FilterCategoryAdapter categoryAdapter;
    public boolean isLoaded;
    /**
     * Lazy holder for the OrderHistoryViewModel; every view-model access in this class goes
     * through getViewModel, which reads it.
     */
    public final ComponentRegistry viewModelLazy;

    public FilterActivity() {
        FilterActivityViewModelSource factory = new FilterActivityViewModelSource(this, 0);
        // The three sources are told apart only by their index; index 0 is passed in the third
        // argument position, 1 and 2 in the second and fourth.
        viewModelLazy = new ComponentRegistry(Reflection.getOrCreateKotlinClass(OrderHistoryViewModel.class), new FilterActivityViewModelSource(this, 1), factory, new FilterActivityViewModelSource(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without attaching to a parent, so the returned binding owns a detached root.
        View root = inflater.inflate(R.layout.activity_filter, (ViewGroup) null, false);
        // id always holds the ID of the view being looked up next, so the exception below names
        // the first one that is absent.
        int id = R.id.content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) views.ViewFinder.find((int) R.id.content_layout, root);
        if (contentLayout != null) {
            id = R.id.iv_hint;
            ImageView ivHint = (ImageView) views.ViewFinder.find((int) R.id.iv_hint, root);
            if (ivHint != null) {
                id = R.id.loading;
                ProgressBar loading = (ProgressBar) views.ViewFinder.find((int) R.id.loading, root);
                if (loading != null) {
                    id = R.id.main_toolbar;
                    // The toolbar is looked up as a plain View and wrapped by RequestHandler.bind
                    // before being stored in the binding.
                    View toolbar = views.ViewFinder.find((int) R.id.main_toolbar, root);
                    if (toolbar != null) {
                        RequestHandler helper = RequestHandler.bind(toolbar);
                        id = R.id.rv;
                        RecyclerView listView = (RecyclerView) views.ViewFinder.find((int) R.id.rv, root);
                        if (listView != null) {
                            id = R.id.rvCategory;
                            RecyclerView secondList = (RecyclerView) views.ViewFinder.find((int) R.id.rvCategory, root);
                            if (secondList != null) {
                                id = R.id.try_again;
                                TextView tryAgain = (TextView) views.ViewFinder.find((int) R.id.try_again, root);
                                if (tryAgain != null) {
                                    id = R.id.tv__hint;
                                    TextView tvHint = (TextView) views.ViewFinder.find((int) R.id.tv__hint, root);
                                    if (tvHint != null) {
                                        id = R.id.view_hint;
                                        ConstraintLayout viewHint = (ConstraintLayout) views.ViewFinder.find((int) R.id.view_hint, root);
                                        if (viewHint != null) {
                                            // Reached only when all nine child views were found.
                                            return new RecyclerPageBinding((ConstraintLayout) root, contentLayout, ivHint, loading, helper, listView, secondList, tryAgain, tvHint, viewHint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; for example, if rvCategory is absent, id is
        // R.id.rvCategory and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        ((TextView) ((RecyclerPageBinding) getBinding()).statusPanel.helper).setText(getString(R.string.ai_filter));
        // Toolbar image click runs FilterActivityAction index 0.
        CommonUtils.setOnClickAction((ImageView) ((RecyclerPageBinding) getBinding()).statusPanel.state, new FilterActivityAction(this, 0));
        // When o05v.c(this) is false, the content is hidden and the hint panel shows the
        // no-network text; otherwise the progress bar is shown and one of two loads starts.
        if (o05v.c(this)) {
            ((RecyclerPageBinding) getBinding()).progressBar.setVisibility(View.VISIBLE);
            // The preference defaults to true, so with no stored value the load takes
            // FilterActivityAction 1 as its callback.
            if (MMKV.defaultMMKV().decodeBool("pref_need_fetch_filter_from_server", true)) {
                getViewModel().load(new FilterActivityAction(this, 1));
            } else {
                // The other path loads with a FilterLoadCallback and also observes the view
                // model's state, which the first path does not.
                getViewModel().load(new FilterLoadCallback(21));
                LiveData liveData = getViewModel().state;
                FilterActivityAction action = new FilterActivityAction(this, 2);
                liveData.observe(this, new ObserverAdapter(1, action));
            }
        } else {
            ((RecyclerPageBinding) getBinding()).footer.setVisibility(View.VISIBLE);
            ((RecyclerPageBinding) getBinding()).contentLayout.setVisibility(View.GONE);
            ((RecyclerPageBinding) getBinding()).imageView.setImageResource(2131231733);
            ((RecyclerPageBinding) getBinding()).subtitleView.setText(getString(R.string.hint_no_network));
        }

        // titleView click runs FilterActivityAction index 3.
        CommonUtils.setOnClickAction(((RecyclerPageBinding) getBinding()).titleView, new FilterActivityAction(this, 3));
        FilterContainerAdapter adapter = new FilterContainerAdapter((Function1) new CallbackDispatcher(10, this, this), new ActivityCallback(1, this));
        RecyclerView recyclerView = ((RecyclerPageBinding) getBinding()).listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new a_2(this, recyclerView));
        // Kept so parseFilters can submit data to it later.
        filterAdapter = adapter;

        // Category taps go to FilterActivityAction index 6.
        FilterCategoryAdapter categoryFilterAdapter = new FilterCategoryAdapter(new FilterActivityAction(this, 6));
        CommonUtils.setupHorizontalList(((RecyclerPageBinding) getBinding()).secondList, 10);
        ((RecyclerPageBinding) getBinding()).secondList.setAdapter(categoryFilterAdapter);
        ((RecyclerPageBinding) getBinding()).secondList.setItemAnimator(null);
        // Kept so parseFilters can submit the same list to the strip.
        categoryAdapter = categoryFilterAdapter;
        // isLoading changes are handled by FilterActivityAction index 4.
        MutableLiveData liveData = getViewModel().isLoading;
        FilterActivityAction action = new FilterActivityAction(this, 4);
        liveData.observe(this, new ObserverAdapter(1, action));

        k_2 action2 = new k_2(this, 2);
        MutableLiveData liveData2 = getViewModel().errors;
        CallbackDispatcher cb2 = new CallbackDispatcher(9, action2, this);
        // Errors reach the activity through a CallbackDispatcher of kind 9 that wraps the k_2
        // action.
        liveData2.observe(this, new ObserverAdapter(1, cb2));
    }

    public final OrderHistoryViewModel getViewModel() {
        // getValue is called on every use, so each caller gets the holder's current instance
        // rather than a field copy.
        return (OrderHistoryViewModel) viewModelLazy.getValue();
    }

    /**
     * Hides the progress bar in every case, then shows content only for a non-empty JSON. A null
     * bean or an empty string falls through to the no-content panel. Any exception thrown inside
     * is caught and dropped, leaving the views in whatever state they had reached.
     */
    public final void showFilters(FilterCacheBean cacheBean) {
        try {
            ((RecyclerPageBinding) getBinding()).progressBar.setVisibility(View.GONE);
            if (cacheBean != null) {
                String json = cacheBean.getJson();
                if (json != null && json.length() > 0) {
                    ((RecyclerPageBinding) getBinding()).footer.setVisibility(View.GONE);
                    ((RecyclerPageBinding) getBinding()).contentLayout.setVisibility(View.VISIBLE);
                    // The content is made visible before parsing, so a parse failure is swallowed
                    // by the catch while the content view stays shown.
                    parseFilters(cacheBean);
                    return;
                }
            }

            ((RecyclerPageBinding) getBinding()).footer.setVisibility(View.VISIBLE);
            ((RecyclerPageBinding) getBinding()).contentLayout.setVisibility(View.GONE);
            ((RecyclerPageBinding) getBinding()).imageView.setImageResource(2131231630);
            ((RecyclerPageBinding) getBinding()).subtitleView.setText(getString(R.string.hint_no_content));
        } catch (Exception ignored) {
        }
    }

    public final void parseFilters(FilterCacheBean cacheBean) {
        // FilterBeanListType supplies the generic list Type so that Gson builds a list of
        // FilterBean elements rather than raw maps.
        Object parsed = new Gson().fromJson(cacheBean.getJson(), new FilterBeanListType().getType());
        List<FilterBean> filters = (List) parsed;
        // On an empty list, nothing is submitted, so both adapters keep whatever they showed
        // before.
        if (((Collection<?>) filters).isEmpty()) {
            return;
        }
        Iterator<FilterBean> iterator = filters.iterator();
        while (iterator.hasNext()) {
            FilterBean filterGroup = iterator.next();
            String lans = filterGroup.getLans();
            String name = null;
            if (lans != null) {
                name = LanguageUtils.getLocalizedText(lans);
            }
            // A group keeps its existing name when lans is null or the localized text is null or
            // empty.
            if (name != null && name.length() != 0) {
                filterGroup.setCateName(name);
            }
        }
        // Flattens every group's category list into one list. The elements are the same objects
        // the groups hold, so renaming them below also changes the data submitted to the adapters.
        List<FilterSubBean> subBeans = new ArrayList<>();
        for (FilterBean category : filters) {
            CollectionsKt.toCollection((Iterable) category.getCategoryList(), subBeans);
        }
        for (FilterSubBean subBean : subBeans) {
            String subLans = subBean.getLans();
            String styleName = subLans != null ? LanguageUtils.getLocalizedText(subLans) : null;
            // Same rule as for groups: only a non-empty localized text replaces the style name.
            if (styleName != null && styleName.length() != 0) {
                subBean.setStyleName(styleName);
            }
        }
        ListAdapter adapter = filterAdapter;
        if (adapter != null) {
            // Both adapters receive the same list instance; either is skipped if initViews has not
            // set it yet.
            adapter.submitList(filters);
        }
        ListAdapter adapter2 = categoryAdapter;
        if (adapter2 != null) {
            adapter2.submitList(filters);
        }
    }
}
