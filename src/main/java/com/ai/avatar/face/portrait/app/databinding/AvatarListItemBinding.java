/*
 * Binds one avatar list item: its image and icon, a status icon and text, overlay, placeholder and
 * progress views, a ratio container, retouch preview, select area and two extra slots above and
 * below. inflate builds avatar_list_item and passes it to bind, which looks up the twelve ids in
 * alphabetical order and throws on the first that is absent. The constructor stores them
 * unchanged.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/avatar_list_item.xml: its root and the views that its screens read. */
public final class AvatarListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View extraBottom;

  public final View extraTop;

  public final ImageView icon;

  public final ImageView image;

  public final View overlay;

  public final View placeholder;

  public final View progress;

  public final View ratioContainer;

  public final View retouchPreview;

  public final View selectArea;

  public final ImageView statusIcon;

  public final TextView textView;

  public AvatarListItemBinding(ConstraintLayout rootView, View extraBottom, View extraTop, ImageView icon, ImageView image, View overlay, View placeholder, View progress, View ratioContainer, View retouchPreview, View selectArea, ImageView statusIcon, TextView textView) {
    this.rootView = rootView;
    this.extraBottom = extraBottom;
    this.extraTop = extraTop;
    this.icon = icon;
    this.image = image;
    this.overlay = overlay;
    this.placeholder = placeholder;
    this.progress = progress;
    this.ratioContainer = ratioContainer;
    this.retouchPreview = retouchPreview;
    this.selectArea = selectArea;
    this.statusIcon = statusIcon;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AvatarListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the container as parent lets the row root pick up layout params of that container type
   * while it is inflated detached; with attachToParent true, the row is also added to parent at
   * once.
   */
  public static AvatarListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not inflate, does all the checks, so a tree inflated elsewhere can be passed to bind
    // directly and gets the same checks.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static AvatarListItemBinding bind(View rootView) {
    int id;
    // Every lookup assigns id first, so the throw below names the absent view. For example, a
    // layout with no progress view breaks with id equal to R.id.progress after the first six were
    // found, and the remaining five are skipped.
    missingId: {
      id = R.id.extra_bottom;
      View extraBottom = ViewBindings.findChildViewById(rootView, id);
      if (extraBottom == null) {
        break missingId;
      }
      id = R.id.extra_top;
      View extraTop = ViewBindings.findChildViewById(rootView, id);
      if (extraTop == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.image;
      // Typed as ImageView, so a view with this id but of another class throws ClassCastException
      // rather than reaching the missing-view message.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.ratio_container;
      View ratioContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratioContainer == null) {
        break missingId;
      }
      id = R.id.retouch_preview;
      View retouchPreview = ViewBindings.findChildViewById(rootView, id);
      if (retouchPreview == null) {
        break missingId;
      }
      id = R.id.select_area;
      View selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout; a list item whose root is another type fails here with
      // ClassCastException.
      return new AvatarListItemBinding((ConstraintLayout) rootView, extraBottom, extraTop, icon, image, overlay, placeholder, progress, ratioContainer, retouchPreview, selectArea, statusIcon, textView);
    }
    // Only a break lands here, with id still holding the id that was looked up last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
