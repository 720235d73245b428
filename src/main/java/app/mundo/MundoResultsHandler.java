/*
 * Drives the try-more screen through one fragment's binding, with each instance's type choosing
 * what a ClickFunction call does. The state renderer switches the progress bar, the empty or error
 * panel, the tab list and the pager, submits tabs and sections to the two adapters, and may start
 * a coroutine for the initial position. The other types retry a load, open a tapped template,
 * attach the drag and scroll listeners to a section list, or move the pager after a tab tap. They
 * share the fragment's flags isLoading, isContentLoaded and isErrorShown and its loadJob with
 * PageChangeListener and MundoLazyFactory.
 */
package app.mundo;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MultiLayoutBinding;
import app.trymore.TryMoreState;
import app.trymore.TryMoreViewModel;


import java.util.List;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import functions.ClickFunction;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;

/**
 * One click handler per type, all bound to the same fragment: 0 hides the panel and restarts
 * loading, 1 renders a TryMoreState, 2 opens a tapped template, 3 wires a section RecyclerView, any
 * other value takes an Integer tab position.
 */
public final class MundoResultsHandler implements ClickFunction {
    /**
     * Fixed at construction; MundoLazyFactory creates types 2, 3 and 4 for the adapters.
     */
    public final int type;
    public final TryMoreFragment fragment;

