/*
 * Lists the styles of one category in a two-column grid. initViews reads the category ID, name and
 * flags from the launching intent and wires the toolbar and adapter. It then starts a coroutine in
 * ResourceViewModel's scope, whose result goes to RefaceDetailCallback 1.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.tasks.ComponentRegistry;

import android.support.v4.media.session.o02z;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ResourceViewModel;
import app.viewmodel.ViewStateSuspendLambda;

import app.click.RefaceStyleClickListener;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.callbacks.BaseInsetsListener;
import app.callbacks.RefaceDetailCallback;
import app.callbacks.DetailViewModelSupplier;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import app.ui.adapter.RefaceDetailAdapter;

import androidx.viewbinding.ViewBinding;

import app.databinding.GridDetailBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class RefaceDetailActivity extends BaseInsetsListener {
    /**
     * Set from the "from_ddl" extra. It chooses between the iv_back_cn and iv_back drawables for
     * the toolbar icon.
     */
    public boolean fromDdl;
    /**
     * getValue() lazily resolves ResourceViewModel. The three DetailViewModelSupplier instances
     * differ only by index.
     */
    public final ComponentRegistry viewModel$delegate;
    public static final int DEFAULT_VALUE = 0;

    public RefaceDetailActivity() {
        DetailViewModelSupplier viewModelSupplier = new DetailViewModelSupplier(this, 0);
        this.viewModel$delegate = new ComponentRegistry(Reflection.getOrCreateKotlinClass(ResourceViewModel.class), new DetailViewModelSupplier(this, 1), viewModelSupplier, new DetailViewModelSupplier(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        return GridDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        o02z.t(null, "swap_list2_pic_show");
        // Missing extras fall back to defaults: the ID and name to "", is_more to true, and
        // from_ddl to false.
        String stringExtra = getIntent().getStringExtra("face_cate_id");
        String str = "";
        if (stringExtra == null) {
            stringExtra = "";
        }
        String stringExtra2 = getIntent().getStringExtra("face_cate_name");
        if (stringExtra2 != null) {
            str = stringExtra2;
        }
        boolean booleanExtra = getIntent().getBooleanExtra("is_more", true);
        this.fromDdl = getIntent().getBooleanExtra("from_ddl", false);
        ((ImageView) ((GridDetailBinding) getBinding()).toolbar.state).setImageResource(this.fromDdl ? R.drawable.iv_back_cn : R.drawable.iv_back);
        ((TextView) ((GridDetailBinding) getBinding()).toolbar.helper).setText(str);
        CommonUtils.setOnClickAction((ImageView) ((GridDetailBinding) getBinding()).toolbar.state, new RefaceDetailCallback(this, 0));
        RecyclerView recyclerView = ((GridDetailBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The click listener captures the ID, name and isMore read above, so every tap carries
        // this category's context.
        recyclerView.setAdapter(new RefaceDetailAdapter(new RefaceStyleClickListener(this, stringExtra, str, booleanExtra)));
        ResourceViewModel viewModel = (ResourceViewModel) this.viewModel$delegate.getValue();
        RefaceDetailCallback resultCallback = new RefaceDetailCallback(this, 1);
        // Load the category's resources in the view model's scope
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Runs on the IO dispatcher inside viewModelScope, so the load is cancelled when the view
        // model is cleared. It receives isMore and the category ID, and reports to resultCallback.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewStateSuspendLambda(viewModel, booleanExtra, resultCallback, stringExtra, null, 1));
    }
}
