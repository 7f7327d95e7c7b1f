/*
 * Completion callback with one method for success and one that receives the failure's exception.
 */
package unnamed;

public interface LoadCallback {

    void onComplete();

    void onError(Exception e);


}
