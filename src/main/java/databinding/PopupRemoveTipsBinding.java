package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (ResultActionHandler.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class PopupRemoveTipsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvGot;

  public final ImageFilterView vHint;

  /** The view vHint under the name that other readers use. */
  public final ImageFilterView hintImage;

  public PopupRemoveTipsBinding(ConstraintLayout rootView, TextView tvGot, ImageFilterView vHint) {
    this.rootView = rootView;
    this.tvGot = tvGot;
    this.vHint = vHint;
    this.hintImage = vHint;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
