package app.lambda;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.dialog.AllToolsDialogFragment;

/**
 * Window insets of an edge-to-edge view, picked by kind. Kind 11: the all-tools dialog draws under
 * the status bar, so its panel takes the status bar's height as top padding (the scrim still covers
 * the whole screen). The insets are passed on unchanged.
 */
public final class ViewCallback implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public ViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            default: {
                AllToolsDialogFragment fragment = (AllToolsDialogFragment) this.target;
                // With no view (after onDestroyView) there is nothing to pad.
                if (fragment.binding != null) {
                    View panel = (View) fragment.binding.second;
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    panel.setPadding(panel.getPaddingLeft(), bars.top, panel.getPaddingRight(), panel.getPaddingBottom());
                }
                return insets;
            }
        }
    }
}
