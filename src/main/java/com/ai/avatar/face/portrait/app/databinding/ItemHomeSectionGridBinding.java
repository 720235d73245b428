/*
 * Binds a home grid section: a title, a see-all icon and a RecyclerView inside a ConstraintLayout.
 * inflate builds the item_home_section_grid tree and always goes through bind. bind searches the
 * three IDs in order and, if one is absent, throws naming it instead of returning a partial
 * binding. The resulting public final fields are what the section's code reads.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/item_home_section_grid.xml: its root and the views that its screens read. */
public final class ItemHomeSectionGridBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  /**
   * This layout uses an icon for see-all, where the filter-style container uses a text view.
   */
  public final ImageView ivSeeAll;

  public final RecyclerView rv;

  public ItemHomeSectionGridBinding(ConstraintLayout rootView, TextView title, ImageView ivSeeAll, RecyclerView rv) {
    this.rootView = rootView;
    this.title = title;
    this.ivSeeAll = ivSeeAll;
    this.rv = rv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeSectionGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeSectionGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the attach is done
    // explicitly afterwards with addView.
    View root = inflater.inflate(R.layout.item_home_section_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemHomeSectionGridBinding bind(View rootView) {
    int id;
    missingId: {
      // The break exits the labelled block with id still set to the failed lookup. For example, a
      // missing iv_see_all leaves id as R.id.iv_see_all for the message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.iv_see_all;
      ImageView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      return new ItemHomeSectionGridBinding((ConstraintLayout) rootView, title, ivSeeAll, rv);
    }
    // getResourceName turns the numeric ID into a readable name and throws
    // Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
