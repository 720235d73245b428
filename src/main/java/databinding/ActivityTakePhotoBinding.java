package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (TakePhotoActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityTakePhotoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomBar;

  public final ImageView cameraFlip;

  public final TextView desTv;

  public final ImageView imgBack;

  public final ImageView takePhoto;

  public final View topView;

  public final PreviewView viewFinder;

  public ActivityTakePhotoBinding(ConstraintLayout rootView, View bottomBar, ImageView cameraFlip, TextView desTv, ImageView imgBack, ImageView takePhoto, View topView, PreviewView viewFinder) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cameraFlip = cameraFlip;
    this.desTv = desTv;
    this.imgBack = imgBack;
    this.takePhoto = takePhoto;
    this.topView = topView;
    this.viewFinder = viewFinder;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
