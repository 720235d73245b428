package app.ads;

import android.os.Bundle;

import com.applovin.impl.x8_2;
import com.google.android.ump.ConsentInformation;

/**
 * Mutable consent holder. Information and the required flag are filled in after construction.
 */
public final class ConsentState {
    public ConsentInformation consentInformation;
    public boolean consentRequired;
    public final Bundle consentExtras = x8_2.p100("platform", "google");
}
