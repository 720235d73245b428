/*
 * Inflates res/layout/dialog_select_photo.xml and keeps its root plus two required child views.
 * They are exposed as cameraOption and galleryOption, although the layout ids are left_view and
 * right_view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/dialog_select_photo.xml: its root, the camera area (left_view) and the album area (right_view). */
public final class SelectPhotoDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View cameraOption;

  public final View galleryOption;

  public SelectPhotoDialogBinding(ConstraintLayout rootView, View cameraOption, View galleryOption) {
    this.rootView = rootView;
    this.cameraOption = cameraOption;
    this.galleryOption = galleryOption;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SelectPhotoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectPhotoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only on request, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static SelectPhotoDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // left_view is looked up first. If it is missing, the block exits with id still holding
      // left_view, and right_view is never searched.
      id = R.id.left_view;
      View cameraOption = ViewBindings.findChildViewById(rootView, id);
      if (cameraOption == null) {
        break missingId;
      }
      id = R.id.right_view;
      // right_view becomes the gallery field. The field names, not the ids, are what callers read.
      View galleryOption = ViewBindings.findChildViewById(rootView, id);
      if (galleryOption == null) {
        break missingId;
      }
      // Reached only when both views exist. The root must be a ConstraintLayout, or the cast
      // throws.
      return new SelectPhotoDialogBinding((ConstraintLayout) rootView, cameraOption, galleryOption);
    }
    // Turns the failed id into its resource name, so the NullPointerException says which of the
    // two views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
