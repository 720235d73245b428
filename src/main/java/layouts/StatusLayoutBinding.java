package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/status_layout.xml: its root and the views that its screens read. */
public final class StatusLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bindFailed;

  public final View bindUploading;

  public StatusLayoutBinding(ConstraintLayout rootView, View bindFailed, View bindUploading) {
    this.rootView = rootView;
    this.bindFailed = bindFailed;
    this.bindUploading = bindUploading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StatusLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatusLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static StatusLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bind_failed;
      View bindFailed = ViewBindings.findChildViewById(rootView, id);
      if (bindFailed == null) {
        break missingId;
      }
      id = R.id.bind_uploading;
      View bindUploading = ViewBindings.findChildViewById(rootView, id);
      if (bindUploading == null) {
        break missingId;
      }
      return new StatusLayoutBinding((ConstraintLayout) rootView, bindFailed, bindUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
