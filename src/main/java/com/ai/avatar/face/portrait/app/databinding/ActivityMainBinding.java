/*
 * Gives the main screen typed access to its bottom bar, navigation view, fragment container and
 * the select-all and multi-delete controls. inflate builds the activity_main tree and passes it to
 * bind, which looks each id up in a fixed order and stops at the first one not found. The
 * constructor then stores the views, with tabBar set to the same object as bottomNavigation.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.view.MainBottomNavigationView;

/** View binding of res/layout/activity_main.xml: its root and the views that its screens read. */
public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomBar;

  public final MainBottomNavigationView bottomNavigation;

  public final FrameLayout flContainer;

  public final View mineMultiDeleteLayout;

  public final View mineMultiSelectBar;

  public final ImageView mineSelectAllIcon;

  public final View mineSelectAllLayout;

  /** The same view as bottomNavigation, under the name some readers use. */
  public final MainBottomNavigationView tabBar;

  public ActivityMainBinding(ConstraintLayout rootView, View bottomBar, MainBottomNavigationView bottomNavigation, FrameLayout flContainer, View mineMultiDeleteLayout, View mineMultiSelectBar, ImageView mineSelectAllIcon, View mineSelectAllLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.flContainer = flContainer;
    this.mineMultiDeleteLayout = mineMultiDeleteLayout;
    this.mineMultiSelectBar = mineMultiSelectBar;
    this.mineSelectAllIcon = mineSelectAllIcon;
    this.mineSelectAllLayout = mineSelectAllLayout;
    // Both fields point at one object, so a change made through tabBar is seen through
    // bottomNavigation.
    this.tabBar = bottomNavigation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attach false: the root gets no layout params from a container, and
    // the attach branch is skipped, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Called with attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing. For
    // example, if fl_container is absent, bottom_bar and bottom_navigation are found, the break
    // happens with id equal to R.id.fl_container, and the later ids are never looked up.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      id = R.id.bottom_navigation;
      // The result is cast to the declared local type, so a view with this id but of another class
      // raises ClassCastException rather than the missing-view error.
      MainBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }
      id = R.id.mine_multi_delete_layout;
      View mineMultiDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMultiDeleteLayout == null) {
        break missingId;
      }
      id = R.id.mine_multi_select_bar;
      View mineMultiSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (mineMultiSelectBar == null) {
        break missingId;
      }
      id = R.id.mine_select_all_icon;
      ImageView mineSelectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineSelectAllIcon == null) {
        break missingId;
      }
      id = R.id.mine_select_all_layout;
      View mineSelectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSelectAllLayout == null) {
        break missingId;
      }
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, bottomNavigation, flContainer, mineMultiDeleteLayout, mineMultiSelectBar, mineSelectAllIcon, mineSelectAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
