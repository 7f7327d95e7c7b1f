/*
 * Builder contract: chain withLong and withString calls, then call build.
 */
package unnamed;

public interface ValueBuilder {
    BuiltValue build();

    ValueBuilder withLong(long value);

    ValueBuilder withString(String value);
}
