/*
 * Stateless PurchaseHolder value, shared through the single INSTANCE.
 */
package app.viewmodel;

public final class IdleEffect extends PurchaseHolder {
    public static final IdleEffect INSTANCE = new IdleEffect();
}