    public MundoResultsHandler(TryMoreFragment tryMoreFragment, int i) {
        this.type = i;
        this.fragment = tryMoreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TryMoreFragment tryMoreFragment = this.fragment;
        switch (this.type) {
            case 0:
                MultiLayoutBinding multiLayoutBinding0 = tryMoreFragment.binding;
                // checkNotNull throws if the view is already destroyed; leftView is itself a
                // nested binding whose topView is the panel container.
                Intrinsics.checkNotNull(multiLayoutBinding0);
                ((ConstraintLayout) ((MultiLayoutBinding) multiLayoutBinding0.leftView).topView).setVisibility(8);
                TryMoreViewModel tryMoreViewModel = (TryMoreViewModel) tryMoreFragment.viewModelLazy.getValue();
                // Hiding the panel before refresh(true) keeps the old message from staying visible
                // while the retry runs.
                tryMoreViewModel.refresh(true);
                return Unit.INSTANCE;
            // Renders one TryMoreState; the branches below are exclusive and each sets the panel,
            // list and pager.
            case 1:
                TryMoreState screenState = (TryMoreState) obj;
                boolean z6 = screenState.isLoading();
                final List<MundoSectionsBean> newSections = screenState.getSections();
                MultiLayoutBinding multiLayoutBinding = tryMoreFragment.binding;
                Intrinsics.checkNotNull(multiLayoutBinding);
                ((ProgressBar) multiLayoutBinding.rightView).setVisibility(z6 ? 0 : 8);
                // While loading, the panel, list and pager start hidden, and a later branch may
                // show them again in the same call.
                if (z6) {
                    MultiLayoutBinding multiLayoutBinding2 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding2);
                    ((ConstraintLayout) ((MultiLayoutBinding) multiLayoutBinding2.leftView).topView).setVisibility(8);
                    MultiLayoutBinding multiLayoutBinding3 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding3);
                    ((RecyclerView) multiLayoutBinding3.topView).setVisibility(8);
                    MultiLayoutBinding multiLayoutBinding4 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding4);
                    ((ViewPager2) multiLayoutBinding4.titleView).setVisibility(8);
                }
                // An error is shown only when there are no sections; an error with cached sections
                // falls through, so existing content stays on screen.
                if (screenState.getError() != null && newSections.isEmpty()) {
                    MultiLayoutBinding multiLayoutBinding5 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding5);
                    MultiLayoutBinding multiLayoutBinding6 = (MultiLayoutBinding) multiLayoutBinding5.leftView;
                    ((ConstraintLayout) multiLayoutBinding6.topView).setVisibility(0);
                    ((TextView) multiLayoutBinding6.rightView).setText(tryMoreFragment.getString(R.string.hint_no_network));
                    ((TextView) multiLayoutBinding6.titleView).setVisibility(0);
                    MultiLayoutBinding multiLayoutBinding7 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding7);
                    ((RecyclerView) multiLayoutBinding7.topView).setVisibility(8);
                    MultiLayoutBinding multiLayoutBinding8 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding8);
                    ((ViewPager2) multiLayoutBinding8.titleView).setVisibility(8);
                } else if (!screenState.isLoading() && newSections.isEmpty()) {
                    MultiLayoutBinding multiLayoutBinding9 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding9);
                    MultiLayoutBinding multiLayoutBinding10 = (MultiLayoutBinding) multiLayoutBinding9.leftView;
                    ((ConstraintLayout) multiLayoutBinding10.topView).setVisibility(0);
                    ((TextView) multiLayoutBinding10.rightView).setText(tryMoreFragment.getString(R.string.hint_no_content));
                    ((TextView) multiLayoutBinding10.titleView).setVisibility(8);
                    MultiLayoutBinding multiLayoutBinding11 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding11);
                    ((RecyclerView) multiLayoutBinding11.topView).setVisibility(8);
                    MultiLayoutBinding multiLayoutBinding12 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding12);
                    ((ViewPager2) multiLayoutBinding12.titleView).setVisibility(8);
                } else if (!z6 || !newSections.isEmpty()) {
                    MultiLayoutBinding multiLayoutBinding13 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding13);
                    ((ConstraintLayout) ((MultiLayoutBinding) multiLayoutBinding13.leftView).topView).setVisibility(8);
                    MultiLayoutBinding multiLayoutBinding14 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding14);
                    ((ProgressBar) multiLayoutBinding14.rightView).setVisibility(8);
                    MultiLayoutBinding multiLayoutBinding15 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding15);
                    ((RecyclerView) multiLayoutBinding15.topView).setVisibility(tryMoreFragment.isLoading ? 0 : 4);
                    MultiLayoutBinding multiLayoutBinding16 = tryMoreFragment.binding;
                    Intrinsics.checkNotNull(multiLayoutBinding16);
                    ((ViewPager2) multiLayoutBinding16.titleView).setVisibility(tryMoreFragment.isLoading ? 0 : 4);
                    ListAdapter tabAdapter = tryMoreFragment.getTabAdapter();
                    List items = screenState.getTabs();
                    MundoLazyFactory mundoLazyFactory = new MundoLazyFactory(tryMoreFragment, 2);
                    tabAdapter.getClass();
                    Intrinsics.checkNotNullParameter(items, "items");
                    // The commit callback is MundoLazyFactory type 2, so the tab bar is positioned
                    // only after the new list has been applied.
                    tabAdapter.submitList(items, mundoLazyFactory::invoke);
                    TryMoreSectionAdapter contentAdapter = tryMoreFragment.getContentAdapter();
                    contentAdapter.getClass();
                    Intrinsics.checkNotNullParameter(newSections, "newSections");
                    Set<Integer> set = TryMoreSectionAdapter.supportedFuncs;
                    List t = CollectionsKt.toList(newSections);
                    ArrayList arrayList = contentAdapter.sections;
                    // Lists compare element by element, so an unchanged section list skips the
                    // full rebind below.
                    if (!t.equals(arrayList)) {
                        // Drop cached layout states of sections that are no longer present
                        Collection sectionIds = new LinkedHashSet();
                        for (Object section : t) {
                            sectionIds.add(((MundoSectionsBean) section).getSectionId());
                        }
                        // Removing keys from keySet removes the map entries too; for sections with
                        // ids A and B, a saved state for C is dropped.
                        contentAdapter.layoutStates.keySet().retainAll(sectionIds);
                        // The cached list references are cleared before the full rebind so none
                        // are kept for old positions.
                        contentAdapter.recyclerViews.clear();
                        arrayList.clear();
                        arrayList.addAll(t);
                        contentAdapter.notifyDataSetChanged();
                    }
                    // Any earlier positioning job is cancelled first, so at most one runs, and the
                    // guard stops a new launch once content is loaded, a tab or page drag set
                    // isErrorShown, or the fragment is loading.
                    if (!newSections.isEmpty() && !tryMoreFragment.isContentLoaded && !tryMoreFragment.isErrorShown && !tryMoreFragment.isLoading) {
                        Job coroutineJob = tryMoreFragment.loadJob;
                        if (coroutineJob != null) {
                            coroutineJob.cancel(null);
                        }
                        LifecycleOwner viewLifecycleOwner = tryMoreFragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        // The job runs in the view lifecycle scope, so it is cancelled when the
                        // view is destroyed.
                        tryMoreFragment.loadJob = new InitialPositionCoroutine(tryMoreFragment, newSections).launchIn(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                MundoBean mundoBean = (MundoBean) obj;
                Intrinsics.checkNotNullParameter(mundoBean, "bean");
                Context context = tryMoreFragment.getContext();
                // No context means the fragment is detached, so the tap is ignored.
                if (context == null) {
                    return Unit.INSTANCE;
                }
                // The generic event name is always passed; a second, host-specific name follows
                // only when the host matches one of the listed activities.
                android.support.v4.media.session.o02z.t(null, "other_template_click");
                if (context instanceof AIPhotosResultActivity) {
                    android.support.v4.media.session.o02z.t(null, "aiphoto_other_template_click");
                } else if (context instanceof EnhanceResultActivity) {
                    android.support.v4.media.session.o02z.t(null, "hd_other_template_click");
                } else if (context instanceof RestoreResultActivity) {
                    android.support.v4.media.session.o02z.t(null, "old_other_template_click");
                } else if (context instanceof ObvoVanResultActivity) {
                    android.support.v4.media.session.o02z.t(null, "animate_other_template_click");
                } else if (context instanceof VideoResultActivity) {
                    android.support.v4.media.session.o02z.t(null, "video_other_template_click");
                } else if (context instanceof FilterResultActivity) {
                    android.support.v4.media.session.o02z.t(null, "filter_other_template_click");
                } else if (context instanceof RemoveObjectResultActivity) {
                    android.support.v4.media.session.o02z.t(null, "remove_result_trymore_click");
                }
                MundoTemplateProvider mundoTemplateProvider = tryMoreFragment.detachListener;
                List findTemplates = mundoTemplateProvider != null ? mundoTemplateProvider.findTemplates(mundoBean) : null;
                // A missing provider and a null result both become an empty list, so the call
                // below never receives null.
                if (findTemplates == null) {
                    findTemplates = CollectionsKt.emptyList();
                }
                com.bumptech.glide.o06f.p(context, mundoBean, mundoBean.getSectionName(), findTemplates, null, 208);
                return Unit.INSTANCE;
            case 3:
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // A new DragTouchListener is made for each RecyclerView, so drag state is never
                // shared between section lists.
                recyclerView.addOnItemTouchListener(new DragTouchListener(tryMoreFragment));
                recyclerView.addOnScrollListener(new q_2(6, tryMoreFragment));
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                android.support.v4.media.session.o02z.t(null, "trymore_sort_click");
                // Setting isErrorShown stops case 1 from launching the initial-position job after
                // the user has picked a tab.
                tryMoreFragment.isErrorShown = true;
                MultiLayoutBinding multiLayoutBinding17 = tryMoreFragment.binding;
                Intrinsics.checkNotNull(multiLayoutBinding17);
                ((ViewPager2) multiLayoutBinding17.titleView).setCurrentItem(intValue, true);
                return Unit.INSTANCE;
        }
    }
}
