/*
 * Declares an empty final class with no members, so it carries no state or behavior.
 */
package app.util2;

public final class Placeholder {}
