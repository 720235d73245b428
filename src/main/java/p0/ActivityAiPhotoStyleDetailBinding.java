/*
 * Inflates or binds the style detail screen's layout and holds its views. inflate builds the views
 * and passes the root to bind. bind looks up the toolbar, the reused-photo strip and the style
 * list by id, in that order, and wraps the first two in their own bindings.
 */
package p0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import databinding.MainToolbarBinding;

/** View binding of res/layout/activity_ai_photo_style_detail.xml: its root and the views that its screens read. */
public final class ActivityAiPhotoStyleDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MainToolbarBinding mainToolbar;

  public final ReusablePhotoLayoutBinding reusablePhotoLayout;

  public final RecyclerView recyclerView;

  public ActivityAiPhotoStyleDetailBinding(ConstraintLayout rootView, MainToolbarBinding mainToolbar,
      ReusablePhotoLayoutBinding reusablePhotoLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.reusablePhotoLayout = reusablePhotoLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAiPhotoStyleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAiPhotoStyleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so bind always gets the layout's
    // own root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_photo_style_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityAiPhotoStyleDetailBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      id = R.id.reusable_photo_layout;
      View reusablePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusablePhotoLayout == null) {
        break missingId;
      }
      id = R.id.style_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The nested binds run their own checks and can throw for a view missing inside the toolbar
      // or the photo strip; a root that is not a ConstraintLayout fails the cast.
      return new ActivityAiPhotoStyleDetailBinding((ConstraintLayout) rootView, MainToolbarBinding.bind(mainToolbar),
          ReusablePhotoLayoutBinding.bind(reusablePhotoLayout), recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
