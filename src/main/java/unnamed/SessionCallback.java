/*
 * Receives the result of an async session load for its owner, using the owner as the lock for
 * swapping the owner's active session.
 */
package unnamed;

final class SessionCallback implements AsyncCallback {
	final SessionOwner owner;

	SessionCallback(SessionOwner sessionOwner) {
		owner = sessionOwner;
	}

	@Override
    public final void onFailure() {
		synchronized (owner) {
			// On failure the owner simply has no active session.
			owner.activeSession = null;
		}
	}

	@Override
    public final void onSuccess(Object obj) {
		SessionOwner lock = owner;
		LoadedSession session = (LoadedSession) obj;
		// All the wiring below happens under the owner's lock, so code that also syncs on the
		// owner never sees a half-installed session.
		synchronized (lock) {
			SessionHandle previous = owner.activeSession;
			if (previous != null) {
				// Clears the old session's listener so it no longer acts on the owner once it is
				// replaced.
				previous.clearListener();
			}

			SessionOwner current = owner;
			current.activeSession = session;
			session.attach(current);
			SessionOwner target = owner;
			// The listener is registered on the owner's loader and executor before the new session
			// is started.
			SessionOwner.getLoader(target).addListener(
					new SessionListener(session, target, SessionOwner.getLoader(target), SessionOwner.getExecutor(target))
			);
			session.start();
		}
	}
}
