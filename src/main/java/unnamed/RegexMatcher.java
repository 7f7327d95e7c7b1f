/*
 * Compiles the pattern held by the match-pattern flag once, in the constructor. findFirstMatch
 * returns the first match of that pattern found anywhere in the given url, or null. It also
 * returns null when the url is null, nothing matches, or the flag held invalid syntax.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Finds the first match of a pattern, read from a flag, inside a given url.
 */
public final class RegexMatcher {
    @Nullable
    private final Pattern pattern;

    @VisibleForTesting
    public RegexMatcher() {
        Pattern pattern = null;
        try {
            pattern = Pattern.compile((String)
                    AdsServiceLocator.getFlags().get(AdFlags.MATCH_PATTERN));
        } catch (PatternSyntaxException ignored) {
        }
        this.pattern = pattern;
    }

    @Nullable
    public final String findFirstMatch(@Nullable String url) {
        Pattern pattern = this.pattern;
        if (pattern == null || url == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(url);
        // find scans for the first match at any position; group() returns the whole match, e.g.
        // pattern "\d+" on "a12b34" gives "12".
        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }
}
