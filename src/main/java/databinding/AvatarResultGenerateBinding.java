/*
 * Holds the avatar result generate screen's root, toolbar binding and four text views (notify,
 * remaining time text and hint, and tip text) as final references from the constructor, with no
 * lookup or check.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AvatarResultGenerateActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class AvatarResultGenerateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ToolbarBinding mainToolbar;

  public final TextView notify;

  public final TextView remainingTimeText;

  public final TextView remainingTimeHint;

  public final TextView tipText;

  /**
   * Plain assignment; the caller must supply real views, since nothing here rejects null.
   */
  public AvatarResultGenerateBinding(ConstraintLayout rootView, ToolbarBinding mainToolbar, TextView notify, TextView remainingTimeText, TextView remainingTimeHint, TextView tipText) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.notify = notify;
    this.remainingTimeText = remainingTimeText;
    this.remainingTimeHint = remainingTimeHint;
    this.tipText = tipText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
