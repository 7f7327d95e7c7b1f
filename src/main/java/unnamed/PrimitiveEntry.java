/*
 * Entry that hands primitive creation to a PrimitiveFactory and passes the session straight
 * through; the base constructor receives null as its third argument.
 */
package unnamed;

import java.security.GeneralSecurityException;

final class PrimitiveEntry extends PrimitiveEntryBase {
    final PrimitiveFactory delegate;

    PrimitiveEntry(Class primitiveClass, Class keyClass, PrimitiveFactory delegate) {
        super(primitiveClass, keyClass, null);
        this.delegate = delegate;
    }

    @Override
    public final KeyPrimitive createPrimitive(SessionBase sessionBase) throws GeneralSecurityException {
        return this.delegate.create(sessionBase);
    }
}
