/*
 * Shows swap style previews. onCreateViewHolder wraps the inflated view itself as the binding
 * value. onBindViewHolder sizes each cell from the screen width at a 3:4 ratio, loads the preview
 * URL and routes clicks through ClickActionInvoker.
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

import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import ads3.MultiTypeHolder;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine2.CategoryListener;

public final class SwapStyleAdapter extends ListAdapter {
   public final CategoryListener listener;
   public SwapStyleAdapter(CategoryListener listener){
      super(new MixedItemDiffCallback(25));
      this.listener = listener;
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
      SwapStyleHolder holderReal = (SwapStyleHolder)holder;
      Intrinsics.checkNotNullParameter(holderReal,"holder");
      Object object = getItem(position);
      Intrinsics.checkNotNullExpressionValue(object,"getItem(...)");
      RefaceSubBean item = (RefaceSubBean)object;
      int available = CommonUtils.getScreenWidth()-CommonUtils.dpToPx(50);
      // Takes two sevenths of the screen width minus 50 dp, truncating each division. If available
      // is 930, then 930 / 7 = 132, the width is 264 and the height is 264 / 3 * 4 = 352. So the
      // 3:4 ratio holds only up to truncation.
      final int i7 = available / 7 * 2;
      MultiTypeHolder binding = holderReal.binding;
      ((CenterCropMediaContentView) binding.value).getLayoutParams().width=i7;
      CenterCropMediaContentView styleView = (CenterCropMediaContentView) binding.value;
      styleView.getLayoutParams().height=i7/3*4;
      CenterCropMediaContentView centerCropMediaContentView2 = (CenterCropMediaContentView) binding.value;
      centerCropMediaContentView2.setImageUrl(item.getPreviewUrl());
      CommonUtils.setOnClickAction(
         centerCropMediaContentView2,
         new ClickActionInvoker(11,holderReal.adapter,item)
      );
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent,"parent");
      // A null result from the inflate helper throws a NullPointerException with the message
      // "rootView".
      View view = FormatNames.inflate(parent,R.layout.item_swap_style,parent,false);
      if(view != null) {
         MultiTypeHolder binding = new MultiTypeHolder(12,(CenterCropMediaContentView)view);
         return new SwapStyleHolder(this,binding);
      } else {
         throw new NullPointerException("rootView");
      }
   }
}
