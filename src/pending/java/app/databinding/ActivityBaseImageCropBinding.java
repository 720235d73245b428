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

  public final RequestHandler toolbarBinding;

  public final TextView tvGenerate;

  /** The view toolbarBinding under the name that other readers use. */
  public final RequestHandler mainToolbar;

  /** The view cropImageView under the name that other readers use. */
  public final CropImageView setImageResource;

  public ActivityBaseImageCropBinding(ConstraintLayout rootView, View bottomBtnBg, RecyclerView chooseCanvasRv, CropImageView cropImageView, ConstraintLayout generateLayout, RequestHandler toolbarBinding, TextView tvGenerate) {
    this.rootView = rootView;
    this.bottomBtnBg = bottomBtnBg;
    this.chooseCanvasRv = chooseCanvasRv;
    this.cropImageView = cropImageView;
    this.generateLayout = generateLayout;
    this.toolbarBinding = toolbarBinding;
    this.tvGenerate = tvGenerate;
    this.mainToolbar = toolbarBinding;
    this.setImageResource = cropImageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
