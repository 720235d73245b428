/*
 * Binds a home row built from a RecyclerView, a title and a BannerIndicatorView. inflate produces
 * the tree for item_home_core_func and hands it to bind. bind searches rv, tv_title and
 * indicator_view in that order and returns one object carrying them and the ConstraintLayout root.
 * Because the lookups happen once here, code that holds the binding reads its views directly.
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
import com.ai.avatar.face.portrait.app.ui.customview.BannerIndicatorView;

/** View binding of res/layout/item_home_core_func.xml: its root and the views that its screens read. */
public final class ItemHomeCoreFuncBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rv;

  public final TextView tvTitle;

  /**
   * bind only finds this view; tying it to rv's scroll position is left to the code that holds
   * this binding.
   */
  public final BannerIndicatorView indicatorView;

  public ItemHomeCoreFuncBinding(ConstraintLayout rootView, RecyclerView rv, TextView tvTitle, BannerIndicatorView indicatorView) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.indicatorView = indicatorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeCoreFuncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeCoreFuncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflate always uses attachToRoot false; with attachToParent true the root is added to
    // parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_core_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemHomeCoreFuncBinding bind(View rootView) {
    int id;
    missingId: {
      // rv is looked up first, so it is the one reported when a layout lacks every view.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.indicator_view;
      BannerIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }
      return new ItemHomeCoreFuncBinding((ConstraintLayout) rootView, rv, tvTitle, indicatorView);
    }
    // The thrown message is the fixed prefix followed by the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
