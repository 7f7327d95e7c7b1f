/*
 * Callback that takes a span id string and returns a boolean.
 */
package unnamed;

public interface SpanClickListener {

    boolean onSpanClick(String spanId);

}
