/*
 * Mapper that ignores its input and always returns null.
 */
package unnamed;

public final class NullResultMapper implements ValueMapper {
    @Override // unnamed.ValueMapper
    public final Object apply(Object obj) {
        int i = MapperHost.counter;
        return null;
    }
}
