/*
 * Binds the top_toolbar layout. inflate builds the view tree and can add it to a parent, and bind
 * looks up nineteen views by id below the root. It returns a binding only when every view is found
 * and otherwise throws with the first missing id. The constructor copies its arguments without
 * checks, so only bind guarantees non-null fields. The one-argument inflate has no parent to build
 * the root's layout params from, while the two-argument form keeps them without attaching.
 */
package app.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.widget.SubscriptionCoinEntryView;

/** View binding of res/layout/top_toolbar.xml: its root and the views that its screens read. */
public final class TopToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView badgeImage;

  public final ImageView deleteIcon;

  public final ImageView editIcon;

  public final ImageView imageView;

  /**
   * A plain View under the id key, like listener below; only View members are reachable without a
   * cast.
   */
  public final View key;

  public final TextView labelText;

  public final View listener;

  public final ImageFilterView maskView;

  public final TextView originalLabel;

  public final ImageFilterView originalView;

  public final ImageFilterView overlayImage;

  public final ImageView photoImage;

  /**
   * A RecyclerView, so a caller must give it a layout manager and an adapter before it lists
   * anything.
   */
  public final RecyclerView safeList;

  public final View selectedBorder;

  public final View selectedMask;

  public final TextView title;

  public final View container;

  public final View toolbar;

  /**
   * A SubscriptionCoinEntryView. The typed lookup in bind casts to this type, so a layout whose
   * coin_entry is another view type fails with ClassCastException.
   */
  public final SubscriptionCoinEntryView coinEntry;

  /**
   * Stores the nineteen views as given, with no null or type checks.
   */
  public TopToolbarBinding(ConstraintLayout rootView, ImageFilterView badgeImage, ImageView deleteIcon, ImageView editIcon, ImageView imageView, View key, TextView labelText, View listener, ImageFilterView maskView, TextView originalLabel, ImageFilterView originalView, ImageFilterView overlayImage, ImageView photoImage, RecyclerView safeList, View selectedBorder, View selectedMask, TextView title, View container, View toolbar, SubscriptionCoinEntryView coinEntry) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.imageView = imageView;
    this.key = key;
    this.labelText = labelText;
    this.listener = listener;
    this.maskView = maskView;
    this.originalLabel = originalLabel;
    this.originalView = originalView;
    this.overlayImage = overlayImage;
    this.photoImage = photoImage;
    this.safeList = safeList;
    this.selectedBorder = selectedBorder;
    this.selectedMask = selectedMask;
    this.title = title;
    this.container = container;
    this.toolbar = toolbar;
    this.coinEntry = coinEntry;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from its XML, so a caller that
   * attaches it later supplies them.
   */
  public static TopToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** A list row's binding: inflated with the row's parent for its layout params, not attached. */
  public static TopToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Inflates with attach false in every case and attaches by hand afterwards, so the binding's
   * root is the layout's own root even when attached.
   */
  public static TopToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static TopToolbarBinding bind(View rootView) {
    // Records the id being checked before each lookup, so the exception after the labeled block
    // names exactly the view that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, badge_image first and coin_entry last, and stop at the
      // first miss.
      id = R.id.badge_image;
      ImageFilterView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.key;
      View key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.listener;
      View listener = ViewBindings.findChildViewById(rootView, id);
      if (listener == null) {
        break missingId;
      }
      id = R.id.mask_view;
      ImageFilterView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }
      id = R.id.original_label;
      TextView originalLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalLabel == null) {
        break missingId;
      }
      id = R.id.original_view;
      ImageFilterView originalView = ViewBindings.findChildViewById(rootView, id);
      if (originalView == null) {
        break missingId;
      }
      id = R.id.overlay_image;
      ImageFilterView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }
      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }
      id = R.id.safe_list;
      RecyclerView safeList = ViewBindings.findChildViewById(rootView, id);
      if (safeList == null) {
        break missingId;
      }
      id = R.id.selected_border;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }
      id = R.id.selected_mask;
      View selectedMask = ViewBindings.findChildViewById(rootView, id);
      if (selectedMask == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // container, toolbar and coin_entry are checked last, after title; a layout lacking both
      // title and toolbar reports title.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.coin_entry;
      SubscriptionCoinEntryView coinEntry = ViewBindings.findChildViewById(rootView, id);
      if (coinEntry == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all nineteen lookups, so a root of another
      // type passes the id checks and then fails here.
      return new TopToolbarBinding((ConstraintLayout) rootView, badgeImage, deleteIcon, editIcon, imageView, key, labelText, listener, maskView, originalLabel, originalView, overlayImage, photoImage, safeList, selectedBorder, selectedMask, title, container, toolbar, coinEntry);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
