/*
 * Binds the retake_result layout, whose root holds a failed view, a loading view and a result
 * view, all kept as plain View. inflate builds the tree, and bind finds the three views in that
 * order, throwing a NullPointerException that names the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/retake_result.xml: its root and the views that its screens read. */
public final class RetakeResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View failedView;

  public final View loadingView;

  public final View resultView;

  public RetakeResultBinding(ConstraintLayout rootView, View failedView, View loadingView, View resultView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.loadingView = loadingView;
    this.resultView = resultView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RetakeResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflate-then-maybe-add pattern: parent only supplies layout params unless attachToParent
   * is true, which then requires a non-null parent.
   */
  public static RetakeResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retake_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static RetakeResultBinding bind(View rootView) {
    int id;
    // Lookups run failed, loading, result; if loading_view is missing, result_view is never looked
    // up and the message names loading_view.
    missingId: {
      id = R.id.failed_view;
      View failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.result_view;
      View resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new RetakeResultBinding((ConstraintLayout) rootView, failedView, loadingView, resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
