package install;

/**
 * The installer package names of Google Play.
 */
public final class InstallSources {
    public static final String[] installerPackages = {"com.android.vending", "com.google.android.feedback"};

    private InstallSources() {
    }
}
