package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;

/**
 * View binding whose views its caller looks up (MediaContentView.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ViewMediaContentBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView cardBg;

  public final ImageView ivFailed;

  public final RotatingLoadingView pbLoading;

  public final View vMask;

  /** The card that the media views are added to: cardBg. */
  public final CardView container;

  public ViewMediaContentBinding(CardView rootView, CardView cardBg, ImageView ivFailed, RotatingLoadingView pbLoading, View vMask) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.container = cardBg;
    this.ivFailed = ivFailed;
    this.pbLoading = pbLoading;
    this.vMask = vMask;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
