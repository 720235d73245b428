/*
 * Holds the hug main screen's views as final fields. Nothing here inflates or looks up views, so
 * each field is exactly the object its caller passed in, and no field is checked for null. Two
 * fields, toolbar and mainToolbar, hold the same ToolbarBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding whose views its caller looks up (AiHugMainActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityAiHugMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout duoShotLayout;

  public final ConstraintLayout soloShotLayout;

  public final ConstraintLayout tagDuoLayout;

  public final ConstraintLayout tagSoloLayout;

  public final ConstraintLayout generateLayout;

  public final ImageView iv1DuoShotAdd;

  public final ShapeableImageView iv1DuoShotPic;

  public final ImageView ivPersonLeftAdd;

  public final ShapeableImageView ivPersonLeftPic;

  public final ImageView ivPersonRightAdd;

  public final ShapeableImageView ivPersonRightPic;

  public final ImageView ivTagDuoShot;

  public final ImageView ivTagSoloShot;

  public final ImageView lightIv;

  public final ToolbarBinding toolbar;

  public final TextView tvGenerate;

  public final TextView tvTag2SoloShot;

  public final TextView tvTagDuoShot;

  /** The view toolbar under the name that other readers use. */
  public final ToolbarBinding mainToolbar;

  /**
   * Many parameters share a type: five ConstraintLayouts, then alternating ImageView and
   * ShapeableImageView. A swapped argument still compiles and binds a field to the wrong view, so
   * the caller's order must match this list.
   */
  public ActivityAiHugMainBinding(ConstraintLayout rootView, ConstraintLayout duoShotLayout, ConstraintLayout soloShotLayout, ConstraintLayout tagDuoLayout, ConstraintLayout tagSoloLayout, ConstraintLayout generateLayout, ImageView iv1DuoShotAdd, ShapeableImageView iv1DuoShotPic, ImageView ivPersonLeftAdd, ShapeableImageView ivPersonLeftPic, ImageView ivPersonRightAdd, ShapeableImageView ivPersonRightPic, ImageView ivTagDuoShot, ImageView ivTagSoloShot, ImageView lightIv, ToolbarBinding toolbar, TextView tvGenerate, TextView tvTag2SoloShot, TextView tvTagDuoShot) {
    this.rootView = rootView;
    this.duoShotLayout = duoShotLayout;
    this.soloShotLayout = soloShotLayout;
    this.tagDuoLayout = tagDuoLayout;
    this.tagSoloLayout = tagSoloLayout;
    this.generateLayout = generateLayout;
    this.iv1DuoShotAdd = iv1DuoShotAdd;
    this.iv1DuoShotPic = iv1DuoShotPic;
    this.ivPersonLeftAdd = ivPersonLeftAdd;
    this.ivPersonLeftPic = ivPersonLeftPic;
    this.ivPersonRightAdd = ivPersonRightAdd;
    this.ivPersonRightPic = ivPersonRightPic;
    this.ivTagDuoShot = ivTagDuoShot;
    this.ivTagSoloShot = ivTagSoloShot;
    this.lightIv = lightIv;
    this.toolbar = toolbar;
    this.tvGenerate = tvGenerate;
    this.tvTag2SoloShot = tvTag2SoloShot;
    this.tvTagDuoShot = tvTagDuoShot;
    // Set from the same argument as toolbar, so code that reads either field acts on one toolbar.
    this.mainToolbar = toolbar;
  }

  /**
   * Declared to return View even though rootView is a ConstraintLayout; callers that need the
   * layout type read rootView.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
