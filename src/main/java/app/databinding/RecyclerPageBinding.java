/*
 * Plain holder for a page with two RecyclerViews, a progress bar, an image, title and subtitle
 * texts, a status panel, and two ConstraintLayouts besides the root. The constructor stores its
 * arguments unchecked, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RequestHandler;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footer;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final RequestHandler statusPanel;

  public final RecyclerView listView;

  public final RecyclerView secondList;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * footer is the last parameter but the third field. With three ConstraintLayout, two
   * RecyclerView and two TextView parameters, a call that swaps two of the same type still
   * compiles.
   */
  public RecyclerPageBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ImageView imageView,
      ProgressBar progressBar, RequestHandler statusPanel,
      RecyclerView listView, RecyclerView secondList,
      TextView subtitleView, TextView titleView,
      ConstraintLayout footer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.statusPanel = statusPanel;
    this.listView = listView;
    this.secondList = secondList;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
