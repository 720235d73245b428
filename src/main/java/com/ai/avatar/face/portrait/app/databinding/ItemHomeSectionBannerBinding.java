/*
 * Holds the views of a home section that shows a title above an AutoPauseBanner. inflate builds
 * the item_home_section_banner tree and passes its root to bind. bind finds title, then
 * banner_view, and builds the binding only when both exist. The ConstraintLayout root is kept as
 * given and returned by getRoot.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.AutoPauseBanner;

/** View binding of res/layout/item_home_section_banner.xml: its root and the views that its screens read. */
public final class ItemHomeSectionBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  /**
   * This is the same banner type the home banner row uses, but this layout has no indicator view
   * beside it.
   */
  public final AutoPauseBanner bannerView;

  public ItemHomeSectionBannerBinding(ConstraintLayout rootView, TextView title, AutoPauseBanner bannerView) {
    this.rootView = rootView;
    this.title = title;
    this.bannerView = bannerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeSectionBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeSectionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; the attach, if asked for, is done
    // by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_section_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemHomeSectionBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // title is searched first; when it is missing, banner_view is never looked up and the
      // message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.banner_view;
      AutoPauseBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemHomeSectionBannerBinding((ConstraintLayout) rootView, title, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
