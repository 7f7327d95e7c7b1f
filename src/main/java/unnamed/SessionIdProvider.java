/*
 * Supplies the Toggle's session id on each get, after passing it through
 * Preconditions2.checkNotNullReturn.
 */
package unnamed;

public final class SessionIdProvider implements Supplier {
    private final Toggle toggle;

    public SessionIdProvider(Toggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public final Object get() {
        String sessionId = this.toggle.getSessionId();
        Preconditions2.checkNotNullReturn(sessionId);
        return sessionId;
    }
}
