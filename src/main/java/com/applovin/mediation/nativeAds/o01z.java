/*
 * Routes a view click to one of several unrelated actions, picked by the integer kind fixed at
 * construction, with target holding the object that action works on. onClick casts target to the
 * type its kind expects, so a caller must pair each kind with a matching object or the click
 * throws ClassCastException. The actions are: closing a finished countdown ad, saving a consent
 * choice, validating and signing in a locally stored account, opening a detail screen, moving drag
 * panels, invoking callbacks, repainting a five-star rating row, and running an option dialog's
 * task. Any kind without its own case falls to the dialog action. Whatever a case throws leaves
 * onClick through rethrowUndeclared unchanged.
 */
package com.applovin.mediation.nativeAds;

import app.animation.BackgroundTaskLambda;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import app.action.DispatchLambda;

import ads.analytics.AdAnalytics;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceMoreDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.ai.avatar.face.portrait.app.ui.customview.AnimateInlineStatusView;
import com.ai.avatar.face.portrait.app.ui.customview.RateUsStarsView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.SubscriptionState;
import com.cipher.CipherUtils;
/* Imports that only the library-copy kinds below use, not compiled with them.
import com.facebook.internal.f0_2;
import com.facebook.login.a_2;
*/
import com.facebook.login.o10j;
/* Imports that only the library-copy kinds below use, not compiled with them.
import com.google.android.material.datepicker.c;
*/
import com.tencent.mmkv.MMKV;

import app.ads.ConsentDismissCallback;
import app.ads.SkipClickListener;
import app.ads.CountdownView;
import app.ads.GdprConsentObserver;

import app.ads.nativeinterstitial.NativeInterstitialDelegate;

/* Imports that only the library-copy kinds below use, not compiled with them.
import textfield.DayConfigItem;
import textfield.B2bAdUnitRegistry;
import textfield.ClearInputController;
*/

import kotlin.text.Charsets;

/* Imports that only the library-copy kinds below use, not compiled with them.
import tracks.TrackSelectionConfig;
import tracks.TrackSelectionConfigBuilder;
*/

import app.callbacks.AccountActionCoroutine;
import app.callbacks.AccountFailureCoroutine;

import app.network.RequestHandler;

import entries.ErrorCodeEntry;

import kotlinx.coroutines.BuildersKt;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

/* Imports that only the library-copy kinds below use, not compiled with them.
import playback.PlaybackHandle;
*/

import java.util.ArrayList;
import java.util.regex.Pattern;

/* Imports that only the library-copy kinds below use, not compiled with them.
import engine.PlaybackEngine;
*/

import dravitra.PanelDragController;
import dravitra.DraviTraPanelController;

import widgets.OnStarClickListener;
import widgets.StarRating;
import app.media.view.PromotionTimerOverlay;

import androidx.core.content.ContextCompat;

/* Imports that only the library-copy kinds below use, not compiled with them.
import controls.AudioTrackAdapter;
import controls.ControlsAnimator;
import controls.ControlsView;
import controls.SettingViewHolder;
import controls.SettingsAdapter;
import controls.SpeedAdapter;
import controls.TextTrackAdapter;
*/

import app.dialog.OptionDialog;

import app.tasks4.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

import functions.Callback;

import app.databinding.AccountBinding;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import com.google.gson.Gson;

/**
 * Shared click listener; {@code kind} selects which action runs on {@code target}.
 */
