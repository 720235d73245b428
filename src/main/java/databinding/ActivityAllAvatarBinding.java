/*
 * Wraps one inflated layout holding a RecyclerView, two TextViews, an ImageView, two plain views
 * and a nested MainToolbarBinding under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind, which resolves seven ids in order and throws a NullPointerException at the
 * first one the tree lacks, so callers get either every field set or no binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_all_avatar.xml: its root and the views that its screens read. */
public final class ActivityAllAvatarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View clRefresh;

  public final ImageView loadingImage;

  /**
   * A binding made from the main_toolbar view, not the view itself.
   */
  public final MainToolbarBinding mainToolbar;

  public final RecyclerView recyclerView;

  public final TextView saveAllTv;

  public final View tipsClose;

  public final TextView tipsText;

  public ActivityAllAvatarBinding(ConstraintLayout rootView, View clRefresh, ImageView loadingImage, MainToolbarBinding mainToolbar, RecyclerView recyclerView, TextView saveAllTv, View tipsClose, TextView tipsText) {
    this.rootView = rootView;
    this.clRefresh = clRefresh;
    this.loadingImage = loadingImage;
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
    this.saveAllTv = saveAllTv;
    this.tipsClose = tipsClose;
    this.tipsText = tipsText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAllAvatarBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the one-argument form never reaches addView, so a
    // null parent is fine here.
    return inflate(inflater, null, false);
  }

  public static ActivityAllAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityAllAvatarBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block; only the full sequence reaches the return
    // inside it.
    missingId: {
      id = R.id.cl_refresh;
      View clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }
      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }
      id = R.id.main_toolbar;
      View mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }
      // The toolbar binding is built before recycler_view and the later ids are checked, so it is
      // created and then dropped when any of those is missing.
      MainToolbarBinding mainToolbar = MainToolbarBinding.bind(mainToolbarView);
      id = R.id.recycler_view;
      // findChildViewById is generic, so its result is cast to RecyclerView at this assignment; a
      // view with this id but another class throws ClassCastException instead of breaking.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.save_all_tv;
      TextView saveAllTv = ViewBindings.findChildViewById(rootView, id);
      if (saveAllTv == null) {
        break missingId;
      }
      id = R.id.tips_close;
      View tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }
      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }
      return new ActivityAllAvatarBinding((ConstraintLayout) rootView, clRefresh, loadingImage, mainToolbar, recyclerView, saveAllTv, tipsClose, tipsText);
    }
    // Example: a layout without tips_close fails at the sixth lookup, id equals R.id.tips_close,
    // and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
