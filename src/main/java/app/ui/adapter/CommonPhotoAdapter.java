/*
 * Fills a grid of square CommonPhotoBean cells of two kinds. Items whose type maps to 1 through
 * PhotoTypeMap get photoViewType and a StyleViewHolder built from the photo layout. All other
 * items get addViewType and a PhotoItemHolder built from the add layout. Photo cells load their
 * image with Glide and send taps on their image view to AgingPhotoClickListener with code 1. Add
 * cells show a hint image depending on the list size and send taps on the whole cell with code 0.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import java.util.ArrayList;

import ads.AdCallback;
import app.databinding.ImageItemBinding;
import app.format.FormatNames;
import app.subscription.CoinSubscriptionBinding;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class CommonPhotoAdapter extends Adapter {
   /**
    * Only used as an item-count threshold that decides whether the add cell's hint image shows.
    */
   public final int columns;
   public final AdCallback listener;
   public final ArrayList items;
   /**
    * Values 1 and 2 are returned by getItemViewType and matched again in onCreateViewHolder to
    * choose the layout.
    */
   public final int photoViewType;
   public final int addViewType;

   public CommonPhotoAdapter(int columns, AdCallback listener) {
      this.columns = columns;
      this.listener = listener;
      this.items = new ArrayList();
      this.photoViewType = 1;
      this.addViewType = 2;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      AvatarRequest type = ((CommonPhotoBean) this.items.get(position)).getType();
      // SWITCH_MAP turns the enum ordinal into a case number. Only PHOTO maps to 1, and every
      // other value maps to 0, which falls to the default branch.
      switch (PhotoTypeMap.SWITCH_MAP[type.ordinal()]) {
         case 1:
            return this.photoViewType;
         default:
            return this.addViewType;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      CommonPhotoBean item = (CommonPhotoBean) this.items.get(position);
      // A PhotoItemHolder comes from addViewType, so this branch binds the add cell.
      if (holder instanceof PhotoItemHolder) {
         PhotoItemHolder photoItemHolder = (PhotoItemHolder) holder;
         Intrinsics.checkNotNullParameter(item, "item");
         // Three cells share the screen width minus 40 dp, and integer division truncates.
         // Example: 1080 px wide with 40 dp = 120 px gives (1080 - 120) / 3 = 320 px.
         int size = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40)) / 3;
         CoinSubscriptionBinding binding = photoItemHolder.binding;
         View root = (ConstraintLayout) binding.getRoot();
         ImageView hintImage = (ImageView) binding.exclamationImg;
         // The same size is used for width and height, which keeps the cell square.
         root.getLayoutParams().width = size;
         ((ConstraintLayout) binding.getRoot()).getLayoutParams().height = size;
         CommonPhotoAdapter adapter = photoItemHolder.adapter;
         // The hint is hidden once more photos than the limit are present.
         if (adapter.items.size() > adapter.columns) {
            hintImage.setVisibility(8);
         } else {
            hintImage.setVisibility(0);
         }

         View itemView = photoItemHolder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         CommonUtils.setOnClickAction(itemView, new AgingPhotoClickListener(adapter, item, 0));
         return;
      }

      if (holder instanceof StyleViewHolder) {
         StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
         Intrinsics.checkNotNullParameter(item, "item");
         int size = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40)) / 3;
         ImageItemBinding binding = styleViewHolder.binding;
         ImageFilterView imageFilter = binding.imageFilter;
         View root = binding.getRoot();
         ((RequestBuilder) ((RequestBuilder) Glide.with(imageFilter).load(item.getImagePath())
               .override(size, size)).centerCrop()).into(binding.imageFilter);
         root.getLayoutParams().width = size;
         root.getLayoutParams().height = size;
         ImageView imageView = binding.imageView;
         CommonPhotoAdapter adapter = styleViewHolder.parentAdapter;
         // The tap action is attached to binding.imageView only, not to the whole cell.
         CommonUtils.setOnClickAction(imageView, new AgingPhotoClickListener(adapter, item, 1));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      if (viewType == this.photoViewType) {
         View view = FormatNames.inflate(parent, R.layout.common_add_photo_item_photo, parent, false);
         // missingId is advanced before each lookup, so the exception names the first required
         // child that could not be found.
         int missingId = R.id.delete_icon;
         ImageView deleteIcon = (ImageView) ViewFinder.findChildViewById(R.id.delete_icon, view);
         if (deleteIcon != null) {
            missingId = R.id.photo_img;
            ImageFilterView photoImage = (ImageFilterView) ViewFinder.findChildViewById(R.id.photo_img, view);
            if (photoImage != null) {
               ImageItemBinding photoBinding = new ImageItemBinding((ConstraintLayout) view, deleteIcon, photoImage, 0);
               return new StyleViewHolder(this, photoBinding);
            }
         }

         // Reached only when a required child view is missing from the inflated layout, and the
         // failure is raised at once.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      View view = FormatNames.inflate(parent, R.layout.common_add_photo_item_add, parent, false);
      ImageView exclamationImage = (ImageView) ViewFinder.findChildViewById(R.id.exclamation_img, view);
      if (exclamationImage == null) {
         String resourceName = view.getResources().getResourceName(R.id.exclamation_img);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      // The add cell needs only the exclamation image and the root, and both are passed to the
      // binding together with 6.
      CoinSubscriptionBinding addBinding = new CoinSubscriptionBinding(6, exclamationImage, (ConstraintLayout) view);
      return new PhotoItemHolder(this, addBinding);
   }
}
