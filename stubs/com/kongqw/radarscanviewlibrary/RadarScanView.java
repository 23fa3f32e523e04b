package com.kongqw.radarscanviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the outside library com.kongqw.radarscanviewlibrary, which no registry serves: a
 * circle with a sweeping line; a() starts the sweep and b() stops it.
 */
public class RadarScanView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scanning;
    private int degrees;

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 150, 136));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void a() {
        scanning = true;
        invalidate();
    }

    public void b() {
        scanning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 2;
        canvas.drawCircle(cx, cy, radius, paint);
        double angle = Math.toRadians(degrees);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), paint);
        if (scanning) {
            degrees = (degrees + 6) % 360;
            postInvalidateDelayed(30);
        }
    }
}
