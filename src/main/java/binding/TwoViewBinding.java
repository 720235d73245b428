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

  /** The view ivClose under the name that other readers use. */
  public final View first;

  /** The view selectPhotoRv under the name that other readers use. */
  public final View second;

  public TwoViewBinding(ViewGroup rootView, View ivClose, View selectPhotoRv, int variant) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.selectPhotoRv = selectPhotoRv;
    this.variant = variant;
    this.first = ivClose;
    this.second = selectPhotoRv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
