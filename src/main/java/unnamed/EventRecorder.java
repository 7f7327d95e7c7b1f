/*
 * Contract for recording events, sending them and deleting all of them.
 */
package unnamed;

public interface EventRecorder {
    void recordEvent(Object cloudEvent);

    void sendEvents();

    void deleteAllEvents();
}
