package j0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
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

  public final LottieAnimationView lottieView;

  public final MainToolbarBinding mainToolbar;

  /** The view lottieView under the name that other readers use. */
  public final LottieAnimationView lottieAnimationView;

  /** The view imgView under the name that the screen uses: the photo being checked. */
  public final ImageView faceImgView;

  public FaceRecognizeBinding(ConstraintLayout rootView, ConstraintLayout faceLoadingLayout, TextView faceLoadingTv, ImageView imgView, LottieAnimationView lottieView, MainToolbarBinding mainToolbar) {
    this.rootView = rootView;
    this.faceLoadingLayout = faceLoadingLayout;
    this.faceLoadingTv = faceLoadingTv;
    this.imgView = imgView;
    this.lottieView = lottieView;
    this.mainToolbar = mainToolbar;
    this.lottieAnimationView = lottieView;
    this.faceImgView = imgView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
