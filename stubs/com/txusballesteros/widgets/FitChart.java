package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the FitChart library, which no registry here serves: a ring that keeps the
 * min, max and value it is given and draws the share of value between min and max as an arc
 * over a grey full circle, starting at the top and running clockwise.
 */
public class FitChart extends View {
    private float minValue = 0f;
    private float maxValue = 100f;
    private float value = 0f;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    /**
     * Colours are fixed here and the stroke is a tenth of the ring's size, whereas the library
     * reads its stroke size and colours from XML attributes.
     */
    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(Color.LTGRAY);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(Color.rgb(0x2e, 0x7d, 0x32));
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * The arc jumps to the new value at the next draw, unlike the library, which animates the
     * change.
     */
    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = size / 10f;
        backPaint.setStrokeWidth(stroke);
        valuePaint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left + stroke / 2, top + stroke / 2, left + size - stroke / 2, top + size - stroke / 2);
        canvas.drawArc(bounds, 0, 360, false, backPaint);
        float range = maxValue - minValue;
        float share = range > 0 ? Math.max(0f, Math.min(1f, (value - minValue) / range)) : 0f;
        canvas.drawArc(bounds, -90, 360 * share, false, valuePaint);
    }
}
