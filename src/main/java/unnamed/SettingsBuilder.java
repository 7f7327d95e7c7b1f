/*
 * Gathers entries through RequestBuilderBase.putEntry and turns them into BuiltSettings; addEntry
 * returns this so that calls can chain, and build passes the inherited entries with null.
 */
package unnamed;

public final class SettingsBuilder extends RequestBuilderBase {
    SettingsBuilder(int size, BuilderTag tag) {
        super(size);
    }

    public final SettingsBuilder addEntry(Object obj, RequestOption requestOption) {
        super.putEntry(obj, requestOption);
        return this;
    }

    public final BuiltSettings build() {
        return new BuiltSettings(this.entries, null);
    }
}
