/*
 * Records a touch stroke as a smoothed path and paints it as a red fill or as an erase of what
 * lies beneath. Calls go in order: startArea, then moveArea for each touch move, then stopArea to
 * close the shape, then draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

import com.syronor.mood.R;
import com.syronor.mood.view.cutout.CutoutDrawingView;

public class BrushArea extends BaseArea {

    //是否进行抠图
    private boolean crop;

    /**
     * The start point lets stopArea close the shape and lets draw compare it with the last point.
     */
    protected float startX;
    protected float startY;

    @Override
    protected String getTag() {
        return "BrushArea";
    }

    @Override
    public void draw(Canvas canvas, Paint paint, boolean inAreaOrOth) {
        if (crop) {
            // Fill setup runs only when the last point differs from the start on both axes: with
            // start (10,10) and last (10,50) the paint is left exactly as the caller passed it.
            if (closed && lastX != startX && lastY != startY) {
                paint.setColor(AppContextHolder.get().getResources().getColor(R.color.colorWhite));
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                // DST_OUT clears destination pixels wherever the path covers them, cutting the
                // shape out.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            }
        } else {
            if (closed && lastX != startX && lastY != startY) {
                paint.setColor(inAreaOrOth?CutoutDrawingView.RED_COLOR : CutoutDrawingView.TRANSLUCENT_RED_COLOR);
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            }
        }
        canvas.drawPath(path, paint);
        // Resetting the transfer mode stops the shared paint from erasing or overwriting in later
        // draws; its color and style stay changed.
        paint.setXfermode(null);
    }

    @Override
    public void moveArea(float x, float y) {
        // 计算移动差值
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // 移动差值达到阈值才移动
        if (dx >= touchTolerance || dy >= touchTolerance) {
            // 绘制二次贝塞尔曲线，(lastX, lastY)为控制点，与新点的中点为终点
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);

            lastX = x;
            lastY = y;
        }
    }

    @Override
    public void startArea(float x, float y) {
        Log.d(getTag(), "startArea@ " + x + "," + y);
        // 移动到(x,y)点
        path.moveTo(x, y);
        lastX = x;
        lastY = y;

        startX = x;
        startY = y;

        //标记路径尚未闭合
        closed = false;
    }

    @Override
    public void stopArea() {
        Log.d(getTag(), "stopArea");
        // The straight line back to the start runs from the path's current end, the last midpoint,
        // and closes the shape for filling.
        path.lineTo(startX, startY);
        closed = true;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }
}
