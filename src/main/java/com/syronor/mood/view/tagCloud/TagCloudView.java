/*
 * Lays out its child views at points on a unit sphere projected onto the view. rebuild makes one
 * child per adapter item and an evenly spread point for it, rotate turns every point in place, and
 * onLayout places, scales, fades and layers each child by its point. The points array and the
 * children share one index, which is the adapter position. A drag that is intercepted from the
 * children rotates the sphere, and a shorter touch reaches the child's click listener.
 */
package com.syronor.mood.view.tagCloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cloud of tags (the emoji of the techo emoji screen) laid out on a sphere that the finger turns.
 * Tags on the near side are larger and opaque, those behind smaller and faint; the adapter's order
 * runs from the top of the sphere down.
 */
public class TagCloudView extends ViewGroup {
    private TagCloudAdapter adapter;
    /**
     * One {x, y, z} per child, each on the unit sphere; empty until an adapter is set.
     */
    private float[][] points = new float[0][];
    private float lastX;
    private float lastY;
    private OnTagClickListener onTagClickListener;

    /** Told which tag was tapped (its adapter position). */
    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagCloudAdapter adapter) {
        this.adapter = adapter;
        // adapter must not be null, since its listener is set first; any later data change
        // rebuilds the whole cloud.
        adapter.setOnDataSetChangeListener(this::rebuild);
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        points = new float[count][];
        for (int i = 0; i < count; i++) {
            View tag = adapter.getView(getContext(), i, this);
            // Captured per tag so a click reports the adapter position this view was made for.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(this, v, position);
                }
            });
            addView(tag);
            // Spreads the points evenly over the sphere: heights step down from the top, and each
            // turns by the golden angle around the axis.
            float y = count == 1 ? 0 : 1 - 2f * i / (count - 1);
            // count == 1 avoids dividing by zero and puts a single tag on the equator. With five
            // tags the heights are 1, 0.5, 0, -0.5, -1, and radius is the size of the ring at that
            // height, so the poles sit on the axis.
            float radius = (float) Math.sqrt(1 - y * y);
            // π(3 − √5) is about 2.4 rad, roughly 137.5°, per step.
            double theta = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new float[]{(float) (radius * Math.cos(theta)), y, (float) (radius * Math.sin(theta))};
        }
        // New children and points need a layout pass before they appear in place.
        requestLayout();
    }

    /**
     * Turns the sphere by angleX around the vertical axis and angleY around the horizontal one
     * (radians).
     */
    private void rotate(double angleX, double angleY) {
        double sinX = Math.sin(angleX);
        double cosX = Math.cos(angleX);
        double sinY = Math.sin(angleY);
        double cosY = Math.cos(angleY);
        for (float[] point : points) {
            // Turns around the vertical axis first (x and z mix), then around the horizontal axis
            // using the new z (y and z mix); points are overwritten, so rotations add up.
            double x = point[0] * cosX + point[2] * sinX;
            double z = -point[0] * sinX + point[2] * cosX;
            double y = point[1] * cosY - z * sinY;
            z = point[1] * sinY + z * cosY;
            point[0] = (float) x;
            point[1] = (float) y;
            point[2] = (float) z;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with no limit so each keeps its natural size; the cloud's own size
        // comes from super's handling of the given specs.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float centerX = (r - l) / 2f;
        float centerY = (b - t) / 2f;
        // Example: a 500 x 400 view has centre (250, 200) and sphere radius 160, leaving a margin
        // for tags at the rim.
        float radius = Math.min(centerX, centerY) * 0.8f;
        // Bounded by both counts so children and points never go out of step.
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            float[] point = points[i];
            // z runs from -1 (behind) to 1 (in front).
            float depth = (point[2] + 1) / 2f;
            // Front tags (z = 1) get full size and alpha, back tags (z = -1) half size and 0.3
            // alpha, and setZ draws nearer tags over farther ones.
            child.setScaleX(0.5f + depth / 2f);
            child.setScaleY(0.5f + depth / 2f);
            child.setAlpha(0.3f + depth * 0.7f);
            child.setZ(depth);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Centres the child on its projected point; in that 500 x 400 view the point (1, 0, 0)
            // puts the child's centre at x = 410.
            int left = (int) (centerX + point[0] * radius - width / 2f);
            int top = (int) (centerY + point[1] * radius - height / 2f);
            child.layout(left, top, left + width, top + height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The down position is the drag's origin; moves are not recorded here, so the first move
        // handled by onTouchEvent rotates by the whole distance from the down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        // A drag of more than a few pixels turns the sphere; a tap goes to the tag.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - lastX, event.getY() - lastY) > 8;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float size = Math.max(1, Math.min(getWidth(), getHeight()));
            // A drag across the smaller side turns the sphere by π: 100 px right on a 400 px view
            // turns it π/4, and the vertical sign is flipped. size is at least 1 so nothing
            // divides by zero before layout.
            rotate((event.getX() - lastX) / size * Math.PI, -(event.getY() - lastY) / size * Math.PI);
        }
        lastX = event.getX();
        lastY = event.getY();
        // Always consuming keeps the later events of the gesture coming, also for touches that
        // begin between tags.
        return true;
    }
}
