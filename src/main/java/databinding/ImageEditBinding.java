/*
 * Binds the image edit layout to its crop preview image and its size list. inflate creates the
 * tree and hands the root to bind, which finds both children in that order. bind throws naming the
 * first one missing, or else wraps them with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/image_edit.xml: its root and the views that its screens read. */
public final class ImageEditBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView cropView;

  public final RecyclerView sizeList;

  public ImageEditBinding(ConstraintLayout rootView, ImageView cropView, RecyclerView sizeList) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.sizeList = sizeList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root. Attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ImageEditBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. If crop_view
    // is absent, the message names it even when size_list is missing too.
    missingId: {
      id = R.id.crop_view;
      ImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }
      id = R.id.size_list;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }
      return new ImageEditBinding((ConstraintLayout) rootView, cropView, sizeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
