package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import databinding.ToolbarBinding;

/**
 * View binding whose views its caller looks up (FutureBabyMainActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class FutureBabyMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout generateLayout;

  public final Group groupBabyGender;

  public final ImageView ivParent1Add;

  public final ShapeableImageView ivParent1Pic;

  public final ImageView ivParent2Add;

  public final ShapeableImageView ivParent2Pic;

  public final ImageView lightIv;

  public final ToolbarBinding mainToolbar;

  public final TextView tvBoy;

  public final TextView tvGenerate;

  public final TextView tvGirl;

  public final TextView tvSurpriseMe;

  /** The view mainToolbar under the name that other readers use. */
  public final ToolbarBinding toolbar;

  /** The view tvBoy under the name that other readers use. */
  public final TextView boyOption;

  /** The view tvGirl under the name that other readers use. */
  public final TextView girlOption;

  /** The view tvSurpriseMe under the name that other readers use. */
  public final TextView surpriseOption;

  public FutureBabyMainBinding(ConstraintLayout rootView, ConstraintLayout generateLayout, Group groupBabyGender, ImageView ivParent1Add, ShapeableImageView ivParent1Pic, ImageView ivParent2Add, ShapeableImageView ivParent2Pic, ImageView lightIv, ToolbarBinding mainToolbar, TextView tvBoy, TextView tvGenerate, TextView tvGirl, TextView tvSurpriseMe) {
    this.rootView = rootView;
    this.generateLayout = generateLayout;
    this.groupBabyGender = groupBabyGender;
    this.ivParent1Add = ivParent1Add;
    this.ivParent1Pic = ivParent1Pic;
    this.ivParent2Add = ivParent2Add;
    this.ivParent2Pic = ivParent2Pic;
    this.lightIv = lightIv;
    this.mainToolbar = mainToolbar;
    this.tvBoy = tvBoy;
    this.tvGenerate = tvGenerate;
    this.tvGirl = tvGirl;
    this.tvSurpriseMe = tvSurpriseMe;
    this.toolbar = mainToolbar;
    this.boyOption = tvBoy;
    this.girlOption = tvGirl;
    this.surpriseOption = tvSurpriseMe;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
