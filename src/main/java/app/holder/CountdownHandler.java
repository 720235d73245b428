package app.holder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ads.CountdownView;

/**
 * Drives a CountdownView on its looper: message 1 counts the seconds down, message 2 moves the progress arc (about 60 times a
 * second) from the view's start time. At zero the view is marked finished and draws its close cross. [kind] is the
 * creator's mode (3 for the native interstitial).
 */
public final class CountdownHandler extends Handler {
    public final CountdownView view;
    public final int kind;

    public CountdownHandler(CountdownView view, Looper looper, int kind) {
        super(looper);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        CountdownView countdown = this.view;
        if (countdown.finished) {
            return;
        }
        switch (msg.what) {
            case 1:
                if (countdown.remainingSeconds > 0) {
                    countdown.remainingSeconds--;
                }
                if (countdown.remainingSeconds <= 0) {
                    countdown.finished = true;
                    countdown.progress = 1.0F;
                    removeMessages(2);
                } else {
                    sendEmptyMessageDelayed(1, 1000L);
                }
                countdown.invalidate();
                return;
            case 2:
                long totalMillis = countdown.totalSeconds * 1000L;
                if (totalMillis > 0) {
                    long elapsed = System.currentTimeMillis() - countdown.timestamp;
                    countdown.progress = Math.min(1.0F, elapsed / (float) totalMillis);
                }
                countdown.invalidate();
                sendEmptyMessageDelayed(2, 16L);
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
