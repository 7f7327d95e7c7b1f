/*
 * ResultConverter that discards every ApiResult and always returns null.
 */
package unnamed;

final class NullConverter implements TaskUtils.ResultConverter {
    @Override
    public final Object convert(ApiResult result) {
        return null;
    }
}
