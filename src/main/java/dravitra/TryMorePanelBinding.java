package dravitra;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/**
 * View binding of the "try more" slide panel of the result screens: the panel body, the handle
 * that the panel drags by, the area that takes the drag touches, and the container of
 * TryMoreFragment. The screens read these views under several names; each such name is the same
 * view.
 */
public final class TryMorePanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout panelContent;

  public final View handleView;

  public final View dragArea;

  public final FragmentContainerView tryMoreContainer;

  /** panelContent under the names that other readers use. */
  public final ConstraintLayout panelContainer;

  public final ConstraintLayout slideContainer;

  public final ConstraintLayout layoutPanel;

  /** handleView under the names that other readers use. */
  public final View shadowView;

  public final View tryMoreHandle;

  /** dragArea under the name that other readers use. */
  public final View dragHandle;

  /** tryMoreContainer under the name that other readers use. */
  public final FragmentContainerView fragmentContainer;

  /** panelContent under the name that the video result screen uses. */
  public final ConstraintLayout panelRoot;

  /** handleView under the name that the video result screen uses. */
  public final View dimView;

  /** The whole panel under the name that the remove-object result screen uses. */
  public final ConstraintLayout panelCoordinator;

  public TryMorePanelBinding(ConstraintLayout rootView, ConstraintLayout panelContent, View handleView, View dragArea,
      FragmentContainerView tryMoreContainer) {
    this.rootView = rootView;
    this.panelContent = panelContent;
    this.handleView = handleView;
    this.dragArea = dragArea;
    this.tryMoreContainer = tryMoreContainer;
    this.panelContainer = panelContent;
    this.slideContainer = panelContent;
    this.layoutPanel = panelContent;
    this.shadowView = handleView;
    this.tryMoreHandle = handleView;
    this.dragHandle = dragArea;
    this.fragmentContainer = tryMoreContainer;
    this.panelRoot = panelContent;
    this.panelCoordinator = rootView;
    this.dimView = handleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static TryMorePanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.panel_content;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }
      id = R.id.handle_view;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }
      id = R.id.drag_area;
      View dragArea = ViewBindings.findChildViewById(rootView, id);
      if (dragArea == null) {
        break missingId;
      }
      id = R.id.try_more_container;
      FragmentContainerView tryMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (tryMoreContainer == null) {
        break missingId;
      }
      return new TryMorePanelBinding((ConstraintLayout) rootView, panelContent, handleView, dragArea, tryMoreContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
