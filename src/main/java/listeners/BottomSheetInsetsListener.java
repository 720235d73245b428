package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets of a bottom sheet, picked by kind. Kind 19: the sheet keeps its content above the
 * navigation bar by taking the bar's height as bottom padding. The insets are passed on unchanged.
 */
public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public BottomSheetInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            default: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
                return insets;
            }
        }
    }
}
