/*
 * Holds a screen's ConstraintLayout root and six child views, from the bottom button background
 * and the canvas list through the crop view to the generate layout, the toolbar and its label, all
 * handed in already found. It does no lookup or inflation of its own, so whatever the caller
 * passes, null included, is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;
import com.canhub.cropper.CropImageView;

/**
 * View binding whose views its caller looks up (BaseImageCropActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityBaseImageCropBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomBtnBg;

  public final RecyclerView chooseCanvasRv;

  public final CropImageView cropImageView;

  public final ConstraintLayout generateLayout;

  public final RequestHandler mainToolbar;

  public final TextView tvGenerate;

  public ActivityBaseImageCropBinding(ConstraintLayout rootView, View bottomBtnBg, RecyclerView chooseCanvasRv, CropImageView cropImageView, ConstraintLayout generateLayout, RequestHandler mainToolbar, TextView tvGenerate) {
    this.rootView = rootView;
    this.bottomBtnBg = bottomBtnBg;
    this.chooseCanvasRv = chooseCanvasRv;
    this.cropImageView = cropImageView;
    this.generateLayout = generateLayout;
    this.mainToolbar = mainToolbar;
    this.tvGenerate = tvGenerate;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
