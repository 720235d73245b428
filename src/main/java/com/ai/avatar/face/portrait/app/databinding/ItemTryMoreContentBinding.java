/*
 * Holds the views of one item in a try-more list: a MediaContentView, a selection border and a
 * title. inflate builds the item_try_more_content tree and passes it to bind. bind finds
 * media_view, selected_border and tv_title in that order and returns them with the
 * ConstraintLayout root. The item's code toggles or fills these views through the fields instead
 * of looking them up on each bind.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.media.view.MediaContentView;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/item_try_more_content.xml: its root and the views that its screens read. */
public final class ItemTryMoreContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MediaContentView mediaView;

  /**
   * This is typed as a plain View because bind only needs it to exist; no narrower type is
   * assumed.
   */
  public final View selectedBorder;

  public final TextView tvTitle;

  public ItemTryMoreContentBinding(ConstraintLayout rootView, MediaContentView mediaView, View selectedBorder, TextView tvTitle) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.selectedBorder = selectedBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTryMoreContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTryMoreContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_try_more_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemTryMoreContentBinding bind(View rootView) {
    int id;
    missingId: {
      // media_view is searched first, so a layout lacking all three views reports media_view.
      id = R.id.media_view;
      MediaContentView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }
      id = R.id.selected_border;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind suits
      // only roots inflated from a matching layout.
      return new ItemTryMoreContentBinding((ConstraintLayout) rootView, mediaView, selectedBorder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
