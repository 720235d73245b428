/*
 * Connects the save-and-share result dialog layout to typed fields. inflate creates the view tree
 * and hands its root to bind, which looks up seventeen required views in a fixed order. bind
 * either builds the binding or throws, naming the first view it could not find. The constructor
 * only stores what bind passes, so a binding built directly skips those checks. Fields such as
 * btnSave and saveButton are separate lookups of separate ids, so the layout must carry both for
 * bind to succeed.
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

/** View binding of res/layout/dialog_result_save_and_share.xml: its root and the views that its screens read. */
public final class DialogResultSaveAndShareBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View btnFacebook;

  public final View btnInstagram;

  public final View btnMore;

  public final View btnSave;

  public final View btnTiktok;

  public final View closeButton;

  public final View copyLinkButton;

  public final View facebookButton;

  public final View fragmentContainer;

  public final View instagramButton;

  public final ImageView ivClose;

  public final View moreButton;

  public final View moreOptionsButton;

  public final View saveButton;

  public final View shareButton;

  public final View shareOptionButton;

  public final View tiktokButton;

  public DialogResultSaveAndShareBinding(ConstraintLayout rootView, View btnFacebook, View btnInstagram, View btnMore, View btnSave, View btnTiktok, View closeButton, View copyLinkButton, View facebookButton, View fragmentContainer, View instagramButton, ImageView ivClose, View moreButton, View moreOptionsButton, View saveButton, View shareButton, View shareOptionButton, View tiktokButton) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMore = btnMore;
    this.btnSave = btnSave;
    this.btnTiktok = btnTiktok;
    this.closeButton = closeButton;
    this.copyLinkButton = copyLinkButton;
    this.facebookButton = facebookButton;
    this.fragmentContainer = fragmentContainer;
    this.instagramButton = instagramButton;
    this.ivClose = ivClose;
    this.moreButton = moreButton;
    this.moreOptionsButton = moreOptionsButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.shareOptionButton = shareOptionButton;
    this.tiktokButton = tiktokButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. Callers that
   * need those should use the three-argument form.
   */
  public static DialogResultSaveAndShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogResultSaveAndShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_result_save_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static DialogResultSaveAndShareBinding bind(View rootView) {
    // id is set before every lookup, so when a lookup fails and the block is left, id still holds
    // the id that was missing.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw. Checks
    // run in field order, so if both btn_save and tiktok_button are absent, the message names
    // btn_save.
    missingId: {
      id = R.id.btn_facebook;
      View btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      id = R.id.btn_instagram;
      View btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }
      id = R.id.btn_more;
      View btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }
      id = R.id.btn_save;
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.btn_tiktok;
      View btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }
      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.copy_link_button;
      View copyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButton == null) {
        break missingId;
      }
      id = R.id.facebook_button;
      View facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.instagram_button;
      View instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }
      id = R.id.iv_close;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this id but another class throws ClassCastException instead of reaching the null
      // check.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.more_button;
      View moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = R.id.more_options_button;
      View moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }
      id = R.id.save_button;
      View saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.share_button;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.share_option_button;
      View shareOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionButton == null) {
        break missingId;
      }
      id = R.id.tiktok_button;
      View tiktokButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokButton == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout, so binding a tree whose root is another view type
      // fails with ClassCastException even when every child was found.
      return new DialogResultSaveAndShareBinding((ConstraintLayout) rootView, btnFacebook, btnInstagram, btnMore, btnSave, btnTiktok, closeButton, copyLinkButton, facebookButton, fragmentContainer, instagramButton, ivClose, moreButton, moreOptionsButton, saveButton, shareButton, shareOptionButton, tiktokButton);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
