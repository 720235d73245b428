/*
 * Runs the click and callback actions of a HistoryFragment through one Function1, picked by the
 * mode given at construction. Mode 0 turns off the discover-more banner preference and switches to
 * the home tab, 1 refreshes the notification permission, 2 toggles the photo list's selection
 * mode, 3 opens settings, 5 asks to confirm deleting the entity passed in, and 4 (after o02z.t
 * with its event name) and any mode outside 0–5 open notification settings. Every branch returns
 * Unit.
 */
package app.aitools;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.BaseActivity;
import com.ai.avatar.face.portrait.app.databinding.ActivityMainBinding;
import app.navigation.MainTab;
import app.state.StateMachine;
import app.ui.adapter.AiPhotoListAdapter;
import app.ui.adapter.ListItemUiModel;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SettingActivity;
import com.tencent.mmkv.MMKV;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeClickHandler2 implements Function1 {
    public final int mode;
    public final HistoryFragment host;

    public HomeClickHandler2(HistoryFragment historyFragment, int i) {
        this.mode = i;
        this.host = historyFragment;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.mode;
        BaseActivity baseActivity = null;
        Unit unit = Unit.INSTANCE;
        HistoryFragment historyFragment = this.host;
        switch (i) {
            case 0:
                // The flag is written before the activity check, so it is turned off even when the
                // host is not inside a MainActivity.
                MMKV.defaultMMKV().encode("pref_show_discover_more_banner", false);
                FragmentActivity activity = historyFragment.getActivity();
                if (activity instanceof MainActivity) {
                    baseActivity = (MainActivity) activity;
                }
                // The tab switch clicks the bottom navigation's home button, so the same path as a
                // user tap runs; a host in any other activity leaves baseActivity null and skips
                // it.
                if (baseActivity != null) {
                    MainTab tab = MainTab.TAB_HOME;
                    ((ActivityMainBinding) baseActivity.getBinding()).bottomNavigation.binding.rlHome.performClick();
                }
                return unit;
            case 1:
                historyFragment.updateNotificationPermission();
                return unit;
            case 2:
                AiPhotoListAdapter aiPhotoListAdapter = historyFragment.adapter;
                // Already in selection mode: leave it, drop every selected id, redraw the rows and
                // tell the listener and MainActivity.
                if (aiPhotoListAdapter != null && aiPhotoListAdapter.selectionMode) {
                    if (aiPhotoListAdapter == null) {
                        return unit;
                    }
                    if (aiPhotoListAdapter.selectionMode || !aiPhotoListAdapter.selectedIds.isEmpty()) {
                        aiPhotoListAdapter.selectionMode = false;
                        aiPhotoListAdapter.selectedIds.clear();
                        if (aiPhotoListAdapter.getItemCount() > 0) {
                            // Every row is notified with the "payload_selection" payload; skipped
                            // when the adapter has no items.
                            aiPhotoListAdapter.notifyItemRangeChanged(0, aiPhotoListAdapter.getItemCount(), "payload_selection");
                        }
                        RepositoryAction repositoryAction = aiPhotoListAdapter.selectionListener;
                        if (repositoryAction != null) {
                            repositoryAction.invoke();
                        }
                    }
                    historyFragment.notifyMainActivity();
                    return unit;
                }
                // Not in selection mode: it is entered only when the list has entities and at
                // least one selectable item.
                if (aiPhotoListAdapter != null) {
                    if (!aiPhotoListAdapter.getCurrentEntities().isEmpty() && aiPhotoListAdapter.getSelectableCount() > 0) {
                        // Read before consumePendingDelete runs, so preselection uses the id that
                        // was pending when the click came, whatever that call does to the field.
                        String str = aiPhotoListAdapter.pendingDeleteId;
                        AbstractCollection abstractCollection = aiPhotoListAdapter.selectedIds;
                        if (!aiPhotoListAdapter.selectionMode) {
                            aiPhotoListAdapter.selectionMode = true;
                            aiPhotoListAdapter.consumePendingDelete();
                            abstractCollection.clear();
                            if (str != null) {
                                List currentList = aiPhotoListAdapter.getCurrentList();
                                Iterator it = currentList.iterator();
                                int i2 = 0;
                                // Linear search for the first current-list item whose valid
                                // request id equals the pending id and that is selectable; i, no
                                // longer needed for the switch, gets its index or -1. E.g. ids [a,
                                // b] with pending id b and b selectable give i = 1, so b is added;
                                // only found or not found matters, not the index.
                                while (true) {
                                    if (it.hasNext()) {
                                        ListItemUiModel item = (ListItemUiModel) it.next();
                                        if (Intrinsics.areEqual(AiPhotoListAdapter.getValidRequestId(item.entity), str) && AiPhotoListAdapter.isItemSelectable(item)) {
                                            i = i2;
                                            break;
                                        }
                                        i2++;
                                    } else {
                                        i = -1;
                                        break;
                                    }
                                }
                                if (i != -1) {
                                    abstractCollection.add(str);
                                }
                            }
                            if (aiPhotoListAdapter.getItemCount() > 0) {
                                aiPhotoListAdapter.notifyItemRangeChanged(0, aiPhotoListAdapter.getItemCount(), "payload_selection");
                            }
                            RepositoryAction repositoryAction2 = aiPhotoListAdapter.selectionListener;
                            if (repositoryAction2 != null) {
                                repositoryAction2.invoke();
                            }
                        }
                        historyFragment.notifyMainActivity();
                        return unit;
                    }
                    // List empty or nothing selectable: selection mode stays off, but MainActivity
                    // is still notified.
                    historyFragment.notifyMainActivity();
                    return unit;
                }
                // No adapter yet: nothing happens, not even the MainActivity notification.
                return unit;
            case 3:
                // Selection is settled through exitSelectionIfEmpty before the settings screen
                // starts.
                historyFragment.exitSelectionIfEmpty();
                historyFragment.startActivity(new Intent(historyFragment.requireContext(), SettingActivity.class));
                return unit;
            case 4:
                android.support.v4.media.session.o02z.t(null, "aiphoto_notifi_permission_click");
                historyFragment.openNotificationSettings();
                return unit;
            case 5:
                AvatarListChildEntity avatarListChildEntity = (AvatarListChildEntity) p;
                Context context = historyFragment.getContext();
                if (context != null) {
                    AiPhotoListAdapter aiPhotoListAdapter2 = historyFragment.adapter;
                    if (aiPhotoListAdapter2 != null) {
                        // Any pending delete on the adapter is consumed before the confirm dialog
                        // opens; without a context neither happens.
                        aiPhotoListAdapter2.consumePendingDelete();
                    }
                    historyFragment.showDeleteConfirmDialog(context, new StateMachine(historyFragment, avatarListChildEntity, context, 19));
                    return unit;
                }
                return unit;
            default:
                historyFragment.openNotificationSettings();
                return unit;
        }
    }
}
