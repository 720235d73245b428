/*
 * Turns the one-time purchase layout into typed, final references to its views and refuses to
 * build when any expected view is absent. Both inflate overloads end in bind, which checks ids in
 * a fixed order, wraps the main_toolbar view in its own nested binding, and passes everything to
 * the constructor. The constructor only stores what it receives, so bind is where the non-null
 * guarantee comes from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_onetime_purchase.xml: its root and the views that its screens read. */
public final class ActivityOnetimePurchaseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View cardGet;

  public final View layoutOption1;

  public final View layoutOption2;

  public final View layoutOption3;

  /**
   * Nested binding built by MainToolbarBinding.bind from the view with id main_toolbar, not that
   * view itself.
   */
  public final MainToolbarBinding mainToolbar;

  public final View option1;

  public final View option2;

  public final View option3;

  public final TextView price1Text;

  public final TextView price2Text;

  public final TextView price3Text;

  public final TextView privacyPolicyText;

  public final TextView urgentPurchaseBtn;

  public final TextView userAgreementText;

  /**
   * Stores each argument as given with no checks; callers that skip bind must supply every view
   * themselves, since nothing here rejects null.
   */
  public ActivityOnetimePurchaseBinding(ConstraintLayout rootView, View cardGet, View layoutOption1, View layoutOption2, View layoutOption3, MainToolbarBinding mainToolbar, View option1, View option2, View option3, TextView price1Text, TextView price2Text, TextView price3Text, TextView privacyPolicyText, TextView urgentPurchaseBtn, TextView userAgreementText) {
    this.rootView = rootView;
    this.cardGet = cardGet;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption3 = layoutOption3;
    this.mainToolbar = mainToolbar;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.price1Text = price1Text;
    this.price2Text = price2Text;
    this.price3Text = price3Text;
    this.privacyPolicyText = privacyPolicyText;
    this.urgentPurchaseBtn = urgentPurchaseBtn;
    this.userAgreementText = userAgreementText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOnetimePurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null the inflater uses it to give the new root matching layout params, even
   * without attaching.
   */
  public static ActivityOnetimePurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; bind
    // must receive that root, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_onetime_purchase, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityOnetimePurchaseBinding bind(View rootView) {
    // Set just before each lookup, so after a failed lookup breaks out of the block it still holds
    // the id that was not found.
    int id;
    // Every break skips the return and lands on the error path below; only a run with all views
    // found reaches the constructor.
    missingId: {
      id = R.id.card_get;
      View cardGet = ViewBindings.findChildViewById(rootView, id);
      if (cardGet == null) {
        break missingId;
      }
      id = R.id.layout_option1;
      View layoutOption1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption1 == null) {
        break missingId;
      }
      id = R.id.layout_option2;
      View layoutOption2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption2 == null) {
        break missingId;
      }
      id = R.id.layout_option3;
      View layoutOption3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption3 == null) {
        break missingId;
      }
      id = R.id.main_toolbar;
      View mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }
      // Built straight after its view is found, before the option and price lookups, so it runs
      // even if a later view is missing.
      MainToolbarBinding mainToolbar = MainToolbarBinding.bind(mainToolbarView);
      id = R.id.option1;
      View option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }
      id = R.id.option2;
      View option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }
      id = R.id.option3;
      View option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }
      id = R.id.price1_text;
      TextView price1Text = ViewBindings.findChildViewById(rootView, id);
      if (price1Text == null) {
        break missingId;
      }
      id = R.id.price2_text;
      TextView price2Text = ViewBindings.findChildViewById(rootView, id);
      if (price2Text == null) {
        break missingId;
      }
      id = R.id.price3_text;
      TextView price3Text = ViewBindings.findChildViewById(rootView, id);
      if (price3Text == null) {
        break missingId;
      }
      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }
      id = R.id.urgent_purchase_btn;
      TextView urgentPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (urgentPurchaseBtn == null) {
        break missingId;
      }
      id = R.id.user_agreement_text;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout; that
      // happens only after all child lookups succeed.
      return new ActivityOnetimePurchaseBinding((ConstraintLayout) rootView, cardGet, layoutOption1, layoutOption2, layoutOption3, mainToolbar, option1, option2, option3, price1Text, price2Text, price3Text, privacyPolicyText, urgentPurchaseBtn, userAgreementText);
    }
    // Turns the integer id into its full resource name, in the form package:id/name, so the
    // message says which view, for example card_get, is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
