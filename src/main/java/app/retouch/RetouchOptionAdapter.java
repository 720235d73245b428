/*
 * List adapter that shows retouch options, each a RetouchOptionItem with a cover image, a title
 * and an optional coin cost. The kind passed at construction fixes the row layout: ordinal 0
 * inflates the face layout with a selection border, ordinal 1 the tool layout without one, and any
 * other ordinal throws. Selection is kept only as an id in selectedId. setSelectedId asks for a
 * redraw of just the old and new rows, and onBindViewHolder shows the border on the row whose id
 * matches. Each bind attaches a click action built from the holder, the item and the adapter.
 */
package app.retouch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.enhance.MixedItemDiffCallback;
import views.ViewFinder;
import app.viewmodel.DispatchingLambda;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetouchOptionAdapter
extends ListAdapter {
    /**
     * While null, no row shows the border, because item ids are never null and so never match.
     */
    public String selectedId;
    public final RetouchOptionKind type;
    public final Function1<RetouchOptionItem, Unit> onSelect;

    public RetouchOptionAdapter(RetouchOptionKind bannerClickListener, Function1<RetouchOptionItem, Unit> function1) {
        super(new MixedItemDiffCallback(1));
        this.type = bannerClickListener;
        this.onSelect = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder object, int n) {
        RetouchOptionViewHolder holder = (RetouchOptionViewHolder) object;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(n);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        RetouchOptionItem optionItem = (RetouchOptionItem) item;
        // Holders made in onCreateViewHolder carry this adapter, so this reads the same selectedId
        // as this.selectedId.
        RetouchOptionAdapter retouchOptionAdapter = holder.adapter;
        holder.coverView.setImageResource(optionItem.coverResId);
        holder.titleView.setText(optionItem.titleResId);
        View view = holder.coinContainer;
        Integer n2 = optionItem.coinCost;
        String string = null;
        // A null coin cost hides the coin container (GONE, 8) and sets empty text. Otherwise the
        // container is shown (VISIBLE, 0) with the number, so coinCost 30 shows "30".
        int n3 = n2 != null ? 0 : 8;
        view.setVisibility(n3);
        TextView textView = holder.coinCostView;
        if (n2 != null) {
            string = String.valueOf(n2.intValue());
        }
        if (string == null) {
            string = "";
        }
        textView.setText(string);
        View selectedBorder = holder.selectedBorder;
        // Only face-layout holders have a border. Tool-layout holders hold null here and skip this
        // step.
        if (selectedBorder != null) {
            n3 = Intrinsics.areEqual(optionItem.id, retouchOptionAdapter.selectedId) ? 0 : 8;
            selectedBorder.setVisibility(n3);
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The click action is rebuilt on every bind, so a recycled row always refers to the item
        // now bound to it.
        CommonUtils.setOnClickAction(itemView, new DispatchingLambda(holder, optionItem, retouchOptionAdapter, 14));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int ordinal = this.type.ordinal();
        // missingId starts as the title id because that is the value left when only the title
        // lookup fails. Each earlier failed lookup overwrites it before the exception is built.
        int missingId = R.id.title_tv;
        int coverId = R.id.cover_iv;
        // Required children are looked up in order, and the first one missing decides which
        // resource name the NullPointerException reports.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            View view = inflater.inflate(R.layout.item_retouch_tool_option, viewGroup, false);
            LinearLayout coinContainer = (LinearLayout) ViewFinder.find(R.id.coin_container, view);
            if (coinContainer != null) {
                TextView coinCost = (TextView) ViewFinder.find(R.id.coin_cost, view);
                if (coinCost != null) {
                    ImageFilterView cover = (ImageFilterView) ViewFinder.find(R.id.cover_iv, view);
                    if (cover != null) {
                        TextView title = (TextView) ViewFinder.find(R.id.title_tv, view);
                        if (title != null) {
                            LinearLayout root = (LinearLayout) view;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return new RetouchOptionViewHolder(this, root, cover, title, coinContainer, coinCost, null);
                        }
                    } else {
                        missingId = R.id.cover_iv;
                    }
                } else {
                    missingId = R.id.coin_cost;
                }
            } else {
                missingId = R.id.coin_container;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        View view = inflater.inflate(R.layout.item_retouch_face_option, viewGroup, false);
        LinearLayout coinContainer = (LinearLayout) ViewFinder.find(R.id.coin_container, view);
        if (coinContainer != null) {
            TextView coinCost = (TextView) ViewFinder.find(R.id.coin_cost, view);
            if (coinCost != null) {
                // The cover container only has to exist. It is not passed to the holder.
                if ((FrameLayout) ViewFinder.find(R.id.cover_container, view) != null) {
                    ImageFilterView cover = (ImageFilterView) ViewFinder.find(R.id.cover_iv, view);
                    if (cover != null) {
                        // coverId becomes the border id only after the cover is found. A missing
                        // cover therefore still reports cover_iv, and a missing border reports
                        // selected_border.
                        coverId = R.id.selected_border;
                        View selectedBorder = ViewFinder.find(R.id.selected_border, view);
                        if (selectedBorder != null) {
                            TextView title = (TextView) ViewFinder.find(R.id.title_tv, view);
                            if (title != null) {
                                LinearLayout root = (LinearLayout) view;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return new RetouchOptionViewHolder(this, root, cover, title, coinContainer, coinCost, selectedBorder);
                            }
                        } else {
                            missingId = coverId;
                        }
                    } else {
                        missingId = coverId;
                    }
                } else {
                    missingId = R.id.cover_container;
                }
            } else {
                missingId = R.id.coin_cost;
            }
        } else {
            missingId = R.id.coin_container;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only FACE adapters track selection. For any other kind, or when the id is unchanged, nothing
     * happens and selectedId keeps its value.
     */
    public final void setSelectedId(String arrow) {
        if (this.type == RetouchOptionKind.FACE && !Intrinsics.areEqual(this.selectedId, arrow)) {
            List list = this.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
            // Finds the position of the old selected id in the current list, or -1 when it is
            // absent or null.
            Iterator iterator = list.iterator();
            int previous = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    previous = -1;
                    break;
                }
                if (Intrinsics.areEqual(((RetouchOptionItem) iterator.next()).id, this.selectedId)) {
                    break;
                }
                previous++;
            }
            // selectedId is updated before the rebinds are requested, so both redrawn rows read
            // the new id. For example, moving from the item at 2 to the item at 5 redraws only
            // positions 2 and 5.
            this.selectedId = arrow;
            if (previous >= 0) {
                this.notifyItemChanged(previous);
            }
            List list2 = this.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(list2, "getCurrentList(...)");
            int index = 0;
            int current = -1;
            for (Object item : list2) {
                if (Intrinsics.areEqual(((RetouchOptionItem) item).id, arrow)) {
                    current = index;
                    break;
                }
                index++;
            }
            // A new id that is not in the list leaves current at -1, so only the old row is
            // redrawn.
            if (current >= 0) {
                this.notifyItemChanged(current);
            }
        }
    }
}
