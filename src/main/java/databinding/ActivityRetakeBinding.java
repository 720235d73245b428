/*
 * Binds the retake screen's image, toolbar, and confirm and retake controls, each a text plus a
 * separate view. Instances come either from the constructor, which takes the views unchecked, or
 * from inflate and bind, which look up the six ids in order and fail on the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/**
 * View binding whose views its caller looks up (RetakeActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityRetakeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView confirmTv;

  public final View confirmView;

  public final ImageView imgView;

  public final MainToolbarBinding mainToolbar;

  public final TextView retakeTv;

  public final View retakeView;

  /**
   * Does no lookups or checks, so any null passed here is kept as is.
   */
  public ActivityRetakeBinding(ConstraintLayout rootView, TextView confirmTv, View confirmView, ImageView imgView, MainToolbarBinding mainToolbar, TextView retakeTv, View retakeView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.confirmView = confirmView;
    this.imgView = imgView;
    this.mainToolbar = mainToolbar;
    this.retakeTv = retakeTv;
    this.retakeView = retakeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates res/layout/activity_retake.xml, as the retake screens without their own lookups do. */
  public static ActivityRetakeBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and carries no parent layout params.
    return bind(inflater.inflate(R.layout.activity_retake, null, false));
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityRetakeBinding bind(View rootView) {
    // Carries the id of the last lookup started, which names the missing view on the error path.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }
      id = R.id.confirm_view;
      View confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }
      id = R.id.main_toolbar;
      View mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }
      // Wrapped as soon as the toolbar view is found, before retake_tv and retake_view are
      // checked, so it runs even when one of those is missing.
      MainToolbarBinding mainToolbar = MainToolbarBinding.bind(mainToolbarView);
      id = R.id.retake_tv;
      TextView retakeTv = ViewBindings.findChildViewById(rootView, id);
      if (retakeTv == null) {
        break missingId;
      }
      id = R.id.retake_view;
      View retakeView = ViewBindings.findChildViewById(rootView, id);
      if (retakeView == null) {
        break missingId;
      }
      // The ConstraintLayout cast can still fail here with ClassCastException, after every child
      // view has been found.
      return new ActivityRetakeBinding((ConstraintLayout) rootView, confirmTv, confirmView, imgView, mainToolbar, retakeTv, retakeView);
    }
    // getResourceName throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
