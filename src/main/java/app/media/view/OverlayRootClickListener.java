package app.media.view;

import android.view.View;

public final class OverlayRootClickListener implements View.OnClickListener {

    // Swallows clicks on the overlay root; taps are handled in the overlay's onTouchEvent
    @Override
    public final void onClick(View view) {
        int inset = PromotionTimerOverlay.STATUS_BAR_INSET;
    }
}
