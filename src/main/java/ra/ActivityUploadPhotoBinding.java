/*
 * Inflates or binds the upload-photo screen's layout and holds its upload button, preview image
 * and title. inflate builds the views and passes the root to bind, which finds the three views by
 * id in that order and fails on the first one absent.
 */
package ra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_upload_photo.xml: its root and the views that its screens read. */
public final class ActivityUploadPhotoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View btnUpload;

  public final ImageView ivPreview;

  public final TextView tvTitle;

  public ActivityUploadPhotoBinding(ConstraintLayout rootView, View btnUpload, ImageView ivPreview, TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUploadPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the layout's root; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityUploadPhotoBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the id of the
    // missing view for the error message below.
    missingId: {
      id = R.id.btn_upload;
      View btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // btnUpload stays a plain View, so any view type with that id is accepted; the root is cast
      // to ConstraintLayout.
      return new ActivityUploadPhotoBinding((ConstraintLayout) rootView, btnUpload, ivPreview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
