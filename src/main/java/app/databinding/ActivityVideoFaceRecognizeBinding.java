/*
 * Builds the binding for the activity_video_face_recognize layout: inflate creates the view tree
 * and hands its root to bind. bind searches for each required child by id in a fixed order and
 * either returns a binding holding all of them or throws. The title_bar child is not kept as a
 * View; ToolbarBinding.bind wraps it in a nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of res/layout/activity_video_face_recognize.xml: its root and the views that its screens read. */
public final class ActivityVideoFaceRecognizeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final View loadingLayout;

  public final TaskLoadingOverlayView loadingView;

  public final ImageView previewImage;

  public final ToolbarBinding titleBar;

  public ActivityVideoFaceRecognizeBinding(ConstraintLayout rootView, LottieAnimationView animationView, View loadingLayout, TaskLoadingOverlayView loadingView, ImageView previewImage, ToolbarBinding titleBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.previewImage = previewImage;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoFaceRecognizeBinding inflate(LayoutInflater inflater) {
    // With a null parent, the new root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoFaceRecognizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the new root rather than the parent,
    // which is the view bind needs; a given parent only supplies layout params. When
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_video_face_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityVideoFaceRecognizeBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so a break out of this labelled block reaches the
    // throw with the id that came back null.
    missingId: {
      id = R.id.animation_view;
      // The generic result is cast to the declared type, so a view of another type under this id
      // throws ClassCastException here instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.loading_view;
      TaskLoadingOverlayView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      ToolbarBinding titleBar = ToolbarBinding.bind(titleBarView);
      // The cast runs only after every child has been found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityVideoFaceRecognizeBinding((ConstraintLayout) rootView, animationView, loadingLayout, loadingView, previewImage, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
