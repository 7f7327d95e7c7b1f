/*
 * Stand-in for PyTorch Android Lite (org.pytorch:pytorch_android_lite), whose runtime is native code
 * that a desktop JVM can't load. Written from U2NetMattingViewModel: tensors and values are real,
 * a model file must exist to load, but running a model is refused with an exception, which the
 * caller catches, so its path ends without a result.
 */
package org.pytorch;

import java.io.File;

public final class LiteModuleLoader {
    private LiteModuleLoader() {
    }

    /** A missing or unreadable model file is refused, as the native loader refuses it. */
    public static Module load(String modelPath) {
        File file = new File(modelPath);
        if (!file.isFile() || !file.canRead()) {
            throw new IllegalArgumentException("cannot read " + modelPath);
        }
        return new Module(modelPath);
    }
}
