package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of a result screen's toolbar with an apply and a done button. */
public final class ResultApplyToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** The bar itself, which the slide panel moves. */
  public final ConstraintLayout toolbarLayout;

  public final View btnApply;

  public final View btnDone;

  public ResultApplyToolbarBinding(ConstraintLayout rootView, View btnApply, View btnDone) {
    this.rootView = rootView;
    this.toolbarLayout = rootView;
    this.btnApply = btnApply;
    this.btnDone = btnDone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ResultApplyToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btn_done;
      View btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }
      return new ResultApplyToolbarBinding((ConstraintLayout) rootView, btnApply, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
