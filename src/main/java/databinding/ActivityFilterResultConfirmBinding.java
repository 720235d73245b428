/*
 * Wraps one inflated layout whose seven required children are all held as plain View, under a
 * ConstraintLayout root. bind looks them up in field order and constructs the binding only when
 * every id is found; the first absent id is reported in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_filter_result_confirm.xml: its root and the views that its screens read. */
public final class ActivityFilterResultConfirmBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be of that class.
   */
  public final ConstraintLayout rootView;

  public final View btnImproveIt;

  public final View btnRegenerate;

  public final View btnUseIt;

  /**
   * Held as a plain View here although ActivityFilterResultBinding reads the same id as
   * ImageStackControllerView; callers must cast to use class-specific methods.
   */
  public final View imagesController;

  public final View loadingView;

  public final View resultImageView;

  /**
   * A raw View, not a nested toolbar binding as in the sibling files, so its children must be
   * found by the caller.
   */
  public final View toolbar;

  public ActivityFilterResultConfirmBinding(ConstraintLayout rootView, View btnImproveIt, View btnRegenerate, View btnUseIt, View imagesController, View loadingView, View resultImageView, View toolbar) {
    this.rootView = rootView;
    this.btnImproveIt = btnImproveIt;
    this.btnRegenerate = btnRegenerate;
    this.btnUseIt = btnUseIt;
    this.imagesController = imagesController;
    this.loadingView = loadingView;
    this.resultImageView = resultImageView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFilterResultConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFilterResultConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_filter_result_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityFilterResultConfirmBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_improve_it;
      View btnImproveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnImproveIt == null) {
        break missingId;
      }
      id = R.id.btn_regenerate;
      View btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }
      id = R.id.btn_use_it;
      View btnUseIt = ViewBindings.findChildViewById(rootView, id);
      if (btnUseIt == null) {
        break missingId;
      }
      id = R.id.images_controller;
      // Since every field is a plain View, these generic lookups never fail a cast, so only a
      // missing id can stop bind.
      View imagesController = ViewBindings.findChildViewById(rootView, id);
      if (imagesController == null) {
        break missingId;
      }
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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
      return new ActivityFilterResultConfirmBinding((ConstraintLayout) rootView, btnImproveIt, btnRegenerate, btnUseIt, imagesController, loadingView, resultImageView, toolbar);
    }
    // Example: if btn_use_it is the only missing view, two lookups pass, id holds R.id.btn_use_it,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
