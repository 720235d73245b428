package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;
import databinding.MainToolbarBinding;

/**
 * View binding whose views its caller looks up (ImageScaleActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ImageScaleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MainToolbarBinding mainToolbar;

  public final PhotoView resultImg;

  /** The view mainToolbar under the name that other readers use. */
  public final MainToolbarBinding toolbar;

  /** The view resultImg under the name that other readers use. */
  public final PhotoView resultImage;

  public ImageScaleBinding(ConstraintLayout rootView, MainToolbarBinding mainToolbar, PhotoView resultImg) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.resultImg = resultImg;
    this.toolbar = mainToolbar;
    this.resultImage = resultImg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
