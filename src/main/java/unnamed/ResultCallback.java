/*
 * Callback that receives a single String result through onResult.
 */
package unnamed;

public interface ResultCallback {

    void onResult(String result);
}
