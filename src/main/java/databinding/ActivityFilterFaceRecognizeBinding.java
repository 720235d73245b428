/*
 * Wraps one inflated layout with a ConstraintLayout root, an ImageView, a loading view, a
 * LottieAnimationView and a ToolbarBinding over the toolbar view. inflate and bind follow the same
 * path as the sibling bindings: lookups in field order, a nested toolbar binding, then
 * construction, with a NullPointerException for the first absent id.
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

/** View binding of res/layout/activity_filter_face_recognize.xml: its root and the views that its screens read. */
public final class ActivityFilterFaceRecognizeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final View loadingView;

  public final LottieAnimationView lottieView;

  /**
   * Typed as ToolbarBinding, made by ToolbarBinding.bind over the toolbar view during bind.
   */
  public final ToolbarBinding toolbar;

  public ActivityFilterFaceRecognizeBinding(ConstraintLayout rootView, ImageView imageView, View loadingView, LottieAnimationView lottieView, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.lottieView = lottieView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFilterFaceRecognizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFilterFaceRecognizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_face_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityFilterFaceRecognizeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // R.id.lottie_view is an app-wide id also used by ActivityFaceRecognizeBinding; the lookup
      // only searches below this rootView, so the two layouts do not clash.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Built only after all four lookups pass, just before construction.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      return new ActivityFilterFaceRecognizeBinding((ConstraintLayout) rootView, imageView, loadingView, lottieView, toolbar);
    }
    // Example: a layout missing loading_view passes the image_view lookup, breaks at the second,
    // and id names loading_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
