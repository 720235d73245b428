package app.splash;

/**
 * The object the splash screen's factory creates (CaseCallback case 4 returns a new one on each
 * call). No member of it is called anywhere in the app.
 */
public final class SplashHelper {
}
