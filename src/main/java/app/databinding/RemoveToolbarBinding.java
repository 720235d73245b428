/*
 * Binds the remove_toolbar layout: inflate builds the tree, bind finds the five required children,
 * and the constructor keeps them with the root. The done and undo/redo groups are
 * ConstraintLayouts, and back, redo and undo are ImageViews. A child of another type under one of
 * those ids therefore fails with ClassCastException instead of the missing-view error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/remove_toolbar.xml: the remove screens' toolbar with back, undo, redo and done. */
public final class RemoveToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout doneLayout;

  public final ImageView ivBack;

  public final ImageView ivRedo;

  public final ImageView ivUndo;

  public final ConstraintLayout undoRedoLayout;

  public RemoveToolbarBinding(ConstraintLayout rootView, ConstraintLayout doneLayout, ImageView ivBack, ImageView ivRedo, ImageView ivUndo, ConstraintLayout undoRedoLayout) {
    this.rootView = rootView;
    this.doneLayout = doneLayout;
    this.ivBack = ivBack;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.undoRedoLayout = undoRedoLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RemoveToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RemoveToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; when attachToParent is true the root is
    // added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.remove_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static RemoveToolbarBinding bind(View rootView) {
    int id;
    // The checks run done_layout, iv_back, iv_redo, iv_undo, undo_redo_layout, and id holds the
    // current one; e.g. with both iv_redo and iv_undo missing, only iv_redo is reported.
    missingId: {
      id = R.id.done_layout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }
      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }
      id = R.id.undo_redo_layout;
      ConstraintLayout undoRedoLayout = ViewBindings.findChildViewById(rootView, id);
      if (undoRedoLayout == null) {
        break missingId;
      }
      // The cast of the root throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new RemoveToolbarBinding((ConstraintLayout) rootView, doneLayout, ivBack, ivRedo, ivUndo, undoRedoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
