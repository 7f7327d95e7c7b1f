/*
 * Maps every input to null; the argument is cast to Exception first, so any other type throws
 * ClassCastException.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class NullifyingFunction implements Function {

    NullifyingFunction(AsyncAdLoader asyncAdLoader) {
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        Exception exc = (Exception) obj;
        return null;
    }
}
