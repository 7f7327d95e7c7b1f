/*
 * equalsNullSafe treats the same reference or two nulls as equal, and a null first argument
 * against a non-null one as unequal. Otherwise it uses o1.equals(o2).
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Null-safe version of {@link Object#equals(Object)}.
 */
public abstract class NullSafeEquality extends AbstractEquivalence {
    public static boolean equalsNullSafe(@NullableDecl Object o1, @NullableDecl Object o2) {
        if (o1 == o2) {
            return true;
        }
        if (o1 == null) {
            return false;
        }
        return o1.equals(o2);
    }
}
