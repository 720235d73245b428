/*
 * Builds the about screen. createBinding inflates the layout and gathers its views into an
 * AboutBinding. initViews then reads that binding through getBinding to set the toolbar title and
 * the version label, add two long-press handlers and the privacy-settings entry, and show two
 * tappable legal links. createBinding looks up each required view in a fixed order and stops at
 * the first missing one, so the thrown message names exactly that view. The privacy-settings row
 * is shown only when ConsentManager.isSubjectToGdpr is set. Its click, like the toolbar icon's,
 * goes to an AboutClickHandler chosen by an integer case.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.ConsentManager;

import androidx.viewbinding.ViewBinding;

import app.callbacks.AboutClickHandler;
import app.callbacks.ActivityHolder;
import app.callbacks.BaseActivity;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.core.FeatureProvider;

import app.databinding.AboutBinding;

import dialog.ProcessingDialog;

import views.ViewFinder;

import app.network.RequestHandler;

public final class AboutActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // i always holds the id of the view about to be looked up. When a lookup returns null,
        // control falls out of the nested ifs with i still naming the missing view, and the
        // exception below reports it.
        int i = R.id.app_name;
        // The app_name view, like tmp_tv further down, is only checked for presence and is not
        // passed into the binding.
        final TextView textView = (TextView) ViewFinder.findChild(R.id.app_name, inflate);
        if (textView != null) {
            i = R.id.logo;
            final ImageView imageView = (ImageView) ViewFinder.findChild(R.id.logo, inflate);
            if (imageView != null) {
                i = R.id.main_toolbar;
                final View child = ViewFinder.findChild(R.id.main_toolbar, inflate);
                if (child != null) {
                    // The toolbar's subviews are wrapped by RequestHandler.bind into one object.
                    // initViews uses its helper field as the title TextView and its state field as
                    // the clickable ImageView.
                    final RequestHandler bind = RequestHandler.bind(child);
                    i = R.id.privacy_policy;
                    final TextView textView2 = (TextView) ViewFinder.findChild(R.id.privacy_policy, inflate);
                    if (textView2 != null) {
                        i = R.id.privacy_settings;
                        final TextView textView3 = (TextView) ViewFinder.findChild(R.id.privacy_settings, inflate);
                        if (textView3 != null) {
                            i = R.id.tmp_tv;
                            final TextView textView4 = (TextView) ViewFinder.findChild(R.id.tmp_tv, inflate);
                            if (textView4 != null) {
                                i = R.id.token_tv;
                                final TextView textView5 = (TextView) ViewFinder.findChild(R.id.token_tv, inflate);
                                if (textView5 != null) {
                                    i = R.id.user_agreement;
                                    final TextView textView6 = (TextView) ViewFinder.findChild(R.id.user_agreement, inflate);
                                    if (textView6 != null) {
                                        i = R.id.version;
                                        final TextView textView7 = (TextView) ViewFinder.findChild(R.id.version, inflate);
                                        if (textView7 != null) {
                                            // Reached only when every lookup above succeeded; the
                                            // inflated root must be a ConstraintLayout or this
                                            // cast throws.
                                            return new AboutBinding((ConstraintLayout) inflate, imageView, bind, textView2, textView3, textView5, textView6, textView7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id left in i, for example
        // the version id when every earlier view was found.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        final AboutBinding binding = (AboutBinding) this.getBinding();
        ((TextView) binding.toolbar.helper).setText(this.getString(R.string.about));
        final AboutBinding binding2 = (AboutBinding) this.getBinding();
        CommonUtils.setOnClickAction((ImageView) binding2.toolbar.state, new AboutClickHandler(this, 0));
        final AboutBinding binding3 = (AboutBinding) this.getBinding();
        binding3.version.setText("v1.7.4");
        final AboutBinding binding4 = (AboutBinding) this.getBinding();
        // ProcessingDialog.setLongClick ties the version label to ActivityHolder case 0, passing
        // 20000L and a fixed string. The logo below gets the same treatment with 15000L, no string
        // and case 1.
        ProcessingDialog.setLongClick(binding4.version, 20000L, "Y29tLmFpLmF2YXRhci5mYWNlLnBvcnRyYWl0LmFwcA==", new ActivityHolder(this, 0));
        final AboutBinding binding5 = (AboutBinding) this.getBinding();
        ProcessingDialog.setLongClick(binding5.logo, 15000L, null, new ActivityHolder(this, 1));
        final AboutBinding binding6 = (AboutBinding) this.getBinding();
        final TextView privacySettings = binding6.privacySettings;
        final AboutBinding binding7 = (AboutBinding) this.getBinding();
        // 8 = underline text flag
        privacySettings.setPaintFlags(binding7.userAgreement.getPaintFlags() | 8);
        FeatureProvider.getInstance();
        int visibility;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so outside GDPR the privacy-settings
        // row takes no space in the layout.
        if (ConsentManager.isSubjectToGdpr) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        privacySettings.setVisibility(visibility);
        CommonUtils.setOnClickAction(privacySettings, new AboutClickHandler(this, 1));
        final String string = this.getString(R.string.user_agreement);
        final SpannableString spannableString = new SpannableString(string);
        // A link span in a TextView responds to taps only once LinkMovementMethod is set, which is
        // why each setText of a spanned string here is followed by setMovementMethod.
        CommonUtils.addLinkSpan(spannableString, this, string, R.string.user_agreement, "https://legal.example/terms-of-use", R.color.primary_purple_color);
        final AboutBinding binding8 = (AboutBinding) this.getBinding();
        binding8.userAgreement.setText(spannableString);
        final AboutBinding binding9 = (AboutBinding) this.getBinding();
        binding9.userAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        final String string2 = this.getString(R.string.privacy_policy);
        final SpannableString spannableString2 = new SpannableString(string2);
        CommonUtils.addLinkSpan(spannableString2, this, string2, R.string.privacy_policy, "https://legal.example/privacy-policy", R.color.primary_purple_color);
        final AboutBinding binding10 = (AboutBinding) this.getBinding();
        binding10.privacyPolicy.setText(spannableString2);
        final AboutBinding binding11 = (AboutBinding) this.getBinding();
        binding11.privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
