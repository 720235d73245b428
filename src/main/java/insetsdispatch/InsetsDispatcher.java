package insetsdispatch;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

/**
 * Hands the window's insets on to its consumers; the last values are kept so that a pass with
 * unchanged insets touches no consumer.
 */
public final class InsetsDispatcher {
    public final ArrayList<InsetsConsumer> consumers = new ArrayList<>();
    public Insets systemInsets = Insets.NONE;
    public Insets ignoringVisibilityInsets = Insets.NONE;
}
