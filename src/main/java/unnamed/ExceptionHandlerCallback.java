/*
 * Adapts an ExceptionHandler to a Function that handles its input and returns null.
 */
package unnamed;

public final class ExceptionHandlerCallback implements Function {
    public final ExceptionHandler handler;

    public ExceptionHandlerCallback(ExceptionHandler exceptionHandler) {
        this.handler = exceptionHandler;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an Exception, or the cast throws ClassCastException.
        this.handler.handle((Exception) obj);
        return null;
    }
}
