package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_video_upload_two_img.xml: its root and the views that its screens read. */
public final class ActivityVideoUploadTwoImgBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView continueButton;

  public ActivityVideoUploadTwoImgBinding(ConstraintLayout rootView, TextView continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoUploadTwoImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoUploadTwoImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_upload_two_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityVideoUploadTwoImgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      return new ActivityVideoUploadTwoImgBinding((ConstraintLayout) rootView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
