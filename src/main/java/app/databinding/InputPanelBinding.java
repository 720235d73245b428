/*
 * Plain holder for a panel with a scrolling text prompt input, a preview image and title texts.
 * The constructor stores what it is given without checks, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.ui.customview.AdaptiveImageFilterView;
import com.ai.avatar.face.portrait.app.ui.customview.EditTextWithScrollView;

import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

public final class InputPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AdaptiveImageFilterView filterView;

  public final ImageView previewImage;

  public final EditTextWithScrollView promptInput;

  public final View divider;

  public final View overlay;

  public final RequestHandler statusPanel;

  public final TextView subtitleView;

  public final TextView titleView;

  /** subtitleView, the continue button, under the name the prompt's text watcher reads. */
  public final TextView confirmButton;

  /**
   * filterView is the sixth parameter though it is the first field, and titleView comes before
   * subtitleView. The two TextView parameters and the two plain View parameters can be swapped by
   * mistake without a compile error.
   */
  public InputPanelBinding(ConstraintLayout rootView,
      ImageView previewImage, EditTextWithScrollView promptInput,
      View divider, View overlay, AdaptiveImageFilterView filterView,
      RequestHandler statusPanel, TextView titleView,
      TextView subtitleView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.previewImage = previewImage;
    this.promptInput = promptInput;
    this.divider = divider;
    this.overlay = overlay;
    this.statusPanel = statusPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // confirmButton and subtitleView are one object, so text or a listener set through either name
    // shows through both.
    this.confirmButton = subtitleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
