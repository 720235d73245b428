/*
 * Binds the upload_two_img screen: two images with a description for each, a continue button and
 * an included title bar wrapped in its own MainToolbarBinding. inflate builds the tree and bind
 * finds each view in a fixed order, failing with the name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import databinding.MainToolbarBinding;

/** View binding of res/layout/upload_two_img.xml: its root and the views that its screens read. */
public final class UploadTwoImgBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView descFirst;

  public final TextView descSecond;

  /**
   * A nested binding rather than a view, built from the title_bar child during bind.
   */
  public final MainToolbarBinding titleBar;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView continueButton;

  public UploadTwoImgBinding(ConstraintLayout rootView, TextView descFirst, TextView descSecond, MainToolbarBinding titleBar,
      ImageView firstImage, ImageView secondImage, TextView continueButton) {
    this.rootView = rootView;
    this.descFirst = descFirst;
    this.descSecond = descSecond;
    this.titleBar = titleBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.continueButton = continueButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UploadTwoImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so parent only lends layout params; it is added to parent when
   * attachToParent is true, and parent must then be non-null.
   */
  public static UploadTwoImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_two_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static UploadTwoImgBinding bind(View rootView) {
    int id;
    // id holds the lookup just attempted, so a break sends the right name to the message after the
    // block.
    missingId: {
      id = R.id.desc_first;
      TextView descFirst = ViewBindings.findChildViewById(rootView, id);
      if (descFirst == null) {
        break missingId;
      }
      id = R.id.desc_second;
      TextView descSecond = ViewBindings.findChildViewById(rootView, id);
      if (descSecond == null) {
        break missingId;
      }
      // The included toolbar is first found as a plain view, so a missing title_bar is reported
      // through this method's message before MainToolbarBinding ever sees it.
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Wrapping happens before first_image is checked, so any failure inside
      // MainToolbarBinding.bind comes out ahead of the later lookups in this method.
      MainToolbarBinding titleBar = MainToolbarBinding.bind(titleBarView);
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // Reached only when all six children were found; the root is cast to ConstraintLayout.
      return new UploadTwoImgBinding((ConstraintLayout) rootView, descFirst, descSecond, titleBar, firstImage, secondImage, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
