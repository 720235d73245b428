/*
 * Field-less singleton state; equals isn't overridden, so instances compare by identity.
 */
package app.tools;

public final class ConstraintsMet extends ConstraintsState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
