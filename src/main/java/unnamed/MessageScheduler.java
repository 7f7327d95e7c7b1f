/*
 * Declares sending a message right away and scheduling a message together with a callback.
 */
package unnamed;

public interface MessageScheduler {
    public void send(ScheduledMessage message);
    public void schedule(ScheduledMessage message, MessageCallback callback);
}
