/*
 * Holds the views of the swap-face screen as one immutable set, with several views reachable under
 * two names. There is no inflate or bind here, so whoever builds it finds each view and passes
 * them in constructor order. The alias fields are then filled from those same arguments.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of res/layout/activity_swap_face.xml, built by SwapFaceActivity.createBinding. Its
 * helpers name some views by their role: doneButton (done_tv), editButton (edit_face_tv),
 * actionBar and shakeView (the swap button card, card_swap) and scanImage (the light that sweeps
 * over it, light_iv).
 */
public final class BillingUiState implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View addFrameView;

  public final ImageView addImg;

  public final ConstraintLayout addLayout;

  public final TextView addPhotoTv;

  public final CardView cardSwap;

  public final TextView doneTv;

  public final TextView editFaceTv;

  public final ImageView lightIv;

  /**
   * Nested binding for the included toolbar layout. Its own views are reached through this object,
   * not through this class's fields.
   */
  public final MainToolbarBinding mainToolbar;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView tvSwap;

  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  public final View view6;

  public final ViewPager2 vp2;

  public final TextView doneButton;

  public final TextView editButton;

  public final View actionBar;

  public final View shakeView;

  public final ImageView scanImage;

  public BillingUiState(ConstraintLayout rootView, View addFrameView, ImageView addImg,
      ConstraintLayout addLayout, TextView addPhotoTv, CardView cardSwap, TextView doneTv,
      TextView editFaceTv, ImageView lightIv, MainToolbarBinding mainToolbar,
      RecyclerView recyclerView, TabLayout tabLayout, TextView tvSwap, View view1, View view2,
      View view3, View view4, View view5, View view6, ViewPager2 vp2) {
    this.rootView = rootView;
    this.addFrameView = addFrameView;
    this.addImg = addImg;
    this.addLayout = addLayout;
    this.addPhotoTv = addPhotoTv;
    this.cardSwap = cardSwap;
    this.doneTv = doneTv;
    this.editFaceTv = editFaceTv;
    this.lightIv = lightIv;
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvSwap = tvSwap;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.vp2 = vp2;
    // The alias fields are not constructor arguments; each is copied from a real view here. So
    // doneButton and doneTv, for example, are the same object, and a listener or visibility change
    // made through one shows through the other.
    this.doneButton = doneTv;
    this.editButton = editFaceTv;
    // actionBar and shakeView both point at cardSwap, so code that animates shakeView and code
    // that hides actionBar act on the same card.
    this.actionBar = cardSwap;
    this.shakeView = cardSwap;
    this.scanImage = lightIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
