/*
 * Binds the retake-upload layout, whose only required view is a count text, to typed fields
 * through inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_retake_upload_target.xml: its root and the views that its screens read. */
public final class ActivityRetakeUploadTargetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView countText;

  /**
   * Stores the references unchecked; bind supplies them only after a null check.
   */
  public ActivityRetakeUploadTargetBinding(ConstraintLayout rootView, TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRetakeUploadTargetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRetakeUploadTargetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent and the
    // attach happens just below when asked.
    View root = inflater.inflate(R.layout.activity_retake_upload_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityRetakeUploadTargetBinding bind(View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, so the text must sit below the root
      // rather than be the root itself.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      return new ActivityRetakeUploadTargetBinding((ConstraintLayout) rootView, countText);
    }
    // Reached only after the break above, and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
