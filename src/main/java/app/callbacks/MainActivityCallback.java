/*
 * Dispatches MainActivity callbacks by the case index given at construction, each branch casting
 * the argument to its own type and returning Unit. Cases 0 to 2 open a detail screen from a
 * filter, reface or AI-photo bean. Case 3 handles a boolean permission result and case 4 forwards
 * a tab update. Cases 5 and 6 drive select-all and delete in the mine tab's history list, and any
 * other index handles a tab selection. The history branches mutate the adapter's selectedIds in
 * place, so the adapter, its listener and the fragment all share one set.
 */
package app.callbacks;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.aitools.HistoryFragment;
import app.aitools.RepositoryAction;
import com.ai.avatar.face.portrait.app.databinding.ActivityMainBinding;
import app.enhance.SwitchAction;
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.model.FilterPatternBean;
import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent;
import launcher.FilterDetailLauncher;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity;
import app.ui.adapter.AiPhotoListAdapter;
import app.ui.adapter.ListItemUiModel;
import app.retouch.RetouchPhotoLauncher;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import app.navigation.MainTab;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MainActivityCallback implements Function1 {

    /**
     * Picks the branch in invoke; every index above 6 is treated as a MainTab selection.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        MainActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                FilterPatternBean bean = (FilterPatternBean) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // A null bean does nothing. Otherwise the home tab is shown and selected before
                // FilterDetailLauncher.start opens the filter from the bean's style id, category
                // id and name.
                if (bean != null) {
                    activity.showHomeTab();
                    activity.selectTab(MainTab.TAB_HOME);
                    int defaultInt = FilterDetailActivity.DEFAULT_INT;
                    FilterDetailLauncher.start(activity, bean.getSty_id(), bean.getCateId(), bean.getStyleName(), false, null, null, false, true, 2000);
                }
                break;
            case 1:
                RefaceBean bean2 = (RefaceBean) obj;
                int defaultValue2 = MainActivity.DEFAULT_VALUE;
                if (bean2 != null) {
                    String cateId = bean2.getCateId();
                    String cateName = bean2.getCateName();
                    Intrinsics.checkNotNullParameter(cateId, "cateId");
                    Intrinsics.checkNotNullParameter(cateName, "cateName");
                    // Category id and name are checked non-null first, so a bean missing either
                    // throws before any Intent is built.
                    if (activity != null) {
                        // The intent carries the category id and name with is_more set to false
                        // and from_ddl set to true.
                        Intent intentPutExtra = new Intent(activity, RefaceDetailActivity.class).putExtra("face_cate_id", cateId).putExtra("face_cate_name", cateName).putExtra("is_more", false).putExtra("from_ddl", true);
                        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                        activity.startActivity(intentPutExtra);
                    }
                }
                break;
            case 2:
                AIPhotosV3StyleBean bean3 = (AIPhotosV3StyleBean) obj;
                int defaultValue7 = MainActivity.DEFAULT_VALUE;
                if (bean3 != null) {
                    com.bumptech.glide.o06f.J(activity, bean3, true, CollectionsKt.emptyList());
                }
                break;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue3 = MainActivity.DEFAULT_VALUE;
                // Only a true result runs the two calls below; checkYearlySaleLimit runs either
                // way.
                if (booleanValue) {
                    android.support.v4.media.session.o02z.t(null, "notifi_permission_get");
                    android.support.v4.media.session.o02z.t(null, "splash_notifi_permission_get");
                }
                activity.checkYearlySaleLimit();
                break;
            case 4:
                UpdateTabEvent updateTabEvent = (UpdateTabEvent) obj;
                int defaultValue4 = MainActivity.DEFAULT_VALUE;
                if (updateTabEvent != null) {
                    activity.handleUpdateTab(updateTabEvent);
                }
                break;
            case 5:
                View view = (View) obj;
                int defaultValue5 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                // Acts only while the mine tab is selected, the history fragment and its adapter
                // exist, and the adapter is in selection mode.
                if (((ActivityMainBinding) activity.getBinding()).tabBar.getSelectedTab() == MainTab.TAB_MINE) {
                    HistoryFragment historyFragment = activity.mineFragment;
                    if (historyFragment != null) {
                        AiPhotoListAdapter aiPhotoListAdapter = historyFragment.adapter;
                        if (aiPhotoListAdapter != null && aiPhotoListAdapter.selectionMode) {
                            AbstractCollection selectedItems = aiPhotoListAdapter.selectedIds;
                            List currentList = aiPhotoListAdapter.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                            ArrayList selectableKeys = new ArrayList();
                            // Collects the valid request id of each selectable item in current
                            // list order; items that are not selectable or have no id are skipped.
                            for (ListItemUiModel item : (Iterable<ListItemUiModel>) currentList) {
                                Intrinsics.checkNotNull(item);
                                String key;
                                if (!AiPhotoListAdapter.isItemSelectable(item)) {
                                    key = null;
                                } else {
                                    key = AiPhotoListAdapter.getValidRequestId(item.entity);
                                }
                                if (key != null) {
                                    selectableKeys.add(key);
                                }
                            }
                            // Toggle: deselect everything when all items are selected, otherwise select all
                            if (!selectableKeys.isEmpty()) {
                                // Compares counts only. With 3 selectable keys and 3 selected ids
                                // the set is cleared; with 2 selected ids it is replaced by all 3
                                // keys.
                                if (selectedItems.size() == selectableKeys.size()) {
                                    selectedItems.clear();
                                } else {
                                    selectedItems.clear();
                                    selectedItems.addAll(selectableKeys);
                                }
                                // Rebinds every row with the payload_selection payload after the
                                // set changes; this is skipped when the adapter has no items.
                                if (aiPhotoListAdapter.getItemCount() > 0) {
                                    aiPhotoListAdapter.notifyItemRangeChanged(0, aiPhotoListAdapter.getItemCount(), "payload_selection");
                                }
                                // The selection listener, if one is set, is told only after the
                                // rows are notified.
                                RepositoryAction selectionListener = aiPhotoListAdapter.selectionListener;
                                if (selectionListener != null) {
                                    selectionListener.invoke();
                                }
                            }
                            // Runs even when no item was selectable, so the fragment notifies the
                            // activity after every press made in selection mode.
                            historyFragment.notifyMainActivity();
                        }
                    }
                }
                break;
            case 6:
                View view2 = (View) obj;
                int defaultValue8 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Deletion requires the mine tab, selectAllEnabled on the activity, selection mode
                // and at least one selected id.
                if (((ActivityMainBinding) activity.getBinding()).tabBar.getSelectedTab() == MainTab.TAB_MINE && activity.selectAllEnabled) {
                    HistoryFragment historyFragment3 = activity.mineFragment;
                    if (historyFragment3 != null) {
                        AiPhotoListAdapter aiPhotoListAdapter2 = historyFragment3.adapter;
                        if (aiPhotoListAdapter2 != null && aiPhotoListAdapter2.selectionMode && aiPhotoListAdapter2.selectedIds.size() > 0) {
                            Context context = historyFragment3.getContext();
                            // Without a context no dialog is shown; otherwise the dialog receives
                            // a SwitchAction built from 22, the fragment and the context.
                            if (context != null) {
                                historyFragment3.showDeleteConfirmDialog(context, new SwitchAction(22, historyFragment3, context));
                            }
                        }
                    }
                }
                break;
            default:
                MainTab tab = (MainTab) obj;
                int defaultValue6 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tab, "it");
                // When the user leaves the mine tab for another tab, exitSelectionIfEmpty is
                // called on the history fragment first.
                if (((ActivityMainBinding) activity.getBinding()).tabBar.getSelectedTab() == MainTab.TAB_MINE && tab != MainTab.TAB_MINE) {
                    HistoryFragment historyFragment4 = activity.mineFragment;
                    if (historyFragment4 != null) {
                        historyFragment4.exitSelectionIfEmpty();
                    }
                }
                if (tab == MainTab.TAB_TOOLS) {
                    android.support.v4.media.session.o02z.t(null, "home_retouch_tab_click");
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The launcher is posted to the main looper instead of running at once, so it
                    // executes after this callback returns, and refreshMineUi runs before it.
                    new Handler(Looper.getMainLooper()).post(new RetouchPhotoLauncher(supportFragmentManager, false, null, null));
                    activity.refreshMineUi();
                } else {
                    // Ordinal 0 shows the home tab, 2 shows the mine tab, 1 only refreshes, and
                    // any other ordinal throws NoWhenBranchMatchedException before refreshMineUi
                    // is reached.
                    int iOrdinal = tab.ordinal();
                    if (iOrdinal == 0) {
                        activity.showHomeTab();
                    } else if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        activity.showMineTab();
                    }
                    activity.refreshMineUi();
                }
        }
        return unit;
    }
}
