/*
 * Single-method source of AdRequestData, read through getRequest.
 */
package unnamed;

public interface RequestSource {
    AdRequestData getRequest();
}
