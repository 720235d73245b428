/*
 * Holds the views of the activity_common_generate layout: a close button, a failure panel, a
 * subtitle, a loading group and a Lottie animation. inflate builds the tree and looks up each
 * required child by id in a fixed order. The first absent child ends the lookup and becomes a
 * NullPointerException naming that id. The failure panel is bound through
 * MultiLayoutBinding.bindGenerateFailed, and three fields are second names for the same objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ai.avatar.face.portrait.app.R;
import com.airbnb.lottie.LottieAnimationView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ActivityCommonGenerateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final MultiLayoutBinding failedLayout;

  public final LottieAnimationView animationView;

  public final Group loadingGroup;

  public final TextView subtitleView;

  /** failedLayout under the name that other readers use. */
  public final MultiLayoutBinding errorView;

  /** loadingGroup (what shows while generating) under the name that other readers use. */
  public final Group contentLayout;

  /** animationView under the name that other readers use. */
  public final LottieAnimationView lottieView;

  public ActivityCommonGenerateBinding(ConstraintLayout rootView,
      ImageView closeButton, MultiLayoutBinding failedLayout,
      TextView subtitleView, Group loadingGroup,
      LottieAnimationView animationView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.failedLayout = failedLayout;
    this.subtitleView = subtitleView;
    this.loadingGroup = loadingGroup;
    this.animationView = animationView;
    this.errorView = failedLayout;
    this.lottieView = animationView;
    this.contentLayout = loadingGroup;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityCommonGenerateBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, so the caller
    // must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_common_generate, null, false);
    int id;
    // Each step stores the id it is about to look for before searching, so a break leaves id at
    // the first view not found. For example, if close exists but generate_failed_layout does not,
    // the message names generate_failed_layout.
    missingId: {
      id = R.id.close;
      ImageView closeButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.generate_failed_layout;
      View generateFailedLayout = ViewFinder.findChildViewById(id, rootView);
      if (generateFailedLayout == null) {
        break missingId;
      }
      // bindGenerateFailed checks the panel's own children and throws its own NullPointerException
      // for a missing one, so that case never reaches this block's message.
      MultiLayoutBinding failedLayout = MultiLayoutBinding.bindGenerateFailed(generateFailedLayout);

      id = R.id.generate_subtitle;
      TextView generateSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (generateSubtitle == null) {
        break missingId;
      }

      id = R.id.generating_artwork;
      TextView subtitleView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = (Group) ViewFinder.findChildViewById(id, rootView);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityCommonGenerateBinding((ConstraintLayout) rootView, closeButton,
          failedLayout, subtitleView, loadingGroup, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
