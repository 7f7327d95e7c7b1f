/*
 * Runs a segmentation model on a bitmap in the background and reports through events whether a
 * usable cut-out came out. setHumanImage is the entry point: it loads the model if needed, sets
 * the input and calls runModel. runModel predicts off the main thread, then checks the output with
 * hasImage before firing resultEvent and outputImageEvent. The model config is built once in the
 * constructor from the static inputShape, and the model is released in onDestroy.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AsyncExecutor;
import unnamed.BitmapBounds;
import unnamed.BitmapUtils;
import unnamed.DeviceUtils;
import unnamed.MattingModel;
import unnamed.ModelConfig;
import unnamed.Predictor;
import unnamed.StickerSegmenter;

public class SmartMattingViewModel extends BaseViewModel {
    /**
     * NCHW: batch 1, 3 channels, 256×256 pixels. Being static, the array is shared by every
     * instance, and the constructor may reassign it.
     */
    public static long[]  inputShape   = {1, 3, 256, 256}; // NCHW

    Bitmap    bgImage;
    ModelConfig       modelConfig = new ModelConfig();
    protected MattingModel     mattingModel= new MattingModel();
    Predictor         predictor = new Predictor();
    BitmapBounds predictData = new BitmapBounds();

    public ObservableField isEnabled = new ObservableField(true);

    public SingleLiveEvent modelLoadedEvent = new SingleLiveEvent();
    public SingleLiveEvent resultEvent = new SingleLiveEvent();
    public SingleLiveEvent outputImageEvent = new SingleLiveEvent();

    public SmartMattingViewModel(@NonNull Application application) {
        super(application);
        if (DeviceUtils.isHuawei()) {
            inputShape = new long[]{1, 3, 256, 256};
        }
        // Arguments in order: model path, label path, two empty strings, 1 worker thread,
        // high-performance power mode, RGB input and inputShape. This must run before
        // predictor.init, which receives this config.
        modelConfig.init(
                "image_matting/models/modnet",
                "image_matting/labels/label_list",
                "",
                "",
                // 1. set work thread number
                1,
                // 2. set mode
                // LITE_POWER_HIGH:prefer high performance
                "LITE_POWER_HIGH",
                // 3. set input image source type
                "RGB",
                // 4. set input shape
                inputShape);

        predictor.init(modelConfig);
    }

    /**
     * Splits the bitmap at white regions, keeps the pieces that canjoin250 accepts and returns
     * true if at least one is kept. For example, three pieces with one accepted gives true, and a
     * null bitmap gives false. Each accepted piece is handed to recoveryBitmap after being
     * counted.
     */
    public boolean hasImage(Bitmap bitmap) {
        if (bitmap == null) return false;
        List<Bitmap> bitmaps = StickerSegmenter.INSTANCE.segImageThroughWhite(bitmap);
        List<Bitmap> joined250List = new ArrayList<>();
        for (Bitmap b : bitmaps) {
            if (StickerSegmenter.INSTANCE.canjoin250(b)) {
                joined250List.add(b);
                BitmapUtils.recoveryBitmap(b);
            }
        }
        return joined250List.size() != 0;
    }

    public void loadModel() {
        // Clears the event to null before the background load, then sets the true/false load
        // result once the task completes.
        modelLoadedEvent.setValue(null);
        AsyncExecutor.taskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean onBackground() {
                return onLoadModel();
            }

            @Override
            public void onCompleted(Boolean loaded) {
                modelLoadedEvent.setValue(loaded);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the model before the base class cleanup runs.
        if (mattingModel != null) {
            mattingModel.releaseModel();
        }
        super.onDestroy();
    }

    public boolean onLoadModel() {
        return mattingModel.init(getApplication(), modelConfig);
    }

    public boolean onRunModel() {
        // Skips running when the model isn't loaded and returns false.
        if (mattingModel.isLoaded() && mattingModel.runModel(predictor, predictData)) {
            return true;
        } else {
            return false;
        }
    }

    // 执行预测
    public void runModel() {
        AsyncExecutor.taskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean onBackground() {
                return onRunModel();
            }

            @Override
            public void onCompleted(Boolean success) {
                // outputImage is fetched twice: once to check it and once to emit it. resultEvent
                // is true only when prediction succeeded and a segment was found, while
                // outputImageEvent fires whenever a segment was found.
                boolean hasImage = hasImage(mattingModel.outputImage());
                resultEvent.setValue(success && hasImage);
                if (hasImage) {
                    outputImageEvent.setValue( mattingModel.outputImage());
                }
            }
        });
    }


    public void setBgImage(Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap is reported as a failure, and any earlier bgImage is kept.
            resultEvent.setValue(false);
        } else {
            this.bgImage = bitmap;
        }
    }

    public void setHumanImage(Bitmap humanImage) {
        if (humanImage == null) {
            resultEvent.setValue(false);
        } else {
            // After a background load, input is set and runModel is called whatever the load
            // returned. If loading failed, onRunModel then returns false.
            if (!mattingModel.isLoaded()) {
                AsyncExecutor.taskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
                    @Override
                    public Boolean onBackground() {
                        return onLoadModel();
                    }

                    @Override
                    public void onCompleted(Boolean aBoolean) {
                        mattingModel.setInputImage(humanImage);
                        runModel();
                    }
                });
            } else {
                mattingModel.setInputImage(humanImage);
                runModel();
            }
        }
    }


    public Bitmap onRunBg() {
        return null;
    }
}
