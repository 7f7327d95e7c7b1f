/*
 * Stand-in for PyTorch Android Lite (org.pytorch:pytorch_android_lite), whose runtime is native code
 * that a desktop JVM can't load. Written from U2NetMattingViewModel: tensors and values are real,
 * a model file must exist to load, but running a model is refused with an exception, which the
 * caller catches, so its path ends without a result.
 */
package org.pytorch;

public final class IValue {
    private final Object value;

    private IValue(Object value) {
        this.value = value;
    }

    public static IValue from(Tensor tensor) {
        return new IValue(tensor);
    }

    public static IValue tupleFrom(IValue... values) {
        return new IValue(values.clone());
    }

    public boolean isTensor() {
        return this.value instanceof Tensor;
    }

    public boolean isTuple() {
        return this.value instanceof IValue[];
    }

    public Tensor toTensor() {
        if (!isTensor()) {
            throw new IllegalStateException("IValue is not a Tensor");
        }
        return (Tensor) this.value;
    }

    public IValue[] toTuple() {
        if (!isTuple()) {
            throw new IllegalStateException("IValue is not a Tuple");
        }
        return (IValue[]) this.value;
    }
}
