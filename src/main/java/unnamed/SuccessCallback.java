/*
 * Declares a callback that receives a successful result as an untyped Object.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object result);
}
