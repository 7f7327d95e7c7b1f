/*
 * Holds only the ModelConfig given to init, so getConfig returns null until init has been called.
 */
package unnamed;

/**
 * Runs the matting model with a config: it keeps the config the model is run with.
 */
public class Predictor {
    private ModelConfig config;

    public void init(ModelConfig config) {
        this.config = config;
    }

    public ModelConfig getConfig() {
        return config;
    }
}
