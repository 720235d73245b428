/*
 * Shows AddPhotoBean photos in a RecyclerView, loading each image path into its cell with Coil.
 * Two pieces of adapter state drive every bind: hasSelection shows or hides the delete icon on all
 * cells, and selectedIndex puts a mask over one cell. setData replaces the list and chooses
 * selectedIndex by matching image paths against the path stored in MMKV. Taps on the cell and on
 * its delete icon are handed to ActionLambda and IndexedAction together with the adapter and the
 * position.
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

import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.action.ActionLambda;
import ads.AdCallback;
import app.handlers.IndexedAction;
import app.toolbar.TopToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class AddPhotoAdapter extends Adapter {
   /**
    * Read only at bind time, so a change shows on screen only after the cells are bound again.
    */
   public boolean hasSelection;
   public final AdCallback listener;
   public final ArrayList items;
   /**
    * -1 means no selection, but only until the first setData, which always stores 0 or higher.
    */
   public int selectedIndex;

   public AddPhotoAdapter(AdCallback listener) {
      this.listener = listener;
      this.items = new ArrayList();
      this.selectedIndex = -1;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      TopToolbarBinding binding = TopToolbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new AddPhotoViewHolder(this, binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AddPhotoViewHolder viewHolder = (AddPhotoViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      AddPhotoBean item = (AddPhotoBean) this.items.get(position);
      TopToolbarBinding binding = viewHolder.binding;
      Intrinsics.checkNotNullParameter(item, "item");
      AddPhotoAdapter adapter = viewHolder.adapter;
      // 0 and 8 are View.VISIBLE and View.GONE.
      if (adapter.hasSelection) {
         ((ImageView) binding.deleteIcon).setVisibility(0);
      } else {
         ((ImageView) binding.deleteIcon).setVisibility(8);
      }

      if (adapter.selectedIndex == position) {
         ((View) binding.selectedMask).setVisibility(0);
      } else {
         ((View) binding.selectedMask).setVisibility(8);
      }

      ImageFilterView photoImage = (ImageFilterView) binding.photoImage;
      String imagePath = item.getImagePath();
      ImageLoader imageLoader = Coil.imageLoader(photoImage.getContext());
      ImageRequest.Builder request = new ImageRequest.Builder(photoImage.getContext());
      request.data(imagePath);
      request.target(photoImage);
      // enqueue loads asynchronously, and Coil delivers the result into photoImage.
      imageLoader.enqueue(request.build());
      ((ImageFilterView) binding.badgeImage).setVisibility(8);
      ((ImageFilterView) binding.overlayImage).setVisibility(8);
      ((TextView) binding.labelText).setVisibility(8);
      ConstraintLayout root = (ConstraintLayout) binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The lambda and the delete action both capture the position at bind time rather than
      // reading it when the tap happens.
      CommonUtils.setOnClickAction(root, new ActionLambda(adapter, item, position, 4));
      CommonUtils.setOnClickAction((ImageView) binding.deleteIcon, new IndexedAction(position, 2, adapter));
   }

   public final void setData(List newData) {
      Intrinsics.checkNotNullParameter(newData, "newData");
      ArrayList items = this.items;
      items.clear();
      items.addAll(newData);
      // Falls back to an empty string when no path has been stored.
      String selectedImg = MMKV.defaultMMKV().decodeString("pref_common_photo_select_path", "");
      int size = items.size();
      int index = 0;
      int i = 0;
      // index counts the items checked before a match. Example: paths [a, b, c] with b stored: a
      // fails and index becomes 1, then b matches and the loop stops with index 1. With no match,
      // index is forced to -1.
      while (true) {
         if (i >= size) {
            index = -1;
            break;
         }

         Object item = items.get(i);
         i++;
         if (Intrinsics.areEqual(((AddPhotoBean) item).getImagePath(), selectedImg)) {
            break;
         }

         index++;
      }

      this.selectedIndex = index;
      // With no match the first cell is selected. This also applies to an empty list, which leaves
      // selectedIndex at 0 with no cell to show it.
      if (index == -1) {
         this.selectedIndex = 0;
      }

      // A full refresh is needed because the selection and every item can change at once.
      this.notifyDataSetChanged();
   }
}
