package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding whose views its caller looks up (AgingSelectSexActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class AgingSelectSexBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RequestHandler mainToolbar;

  public final TextView tvFemale;

  public final TextView tvMale;

  public final TextView tvOther;

  /** The view mainToolbar under the name that other readers use. */
  public final RequestHandler toolbar;

  public AgingSelectSexBinding(ConstraintLayout rootView, RequestHandler mainToolbar, TextView tvFemale, TextView tvMale, TextView tvOther) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
    this.toolbar = mainToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
