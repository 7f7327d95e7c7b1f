/*
 * Holds one public target field; only the marker constructor can create it.
 */
package unnamed;

final class ProviderHolder2 implements ComponentHolder {
    public AdRequestHolder target;

    private ProviderHolder2() {
        throw null;
    }

    ProviderHolder2(AccessMarker marker) {
    }
}
