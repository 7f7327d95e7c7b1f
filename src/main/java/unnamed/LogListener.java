/*
 * Receives a logged event as a success flag, a numeric code and type and data strings.
 */
package unnamed;

public interface LogListener {
   void onEvent(boolean success, int eventCode, String eventType, String eventData);
}
