/*
 * Shows the styles of one filter category in a two-column grid. The category id and name come from
 * intent extras. The name becomes the toolbar title, and the id goes to the FilterAdapter and to a
 * coroutine task in the StyleViewModel's scope. createBinding fails with the resource name of the
 * first missing view.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FilterAdapter;

import app.callbacks.BaseInsetsListener;

import app.filter.callback.FilterAllCallback;
import app.filter.callback.FilterAllViewModelSource;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import coroutines.ActivityCallback;
import kotlinx.coroutines.BuildersKt;

import databinding.ActivityFilterAllBinding;

import app.tasks.ComponentRegistry;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import app.common.TaskCoroutine;


import androidx.viewbinding.ViewBinding;

import app.viewmodel.StyleViewModel;

import app.network.RequestHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class FilterAllActivity extends BaseInsetsListener {
    public static final int DEFAULT_INT = 0;
    /**
     * Lazy holder for the StyleViewModel, resolved once initViews calls getValue.
     */
    public final ComponentRegistry viewModelLazy;

    public FilterAllActivity() {
        FilterAllViewModelSource factory = new FilterAllViewModelSource(this, 0);
        viewModelLazy = new ComponentRegistry(Reflection.getOrCreateKotlinClass(StyleViewModel.class), new FilterAllViewModelSource(this, 1), factory, new FilterAllViewModelSource(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.activity_filter_all, (ViewGroup) null, false);
        // id is switched to recycler_view only after the toolbar was found, so the exception names
        // whichever view is actually absent.
        int id = R.id.main_toolbar;
        View toolbar = views.ViewFinder.find((int) R.id.main_toolbar, root);
        if (toolbar != null) {
            RequestHandler helper = RequestHandler.bind(toolbar);
            RecyclerView recyclerView = (RecyclerView) views.ViewFinder.find((int) R.id.recycler_view, root);
            if (recyclerView != null) {
                return new ActivityFilterAllBinding((ConstraintLayout) root, helper, recyclerView);
            }
            id = R.id.recycler_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // Despite its name, styleId holds the filter_cate_id extra, or "" when the extra is
        // absent.
        String styleId;
        String str;
        String categoryName = getIntent().getStringExtra("filter_cate_id");
        if (categoryName == null) {
            styleId = "";
        } else {
            styleId = categoryName;
        }
        String name = getIntent().getStringExtra("filter_cate_name");
        if (name == null) {
            str = "";
        } else {
            str = name;
        }
        // from_ddl defaults to false and only chooses which of two drawables the toolbar image
        // shows.
        boolean fromDdl = getIntent().getBooleanExtra("from_ddl", false);
        ((TextView) ((ActivityFilterAllBinding) getBinding()).toolbar.helper).setText(str);
        ((ImageView) ((ActivityFilterAllBinding) getBinding()).toolbar.state).setImageResource(fromDdl ? 2131231292 : 2131231260);
        // Toolbar image click runs FilterAllCallback index 0.
        CommonUtils.setOnClickAction((ImageView) ((ActivityFilterAllBinding) getBinding()).toolbar.state, new FilterAllCallback(this, 0));
        RecyclerView recyclerView = ((ActivityFilterAllBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is given the same id that the load task receives, plus ActivityCallback kind
        // 2.
        recyclerView.setAdapter(new FilterAdapter(styleId, new ActivityCallback(2, this)));
        StyleViewModel styleViewModel = (StyleViewModel) viewModelLazy.getValue();
        FilterAllCallback filterAllCallback = new FilterAllCallback(this, 1);
        // The load task gets styleId and FilterAllCallback 1 for its results. It is launched on
        // Dispatchers.getIO() from a scope obtained from the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(styleViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskCoroutine(styleViewModel, filterAllCallback, styleId, null, 11));
    }
}
