package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.ai.avatar.face.portrait.app.R;

import androidx.core.content.ContextCompat;

import kotlin.math.MathKt;

/**
 * Horizontal divider of 18 rounded dashes. The first and last dashes are shorter. Sizes are in dp,
 * rounded to pixels.
 */
public final class DashDividerView extends View {

    public final Paint dashPaint;
    public final RectF dashRect;

    public final int dashCount = 18;
    public final int dashHeight;
    public final int dashWidth;
    public final int endDashWidth;
    public final int dashGap;
    public final float dashRadius;
    public final int contentWidth;

    public DashDividerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.FILL);
        dashPaint.setColor(ContextCompat.getColor(context, R.color.common_divider));
        this.dashRect = new RectF();

        this.dashHeight = dpToPx(1);
        this.dashWidth = dpToPx(4);
        this.endDashWidth = dpToPx(2);
        this.dashGap = dpToPx(2);
        this.dashRadius = 0.5f * getResources().getDisplayMetrics().density;
        // At density 1: 2*2 + 4*16 + 2*17 = 102 px. The formula assumes dashCount is at least 2.
        this.contentWidth = endDashWidth * 2 + dashWidth * (dashCount - 2) + dashGap * (dashCount - 1);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // When the view is narrower than the content, the offset clamps to 0, so the dashes start
        // at the left padding and run past the right edge.
        float startX = getPaddingLeft() + Math.max((getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f, 0);
        // Centered vertically with no clamp.
        float startY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - dashHeight) / 2f;
        float endX = startX;
        for (int i = 0; i < dashCount; i++) {
            float width = (i == 0 || i == dashCount - 1) ? endDashWidth : dashWidth;
            dashRect.set(endX, startY, endX + width, startY + dashHeight);
            canvas.drawRoundRect(dashRect, dashRadius, dashRadius, dashPaint);
            endX += width + dashGap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact spec override this size and an AT_MOST spec cap it.
        int measuredWidth = contentWidth + getPaddingLeft() + getPaddingRight();
        int measuredHeight = dashHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(measuredHeight, heightMeasureSpec));
    }

    public final int dpToPx(int dp) {
        return (int) MathKt.roundToInt(dp * getResources().getDisplayMetrics().density);
    }
}
