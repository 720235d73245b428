/*
 * Shows the AI photo style picker: a horizontal category list above a vertical list of style
 * sections. Both adapters and the layout manager are set up once in initViews. The view model's
 * styles LiveData is then observed, a local SuspendTask is launched, and styles are loaded through
 * one of two callbacks chosen by an MMKV flag. showLoading, showContent and showError switch
 * between three screen states that never overlap. scrollToPosition smooth-scrolls the section list
 * and sets isScrollPending while doing so.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.animation.TaskDispatcher;

import app.tasks.ComponentRegistry;

import android.support.v4.media.session.o02z;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.q_2;

import app.viewmodel.StyleCacheViewModel;
import app.viewmodel.SuspendTask;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.PageErrTipsView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.android.material.datepicker.k_2;
import com.tencent.mmkv.MMKV;

import app.callbacks.BaseInsetsListener;
import app.callbacks.KeyedDelegate;
import app.callbacks.PickStyleCallback;
import app.callbacks.StyleSelectHandler;
import app.callbacks.ViewModelAccessor;

import app.network.RequestHandler;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.StyleCategoryAdapter;
import app.ui.adapter.StyleSectionAdapter;

import app.media.view.ErrorType;

import androidx.viewbinding.ViewBinding;

import databinding.ActivityAiPhotosPickStyleBinding;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

public final class AIPhotosPickStyleActivity extends BaseInsetsListener {
    public static final int DEFAULT_INT = 0;
    /**
     * StyleCacheViewModel is reached through this registry's getValue() wherever it is needed.
     */
    public final ComponentRegistry viewModel;
    /**
     * Holds a List that is read by the empty check in initViews and the bounds check in
     * scrollToPosition; it starts as an empty list.
     */
    public Object styleList;
    public StyleSectionAdapter styleAdapter;
    public StyleCategoryAdapter categoryAdapter;
    public Integer cateId;
    public boolean isScrollPending;
    public boolean hasLoadedStyles;

    public AIPhotosPickStyleActivity() {
        ViewModelAccessor accessor = new ViewModelAccessor(this, 0);
        // ViewModelAccessor index 0 is passed third and indices 1 and 2 around it; the order of
        // arguments matters to the registry.
        this.viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(StyleCacheViewModel.class),
                new ViewModelAccessor(this, 1), accessor, new ViewModelAccessor(this, 2));
        this.styleList = CollectionsKt.emptyList();
    }

    @Override
    public final ViewBinding createBinding() {
        // Views are looked up one at a time. missingId is advanced before each lookup, so the
        // exception names the first missing view; for example, a missing rv gives a message with
        // the resource name of R.id.rv.
        View view = getLayoutInflater().inflate(R.layout.activity_ai_photos_pick_style, null, false);
        int missingId = R.id.content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.content_layout, view);
        if (contentLayout != null) {
            missingId = R.id.loading;
            ProgressBar loading = (ProgressBar) views.ViewFinder.findChildViewById(R.id.loading, view);
            if (loading != null) {
                missingId = R.id.main_toolbar;
                View toolbarView = views.ViewFinder.findChildViewById(R.id.main_toolbar, view);
                if (toolbarView != null) {
                    RequestHandler mainToolbar = RequestHandler.bind(toolbarView);
                    missingId = R.id.rv;
                    RecyclerView rv = (RecyclerView) views.ViewFinder.findChildViewById(R.id.rv, view);
                    if (rv != null) {
                        missingId = R.id.rvCategory;
                        RecyclerView rvCategory = (RecyclerView) views.ViewFinder.findChildViewById(R.id.rvCategory, view);
                        if (rvCategory != null) {
                            missingId = R.id.view_hint;
                            PageErrTipsView viewHint = (PageErrTipsView) views.ViewFinder.findChildViewById(R.id.view_hint, view);
                            if (viewHint != null) {
                                return new ActivityAiPhotosPickStyleBinding((ConstraintLayout) view, contentLayout, loading, mainToolbar, rv, rvCategory, viewHint);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ComponentRegistry viewModel = this.viewModel;
        o02z.t(null, "aiphoto_list_pic_show");
        ((TextView) ((ActivityAiPhotosPickStyleBinding) getBinding()).mainToolbar.helper).setText(getString(R.string.ai_photos));
        CommonUtils.setOnClickAction((ImageView) ((ActivityAiPhotosPickStyleBinding) getBinding()).mainToolbar.state, new PickStyleCallback(this, 0));
        // A missing extra gives 0, so cateId is never null after this line.
        this.cateId = getIntent().getIntExtra("cateId", DEFAULT_INT);
        // Adapters are created only when absent, so running initViews again does not rebuild them
        // or add a second scroll listener.
        if (this.styleAdapter == null) {
            StyleSelectHandler holder = new StyleSelectHandler(this, 0);
            StyleSelectHandler holder2 = new StyleSelectHandler(this, 1);
            this.styleAdapter = new StyleSectionAdapter(holder, holder2);
            if (this.categoryAdapter == null) {
                this.categoryAdapter = new StyleCategoryAdapter(
                        new PickStyleCallback(this, 4)
                );
                CommonUtils.setupHorizontalList(((ActivityAiPhotosPickStyleBinding) getBinding()).rvCategory, 10);
                ((ActivityAiPhotosPickStyleBinding) getBinding()).rvCategory.setAdapter(this.categoryAdapter);
                ((ActivityAiPhotosPickStyleBinding) getBinding()).rvCategory.setItemAnimator(null);
            }
            RecyclerView recyclerView = ((ActivityAiPhotosPickStyleBinding) getBinding()).rv;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.styleAdapter);
            recyclerView.addOnScrollListener(new q_2(2, this));
        }
        try {
            PickStyleCallback refreshStyle = new PickStyleCallback(this, 1);
            ((StyleCacheViewModel) viewModel.getValue()).getStyles().observe(this, new KeyedDelegate(1, refreshStyle));
            // Loading is shown before any fetch starts; one of the loading callbacks or the
            // observer must later switch to content or error.
            showLoading();
            StyleCacheViewModel viewModel2 = (StyleCacheViewModel) viewModel.getValue();
            CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The SuspendTask runs on the IO dispatcher in the view model's scope before the
            // branch below decides whether to call loadStyles.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(viewModel2, null, 0));
            if (com.bumptech.glide.o05v.c(this)) {
                // The flag defaults to true when the key is absent, so a first run uses callback
                // index 2; callback index 3 is used once the flag is stored as false.
                if (MMKV.defaultMMKV().decodeBool("pref_need_fetch_ai_photos_style_v3_from_server", true)) {
                    ((StyleCacheViewModel) viewModel.getValue()).loadStyles(new PickStyleCallback(this, 2));
                } else {
                    ((StyleCacheViewModel) viewModel.getValue()).loadStyles(new PickStyleCallback(this, 3));
                }
            } else if (((List) this.styleList).isEmpty()) {
                showError(ErrorType.NETWORK);
            }
            ((ActivityAiPhotosPickStyleBinding) getBinding()).viewHint.setOnTryAgainClickListener(new TaskDispatcher(17, this)::invoke);
            return;
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * Progress bar visible, error hint hidden and content gone (8); showContent below is the exact
     * inverse.
     */
    public final void showLoading() {
        ProgressBar progressBar = ((ActivityAiPhotosPickStyleBinding) getBinding()).loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "loading");
        progressBar.setVisibility(0);
        ((ActivityAiPhotosPickStyleBinding) getBinding()).viewHint.hide();
        ConstraintLayout constraintLayout = ((ActivityAiPhotosPickStyleBinding) getBinding()).contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "contentLayout");
        constraintLayout.setVisibility(8);
    }

    public final void showContent() {
        ProgressBar progressBar = ((ActivityAiPhotosPickStyleBinding) getBinding()).loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "loading");
        progressBar.setVisibility(8);
        ((ActivityAiPhotosPickStyleBinding) getBinding()).viewHint.hide();
        ConstraintLayout constraintLayout = ((ActivityAiPhotosPickStyleBinding) getBinding()).contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "contentLayout");
        constraintLayout.setVisibility(0);
    }

    /**
     * Both the loader and the content are hidden before the hint shows, so only the error view
     * remains.
     */
    public final void showError(ErrorType errorType) {
        ((ActivityAiPhotosPickStyleBinding) getBinding()).loading.setVisibility(8);
        ((ActivityAiPhotosPickStyleBinding) getBinding()).contentLayout.setVisibility(8);
        PageErrTipsView.showError(((ActivityAiPhotosPickStyleBinding) getBinding()).viewHint, errorType);
    }

    public final void scrollToPosition(int position) {
        LayoutManager layoutManager;
        // Positions outside the styleList range are ignored; with 5 styles, 0 to 4 scroll and 5 or
        // -1 do nothing.
        if (position >= 0 && position < ((List) this.styleList).size()) {
            LayoutManager view = ((ActivityAiPhotosPickStyleBinding) getBinding()).rv.getLayoutManager();
            // Only a LinearLayoutManager is accepted; any other layout manager skips the scroll.
            if (view instanceof LinearLayoutManager) {
                layoutManager = view;
            } else {
                layoutManager = null;
            }
            if (layoutManager != null) {
                // The flag is raised before the scroll starts, so code reading it knows a
                // programmatic scroll is under way.
                this.isScrollPending = true;
                SmoothScroller scroller = new k_2(this, 1);
                scroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(scroller);
            }
        }
    }
}
