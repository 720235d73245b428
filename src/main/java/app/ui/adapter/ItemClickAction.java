/*
 * Click callback for an AiPhotoListAdapter row; it takes the clicked View and returns Unit. It
 * looks up the holder's current position and the item there at click time. With type 0 it either
 * toggles selection or forwards the entity and position to the adapter's host. With any other type
 * it passes the entity to the adapter's itemActions.
 */
package app.ui.adapter;

import android.view.View;

import app.aitools.HomeClickHandler2;
import app.animation.ActionDispatcher;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ItemClickAction implements Function1 {
    public final int type;
    public final AvatarListViewHolder holder;
    public final AiPhotoListAdapter owner;

    public ItemClickAction(AvatarListViewHolder avatarListViewHolder, AiPhotoListAdapter aiPhotoListAdapter, int type) {
        this.type = type;
        this.holder = avatarListViewHolder;
        this.owner = aiPhotoListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        AvatarListViewHolder avatarListViewHolder = this.holder;
        AiPhotoListAdapter aiPhotoListAdapter = this.owner;
        View it = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // The position is read at click time so it reflects list changes made after
                // binding. A value of -1 means the holder is bound to no position, and the click
                // is dropped.
                int bindingAdapterPosition = avatarListViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    List currentList = aiPhotoListAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // getOrNull returns null instead of throwing when the position lies past the
                    // end of the current list.
                    ListItemUiModel listItemUiModel = (ListItemUiModel) CollectionsKt.getOrNull(currentList, bindingAdapterPosition);
                    if (listItemUiModel != null) {
                        // While selection mode is on, a tap only changes the selection and never
                        // opens the item.
                        if (aiPhotoListAdapter.selectionMode) {
                            AiPhotoListAdapter.toggleSelection(aiPhotoListAdapter, bindingAdapterPosition);
                        } else {
                            ActionDispatcher actionDispatcher = aiPhotoListAdapter.host;
                            // host may be null, in which case the tap does nothing.
                            if (actionDispatcher != null) {
                                actionDispatcher.invoke(listItemUiModel.entity, bindingAdapterPosition);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                int bindingAdapterPosition2 = avatarListViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    List currentList2 = aiPhotoListAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
                    ListItemUiModel listItemUiModel2 = (ListItemUiModel) CollectionsKt.getOrNull(currentList2, bindingAdapterPosition2);
                    if (listItemUiModel2 != null) {
                        HomeClickHandler2 homeClickHandler2 = aiPhotoListAdapter.itemActions;
                        // Same guards as the first branch; a null itemActions makes the click do
                        // nothing.
                        if (homeClickHandler2 != null) {
                            homeClickHandler2.invoke(listItemUiModel2.entity);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
