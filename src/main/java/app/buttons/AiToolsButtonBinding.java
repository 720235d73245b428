package app.buttons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/ai_tools_button.xml: its root and the views that its screens read. */
public final class AiToolsButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** The root under the name that its screens read. */
  public final ConstraintLayout root;

  public AiToolsButtonBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AiToolsButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AiToolsButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_tools_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static AiToolsButtonBinding bind(View rootView) {
    return new AiToolsButtonBinding((ConstraintLayout) rootView);
  }
}
