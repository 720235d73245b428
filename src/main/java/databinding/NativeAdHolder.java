/*
 * Holds the bottom navigation's three tab items, AI tools, home and mine, each as an icon, a label
 * and the RelativeLayout around them, under a FrameLayout root. No views are looked up here, so
 * the caller passes in views it has already found.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/layout_main_bottom_navigation.xml, built by MainBottomNavigationView. */
public final class NativeAdHolder implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView ivAiTools;

  public final ImageView ivHome;

  public final ImageView ivMine;

  public final RelativeLayout rlAiTools;

  public final RelativeLayout rlHome;

  public final RelativeLayout rlMine;

  public final TextView tvAiTools;

  public final TextView tvHome;

  public final TextView tvMine;

  /**
   * Parameters are grouped by type, not by tab: three icons, then three containers, then three
   * labels, each group in AI tools, home, mine order. Same-typed arguments in the wrong order
   * compile without error.
   */
  public NativeAdHolder(FrameLayout rootView, ImageView ivAiTools, ImageView ivHome, ImageView ivMine,
      RelativeLayout rlAiTools, RelativeLayout rlHome, RelativeLayout rlMine, TextView tvAiTools,
      TextView tvHome, TextView tvMine) {
    this.rootView = rootView;
    this.ivAiTools = ivAiTools;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.rlAiTools = rlAiTools;
    this.rlHome = rlHome;
    this.rlMine = rlMine;
    this.tvAiTools = tvAiTools;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
