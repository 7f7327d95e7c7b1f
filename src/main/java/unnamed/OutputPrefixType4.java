/*
 * Fixed set of three named constants.
 */
package unnamed;

/**
 * Prefix variant of the output of a key.
 */
public final class OutputPrefixType4 {
    /**
     * Because the constructor is private, these three are the only instances, so identity
     * comparison tells them apart; toString returns the given name.
     */
    public static final OutputPrefixType4 TINK = new OutputPrefixType4("TINK");
    public static final OutputPrefixType4 CRUNCHY = new OutputPrefixType4("CRUNCHY");
    public static final OutputPrefixType4 NO_PREFIX = new OutputPrefixType4("NO_PREFIX");

    private final String name;

    private OutputPrefixType4(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
