/*
 * Shows swap-face pairs from a plain ArrayList held by the adapter. Each cell has an original face
 * loaded with Glide, a swap face loaded with Coil, and a frame ring that marks the selected or
 * already-swapped state. getItemCount reads the list directly, so changes to items show only after
 * the matching notify call. onCreateViewHolder finds the three child views and packs them with the
 * root into one binding. onBindViewHolder fills them and wires the cell click.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.SwapFaceBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import actions.FaceItemClickAction;
import app.ads.DialogBuilder;
import app.imagecache.ImageCacheProvider;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.AdLoadCallback;
import views.ViewFinder;

public final class SwapFaceAdapter extends RecyclerView.Adapter {
   public final AdLoadCallback listener;
   public final ArrayList items;
   public boolean selectable;
   public SwapFaceAdapter(AdLoadCallback listener){
      this.listener = listener;
      this.items = new ArrayList();
      this.selectable = true;
   }
   @Override
   public final int getItemCount(){
      return this.items.size();
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
      SectionViewHolder holderReal = (SectionViewHolder)holder;
      Intrinsics.checkNotNullParameter(holderReal,"holder");
      SwapFaceBean item = (SwapFaceBean) this.items.get(position);
      DialogBuilder binding = holderReal.binding;
      Intrinsics.checkNotNullParameter(item,"item");
      String originalFaceUrl3 = item.getOriginalFaceUrl();
      // A null or empty original URL skips the Glide load and clears the view instead.
      if(originalFaceUrl3 != null&&originalFaceUrl3.length()>0){
         RequestBuilder request = (RequestBuilder)
            ((RequestBuilder)
               Glide.with(
                     (ConstraintLayout) binding.first
                  )
                  .load(item.getOriginalFaceUrl()))
               .placeholder(R.drawable.swap_placeholder_bg);
         request.into((ImageFilterView) binding.third);
      }else{
         // Without this clear, a reused cell would keep the face image of the item it last showed.
         Glide.with((ConstraintLayout) binding.first).clear((ImageFilterView) binding.third);
      }
      // The ring states go in priority order. A selected item gets a visible blue ring. Otherwise
      // a non-empty swap path gives a visible white ring. Otherwise the ring is GONE (8) and takes
      // no space. For example, a selected item with no swap path still shows blue.
      if(item.isSelected()){
         ((View) binding.second).setVisibility(0);
         ((View) binding.second).setBackgroundResource(R.drawable.blue_circle_stoke_r2);
      }else{
         String swapFacePath2 = item.getSwapFacePath();
         if(swapFacePath2 != null&&swapFacePath2.length()>0){
            ((View) binding.second).setVisibility(0);
            ((View) binding.second).setBackgroundResource(R.drawable.white_circle_stoke_r2);
         }else{
            ((View) binding.second).setVisibility(8);
         }
      }
      String swapFacePath = item.getSwapFacePath();
      // The swap image goes through the shared Coil loader from ImageCacheProvider. With no swap
      // path, a fixed resource ID is loaded instead, so a reused cell never keeps an old swap
      // face.
      if(swapFacePath != null&&swapFacePath.length()>0){
         ImageFilterView swapFaceImg = (ImageFilterView) binding.fourth;
         ImageLoader imageLoader = ImageCacheProvider.getInstance(swapFaceImg.getContext());
         ImageRequest.Builder request = new ImageRequest.Builder(swapFaceImg.getContext());
         request.data(item.getSwapFacePath());
         request.target(swapFaceImg);
         imageLoader.enqueue(request.build());
      }else{
         ImageFilterView swapFaceImg = (ImageFilterView) binding.fourth;
         ImageLoader imageLoader = ImageCacheProvider.getInstance(swapFaceImg.getContext());
         ImageRequest.Builder request = new ImageRequest.Builder(swapFaceImg.getContext());
         request.data(Integer.valueOf(2131231412));
         request.target(swapFaceImg);
         imageLoader.enqueue(request.build());
      }
      ConstraintLayout root4=(ConstraintLayout) binding.first;
      Intrinsics.checkNotNullExpressionValue(root4,"getRoot(...)");
      // The click action captures the position from this bind. After items are inserted or
      // removed, the cell must be rebound for that position to match the list again.
      CommonUtils.setOnClickAction(
         root4,
         new FaceItemClickAction(holderReal.owner,position,item)
      );
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
      Intrinsics.checkNotNullParameter(parent,"parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swap_face_item,parent,false);
      // i tracks which ID is being looked up, so the exception names the first missing view,
      // checked in the order frame_view, original_face_img, swap_face_img.
      int i = R.id.frame_view;
      View frameView2 = ViewFinder.findChildViewById(R.id.frame_view,view);
      if(frameView2 != null){
         i=R.id.original_face_img;
         ImageFilterView originalFaceImg=(ImageFilterView) ViewFinder.findChildViewById(R.id.original_face_img,view);
         if(originalFaceImg != null){
            i=R.id.swap_face_img;
            ImageFilterView swapFaceImg=(ImageFilterView) ViewFinder.findChildViewById(R.id.swap_face_img,view);
            if(swapFaceImg != null){
               // The binding order is root, frame, original face, swap face; bind reads them back
               // as first, second, third and fourth.
               DialogBuilder binding = new DialogBuilder((ConstraintLayout) view,frameView2,originalFaceImg,swapFaceImg,19,false);
               return new SectionViewHolder(this,binding);
            }
         }
      }
      String resName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }
}
