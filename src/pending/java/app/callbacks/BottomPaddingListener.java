package app.callbacks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Sets a view's bottom padding to {@code value} plus the bottom inset of type mask 130
 * (navigation bars and display cutout), keeping the other paddings.
 *
 * <p>Also serves as a player event that passes {@code value} to a listener
 * (mode 1) or stores it on an analytics listener (other modes).</p>
 */
public final class BottomPaddingListener implements OnApplyWindowInsetsListener, m5.o08g {

    /** Selects which event body runs. */
    public final int mode;

    public final int value;

    /** Player event form; only the int argument is kept. */
    public BottomPaddingListener(t5.o01z playerRef, int r, j5.c0_2 presentListener, j5.c0_2 completionListener) {
        this.mode = 2;
        this.value = r;
    }

    /**
     * @param value padding-bottom delta
     */
    public BottomPaddingListener(int value, int mode) {
        this.mode = mode;

        this.value = value;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The bottom is set rather than added to the current padding, so repeated inset passes
        // don't grow it. For example, value 16 and an inset of 48 give 64.
        int imeBottom = insets.getInsets(130).bottom;
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                value + imeBottom
        );
        return insets;
    }

    @Override
    public void invoke(Object callIt) {
        // Mode 1 needs a j5.b0_2 argument and other modes a t5.o06f; the wrong type throws
        // ClassCastException.
        switch (this.mode) {
            case 1: {
                int r = this.value;
                j5.b0_2 call = (j5.b0_2) callIt;
                call.j(r);
                return;
            }
            default: {
                int r = this.value;
                t5.o02z playerRef = (t5.o02z) callIt;
                t5.o06f player = (t5.o06f) playerRef;
                // A value of 1 also sets k. Nothing here clears k, so it stays true after a later
                // value.
                if (r == 1) {
                    player.k = true;
                }
                player.a = r;
            }
        }
    }
}
