package app.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view by its initial padding plus the insets of type mask 647; the bottom uses the
 * larger of those and the IME inset. Left and top insets are skipped when
 * {@link BaseActivity#isMainScreen()} is true.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    /** Hosting activity. */
    public final BaseActivity base;

    /** Initial bottom padding. */
    public final int bottom;

    /** Initial left padding. */
    public final int left;

    /** Initial right padding. */
    public final int right;

    /** Initial top padding. */
    public final int top;

    public InsetsPaddingListener(BaseActivity base, int left, int top, int right, int bottom) {
        this.base = base;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets barInsets = insets.getInsets(647);
        int horzRight = barInsets.right;
        Insets imeInsets = insets.getInsets(8);
        // The bottom takes the larger inset so the bar and the keyboard don't stack. For example,
        // a bar of 48 and an IME of 300 give 300, not 348.
        int vertMax = Math.max(barInsets.bottom, imeInsets.bottom);
        // On the main screen the left and top insets are skipped, and only the initial left and
        // top padding apply.
        if (this.base.isMainScreen()) {
            v.setPadding(this.left, this.top, this.right + horzRight, this.bottom + vertMax);
        } else {
            v.setPadding(
                    this.left + barInsets.left, this.top + barInsets.top,
                    this.right + horzRight, this.bottom + vertMax
            );
        }
        // The insets are returned unchanged, so other listeners and child views still receive
        // them.
        return insets;
    }
}
