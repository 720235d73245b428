/*
 * Lays out style previews in a two-column grid. onCreateViewHolder uses the inflated view itself
 * as the binding root. onBindViewHolder sizes each cell to half the usable screen width at a 3:4
 * ratio, loads the preview URL and routes clicks through ClickActionInvoker.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.RefaceSubBean;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import bindings.RootViewBinding;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import app.reface.StyleIdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RefaceDetailAdapter extends ListAdapter {
   public final StyleIdCallback listener;
   public RefaceDetailAdapter(StyleIdCallback listener) {
      super(new MixedItemDiffCallback(19));
      this.listener = listener;
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RefaceDetailHolder holderReal = (RefaceDetailHolder)holder;
      Intrinsics.checkNotNullParameter(holderReal,"holder");
      Object object = getItem(position);
      Intrinsics.checkNotNullExpressionValue(object,"getItem(...)");
      RefaceSubBean item = (RefaceSubBean)object;
      // Usable width is the screen minus 44 dp. With a 1080 px screen and dpToPx(44) returning
      // 132, i is 948, so the cell is 474 wide and 474 / 3 * 4 = 632 high. Integer division
      // truncates before the multiply, so a width of 475 also gives 632.
      final int i = CommonUtils.getScreenWidth()-CommonUtils.dpToPx(44);
      RootViewBinding binding = holderReal.binding;
      ((CenterCropMediaContentView) binding.rootView).getLayoutParams().width=i/2;
      CenterCropMediaContentView centerCropMediaContentView2 = (CenterCropMediaContentView) binding.rootView;
      centerCropMediaContentView2.getLayoutParams().height=i/2/3*4;
      CenterCropMediaContentView centerCropMediaContentView = (CenterCropMediaContentView) binding.rootView;
      centerCropMediaContentView.setImageUrl(item.getPreviewUrl());
      CommonUtils.setOnClickAction(
         centerCropMediaContentView,
         new ClickActionInvoker(7,holderReal.adapter,item)
      );
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent,"parent");
      // A null result from the inflate helper ends in a NullPointerException with the message
      // "rootView" instead of a holder.
      View view = FormatNames.inflate(parent,R.layout.item_reface_detail,parent,false);
      if(view != null) {
         RootViewBinding binding = new RootViewBinding((CenterCropMediaContentView)view);
         return new RefaceDetailHolder(this,binding);
      } else {
         throw new NullPointerException("rootView");
      }
   }
}
