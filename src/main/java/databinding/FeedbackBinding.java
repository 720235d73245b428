package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding whose views its caller looks up (FeedbackActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class FeedbackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout deleteData;

  public final ConstraintLayout giveAdvice;

  public final RequestHandler toolbarLayout;

  /** The view toolbarLayout under the name that other readers use. */
  public final RequestHandler toolbar;

  public FeedbackBinding(ConstraintLayout rootView, ConstraintLayout deleteData, ConstraintLayout giveAdvice, RequestHandler toolbarLayout) {
    this.rootView = rootView;
    this.deleteData = deleteData;
    this.giveAdvice = giveAdvice;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbarLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
