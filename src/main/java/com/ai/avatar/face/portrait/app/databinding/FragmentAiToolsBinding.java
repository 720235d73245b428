/*
 * Holds the views of the AI tools fragment's layout. inflate builds the view tree and always ends
 * in bind, which finds the toolbar child and wraps it in its own TopToolbarBinding, so callers
 * reach toolbar views through subscriptionBar and need no lookups of their own.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.toolbar.TopToolbarBinding;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/fragment_ai_tools.xml: its root and the views that its screens read. */
public final class FragmentAiToolsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view: bind builds it from the child with ID subscription_bar,
   * so its getRoot returns that child.
   */
  public final TopToolbarBinding subscriptionBar;

  public FragmentAiToolsBinding(ConstraintLayout rootView, TopToolbarBinding subscriptionBar) {
    this.rootView = rootView;
    this.subscriptionBar = subscriptionBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAiToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAiToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent give the root its layout
    // params; the attach is then done by hand, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_ai_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static FragmentAiToolsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.subscription_bar;
      View subscriptionBar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBar == null) {
        break missingId;
      }
      return new FragmentAiToolsBinding((ConstraintLayout) rootView, TopToolbarBinding.bind(subscriptionBar));
    }
    // The search stops at its first gap, so id still holds the ID that was not found, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
