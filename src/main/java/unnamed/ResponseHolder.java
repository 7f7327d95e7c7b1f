/*
 * Pairs a request format with its response entry in two mutable fields.
 */
package unnamed;

final class ResponseHolder {

    MediaFormat2 request;
    ResponseEntry response;
}
