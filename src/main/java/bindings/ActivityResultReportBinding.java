/*
 * Holds the root and ten child views of a report form, plus an int, as final fields. A caller
 * finds each view, passes all of them in one constructor call, and then reads the fields directly.
 * getRoot gives back the outer ConstraintLayout.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View binding whose views its caller looks up (ResultReportActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityResultReportBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout attachmentContainer;

  public final ImageView closeButton;

  public final FlexboxLayout categoriesContainer;

  public final TextView submitButton;

  public final EditText emailInput;

  public final TextView emailError;

  public final FrameLayout headerContainer;

  public final FrameLayout loadingContainer;

  public final EditText messageInput;

  public final TextView messageError;

  /**
   * The constructor stores this int as given, and nothing in this class reads it.
   */
  public final int variant;

  /**
   * Each argument is stored as passed, with no lookup or null check. The parameter order must
   * match the caller's, because several share a type (two EditTexts, three TextViews, two
   * FrameLayouts), so a swap still compiles.
   */
  public ActivityResultReportBinding(ConstraintLayout rootView, LinearLayout attachmentContainer, ImageView closeButton, FlexboxLayout categoriesContainer, TextView submitButton, EditText emailInput, TextView emailError, FrameLayout headerContainer, FrameLayout loadingContainer, EditText messageInput, TextView messageError, int variant) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.closeButton = closeButton;
    this.categoriesContainer = categoriesContainer;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.emailError = emailError;
    this.headerContainer = headerContainer;
    this.loadingContainer = loadingContainer;
    this.messageInput = messageInput;
    this.messageError = messageError;
    this.variant = variant;
  }

  /**
   * Returns the root typed as a plain View, while the inflating bindings narrow it to
   * ConstraintLayout.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
