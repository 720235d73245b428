/*
 * Holds the avatar detail screen's views as final references set by the constructor: page text,
 * toolbar binding, save and share text plus layout pairs, a border view, and a tab layout with a
 * ViewPager2. Nothing here inflates, finds or checks a view.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ai.avatar.face.portrait.app.ui.customview.GradientBorderView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding whose views its caller looks up (AvatarDetailActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class AvatarDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView pageText;

  /**
   * A nested ToolbarBinding, not a raw view, so callers reach toolbar children through it.
   */
  public final ToolbarBinding mainToolbar;

  public final TextView saveText;

  public final RelativeLayout saveLayout;

  public final TextView shareText;

  public final RelativeLayout shareLayout;

  public final GradientBorderView borderView;

  public final TabLayout tabLayout;

  public final ViewPager2 vp2;

  /**
   * Stores arguments in the given order without checks; a null passed in stays null.
   */
  public AvatarDetailBinding(ConstraintLayout rootView, TextView pageText, ToolbarBinding mainToolbar, TextView saveText, RelativeLayout saveLayout, TextView shareText, RelativeLayout shareLayout, GradientBorderView borderView, TabLayout tabLayout, ViewPager2 vp2) {
    this.rootView = rootView;
    this.pageText = pageText;
    this.mainToolbar = mainToolbar;
    this.saveText = saveText;
    this.saveLayout = saveLayout;
    this.shareText = shareText;
    this.shareLayout = shareLayout;
    this.borderView = borderView;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  /**
   * Declared as View, so callers needing ConstraintLayout methods must cast.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
