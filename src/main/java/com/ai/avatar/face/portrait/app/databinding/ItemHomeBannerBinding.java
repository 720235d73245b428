/*
 * Wraps the home banner row: an AutoPauseBanner and its BannerIndicatorView under a
 * ConstraintLayout root. inflate turns item_home_banner into a view tree and always ends in bind.
 * bind resolves the banner first and the indicator second, so a layout missing both reports
 * banner_view. The returned object only holds the views; it does not link the banner to its
 * indicator.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.AutoPauseBanner;
import com.ai.avatar.face.portrait.app.ui.customview.BannerIndicatorView;

/** View binding of res/layout/item_home_banner.xml: its root and the views that its screens read. */
public final class ItemHomeBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AutoPauseBanner bannerView;

  public final BannerIndicatorView bannerIndicatorView;

  public ItemHomeBannerBinding(ConstraintLayout rootView, AutoPauseBanner bannerView, BannerIndicatorView bannerIndicatorView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerIndicatorView = bannerIndicatorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when the root will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemHomeBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup is followed by a null check that breaks out of the labelled block, skipping
      // construction and falling through to the throw below.
      id = R.id.banner_view;
      AutoPauseBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.banner_indicator_view;
      BannerIndicatorView bannerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorView == null) {
        break missingId;
      }
      return new ItemHomeBannerBinding((ConstraintLayout) rootView, bannerView, bannerIndicatorView);
    }
    // getResourceName returns a name of the form package:id/entry; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
