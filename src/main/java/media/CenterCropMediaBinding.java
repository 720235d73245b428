/*
 * Binds the center_crop_media layout, which offers only its root: inflate builds the view tree,
 * can attach it to a parent, then passes the root to bind to wrap it.
 */
package media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/center_crop_media.xml: its root and the views that its screens read. */
public final class CenterCropMediaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public CenterCropMediaBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CenterCropMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CenterCropMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned view the layout's own
    // root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.center_crop_media, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static CenterCropMediaBinding bind(View rootView) {
    return new CenterCropMediaBinding((ConstraintLayout) rootView);
  }
}
