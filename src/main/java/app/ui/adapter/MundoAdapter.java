/*
 * Shows tool entries as rows, each with a title and a media view loaded from the bean.
 * onCreateViewHolder inflates the row and wraps its root, media view and title in one binding.
 * onBindViewHolder fills them and wires the row click and the media finish-loading block.
 * onViewRecycled clears the media view's callback blocks, so a reused row carries none from its
 * last item until the next bind installs a new finish block.
 */
package app.ui.adapter;

import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.WrapContentMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.enhance.MixedItemDiffCallback;
import app.animation.ActionDispatcher;
import app.codec.TaggedDispatcher;
import app.media.view.MediaContentView;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class MundoAdapter extends ListAdapter {
   public final HomeToolClickHandler listener;
   public final LruCache cache;
   public MundoAdapter(HomeToolClickHandler listener){
      // Item identity and content comparisons for list updates come from the diff callback
      // selected by 13.
      super(new MixedItemDiffCallback(13));
      this.listener = listener;
      this.cache = new LruCache(50);
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
      MundoItemHolder holderReal = (MundoItemHolder)holder;
      Intrinsics.checkNotNullParameter(holderReal,"holder");
      Object object = getItem(position);
      Intrinsics.checkNotNullExpressionValue(object,"getItem(...)");
      MundoBean item = (MundoBean)object;
      TaggedDispatcher binding = holderReal.binding;
      ((AppCompatTextView) binding.extra).setText(item.getTitle());
      LinearLayout root3 = (LinearLayout) binding.target;
      Intrinsics.checkNotNullExpressionValue(root3,"getRoot(...)");
      // The whole row is the click target. The invoker carries the holder's adapter and this item,
      // so a click acts on the item from the latest bind.
      CommonUtils.setOnClickAction(
         root3,
         new ClickActionInvoker(holderReal.adapter,item,2)
      );
      ((WrapContentMediaContentView) binding.helper).setMediaFinishLoadingBlock(
         new ActionDispatcher(13,this)
      );
      ((WrapContentMediaContentView) binding.helper).setMediaUrl(item);
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
      Intrinsics.checkNotNullParameter(parent,"parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_core_func_detail,parent,false);
      // i holds the ID being looked up, so the exception below names the first view that is
      // missing. With ivIcon present but tvName absent, the message ends with the tvName resource
      // name.
      int i = R.id.ivIcon;
      WrapContentMediaContentView wrapContentMediaContentView2 = (WrapContentMediaContentView) ViewFinder.findChildViewById(R.id.ivIcon,view);
      if(wrapContentMediaContentView2 != null){
         i=R.id.tvName;
         AppCompatTextView tvName=(AppCompatTextView) ViewFinder.findChildViewById(R.id.tvName,view);
         if(tvName != null){
            // The binding keeps the root as target, the media view as helper and the title as
            // extra, which is how bind and recycle read them back.
            TaggedDispatcher binding = new TaggedDispatcher((LinearLayout) view,(WrapContentMediaContentView)wrapContentMediaContentView2,tvName,25);
            // The finish-loading block is installed when the holder is created and again on each bind.
            wrapContentMediaContentView2.setMediaFinishLoadingBlock(
               new ActionDispatcher(13,this)
            );
            return new MundoItemHolder(this,binding);
         }
      }
      String resName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }
   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder){
      MundoItemHolder holderReal = (MundoItemHolder)holder;
      Intrinsics.checkNotNullParameter(holderReal,"holder");
      MediaContentView mediaContentView = (WrapContentMediaContentView)holderReal.binding.helper;
      // Bind sets only the finish block again, so the start and playback-completed blocks stay
      // null unless something else sets them.
      mediaContentView.mediaStartLoadingBlock=null;
      mediaContentView.mediaFinishLoadingBlock=null;
      mediaContentView.videoPlaybackCompletedBlock=null;
      super.onViewRecycled(holderReal);
   }
}
