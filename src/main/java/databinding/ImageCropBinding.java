/*
 * Holds the views of the image crop screen as a fixed set. There is no inflate or bind, so the
 * caller finds each view and passes them in constructor order, and nothing here checks for null.
 * getRoot is declared to return View, so callers that need the ConstraintLayout read rootView
 * directly.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.yalantis.ucrop.view.UCropView;

/**
 * View binding whose views its caller looks up (ImageCropActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ImageCropBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView chooseCanvasRv;

  public final TextView chooseTabLayout;

  public final ImageView closeImg;

  public final TextView confirmTv;

  public final View confirmView;

  public final TextView reselectTv;

  public final View reselectView;

  /**
   * Kept typed as UCropView so callers can reach its API without a cast.
   */
  public final UCropView ucrop;

  public ImageCropBinding(ConstraintLayout rootView, RecyclerView chooseCanvasRv, TextView chooseTabLayout, ImageView closeImg, TextView confirmTv, View confirmView, TextView reselectTv, View reselectView, UCropView ucrop) {
    this.rootView = rootView;
    this.chooseCanvasRv = chooseCanvasRv;
    this.chooseTabLayout = chooseTabLayout;
    this.closeImg = closeImg;
    this.confirmTv = confirmTv;
    this.confirmView = confirmView;
    this.reselectTv = reselectTv;
    this.reselectView = reselectView;
    this.ucrop = ucrop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
