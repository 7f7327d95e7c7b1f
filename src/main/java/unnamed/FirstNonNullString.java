/*
 * Merges two strings by preferring the left one.
 */
package unnamed;

import androidx.annotation.Nullable;

final class FirstNonNullString extends StringMerger {

    @Override
    public final String merge(@Nullable String left, String right) {
        if (left != null) {
            return left;
        }
        // Reached only when left is null, so the result is null when both inputs are null.
        return right;
    }
}
