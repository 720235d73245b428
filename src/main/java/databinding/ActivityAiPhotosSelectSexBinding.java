/*
 * Wraps one inflated layout: its ConstraintLayout root, six child views and a MainToolbarBinding
 * built over a seventh. Both inflate overloads end in bind, which looks the views up in a fixed
 * order and either returns a fully filled binding or throws before any instance exists. All fields
 * are final and set only in the constructor, so a binding's references never change once it is
 * made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_ai_photos_sex.xml: its root and the views that its screens read. */
public final class ActivityAiPhotosSelectSexBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose root is another class
   * fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final View ddlBanner;

  public final ImageView ddlImage;

  public final View defaultHeader;

  public final View firstOption;

  public final View secondOption;

  public final View thirdOption;

  public final MainToolbarBinding titleBar;

  public ActivityAiPhotosSelectSexBinding(ConstraintLayout rootView, View ddlBanner, ImageView ddlImage, View defaultHeader, View firstOption, View secondOption, View thirdOption, MainToolbarBinding titleBar) {
    this.rootView = rootView;
    this.ddlBanner = ddlBanner;
    this.ddlImage = ddlImage;
    this.defaultHeader = defaultHeader;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAiPhotosSelectSexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAiPhotosSelectSexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; a non-null parent still lends the root its layout params.
    View root = inflater.inflate(R.layout.activity_ai_photos_sex, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityAiPhotosSelectSexBinding bind(View rootView) {
    // Keeps the id of the lookup in progress, so after a break the code below still knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.ddl_banner;
      View ddlBanner = ViewBindings.findChildViewById(rootView, id);
      if (ddlBanner == null) {
        break missingId;
      }
      id = R.id.ddl_image;
      ImageView ddlImage = ViewBindings.findChildViewById(rootView, id);
      if (ddlImage == null) {
        break missingId;
      }
      id = R.id.default_header;
      View defaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeader == null) {
        break missingId;
      }
      id = R.id.first_option;
      View firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }
      id = R.id.second_option;
      View secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }
      id = R.id.third_option;
      View thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      MainToolbarBinding titleBar = MainToolbarBinding.bind(titleBarView);
      return new ActivityAiPhotosSelectSexBinding((ConstraintLayout) rootView, ddlBanner, ddlImage, defaultHeader, firstOption, secondOption, thirdOption, titleBar);
    }
    // Example: if only third_option is missing, the first five lookups pass, id still holds
    // R.id.third_option, and the message ends with its full resource name in
    // package:id/third_option form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
