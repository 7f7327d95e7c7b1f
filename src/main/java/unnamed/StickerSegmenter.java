/*
 * Splits a bitmap into separate pieces with OpenCV. Each method converts the image to gray,
 * thresholds it to two levels, finds contours, and copies each contour's bounding rectangle from
 * the color image into its own ARGB_8888 bitmap. The two methods differ in threshold level and in
 * how small pieces are dropped. Both return an empty list when OpenCV fails to initialize. One
 * shared instance is used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;

public final class StickerSegmenter {
    public static final StickerSegmenter INSTANCE = new StickerSegmenter();
    /** The same object under the name SmartMattingViewModel uses. */
    public static final StickerSegmenter instance = INSTANCE;

    private StickerSegmenter() {
    }

    /**
     * Splits gray levels at 240, with 255 as the high value, and keeps a crop only when canjoin
     * passes, so pieces of 50 pixels or fewer are dropped.
     */
    public final List<Bitmap> SegImageThroughTransparency(Bitmap bmp) {
        Intrinsics.checkNotNullParameter(bmp, "bmp");

        if (!OpenCVLoader.initDebug()) {
            Log.d("MainActivity", "OpenCV not loaded");
            return new ArrayList<Bitmap>();
        } else {
            Log.d("MainActivity", "OpenCV loaded");
            List<Bitmap> fishBitmaps = new ArrayList<>();
            Mat imgColor = new Mat();
            // Crops come from this color Mat rather than the gray or binary ones, so the pieces
            // keep the original colors.
            Utils.bitmapToMat(bmp, imgColor);
            Mat imgGray = new Mat();
            // Contour finding works on a single-channel image, which is why the gray conversion
            // comes before the threshold.
            Imgproc.cvtColor(imgColor, imgGray, 6);
            Mat imgBinary = new Mat();
            Imgproc.threshold(imgGray, imgBinary, (double)240.0F, (double)255.0F, 1);
            List<MatOfPoint> contours = new ArrayList<>();
            Mat hierarchy = new Mat();
            // The order in which findContours lists the contours sets the order of the returned
            // bitmaps.
            Imgproc.findContours(imgBinary, contours, hierarchy, 0, 2);
            int i = 0;

            for(int size = contours.size(); i < size; ++i) {
                Rect boundRect = Imgproc.boundingRect(contours.get(i));
                Intrinsics.checkNotNullExpressionValue(boundRect, "boundingRect(contours[i])");
                // The submatrix shares imgColor's pixels, and matToBitmap then copies them into a
                // new bitmap sized to the rectangle.
                Mat fish_img = new Mat(imgColor, boundRect);
                Bitmap bitmap_img = Bitmap.createBitmap(fish_img.cols(), fish_img.rows(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap_img, "createBitmap(fish_img.co\u2026 Bitmap.Config.ARGB_8888)");
                Utils.matToBitmap(fish_img, bitmap_img);
                if (canjoin(bitmap_img)) {
                    fishBitmaps.add(bitmap_img);
                }
            }

            return fishBitmaps;
        }
    }

    /**
     * True when width times height is above 50: an 8x6 crop (48) fails and 8x7 (56) passes.
     */
    public final boolean canjoin(Bitmap rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        return rect.getHeight() * rect.getWidth() > 50;
    }
    /**
     * Same test with a bound of 250: 16x16 (256) passes and 15x16 (240) fails.
     */
    public final boolean canjoin250(Bitmap rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        return rect.getHeight() * rect.getWidth() > 250;
    }
    /**
     * Splits gray levels at 0, then filters contours by enclosed area, rather than by crop size,
     * before cropping.
     */
    public final List<Bitmap> segImageThroughWhite(Bitmap cutoutBitmap) {
        Intrinsics.checkNotNullParameter(cutoutBitmap, "cutoutBitmap");

        if (!OpenCVLoader.initDebug()) {
            Log.d("MainActivity", "OpenCV not loaded");
            return new ArrayList<Bitmap>();
        } else {
            Log.d("MainActivity", "OpenCV loaded");
            Mat imgColor = new Mat();
            Utils.bitmapToMat(cutoutBitmap, imgColor);
            Mat imgGray = new Mat();
            Imgproc.cvtColor(imgColor, imgGray, 6);
            Mat imgBinary = new Mat();
            Imgproc.threshold(imgGray, imgBinary, (double)0.0F, (double)255.0F, 0);
            List<MatOfPoint> contours = new ArrayList<>();
            Mat hierarchy = new Mat();
            Imgproc.findContours(imgBinary, contours, hierarchy, 0, 2);
            List filteredContours = new ArrayList<>();

            Iterator<MatOfPoint> iterator = contours.iterator();

            while(iterator.hasNext()) {
                MatOfPoint contour = iterator.next();
                // contourArea measures the polygon the contour encloses, which can be much smaller
                // than its bounding box. An area of exactly 100 is dropped.
                if (Imgproc.contourArea(contour) > (double)100.0F) {
                    filteredContours.add(contour);
                }
            }

            List<Bitmap> fishBitmaps = new ArrayList<>();
            int i = 0;

            // Each contour that passed the area filter yields one bitmap in the result.
            for(int size = filteredContours.size(); i < size; ++i) {
                Rect boundRect = Imgproc.boundingRect((Mat)filteredContours.get(i));
                Intrinsics.checkNotNullExpressionValue(boundRect, "boundingRect(filteredContours[i])");
                Mat fish_img = new Mat(imgColor, boundRect);
                Bitmap bitmap_img = Bitmap.createBitmap(fish_img.cols(), fish_img.rows(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap_img, "createBitmap(fish_img.co\u2026 Bitmap.Config.ARGB_8888)");
                Utils.matToBitmap(fish_img, bitmap_img);
                canjoin(bitmap_img);
                fishBitmaps.add(bitmap_img);
            }

            return fishBitmaps;
        }
    }
}
