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

  /** The hug generate screen's sub-layouts (failed_layout, uploading_layout) bound as their own container. */
  public ConstraintLayout container;
  /** uploading_layout: its progress bar (iv_progress) and "x of n" text (upload_count_tv); null for failed_layout. */
  public View ivProgress;
  public View progressText;

  private StatusLayoutBinding(View ivProgress, View progressText, ConstraintLayout container) {
    this.rootView = container;
    this.bindFailed = null;
    this.bindUploading = null;
    this.container = container;
    this.ivProgress = ivProgress;
    this.progressText = progressText;
  }

  /** failed_layout of the hug generate screen: shown alone when the request failed. */
  public static StatusLayoutBinding bindFailed(View view) {
    return new StatusLayoutBinding((View) null, (View) null, (ConstraintLayout) view);
  }

  /** uploading_layout of the hug generate screen; throws NullPointerException naming the first view it lacks. */
  public static StatusLayoutBinding bindUploading(View view) {
    int id = R.id.iv_progress;
    View ivProgress = ViewBindings.findChildViewById(view, id);
    if (ivProgress != null) {
      id = R.id.upload_count_tv;
      View progressText = ViewBindings.findChildViewById(view, id);
      if (progressText != null) {
        return new StatusLayoutBinding(ivProgress, progressText, (ConstraintLayout) view);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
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
