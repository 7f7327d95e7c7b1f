/*
 * Looks up a KMS client for a key URI from a static list of clients. When the list is empty, the
 * lookup fails with a GeneralSecurityException whose message carries the URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    /**
     * Iteration runs over a snapshot, so a client registered concurrently causes no
     * ConcurrentModificationException.
     */
    private static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        Iterator iterator = clients.iterator();
        if (!iterator.hasNext()) {
            // String.valueOf turns a null URI into "null", so building the message cannot itself
            // throw.
            String valueOf = String.valueOf(keyUri);
            throw new GeneralSecurityException("No KMS client does support: ".concat(valueOf));
        }
        NullChecks.requireNull(iterator.next());
        throw null;
    }
}
