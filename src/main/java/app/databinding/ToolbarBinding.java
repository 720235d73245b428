/*
 * Binds a toolbar layout with a ConstraintLayout root, an image and a text. bind finds the apply
 * text and the back image and passes them to the three-argument constructor. The other constructor
 * lets the caller choose variant, which getRoot ignores because every branch returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  public ToolbarBinding(ConstraintLayout rootView, ImageView imageView, TextView textView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Fixes variant at 3 and takes the text before the image, the reverse of the four-argument
   * constructor.
   */
  public ToolbarBinding(ConstraintLayout rootView, TextView textView,
      ImageView imageView) {
    this.variant = 3;
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      default:
        return rootView;
    }
  }

  public static ToolbarBinding bind(View rootView) {
    int id;
    // id holds the id being looked for, so a break leaves it at the first missing one. With apply
    // present and back absent, the message names back; the root must be a ConstraintLayout for the
    // final cast.
    missingId: {
      id = R.id.apply;
      TextView applyText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, applyText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
