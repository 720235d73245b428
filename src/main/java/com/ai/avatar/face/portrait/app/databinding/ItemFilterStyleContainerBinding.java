/*
 * Binds a section made of a title, a see-all text and a RecyclerView under a ConstraintLayout
 * root. inflate builds the tree from item_filter_style_container and passes its root to bind. bind
 * finds the three children in order and returns them with the root. Callers then read the public
 * fields instead of calling findViewById each time.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/item_filter_style_container.xml: its root and the views that its screens read. */
public final class ItemFilterStyleContainerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public final TextView tvSeeAll;

  public final RecyclerView rv;

  public ItemFilterStyleContainerBinding(ConstraintLayout rootView, TextView title, TextView tvSeeAll, RecyclerView rv) {
    this.rootView = rootView;
    this.title = title;
    this.tvSeeAll = tvSeeAll;
    this.rv = rv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterStyleContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterStyleContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root takes layout params from parent; the optional
    // attach happens afterwards with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_filter_style_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemFilterStyleContainerBinding bind(View rootView) {
    // id holds the last ID looked up, so after a break it names the absent view. For example, if
    // title is found but tv_see_all is not, the message names tv_see_all and rv is never searched.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // accepts only roots inflated from a matching layout.
      return new ItemFilterStyleContainerBinding((ConstraintLayout) rootView, title, tvSeeAll, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
