/*
 * Draws a straight stroke as a row of brush-image stamps laid from the start point to the current
 * end point. The constructors load each brush asset once, scale it and optionally tint it, and
 * keep each bitmap beside its size. startShape fixes the start and resets the brush cycle.
 * moveShape moves the end and rebuilds the stamp layout once the pointer has moved far enough.
 * draw paints the stamps that createLinePath last placed, each with a brush image rotated to the
 * line's angle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BrushLineShape extends BrushShape {
  /**
   * Holds a width and height pair; it is also reused for stamp centres, with width as x and height
   * as y.
   */
  private static final class BitmapSize {
    public final float width;
    public final float height;

    public BitmapSize(float w, float h) {
      width = w;
      height = h;
    }
  }

  /**
   * Parallel to brushSizes: index i of both lists describes the same brush image.
   */
  private List brushBitmaps = new ArrayList<>();
  /**
   * Rebuilt on each createLinePath call, one rotated copy per brush image, in brushBitmaps order.
   */
  private List rotatedBitmaps = new ArrayList<>();
  private List brushSizes = new ArrayList<>();
  /**
   * Stamp centres from the last createLinePath call, in order from start to end.
   */
  private List stampPoints = new ArrayList<>();
  private float brushSize = 0;
  private int stampIndex = 0;
  private float angle;
  private float lastX;
  private float lastY;

  public BrushLineShape(Context context, float size, int color, float scale, List<String> assetsList) {
    if (assetsList == null) {
      return;
    }
    // Each asset is scaled so its short side equals size times scale; for example, size 10 and
    // scale 2 give a 20-pixel short side. A null assetsList leaves brushSize at 0 and no brushes.
    this.brushSize = size * scale;
    for (String assets : assetsList) {
      Bitmap bitmap = BitmapUtils.scaleBitmapOfShortSide(TechoFileUtil.getBrushImageBitmap(context, assets), this.brushSize);
      // Assets that yield no bitmap are skipped, so the lists may hold fewer entries than
      // assetsList.
      if (bitmap == null) {
        continue;
      }
      Bitmap colourBitmap = BitmapUtils.colourBitmap(bitmap, color, 1.0f);
      BitmapSize bitmapSize = new BitmapSize(colourBitmap.getWidth(), colourBitmap.getHeight());
      brushBitmaps.add(colourBitmap);
      brushSizes.add(bitmapSize);
    }
  }

  public BrushLineShape(Context context, float size, float scale, List<String> assetsList) {
    if (assetsList == null) {
      return;
    }
    this.brushSize = size * scale;
    for (String assets : assetsList) {
      Bitmap originBitmap = TechoFileUtil.getBrushImageBitmap(context, assets);
      Bitmap bitmap = BitmapUtils.scaleBitmapOfShortSide(originBitmap, brushSize);
      if (bitmap == null) {
        continue;
      }
      BitmapSize bitmapSize = new BitmapSize(bitmap.getWidth(), bitmap.getHeight());
      brushBitmaps.add(bitmap);
      brushSizes.add(bitmapSize);
    }
  }

  @NonNull
  private Path createLinePath() {
    float endXX = Math.max(startX, endX);
    float endYY = Math.max(startY, endY);
    float startXX = Math.min(startX, endX);
    float startYY = Math.min(startY, endY);

    // The arguments are passed to atan2 as x first, then y, so the sine and cosine of this angle
    // give the x and y steps toward start. For example, start (0,0) and end (100,0) give -π/2,
    // where sin is -1 and cos is 0.
    double angle = Math.atan2(startX - endX, startY - endY);
    int size = brushSizes.size();
    stampPoints.clear();
    rotatedBitmaps.clear();
    // Bitmap rotation in degrees; for the rightward example, -(-90) - 90 gives 0, so a horizontal
    // stroke keeps its images unrotated.
    this.angle = (float)-Math.toDegrees(angle) - 90f;
    if (size > 0) {
      for (int i = 0; i < brushBitmaps.size(); i++) {
        Bitmap rotateBitmap = BitmapUtils.rotateBitmap((Bitmap)brushBitmaps.get(i), this.angle);
        rotatedBitmaps.add(rotateBitmap);
      }

      // Walk from the start point towards the end point, advancing one brush width per stamp
      double curX = startX;
      double curY = startY;
      // The walk stops once it leaves the box spanned by start and end, so the last stamp can
      // reach past the end point by up to one brush width.
      while (curX >= startXX && curY >= startYY && curX <= endXX && curY <= endYY) {
        if (stampIndex >= size) {
          stampIndex = 0;
        }
        BitmapSize bitmapSize = (BitmapSize) brushSizes.get(stampIndex);
        // Subtracting these steps moves toward the end point: in the rightward example diffX is
        // -width, so curX grows by one width per stamp.
        double diffX = bitmapSize.width * Math.sin(angle);
        double diffY = bitmapSize.width * Math.cos(angle);

        // Each stamp centre sits half a step ahead of the current position, so consecutive stamps
        // meet edge to edge along the line.
        stampPoints.add(new BitmapSize(((float) (curX - diffX / 2f)), ((float) (curY - diffY / 2f))));
        curX -= diffX;
        curY -= diffY;
        stampIndex++;
      }
    }

    // The returned path is only the start-to-end segment; the visible stroke comes from
    // stampPoints and rotatedBitmaps.
    Path path = new Path();
    path.moveTo(startX, startY);
    path.lineTo(endX, endY);
    path.close();
    return path;
  }

  @Override
  protected String getShapeName() {
    return "LineBitmapShape";
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    for (int i = 0; i < stampPoints.size(); i++) {
      BitmapSize p = (BitmapSize) stampPoints.get(i);
      // Brush images cycle by stamp number, so with three brushes, stamp 4 uses rotated image 1.
      Bitmap bitmap = (Bitmap)rotatedBitmaps.get(i % rotatedBitmaps.size());
      float left = p.width - bitmap.getWidth() / 2;
      float top = p.height - bitmap.getHeight() / 2;
      canvas.drawBitmap((Bitmap)rotatedBitmaps.get(i % rotatedBitmaps.size()),
              left, top, paint);
    }
  }

  @Override
  public void moveShape(float x, float y) {
    // Distance is measured from the position of the last rebuild, not from the previous event.
    float dx = Math.abs(x - lastX);
    float dy = Math.abs(y - lastY);
    endX = x;
    endY = y;
    // Smaller moves update the end point but keep the old stamp layout until a larger step
    // arrives.
    if (dx >= spacing || dy >= spacing) {
      shapePath = createLinePath();
      lastX = x;
      lastY = y;
      // Advancing here makes the next rebuild start with a different brush image.
      stampIndex++;
    }
  }

  @Override
  public void startShape(float x, float y) {
    Log.d(getShapeName(), "startShape@ " + x + "," + y);
    shapePath.moveTo(x, y);
    startX = x;
    startY = y;
    // Each new stroke begins with the first brush image.
    stampIndex = 0;
  }

  @Override
  public void stopShape() {
    Log.d(getShapeName(), "stopShape");
  }

}
