/*
 * Immutable pair of strings that only code in this package can create, because the constructor is
 * package-private.
 */
package unnamed;

public final class NamePair {

    private final String first;
    private final String second;

    NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return second;
    }

    public final String getFirst() {
        return first;
    }
}
