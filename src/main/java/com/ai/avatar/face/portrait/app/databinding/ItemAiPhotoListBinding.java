package com.ai.avatar.face.portrait.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding whose views its caller looks up (AiPhotoListAdapter.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ItemAiPhotoListBinding implements ViewBinding {
  public final MaterialCardView cardView;

  public final FrameLayout clImage;

  public final LinearLayout deleteOverlay;

  public final TextView desTv;

  public final ImageFilterView image;

  public final ImageView imgFailed;

  public final RotatingLoadingView imgLoading;

  public final ImageView ivVideoIndicator;

  public final RotatingLoadingView loading;

  public final ImageView multiSelectIcon;

  public final View secondaryBg;

  public final LinearLayout statusContainer;

  public final ImageView statusImg;

  public final TextView tvSecondarySuccess;

  /** The view imgFailed under the name that other readers use. */
  public final ImageView imageFailed;

  /** The view imgLoading under the name that other readers use. */
  public final RotatingLoadingView imageLoading;

  /** The view ivVideoIndicator under the name that other readers use. */
  public final ImageView videoIndicator;

  /** The card under the name that its holder reads. */
  public final MaterialCardView rootView;

  /** cl_image, the frame whose dimension ratio follows the image, under the holder's name. */
  public final FrameLayout ratioContainer;

  /** deleteOverlay under the holder's name. */
  public final LinearLayout selectArea;

  /** desTv, the status text, under the holder's name. */
  public final TextView textView;

  /** image under the name the holder's retouch preview uses. */
  public final ImageFilterView retouchPreview;

  /** imgFailed, shown when a load fails, under the holder's name. */
  public final ImageView placeholder;

  /** loading, the status spinner, under the holder's name. */
  public final RotatingLoadingView progress;

  /** multiSelectIcon under the holder's name. */
  public final ImageView icon;

  /** secondaryBg under the holder's name. */
  public final View extraTop;

  /** tvSecondarySuccess under the holder's name. */
  public final TextView extraBottom;

  /** statusContainer under the holder's name. */
  public final LinearLayout overlay;

  /** statusImg under the holder's name. */
  public final ImageView statusIcon;

  /** image under the name the preview callback reads its tag from. */
  public final ImageFilterView imageView;

  /** ivVideoIndicator under the name the load callback uses. */
  public final ImageView badge;

  public ItemAiPhotoListBinding(MaterialCardView cardView, FrameLayout clImage, LinearLayout deleteOverlay, TextView desTv, ImageFilterView image, ImageView imgFailed, RotatingLoadingView imgLoading, ImageView ivVideoIndicator, RotatingLoadingView loading, ImageView multiSelectIcon, View secondaryBg, LinearLayout statusContainer, ImageView statusImg, TextView tvSecondarySuccess) {
    this.cardView = cardView;
    this.clImage = clImage;
    this.deleteOverlay = deleteOverlay;
    this.desTv = desTv;
    this.image = image;
    this.imgFailed = imgFailed;
    this.imgLoading = imgLoading;
    this.ivVideoIndicator = ivVideoIndicator;
    this.loading = loading;
    this.multiSelectIcon = multiSelectIcon;
    this.secondaryBg = secondaryBg;
    this.statusContainer = statusContainer;
    this.statusImg = statusImg;
    this.tvSecondarySuccess = tvSecondarySuccess;
    this.imageFailed = imgFailed;
    this.imageLoading = imgLoading;
    this.videoIndicator = ivVideoIndicator;
    this.rootView = cardView;
    this.ratioContainer = clImage;
    this.selectArea = deleteOverlay;
    this.textView = desTv;
    this.retouchPreview = image;
    this.placeholder = imgFailed;
    this.progress = loading;
    this.icon = multiSelectIcon;
    this.extraTop = secondaryBg;
    this.extraBottom = tvSecondarySuccess;
    this.overlay = statusContainer;
    this.statusIcon = statusImg;
    this.imageView = image;
    this.badge = ivVideoIndicator;
  }

  @Override
  public View getRoot() {
    return cardView;
  }
}
