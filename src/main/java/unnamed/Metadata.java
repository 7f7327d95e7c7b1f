/*
 * An immutable value whose equals and hashCode both go to its MetadataData, so two instances with
 * equal data are interchangeable as map keys. EMPTY is built once by a MetadataBuilder with no
 * settings applied.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Metadata {
    public static final BundleCreator CREATOR;
    /**
     * Integer.toString(0, 36) gives the string "0".
     */
    private static final String FIELD_KEY = Integer.toString(0, 36);
    public static final Metadata EMPTY = new MetadataBuilder().build();
    private final MetadataData data;

    // The token argument is not used.
    Metadata(MetadataData data, MetadataToken token) {
        this.data = data;
    }

    static MetadataData getData(Metadata metadata) {
        return metadata.data;
    }

    static {
        // Static initializers run in text order, so CREATOR is still null while EMPTY is being
        // built above.
        BundleCreator bundleCreator = new MetadataCreator();
        CREATOR = bundleCreator;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metadata)) {
            return false;
        }
        return this.data.equals(((Metadata) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}
