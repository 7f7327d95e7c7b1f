package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class JoinUtils {
    static final CharSequence toCharSequence(Object element) {
        // Null elements throw rather than appending "null".
        Objects.requireNonNull(element);
        return element instanceof CharSequence ? (CharSequence) element : element.toString();
    }

    /**
     * Elements are joined by separator with no leading or trailing separator; an empty iterable leaves
     * sb unchanged.
     */
    public static final StringBuilder joinInto(StringBuilder sb, Iterable iterable, String separator) {
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            sb.append(toCharSequence(it.next()));
            while (it.hasNext()) {
                sb.append((CharSequence) separator);
                sb.append(toCharSequence(it.next()));
            }
        }
        return sb;
    }
}
