package unnamed;

import android.text.Spannable;
import android.text.Spanned;

/**
 * Utils for styling text that uses a {@link Spanned}.
 */

public abstract class SpanUtils {

    /**
     * Attaches an exclusive span to the given start and end in the spannable. Any exclusive span of
     * the same class as {@code span} with exactly {@code start} and {@code end} is removed and the
     * new span is attached to the string.
     */
    public static void setExclusiveSpan(Spannable spannable, Object span, int start, int end, int flag) {
        // Only spans of the exact same class as the new span are candidates.
        Object[] existingSpans = spannable.getSpans(start, end, span.getClass());
        for (Object existingSpan : existingSpans) {
            // A span is removed only if its start, end and flags all match, so spans over other
            // ranges or with other flags stay.
            if (spannable.getSpanStart(existingSpan) == start
                    && spannable.getSpanEnd(existingSpan) == end
                    && spannable.getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannable.removeSpan(existingSpan);
            }
        }
        // The flag parameter is ignored; the span is always exclusive at both ends, e.g. text
        // typed at start or end is not covered.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
