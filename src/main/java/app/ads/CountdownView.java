/*
 * Draws a circular countdown: a background disc, a clockwise progress arc starting at the top, and
 * the remaining seconds as centred text, switching to a cross icon once finished is set. Each
 * setter updates its field and paint, then invalidates so the next onDraw uses the new value.
 * setTotalSeconds also cancels pending handler messages and resets the countdown state. The
 * constructor does not create the paints or the handler, so they must be assigned before drawing
 * or calling the setters.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.holder.CountdownHandler;

public final class CountdownView extends View {
    public Paint bgPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Paint iconPaint;
    public int backgroundColor;
    public int progressColor;
    public int textColor;
    public int iconColor;
    public float textSize;
    public float strokeWidth;
    public int totalSeconds;
    public int remainingSeconds;
    public String textFormat;
    public float iconSize;
    /** The stroke width of the close cross. */
    public float iconStrokeWidth;
    /** Whether the ad may be closed before the countdown ends. */
    public boolean skippable;
    public float padding;
    public boolean finished;
    /**
     * The elapsed fraction used for the arc sweep; onDraw multiplies it by 360, so 0.25 draws a
     * quarter circle.
     */
    public float progress;
    public long timestamp;
    public boolean autoCloseWhenFinished;
    public SkipClickListener skipListener;
    public CountdownFinishedListener finishListener;
    public CountdownHandler handler;

    @Override
    public final void onDraw(Canvas canvas) {
        float fCenterX, fCenterY, radius__;
        String remainingString;
        Paint.FontMetrics fm;
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        fCenterX = width / 2.0F;
        fCenterY = height / 2.0F;
        // Subtracting half the stroke keeps the stroked circle inside the view: a 100 by 80 view
        // with stroke 8 gets radius 40 minus 4, which is 36.
        radius__ = Math.min(width, height) / 2.0F - strokeWidth / 2.0F;
        canvas.drawCircle(fCenterX, fCenterY, radius__, bgPaint);
        if (!finished) {
            // The sweep starts at -90 degrees, the top of the circle, and grows clockwise with
            // progress.
            canvas.drawArc(fCenterX - radius__, fCenterY - radius__, fCenterX + radius__, fCenterY + radius__, -90.0F, progress * 360.0F, false, progressPaint);
            // textFormat receives remainingSeconds as an Integer, so the format "%ds" with 5
            // seconds shows 5s.
            remainingString = String.format(textFormat, Integer.valueOf(remainingSeconds));
            fm = textPaint.getFontMetrics();
            // Offsetting the baseline by half of top plus bottom centres the glyphs vertically on
            // the circle's centre.
            canvas.drawText(remainingString, fCenterX, fCenterY - (fm.top + fm.bottom) / 2.0F, textPaint);
            return;
        }
        // finished: draw a cross icon in the centre
        float half = iconSize / 2.0F;
        // The cross spans iconSize on each axis around the centre point.
        float top = fCenterY - half;
        float bottom = fCenterY + half;
        float left = fCenterX - half;
        float right = fCenterX + half;
        canvas.drawLine(left, top, right, bottom, iconPaint);
        canvas.drawLine(right, top, left, bottom, iconPaint);
    }

    // auto close when the countdown finishes
    public void setAutoCloseWhenFinished(boolean autoClose) {
        this.autoCloseWhenFinished = autoClose;
    }

    // set background color
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.bgPaint.setColor(color);
        this.invalidate();
    }

    // set icon color
    public void setIconColor(int color) {
        this.iconColor = color;
        this.iconPaint.setColor(color);
        this.invalidate();
    }

    // set icon size
    public void setIconSize(float size) {
        this.iconSize = size;
        this.invalidate();
    }

    // set countdown finished listener
    public void setOnCountdownFinishedListener(CountdownFinishedListener listener) {
        this.finishListener = listener;
    }

    // set skip button click listener
    public void setOnSkipClickListener(SkipClickListener listener) {
        this.skipListener = listener;
    }

    // set circular progress color
    public void setProgressColor(int color) {
        this.progressColor = color;
        this.progressPaint.setColor(color);
        this.invalidate();
    }

    // set text color
    public void setTextColor(int color) {
        this.textColor = color;
        this.textPaint.setColor(color);
        this.invalidate();
    }

    // set text format (formatted with the remaining seconds)
    public void setTextFormat(String format) {
        this.textFormat = format;
        this.invalidate();
    }

    // set text size
    public void setTextSize(float size) {
        this.textSize = size;
        this.textPaint.setTextSize(size);
        this.invalidate();
    }

    // set total countdown seconds and reset the countdown
    public void setTotalSeconds(int seconds) {
        this.totalSeconds = seconds;
        Handler _handler = this.handler;
        // Removing messages 1 and 2 stops ticks queued by the previous countdown from changing the
        // reset state; handler must be non-null here.
        _handler.removeMessages(1);
        _handler.removeMessages(2);
        this.finished = false;
        this.remainingSeconds = this.totalSeconds;
        this.progress = 0.0F;
        this.invalidate();
    }

    public CountdownView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
