/*
 * Binds the face toolbar layout, whose only required child is the back button. inflate creates the
 * tree and passes the root to bind, which either finds the button and wraps it with the root or
 * throws naming its id.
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

/** View binding of res/layout/face_toolbar.xml: its root and the views that its screens read. */
public final class FaceToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backButton;

  public FaceToolbarBinding(ConstraintLayout rootView, ImageView backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FaceToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FaceToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the returned root is always the layout's
    // own. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.face_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static FaceToolbarBinding bind(View rootView) {
    int id = R.id.back_button;
    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FaceToolbarBinding((ConstraintLayout) rootView, backButton);
  }
}
