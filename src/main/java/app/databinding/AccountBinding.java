package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding whose views its caller looks up (AccountActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class AccountBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Group accountInfoGroup;

  public final Group accountLoginGroup;

  public final View bgAccountInfo;

  public final CardView cardEmail;

  public final CardView cardPassword;

  public final EditText etEmail;

  public final EditText etPassword;

  public final ProgressBar loading;

  public final RequestHandler mainToolbar;

  public final TextView tvAccount;

  public final TextView tvAccountDesc;

  public final TextView tvContinue;

  public final TextView tvDeleteAccount;

  public final TextView tvEmailError;

  public final TextView tvPasswordError;

  public final TextView tvSignOut;

  /** The view tvContinue under the name that other readers use. */
  public final TextView continueButton;

  /** The view cardEmail under the name that other readers use. */
  public final CardView emailCard;

  /** The view tvEmailError under the name that other readers use. */
  public final TextView emailErrorView;

  /** The view loading under the name that other readers use. */
  public final ProgressBar loadingView;

  /** The view cardPassword under the name that other readers use. */
  public final CardView passwordCard;

  /** The view tvPasswordError under the name that other readers use. */
  public final TextView passwordErrorView;

  /** The view mainToolbar under the name that other readers use. */
  public final RequestHandler toolbar;

  /** The view etEmail under the name that other readers use. */
  public final EditText emailInput;

  /** The view etPassword under the name that other readers use. */
  public final EditText passwordInput;

  public AccountBinding(ConstraintLayout rootView, Group accountInfoGroup, Group accountLoginGroup, View bgAccountInfo, CardView cardEmail, CardView cardPassword, EditText etEmail, EditText etPassword, ProgressBar loading, RequestHandler mainToolbar, TextView tvAccount, TextView tvAccountDesc, TextView tvContinue, TextView tvDeleteAccount, TextView tvEmailError, TextView tvPasswordError, TextView tvSignOut) {
    this.rootView = rootView;
    this.accountInfoGroup = accountInfoGroup;
    this.accountLoginGroup = accountLoginGroup;
    this.bgAccountInfo = bgAccountInfo;
    this.cardEmail = cardEmail;
    this.cardPassword = cardPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loading = loading;
    this.mainToolbar = mainToolbar;
    this.tvAccount = tvAccount;
    this.tvAccountDesc = tvAccountDesc;
    this.tvContinue = tvContinue;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmailError = tvEmailError;
    this.tvPasswordError = tvPasswordError;
    this.tvSignOut = tvSignOut;
    this.continueButton = tvContinue;
    this.emailCard = cardEmail;
    this.emailErrorView = tvEmailError;
    this.loadingView = loading;
    this.passwordCard = cardPassword;
    this.passwordErrorView = tvPasswordError;
    this.toolbar = mainToolbar;
    this.emailInput = etEmail;
    this.passwordInput = etPassword;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
