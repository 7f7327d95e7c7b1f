/*
 * Pairs a primitive class with a key class and leaves building primitives to subclasses through
 * newPrimitive. create() wraps a PrimitiveCreator in a CreatorKeyManagerEntry.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyManagerEntry {
    private final Class primitiveClass;
    private final Class keyClass;

    /**
     * A package-private constructor limits subclasses to this package.
     */
    KeyManagerEntry(Class primitiveClass, Class keyClass, EntryToken token) {
        this.primitiveClass = primitiveClass;
        this.keyClass = keyClass;
    }

    public static KeyManagerEntry create(PrimitiveCreator entryCreator, Class primitiveClass, Class keyClass) {
        return new CreatorKeyManagerEntry(primitiveClass, keyClass, entryCreator);
    }

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }

    public final Class getKeyClass() {
        return this.keyClass;
    }

    public abstract KeyPrimitive newPrimitive(Payload payload, KeyAccess access) throws GeneralSecurityException;
}
