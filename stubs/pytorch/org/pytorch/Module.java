/*
 * Stand-in for PyTorch Android Lite (org.pytorch:pytorch_android_lite), whose runtime is native code
 * that a desktop JVM can't load. Written from U2NetMattingViewModel: tensors and values are real,
 * a model file must exist to load, but running a model is refused with an exception, which the
 * caller catches, so its path ends without a result.
 */
package org.pytorch;

public class Module {
    private final String modelPath;
    private boolean destroyed;

    Module(String modelPath) {
        this.modelPath = modelPath;
    }

    /** No runtime can run the model here: this always throws. */
    public IValue forward(IValue... inputs) {
        if (this.destroyed) {
            throw new IllegalStateException("Module has been destroyed");
        }
        throw new UnsupportedOperationException("the native PyTorch Lite runtime is not available, so " + this.modelPath + " cannot run");
    }

    public void destroy() {
        this.destroyed = true;
    }
}
