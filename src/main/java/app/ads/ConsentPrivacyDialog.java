/*
 * Builds the consent privacy dialog. Back presses and outside touches cannot cancel it, so the
 * user must press accept or more, which ConsentClickListener handles with action codes 0 and 1.
 * The body text is a format string filled with the app's label.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import ads.analytics.AdAnalytics;

import com.ai.avatar.face.portrait.app.R;

public final class ConsentPrivacyDialog extends Dialog {
    public ConsentPrivacyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        this.requestWindowFeature(1);
        AdAnalytics.logEvent("show_sdk_consent_privacy", null);
        this.setContentView(R.layout.prilaren_consent_privacy_fragment);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        String appName = context.getString(R.string.prilaren_consent_privacy_app_name_default);
        String f = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            f = (String) packageManager.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            f = "";
        }
        // The default name from resources is kept when the label lookup fails or returns an empty
        // string.
        if (!TextUtils.isEmpty(f)) {
            appName = f;
        }

        // The content string must take one format argument, which receives the app name.
        String consentContent = context.getString(R.string.prilaren_consent_privacy_content);
        ((AppCompatTextView) this.findViewById(R.id.prilaren_consent_privacy_content)).setText(String.format(consentContent, appName));
        this.findViewById(R.id.prilaren_consent_privacy_accept).setOnClickListener(new ConsentClickListener(this, 0));
        this.findViewById(R.id.prilaren_consent_privacy_more).setOnClickListener(new ConsentClickListener(this, 1));
    }
}
