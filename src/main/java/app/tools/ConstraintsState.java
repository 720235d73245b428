/*
 * Empty base type that ConstraintsMet and ConstraintsNotMet extend.
 */
package app.tools;

public abstract class ConstraintsState {
}
