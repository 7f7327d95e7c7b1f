/*
 * Plain holder of the settings that Predictor.init keeps. The fields start empty, with one thread
 * and a zero-length shape, until init overwrites all of them at once.
 */
package unnamed;

/**
 * Settings of the on-device matting model: where its model and labels lie in the assets, the
 * test image, the worker threads, the power mode, the input colour order and the input shape.
 */
public class ModelConfig {
    public String modelPath = "";
    public String labelPath = "";
    public String imagePath = "";
    public String outputPath = "";
    public int cpuThreadNum = 1;
    public String cpuPowerMode = "";
    public String inputColorFormat = "";
    public long[] inputShape = new long[0];

    public void init(String modelPath, String labelPath, String imagePath, String outputPath, int cpuThreadNum,
                     String cpuPowerMode, String inputColorFormat, long[] inputShape) {
        this.modelPath = modelPath;
        this.labelPath = labelPath;
        this.imagePath = imagePath;
        this.outputPath = outputPath;
        this.cpuThreadNum = cpuThreadNum;
        this.cpuPowerMode = cpuPowerMode;
        this.inputColorFormat = inputColorFormat;
        // The array is kept by reference, so later changes the caller makes to it show up here.
        this.inputShape = inputShape;
    }
}
