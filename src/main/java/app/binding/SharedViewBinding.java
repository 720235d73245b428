package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.customview.WidthFixedMediaContentView;

/**
 * View binding whose views its caller looks up (HomeSectionAdapter.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class SharedViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final WidthFixedMediaContentView mediaView;

  public final TextView tvName;

  public final int variant;

  /** The view mediaView under the name that other readers use. */
  public final WidthFixedMediaContentView firstView;

  /** The view tvName under the name that other readers use. */
  public final TextView secondView;

  public SharedViewBinding(ConstraintLayout rootView, WidthFixedMediaContentView mediaView, TextView tvName, int variant) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.tvName = tvName;
    this.variant = variant;
    this.firstView = mediaView;
    this.secondView = tvName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
