/*
 * Collects the ten child views of an action row that is already inflated elsewhere. There is no
 * inflate, so callers hand an existing view to bind, which finds each child by id and passes them
 * to the constructor. The root stays a plain View and is never cast, so bind accepts any container
 * type. Only the scroll container and the thumbnail are typed; the seven buttons and the original
 * layout stay plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of a result screen's action row: the scrolling buttons and the original thumbnail. */
public final class ResultActionsBinding implements ViewBinding {
  public final View rootView;

  public final HorizontalScrollView actionsScroll;

  public final View btnAnimate;

  public final View btnCutout;

  public final View btnEdit;

  public final View btnExpand;

  public final View btnFilter;

  public final View btnRetouch;

  public final View btnShare;

  public final ImageView ivOriginal;

  public final View layoutOriginal;

  /**
   * Stores the views without checks; only bind guarantees they are non-null.
   */
  public ResultActionsBinding(View rootView, HorizontalScrollView actionsScroll, View btnAnimate, View btnCutout, View btnEdit,
      View btnExpand, View btnFilter, View btnRetouch, View btnShare, ImageView ivOriginal, View layoutOriginal) {
    this.rootView = rootView;
    this.actionsScroll = actionsScroll;
    this.btnAnimate = btnAnimate;
    this.btnCutout = btnCutout;
    this.btnEdit = btnEdit;
    this.btnExpand = btnExpand;
    this.btnFilter = btnFilter;
    this.btnRetouch = btnRetouch;
    this.btnShare = btnShare;
    this.ivOriginal = ivOriginal;
    this.layoutOriginal = layoutOriginal;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ResultActionsBinding bind(View rootView) {
    int id;
    // Checks run actions_scroll, then the seven buttons alphabetically, then iv_original and
    // layout_original; id holds the current one, so e.g. missing btn_share and iv_original reports
    // only btn_share.
    missingId: {
      id = R.id.actions_scroll;
      // The HorizontalScrollView type comes from this declaration; a view of another type under
      // this id throws ClassCastException here.
      HorizontalScrollView actionsScroll = ViewBindings.findChildViewById(rootView, id);
      if (actionsScroll == null) {
        break missingId;
      }
      id = R.id.btn_animate;
      View btnAnimate = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimate == null) {
        break missingId;
      }
      id = R.id.btn_cutout;
      View btnCutout = ViewBindings.findChildViewById(rootView, id);
      if (btnCutout == null) {
        break missingId;
      }
      id = R.id.btn_edit;
      View btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }
      id = R.id.btn_expand;
      View btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }
      id = R.id.btn_filter;
      View btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }
      id = R.id.btn_retouch;
      View btnRetouch = ViewBindings.findChildViewById(rootView, id);
      if (btnRetouch == null) {
        break missingId;
      }
      id = R.id.btn_share;
      View btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }
      id = R.id.layout_original;
      View layoutOriginal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginal == null) {
        break missingId;
      }
      // rootView is passed as found, with no cast, so once every lookup has passed this step
      // cannot throw.
      return new ResultActionsBinding(rootView, actionsScroll, btnAnimate, btnCutout, btnEdit, btnExpand, btnFilter, btnRetouch,
          btnShare, ivOriginal, layoutOriginal);
    }
    // The message ends with the missing id's full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
