/*
 * Builds a Regex from a string, either alone, with one option or with a set of options. Each
 * helper first throws if any argument is null. All three are private and extend what this class
 * inherits from i.
 */
package kotlin.text;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

class j extends i {
    private static final Regex toRegex(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        return new Regex(s);
    }

    private static final Regex toRegex(String s, RegexOption option) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Intrinsics.checkNotNullParameter(option, "option");
        return new Regex(s, option);
    }

    private static final Regex toRegex(String s, Set<? extends RegexOption> options) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        return new Regex(s, options);
    }

    public j() {
    }
}
