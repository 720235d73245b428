package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of the filter result screen's toolbar: its action button and the apply text. */
public final class FilterResultToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** The bar itself, which the slide panel moves. */
  public final ConstraintLayout clToolbar;

  public final View actionBar;

  public final TextView tvApply;

  public FilterResultToolbarBinding(ConstraintLayout rootView, View actionBar, TextView tvApply) {
    this.rootView = rootView;
    this.clToolbar = rootView;
    this.actionBar = actionBar;
    this.tvApply = tvApply;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static FilterResultToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      return new FilterResultToolbarBinding((ConstraintLayout) rootView, actionBar, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
