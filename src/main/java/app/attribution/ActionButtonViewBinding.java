package app.attribution;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (ActionButtonView.java, ApplyPhotoDialog.java, MultiPhotoAdapter.java, OptionDialog.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActionButtonViewBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final View ivClose;

  public final View tvCancel;

  public final TextView tvConfirm;

  public final int variant;

  /** The view ivClose under the name that other readers use. */
  public final View card;

  /** The view ivClose under the name that other readers use. */
  public final View imageView;

  /** The view ivClose under the name that other readers use. */
  public final View deleteView;

  /** The view tvCancel under the name that other readers use. */
  public final View ivIcon;

  /** The view tvCancel under the name that other readers use. */
  public final View textView;

  /** The view tvConfirm under the name that other readers use. */
  public final TextView tvText;

  /** The view ivClose under the name that other readers use. */
  public final View first;

  /** The view ivClose under the name that other readers use. */
  public final View firstView;

  /** The view tvCancel under the name that other readers use. */
  public final View second;

  /** The view tvCancel under the name that other readers use. */
  public final View secondView;

  /** The view tvConfirm under the name that other readers use. */
  public final TextView third;

  /** The view tvConfirm under the name that other readers use. */
  public final TextView thirdView;

  public ActionButtonViewBinding(ViewGroup rootView, View ivClose, View tvCancel, TextView tvConfirm, int variant) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.variant = variant;
    this.card = ivClose;
    this.imageView = ivClose;
    this.deleteView = ivClose;
    this.ivIcon = tvCancel;
    this.textView = tvCancel;
    this.tvText = tvConfirm;
    this.first = ivClose;
    this.firstView = ivClose;
    this.second = tvCancel;
    this.secondView = tvCancel;
    this.third = tvConfirm;
    this.thirdView = tvConfirm;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
