/*
 * Holds the views of the full-pack photo screen as final fields set once in the constructor.
 * Unlike the layout bindings beside it, it has no inflate or bind step, so nothing here checks
 * that the views exist, and a null passed in stays null.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import databinding.MainToolbarBinding;

/**
 * View binding whose views its caller looks up (AIPhotosFullPackActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityAiPhotosFullPackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btnGetFullPack;

  public final MainToolbarBinding mainToolbar;

  public final RecyclerView rvImages;

  public final TextView tvHits;

  public final TextView tvPhotoCount;

  public ActivityAiPhotosFullPackBinding(ConstraintLayout rootView, TextView btnGetFullPack, MainToolbarBinding mainToolbar, RecyclerView rvImages, TextView tvHits, TextView tvPhotoCount) {
    this.rootView = rootView;
    this.btnGetFullPack = btnGetFullPack;
    this.mainToolbar = mainToolbar;
    this.rvImages = rvImages;
    this.tvHits = tvHits;
    this.tvPhotoCount = tvPhotoCount;
  }

  /**
   * Returns the root typed only as View, so callers that need it as a ConstraintLayout read
   * rootView directly.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
