/*
 * Binds the pick-style layout. inflate makes the views and passes the root to bind, which finds
 * six views in a fixed order and builds the binding, or throws naming the first one it could not
 * find. The toolbar is an included layout, so bind turns its view into a RequestHandler binding
 * instead of keeping the raw view. rvCategory is also kept as categoryRecyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.network.RequestHandler;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.PageErrTipsView;

/** View binding of res/layout/activity_ai_photos_pick_style.xml: its root and the views that its screens read. */
public final class ActivityAiPhotosPickStyleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ProgressBar loading;

  public final RequestHandler mainToolbar;

  public final RecyclerView rv;

  public final RecyclerView rvCategory;

  public final PageErrTipsView viewHint;

  /** rvCategory under the name that other readers use. */
  public final RecyclerView categoryRecyclerView;

  public ActivityAiPhotosPickStyleBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ProgressBar loading,
      RequestHandler mainToolbar, RecyclerView rv, RecyclerView rvCategory, PageErrTipsView viewHint) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loading = loading;
    this.mainToolbar = mainToolbar;
    this.rv = rv;
    this.rvCategory = rvCategory;
    this.viewHint = viewHint;
    // Same object as rvCategory, so either name reaches the category list.
    this.categoryRecyclerView = rvCategory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAiPhotosPickStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * root itself; passing true with a null parent fails at addView.
   */
  public static ActivityAiPhotosPickStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_photos_pick_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityAiPhotosPickStyleBinding bind(View rootView) {
    int id;
    // Lookups go content_layout, loading, main_toolbar, rv, rvCategory, view_hint. id is set
    // before each one, so when two views are absent only the earlier one in that order is
    // reported.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.main_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, before rv and the later views are checked.
      RequestHandler mainToolbar = RequestHandler.bind(toolbarView);
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }
      id = R.id.view_hint;
      PageErrTipsView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }
      return new ActivityAiPhotosPickStyleBinding((ConstraintLayout) rootView, contentLayout, loading, mainToolbar, rv, rvCategory,
          viewHint);
    }
    // For example, with rv absent id is R.id.rv, and the message ends in the resource name in
    // package:id/rv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
