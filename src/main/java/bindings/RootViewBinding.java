package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

/**
 * View binding whose views its caller looks up (RefaceDetailAdapter.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class RootViewBinding implements ViewBinding {
  public final CenterCropMediaContentView rootView;

  public RootViewBinding(CenterCropMediaContentView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
