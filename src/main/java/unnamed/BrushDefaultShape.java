/*
 * A free-hand stroke drawn as quadratic curves through the midpoints of accepted points, while the
 * four extreme points of the stroke are tracked. When the finger holds still, stayShape compares
 * the area the stroke encloses with a box, an ellipse, a triangle built from the extremes, and a
 * straight line, and may replace shapePath with the figure it matches best. canOptimize runs that
 * test and parks the result in optimizedPath while leaving the visible stroke unchanged; optimize
 * then swaps the figure in. The expected order is startShape, any number of moveShape calls, then
 * canOptimize before optimize, and stopShape to hide the live dot.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BrushDefaultShape extends BrushShape {

    /**
     * Boundary points from current path. Refreshed on startShape and moveShape when the current
     * point lies outside them.
     */
    protected PointF leftPoint = new PointF();
    /**
     * Each extreme keeps the whole point where the stroke reached it, not just one coordinate,
     * because getTrianglePath uses these four points as candidate vertices.
     */
    protected PointF topPoint = new PointF();
    protected PointF rightPoint = new PointF();
    protected PointF bottomPoint = new PointF();

    /**
     * Record start point of the shape, used for shape detection and the line shape
     */
    protected float startX, startY;

    /**
     * Optimized shape, define in canOptimize, use in optimize
     */
    protected Path optimizedPath = new Path();

    /**
     * Flag to identify whether shape is stopped, false by default, set to false whenever startShape
     * is invocated, set to true whenever stopShape is invocated.
     */
    protected boolean stopped;

    /**
     * Dot paint, for drawing a dot at the current point while the shape is being drawn
     */
    protected Paint dotPaint = new Paint();

    /**
     * Flag to show/hide dot
     */
    protected boolean showDot;


    /**
     * Used as the log tag in startShape and stopShape; each subclass returns its own name.
     */
    @Override
    protected String getShapeName() {
        return "BrushShape";
    }

    /**
     * The test uses the last accepted point, currentX/currentY, not the raw finger position, so a
     * final move under touchTolerance is ignored.
     */
    @Override
    public boolean canOptimize() {
        // stayShape replaces shapePath when it finds a shape, so the stroke is saved and restored,
        // leaving the fitted path in optimizedPath until optimize() applies it.
        Path oldPath = new Path(shapePath);
        //Find changed path to new path
        if (!stayShape(currentX, currentY)) {
            return false;
        }
        // Copies are taken so that optimizedPath and shapePath never share one Path object, even
        // when stayShape assigned a fresh or triangle path.
        optimizedPath = new Path(shapePath);
        shapePath = new Path(oldPath);
        return true;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(shapePath, paint);
        // The dot only shows while drawing; it disappears after stopShape.
        if (showDot && !stopped) {
            // The radius is half the stroke width, so the dot is exactly as wide as the line. Only
            // the one-argument constructor sets up dotPaint and showDot; the no-argument
            // constructor leaves showDot false.
            canvas.drawCircle(currentX, currentY, paint.getStrokeWidth() / 2, dotPaint);
        }
    }

    /**
     * BrushShape draws quadratic beizer line between points
     */
    @Override
    public void moveShape(float x, float y) {
        float dx = Math.abs(x - currentX);
        float dy = Math.abs(y - currentY);
        // Points closer than touchTolerance on both axes are dropped, so jitter adds no segments.
        if (dx >= touchTolerance || dy >= touchTolerance) {
            // Curves toward the midpoint with the previous point as control, smoothing the stroke;
            // e.g. from (0,0) to (10,4) it ends at (5,2).
            shapePath.quadTo(currentX, currentY, (x + currentX) / 2, (y + currentY) / 2);
            // currentX/currentY move only when a segment is added. The path ends at the midpoint,
            // so the last half segment up to currentX is not yet in shapePath, while the dot in
            // draw sits at currentX.
            currentX = x;
            currentY = y;

            refreshBoundaryPoints();
        }
    }

    @Override
    public void optimize() {
        // Call this only after canOptimize returned true. Otherwise optimizedPath is still the
        // empty field value, or a figure from an earlier match, and the stroke is replaced by it.
        shapePath = new Path(optimizedPath);
    }

    @Override
    public void startShape(float x, float y) {
        Log.d(getShapeName(), "startShape@ " + x + "," + y);
        // The path is not reset, so a second startShape adds a new subpath to the existing stroke.
        shapePath.moveTo(x, y);
        currentX = x;
        currentY = y;

        startX = x;
        startY = y;

        stopped = false;

        // Extremes are not reset here, so after a second startShape they still hold points from
        // the earlier stroke.
        refreshBoundaryPoints();
    }

    /**
     * Each closed figure also needs the end point to lie near startX/startY, judged by newLength
     * against the size of the box. Only the first matching figure, in the order below, is kept.
     */
    @Override
    public boolean stayShape(float endX, float endY) {
        RectF rf = getBounds();
        float width = rf.right - rf.left;
        float height = rf.bottom - rf.top;
        float dx = Math.abs(endX - startX);
        float dy = Math.abs(endY - startY);
        // The midpoint of the chord from start to end, used as the pivot of the rotation in the
        // line test.
        float line_cx = Math.min(endX, startX) + dx/2;
        float line_cy = Math.min(endY, startY) + dy/2;
        // When endY equals startY the division is infinite and atan gives 90 degrees; 0/0 gives
        // NaN.
        float angle = (float) Math.toDegrees(Math.atan((endX - startX) / (endY - startY)));
        // maxLength is the diagonal of the bounding box. A straight stroke nearly spans it: for a
        // 300x400 box the diagonal is 500, so the line test needs newLength above 400.
        double maxLength = Math.sqrt(width * width + height * height);
        double newLength = Math.sqrt(dx * dx + dy * dy);
        float radiusX = width /2;
        float radiusY = height /2;
        // The circle test requires the end point within the smaller half-axis; for a 200x100 box
        // that is 50 pixels.
        float radius = Math.min(radiusX, radiusY);
        // A zero height gives an infinite or NaN ratio, and the area divisions below also divide
        // by zero.
        float ratio = width / height;

        boolean isSquare = false;
        boolean isPerfectCircle = false;
        boolean isTriangle = false;
        boolean isLine = false;

        //Threshold values
        final float SQUARE_SENSITIVITY = 0.8f;
        final float TRIANGLE_SENSITIVITY = 0.7f;
        final float MAX_SQUARE_FILL_POINT = 0.2f;
        final float MAX_TRIANGLE_FILL_POINT = 0.3f;
        final float MAX_CIRCLE_FILL_POINT = 0.2f;

        //Detect square
        Path path1 = new Path();
        path1.addRect(rf, Path.Direction.CW);
        path1.op(shapePath, Path.Op.XOR);
        // XOR area over the box area: the share of the box where stroke and rectangle disagree;
        // under 0.2 counts as a square.
        float square_fillPoint = calPathArea(path1)/(width * height);
        // The end must land near the start (under 80% of each side) so only closed strokes
        // qualify.
        if (newLength < width * SQUARE_SENSITIVITY
                && newLength < height * SQUARE_SENSITIVITY
                && square_fillPoint < MAX_SQUARE_FILL_POINT) {
            isSquare = true;
        }

        //Detect perfect circle
        Path path2 = new Path();
        path2.addOval(rf, Path.Direction.CW);
        path2.op(shapePath, Path.Op.XOR);
        // The XOR area is divided by the ellipse area, pi times rx times ry. For a 100x100 box
        // that area is about 7854, so the XOR area must stay under about 1571.
        float perfect_circle_fillPoint = calPathArea(path2)/((float)(Math.PI * radiusX * radiusY));
        if (newLength < radius && perfect_circle_fillPoint < MAX_CIRCLE_FILL_POINT) {
            isPerfectCircle = true;
        }

        //Detect triangle
        boolean hasTriangle = true;
        Path triangle = getTrianglePath();
        Path path3 = new Path(triangle);
        //get the difference between the triangle and path
        path3.op(shapePath, Path.Op.XOR);
        // Unlike the box and circle tests, this ratio is measured against the triangle's own area,
        // not the box area.
        float triangle_fillPoint = calPathArea(path3)/calPathArea(triangle);
        if (newLength < width * TRIANGLE_SENSITIVITY
                && newLength < height * TRIANGLE_SENSITIVITY
                && triangle_fillPoint < MAX_TRIANGLE_FILL_POINT) {
            isTriangle = true;
        }

        //Detect line
        Matrix matrix = new Matrix();
        // The rotation works on a copy so that shapePath itself is never turned.
        Path path4 = new Path(shapePath);
        // Rotates so the start-to-end direction is axis aligned; a straight stroke then has a
        // narrow rotated box, here under 50 pixels.
        matrix.postRotate(angle, line_cx, line_cy);
        path4.transform(matrix);
        RectF rf_path4_rotation = getBounds(path4);
        // A horizontal stroke from (0,100) to (300,100) gives an angle of 90. The rotation stands
        // it upright, and this width comes out near 0, which passes the test.
        float width_rotation = rf_path4_rotation.right - rf_path4_rotation.left;
        if (newLength > maxLength * 0.8f && width_rotation < 50) {
            isLine = true;
        }
        if (isSquare || isPerfectCircle || isTriangle || isLine) {
            hasTriangle = true;
            // Near-square boxes (ratio 0.85 to 1.15) are snapped to a square; e.g. 100x110 becomes
            // 105x105.
            if (ratio > 0.85f && ratio <1.15f) {
                // Only the rectangle and oval use rf, so snapping changes nothing when a triangle
                // or line matches. The top-left corner stays fixed, and the int cast drops half
                // pixels: 100x111 gives a side of 105.
                int side = (int)((width + height) / 2);
                rf.right = rf.left + side;
                rf.bottom = rf.top + side;
            }
        } else hasTriangle = false;

        // Order sets priority when several tests pass: square, then circle, triangle, line.
        if (isSquare) {
            shapePath = createRectanglePath(rf);
        } else if (isPerfectCircle) {
            shapePath = createOvalPath(rf);
        } else if (isTriangle) {
            shapePath = triangle;
        } else if (isLine) {
            // The line runs from the start of the latest startShape to the point passed in;
            // canOptimize passes currentX/currentY.
            shapePath = createLinePath(endX, endY);
        }

        // True whenever any shape matched, not only triangles.
        return hasTriangle;
    }

    @Override
    public void stopShape() {
        stopped = true;
        Log.d(getShapeName(), "stopShape");
    }

    /**
     * A stored 0 counts as unset, so the first call fills all four points, and an extreme that
     * sits exactly at 0 is replaced by the next point. The strict comparisons keep the earliest
     * point when two points tie.
     */
    private void refreshBoundaryPoints() {
        //Boundary test, refresh left,top,right,bottom if necessary
        if (currentX < leftPoint.x || leftPoint.x == 0) {
            leftPoint.set(currentX, currentY);
        }
        if (currentY < topPoint.y || topPoint.y == 0) {
            topPoint.set(currentX, currentY);
        }
        if (currentX > rightPoint.x || rightPoint.x == 0) {
            rightPoint.set(currentX, currentY);
        }
        if (currentY > bottomPoint.y || bottomPoint.y == 0) {
            bottomPoint.set(currentX, currentY);
        }
    }

    /**
     * Calculate total area of each path region
     */
    private float calPathArea(Path path) {
        // Clips to the path's integer bounds; the area is summed from region rectangles, so it is
        // pixel-precise and approximate for curves.
        Region reg = new Region(getBoundsRect(path));
        Region operateRegion = new Region();
        operateRegion.setPath(path, reg);
        RegionIterator iter = new RegionIterator(operateRegion);
        Rect rect = new Rect();
        float total = 0;
        // Region hands out disjoint rectangles, so their areas add up without counting any part
        // twice.
        while (iter.next(rect)) {
            total += rect.width() * rect.height();
        }
        return total;
    }

    private Path createRectanglePath(RectF rectF) {
        Path newPath = new Path();
        newPath.moveTo(rectF.left, rectF.top);
        newPath.addRect(rectF, Path.Direction.CW);
        return newPath;
    }

    private Path createOvalPath(RectF rectF) {
        Path newPath = new Path();
        newPath.moveTo(rectF.left, rectF.top);
        newPath.addOval(rectF, Path.Direction.CW);
        return newPath;
    }

    private Path createLinePath(float endX, float endY) {
        Path newPath = new Path();
        newPath.moveTo(startX, startY);
        newPath.lineTo(endX, endY);
        return newPath;
    }

    private PointF getCenterPoint(PointF firstPoint, PointF secondPoint) {
        return new PointF((firstPoint.x + secondPoint.x)/2, (firstPoint.y + secondPoint.y)/2);
    }

    private float getDistance(PointF firstPoint, PointF secondPoint) {
        return (float) Math.sqrt(Math.pow(firstPoint.x - secondPoint.x, 2)
                + Math.pow(firstPoint.y - secondPoint.y, 2));
    }

    /**
     * The two closest extremes are merged into their midpoint, which becomes one vertex; the other
     * two extremes are the remaining vertices. For example, with left (0,100), top (50,0), right
     * (100,100) and bottom (95,105), right and bottom are closest. The triangle then runs from
     * (97.5,102.5) to left to top.
     */
    private Path getTrianglePath() {
        Path newPath = new Path();
        int index0 = 0, index1 = 1;
        float minDistance = Float.MAX_VALUE, distance;
        List<PointF> vertixPointList = new ArrayList<>();
        vertixPointList.add(leftPoint);
        vertixPointList.add(topPoint);
        vertixPointList.add(rightPoint);
        vertixPointList.add(bottomPoint);

        //Get two points that have the shortest distance
        for (int i = 0; i < vertixPointList.size(); i++) {
            for (int j = 0; j < vertixPointList.size(); j++) {
                if (i != j){
                    distance = getDistance(vertixPointList.get(i), vertixPointList.get(j));
                    if (distance < minDistance) {
                        minDistance = distance;
                        index0 = i;
                        index1 = j;
                    }
                }
            }
        }
        //triangle path: center of the closest pair - third point - fourth point
        PointF point1 = vertixPointList.get(index0);
        PointF point2 = vertixPointList.get(index1);
        PointF centerPointF = getCenterPoint(point1, point2);
        // Removes by equals, so two extremes with equal coordinates can remove the wrong entry or
        // leave too few points for get(1).
        vertixPointList.remove(point1);
        vertixPointList.remove(point2);
        PointF point3 = vertixPointList.get(0);
        PointF point4 = vertixPointList.get(1);
        float centerx = centerPointF.x;
        float centery = centerPointF.y;
        float x0 = point3.x;
        float y0 = point3.y;
        float x1 = point4.x;
        float y1 = point4.y;
        newPath.moveTo(centerx, centery);
        newPath.lineTo(x0, y0);
        newPath.lineTo(x1, y1);
        newPath.lineTo(centerx, centery);
        return newPath;
    }

    public BrushDefaultShape() {

    }

    public BrushDefaultShape(boolean showDot) {
        this.showDot = showDot;
        // This replaces the plain Paint from the field initializer with an anti-aliased fill
        // paint.
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        // Translucent fill; the alpha byte comes first in this color string.
        dotPaint.setColor(Color.parseColor("#33B8704C"));
    }
}
