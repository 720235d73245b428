/*
 * Binds the swap_face layout: a TabLayout and a ViewPager2 under a ConstraintLayout root. bind
 * finds tab_layout first, then view_pager, and stops at the first one that is absent. Otherwise it
 * wraps both views together with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/swap_face.xml: its root and the views that its screens read. */
public final class SwapFaceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  /**
   * Typed as ViewPager2, whereas MultiSwapFaceBinding types its view_pager only as ViewGroup. Each
   * class looks up the ID view_pager in its own layout.
   */
  public final ViewPager2 viewPager;

  public SwapFaceBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SwapFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwapFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root parent-matched layout params without
    // attaching it; addView attaches it once when attachToParent is true.
    View root = inflater.inflate(R.layout.swap_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static SwapFaceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new SwapFaceBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // Reached only by a break, with id then set to tab_layout or view_pager, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
