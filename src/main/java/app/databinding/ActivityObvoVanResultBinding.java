/*
 * Inflates or binds the result layout and exposes its ConstraintLayout root, nineteen child views
 * and two nested bindings, the slide panel and the toolbar. Both inflate overloads end in bind,
 * which looks the children up in field order, stops at the first absent id and throws naming it,
 * so a binding produced by bind never holds a null view. The two nested parts are first found as
 * plain views, then handed to TryMorePanelBinding and ResultToolbarBinding, whose returned
 * bindings are stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import dravitra.TryMorePanelBinding;

/** View binding of res/layout/activity_obvo_van_result.xml: its root and the views that its screens read. */
public final class ActivityObvoVanResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewGroup contentContainer;

  public final ImageView dislike;

  public final ImageView imgFailed;

  public final ImageView imgPhotoPreview;

  public final ImageView ivBack;

  public final ImageView like;

  public final View loading;

  public final ImageView photoDislike;

  public final ImageView photoLike;

  public final View placeholderView;

  public final PlayerView playerView;

  public final View progressView;

  public final View resultGroup;

  public final View resultView;

  public final TryMorePanelBinding slidePanel;

  public final ResultToolbarBinding toolbar;

  public final TextView tvReport;

  public final TextView tvTabPhoto;

  public final TextView tvTabVideo;

  public final View videoCard;

  public final ViewGroup warningContainer;

  /**
   * Stores the arguments as given without checks; the two nested bindings arrive already built.
   */
  public ActivityObvoVanResultBinding(ConstraintLayout rootView, ViewGroup contentContainer, ImageView dislike, ImageView imgFailed, ImageView imgPhotoPreview, ImageView ivBack, ImageView like, View loading, ImageView photoDislike, ImageView photoLike, View placeholderView, PlayerView playerView, View progressView, View resultGroup, View resultView, TryMorePanelBinding slidePanel, ResultToolbarBinding toolbar, TextView tvReport, TextView tvTabPhoto, TextView tvTabVideo, View videoCard, ViewGroup warningContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dislike = dislike;
    this.imgFailed = imgFailed;
    this.imgPhotoPreview = imgPhotoPreview;
    this.ivBack = ivBack;
    this.like = like;
    this.loading = loading;
    this.photoDislike = photoDislike;
    this.photoLike = photoLike;
    this.placeholderView = placeholderView;
    this.playerView = playerView;
    this.progressView = progressView;
    this.resultGroup = resultGroup;
    this.resultView = resultView;
    this.slidePanel = slidePanel;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
    this.tvTabPhoto = tvTabPhoto;
    this.tvTabVideo = tvTabVideo;
    this.videoCard = videoCard;
    this.warningContainer = warningContainer;
  }

  /**
   * Typed as ConstraintLayout to match the cast that bind makes on the root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the returned root has no parent until a
   * caller adds it.
   */
  public static ActivityObvoVanResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root for bind instead of
   * the parent; attaching, when requested, is a separate addView that needs a non-null parent.
   */
  public static ActivityObvoVanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_obvo_van_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityObvoVanResultBinding bind(View rootView) {
    // Holds the id being looked up; after a break it still names the missing view, so if like is
    // absent the first five lookups passed and id equals R.id.like at the throw.
    int id;
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches below rootView and its generic result is cast to the local's
      // type, so a view of the wrong class under the right id fails with ClassCastException rather
      // than the missing-view message.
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
      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.result_group;
      View resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }
      id = R.id.result_view;
      View resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }
      // The panel's view is required like any other child; only once it is found is it passed to
      // TryMorePanelBinding.bind.
      id = R.id.slide_panel;
      View slidePanelView = ViewBindings.findChildViewById(rootView, id);
      if (slidePanelView == null) {
        break missingId;
      }
      TryMorePanelBinding slidePanel = TryMorePanelBinding.bind(slidePanelView);
      // Same two steps for the toolbar: a missing toolbar view reports R.id.toolbar, and only a
      // found one reaches ResultToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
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
      id = R.id.warning_container;
      ViewGroup warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }
      // Reached only after all twenty-one lookups succeed; the cast needs the inflated root to be
      // a ConstraintLayout.
      return new ActivityObvoVanResultBinding((ConstraintLayout) rootView, contentContainer, dislike, imgFailed, imgPhotoPreview, ivBack, like, loading, photoDislike, photoLike, placeholderView, playerView, progressView, resultGroup, resultView, slidePanel, toolbar, tvReport, tvTabPhoto, tvTabVideo, videoCard, warningContainer);
    }
    // The message carries the full resource name in package:id/entry form, for example ending in
    // :id/warning_container when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
