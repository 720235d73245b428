/*
 * Shows String tags in a ListAdapter, diffed by MixedItemDiffCallback(27). Each tag sits in a
 * TextView inflated from item_tag, which serves as both the root and the text view of its
 * TextPairBinding. Tapping a tag creates a ClickDispatcher with code 5, the adapter and the tag
 * text.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.ClickDispatcher;

import app.callbacks.RefaceSearchCallback;
import app.databinding.TextPairBinding;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class TagAdapter extends ListAdapter {
   public final RefaceSearchCallback listener;

   public TagAdapter(RefaceSearchCallback listener) {
      super(new MixedItemDiffCallback(27));
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TagViewHolder viewHolder = (TagViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      String tag = (String) item;
      TextPairBinding binding = viewHolder.binding;
      binding.textB.setText(tag);
      View tagView = binding.textB;
      // The listener is replaced on every bind, so it always carries the tag currently shown.
      tagView.setOnClickListener(new ClickDispatcher(5, viewHolder.adapter, tag));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = FormatNames.inflate(parent, R.layout.item_tag, parent, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      }

      // The root of item_tag must itself be a TextView, or this cast throws a ClassCastException.
      TextView textView = (TextView) view;
      return new TagViewHolder(this, new TextPairBinding(textView, textView, 3));
   }
}
