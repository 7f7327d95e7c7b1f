/*
 * Builds a linked pair of sources and hands each one out as a SourceContract.
 */
package unnamed;

public final class DualSourceHolder {
    private final PrimarySource primary = new PrimarySource();
    /**
     * Must stay below primary: field initializers run in order, so swapping them would give
     * SecondarySource a null primary.
     */
    private final SecondarySource secondary = new SecondarySource(this.primary);

    public final SourceContract getSecondary() {
        return this.secondary;
    }

    public final SourceContract getPrimary() {
        return this.primary;
    }
}
