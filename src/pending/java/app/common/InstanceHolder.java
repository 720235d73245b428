/*
 * Exposes one shared InstanceHolder through INSTANCE, created when the class initializes.
 */
package app.common;

public final class InstanceHolder extends LottieAssetKey {
  public static final InstanceHolder INSTANCE = new InstanceHolder();
}
