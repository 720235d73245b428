package widgets;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AgingGenerateActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class TaggedLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomView;

  public final View topView;

  public final int variant;

  /** The root under the name that its screen reads. */
  public final ConstraintLayout target;

  /** The view bottomView under the name that its screen reads. */
  public final View helper;

  /** The view topView under the name that its screen reads. */
  public final View extra;

  /** rootView under the name the generate callback reads. */
  public final ConstraintLayout container;

  public TaggedLayoutBinding(ConstraintLayout rootView, View bottomView, View topView, int variant) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.variant = variant;
    this.target = rootView;
    this.helper = bottomView;
    this.extra = topView;
    this.container = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
