/*
 * A ListAdapter that shows AutoRemoveObjectBean items as tiles. onCreateViewHolder inflates
 * item_auto_remove_object, finds five child views by id and wraps them in a binding held by
 * ResultItemHolder. onBindViewHolder then sets each tile from its bean. A non-empty objectType
 * shows the title and cropped bitmap, dimmed while processing. An empty objectType hides those
 * views and shows one other view instead. Item identity and change checks come from the
 * ItemCallback given to the constructor.
 */
package app.removeobject.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DispatchingLambda;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.android.gms.ads.internal.o03x;
import app.format.FormatNames;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ResultItemAdapter extends ListAdapter {
    /**
     * Listener that takes a bean; this class only stores it.
     */
    public kotlin.jvm.functions.Function1<AutoRemoveObjectBean, kotlin.Unit> onItemClick;

    public ResultItemAdapter(ItemCallback diffConfig) {
        super(diffConfig);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ResultItemHolder holder = (ResultItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AutoRemoveObjectBean autoRemoveObjectBean = (AutoRemoveObjectBean) item;
        o03x itemAutoRemoveObjectBinding = holder.binding;
        // A non-empty objectType selects the full tile; an empty string takes the else branch.
        if (autoRemoveObjectBean.objectType.length() > 0) {
            TextView textView = (TextView) itemAutoRemoveObjectBinding.g;
            ImageView imageView = (ImageView) itemAutoRemoveObjectBinding.e;
            ImageFilterView imageFilterView = (ImageFilterView) itemAutoRemoveObjectBinding.d;
            textView.setVisibility(0);
            textView.setText(autoRemoveObjectBean.objectType);
            ((ImageFilterView) itemAutoRemoveObjectBinding.c).setVisibility(8);
            ((ImageView) itemAutoRemoveObjectBinding.f).setVisibility((autoRemoveObjectBean.isProcessing || !autoRemoveObjectBean.isSelected) ? 8 : 0);
            imageFilterView.setVisibility(0);
            imageView.setVisibility(autoRemoveObjectBean.isProcessing ? 8 : 0);
            // Picks one of two drawable ids: the second only for a selected bean that is not
            // processing, otherwise the first.
            imageView.setImageResource((!autoRemoveObjectBean.isSelected || autoRemoveObjectBean.isProcessing) ? 2131231440 : 2131231438);
            imageFilterView.setImageBitmap(autoRemoveObjectBean.croppedBitmap);
            // Processing beans get the common_border text colour and a 0.3 image alpha, so the
            // tile is dimmed until the flag is cleared and the item is rebound.
            textView.setTextColor(ContextCompat.getColor(((ConstraintLayout) itemAutoRemoveObjectBinding.b).getContext(), autoRemoveObjectBean.isProcessing ? R.color.common_border : R.color.grey_00));
            imageFilterView.setAlpha(autoRemoveObjectBean.isProcessing ? 0.3f : 1.0f);
        } else {
            ((TextView) itemAutoRemoveObjectBinding.g).setVisibility(8);
            ((ImageView) itemAutoRemoveObjectBinding.f).setVisibility(8);
            ((ImageFilterView) itemAutoRemoveObjectBinding.d).setVisibility(8);
            ((ImageView) itemAutoRemoveObjectBinding.e).setVisibility(8);
            ((ImageFilterView) itemAutoRemoveObjectBinding.c).setVisibility(0);
        }
        ConstraintLayout root = (ConstraintLayout) itemAutoRemoveObjectBinding.b;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action is rebuilt on each bind so it captures the bean now at this position,
        // not a bean from an earlier bind of the recycled holder.
        CommonUtils.setOnClickAction(root, new DispatchingLambda(autoRemoveObjectBean, holder.adapter, holder, 18));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = FormatNames.inflate(viewGroup, R.layout.item_auto_remove_object, viewGroup, false);
        // i2 tracks the id being looked up, so the exception below names the first child that is
        // absent.
        int i2 = R.id.iv_default;
        ImageFilterView imageFilterView = (ImageFilterView) views.ViewFinder.findChildViewById(R.id.iv_default, viewInflate);
        if (imageFilterView != null) {
            i2 = R.id.iv_result;
            ImageFilterView imageFilterView2 = (ImageFilterView) views.ViewFinder.findChildViewById(R.id.iv_result, viewInflate);
            if (imageFilterView2 != null) {
                i2 = R.id.iv_select;
                ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(R.id.iv_select, viewInflate);
                if (imageView != null) {
                    i2 = R.id.iv_selected_mask;
                    ImageView imageView2 = (ImageView) views.ViewFinder.findChildViewById(R.id.iv_selected_mask, viewInflate);
                    if (imageView2 != null) {
                        i2 = R.id.title;
                        TextView textView = (TextView) views.ViewFinder.findChildViewById(R.id.title, viewInflate);
                        if (textView != null) {
                            o03x itemAutoRemoveObjectBinding = new o03x((ConstraintLayout) viewInflate, imageFilterView, imageFilterView2, imageView, imageView2, textView, 18);
                            return new ResultItemHolder(this, itemAutoRemoveObjectBinding);
                        }
                    }
                }
            }
        }
        // Reached only when a required child id is absent from the inflated layout, so the layout
        // and this lookup disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
