/*
 * Fixed set of hash algorithm names in typesafe-enum style. Because the constructor is private,
 * the five static constants are the only instances, and toString returns each one's name string.
 */
package unnamed;

public final class HashAlgorithm {
    public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1");
    public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224");
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");
    private final String algorithmName;

    private HashAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    /**
     * Callers can compare instances by identity, since no other instances can exist; toString is
     * the only way to read the name.
     */
    @Override
    public final String toString() {
        return this.algorithmName;
    }
}
