/*
 * Gives the photo guide screen typed references to its toolbar, tips text, photo list and two
 * buttons. inflate always builds a detached tree and hands it to bind, which checks the five ids
 * in order and only then wraps the toolbar view in its nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_photo_guide.xml: its root and the views that BasePhotoGuideActivity reads. */
public final class ActivityPhotoGuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final MainToolbarBinding mainToolbar;
  public final TextView tipsTv;
  public final RecyclerView photoRv;
  public final TextView cameraBtn;
  public final TextView nextBtn;

  public ActivityPhotoGuideBinding(ConstraintLayout rootView, MainToolbarBinding mainToolbar, TextView tipsTv,
      RecyclerView photoRv, TextView cameraBtn, TextView nextBtn) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.tipsTv = tipsTv;
    this.photoRv = photoRv;
    this.cameraBtn = cameraBtn;
    this.nextBtn = nextBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoGuideBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return bind(inflater.inflate(R.layout.activity_photo_guide, null, false));
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityPhotoGuideBinding bind(View rootView) {
    // Holds the id of the latest lookup, which is the missing one when a break leaves the block.
    int id;
    missingId: {
      id = R.id.main_toolbar;
      // Kept as a plain View here; it is wrapped in MainToolbarBinding only when the constructor
      // is called below.
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }
      id = R.id.photo_rv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }
      id = R.id.camera_btn;
      TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }
      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }
      // Arguments are evaluated left to right, so the ConstraintLayout cast runs first and
      // MainToolbarBinding.bind second; both run only after all five lookups succeeded.
      return new ActivityPhotoGuideBinding((ConstraintLayout) rootView, MainToolbarBinding.bind(mainToolbar), tipsTv,
          photoRv, cameraBtn, nextBtn);
    }
    // Resolves the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
