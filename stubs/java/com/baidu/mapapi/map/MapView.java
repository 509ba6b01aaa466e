/*
 * Stand-in for the Baidu map SDK's MapView (not served by the registry; the real one renders tiles
 * with native code): a plain view with a background, a dot per marker and one for the user's
 * position. A drag moves the map; a tap near a marker goes to the map's marker listener. Points are
 * placed by an equirectangular projection around the map's centre, 256 * 2^zoom pixels around the
 * world.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return map;
    }

    // The plain map has no scale bar or zoom buttons.
    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    // It draws only when asked to, so there is nothing to pause or free.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    private double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, map.status.zoom));
    }

    private PointF toScreen(LatLng point) {
        LatLng target = map.status.target;
        double degrees = degreesPerPixel();
        return new PointF(
                (map.padding[0] + getWidth() - map.padding[2]) / 2f
                        + (float) ((point.longitude - target.longitude) * Math.cos(Math.toRadians(target.latitude)) / degrees),
                (map.padding[1] + getHeight() - map.padding[3]) / 2f
                        - (float) ((point.latitude - target.latitude) / degrees));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 6 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFE53935);
        for (Marker marker : map.markers) {
            PointF p = toScreen(marker.position);
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            paint.setColor(0xFF1E88E5);
            PointF p = toScreen(new LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!map.uiSettings.scrollGesturesEnabled || Math.hypot(event.getX() - downX, event.getY() - downY)
                            < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        return true;
                    }
                    dragging = true;
                    map.startMove();
                }
                LatLng target = map.status.target;
                double degrees = degreesPerPixel();
                map.moveTo(new MapStatus(new LatLng(target.latitude + (event.getY() - lastY) * degrees,
                        target.longitude - (event.getX() - lastX) * degrees / Math.cos(Math.toRadians(target.latitude))),
                        map.status.zoom));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.finishMove();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    tap(event.getX(), event.getY());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Hands the nearest marker within 24dp of the tap to the marker listener. */
    private void tap(float x, float y) {
        Marker hit = null;
        double nearest = 24 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            PointF p = toScreen(marker.position);
            double distance = Math.hypot(p.x - x, p.y - y);
            if (distance <= nearest) {
                nearest = distance;
                hit = marker;
            }
        }
        if (hit != null && map.markerListener != null) {
            map.markerListener.onMarkerClick(hit);
        }
    }
}
