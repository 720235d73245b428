/*
 * Binds restore_result: inflate builds the tree, bind finds seven required children in a fixed
 * order, and the constructor stores them with the ConstraintLayout root. Three fields are typed
 * ResultImageView and one ImageStackControllerView; progressView, resultImageView and toolbar stay
 * plain View. Unlike GridDetailBinding, the toolbar is not wrapped in a nested binding, so callers
 * look inside it themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;

/** View binding of res/layout/restore_result.xml: its root and the views that its screens read. */
public final class RestoreResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ResultImageView feedbackView;

  public final ImageStackControllerView imageStack;

  public final View progressView;

  public final ResultImageView resultActions;

  public final ResultImageView resultImage;

  public final View resultImageView;

  public final View toolbar;

  public RestoreResultBinding(ConstraintLayout rootView, ResultImageView feedbackView, ImageStackControllerView imageStack, View progressView, ResultImageView resultActions, ResultImageView resultImage, View resultImageView, View toolbar) {
    this.rootView = rootView;
    this.feedbackView = feedbackView;
    this.imageStack = imageStack;
    this.progressView = progressView;
    this.resultActions = resultActions;
    this.resultImage = resultImage;
    this.resultImageView = resultImageView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RestoreResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RestoreResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so parent only supplies layout params; a true
    // attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.restore_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static RestoreResultBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress; e.g. if only toolbar is missing, the six earlier lookups
    // succeed and the message names toolbar, the last id checked.
    missingId: {
      id = R.id.feedback_view;
      // The declared type decides the cast, so a child under feedback_view that is not a
      // ResultImageView throws ClassCastException rather than the missing-view error.
      ResultImageView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }
      id = R.id.image_stack;
      ImageStackControllerView imageStack = ViewBindings.findChildViewById(rootView, id);
      if (imageStack == null) {
        break missingId;
      }
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.result_actions;
      ResultImageView resultActions = ViewBindings.findChildViewById(rootView, id);
      if (resultActions == null) {
        break missingId;
      }
      id = R.id.result_image;
      ResultImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }
      id = R.id.result_image_view;
      View resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RestoreResultBinding((ConstraintLayout) rootView, feedbackView, imageStack, progressView, resultActions, resultImage, resultImageView, toolbar);
    }
    // getResourceName yields package:id/entry, which ends the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
