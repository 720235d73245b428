// Stand-in for Google User Messaging Platform (user-messaging-platform, not served): a consent form (none is shown here).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
