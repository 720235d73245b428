/*
 * Shows the "more" styles in a two-column grid under the More title. initViews wires the toolbar
 * click and sets a RefaceMoreAdapter that sends item taps to an ActionDispatcher. It then asks
 * RefaceMoreViewModel to load through loadMore, whose results go to RefaceMoreCallback 1.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.animation.ActionDispatcher;

import app.tasks.ComponentRegistry;

import android.support.v4.media.session.o02z;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.RefaceMoreViewModel;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.callbacks.BaseInsetsListener;
import app.callbacks.RefaceMoreCallback;
import app.callbacks.RefaceMoreDetailOwnerDelegate;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import app.ui.adapter.RefaceMoreAdapter;

import androidx.viewbinding.ViewBinding;

import app.databinding.GridDetailBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class RefaceMoreDetailActivity extends BaseInsetsListener {
    /**
     * getValue() lazily resolves RefaceMoreViewModel. The three RefaceMoreDetailOwnerDelegate
     * instances differ only by index.
     */
    public final ComponentRegistry viewModel$delegate;
    public static final int DEFAULT_VALUE = 0;

    public RefaceMoreDetailActivity() {
        RefaceMoreDetailOwnerDelegate ownerDelegate = new RefaceMoreDetailOwnerDelegate(this, 0);
        this.viewModel$delegate = new ComponentRegistry(Reflection.getOrCreateKotlinClass(RefaceMoreViewModel.class), new RefaceMoreDetailOwnerDelegate(this, 1), ownerDelegate, new RefaceMoreDetailOwnerDelegate(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        return GridDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        o02z.t(null, "swap_list_more_pic_show");
        ((TextView) ((GridDetailBinding) getBinding()).toolbar.helper).setText(getString(R.string.more));
        // RefaceMoreCallback 0 handles the toolbar icon tap, while index 1 receives the load
        // result below.
        CommonUtils.setOnClickAction((ImageView) ((GridDetailBinding) getBinding()).toolbar.state, new RefaceMoreCallback(this, 0));
        RecyclerView recyclerView = ((GridDetailBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Uses ActionDispatcher index 6, while the "more" row in RefaceActivity uses index 5 of
        // the same class.
        recyclerView.setAdapter(new RefaceMoreAdapter(new ActionDispatcher(6, this)));
        RefaceMoreViewModel viewModel = (RefaceMoreViewModel) this.viewModel$delegate.getValue();
        RefaceMoreCallback resultCallback = new RefaceMoreCallback(this, 1);
        // Load the "more" styles in the view model's scope
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The adapter is attached before loadMore is called, so it is already in place when
        // results reach resultCallback.
        viewModel.loadMore(resultCallback);
    }
}
