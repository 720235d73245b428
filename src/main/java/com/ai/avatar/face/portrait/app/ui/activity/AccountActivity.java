/*
 * Runs the account screen, which switches between a login form and a signed-in view. initViews
 * chooses one from the MMKV integer key_account_sign_in, where nonzero means signed in. It also
 * observes SubscriptionState.subFromServerCache through AccountCallback case 1. showLoginForm
 * clears the email and password fields, attaches AccountTextWatcher instances and fills the
 * legal-link description. showLoggedInState shows the stored email and wires the sign-out and
 * delete-account buttons. signInWithAccount resets the stored login keys, or for a review account
 * hands the work to a background coroutine. It may also rewrite the JSON list that
 * loadRegisteredAccounts reads.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;

import app.animation.BackgroundTaskLambda;

import androidx.viewbinding.ViewBinding;

import app.callbacks.AccountCallback;
import app.callbacks.AccountClickListener;
import app.callbacks.AccountTextWatcher;
import app.callbacks.BaseActivity;
import app.callbacks.KeyedDelegate;
import app.callbacks.ResultItemListType;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.SubscriptionState;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.BuildersKt;

import app.databinding.AccountBinding;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import entries.ErrorCodeEntry;

import functions.Callback;

import kotlin.collections.CollectionsKt;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.network.RequestHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AccountActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;
    public Boolean signInFlag;

    /**
     * Returns a new mutable list decoded from the JSON stored under key_register_account, or an
     * empty list when that key is absent. The ResultItemListType token supplies the generic
     * element type to Gson, and signInWithAccount casts the elements to ErrorCodeEntry. Copying
     * the result into a new ArrayList lets callers remove entries from a list they own.
     */
    public static ArrayList loadRegisteredAccounts() {
        final TypeToken resultItemListType = new ResultItemListType();
        final String string = MMKV.defaultMMKV().decodeString("key_register_account");
        if (string == null) {
            return new ArrayList();
        }
        final Object fromJson = new Gson().fromJson(string, resultItemListType.getType());
        return new ArrayList((Collection) fromJson);
    }

    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_account, null, false);
        // i tracks the id of the next lookup, so the exception thrown after the nested ifs names
        // the first view that is missing.
        int i = R.id.account_info_group;
        final Group group = (Group) ViewFinder.findChild(R.id.account_info_group, inflate);
        if (group != null) {
            i = R.id.account_login_group;
            final Group group2 = (Group) ViewFinder.findChild(R.id.account_login_group, inflate);
            if (group2 != null) {
                i = R.id.bgAccountInfo;
                final View child = ViewFinder.findChild(R.id.bgAccountInfo, inflate);
                if (child != null) {
                    i = R.id.cardEmail;
                    final CardView cardView = (CardView) ViewFinder.findChild(R.id.cardEmail, inflate);
                    if (cardView != null) {
                        i = R.id.cardPassword;
                        final CardView cardView2 = (CardView) ViewFinder.findChild(R.id.cardPassword, inflate);
                        if (cardView2 != null) {
                            i = R.id.etEmail;
                            final EditText editText = (EditText) ViewFinder.findChild(R.id.etEmail, inflate);
                            if (editText != null) {
                                i = R.id.etPassword;
                                final EditText editText2 = (EditText) ViewFinder.findChild(R.id.etPassword, inflate);
                                if (editText2 != null) {
                                    i = R.id.ivAccount;
                                    // ivAccount, like tvContinueDesc below, is only checked for
                                    // presence and is not stored in the binding.
                                    if ((ImageView) ViewFinder.findChild(R.id.ivAccount, inflate) != null) {
                                        i = R.id.loading;
                                        final ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(R.id.loading, inflate);
                                        if (progressBar != null) {
                                            i = R.id.main_toolbar;
                                            final View child3 = ViewFinder.findChild(R.id.main_toolbar, inflate);
                                            if (child3 != null) {
                                                // The toolbar's subviews are wrapped into one object
                                                // whose helper and state fields initViews uses as
                                                // the title and the clickable icon.
                                                final RequestHandler bind = RequestHandler.bind(child3);
                                                i = R.id.tvAccount;
                                                final TextView textView = (TextView) ViewFinder.findChild(R.id.tvAccount, inflate);
                                                if (textView != null) {
                                                    i = R.id.tvAccountDesc;
                                                    final TextView textView2 = (TextView) ViewFinder.findChild(R.id.tvAccountDesc, inflate);
                                                    if (textView2 != null) {
                                                        i = R.id.tvContinue;
                                                        final TextView textView3 = (TextView) ViewFinder.findChild(R.id.tvContinue, inflate);
                                                        if (textView3 != null) {
                                                            i = R.id.tvContinueDesc;
                                                            if (ViewFinder.findChild(R.id.tvContinueDesc, inflate) != null) {
                                                                i = R.id.tvDeleteAccount;
                                                                final TextView textView4 = (TextView) ViewFinder.findChild(R.id.tvDeleteAccount, inflate);
                                                                if (textView4 != null) {
                                                                    i = R.id.tvEmailError;
                                                                    final TextView textView5 = (TextView) ViewFinder.findChild(R.id.tvEmailError, inflate);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tvPasswordError;
                                                                        final TextView textView6 = (TextView) ViewFinder.findChild(R.id.tvPasswordError, inflate);
                                                                        if (textView6 != null) {
                                                                            i = R.id.tvSignOut;
                                                                            final TextView textView7 = (TextView) ViewFinder.findChild(R.id.tvSignOut, inflate);
                                                                            if (textView7 != null) {
                                                                                return new AccountBinding((ConstraintLayout) inflate, group, group2, child, cardView, cardView2, editText, editText2, progressBar, bind, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup failed; i then still holds that view's id.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        android.support.v4.media.session.o02z.t(null, "setting_login_page_show");
        final AccountBinding binding = (AccountBinding) this.getBinding();
        ((TextView) binding.toolbar.helper).setText(this.getString(R.string.account));
        final AccountBinding binding2 = (AccountBinding) this.getBinding();
        CommonUtils.setOnClickAction((ImageView) binding2.toolbar.state, new AccountCallback(this, 0));
        // subFromServerCache is shared, static state in SubscriptionState. Because this activity
        // is passed as lifecycle owner, LiveData delivers to the KeyedDelegate observer only while
        // the activity is at least started, and removes the observer when the activity is
        // destroyed.
        final MutableLiveData subFromServerCache = SubscriptionState.subFromServerCache;
        final AccountCallback accountCallback = new AccountCallback(this, 1);
        subFromServerCache.observe(this, new KeyedDelegate(2, accountCallback));
        final String key_account_sign_in = "key_account_sign_in";
        // decodeInt returns the default 0 when the key was never written, so a first launch starts
        // on the login form.
        if (MMKV.defaultMMKV().decodeInt(key_account_sign_in, 0) != 0) {
            this.showLoggedInState();
        }
        else {
            this.showLoginForm();
        }
    }

    /**
     * Group visibility applies to every view the group references, so the first two calls swap the
     * whole login form for the account card. The email read from MMKV may be null if
     * key_account_email was never stored. It is passed as-is to setText, which then shows nothing,
     * and to both AccountClickListener cases: 0 for tvSignOut and 1 for tvDeleteAccount.
     */
    public final void showLoggedInState() {
        final AccountBinding binding = (AccountBinding) this.getBinding();
        binding.accountLoginGroup.setVisibility(8);
        final AccountBinding binding2 = (AccountBinding) this.getBinding();
        binding2.accountInfoGroup.setVisibility(0);
        final AccountBinding binding3 = (AccountBinding) this.getBinding();
        binding3.loading.setVisibility(8);
        final String key_account_email = "key_account_email";
        final String email = MMKV.defaultMMKV().decodeString(key_account_email);
        final AccountBinding binding4 = (AccountBinding) this.getBinding();
        binding4.tvAccount.setText(email);
        final AccountBinding binding5 = (AccountBinding) this.getBinding();
        binding5.tvSignOut.setOnClickListener(new AccountClickListener(this, email, 0));
        final AccountBinding binding6 = (AccountBinding) this.getBinding();
        binding6.tvDeleteAccount.setOnClickListener(new AccountClickListener(this, email, 1));
    }

    /**
     * Resets the form each time it is shown. Both error labels are set to 4 (INVISIBLE), so they
     * keep their layout space. Both fields are cleared, and updateContinueButton runs once so
     * Continue starts dimmed before any typing.
     */
    public final void showLoginForm() {
        final AccountBinding binding = (AccountBinding) this.getBinding();
        binding.accountLoginGroup.setVisibility(0);
        final AccountBinding binding2 = (AccountBinding) this.getBinding();
        binding2.accountInfoGroup.setVisibility(8);
        final AccountBinding binding3 = (AccountBinding) this.getBinding();
        binding3.loading.setVisibility(8);
        final AccountBinding binding4 = (AccountBinding) this.getBinding();
        binding4.tvEmailError.setVisibility(4);
        final AccountBinding binding5 = (AccountBinding) this.getBinding();
        binding5.tvPasswordError.setVisibility(4);
        final AccountBinding binding6 = (AccountBinding) this.getBinding();
        binding6.etEmail.getText().clear();
        final AccountBinding binding7 = (AccountBinding) this.getBinding();
        binding7.etPassword.getText().clear();
        this.updateContinueButton();
        final AccountBinding binding8 = (AccountBinding) this.getBinding();
        // addTextChangedListener adds rather than replaces, so each call of showLoginForm attaches
        // another pair of watchers to the same two fields.
        binding8.etEmail.addTextChangedListener(new AccountTextWatcher(this, 0));
        final AccountBinding binding9 = (AccountBinding) this.getBinding();
        binding9.etPassword.addTextChangedListener(new AccountTextWatcher(this, 1));
        final AccountBinding binding10 = (AccountBinding) this.getBinding();
        binding10.tvContinue.setOnClickListener(new com.applovin.mediation.nativeAds.o01z(9, this));
        final String string = this.getString(R.string.account_bottom_desc);
        final SpannableString spannableString = new SpannableString(string);
        // All three addLinkSpan calls work on the same account_bottom_desc text, each given a
        // different link label resource, so one string carries three separate links.
        CommonUtils.addLinkSpan(spannableString, this, string, R.string.user_agreement, "https://legal.example/terms-of-use", R.color.primary_purple_a60);
        CommonUtils.addLinkSpan(spannableString, this, string, R.string.privacy_policy, "https://legal.example/privacy-policy", R.color.primary_purple_a60);
        CommonUtils.addLinkSpan(spannableString, this, string, R.string.community_guidelines, "https://legal.example/community-guidelines", R.color.primary_purple_a60);
        final AccountBinding binding11 = (AccountBinding) this.getBinding();
        binding11.tvAccountDesc.setText(spannableString);
        final AccountBinding binding12 = (AccountBinding) this.getBinding();
        binding12.tvAccountDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Maps true to VISIBLE (0) and false to GONE (8) for the loading ProgressBar.
     */
    public final void setProgressVisible(final boolean b) {
        final AccountBinding binding = (AccountBinding) this.getBinding();
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.loading.setVisibility(visibility);
    }

    /**
     * n is a flag that is 1 only when both the email and password fields hold at least one
     * character. For example, email "a@b" with an empty password gives n = 0 and alpha 0.15, and
     * filling the password gives n = 1 and alpha 1.0. Only the alpha changes here, not whether
     * Continue can be clicked.
     */
    public final void updateContinueButton() {
        final AccountBinding binding = (AccountBinding) this.getBinding();
        final CharSequence text = binding.etEmail.getText();
        int n;
        if (text.length() > 0) {
            final AccountBinding binding2 = (AccountBinding) this.getBinding();
            final CharSequence text2 = binding2.etPassword.getText();
            if (text2.length() > 0) {
                n = 1;
            }
            else {
                n = 0;
            }
        }
        else {
            n = 0;
        }
        final AccountBinding binding3 = (AccountBinding) this.getBinding();
        float alpha;
        if (n != 0) {
            alpha = 1.0f;
        }
        else {
            alpha = 0.15f;
        }
        binding3.tvContinue.setAlpha(alpha);
        // This call is made on every invocation while both fields are non-empty, so it repeats
        // each time the method runs in that state.
        if (n != 0) {
            android.support.v4.media.session.o02z.t(null, "setting_login_continue_enable");
        }
    }

    /**
     * For a null or blank s, key_last_login_time and key_account_sign_in are reset to 0 and the
     * callback runs at once. When SubscriptionState.isReviewAccount(s) is true,
     * BackgroundTaskLambda case 22 is launched on the IO dispatcher in the activity's lifecycle
     * scope and receives s and the callback; that scope cancels the work if the activity is
     * destroyed. Otherwise both keys are reset, and if b is true the entry matching s is dropped
     * from the registered-accounts list before the callback runs.
     */
    public final void signInWithAccount(final boolean b, final String s, final Callback callback) {
        if (s != null && !StringsKt.isBlank(s)) {
            final boolean reviewAccount = SubscriptionState.isReviewAccount(s);
            final String key_account_sign_in = "key_account_sign_in";
            final String key_last_login_time = "key_last_login_time";
            if (reviewAccount) {
                final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getDefault();
                final CoroutineDispatcher ioContext = Dispatchers.getIO();
                BuildersKt.launch(lifecycleScope, ioContext, CoroutineStart.DEFAULT, new BackgroundTaskLambda(s, callback, this, null, 22));
            }
            else {
                final MMKV mmkv = MMKV.defaultMMKV();
                mmkv.putLong(key_last_login_time, 0L);
                mmkv.putInt(key_account_sign_in, 0);
                if (b) {
                    final ArrayList loadRegisteredAccounts = loadRegisteredAccounts();
                    // Linear search for the first ErrorCodeEntry whose email equals s. next is
                    // reset to null before each hasNext check, so running off the end leaves it
                    // null instead of pointing at the last non-matching entry. For entries [x@a,
                    // y@b] and s = y@b, the loop stops on its second pass. Intrinsics.areEqual is
                    // null-safe, so an entry with a null email simply fails to match.
                    final Iterator<Object> iterator = loadRegisteredAccounts.iterator();
                    Object next;
                    do {
                        final boolean hasNext = iterator.hasNext();
                        next = null;
                        if (!hasNext) {
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.areEqual(((ErrorCodeEntry) next).email, s));
                    final ErrorCodeEntry errorCodeEntry = (ErrorCodeEntry) next;
                    if (errorCodeEntry != null) {
                        // A single entry is removed, and the shortened list is written back as
                        // JSON under the same key loadRegisteredAccounts reads. Appending the
                        // empty string leaves the JSON text unchanged.
                        loadRegisteredAccounts.remove(errorCodeEntry);
                        final StringBuilder sb = new StringBuilder();
                        sb.append(new Gson().toJson(loadRegisteredAccounts));
                        sb.append("");
                        mmkv.putString("key_register_account", sb.toString());
                    }
                }
                callback.invoke();
            }
        }
        else {
            final MMKV mmkv = MMKV.defaultMMKV();
            mmkv.putLong("key_last_login_time", 0L);
            mmkv.putInt("key_account_sign_in", 0);
            callback.invoke();
        }
    }
}
