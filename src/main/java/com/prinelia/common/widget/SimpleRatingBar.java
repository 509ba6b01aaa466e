/*
 * Draws five star outlines and fills each from the left by the part of the rating that reaches it;
 * when clickable and enabled, touches set the rating. Drawing and touching both place stars by
 * cellSize, so a touched cell is the star drawn there.
 */
package com.prinelia.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row, filled from the left up to the rating (0 to 5, fractions fill part of a
 * star). When the view is clickable (android:clickable="true"), touching a star sets the rating
 * to that star's number; otherwise it only shows the rating.
 */
public class SimpleRatingBar extends View {
    private static final int STARS = 5;
    private static final int COLOR = 0xFFFFB300;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(COLOR);
        strokePaint.setColor(COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamped to 0..5: 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20 dp per star plus padding; resolveSize keeps the result within the parent's
        // limits.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** The width of one star's cell; each star is drawn in a square of this size. */
    private float cellSize() {
        // The smaller of a fifth of the inner width and the inner height, so five squares fit both
        // ways.
        return Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS,
                getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        float radius = size * 0.45f;
        star.reset();
        // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart starting
        // from straight up, around the first cell's centre.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = size / 2 + (float) (r * Math.cos(angle));
            float y = size / 2 + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        for (int i = 0; i < STARS; i++) {
            // save and restore undo each star's translation and clip, so every star starts from
            // the unchanged canvas.
            canvas.save();
            canvas.translate(getPaddingLeft() + i * size, getPaddingTop());
            canvas.drawPath(star, strokePaint);
            // With rating 3.5, index 3 gets fraction 0.5, so its left half is filled, and index 4
            // gets 0, so it shows only the outline.
            canvas.clipRect(0, 0, size * Math.max(0, Math.min(1, rating - i)), size);
            canvas.drawPath(star, fillPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Rounds up to the touched star: with 60-pixel cells and no padding, x = 130 gives
            // 2.17, so the rating is 3; touches past the last star are clamped to 5.
            setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / cellSize()));
        }
        // Returning true keeps the MOVE events of the gesture coming to this view.
        return true;
    }
}
