/*
 * Shows every item of one home section in a two-column staggered grid. createBinding inflates the
 * layout and fails fast if the toolbar or the list is absent. initViews wires the toolbar, reads
 * the section id and name from the intent, attaches the adapter and starts loading on an IO
 * coroutine in the view model's scope. The activity registers with the default EventBus in
 * initViews and unregisters in onDestroy, and any UpdateTabEvent posted in between closes it on
 * the main thread.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import app.tasks.ComponentRegistry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.viewmodel.StateViewModel;
import app.viewmodel.DispatchingLambda;
import app.viewmodel.PhotoStyleTask;

import app.worker.ActivityResultCallback;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.callbacks.HomeSectionLoadCallback;
import app.callbacks.BaseInsetsListener;
import app.callbacks.HomeSectionViewModelOwner;

import databinding.MainToolbarBinding;

import kotlinx.coroutines.BuildersKt;

import views.ViewFinder;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.HomeSectionAdapter;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.viewbinding.ViewBinding;

import app.databinding.HomeSectionAllBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * 显示首页某个 section 的全部内容列表。
 */
public final class HomeSectionAllActivity extends BaseInsetsListener {
    /**
     * Holds the view model; initViews casts its getValue() result to StateViewModel and uses that
     * for loading.
     */
    public final ComponentRegistry viewModel;
    /**
     * Registered in a field initializer so the launcher exists before the activity starts;
     * activity result registration after the STARTED state throws.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback(20, this));

    public HomeSectionAllActivity() {
        HomeSectionViewModelOwner ownerProducer = new HomeSectionViewModelOwner(this, 0);
        // Owner index 1 is passed second and index 0 third, so the argument position, not the
        // index, decides which role each owner takes in ComponentRegistry.
        this.viewModel = new ComponentRegistry(
                Reflection.getOrCreateKotlinClass(StateViewModel.class),
                new HomeSectionViewModelOwner(this, 1),
                ownerProducer,
                new HomeSectionViewModelOwner(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_home_section_all, null, false);
        // missingId always names the view being looked up, so the exception below reports the
        // first required child that was not found.
        int missingId = R.id.main_toolbar;
        View toolbarView = ViewFinder.findView(R.id.main_toolbar, view);
        if (toolbarView != null) {
            MainToolbarBinding toolbar = MainToolbarBinding.bind(toolbarView);
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recycler_view, view);
            if (recyclerView != null) {
                return new HomeSectionAllBinding((ConstraintLayout) view, toolbar, recyclerView);
            }
            // Reached only when the toolbar exists but recycler_view does not.
            missingId = R.id.recycler_view;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // For example, a layout lacking recycler_view fails here with a message ending in that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ImageView imageView;
        EventBus.getDefault().register(this);
        // from_ddl defaults to false and only chooses which of two drawables the toolbar state
        // icon shows.
        boolean useNewActivity = getIntent().getBooleanExtra("from_ddl", false);
        imageView = (ImageView) ((HomeSectionAllBinding) getBinding()).toolbar.state;
        imageView.setImageResource(useNewActivity ? 2131231292 : 2131231260);
        CommonUtils.setOnClickAction((ImageView) ((HomeSectionAllBinding) getBinding()).toolbar.state, new HomeSectionLoadCallback(this, 0));
        // -1 means no section: the toolbar still works and EventBus stays registered, but no
        // title, adapter or loading is set up.
        int sectionId = getIntent().getIntExtra("section_id", -1);
        if (sectionId == -1) {
            return;
        }
        String sectionTitle = getIntent().getStringExtra("section_name");
        // A missing name becomes empty so neither the title nor the adapter callback receives
        // null.
        if (sectionTitle == null) {
            sectionTitle = "";
        }
        ((TextView) ((HomeSectionAllBinding) getBinding()).toolbar.helper).setText(sectionTitle);
        RecyclerView halInjectHelper = ((HomeSectionAllBinding) getBinding()).recyclerView;
        halInjectHelper.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The same title string is captured by the item callback, together with the list and this
        // activity.
        halInjectHelper.setAdapter(new HomeSectionAdapter(new DispatchingLambda(halInjectHelper, sectionTitle, this, 9)));
        StateViewModel viewModel = (StateViewModel) this.viewModel.getValue();
        HomeSectionLoadCallback viewModelProvider = new HomeSectionLoadCallback(this, 1);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // Runs in the view model's scope on the IO dispatcher, so loading is cancelled with the
        // view model rather than with this activity; loadHome receives the callback variant 1 and
        // the section id.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PhotoStyleTask.INSTANCE.loadHome(viewModel, viewModelProvider, sectionId, continuation));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateTabEvent(UpdateTabEvent event) {
        // A null event is rejected with an exception; any non-null UpdateTabEvent finishes the
        // screen regardless of its contents.
        Intrinsics.checkNotNullParameter(event, "event");
        finish();
    }
}
