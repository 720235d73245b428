/*
 * Binds the result_remove layout: an anchor view, a Material Slider and a TextView under a
 * ConstraintLayout root. inflate creates the tree and attaches it when asked. bind resolves the
 * three children in order and either returns a binding holding all of them or throws with the
 * first ID it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.google.android.material.slider.Slider;

/** View binding of res/layout/result_remove.xml: its root and the views that its screens read. */
public final class ResultRemoveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View anchorView;

  /**
   * Typed as the Material Slider, so the lookup in bind throws ClassCastException if value_slider
   * in the layout is some other widget.
   */
  public final Slider valueSlider;

  public final TextView valueText;

  public ResultRemoveBinding(ConstraintLayout rootView, View anchorView, Slider valueSlider, TextView valueText) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.valueSlider = valueSlider;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ResultRemoveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResultRemoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens just below, when
    // attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.result_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ResultRemoveBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }
      id = R.id.value_slider;
      Slider valueSlider = ViewBindings.findChildViewById(rootView, id);
      if (valueSlider == null) {
        break missingId;
      }
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      // Reached only when all three lookups returned non-null; any null breaks out of the labeled
      // block first.
      return new ResultRemoveBinding((ConstraintLayout) rootView, anchorView, valueSlider, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
