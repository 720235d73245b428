package runtime;

import androidx.compose.runtime.Composer;

import app.coins.ui.ComposeBridge;

import kotlin.jvm.functions.Function2;

/**
 * The Updater calls of the order history's Java layout code (Compose publishes them under hyphenated
 * JVM names that Java cannot call): each writes a value into the current layout node.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** Updater.set: writes value into the current node through block when it changed. */
    public static void set(Object value, Composer composer, Function2 block) {
        ComposeBridge.setNode(value, composer, block);
    }

    /** Updater.set of the compound key hash, as ComposeUiNode.SetCompositeKeyHash takes it. */
    public static void setCompositeKeyHash(Composer composer, int keyHash, Function2 block) {
        ComposeBridge.setKeyHash(composer, keyHash, block);
    }
}
