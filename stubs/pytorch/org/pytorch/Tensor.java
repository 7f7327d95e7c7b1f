/*
 * Stand-in for PyTorch Android Lite (org.pytorch:pytorch_android_lite), whose runtime is native code
 * that a desktop JVM can't load. Written from U2NetMattingViewModel: tensors and values are real,
 * a model file must exist to load, but running a model is refused with an exception, which the
 * caller catches, so its path ends without a result.
 */
package org.pytorch;

import java.util.Arrays;

public final class Tensor {
    private final float[] data;
    private final long[] shape;

    private Tensor(float[] data, long[] shape) {
        this.data = data;
        this.shape = shape;
    }

    /** The data must hold exactly as many values as the shape names. */
    public static Tensor fromBlob(float[] data, long[] shape) {
        long n = 1;
        for (long d : shape) {
            if (d < 0) {
                throw new IllegalArgumentException("negative dimension in shape " + Arrays.toString(shape));
            }
            n *= d;
        }
        if (data == null || n != data.length) {
            throw new IllegalArgumentException("shape " + Arrays.toString(shape) + " does not match " + (data == null ? 0 : data.length) + " values");
        }
        return new Tensor(data, shape.clone());
    }

    public long[] shape() {
        return this.shape.clone();
    }

    public float[] getDataAsFloatArray() {
        // PyTorch copies the data into the tensor and out again on each read; here the caller's
        // array itself is kept and returned.
        return this.data;
    }
}
