package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding whose views its caller looks up (UploadTwoImageActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class UploadTwoImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout generateLayout;

  public final ImageView ivLeftDel;

  public final ImageFilterView ivLeftImg;

  public final ImageView ivRightDel;

  public final ImageFilterView ivRightImg;

  public final ConstraintLayout leftAddCl;

  public final Group leftAddGroup;

  public final Group leftImgGroup;

  public final RequestHandler toolbarBinding;

  public final ConstraintLayout rightAddCl;

  public final Group rightAddGroup;

  public final Group rightImgGroup;

  public final TextView tvGenerate;

  public final TextView tvLeftAdd;

  public final TextView tvRightAdd;

  /** The view ivLeftDel under the name that other readers use. */
  public final ImageView leftDelete;

  /** The view ivLeftImg under the name that other readers use. */
  public final ImageFilterView leftImage;

  /** The view ivRightDel under the name that other readers use. */
  public final ImageView rightDelete;

  /** The view ivRightImg under the name that other readers use. */
  public final ImageFilterView rightImage;

  /** The view leftAddCl under the name that other readers use. */
  public final ConstraintLayout leftAddLayout;

  /** The view rightAddCl under the name that other readers use. */
  public final ConstraintLayout rightAddLayout;

  /** The view toolbarBinding under the name that other readers use. */
  public final RequestHandler mainToolbar;

  public UploadTwoImageBinding(ConstraintLayout rootView, ConstraintLayout generateLayout, ImageView ivLeftDel, ImageFilterView ivLeftImg, ImageView ivRightDel, ImageFilterView ivRightImg, ConstraintLayout leftAddCl, Group leftAddGroup, Group leftImgGroup, RequestHandler toolbarBinding, ConstraintLayout rightAddCl, Group rightAddGroup, Group rightImgGroup, TextView tvGenerate, TextView tvLeftAdd, TextView tvRightAdd) {
    this.rootView = rootView;
    this.generateLayout = generateLayout;
    this.ivLeftDel = ivLeftDel;
    this.ivLeftImg = ivLeftImg;
    this.ivRightDel = ivRightDel;
    this.ivRightImg = ivRightImg;
    this.leftAddCl = leftAddCl;
    this.leftAddGroup = leftAddGroup;
    this.leftImgGroup = leftImgGroup;
    this.toolbarBinding = toolbarBinding;
    this.rightAddCl = rightAddCl;
    this.rightAddGroup = rightAddGroup;
    this.rightImgGroup = rightImgGroup;
    this.tvGenerate = tvGenerate;
    this.tvLeftAdd = tvLeftAdd;
    this.tvRightAdd = tvRightAdd;
    this.leftDelete = ivLeftDel;
    this.leftImage = ivLeftImg;
    this.rightDelete = ivRightDel;
    this.rightImage = ivRightImg;
    this.leftAddLayout = leftAddCl;
    this.rightAddLayout = rightAddCl;
    this.mainToolbar = toolbarBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
