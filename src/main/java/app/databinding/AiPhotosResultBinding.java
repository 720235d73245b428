/*
 * Creates the binding for the ai_photos_result layout. inflate builds the tree with attachToRoot
 * false and adds it to the parent only on request. bind then looks up overlay_view and then
 * templates_panel, and returns a binding only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/ai_photos_result.xml: its root and the views that its screens read. */
public final class AiPhotosResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget under this id satisfies bind.
   */
  public final View overlayView;

  public final View templatesPanel;

  public AiPhotosResultBinding(ConstraintLayout rootView, View overlayView, View templatesPanel) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.templatesPanel = templatesPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AiPhotosResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AiPhotosResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_photos_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static AiPhotosResultBinding bind(View rootView) {
    // Holds the id of the current lookup so that the throw after the labelled block reports the
    // one that came back null. For example, a layout with overlay_view but no templates_panel
    // produces a message naming templates_panel.
    int id;
    missingId: {
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.templates_panel;
      View templatesPanel = ViewBindings.findChildViewById(rootView, id);
      if (templatesPanel == null) {
        break missingId;
      }
      return new AiPhotosResultBinding((ConstraintLayout) rootView, overlayView, templatesPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