public final class o01z implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 4, 5 and 9 to 16 have their own cases. Every other
     * value, negative ones included, runs the default branch, which expects an OptionDialog
     * target.
     */
    public final int kind;
    /**
     * Only ever read through a cast in onClick, so its runtime type must match kind. For example,
     * kind 10 needs a RefaceActivity and kind 16 a RateUsStarsView.
     */
    public final Object target;

    /**
     * General form: the caller supplies both the branch number and the object it acts on, and
     * nothing here checks that the two agree.
     */
    public o01z(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    /**
     * Fixes kind at 13, so a click invokes this callback directly. A null callback makes the click
     * throw NullPointerException, unlike kind 14, which checks for null.
     */
    public o01z(Callback callback) {
        this.kind = 13;
        this.target = callback;
    }

    /**
     * Each case returns right after its action. The whole switch sits in one try, so exceptions of
     * any type thrown by a case, checked ones from the encryption step in kind 9 included, reach
     * the caller through rethrowUndeclared.
     */
    @Override
    public final void onClick(View v) {
        try {
            switch (this.kind) {
                /* Library copy (AppLovin MAX native ad view, Facebook dialog and login, Material date picker clicks), not compiled: it calls members those SDKs keeps internal, and no app code builds this kind.
                case 0:
                    MaxNativeAdView.p011((MaxNativeAd) this.target, v);
                    return;
                case 1:
                    f0_2 dialog = (f0_2) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.cancel();
                    return;
                case 2:
                    a_2 loginHandler = (a_2) this.target;
                    Intrinsics.checkNotNullParameter(loginHandler, "this$0");
                    loginHandler.h();
                    return;
                case 3:
                    ((c) this.target).f();
                    throw null;
                */
                case 4:
                    // Kind 4: the skip listener is cast to NativeInterstitialDelegate and its
                    // activity is finished, so a listener of another SkipClickListener type would
                    // make the click throw ClassCastException.
                    CountdownView countdownView = (CountdownView) this.target;
                    SkipClickListener skipClickListener = countdownView.skipListener;
                    // Clicks before the countdown completes do nothing, and so does a null
                    // listener. It counts as done when finished is set or progress reaches 1.0, so
                    // progress 0.99 with finished false is ignored, while 1.0 closes the activity
                    // even if finished is false.
                    if (skipClickListener != null && (countdownView.finished || countdownView.progress >= 1.0f)) {
                        ((NativeInterstitialDelegate) skipClickListener).activity.finish();
                    }
                    return;
                case 5:
                    // Kind 5: the target's b field is read as the consent checkbox. Its checked
                    // state picks both the accept or reject event name and the value, 1 or 0,
                    // passed to o10j.p011.
                    o10j consentDialog = (o10j) this.target;
                    CompoundButton compoundButton = (CheckBox) consentDialog.b;
                    AdAnalytics.logEvent(compoundButton.isChecked() ? "click_sdk_consent_save_accept" : "click_sdk_consent_save_reject", null);
                    o10j.p011(compoundButton.isChecked() ? 1 : 0);
                    // After the choice is recorded, the shared GdprConsentObserver has flagTwo
                    // cleared and its callback, if set, notified. Both happen before
                    // consentDialog.dismiss() is called, so onDismiss runs ahead of the dismissal.
                    GdprConsentObserver gdprConsentObserver = GdprConsentObserver.getInstance();
                    gdprConsentObserver.flagTwo = false;
                    ConsentDismissCallback consentDismissCallback = gdprConsentObserver.callback;
                    if (consentDismissCallback != null) {
                        consentDismissCallback.onDismiss();
                    }
                    consentDialog.dismiss();
                    return;
                /* Library copy (Material text field end icons: clear text, date item and password toggle), not compiled: it calls members Material Components keeps internal, and no app code builds this kind.
                case 6:
                    ClearInputController clearInputController = (ClearInputController) this.target;
                    EditText editText = clearInputController.inputField;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        clearInputController.notifyCleared();
                        return;
                    }
                    return;
                case 7:
                    ((DayConfigItem) this.target).onSelected();
                    return;
                case 8:
                    B2bAdUnitRegistry b2bAdUnitRegistry = (B2bAdUnitRegistry) this.target;
                    TextView textView = b2bAdUnitRegistry.passwordField;
                    if (textView != null) {
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = b2bAdUnitRegistry.passwordField;
                        if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            b2bAdUnitRegistry.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            b2bAdUnitRegistry.passwordField.setTransformationMethod(null);
                        }
                        if (selectionEnd >= 0) {
                            b2bAdUnitRegistry.passwordField.setSelection(selectionEnd);
                        }
                        b2bAdUnitRegistry.refreshPasswordState();
                        return;
                    }
                    return;
                */
                case 9:
                    // Kind 9: AccountActivity sign-in or registration. The flow runs only when the
                    // continue button's alpha is exactly 1.0; at any other alpha, such as 0.5, the
                    // press returns without touching the form.
                    int defaultInt = AccountActivity.DEFAULT_INT;
                    AccountActivity accountActivity = (AccountActivity) this.target;
                    if (((AccountBinding) accountActivity.getBinding()).continueButton.getAlpha() == 1.0f) {
                        // o02z.t gets the string setting_login_continue_click. Then both error
                        // views go INVISIBLE (4) and both cards go back to the border color, so
                        // errors from a previous attempt are cleared before the new checks run.
                        android.support.v4.media.session.o02z.t(null, "setting_login_continue_click");
                        ((AccountBinding) accountActivity.getBinding()).emailErrorView.setVisibility(4);
                        ((AccountBinding) accountActivity.getBinding()).passwordErrorView.setVisibility(4);
                        ((AccountBinding) accountActivity.getBinding()).emailCard.setCardBackgroundColor(ContextCompat.getColor(accountActivity, R.color.media_content_border));
                        ((AccountBinding) accountActivity.getBinding()).passwordCard.setCardBackgroundColor(ContextCompat.getColor(accountActivity, R.color.media_content_border));
                        // Validation runs only when loadingView is not VISIBLE (0). Otherwise the
                        // press ends after the reset, with no checks and no coroutine launched.
                        if (((AccountBinding) accountActivity.getBinding()).loadingView.getVisibility() != 0) {
                            String email = ((AccountBinding) accountActivity.getBinding()).emailInput.getText().toString();
                            Pattern emailPattern = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$");
                            Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(...)");
                            Intrinsics.checkNotNullParameter(email, "input");
                            // A bad email shows only the email error and colors only the email
                            // card. It returns before the password is read, so with both fields
                            // wrong just the email error appears.
                            if (!emailPattern.matcher(email).matches()) {
                                ((AccountBinding) accountActivity.getBinding()).emailErrorView.setVisibility(0);
                                ((AccountBinding) accountActivity.getBinding()).emailCard.setCardBackgroundColor(ContextCompat.getColor(accountActivity, R.color.account_error));
                                return;
                            }
                            String password = ((AccountBinding) accountActivity.getBinding()).passwordInput.getText().toString();
                            // Password must be eight or more ASCII letters or digits and nothing
                            // else. Abcd1234 passes; abc123 fails on length; abcd-1234 fails on
                            // the hyphen.
                            Pattern passwordPattern = Pattern.compile("^[a-zA-Z0-9]{8,}$");
                            Intrinsics.checkNotNullExpressionValue(passwordPattern, "compile(...)");
                            Intrinsics.checkNotNullParameter(password, "input");
                            // The error text is assigned from resources every time it is shown,
                            // then the password card turns to the error color and the press ends.
                            if (!passwordPattern.matcher(password).matches()) {
                                ((AccountBinding) accountActivity.getBinding()).passwordErrorView.setText(R.string.account_password_error_tips);
                                ((AccountBinding) accountActivity.getBinding()).passwordErrorView.setVisibility(0);
                                ((AccountBinding) accountActivity.getBinding()).passwordCard.setCardBackgroundColor(ContextCompat.getColor(accountActivity, R.color.account_error));
                                return;
                            }
                            // Reached only with both fields valid. Progress is shown and the
                            // keyboard hidden once, before any of the three outcomes below, and
                            // nothing in this method calls setProgressVisible again.
                            accountActivity.setProgressVisible(true);
                            CommonUtils.hideKeyboard(accountActivity);
                            int index = 0;
                            // dispatchLambda holds the activity and email and is the only success
                            // step. It is invoked directly after a local registration or sign-in,
                            // and handed to BackgroundTaskLambda on the review-account path.
                            DispatchLambda dispatchLambda = new DispatchLambda(11, accountActivity, email);
                            // When o05v.c(accountActivity) returns false, AccountFailureCoroutine
                            // is launched on the main dispatcher in the activity's lifecycle
                            // scope, and no credentials are checked. That scope cancels the
                            // coroutine when the activity's lifecycle is destroyed.
                            if (!com.bumptech.glide.o05v.c(accountActivity)) {
                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(accountActivity);
                                CoroutineDispatcher backgroundScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccountFailureCoroutine(accountActivity, null, accountActivity, 5));
                                return;
                            } else if (!SubscriptionState.isReviewAccount(email)) {
                                // CipherUtils.instance is created on first use. If construction
                                // throws, the exception is only printed and instance stays null,
                                // so the cipher access two lines down throws NullPointerException,
                                // which then leaves onClick.
                                if (CipherUtils.instance == null) {
                                    try {
                                        CipherUtils.instance = new CipherUtils();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                CipherUtils cipherUtils = CipherUtils.instance;
                                // The password is taken as UTF-8 bytes, run through the shared
                                // cipher and made into a string by CipherUtils.encode. Only this
                                // string is stored or compared here, never the typed text.
                                byte[] bytes = password.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                String encryptedPassword = CipherUtils.encode(cipherUtils.cipher.doFinal(bytes));
                                ArrayList registeredAccounts = AccountActivity.loadRegisteredAccounts();
                                int size = registeredAccounts.size();
                                Object found;
                                // Linear search for the first entry whose email equals the input,
                                // so with duplicate emails the earliest wins. index is read and
                                // then advanced; once it reaches size, found is set to null. An
                                // empty list therefore yields null without calling get.
                                do {
                                    if (index >= size) {
                                        found = null;
                                        break;
                                    }
                                    found = registeredAccounts.get(index);
                                    index++;
                                } while (!Intrinsics.areEqual(((ErrorCodeEntry) found).email, email));
                                ErrorCodeEntry errorCodeEntry = (ErrorCodeEntry) found;
                                // No match means a new account. The entry is appended, the whole
                                // list is written back as Gson JSON under key_register_account,
                                // key_account_sign_in is set to 2, and the success step runs. With
                                // two stored accounts, the saved JSON afterwards holds three.
                                if (errorCodeEntry == null) {
                                    MMKV mmkv = MMKV.defaultMMKV();
                                    registeredAccounts.add(new ErrorCodeEntry(email, encryptedPassword));
                                    mmkv.putString("key_register_account", new Gson().toJson(registeredAccounts));
                                    mmkv.putInt("key_account_sign_in", 2);
                                    dispatchLambda.invoke();
                                    return;
                                } else if (Intrinsics.areEqual(errorCodeEntry.email, email) && Intrinsics.areEqual(errorCodeEntry.passwordHash, encryptedPassword)) {
                                    // A successful sign-in only sets key_account_sign_in to 2; the
                                    // stored account list is left unchanged.
                                    MMKV.defaultMMKV().putInt("key_account_sign_in", 2);
                                    dispatchLambda.invoke();
                                    return;
                                } else {
                                    // A wrong password for a known email launches
                                    // AccountActionCoroutine with 3 on the main dispatcher,
                                    // whereas the review-account failure below passes 2.
                                    LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(accountActivity);
                                    CoroutineDispatcher backgroundScheduler2 = kotlinx.coroutines.Dispatchers.getDefault();
                                    BuildersKt.launch(scope2, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccountActionCoroutine(accountActivity, null, 3));
                                    return;
                                }
                            } else {
                                // Same first-use creation of CipherUtils.instance as above, with
                                // the same NullPointerException outcome if construction fails.
                                if (CipherUtils.instance == null) {
                                    try {
                                        CipherUtils.instance = new CipherUtils();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                CipherUtils cipherUtils2 = CipherUtils.instance;
                                // This test always passes here, because the branch is only entered
                                // when isReviewAccount is true. The encoded password is then
                                // compared with the fixed string, and only an exact match
                                // continues.
                                if (SubscriptionState.isReviewAccount(email)) {
                                    byte[] bytes2 = password.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                    // On a match, BackgroundTaskLambda is launched on the IO
                                    // dispatcher with the email, the success step and the
                                    // activity. Nothing is added to the local account list on this
                                    // path.
                                    if (Intrinsics.areEqual(CipherUtils.encode(cipherUtils2.cipher.doFinal(bytes2)), "8afdc7dc36929a7cce2780ccfc969aeb")) {
                                        LifecycleCoroutineScope scope3 = LifecycleOwnerKt.getLifecycleScope(accountActivity);
                                        CoroutineDispatcher backgroundScheduler3 = kotlinx.coroutines.Dispatchers.getDefault();
                                        BuildersKt.launch(scope3, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundTaskLambda(email, dispatchLambda, accountActivity, null, 21));
                                        return;
                                    }
                                }
                                // Reached when the encoded password differs from the fixed string.
                                // AccountActionCoroutine is launched with 2 on the main
                                // dispatcher.
                                LifecycleCoroutineScope scope4 = LifecycleOwnerKt.getLifecycleScope(accountActivity);
                                CoroutineDispatcher backgroundScheduler4 = kotlinx.coroutines.Dispatchers.getDefault();
                                BuildersKt.launch(scope4, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AccountActionCoroutine(accountActivity, null, 2));
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                case 10:
                    // Kind 10: o02z.t gets a Bundle with cate set to More and the string
                    // swap_seeall_click. Then RefaceMoreDetailActivity starts from the reface
                    // screen with an Intent that carries no extras.
                    RefaceActivity refaceActivity = (RefaceActivity) this.target;
                    int refaceDefault = RefaceActivity.DEFAULT_VALUE;
                    Bundle bundle = new Bundle();
                    bundle.putString("cate", "More");
                    android.support.v4.media.session.o02z.t(bundle, "swap_seeall_click");
                    refaceActivity.startActivity(new Intent(refaceActivity, RefaceMoreDetailActivity.class));
                    return;
                case 11:
                    // Kind 11: animates the active drag controller to its maxTranslationY. This
                    // happens only when isDragEnabled is true, a panel controller exists, it has
                    // an active drag controller, and that controller is enabled; if any of these
                    // is missing, the click does nothing.
                    ObvoVanResultActivity obvoVanResultActivity = (ObvoVanResultActivity) this.target;
                    if (obvoVanResultActivity.isDragEnabled()) {
                        DraviTraPanelController draviTraPanelController = obvoVanResultActivity.getSlidePanelController();
                        if (draviTraPanelController != null) {
                            PanelDragController panelDragController = draviTraPanelController.activeDrag;
                            if (panelDragController != null && panelDragController.enabled) {
                                panelDragController.animateTo(panelDragController.maxTranslationY);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 12:
                    // Kind 12: the same panel animation as kind 11, on the video result screen. It
                    // is gated by tryMoreShown instead of isDragEnabled, with the same chain of
                    // null and enabled checks.
                    VideoResultActivity videoResultActivity = (VideoResultActivity) this.target;
                    if (videoResultActivity.tryMoreShown) {
                        DraviTraPanelController draviTraPanelController2 = videoResultActivity.tryMorePanel;
                        if (draviTraPanelController2 != null) {
                            PanelDragController panelDragController2 = draviTraPanelController2.activeDrag;
                            if (panelDragController2 != null && panelDragController2.enabled) {
                                panelDragController2.animateTo(panelDragController2.maxTranslationY);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 13:
                    // Kind 13 calls invoke with no null check; kind 14 below is the null-tolerant
                    // form.
                    Callback launcherCallback = (Callback) this.target;
                    int initialVisibility = AnimateInlineStatusView.initialVisibility;
                    ((Callback) launcherCallback).invoke();
                    return;
                case 14:
                    // Kind 14: a null callback turns the click into a no-op instead of an
                    // exception.
                    Callback callback = (Callback) this.target;
                    int initialVisibility2 = AnimateInlineStatusView.initialVisibility;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                case 15:
                    // Kind 15 runs the overlay's closeClickListener when one is set. The overlay
                    // is not hidden or removed here.
                    kotlin.jvm.functions.Function0 callback2 = ((PromotionTimerOverlay) this.target).closeClickListener;
                    if (callback2 != null) {
                        callback2.invoke();
                        return;
                    }
                    return;
                case 16:
                    // Kind 16: one listener serves all five star views and tells them apart by
                    // v.getId(). Tapping star n paints stars 1 to n green and the rest grey, then
                    // reports the matching StarRating. Tapping star 3, for example, gives green,
                    // green, green, grey, grey and StarRating.THREE.
                    RateUsStarsView rateUsStarsView = (RateUsStarsView) this.target;
                    int defaultFlags = RateUsStarsView.DEFAULT_FLAGS;
                    int id = v.getId();
                    int greenStar = R.drawable.ic_green_five_star;
                    // Star 1 alone turns green and the other four grey. Each star field is checked
                    // in order, 1 to 5; an unassigned one throws
                    // UninitializedPropertyAccessException naming it, which stops the repaint
                    // part-way and reports nothing.
                    if (id == R.id.iv_star_1) {
                        ImageView imageView = rateUsStarsView.star1;
                        if (imageView != null) {
                            imageView.setImageResource(greenStar);
                            ImageView imageView2 = rateUsStarsView.star2;
                            if (imageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star2");
                                throw null;
                            }
                            int greyStar = R.drawable.ic_grey_five_star;
                            imageView2.setImageResource(greyStar);
                            ImageView imageView3 = rateUsStarsView.star3;
                            if (imageView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star3");
                                throw null;
                            }
                            imageView3.setImageResource(greyStar);
                            ImageView imageView4 = rateUsStarsView.star4;
                            if (imageView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star4");
                                throw null;
                            }
                            imageView4.setImageResource(greyStar);
                            ImageView imageView5 = rateUsStarsView.star5;
                            if (imageView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star5");
                                throw null;
                            }
                            imageView5.setImageResource(greyStar);
                            // The rating listener is cast to RequestHandler, so a listener of
                            // another OnStarClickListener type throws ClassCastException. A null
                            // listener means the stars change but no rating is reported.
                            OnStarClickListener onStarClickListener = rateUsStarsView.onStarClickListener;
                            if (onStarClickListener != null) {
                                ((RequestHandler) onStarClickListener).showRateUs(StarRating.ONE);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("star1");
                        throw null;
                    } else if (id == R.id.iv_star_2) {
                        ImageView imageView6 = rateUsStarsView.star1;
                        if (imageView6 != null) {
                            imageView6.setImageResource(greenStar);
                            ImageView imageView7 = rateUsStarsView.star2;
                            if (imageView7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star2");
                                throw null;
                            }
                            imageView7.setImageResource(greenStar);
                            ImageView imageView8 = rateUsStarsView.star3;
                            if (imageView8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star3");
                                throw null;
                            }
                            imageView8.setImageResource(R.drawable.ic_grey_five_star);
                            ImageView imageView9 = rateUsStarsView.star4;
                            if (imageView9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star4");
                                throw null;
                            }
                            imageView9.setImageResource(R.drawable.ic_grey_five_star);
                            ImageView imageView10 = rateUsStarsView.star5;
                            if (imageView10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star5");
                                throw null;
                            }
                            imageView10.setImageResource(R.drawable.ic_grey_five_star);
                            OnStarClickListener onStarClickListener2 = rateUsStarsView.onStarClickListener;
                            if (onStarClickListener2 != null) {
                                ((RequestHandler) onStarClickListener2).showRateUs(StarRating.TWO);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("star1");
                        throw null;
                    } else if (id == R.id.iv_star_3) {
                        ImageView imageView11 = rateUsStarsView.star1;
                        if (imageView11 != null) {
                            imageView11.setImageResource(greenStar);
                            ImageView imageView12 = rateUsStarsView.star2;
                            if (imageView12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star2");
                                throw null;
                            }
                            imageView12.setImageResource(greenStar);
                            ImageView imageView13 = rateUsStarsView.star3;
                            if (imageView13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star3");
                                throw null;
                            }
                            imageView13.setImageResource(greenStar);
                            ImageView imageView14 = rateUsStarsView.star4;
                            if (imageView14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star4");
                                throw null;
                            }
                            imageView14.setImageResource(R.drawable.ic_grey_five_star);
                            ImageView imageView15 = rateUsStarsView.star5;
                            if (imageView15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star5");
                                throw null;
                            }
                            imageView15.setImageResource(R.drawable.ic_grey_five_star);
                            OnStarClickListener onStarClickListener3 = rateUsStarsView.onStarClickListener;
                            if (onStarClickListener3 != null) {
                                ((RequestHandler) onStarClickListener3).showRateUs(StarRating.THREE);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("star1");
                        throw null;
                    } else if (id == R.id.iv_star_4) {
                        ImageView imageView16 = rateUsStarsView.star1;
                        if (imageView16 != null) {
                            imageView16.setImageResource(greenStar);
                            ImageView imageView17 = rateUsStarsView.star2;
                            if (imageView17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star2");
                                throw null;
                            }
                            imageView17.setImageResource(greenStar);
                            ImageView imageView18 = rateUsStarsView.star3;
                            if (imageView18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star3");
                                throw null;
                            }
                            imageView18.setImageResource(greenStar);
                            ImageView imageView19 = rateUsStarsView.star4;
                            if (imageView19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star4");
                                throw null;
                            }
                            imageView19.setImageResource(greenStar);
                            ImageView imageView20 = rateUsStarsView.star5;
                            if (imageView20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star5");
                                throw null;
                            }
                            imageView20.setImageResource(R.drawable.ic_grey_five_star);
                            OnStarClickListener onStarClickListener4 = rateUsStarsView.onStarClickListener;
                            if (onStarClickListener4 != null) {
                                ((RequestHandler) onStarClickListener4).showRateUs(StarRating.FOUR);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("star1");
                        throw null;
                    } else if (id == R.id.iv_star_5) {
                        ImageView imageView21 = rateUsStarsView.star1;
                        if (imageView21 != null) {
                            imageView21.setImageResource(greenStar);
                            ImageView imageView22 = rateUsStarsView.star2;
                            if (imageView22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star2");
                                throw null;
                            }
                            imageView22.setImageResource(greenStar);
                            ImageView imageView23 = rateUsStarsView.star3;
                            if (imageView23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star3");
                                throw null;
                            }
                            imageView23.setImageResource(greenStar);
                            ImageView imageView24 = rateUsStarsView.star4;
                            if (imageView24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star4");
                                throw null;
                            }
                            imageView24.setImageResource(greenStar);
                            ImageView imageView25 = rateUsStarsView.star5;
                            if (imageView25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("star5");
                                throw null;
                            }
                            imageView25.setImageResource(greenStar);
                            OnStarClickListener onStarClickListener5 = rateUsStarsView.onStarClickListener;
                            if (onStarClickListener5 != null) {
                                ((RequestHandler) onStarClickListener5).showRateUs(StarRating.FIVE);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("star1");
                        throw null;
                    } else {
                        // A view id matching none of the five stars leaves every image as it was
                        // and reports no rating.
                        return;
                    }
                /* Library copy (media3 player controls: settings, track selection and overflow animation), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
                case 17:
                    ControlsView.onButtonClicked((ControlsView) this.target);
                    return;
                case 18:
                    AudioTrackAdapter audioTrackAdapter = (AudioTrackAdapter) this.target;
                    ControlsView controlsView = audioTrackAdapter.controlsView;
                    PlaybackHandle playbackHandle = controlsView.player;
                    if (playbackHandle != null && ((androidx.fragment.app.c) playbackHandle).f(29)) {
                        TrackSelectionConfig trackSelectionConfig = ((PlaybackEngine) controlsView.player).getTrackSelectionConfig();
                        PlaybackHandle playbackHandle2 = controlsView.player;
                        trackSelectionConfig.getClass();
                        TrackSelectionConfigBuilder builder = new TrackSelectionConfigBuilder(trackSelectionConfig);
                        builder.resetType(1);
                        builder.setTypeFlag(1);
                        ((PlaybackEngine) playbackHandle2).setTrackSelectionConfig(new TrackSelectionConfig(builder));
                        SettingsAdapter settingsAdapter = controlsView.settingsAdapter;
                        String string = controlsView.getResources().getString(R.string.exo_track_selection_auto);
                        String[] strArr = settingsAdapter.subtexts;
                        strArr[1] = string;
                        controlsView.settingsWindow.dismiss();
                        return;
                    }
                    return;
                case 19:
                    SettingViewHolder settingViewHolder = (SettingViewHolder) this.target;
                    ControlsView controlsView2 = settingViewHolder.controlsView;
                    int bindingAdapterPosition = settingViewHolder.getBindingAdapterPosition();
                    View view = controlsView2.anchorView;
                    if (bindingAdapterPosition == 0) {
                        SpeedAdapter speedAdapter = controlsView2.speedAdapter;
                        view.getClass();
                        controlsView2.displaySettingsWindow(speedAdapter, view);
                        return;
                    } else if (bindingAdapterPosition == 1) {
                        AudioTrackAdapter audioTrackAdapter2 = controlsView2.audioTrackAdapter;
                        view.getClass();
                        controlsView2.displaySettingsWindow(audioTrackAdapter2, view);
                        return;
                    } else {
                        controlsView2.settingsWindow.dismiss();
                        return;
                    }
                case 20:
                    TextTrackAdapter textTrackAdapter = (TextTrackAdapter) this.target;
                    ControlsView controlsView3 = textTrackAdapter.controlsView;
                    PlaybackHandle playbackHandle3 = controlsView3.player;
                    if (playbackHandle3 != null && ((androidx.fragment.app.c) playbackHandle3).f(29)) {
                        TrackSelectionConfig trackSelectionConfig2 = ((PlaybackEngine) controlsView3.player).getTrackSelectionConfig();
                        PlaybackHandle playbackHandle4 = controlsView3.player;
                        trackSelectionConfig2.getClass();
                        TrackSelectionConfigBuilder builder2 = new TrackSelectionConfigBuilder(trackSelectionConfig2);
                        builder2.resetType(3);
                        builder2.flags = -3;
                        ((PlaybackEngine) playbackHandle4).setTrackSelectionConfig(new TrackSelectionConfig(builder2));
                        controlsView3.settingsWindow.dismiss();
                        return;
                    }
                    return;
                case 21:
                    ControlsAnimator controlsAnimator = (ControlsAnimator) this.target;
                    controlsAnimator.onInteraction();
                    if (v.getId() == R.id.exo_overflow_show) {
                        controlsAnimator.showOverflowAnimator.start();
                        return;
                    } else if (v.getId() == R.id.exo_overflow_hide) {
                        controlsAnimator.hideOverflowAnimator.start();
                        return;
                    } else {
                        return;
                    }
                */
                default:
                    // Any kind other than 4, 5 and 9 to 16 lands here, so target must be an
                    // OptionDialog whose binding is a TaskRunner. The task runs before dismiss, so
                    // if run throws, the dialog is not dismissed.
                    OptionDialog optionDialog = (OptionDialog) this.target;
                    ((TaskRunner) optionDialog.binding).run();
                    optionDialog.dismiss();
                    return;
            }
        } catch (Throwable th) {
            // Whatever a case threw is passed on unwrapped. rethrowUndeclared never returns
            // normally; the throw keyword only lets the compiler see that this path ends here.
            throw rethrowUndeclared(th);
        }
    }

    // Lets checked exceptions (e.g. from Cipher.doFinal) pass through onClick unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable itself is
        // thrown. At the call site T is inferred as RuntimeException, since onClick declares no
        // checked exceptions, which lets checked ones pass without a throws clause.
        throw (T) thrown;
    }
}
