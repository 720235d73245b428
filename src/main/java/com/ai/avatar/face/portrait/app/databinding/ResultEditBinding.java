/*
 * Holds the views of the result editing screen: feedbackBar, an image stack controller, a prompt
 * input and a queue view under a ConstraintLayout root. inflate builds the result_edit tree and
 * always ends in bind. bind looks the four views up once, in constructor order, and throws naming
 * the first one that is absent. Code that drives the screen then reads the prompt text and updates
 * the image stack through these fields.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;

/** View binding of res/layout/result_edit.xml: its root and the views that its screens read. */
public final class ResultEditBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The field's type is ResultImageView even though its ID is feedback_bar; bind casts whatever
   * view has that ID to this type.
   */
  public final ResultImageView feedbackBar;

  public final ImageStackControllerView imageStack;

  public final EditText promptInput;

  /**
   * queueView is kept as a plain View, so bind requires only that a view with ID queue_view
   * exists.
   */
  public final View queueView;

  public ResultEditBinding(ConstraintLayout rootView, ResultImageView feedbackBar, ImageStackControllerView imageStack, EditText promptInput, View queueView) {
    this.rootView = rootView;
    this.feedbackBar = feedbackBar;
    this.imageStack = imageStack;
    this.promptInput = promptInput;
    this.queueView = queueView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ResultEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResultEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached; with attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.result_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ResultEditBinding bind(View rootView) {
    int id;
    missingId: {
      // feedback_bar is checked first, so a layout lacking every view reports feedback_bar; the
      // later lookups run only while earlier ones succeed.
      id = R.id.feedback_bar;
      ResultImageView feedbackBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBar == null) {
        break missingId;
      }
      id = R.id.image_stack;
      ImageStackControllerView imageStack = ViewBindings.findChildViewById(rootView, id);
      if (imageStack == null) {
        break missingId;
      }
      id = R.id.prompt_input;
      EditText promptInput = ViewBindings.findChildViewById(rootView, id);
      if (promptInput == null) {
        break missingId;
      }
      id = R.id.queue_view;
      View queueView = ViewBindings.findChildViewById(rootView, id);
      if (queueView == null) {
        break missingId;
      }
      // The constructor gets only non-null views here; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ResultEditBinding((ConstraintLayout) rootView, feedbackBar, imageStack, promptInput, queueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
