/*
 * Binds the obvo_van_result layout: inflate creates the tree, bind finds six required children by
 * id, and the constructor stores them with the ConstraintLayout root. All six are held as plain
 * View, so callers cast them if they need a subtype. bind checks the ids in a fixed order and
 * stops at the first one missing, so one call reports at most one missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/obvo_van_result.xml: its root and the views that its screens read. */
public final class ObvoVanResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View footerView;

  public final View headerView;

  public final View mediaView;

  public final View overlayView;

  public final View resultContainer;

  public final View templatesPanel;

  public ObvoVanResultBinding(ConstraintLayout rootView, View footerView, View headerView, View mediaView, View overlayView, View resultContainer, View templatesPanel) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.mediaView = mediaView;
    this.overlayView = overlayView;
    this.resultContainer = resultContainer;
    this.templatesPanel = templatesPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ObvoVanResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ObvoVanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.obvo_van_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ObvoVanResultBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so the break path names that id; e.g. if header_view
    // and media_view are both missing, only header_view is reported, because the checks run
    // footer, header, media, overlay, result, templates.
    missingId: {
      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.media_view;
      View mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.result_container;
      View resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }
      id = R.id.templates_panel;
      View templatesPanel = ViewBindings.findChildViewById(rootView, id);
      if (templatesPanel == null) {
        break missingId;
      }
      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ObvoVanResultBinding((ConstraintLayout) rootView, footerView, headerView, mediaView, overlayView, resultContainer, templatesPanel);
    }
    // getResourceName returns the full name in the form package:id/entry, and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
