/*
 * Cuts the background out of a bitmap with a PyTorch Lite model read from the app's assets. A
 * loadModel call must finish first, because processImage returns at once unless modelReady is set
 * and a module exists. Inference, mask scaling and composition run in a background task, and the
 * result reaches the screen as a CutoutResult on resultEvent, just after processedEvent fires.
 * loadingFlag starts true and is cleared when loading ends, and again when inference ends for
 * calls made with showLoading.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.utils.matting.n2net.netUtils;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.pytorch.IValue;
import org.pytorch.LiteModuleLoader;
import org.pytorch.Module;
import org.pytorch.Tensor;

import unnamed.AsyncExecutor;

public class U2NetMattingViewModel extends BaseViewModel {

    private Module module;
    private String modelFileName;
    /**
     * Set true once a load attempt ends, including one where reading the asset failed and module
     * was left unchanged.
     */
    private boolean modelReady;

    public ObservableField loadingFlag;
    public SingleLiveEvent processedEvent;
    public SingleLiveEvent resultEvent;

    public U2NetMattingViewModel(@NonNull Application application) {
        super(application);
        modelReady = false;
        loadingFlag = new ObservableField(Boolean.valueOf(true));
        processedEvent = new SingleLiveEvent<>();
        resultEvent = new SingleLiveEvent<>();
        modelFileName = "model.ptl";
    }

    /**
     * Static accessors used from the anonymous task classes.
     */
    static Module getModule(U2NetMattingViewModel viewModel) {
        return viewModel.module;
    }

    static String getModelFileName(U2NetMattingViewModel viewModel) {
        return viewModel.modelFileName;
    }

    static void setModelReady(U2NetMattingViewModel viewModel, boolean ready) {
        viewModel.modelReady = ready;
    }

    static void setModule(U2NetMattingViewModel viewModel, Module module) {
        viewModel.module = module;
    }

    public void loadModel() {
        AsyncExecutor.Runner.executor(() -> {
            modelReady = false;
            try {
                module = LiteModuleLoader.load(netUtils.assetFilePath(getApplication(), modelFileName));
            } catch (IOException e) {
                Log.e("PytorchLoader", "Error reading assets", e);
            }
            modelReady = true;
            // Cleared only once loading has ended, so the flag stays set while the model loads.
            loadingFlag.set(Boolean.valueOf(false));
        });
    }

    /**
     * Loads the model the same way as loadModel(), then clears loadingFlag and calls listener in
     * onCompleted, after onBackground has returned.
     */
    public void loadModel(OnLoadImageListener listener) {
        AsyncExecutor.Runner.executor(new AsyncExecutor.Task<Boolean>() {
            @Override
            public Boolean onBackground() {
                modelReady = false;
                try {
                    module = LiteModuleLoader.load(netUtils.assetFilePath(getApplication(), modelFileName));
                } catch (IOException e) {
                    Log.e("PytorchLoader", "Error reading assets", e);
                }
                modelReady = true;
                return null;
            }

            @Override
            public void onCompleted(Boolean _void) {
                loadingFlag.set(Boolean.valueOf(false));
                listener.onLoadImage();
            }
        });
    }

    /**
     * A null bitmap, a model not yet loaded or a missing module makes this do nothing, and no
     * event fires.
     */
    public void processImage(Bitmap bitmap, boolean showLoading) {
        if (bitmap != null && modelReady) {
            Module module = this.module;
            if (module != null) {
                AsyncExecutor.Runner.executor(new AsyncExecutor.Task<Bitmap>() {
                    @Override
                    public Bitmap onBackground() {
                        try {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // The input is resized to 320x320 and shaped as one three-channel
                            // 320x320 image; width and height keep the original size so the mask
                            // can be scaled back.
                            Tensor inputTensor = Tensor.fromBlob(netUtils.bitmapToFloatArray(Bitmap.createScaledBitmap(bitmap, 320, 320, true), 320, 320), new long[]{1, 3, 320, 320});
                            // The model returns a tuple, and only the data of its first element is
                            // used as the mask.
                            float[] maskData = getModule(U2NetMattingViewModel.this).forward(IValue.from(inputTensor)).toTuple()[0].toTensor().getDataAsFloatArray();
                            if (showLoading) {
                                loadingFlag.set(false);
                            }
                            Bitmap maskBitmap = netUtils.convertArrayToBitmap(maskData, 320, 320);
                            // Only the scaled copy is used in composition, so the 320x320 mask is
                            // recycled right after scaling.
                            Bitmap scaledMask = Bitmap.createScaledBitmap(maskBitmap, width, height, true);
                            maskBitmap.recycle();
                            return netUtils.composeBitmaps(bitmap, scaledMask, width, height, 128);
                        } catch (Exception e) {
                            // Any failure in inference or composition yields a null cutout.
                            e.printStackTrace();
                            return null;
                        }
                    }

                    @Override
                    public void onPrepare() {
                        super.onPrepare();
                        // The loading flag is shown only when showLoading is set. It is cleared once
                        // inference ends in onBackground and is left set if inference throws.
                        if (showLoading) {
                            loadingFlag.set(true);
                        }
                    }

                    @Override
                    public void onCompleted(Bitmap bitmapCutout) {
                        // Both events fire even when the cutout is null, so observers must check
                        // getCutoutBitmap.
                        processedEvent.setValue(true);
                        resultEvent.setValue(new CutoutResult(bitmapCutout, bitmap));
                    }
                });
            }
        }
    }

    /**
     * Pairs the cutout with the bitmap it was made from.
     */
    public class CutoutResult {
        Bitmap cutoutBitmap;
        Bitmap originBitmap;
        public CutoutResult(Bitmap cutout, Bitmap origin) {
            cutoutBitmap = cutout;
            originBitmap = origin;
        }

        public Bitmap getCutoutBitmap() {
            return cutoutBitmap;
        }

        public Bitmap getOriginBitmap() {
            return originBitmap;
        }
    }

    /**
     * Called by loadModel(listener) after the load attempt ends and loadingFlag has been cleared.
     */
    public interface OnLoadImageListener {
        void onLoadImage();
    }
}
