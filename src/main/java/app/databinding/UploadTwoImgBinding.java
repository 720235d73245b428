package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/upload_two_img.xml: its root and the views that its screens read. */
public final class UploadTwoImgBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView descFirst;

  public final TextView descSecond;

  public final View titleBar;

  public UploadTwoImgBinding(ConstraintLayout rootView, TextView descFirst, TextView descSecond, View titleBar) {
    this.rootView = rootView;
    this.descFirst = descFirst;
    this.descSecond = descSecond;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UploadTwoImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UploadTwoImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_two_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static UploadTwoImgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.desc_first;
      TextView descFirst = ViewBindings.findChildViewById(rootView, id);
      if (descFirst == null) {
        break missingId;
      }
      id = R.id.desc_second;
      TextView descSecond = ViewBindings.findChildViewById(rootView, id);
      if (descSecond == null) {
        break missingId;
      }
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      return new UploadTwoImgBinding((ConstraintLayout) rootView, descFirst, descSecond, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
