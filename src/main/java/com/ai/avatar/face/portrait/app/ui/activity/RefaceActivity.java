/*
 * Shows the face swap style catalogue. initViews sets up the toolbar, the click handlers and the
 * scroll listener, then either asks PhotoStyleViewModel for styles or shows a network-error state.
 * Style data arrives as a RefaceCacheBean. showCacheResult chooses between the empty hint and the
 * content list. bindCategories turns the bean's two JSON arrays into one horizontal row per
 * category, plus an optional trailing "more" row. The parsed list is kept in categories, and
 * hasCategories records whether either array had entries; every bind overwrites both, so a new
 * result replaces the old rows rather than adding to them.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.animation.ActionDispatcher;
import app.animation.ValueCallback;

import app.tasks.ComponentRegistry;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.viewmodel.PhotoStyleViewModel;

import app.worker.ActivityResultCallback;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;
import com.bumptech.glide.o05v;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.callbacks.BaseInsetsListener;
import app.callbacks.RefaceBeanListTypeToken;
import app.callbacks.RefaceClickHandler;
import app.callbacks.RefaceListTypeToken;
import app.callbacks.RefaceViewModelOwner;
import app.callbacks.KeyedDelegate;

import app.network.RequestHandler;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.adapter.SwapStyleAdapter;
import app.ui.adapter.SwapStyleMoreAdapter;

import androidx.viewbinding.ViewBinding;

import app.databinding.MultiLayoutBinding;
import app.databinding.ScrollDetailBinding;

import app.coroutine2.CategoryListener;

import app.format.FormatNames;

import kotlin.jvm.internal.Reflection;

public final class RefaceActivity extends BaseInsetsListener {
    /**
     * True when the last bindCategories found at least one category or at least one "more" entry.
     * It stays false until a bind completes.
     */
    public boolean hasCategories;
    /**
     * getValue() lazily resolves the PhotoStyleViewModel. The three RefaceViewModelOwner instances
     * passed to it differ only in their index argument.
     */
    public final ComponentRegistry viewModel$delegate;
    /**
     * bindCategories replaces this with the Gson result, so after a bind it holds the parsed list
     * rather than this initial ArrayList.
     */
    public List<RefaceBean> categories = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;

    public RefaceActivity() {
        RefaceViewModelOwner viewModelOwner = new RefaceViewModelOwner(this, 0);
        this.viewModel$delegate = new ComponentRegistry(Reflection.getOrCreateKotlinClass(PhotoStyleViewModel.class), new RefaceViewModelOwner(this, 1), viewModelOwner, new RefaceViewModelOwner(this, 2));
    }

    /**
     * Hides containerLayout, which initViews made visible before requesting styles, then shows
     * either the content or the empty hint. A null bean, or a null or empty categories JSON
     * string, leads to the empty state. Any exception thrown here is caught, including one from
     * parsing inside bindCategories, and the views stay as they were at that point.
     */
    public final void showCacheResult(RefaceCacheBean refaceCacheBean) {
        try {
            ((ScrollDetailBinding) getBinding()).containerLayout.setVisibility(8);
            boolean hasContent = true;
            if (refaceCacheBean != null) {
                String categoriesJson = refaceCacheBean.getCategoriesJson();
                // Only the categories JSON is tested, so a bean with categories but no "more" JSON
                // still reaches bindCategories.
                if (categoriesJson == null || categoriesJson.length() <= 0) {
                    hasContent = false;
                }
                if (hasContent) {
                    ((ScrollDetailBinding) getBinding()).footer.setVisibility(8);
                    ((ScrollDetailBinding) getBinding()).contentLayout.setVisibility(0);
                    // Returns early so the empty-state lines below run only when there is no
                    // content.
                    bindCategories(refaceCacheBean);
                    return;
                }
            }
            ((ScrollDetailBinding) getBinding()).footer.setVisibility(0);
            ((ScrollDetailBinding) getBinding()).contentLayout.setVisibility(8);
            ((ScrollDetailBinding) getBinding()).imageView.setImageResource(2131231630);
            ((ScrollDetailBinding) getBinding()).titleB.setText(getString(R.string.hint_no_content));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent. The root is cast to ConstraintLayout when the binding is
        // built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_reface, null, false);
        // missingId is set to each ID just before its lookup, so when a lookup returns null the
        // exception names that view. Example: if content_container and content_layout are found
        // but iv_hint is absent, missingId is left at R.id.iv_hint.
        int missingId = R.id.content_container;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.content_container, inflate);
        if (linearLayout != null) {
            missingId = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.content_layout, inflate);
            if (constraintLayout != null) {
                missingId = R.id.iv_hint;
                ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.iv_hint, inflate);
                if (imageView != null) {
                    missingId = R.id.loading;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(R.id.loading, inflate);
                    if (progressBar != null) {
                        missingId = R.id.loading_layout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildView(R.id.loading_layout, inflate);
                        if (constraintLayout2 != null) {
                            missingId = R.id.main_toolbar;
                            View toolbarView = ViewFinder.findChildView(R.id.main_toolbar, inflate);
                            if (toolbarView != null) {
                                // The toolbar is a nested layout, so RequestHandler.bind wraps it
                                // instead of it being passed as a plain view.
                                RequestHandler toolbar = RequestHandler.bind(toolbarView);
                                missingId = R.id.scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(R.id.scroll_view, inflate);
                                if (nestedScrollView != null) {
                                    missingId = R.id.try_again;
                                    TextView textView = (TextView) ViewFinder.findChildView(R.id.try_again, inflate);
                                    if (textView != null) {
                                        missingId = R.id.tv__hint;
                                        TextView textView2 = (TextView) ViewFinder.findChildView(R.id.tv__hint, inflate);
                                        if (textView2 != null) {
                                            missingId = R.id.tv_search;
                                            TextView textView3 = (TextView) ViewFinder.findChildView(R.id.tv_search, inflate);
                                            if (textView3 != null) {
                                                missingId = R.id.tv_top_search;
                                                TextView textView4 = (TextView) ViewFinder.findChildView(R.id.tv_top_search, inflate);
                                                if (textView4 != null) {
                                                    missingId = R.id.view_hint;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildView(R.id.view_hint, inflate);
                                                    if (constraintLayout3 != null) {
                                                        // Reached only when all eleven child lookups
                                                        // succeeded. The arguments are positional and must
                                                        // stay in the ScrollDetailBinding constructor's
                                                        // order.
                                                        return new ScrollDetailBinding((ConstraintLayout) inflate, linearLayout, constraintLayout, imageView, constraintLayout2, toolbar, nestedScrollView, textView, textView2, textView3, textView4, constraintLayout3);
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
        // Reached as soon as any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Rebuilds the whole list from the bean. It clears the old state, parses both JSON arrays and
     * applies localized names, then adds one row per category and finally the "more" row.
     */
    public final void bindCategories(RefaceCacheBean cacheBean) {
        // Clearing the list and removing the views first stops a second bind from duplicating
        // rows.
        this.categories.clear();
        ((ScrollDetailBinding) getBinding()).linearLayout.removeAllViews();
        // The categories array is parsed with RefaceListTypeToken and the "more" array with
        // RefaceBeanListTypeToken. Both are read below as lists of RefaceBean.
        Object parsedCategories = new Gson().fromJson(cacheBean.getCategoriesJson(), new RefaceListTypeToken().getType());
        this.categories = (List) parsedCategories;
        Iterator categoryIterator = this.categories.iterator();
        while (categoryIterator.hasNext()) {
            RefaceBean refaceBean = (RefaceBean) categoryIterator.next();
            String lans = refaceBean.getLans();
            String localizedName = lans != null ? LanguageUtils.getLocalizedName(lans) : null;
            // The localized name replaces cateName only when it is non-empty. With a null lans or
            // an empty lookup result, the name from the JSON is kept.
            if (localizedName != null && localizedName.length() != 0) {
                refaceBean.setCateName(localizedName);
            }
        }
        Object parsedMore = new Gson().fromJson(cacheBean.getMoreCategoriesJson(), new RefaceBeanListTypeToken().getType());
        List list = (List) parsedMore;
        Iterator moreIterator = list.iterator();
        while (moreIterator.hasNext()) {
            RefaceBean refaceBean2 = (RefaceBean) moreIterator.next();
            String lans2 = refaceBean2.getLans();
            String localizedName2 = lans2 != null ? LanguageUtils.getLocalizedName(lans2) : null;
            if (localizedName2 != null && localizedName2.length() != 0) {
                refaceBean2.setCateName(localizedName2);
            }
        }
        // x ^ true is the negation of x, so this is true when either list has entries. Example: 0
        // categories and 2 "more" items gives true.
        this.hasCategories = (this.categories.isEmpty() ^ true) || (list.isEmpty() ^ true);
        for (RefaceBean refaceBean3 : this.categories) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_swap_style_container, null);
            MultiLayoutBinding itemBinding = MultiLayoutBinding.bindSectionList(inflate);
            ((TextView) itemBinding.secondView).setText(refaceBean3.getCateName());
            RecyclerView recyclerView = (RecyclerView) itemBinding.panel;
            // Orientation 0 with reverseLayout false gives a left-to-right horizontal row.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            // Item taps go to CategoryListener with index 2, and the row header below uses index
            // 1. Both carry this category and its row binding.
            ListAdapter styleAdapter = new SwapStyleAdapter(new CategoryListener(refaceBean3, itemBinding, this, 2));
            styleAdapter.submitList(refaceBean3.getResources());
            recyclerView.setAdapter(styleAdapter);
            ((TextView) itemBinding.firstView).setOnClickListener(new CategoryListener(refaceBean3, itemBinding, this, 1));
            // An uptime of 0 skips the badge check entirely.
            int uptime = refaceBean3.getUptime();
            if (uptime != 0) {
                // Badge the category when its update time is newer than the stored one
                String uptimeKey = FormatNames.concat("new_reface_", refaceBean3.getCateId());
                // The stored value defaults to 0, so a category with no stored value and a
                // positive uptime is badged. Example: uptime 5 against a stored 3 shows thirdView,
                // while a stored 5 or higher leaves it hidden.
                if (uptime > MMKV.defaultMMKV().decodeInt(uptimeKey, 0)) {
                    ((TextView) itemBinding.thirdView).setVisibility(0);
                }
            }
            ((ScrollDetailBinding) getBinding()).linearLayout.addView(inflate);
        }
        // The "more" row is added only when that list has items, and always after every category
        // row.
        if (!list.isEmpty()) {
            View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_swap_style_container, null);
            MultiLayoutBinding moreBinding = MultiLayoutBinding.bindSectionList(inflate2);
            ((TextView) moreBinding.secondView).setText(getString(R.string.more));
            RecyclerView recyclerView2 = (RecyclerView) moreBinding.panel;
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, 0, false));
            // The "more" row uses SwapStyleMoreAdapter with an ActionDispatcher for item taps and
            // its own header listener, not CategoryListener.
            ListAdapter moreAdapter = new SwapStyleMoreAdapter(new ActionDispatcher(5, this));
            moreAdapter.submitList(list);
            recyclerView2.setAdapter(moreAdapter);
            ((TextView) moreBinding.firstView).setOnClickListener(new com.applovin.mediation.nativeAds.o01z(10, this));
            ((ScrollDetailBinding) getBinding()).linearLayout.addView(inflate2);
        }
    }

    @Override
    public final void initViews() {
        ((TextView) ((ScrollDetailBinding) getBinding()).statusPanel.helper).setText(getString(R.string.swap_face_text));
        CommonUtils.setOnClickAction((ImageView) ((ScrollDetailBinding) getBinding()).statusPanel.state, new RefaceClickHandler(this, 0));
        // When o05v.c(this) returns false, no request is made and the network-error state is shown
        // instead.
        if (o05v.c(this)) {
            ((ScrollDetailBinding) getBinding()).containerLayout.setVisibility(0);
            // The flag defaults to true when it was never stored. When true, requestStyles gets
            // RefaceClickHandler 2. When false, requestStyles gets a ValueCallback, and the result
            // is read by observing liveData with RefaceClickHandler 3, bound to this activity's
            // lifecycle.
            if (MMKV.defaultMMKV().decodeBool("pref_need_fetch_face_from_server", true)) {
                ((PhotoStyleViewModel) this.viewModel$delegate.getValue()).requestStyles(new RefaceClickHandler(this, 2));
            } else {
                ((PhotoStyleViewModel) this.viewModel$delegate.getValue()).requestStyles(new ValueCallback(23));
                ((PhotoStyleViewModel) this.viewModel$delegate.getValue()).liveData.observe(this, new KeyedDelegate(5, new RefaceClickHandler(this, 3)));
            }
        } else {
            ((ScrollDetailBinding) getBinding()).footer.setVisibility(0);
            ((ScrollDetailBinding) getBinding()).contentLayout.setVisibility(8);
            ((ScrollDetailBinding) getBinding()).imageView.setImageResource(R.drawable.network_error);
            ((ScrollDetailBinding) getBinding()).titleB.setText(getString(R.string.hint_no_network));
        }
        // These handlers and the scroll listener are attached in both branches, whether or not the
        // request ran.
        CommonUtils.setOnClickAction(((ScrollDetailBinding) getBinding()).titleA, new RefaceClickHandler(this, 4));
        CommonUtils.setOnClickAction(((ScrollDetailBinding) getBinding()).titleD, new RefaceClickHandler(this, 5));
        CommonUtils.setOnClickAction(((ScrollDetailBinding) getBinding()).titleC, new RefaceClickHandler(this, 6));
        ((ScrollDetailBinding) getBinding()).scrollView.setOnScrollChangeListener(new ActivityResultCallback(22, this));
    }
}
