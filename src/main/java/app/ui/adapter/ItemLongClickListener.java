/*
 * Long-press handler for an AiPhotoListAdapter row. In selection mode it toggles the row's
 * selection. Otherwise, for a selectable item with a valid request id, it toggles that id as the
 * adapter's pendingDeleteId and redraws the affected rows with the "payload_delete_action"
 * payload.
 */
package app.ui.adapter;

import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final AvatarListViewHolder holder;
    public final AiPhotoListAdapter owner;

    public ItemLongClickListener(AvatarListViewHolder avatarListViewHolder, AiPhotoListAdapter aiPhotoListAdapter) {
        this.holder = avatarListViewHolder;
        this.owner = aiPhotoListAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AvatarListViewHolder avatarListViewHolder = this.holder;
        AiPhotoListAdapter aiPhotoListAdapter = this.owner;
        int bindingAdapterPosition = avatarListViewHolder.getBindingAdapterPosition();
        // A value of -1 means the holder has no position, and the press is not consumed.
        if (bindingAdapterPosition != -1) {
            List currentList = aiPhotoListAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            ListItemUiModel listItemUiModel = (ListItemUiModel) CollectionsKt.getOrNull(currentList, bindingAdapterPosition);
            if (listItemUiModel == null) {
                return false;
            }
            if (aiPhotoListAdapter.selectionMode) {
                AiPhotoListAdapter.toggleSelection(aiPhotoListAdapter, bindingAdapterPosition);
                return true;
            } else if (!AiPhotoListAdapter.isItemSelectable(listItemUiModel)) {
                return false;
            } else {
                // An item without a valid request id cannot be marked, so the press is left
                // unconsumed.
                String validRequestId = AiPhotoListAdapter.getValidRequestId(listItemUiModel.entity);
                if (validRequestId == null) {
                    return false;
                }
                List currentList2 = aiPhotoListAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                ListItemUiModel listItemUiModel2 = (ListItemUiModel) CollectionsKt.getOrNull(currentList2, bindingAdapterPosition);
                // The item at this position is read again and must still carry the same id and
                // still be selectable before pendingDeleteId changes. If it fails these checks,
                // the press is still consumed but nothing changes.
                if (listItemUiModel2 != null && Intrinsics.areEqual(AiPhotoListAdapter.getValidRequestId(listItemUiModel2.entity), validRequestId) && AiPhotoListAdapter.isItemSelectable(listItemUiModel2)) {
                    String str = aiPhotoListAdapter.pendingDeleteId;
                    // Pressing the marked item again clears the mark, and pressing another item
                    // moves it. For example, with pendingDeleteId "a", pressing "b" sets it to "b"
                    // and redraws both rows; pressing "b" again sets it to null.
                    aiPhotoListAdapter.pendingDeleteId = Intrinsics.areEqual(str, validRequestId) ? null : validRequestId;
                    if (str != null) {
                        int indexOfRequestId = aiPhotoListAdapter.indexOfRequestId(str);
                        // The previously marked id may no longer be in the list; in that case only
                        // the current row is redrawn.
                        if (indexOfRequestId != -1) {
                            aiPhotoListAdapter.notifyItemChanged(indexOfRequestId, "payload_delete_action");
                        }
                    }
                    aiPhotoListAdapter.notifyItemChanged(bindingAdapterPosition, "payload_delete_action");
                }
                return true;
            }
        }
        return false;
    }
}
