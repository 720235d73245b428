/*
 * A singleton preference listener that mirrors the gdpr_status preference into AppLovin's
 * user-consent setting when that key changes. It then unregisters itself from CommonPrefs, so each
 * registration handles one change. ConsentClickListener uses its callback and flagTwo when the
 * user accepts.
 */
package app.ads;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.mediation.AdConfig;
import com.applovin.sdk.AppLovinPrivacySettings;

import java.util.HashSet;

public final class GdprConsentObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static volatile GdprConsentObserver instance;
    public ConsentDismissCallback callback;
    public final HashSet listeners = new HashSet<>();
    public boolean flagOne = false;
    public boolean flagTwo = false;

    public static GdprConsentObserver getInstance() {
        if (instance == null) {
            synchronized (GdprConsentObserver.class) {
                if (instance == null) {
                    instance = new GdprConsentObserver();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreference, String key) {
        // Changes to any other key are ignored and leave the listener registered.
        if (!TextUtils.equals("gdpr_status", key)) {
            return;
        }
        int v = CommonPrefs.prefs.getInt("gdpr_status", -1);
        // Status 0 withholds consent and 1 grants it. The default -1 for a missing value, and any
        // other value, leave AppLovin untouched.
        if (v == 0) {
            AppLovinPrivacySettings.setHasUserConsent(false, AdConfig.getContext());
        } else if (v == 1) {
            AppLovinPrivacySettings.setHasUserConsent(true, AdConfig.getContext());
        }

        synchronized (this) {
            for (Object o : this.listeners) {
                if (o != null) {
                    throw new ClassCastException();
                }
                if (v == -1) {
                    throw null;
                }
                if (v == 0) {
                    throw null;
                }
                if (v == 1) {
                    throw null;
                }
            }
        }
        // Unregistering happens even when the stored value is neither 0 nor 1.
        CommonPrefs.prefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
