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

  public final RequestHandler bind;

  public FeedbackBinding(ConstraintLayout rootView, ConstraintLayout deleteData, ConstraintLayout giveAdvice, RequestHandler bind) {
    this.rootView = rootView;
    this.deleteData = deleteData;
    this.giveAdvice = giveAdvice;
    this.bind = bind;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
