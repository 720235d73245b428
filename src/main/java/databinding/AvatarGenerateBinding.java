/*
 * Holds the avatar generate screen's root, a close image, a notify text and four nested bindings,
 * for the query-failed, loading, upload-failed and uploading layouts, all passed in unchecked by
 * the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AvatarGenerateActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class AvatarGenerateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeImg;

  /**
   * Each of the four nested fields is a binding object, so their inner views are reached through
   * it.
   */
  public final QueryFailedLayoutBinding queryFailedLayout;

  public final LoadingLayoutBinding loadingLayout;

  public final TextView notify;

  public final UploadFailedLayoutBinding uploadFailedLayout;

  public final UploadingLayoutBinding uploadingLayout;

  /**
   * Assigns without checks or lookups; whatever is passed, null included, is kept.
   */
  public AvatarGenerateBinding(ConstraintLayout rootView, ImageView closeImg, QueryFailedLayoutBinding queryFailedLayout, LoadingLayoutBinding loadingLayout, TextView notify, UploadFailedLayoutBinding uploadFailedLayout, UploadingLayoutBinding uploadingLayout) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.queryFailedLayout = queryFailedLayout;
    this.loadingLayout = loadingLayout;
    this.notify = notify;
    this.uploadFailedLayout = uploadFailedLayout;
    this.uploadingLayout = uploadingLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
