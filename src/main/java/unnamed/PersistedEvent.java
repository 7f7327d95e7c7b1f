/*
 * Value type for a stored event: an id, its transport context and the event data, built through
 * PersistedEventImpl.
 */
package unnamed;

public abstract class PersistedEvent {
    public static PersistedEvent create(long id, TransportContext transportContext, EventData event) {
        return new PersistedEventImpl(id, transportContext, event);
    }

    public abstract long getId();
    public abstract TransportContext getTransportContext();
    public abstract EventData getEvent();
}
