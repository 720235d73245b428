/*
 * Binds the camera screen: a CameraX PreviewView, three image views named takePhoto, cameraFlip
 * and imgBack, a description text and the top and bottom bar views. inflate builds a detached tree
 * and bind checks all seven ids in order before constructing; the constructor alone accepts the
 * views unchecked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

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

  /**
   * Stores arguments as given; no view is looked up or checked on this path.
   */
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

  /** Inflates res/layout/activity_take_photo.xml, as the camera screens without their own lookups do. */
  public static ActivityTakePhotoBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return bind(inflater.inflate(R.layout.activity_take_photo, null, false));
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityTakePhotoBinding bind(View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      id = R.id.camera_flip;
      ImageView cameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlip == null) {
        break missingId;
      }
      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // This id is written viewFinder, in camelCase, unlike the snake_case ids above; a rename in
      // the layout must match it exactly.
      id = R.id.viewFinder;
      // Typed lookup: a view with this id that is not a PreviewView throws ClassCastException on
      // assignment rather than yielding null.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }
      // Reached only when none of the seven lookups broke out of the block.
      return new ActivityTakePhotoBinding((ConstraintLayout) rootView, bottomBar, cameraFlip, desTv, imgBack, takePhoto, topView, viewFinder);
    }
    // Names the missing view by its resource name, for example one ending in id/viewFinder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
