/*
 * Keeps a loaded flag with one input and one output bitmap. Callers call init, then setInputImage
 * and runModel, then read outputImage, and finally releaseModel. loaded is never set to true
 * anywhere, so init, isLoaded and runModel always return false. outputImage is never assigned
 * anything but null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * The person-matting model of the sticker editor. Its inference runtime is native code that is
 * not part of this build, so loading fails (after checking that the model is in the assets) and
 * no run produces an image: the callers then report that matting found nothing.
 */
public class MattingModel {
    private static final String TAG = "MattingModel";

    private boolean loaded;
    private Bitmap inputImage;
    private Bitmap outputImage;

    public boolean init(Context context, ModelConfig config) {
        loaded = false;
        // The asset name is the configured path with ".nb" appended; the stream is opened only to
        // check that the asset exists and is closed by try-with-resources.
        try (InputStream in = context.getAssets().open(config.modelPath + ".nb")) {
            Log.e(TAG, "no matting runtime on this device for " + config.modelPath);
        } catch (IOException e) {
            Log.e(TAG, "model not found: " + config.modelPath, e);
        }
        // Both paths leave loaded false, so this is false whether or not the asset exists.
        return loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setInputImage(Bitmap bitmap) {
        inputImage = bitmap;
        // A new input drops the previous output, so an old result can't be read for a new image.
        outputImage = null;
    }

    /**
     * Without the runtime no model is loaded, so no run gives an output image: false.
     */
    public boolean runModel(Predictor predictor, BitmapBounds bounds) {
        // All three must hold, and loaded is always false, so this never reports success.
        return loaded && inputImage != null && predictor != null;
    }

    public Bitmap outputImage() {
        return outputImage;
    }

    public void releaseModel() {
        loaded = false;
        inputImage = null;
        outputImage = null;
    }
}
