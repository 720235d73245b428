/*
 * Wraps one inflated layout with a ConstraintLayout root, a loading view, a LottieAnimationView, a
 * preview ImageView and a FaceToolbarBinding over the toolbar view. bind checks the four ids in
 * that order and returns a binding only when all are found; otherwise it reports the first absent
 * one in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of res/layout/activity_face_recognize.xml: its root and the views that its screens read. */
public final class ActivityFaceRecognizeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View loadingLayout;

  public final LottieAnimationView lottieView;

  public final ImageView previewImage;

  /**
   * Holds a FaceToolbarBinding, a different toolbar binding type from the MainToolbarBinding and
   * ToolbarBinding used by sibling bindings.
   */
  public final FaceToolbarBinding toolbar;

  public ActivityFaceRecognizeBinding(ConstraintLayout rootView, View loadingLayout, LottieAnimationView lottieView, ImageView previewImage, FaceToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.lottieView = lottieView;
    this.previewImage = previewImage;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFaceRecognizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFaceRecognizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root, which bind casts and
    // wraps.
    View root = inflater.inflate(R.layout.activity_face_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityFaceRecognizeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.lottie_view;
      // The generic lookup is cast to LottieAnimationView here, so a view with this id of another
      // class throws ClassCastException rather than a missing-view error.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built inline as a constructor argument, after every lookup has
      // passed, so no nested binding is made for a layout that lacks a view.
      return new ActivityFaceRecognizeBinding((ConstraintLayout) rootView, loadingLayout, lottieView, previewImage, FaceToolbarBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
