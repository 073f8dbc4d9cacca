/*
 * Draws a bitmap at its natural size and, while active, a white 3-pixel outline around it;
 * touching it makes it active and dragging moves it by the finger's screen-space movement. Callers
 * set the bitmap first, add the view to a container, and call setActive(false) before capturing so
 * the outline stays out of the picture.
 */
package com.zalrinia.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker put on the photo: draws its bitmap, framed while active, and follows the finger when
 * dragged.
 */
public final class StickerView extends View {
    private final Paint framePaint = new Paint();
    private Bitmap bitmap;
    /**
     * New stickers start active, so each one is framed as soon as it is added.
     */
    private boolean active = true;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    /**
     * requestLayout is needed because the measured size comes from the bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestLayout();
        invalidate();
    }

    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; setBitmap must run before measuring or drawing, since
        // bitmap is read here without a null check.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (active) {
            // Drawing to width-1 and height-1 keeps the right and bottom edges on the view's last
            // pixel.
            canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setActive(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used because local ones shift as the view itself moves;
            // e.g. down at raw x 100, move to 130 adds 30 to x.
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        // Updated on every event, including down, so the first move is measured from the
        // touch-down point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Consuming every event keeps the move stream coming to this view.
        return true;
    }
}
