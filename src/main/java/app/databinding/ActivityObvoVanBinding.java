/*
 * Holds a screen's ConstraintLayout root and twenty-one child views, all passed in already found,
 * plus a loading overlay that the constructor looks up itself under the root. Several fields are
 * second names for a view already stored: actionView and actionButton both point at btnView,
 * animationView at featureMediaView and titleView at tvTitle, so a change made through either name
 * reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding whose views its caller looks up (BaseFeatureIntroActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityObvoVanBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout bgFrameLayout;

  public final BlurView blurView;

  public final View btnView;

  public final CardView cardTemplateStyle;

  public final ConstraintLayout clMultiTemplatePreview;

  public final MaterialCardView cvTemplatePreview;

  public final FeatureMediaView featureMediaView;

  public final FrameLayout flImageContainer;

  public final FrameLayout flTitleBar;

  public final ImageView ivBack;

  public final ImageView ivBgImage;

  public final ImageView ivContinueCoinIcon;

  public final ImageView ivContinuePreviewIcon;

  public final ImageFilterView ivTemplateClose;

  public final ImageView ivTemplatePreview;

  public final ShapeableImageView ivTemplatePreviewMulti1;

  public final ShapeableImageView ivTemplatePreviewMulti2;

  public final LinearLayout llContinueContent;

  public final TextView tvContinue;

  public final TextView tvHints;

  public final TextView tvTitle;

  /** The view btnView under the name that other readers use. */
  public final View actionView;

  /** The view btnView under the name that other readers use. */
  public final View actionButton;

  /** The view featureMediaView under the name that other readers use. */
  public final FeatureMediaView animationView;

  /** The view tvTitle under the name that other readers use. */
  public final TextView titleView;

  /** The loading overlay of the layout, shown while a style's details load. */
  public final TaskLoadingOverlayView loadingView;

  /**
   * Checks none of the passed views; only loadingView is derived here, and deriving it needs
   * rootView to be non-null.
   */
  public ActivityObvoVanBinding(ConstraintLayout rootView, FrameLayout bgFrameLayout, BlurView blurView, View btnView, CardView cardTemplateStyle, ConstraintLayout clMultiTemplatePreview, MaterialCardView cvTemplatePreview, FeatureMediaView featureMediaView, FrameLayout flImageContainer, FrameLayout flTitleBar, ImageView ivBack, ImageView ivBgImage, ImageView ivContinueCoinIcon, ImageView ivContinuePreviewIcon, ImageFilterView ivTemplateClose, ImageView ivTemplatePreview, ShapeableImageView ivTemplatePreviewMulti1, ShapeableImageView ivTemplatePreviewMulti2, LinearLayout llContinueContent, TextView tvContinue, TextView tvHints, TextView tvTitle) {
    this.rootView = rootView;
    this.bgFrameLayout = bgFrameLayout;
    this.blurView = blurView;
    this.btnView = btnView;
    // Both aliases are set right after btnView, so every name for the button holds the same
    // reference from construction on.
    this.actionView = btnView;
    this.actionButton = btnView;
    this.cardTemplateStyle = cardTemplateStyle;
    this.clMultiTemplatePreview = clMultiTemplatePreview;
    this.cvTemplatePreview = cvTemplatePreview;
    this.featureMediaView = featureMediaView;
    this.animationView = featureMediaView;
    this.flImageContainer = flImageContainer;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.ivBgImage = ivBgImage;
    this.ivContinueCoinIcon = ivContinueCoinIcon;
    this.ivContinuePreviewIcon = ivContinuePreviewIcon;
    this.ivTemplateClose = ivTemplateClose;
    this.ivTemplatePreview = ivTemplatePreview;
    this.ivTemplatePreviewMulti1 = ivTemplatePreviewMulti1;
    this.ivTemplatePreviewMulti2 = ivTemplatePreviewMulti2;
    this.llContinueContent = llContinueContent;
    this.tvContinue = tvContinue;
    this.tvHints = tvHints;
    this.tvTitle = tvTitle;
    this.titleView = tvTitle;
    // findViewById searches the root and its descendants and returns null when no view has this
    // id, so a layout without it leaves loadingView null while every other field is set; a view of
    // another class under this id fails the assignment with ClassCastException.
    this.loadingView = rootView.findViewById(R.id.loadingView);
  }

  /**
   * Returns the root typed as View, as ViewBinding declares, so a caller needs a cast to use
   * ConstraintLayout methods on it.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
