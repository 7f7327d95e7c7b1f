package unnamed;

/**
 * Interface for a class that listens to a {@link ResultData} result.
 */
public interface ResultListener {
    /**
     * Handles a {@link ResultData} result.
     *
     * @param result the {@link ResultData} result
     */
    void onResult(ResultData result);
}
