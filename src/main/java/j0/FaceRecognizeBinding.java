package j0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import databinding.MainToolbarBinding;

/**
 * View binding whose views its caller looks up (FaceRecognizeActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class FaceRecognizeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout faceLoadingLayout;

  public final TextView faceLoadingTv;

  public final ImageView imgView;

  public final View lottieView;

  public final MainToolbarBinding mainToolbar;

  /** The view lottieView under the name that other readers use. */
  public final View lottieAnimationView;

  public FaceRecognizeBinding(ConstraintLayout rootView, ConstraintLayout faceLoadingLayout, TextView faceLoadingTv, ImageView imgView, View lottieView, MainToolbarBinding mainToolbar) {
    this.rootView = rootView;
    this.faceLoadingLayout = faceLoadingLayout;
    this.faceLoadingTv = faceLoadingTv;
    this.imgView = imgView;
    this.lottieView = lottieView;
    this.mainToolbar = mainToolbar;
    this.lottieAnimationView = lottieView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
