/*
 * Mutable consent holder: the consent information, whether consent is required, and an extras
 * bundle preset with platform set to google.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class ConsentState {
    public ConsentInformation consentInformation;
    public boolean consentRequired;
    public final Bundle consentExtras = BundleKt.bundleOf(new Pair("platform", "google"));
}
