/*
 * Holds the result edit screen's views as final references handed in by its creator; there is no
 * inflate or bind method, so nothing in it finds or checks a view. Four extra fields are second
 * names for views already held, giving two access paths to one object, and getRoot hands back the
 * stored layout.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.customview.CommonToolbar;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import com.ai.avatar.face.portrait.app.ui.customview.SmallActionButtonView;
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView;

/**
 * View binding whose views its caller looks up (ResultEditActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityResultEditBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SmallActionButtonView actionEnhance;

  public final SmallActionButtonView actionRemove;

  public final LinearLayout actionsRow;

  public final EditText edtPrompt;

  public final ImageStackControllerView imagesController;

  public final ImageView ivApply;

  public final ImageView ivClear;

  public final TaskLoadingOverlayView loadingView;

  public final ConstraintLayout promptInputContainer;

  public final ResultImageView resultImageView;

  public final CommonToolbar toolbar;

  public final TextView tvCounter;

  public final TextView tvUseThis;

  /** The views under the names the result edit callbacks read. */
  public final ResultImageView feedbackBar;

  public final ImageStackControllerView imageStack;

  public final EditText promptInput;

  public final TaskLoadingOverlayView queueView;

  /**
   * Assigns without checks, so a null argument stays null in its field and, for the four aliased
   * views, in the alias too.
   */
  public ActivityResultEditBinding(ConstraintLayout rootView, SmallActionButtonView actionEnhance, SmallActionButtonView actionRemove, LinearLayout actionsRow, EditText edtPrompt, ImageStackControllerView imagesController, ImageView ivApply, ImageView ivClear, TaskLoadingOverlayView loadingView, ConstraintLayout promptInputContainer, ResultImageView resultImageView, CommonToolbar toolbar, TextView tvCounter, TextView tvUseThis) {
    this.rootView = rootView;
    this.actionEnhance = actionEnhance;
    this.actionRemove = actionRemove;
    this.actionsRow = actionsRow;
    this.edtPrompt = edtPrompt;
    this.imagesController = imagesController;
    this.ivApply = ivApply;
    this.ivClear = ivClear;
    this.loadingView = loadingView;
    this.promptInputContainer = promptInputContainer;
    this.resultImageView = resultImageView;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.tvUseThis = tvUseThis;
    // feedbackBar, imageStack, promptInput and queueView receive the same references as
    // resultImageView, imagesController, edtPrompt and loadingView; state set on the view through
    // one name is visible through the other.
    this.feedbackBar = resultImageView;
    this.imageStack = imagesController;
    this.promptInput = edtPrompt;
    this.queueView = loadingView;
  }

  /**
   * Declared to return View although the stored root is a ConstraintLayout, so callers must cast
   * to use layout methods.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
