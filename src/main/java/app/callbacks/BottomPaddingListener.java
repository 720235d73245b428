package app.callbacks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Sets a view's bottom padding to {@code value} plus the bottom inset of type mask 130
 * (navigation bars and display cutout), keeping the other paddings.
 *
 * <p>Also serves as a player event: mode 1 reports {@code value} as the new repeat mode, mode 2
 * reports a position discontinuity with reason {@code value} to an analytics listener.</p>
 */
public final class BottomPaddingListener implements OnApplyWindowInsetsListener, ListenerSet.Event<Object> {

    /** Selects which event body runs. */
    public final int mode;

    public final int value;

    public AnalyticsListener.EventTime eventTime;
    public Player.PositionInfo oldPosition;
    public Player.PositionInfo newPosition;

    /** Player event form: the discontinuity's event time, reason and the positions before and after. */
    public BottomPaddingListener(AnalyticsListener.EventTime eventTime, int r, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.mode = 2;
        this.value = r;
        this.eventTime = eventTime;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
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
        // Mode 1 needs a Player.Listener argument and other modes an AnalyticsListener; the wrong
        // type throws ClassCastException.
        switch (this.mode) {
            case 1: {
                int r = this.value;
                Player.Listener call = (Player.Listener) callIt;
                call.onRepeatModeChanged(r);
                return;
            }
            default: {
                int r = this.value;
                AnalyticsListener listener = (AnalyticsListener) callIt;
                // A reason of 1 is a seek; the listener keeps the latest reason.
                listener.onPositionDiscontinuity(eventTime, r);
                listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, r);
            }
        }
    }
}
