/*
 * Gives RecyclerView's DiffUtil the two equality checks it needs to compute list updates, for many
 * item types under one class, with the kind fixed at construction picking one branch in each
 * method. areItemsTheSame decides whether two entries are the same logical item, usually by a key
 * field, so DiffUtil can detect moves, insertions and removals. areContentsTheSame then decides
 * whether a matched entry must be rebound. Each branch casts both arguments to its own type, so
 * items of another type make the call throw ClassCastException.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.model.FilterBean;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean;
import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean;
import com.ai.avatar.face.portrait.app.model.RefaceSubBean;
import com.ai.avatar.face.portrait.app.model.SizeSubBean;

import app.retouch.RetouchOptionItem;
import app.ui.adapter.AiToolsListItem;
import app.ui.adapter.ListItemUiModel;
import app.removeobject.result.AutoRemoveObjectBean;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

/**
 * Item comparison for many lists; {@code kind} selects the item type.
 * {@link #areItemsTheSame} compares item identities, {@link #areContentsTheSame} compares whole items.
 */
public final class MixedItemDiffCallback extends ItemCallback {
    /**
     * Selects the branch used by both methods; values 0 to 27 have their own case, and every other
     * value, negative ones included, takes the default branch for AutoRemoveObjectBean items.
     */
    public final int kind;

