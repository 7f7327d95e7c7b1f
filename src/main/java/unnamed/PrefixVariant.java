/*
 * A fixed set of four named constants. The constructor is private and equals is not overridden, so
 * the constants compare by identity, and toString returns the name.
 */
package unnamed;

public final class PrefixVariant {
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant LEGACY = new PrefixVariant("LEGACY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");
    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    private final String name;

    private PrefixVariant(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
