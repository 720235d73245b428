/*
 * Fragment that shows a horizontal tab bar above a ViewPager2 of content sections, plus an error
 * layout and a loading bar, driven by the state LiveData of a TryMoreViewModel. Each view creation
 * resets the readiness flags, attaches both adapters and the page callback, observes the state,
 * then asks the model to refresh. setupTabBar positions the tab bar only when isTabsRendered,
 * isPagerReady and isDataReady are all true and isLoading is false. onDestroyView cancels the load
 * job, detaches adapters and the page callback, and nulls the binding.
 */
package app.mundo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import callbacks.DelayedPostRunnable;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.databinding.MultiLayoutBinding;
import app.dialog.ToolItemDecoration;
import factories.FactorySupplier;
import views.ViewFinder;
import app.core.dispatch.SwitchLambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.tasks.ComponentRegistry;
import app.tasks2.IndexedTask;
import kotlinx.coroutines.CoroutineDispatcher;
import app.aitools.StoreOrExtrasSupplier;
import tasks.PageScrollTask;
import app.trymore.TryMoreViewModel;
import util.ViewUtils;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class TryMoreFragment extends Fragment {

    public boolean isTabsLoaded;
    public boolean isContentLoaded;
    public boolean isTabsRendered;
    public boolean isPagerReady;
    public boolean isDataReady;
    public boolean isLoading;
    /**
     * Both adapters are created on the first getter call and belong to the fragment, not the view.
     * onDestroyView detaches them from the views but keeps the instances for reuse.
     */
    public final Lazy contentAdapter$delegate;
    public MultiLayoutBinding binding;
    public TouchEventListener attachListener;
    public MundoTemplateProvider detachListener;
    public final ComponentRegistry viewModelLazy;
    public final Lazy tabAdapter$delegate;
    /**
     * -1 means no page is awaiting a positioning pass. onPageChanged acts only on the page equal
     * to this value.
     */
    public int pendingPosition;
    public final PageChangeListener pageChangeCallback;
    public boolean isErrorShown;
    public Job loadJob;

    public TryMoreFragment() {
        SwitchLambda ownerProducer = new SwitchLambda(21, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda(22, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TryMoreViewModel.class);
        StoreOrExtrasSupplier storeProducer = new StoreOrExtrasSupplier(owner, 6);
        StoreOrExtrasSupplier extrasProducer = new StoreOrExtrasSupplier(owner, 7);
        FactorySupplier factoryProducer = new FactorySupplier(14, this, owner);
        // The view model is resolved on the first getValue through the supplied store, factory and
        // extras producers. The owner lazy uses mode NONE, which takes no lock, so it should be
        // read from one thread.
        this.viewModelLazy = new ComponentRegistry(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.pendingPosition = -1;
        this.contentAdapter$delegate = LazyKt.lazy(new MundoLazyFactory(this, 0));
        this.tabAdapter$delegate = LazyKt.lazy(new MundoLazyFactory(this, 1));
        this.pageChangeCallback = new PageChangeListener(this);
    }

    public final TitleTabAdapter getTabAdapter() {
        return (TitleTabAdapter) this.tabAdapter$delegate.getValue();
    }

    public final TryMoreSectionAdapter getContentAdapter() {
        return (TryMoreSectionAdapter) this.contentAdapter$delegate.getValue();
    }

    // region 生命周期
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement an interface leaves the matching field null, so either
        // listener may be null while attached.
        this.attachListener = context instanceof TouchEventListener ? (TouchEventListener) context : null;
        this.detachListener = context instanceof MundoTemplateProvider ? (MundoTemplateProvider) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_try_more, container, false);
        // id always names the view being looked up, so the exception below reports the first
        // missing one. For example, a layout without rvTabs fails with the resource name of
        // rvTabs.
        int id = R.id.errorView;
        View errorView = ViewFinder.findChildViewById(R.id.errorView, view);
        if (errorView != null) {
            MultiLayoutBinding errorBinding = MultiLayoutBinding.bindGenerateFailed(errorView);
            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(R.id.loading, view);
            if (loading != null) {
                id = R.id.rvTabs;
                RecyclerView rvTabs = (RecyclerView) ViewFinder.findChildViewById(R.id.rvTabs, view);
                if (rvTabs != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.viewPager, view);
                    if (viewPager != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new MultiLayoutBinding(root, errorBinding, loading, rvTabs, viewPager, 1);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Cancel any running load before the views are released. A null job means there is nothing
        // to cancel.
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        // 清除待补偿的定位请求
        getContentAdapter().pendingScroll = null;
        // 解绑 Pager 页面监听与适配器，避免泄漏
        ((ViewPager2) this.binding.titleView).unregisterOnPageChangeCallback(this.pageChangeCallback);
        ((ViewPager2) this.binding.titleView).setAdapter(null);
        ((RecyclerView) this.binding.topView).setAdapter(null);
        // After this, setupTabBar and onPageChanged see a null binding and return. The other
        // methods that read binding assume a live view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.attachListener = null;
        this.detachListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 每次创建视图时重置状态
        this.isTabsLoaded = false;
        this.isContentLoaded = false;
        this.isErrorShown = false;
        this.isLoading = false;
        this.isTabsRendered = false;
        this.isPagerReady = false;
        this.isDataReady = false;
        this.pendingPosition = -1;
        // TabBar 横向排列
        ((RecyclerView) this.binding.topView).setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        ((RecyclerView) this.binding.topView).setAdapter(getTabAdapter());
        // TabBar 禁用 item 动画
        ((RecyclerView) this.binding.topView).setItemAnimator(null);
        ((RecyclerView) this.binding.topView).addItemDecoration(new ToolItemDecoration(1));
        // Child 0 of a ViewPager2 is its internal RecyclerView. Turning off its item animator
        // keeps page rebinds from animating.
        View potentialView = ((ViewPager2) this.binding.titleView).getChildAt(0);
        if (potentialView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) potentialView;
            recyclerView.setItemAnimator(null);
        }
        ((ViewPager2) this.binding.titleView).setAdapter(getContentAdapter());
        // 注册页面切换监听
        ((ViewPager2) this.binding.titleView).registerOnPageChangeCallback(this.pageChangeCallback);
        CommonUtils.setOnClickAction((TextView) ((MultiLayoutBinding) this.binding.leftView).titleView, new MundoResultsHandler(this, 0));
        ComponentRegistry viewModelLazy = this.viewModelLazy;
        LiveData liveData = ((TryMoreViewModel) viewModelLazy.getValue()).getState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates when this view is destroyed and
        // avoids stacking observers when the view is recreated.
        liveData.observe(viewLifecycleOwner, new MundoResultsHandler(this, 1)::invoke);
        TryMoreViewModel viewModel = (TryMoreViewModel) viewModelLazy.getValue();
        // Starts the view model load after the state observer is attached.
        viewModel.refresh(false);
    }
    // endregion

    public final void scrollTabBarImmediately(int position) {
        // Out-of-range positions are ignored, which also covers an empty tab list.
        if (position < 0 || position >= getTabAdapter().getItemCount()) return;
        ((RecyclerView) this.binding.topView).stopScroll();
        // Any running scroll is stopped first so it cannot move the bar after the jump. Offset 0
        // aligns the tab with the bar's start edge. A layout manager that is not linear leaves the
        // bar untouched.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.binding.topView).getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public final void scrollTabBarTo(int position) {
        if (position >= 0 && position < getTabAdapter().getItemCount()) {
            RecyclerView recyclerView = (RecyclerView) this.binding.topView;
            // Unlike scrollTabBarImmediately, this work is posted to the tab RecyclerView and runs
            // later from its message queue.
            recyclerView.post(new IndexedTask(this, recyclerView, position, 7));
        }
    }

    /** The initial item has been revealed (or there was none to reveal): the pager is ready. */
    public final void onInitialItemPositioned() {
        // The flag is set before calling setupTabBar so this event counts toward its readiness
        // check.
        this.isPagerReady = true;
        setupTabBar();
    }

    // 各项就绪后把 TabBar 同步到当前选中位置
    public final void setupTabBar() {
        // Example: if the tabs are rendered and the data is ready but the pager is not yet
        // positioned, this returns and the tab bar keeps its current scroll.
        if (this.isLoading || !this.isTabsRendered || !this.isPagerReady || !this.isDataReady) return;
        if (this.binding == null) {
            return;
        }
        // The bar jumps to the selected tab at once; the rest waits until the root view has been
        // laid out.
        scrollTabBarImmediately(getTabAdapter().selectedPosition);
        ConstraintLayout root = (ConstraintLayout) this.binding.rootView;
        ViewUtils.postWhenLaidOut(root, new DelayedPostRunnable(14, root, this));
    }

    public static final void onPageChanged(TryMoreFragment fragment, int position) {
        // Only the awaited page counts. If pendingPosition is 3, a change to page 2 is ignored,
        // and nothing happens while loading or when no page is pending (-1).
        if (fragment.isLoading || position == -1 || position != fragment.pendingPosition) return;
        MultiLayoutBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        ViewPager2 viewPager = (ViewPager2) binding.titleView;
        // The task runs only once the pager has been laid out.
        ViewUtils.postWhenLaidOut(viewPager, new PageScrollTask(viewPager, fragment, position, 5));
    }
}
