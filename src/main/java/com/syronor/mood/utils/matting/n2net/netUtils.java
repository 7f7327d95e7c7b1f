/*
 * Prepares a matting model run and turns its output into a cutout. The model asset becomes a real
 * file, a picture becomes normalised planar input, the raw output mask becomes grey pixels, and
 * that grey then clears the low parts of the source. width and height must match across these
 * steps and fit inside the bitmaps, since getPixels throws IllegalArgumentException for a region
 * outside the bitmap.
 */
package com.syronor.mood.utils.matting.n2net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers of the U2-Net matting model: the model file on disk, the input tensor of a picture, and
 * the cutout from the mask the model returns.
 */
public class netUtils {
    /**
     * Per-channel mean and deviation, indexed red, green, blue.
     */
    private static final float[] MEAN = {0.485f, 0.456f, 0.406f};
    private static final float[] STD = {0.229f, 0.224f, 0.225f};

    /**
     * Copies the asset to the app's files folder once and returns its path, since the model loader
     * needs a file.
     */
    public static String assetFilePath(Context context, String assetName) throws IOException {
        File file = new File(context.getFilesDir(), assetName);
        // An existing non-empty copy is reused without comparing it to the asset; a zero-length
        // one is copied again.
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        // Open or write failures propagate as IOException; try-with-resources closes both streams
        // either way.
        try (InputStream is = context.getAssets().open(assetName);
             OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[4 * 1024];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
        }
        return file.getAbsolutePath();
    }

    /**
     * The picture as three planes (R, G, B) of width x height floats, normalised with the ImageNet
     * mean and deviation the model was trained with.
     */
    public static float[] bitmapToFloatArray(Bitmap bitmap, int width, int height) {
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Example: for 320 x 320, plane is 102400, so green starts at index 102400 and blue at
        // 204800.
        int plane = width * height;
        float[] result = new float[3 * plane];
        for (int i = 0; i < plane; i++) {
            int pixel = pixels[i];
            // Example: red 255 gives (1 - 0.485) / 0.229, about 2.25, and red 0 gives about -2.12;
            // alpha is dropped.
            result[i] = (Color.red(pixel) / 255f - MEAN[0]) / STD[0];
            result[plane + i] = (Color.green(pixel) / 255f - MEAN[1]) / STD[1];
            result[2 * plane + i] = (Color.blue(pixel) / 255f - MEAN[2]) / STD[2];
        }
        return result;
    }

    /**
     * The mask (values 0 to 1, min-max stretched) as a grey picture.
     */
    public static Bitmap convertArrayToBitmap(float[] data, int width, int height) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < width * height; i++) {
            min = Math.min(min, data[i]);
            max = Math.max(max, data[i]);
        }
        // A flat mask would divide by zero; with range set to 1, every value maps to grey 0.
        float range = max - min == 0 ? 1 : max - min;
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Example: data from 0.2 to 0.6 maps 0.4 to 0.2 / 0.4 * 255 = 127.5, rounded to 128.
            int grey = Math.round((data[i] - min) / range * 255);
            pixels[i] = Color.argb(255, grey, grey, grey);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * The source where the mask's grey is at least threshold (0 to 255), transparent elsewhere.
     */
    public static Bitmap composeBitmaps(Bitmap source, Bitmap mask, int width, int height, int threshold) {
        int[] sourcePixels = new int[width * height];
        int[] maskPixels = new int[width * height];
        source.getPixels(sourcePixels, 0, width, 0, 0, width, height);
        mask.getPixels(maskPixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < sourcePixels.length; i++) {
            // Only the red channel is tested, which equals the grey of a mask from
            // convertArrayToBitmap. Example: threshold 128 clears grey 127 and keeps 128, and
            // threshold 0 keeps every pixel.
            if (Color.red(maskPixels[i]) < threshold) {
                sourcePixels[i] = Color.TRANSPARENT;
            }
        }
        return Bitmap.createBitmap(sourcePixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
