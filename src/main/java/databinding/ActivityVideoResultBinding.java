/*
 * Binds the video result screen: a media3 PlayerView, the tab, report and image views around it,
 * plain loading and warning views, and two nested bindings, TryMorePanelBinding for slide_panel
 * and ResultToolbarBinding for toolbar. Both inflate overloads end in bind, which checks nineteen
 * ids in a fixed order and builds each nested binding the moment its view is found. The
 * constructor stores all twenty references without checks, so bind is what guarantees none is
 * null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import app.databinding.ResultToolbarBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import dravitra.TryMorePanelBinding;

/** View binding of res/layout/activity_video_result.xml: its root and the views that its screens read. */
public final class ActivityVideoResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as ViewGroup rather than View, so callers can add or remove children without a cast;
   * bind enforces this type on lookup.
   */
  public final ViewGroup contentContainer;

  public final ImageView dislike;

  public final ImageView imgFailed;

  public final ImageView imgPhotoPreview;

  public final ImageView ivBack;

  public final ImageView ivCompliantPlay;

  public final ImageView like;

  public final View loading;

  public final ImageView photoDislike;

  public final ImageView photoLike;

  public final PlayerView playerView;

  /**
   * Nested binding produced by TryMorePanelBinding.bind from the slide_panel view, not the view
   * itself.
   */
  public final TryMorePanelBinding slidePanel;

  /**
   * Likewise built by ResultToolbarBinding.bind from the toolbar view.
   */
  public final ResultToolbarBinding toolbar;

  public final TextView tvReport;

  public final TextView tvTabPhoto;

  public final TextView tvTabVideo;

  public final View videoCard;

  public final View viewPlayerFg;

  public final View warningContainer;

  /**
   * Plain assignment of twenty references; passing views here directly skips every check bind
   * performs.
   */
  public ActivityVideoResultBinding(ConstraintLayout rootView, ViewGroup contentContainer, ImageView dislike, ImageView imgFailed, ImageView imgPhotoPreview, ImageView ivBack, ImageView ivCompliantPlay, ImageView like, View loading, ImageView photoDislike, ImageView photoLike, PlayerView playerView, TryMorePanelBinding slidePanel, ResultToolbarBinding toolbar, TextView tvReport, TextView tvTabPhoto, TextView tvTabVideo, View videoCard, View viewPlayerFg, View warningContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dislike = dislike;
    this.imgFailed = imgFailed;
    this.imgPhotoPreview = imgPhotoPreview;
    this.ivBack = ivBack;
    this.ivCompliantPlay = ivCompliantPlay;
    this.like = like;
    this.loading = loading;
    this.photoDislike = photoDislike;
    this.photoLike = photoLike;
    this.playerView = playerView;
    this.slidePanel = slidePanel;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
    this.tvTabPhoto = tvTabPhoto;
    this.tvTabVideo = tvTabVideo;
    this.videoCard = videoCard;
    this.viewPlayerFg = viewPlayerFg;
    this.warningContainer = warningContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new root, which bind needs,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_video_result, parent, false);
    // Attaching is done by hand after inflation; a null parent here throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityVideoResultBinding bind(View rootView) {
    // Holds the id of the lookup in progress; the error path below reads it after a break.
    int id;
    missingId: {
      id = R.id.content_container;
      // Assignment casts the found view; a view with this id that is not a ViewGroup throws
      // ClassCastException.
      ViewGroup contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }
      id = R.id.img_failed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }
      id = R.id.img_photo_preview;
      ImageView imgPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoPreview == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_compliant_play;
      ImageView ivCompliantPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCompliantPlay == null) {
        break missingId;
      }
      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.photo_dislike;
      ImageView photoDislike = ViewBindings.findChildViewById(rootView, id);
      if (photoDislike == null) {
        break missingId;
      }
      id = R.id.photo_like;
      ImageView photoLike = ViewBindings.findChildViewById(rootView, id);
      if (photoLike == null) {
        break missingId;
      }
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.slide_panel;
      View slidePanelView = ViewBindings.findChildViewById(rootView, id);
      if (slidePanelView == null) {
        break missingId;
      }
      // Built before toolbar and the later ids are checked, so this nested bind runs even when one
      // of those views turns out missing.
      TryMorePanelBinding slidePanel = TryMorePanelBinding.bind(slidePanelView);
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Same early construction for the toolbar binding, right after its view is found.
      ResultToolbarBinding toolbar = ResultToolbarBinding.bind(toolbarView);
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      id = R.id.tv_tab_photo;
      TextView tvTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPhoto == null) {
        break missingId;
      }
      id = R.id.tv_tab_video;
      TextView tvTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVideo == null) {
        break missingId;
      }
      id = R.id.video_card;
      View videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }
      id = R.id.view_player_fg;
      View viewPlayerFg = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayerFg == null) {
        break missingId;
      }
      id = R.id.warning_container;
      View warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }
      // The ConstraintLayout cast on the root is the last check; it runs only once all nineteen
      // children were found.
      return new ActivityVideoResultBinding((ConstraintLayout) rootView, contentContainer, dislike, imgFailed, imgPhotoPreview, ivBack, ivCompliantPlay, like, loading, photoDislike, photoLike, playerView, slidePanel, toolbar, tvReport, tvTabPhoto, tvTabVideo, videoCard, viewPlayerFg, warningContainer);
    }
    // Resolves the failed id to its resource name so the exception says which of the nineteen
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
