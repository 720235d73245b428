/*
 * Provides static bodies for IntPredicate's and, or and negate: and/or wrap both predicates in a
 * CombinedIntPredicate with a mode flag, while negate wraps one in a NegatingIntPredicate.
 */
package j$.util.function;

import j$.util.Objects;
import j$.util.NegatingIntPredicate;

import java.util.function.IntPredicate;

public final class IntPredicate$_CC {
    public static IntPredicate $default$and(IntPredicate predicate, IntPredicate other) {
        // Checks other for null here, before it is wrapped, rather than on first test.
        Objects.requireNonNull(other);
        // mode 1: both predicates must match
        return new CombinedIntPredicate(predicate, other, 1);
    }

    public static IntPredicate $default$negate(IntPredicate predicate) {
        return new NegatingIntPredicate(1, predicate);
    }

    public static IntPredicate $default$or(IntPredicate predicate, IntPredicate other) {
        Objects.requireNonNull(other);
        // mode 0: either predicate may match
        return new CombinedIntPredicate(predicate, other, 0);
    }
}
