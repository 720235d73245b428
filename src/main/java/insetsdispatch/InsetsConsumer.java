package insetsdispatch;

import androidx.core.graphics.Insets;

/**
 * A view part that follows the window's system-bar insets; applyInsets runs after both values are set.
 */
public abstract class InsetsConsumer {
    public Insets systemInsets = Insets.NONE;
    public Insets ignoringVisibilityInsets = Insets.NONE;

    public abstract void applyInsets();
}
