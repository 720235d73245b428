/*
 * Static accessors that give code emitting layout nodes with an explicit Composer the node
 * factory, the node setters and the Box, Column and Row measure policies from Compose UI. The
 * setters are Function2 values for Updater.set, which ComposeBridge.setNode and setKeyHash call,
 * and they apply to a node made by the factory from constructor.
 */
package app.coins.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node pieces that Compose publishes for inlined code only (internal to Kotlin callers,
 * public to Java), for the shop's Kotlin code that emits its nodes with an explicit Composer.
 */
public final class ComposeNodes {
    /**
     * Holds only static members; the private constructor keeps it from being instantiated.
     */
    private ComposeNodes() {
    }

    /**
     * Factory of a new layout node, for the Composer's node-creation step that comes before any
     * setter is applied.
     */
    public static Function0 constructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2 setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2 setLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    /**
     * Meant for ComposeBridge.setKeyHash, together with the Int that ComposeBridge.foldHash makes
     * from the 64-bit compound key hash.
     */
    public static Function2 setCompositeKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2 setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    /**
     * Compose may hand back a shared cached policy for this alignment and flag rather than build a
     * new one.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Takes the composer and changed bits because Compose remembers the policy in the composition
     * across recompositions.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** BoxScope.align on [modifier]. */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        // This has an effect only on a child that a Box policy measures, such as one from
        // boxPolicy.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
