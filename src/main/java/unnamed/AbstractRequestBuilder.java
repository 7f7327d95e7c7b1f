/*
 * Fluent builder contract: each setter returns a builder for chaining, and build yields a
 * MetaDataPair.
 */
package unnamed;

public abstract class AbstractRequestBuilder {
    public abstract AbstractRequestBuilder setName(String str);
    public abstract AbstractRequestBuilder setDescription(String str);
    public abstract MetaDataPair build();
}
