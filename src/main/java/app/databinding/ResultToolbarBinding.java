package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of a result screen's toolbar: back on the left, two actions on the right, a title. */
public final class ResultToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clToolbar;

  public final ImageView ivLeft;

  public final ImageView ivRightFirst;

  public final ImageView ivRightSecond;

  public final TextView tvTitle;

  /** ivLeft under the name that other readers use. */
  public final ImageView panel;

  /** ivRightFirst under the name that other readers use. */
  public final ImageView firstView;

  /** ivRightSecond under the name that other readers use. */
  public final ImageView secondView;

  /** tvTitle under the name that other readers use. */
  public final TextView thirdView;

  /** clToolbar under the name that other readers use. */
  public final ConstraintLayout toolbarContainer;

  /** ivRightFirst under the name that other readers use. */
  public final ImageView rightButton;

  /** ivRightSecond under the name that other readers use. */
  public final ImageView applyButton;

  /** ivLeft under the name that the video result screen uses. */
  public final ImageView ivSetting;

  /** ivRightFirst under the name that the video result screen uses. */
  public final ImageView ivSave;

  /** ivRightSecond under the name that the video result screen uses. */
  public final ImageView ivShare;

  /** clToolbar under the name that other readers use. */
  public final ConstraintLayout toolbarLayout;

  public ResultToolbarBinding(ConstraintLayout rootView, ConstraintLayout clToolbar, ImageView ivLeft, ImageView ivRightFirst,
      ImageView ivRightSecond, TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivLeft = ivLeft;
    this.ivRightFirst = ivRightFirst;
    this.ivRightSecond = ivRightSecond;
    this.tvTitle = tvTitle;
    this.panel = ivLeft;
    this.firstView = ivRightFirst;
    this.secondView = ivRightSecond;
    this.thirdView = tvTitle;
    this.toolbarContainer = clToolbar;
    this.rightButton = ivRightFirst;
    this.applyButton = ivRightSecond;
    this.ivSetting = ivLeft;
    this.ivSave = ivRightFirst;
    this.ivShare = ivRightSecond;
    this.toolbarLayout = clToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ResultToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }
      id = R.id.iv_right_first;
      ImageView ivRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFirst == null) {
        break missingId;
      }
      id = R.id.iv_right_second;
      ImageView ivRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSecond == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The toolbar's own root is the bar that the slide panel moves.
      return new ResultToolbarBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivLeft, ivRightFirst, ivRightSecond,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
