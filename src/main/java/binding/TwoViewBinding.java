package binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (ExitConfirmDialog.java, SelectPhotoDialog.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class TwoViewBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final View ivClose;

  public final View selectPhotoRv;

  public final int variant;

  public TwoViewBinding(ViewGroup rootView, View ivClose, View selectPhotoRv, int variant) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.selectPhotoRv = selectPhotoRv;
    this.variant = variant;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
