/*
 * Wraps a Pattern in a Regex through a private helper that throws if the pattern is null.
 */
package kotlin.text;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

class i extends StringsKt__IndentKt {
    private static final Regex toRegex(Pattern pattern) {
        Intrinsics.checkNotNullParameter(pattern, "<this>");
        return new Regex(pattern);
    }

    public i() {
    }
}
