/*
 * Turns a diffed list of RefaceSubBean items into RecyclerView rows: onCreateViewHolder wraps an
 * inflated media preview binding in a CenterCropMediaViewHolder, and onBindViewHolder loads each
 * item into that holder's media view. The ItemCallback given to the constructor decides how
 * ListAdapter diffs each submitted list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.model.RefaceSubBean;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import app.preview.MediaPreviewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

/**
 * Each row shows only the RefaceSubBean's preview URL in a center-crop media view.
 */
public final class RefaceSubAdapter extends ListAdapter {
   public RefaceSubAdapter(ItemCallback diffCallback) {
      super(diffCallback);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new CenterCropMediaViewHolder(MediaPreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever creates CenterCropMediaViewHolder
      // instances.
      CenterCropMediaViewHolder viewHolder = (CenterCropMediaViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      // getItem reads the list most recently submitted to ListAdapter, so position must be below
      // that list's current size.
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      // This cast throws ClassCastException if the submitted list holds anything but
      // RefaceSubBean.
      RefaceSubBean bean = (RefaceSubBean) item;
      ((CenterCropMediaContentView) viewHolder.binding.mediaView).setImageUrl(bean.getPreviewUrl());
   }
}