    /**
     * The kind must match the item type of the list this callback compares. The same instance
     * serves both areItemsTheSame and areContentsTheSame, so both always use the same branch.
     */
    public MixedItemDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * DiffUtil treats a true result as the same entry, possibly at a new position, so each branch
     * compares only key fields rather than whole items; if a key changes between lists, the entry
     * is removed and re-inserted rather than rebound.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            // Filter items match on their id with ==, so two entries with equal ids are one item
            // even when their other fields differ.
            case 0:
                EnhanceFilterItem oldItem2 = (EnhanceFilterItem) oldItem;
                EnhanceFilterItem newItem2 = (EnhanceFilterItem) newItem;
                return oldItem2.id == newItem2.id;
            // Intrinsics.areEqual compares with equals and accepts nulls, so two options whose id
            // is null also count as the same item.
            case 1:
                RetouchOptionItem oldItem3 = (RetouchOptionItem) oldItem;
                RetouchOptionItem newItem3 = (RetouchOptionItem) newItem;
                return Intrinsics.areEqual(oldItem3.id, newItem3.id);
            // Kinds 2, 4 and 27 hold plain strings, where the value itself is the identity; the
            // old item must not be null, since equals is called on it.
            case 2:
                return ((String) oldItem).equals((String) newItem);
            case 3:
                AIPhotosV3StyleBean oldItem4 = (AIPhotosV3StyleBean) oldItem;
                AIPhotosV3StyleBean newItem4 = (AIPhotosV3StyleBean) newItem;
                return oldItem4.getStyleId() == newItem4.getStyleId();
            case 4:
                return ((String) oldItem).equals((String) newItem);
            case 5:
                ListItemUiModel oldItem5 = (ListItemUiModel) oldItem;
                ListItemUiModel newItem5 = (ListItemUiModel) newItem;
                // For example, local ids 5 and 5 match and 5 and 7 do not, while 5 and 0 fall
                // through to comparing the request id of each entity, so an entry whose local id
                // is 0 or negative is matched by request id instead.
                long j = oldItem5.localItemId;
                // local ids are only compared when both items have one
                if (j > 0 && newItem5.localItemId > 0) {
                    return j == newItem5.localItemId;
                }
                return Intrinsics.areEqual(oldItem5.entity.getRequestId(), newItem5.entity.getRequestId());
            case 6:
                // Tool entries match on type alone, so two entries with the same type are treated
                // as one item.
                AiToolsListItem oldItem6 = (AiToolsListItem) oldItem;
                AiToolsListItem newItem6 = (AiToolsListItem) newItem;
                return oldItem6.type == newItem6.type;
            // Kinds 7 and 9 apply the same sty_id rule, and kinds 8 and 10 the same cateId rule.
            case 7:
                FilterSubBean oldItem7 = (FilterSubBean) oldItem;
                FilterSubBean newItem7 = (FilterSubBean) newItem;
                return Intrinsics.areEqual(oldItem7.getSty_id(), newItem7.getSty_id());
            case 8:
                FilterBean oldItem8 = (FilterBean) oldItem;
                FilterBean newItem8 = (FilterBean) newItem;
                return Intrinsics.areEqual(oldItem8.getCateId(), newItem8.getCateId());
            case 9:
                FilterSubBean oldItem9 = (FilterSubBean) oldItem;
                FilterSubBean newItem9 = (FilterSubBean) newItem;
                return Intrinsics.areEqual(oldItem9.getSty_id(), newItem9.getSty_id());
            case 10:
                FilterBean oldItem10 = (FilterBean) oldItem;
                FilterBean newItem10 = (FilterBean) newItem;
                return Intrinsics.areEqual(oldItem10.getCateId(), newItem10.getCateId());
            case 11:
                MundoSectionsBean oldItem11 = (MundoSectionsBean) oldItem;
                MundoSectionsBean newItem11 = (MundoSectionsBean) newItem;
                return oldItem11.getSectionId() == newItem11.getSectionId();
            // Kinds 12, 13 and 14 match only when tool type, category id and style id all agree;
            // for example, equal style ids under different category ids are different items.
            case 12:
                MundoBean oldItem12 = (MundoBean) oldItem;
                MundoBean newItem12 = (MundoBean) newItem;
                return oldItem12.getToolType() == newItem12.getToolType() && Intrinsics.areEqual(oldItem12.getCateId(), newItem12.getCateId()) && Intrinsics.areEqual(oldItem12.getStyleId(), newItem12.getStyleId());
            case 13:
                MundoBean oldItem13 = (MundoBean) oldItem;
                MundoBean newItem13 = (MundoBean) newItem;
                return oldItem13.getToolType() == newItem13.getToolType() && Intrinsics.areEqual(oldItem13.getCateId(), newItem13.getCateId()) && Intrinsics.areEqual(oldItem13.getStyleId(), newItem13.getStyleId());
            case 14:
                MundoBean oldItem14 = (MundoBean) oldItem;
                MundoBean newItem14 = (MundoBean) newItem;
                return oldItem14.getToolType() == newItem14.getToolType() && Intrinsics.areEqual(oldItem14.getCateId(), newItem14.getCateId()) && Intrinsics.areEqual(oldItem14.getStyleId(), newItem14.getStyleId());
            // Kind 15 uses the template id in place of the category id: tool type, style id and
            // temp id must all agree.
            case 15:
                MundoBean oldItem15 = (MundoBean) oldItem;
                MundoBean newItem15 = (MundoBean) newItem;
                return oldItem15.getToolType() == newItem15.getToolType() && Intrinsics.areEqual(oldItem15.getStyleId(), newItem15.getStyleId()) && Intrinsics.areEqual(oldItem15.getTempId(), newItem15.getTempId());
            // Kind 16 matches on style id alone, ignoring tool type and category.
            case 16:
                MundoBean oldItem16 = (MundoBean) oldItem;
                MundoBean newItem16 = (MundoBean) newItem;
                return Intrinsics.areEqual(oldItem16.getStyleId(), newItem16.getStyleId());
            // Kinds 17, 19, 21 and 25 match RefaceSubBean by sty_id, kinds 20 and 26 match
            // RefaceBean by cateId, and kinds 22 and 23 match RefaceResultPatternBean by sty_id.
            case 17:
                RefaceSubBean oldItem17 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem17 = (RefaceSubBean) newItem;
                return Intrinsics.areEqual(oldItem17.getSty_id(), newItem17.getSty_id());
            // Comparing intValue lets different Number subclasses with the same value match, such
            // as Integer 3 and Long 3; values are narrowed to int first, so two longs that differ
            // only above the low 32 bits also match.
            case 18:
                return ((Number) oldItem).intValue() == ((Number) newItem).intValue();
            case 19:
                RefaceSubBean oldItem18 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem18 = (RefaceSubBean) newItem;
                return Intrinsics.areEqual(oldItem18.getSty_id(), newItem18.getSty_id());
            case 20:
                RefaceBean oldItem19 = (RefaceBean) oldItem;
                RefaceBean newItem19 = (RefaceBean) newItem;
                return Intrinsics.areEqual(oldItem19.getCateId(), newItem19.getCateId());
            case 21:
                RefaceSubBean oldItem20 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem20 = (RefaceSubBean) newItem;
                return Intrinsics.areEqual(oldItem20.getSty_id(), newItem20.getSty_id());
            case 22:
                RefaceResultPatternBean oldItem21 = (RefaceResultPatternBean) oldItem;
                RefaceResultPatternBean newItem21 = (RefaceResultPatternBean) newItem;
                return Intrinsics.areEqual(oldItem21.getSty_id(), newItem21.getSty_id());
            case 23:
                RefaceResultPatternBean oldItem22 = (RefaceResultPatternBean) oldItem;
                RefaceResultPatternBean newItem22 = (RefaceResultPatternBean) newItem;
                return Intrinsics.areEqual(oldItem22.getSty_id(), newItem22.getSty_id());
            // Size entries match on their id through a null-accepting equals.
            case 24:
                SizeSubBean oldItem23 = (SizeSubBean) oldItem;
                SizeSubBean newItem23 = (SizeSubBean) newItem;
                return Intrinsics.areEqual(oldItem23.getId(), newItem23.getId());
            case 25:
                RefaceSubBean oldItem24 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem24 = (RefaceSubBean) newItem;
                return Intrinsics.areEqual(oldItem24.getSty_id(), newItem24.getSty_id());
            case 26:
                RefaceBean oldItem25 = (RefaceBean) oldItem;
                RefaceBean newItem25 = (RefaceBean) newItem;
                return Intrinsics.areEqual(oldItem25.getCateId(), newItem25.getCateId());
            case 27:
                return ((String) oldItem).equals((String) newItem);
            // Entries are keyed by their rect using its equals, so two entries with equal
            // rectangles count as one item.
            default:
                AutoRemoveObjectBean oldItem26 = (AutoRemoveObjectBean) oldItem;
                AutoRemoveObjectBean newItem26 = (AutoRemoveObjectBean) newItem;
                return Intrinsics.areEqual(oldItem26.rect, newItem26.rect);
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, and a false result rebinds
     * the row; every branch except kind 18 defers to the item class's equals, so what counts as a
     * change depends on how each class defines it.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                EnhanceFilterItem oldItem2 = (EnhanceFilterItem) oldItem;
                EnhanceFilterItem newItem2 = (EnhanceFilterItem) newItem;
                return oldItem2.equals(newItem2);
            case 1:
                RetouchOptionItem oldItem3 = (RetouchOptionItem) oldItem;
                RetouchOptionItem newItem3 = (RetouchOptionItem) newItem;
                return oldItem3.equals(newItem3);
            case 2:
                return ((String) oldItem).equals((String) newItem);
            case 3:
                AIPhotosV3StyleBean oldItem4 = (AIPhotosV3StyleBean) oldItem;
                AIPhotosV3StyleBean newItem4 = (AIPhotosV3StyleBean) newItem;
                return oldItem4.equals(newItem4);
            case 4:
                return ((String) oldItem).equals((String) newItem);
            case 5:
                ListItemUiModel oldItem5 = (ListItemUiModel) oldItem;
                ListItemUiModel newItem5 = (ListItemUiModel) newItem;
                return oldItem5.equals(newItem5);
            case 6:
                AiToolsListItem oldItem6 = (AiToolsListItem) oldItem;
                AiToolsListItem newItem6 = (AiToolsListItem) newItem;
                return oldItem6.equals(newItem6);
            case 7:
                FilterSubBean oldItem7 = (FilterSubBean) oldItem;
                FilterSubBean newItem7 = (FilterSubBean) newItem;
                return oldItem7.equals(newItem7);
            case 8:
                FilterBean oldItem8 = (FilterBean) oldItem;
                FilterBean newItem8 = (FilterBean) newItem;
                return oldItem8.equals(newItem8);
            case 9:
                FilterSubBean oldItem9 = (FilterSubBean) oldItem;
                FilterSubBean newItem9 = (FilterSubBean) newItem;
                return oldItem9.equals(newItem9);
            case 10:
                FilterBean oldItem10 = (FilterBean) oldItem;
                FilterBean newItem10 = (FilterBean) newItem;
                return oldItem10.equals(newItem10);
            case 11:
                MundoSectionsBean oldItem11 = (MundoSectionsBean) oldItem;
                MundoSectionsBean newItem11 = (MundoSectionsBean) newItem;
                return oldItem11.equals(newItem11);
            case 12:
                MundoBean oldItem12 = (MundoBean) oldItem;
                MundoBean newItem12 = (MundoBean) newItem;
                return oldItem12.equals(newItem12);
            case 13:
                MundoBean oldItem13 = (MundoBean) oldItem;
                MundoBean newItem13 = (MundoBean) newItem;
                return oldItem13.equals(newItem13);
            case 14:
                MundoBean oldItem14 = (MundoBean) oldItem;
                MundoBean newItem14 = (MundoBean) newItem;
                return oldItem14.equals(newItem14);
            case 15:
                MundoBean oldItem15 = (MundoBean) oldItem;
                MundoBean newItem15 = (MundoBean) newItem;
                return oldItem15.equals(newItem15);
            case 16:
                MundoBean oldItem16 = (MundoBean) oldItem;
                MundoBean newItem16 = (MundoBean) newItem;
                return oldItem16.equals(newItem16);
            case 17:
                RefaceSubBean oldItem17 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem17 = (RefaceSubBean) newItem;
                return oldItem17.equals(newItem17);
            // Kind 18 items already match by int value, so their content is reported unchanged;
            // the intValue calls still require both items to be Numbers and throw
            // ClassCastException otherwise.
            case 18:
                ((Number) oldItem).intValue();
                ((Number) newItem).intValue();
                return true;
            case 19:
                RefaceSubBean oldItem18 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem18 = (RefaceSubBean) newItem;
                return oldItem18.equals(newItem18);
            case 20:
                RefaceBean oldItem19 = (RefaceBean) oldItem;
                RefaceBean newItem19 = (RefaceBean) newItem;
                return oldItem19.equals(newItem19);
            case 21:
                RefaceSubBean oldItem20 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem20 = (RefaceSubBean) newItem;
                return oldItem20.equals(newItem20);
            case 22:
                RefaceResultPatternBean oldItem21 = (RefaceResultPatternBean) oldItem;
                RefaceResultPatternBean newItem21 = (RefaceResultPatternBean) newItem;
                return oldItem21.equals(newItem21);
            case 23:
                RefaceResultPatternBean oldItem22 = (RefaceResultPatternBean) oldItem;
                RefaceResultPatternBean newItem22 = (RefaceResultPatternBean) newItem;
                return oldItem22.equals(newItem22);
            case 24:
                SizeSubBean oldItem23 = (SizeSubBean) oldItem;
                SizeSubBean newItem23 = (SizeSubBean) newItem;
                return oldItem23.equals(newItem23);
            case 25:
                RefaceSubBean oldItem24 = (RefaceSubBean) oldItem;
                RefaceSubBean newItem24 = (RefaceSubBean) newItem;
                return oldItem24.equals(newItem24);
            case 26:
                RefaceBean oldItem25 = (RefaceBean) oldItem;
                RefaceBean newItem25 = (RefaceBean) newItem;
                return oldItem25.equals(newItem25);
            case 27:
                return ((String) oldItem).equals((String) newItem);
            // Any kind without its own case compares AutoRemoveObjectBean items by full equals,
            // the same type the default branch of areItemsTheSame uses.
            default:
                AutoRemoveObjectBean oldItem26 = (AutoRemoveObjectBean) oldItem;
                AutoRemoveObjectBean newItem26 = (AutoRemoveObjectBean) newItem;
                return oldItem26.equals(newItem26);
        }
    }
}
