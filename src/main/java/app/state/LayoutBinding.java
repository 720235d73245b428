/*
 * Binds the report-form layout. inflate builds the view tree, and bind looks up the two text
 * inputs, the two error labels, the loading overlay and the submit button under the root,
 * returning a binding only when all six are present. The constructor does no lookups, so bind is
 * the path that guarantees every field is non-null.
 */
package app.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/layout.xml: its root and the views that its screens read. */
public final class LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText emailInput;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  public final View loadingOverlay;

  public final EditText messageInput;

  public final TextView reportEmailError;

  public final TextView reportMessageError;

  public final TextView submitButton;

  public LayoutBinding(ConstraintLayout rootView, EditText emailInput, View loadingOverlay, EditText messageInput, TextView reportEmailError, TextView reportMessageError, TextView submitButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.loadingOverlay = loadingOverlay;
    this.messageInput = messageInput;
    this.reportEmailError = reportEmailError;
    this.reportMessageError = reportMessageError;
    this.submitButton = submitButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends its layout params to the inflated root, but the inflater never attaches it.
   * addView does that afterwards, so attachToParent true with a null parent fails at addView.
   */
  public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static LayoutBinding bind(View rootView) {
    // Holds the id checked last, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }
      id = R.id.report_email_error;
      TextView reportEmailError = ViewBindings.findChildViewById(rootView, id);
      if (reportEmailError == null) {
        break missingId;
      }
      id = R.id.report_message_error;
      TextView reportMessageError = ViewBindings.findChildViewById(rootView, id);
      if (reportMessageError == null) {
        break missingId;
      }
      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all six lookups succeed.
      return new LayoutBinding((ConstraintLayout) rootView, emailInput, loadingOverlay, messageInput, reportEmailError, reportMessageError, submitButton);
    }
    // For example, a layout lacking both message_input and submit_button reports message_input,
    // the earlier of the two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
