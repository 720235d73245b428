package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_result_remove.xml: its root and the views that its screens read. */
public final class ActivityResultRemoveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View removeView;

  public ActivityResultRemoveBinding(ConstraintLayout rootView, View removeView) {
    this.rootView = rootView;
    this.removeView = removeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityResultRemoveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultRemoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityResultRemoveBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.remove_view;
      View removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }
      return new ActivityResultRemoveBinding((ConstraintLayout) rootView, removeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
