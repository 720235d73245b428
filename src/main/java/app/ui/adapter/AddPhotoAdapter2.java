/*
 * Shows a list of photo entries in a RecyclerView, each row built from a TopToolbarBinding and
 * filled from an AddPhotoBean. The adapter owns the item list and two pieces of view state,
 * editMode and selectedPosition, which each bind reads through the holder's owner reference to
 * decide whether the edit icon and the selection border appear. A row shows either a remote face
 * image loaded with Glide together with its overlay views, or a local file loaded with Coil. Taps
 * on the row and on the edit icon go to action objects built with the row's position.
 */
package app.ui.adapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.animation.DispatchHolder;
import app.action.ActionLambda;
import app.handlers.IndexedAction;
import kotlin.jvm.internal.Intrinsics;
import app.toolbar.TopToolbarBinding;

public final class AddPhotoAdapter2 extends RecyclerView.Adapter {

    /**
     * Starts empty and is never reassigned; getItemCount and onBindViewHolder read it directly, so
     * changes reach the screen only after a matching RecyclerView notify call.
     */
    public final ArrayList items;

    public final DispatchHolder listener;
    public boolean editMode;
    /**
     * -1 means no row is selected, since bind positions start at 0 and never equal it.
     */
    public int selectedPosition;

    public AddPhotoAdapter2(DispatchHolder dispatchHolder) {
        super();
        this.listener = dispatchHolder;
        this.items = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopToolbarBinding binding;
        AddPhotoViewHolder2 viewHolder2 = (AddPhotoViewHolder2) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        AddPhotoBean addPhotoBean = (AddPhotoBean) this.items.get(i);
        binding = viewHolder2.binding;
        Intrinsics.checkNotNullParameter(addPhotoBean, "item");
        // This is the adapter that created the holder in onCreateViewHolder, so the flags come
        // from this instance.
        AddPhotoAdapter2 owner = viewHolder2.owner;
        if (owner.editMode) {
            ((ImageView) binding.editIcon).setVisibility(0);
        } else {
            ((ImageView) binding.editIcon).setVisibility(8);
        }
        if (owner.selectedPosition == i) {
            ((View) binding.selectedBorder).setVisibility(0);
        } else {
            ((View) binding.selectedBorder).setVisibility(8);
        }
        String originalFaceUrl = addPhotoBean.getOriginalFaceUrl();
        // A null or empty URL falls through to the local path branch; the three overlay views are
        // shown only when a remote URL is present.
        if (originalFaceUrl != null && originalFaceUrl.length() > 0) {
            ((RequestBuilder) Glide.with((ConstraintLayout) binding.rootView)
                .load(addPhotoBean.getOriginalFaceUrl())
                .placeholder(R.drawable.original_placeholder_bg))
                .into((ImageFilterView) binding.originalView);
            ((ImageFilterView) binding.originalView).setVisibility(0);
            ((ImageFilterView) binding.maskView).setVisibility(0);
            ((TextView) binding.originalLabel).setVisibility(0);
        } else {
            ImageFilterView imageFilterView = (ImageFilterView) binding.imageView;
            String imagePath = addPhotoBean.getImagePath();
            // Load the local image file into the thumbnail.
            ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(imageFilterView.getContext());
            request.data(imagePath);
            request.target(imageFilterView);
            imageLoader.enqueue(request.build());
            ((ImageFilterView) binding.originalView).setVisibility(8);
            ((ImageFilterView) binding.maskView).setVisibility(8);
            ((TextView) binding.originalLabel).setVisibility(8);
        }
        ConstraintLayout root = (ConstraintLayout) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Both listeners capture the position i of this bind rather than a live adapter position.
        CommonUtils.setOnClickAction(root, new ActionLambda(owner, addPhotoBean, i, 5));
        CommonUtils.setOnClickAction((ImageView) binding.editIcon, new IndexedAction(i, 4, owner));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AddPhotoViewHolder2(this, TopToolbarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
