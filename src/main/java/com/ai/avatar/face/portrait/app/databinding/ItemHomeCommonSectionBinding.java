/*
 * Holds the views of a home section: a title, a try-now text, a see-all icon and a RecyclerView
 * inside a ConstraintLayout. inflate creates the tree from item_home_common_section and delegates
 * to bind. bind checks the four IDs in that order and builds the object only when all are found.
 * Otherwise it throws before any binding exists. Callers read the public final fields, which
 * cannot be reassigned after construction.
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

/** View binding of res/layout/item_home_common_section.xml: its root and the views that its screens read. */
public final class ItemHomeCommonSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public final TextView tvTryNow;

  public final ImageView ivSeeAll;

  public final RecyclerView rv;

  /**
   * The constructor checks nothing; bind is the path that makes sure each view argument is
   * non-null.
   */
  public ItemHomeCommonSectionBinding(ConstraintLayout rootView, TextView title, TextView tvTryNow, ImageView ivSeeAll, RecyclerView rv) {
    this.rootView = rootView;
    this.title = title;
    this.tvTryNow = tvTryNow;
    this.ivSeeAll = ivSeeAll;
    this.rv = rv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeCommonSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeCommonSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it takes parent's layout params;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_home_common_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemHomeCommonSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The lookups follow the constructor's argument order. If tv_try_now and rv were both
      // missing, the error would name tv_try_now, because the search stops at the first gap.
      id = R.id.tv_try_now;
      TextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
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
      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemHomeCommonSectionBinding((ConstraintLayout) rootView, title, tvTryNow, ivSeeAll, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
