/*
 * List adapter whose items are drawable resource ids. Each row shows its id as the photo plus a
 * flag drawable chosen by showFlag, which is fixed at construction and so gives the same flag to
 * every row. Rows come from item_qualified, and creation throws, naming the missing view, if the
 * flag or photo view is absent.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;

import app.databinding.ImageItemBinding;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import views.ViewFinder;

public final class QualifiedAdapter extends ListAdapter {
    public final boolean showFlag;

    public QualifiedAdapter(boolean showFlag) {
        super(new MixedItemDiffCallback(18));
        this.showFlag = showFlag;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QualifiedViewHolder qualifiedViewHolder = (QualifiedViewHolder) viewHolder;
        Object item = getItem(position);
        // Items must be Numbers or this cast fails. The value is used directly as a drawable
        // resource id.
        int intValue = ((Number) item).intValue();
        ImageItemBinding imageItemBinding = qualifiedViewHolder.binding;
        imageItemBinding.imageFilter.setImageResource(intValue);
        // showFlag alone decides which of the two drawables every row gets.
        imageItemBinding.imageView.setImageResource(qualifiedViewHolder.adapter.showFlag ? 2131231265 : 2131231266);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = FormatNames.inflateLayout(viewGroup, R.layout.item_qualified, viewGroup, false);
        int missingId = R.id.flag_img;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.flag_img, inflate);
        if (imageView != null) {
            missingId = R.id.photo_img;
            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(R.id.photo_img, inflate);
            if (imageFilterView != null) {
                return new QualifiedViewHolder(this, new ImageItemBinding((ConstraintLayout) inflate, imageView, imageFilterView, 1));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
