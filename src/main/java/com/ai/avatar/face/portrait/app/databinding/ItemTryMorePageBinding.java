/*
 * Binds one page of the try-more pager: a ConstraintLayout holding a single RecyclerView with ID
 * recycler_view. inflate creates the item_try_more_page tree and passes its root to bind, which
 * returns the binding or throws if the list is absent.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/item_try_more_page.xml: its root and the views that its screens read. */
public final class ItemTryMorePageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the page's only bound child; each page gets its own list when each page inflates its
   * own binding.
   */
  public final RecyclerView recyclerView;

  public ItemTryMorePageBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTryMorePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTryMorePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; attachment is by addView,
    // and a null parent fails there.
    View root = inflater.inflate(R.layout.item_try_more_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemTryMorePageBinding bind(View rootView) {
    int id;
    missingId: {
      // There is one required view, so the error, if thrown, always names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ItemTryMorePageBinding((ConstraintLayout) rootView, recyclerView);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
