package app.navigation;

import app.mediation.AdNetwork;

/** The mediation codes of ad_sdk_config: 1 is MAX, 2 is AdMob. */
public final class MediationMapper {
    private MediationMapper() {
    }

    public static boolean isValidCode(int code) {
        return code == 1 || code == 2;
    }

    /** The network of a valid code; any other code throws IllegalArgumentException. */
    public static AdNetwork fromCode(int code) {
        if (code == 1) {
            return AdNetwork.MAX;
        }
        if (code == 2) {
            return AdNetwork.ADMOB;
        }
        throw new IllegalArgumentException("unknown mediation code " + code);
    }
}
