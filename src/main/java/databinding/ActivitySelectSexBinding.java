package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (SelectSexActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivitySelectSexBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ToolbarBinding mainToolbar;

  public final TextView tvContinue;

  public final TextView tvFemale;

  public final TextView tvMale;

  public final TextView tvOther;

  public ActivitySelectSexBinding(ConstraintLayout rootView, ToolbarBinding mainToolbar, TextView tvContinue, TextView tvFemale, TextView tvMale, TextView tvOther) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.tvContinue = tvContinue;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
