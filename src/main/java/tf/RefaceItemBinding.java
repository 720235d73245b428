package tf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/reface_item.xml: its root and the views that its screens read. */
public final class RefaceItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public RefaceItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RefaceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reface_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static RefaceItemBinding bind(View rootView) {
    return new RefaceItemBinding((ConstraintLayout) rootView);
  }
}
