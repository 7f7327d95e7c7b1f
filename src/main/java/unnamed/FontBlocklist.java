/*
 * Static checks decide whether a font or typeface is blocked by looking it up in five fixed sets:
 * server font ids, local typeface names, inner names, typeface aliases and font URLs. A server
 * font is blocked by its id, inner name or URL. A downloaded typeface is blocked by its alias,
 * inner name or local name. A plain typeface name is blocked by local name, inner name or alias.
 * getSafeTypefaceName uses that last check to swap in the default typeface. The sets are filled
 * once at class initialisation, and the getters hand out copies.
 */
package unnamed;

import com.syronor.mood.data.Typefaces;
import com.syronor.mood.entity.http.HttpFontEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 被屏蔽的字体列表
 */
public final class FontBlocklist {
    private static final Set<Integer> blockedFontIds = new HashSet<>(Arrays.asList(2,10,23));
    private static final Set<String> blockedLocalTypefaces = new HashSet<>(Arrays.asList("QTxiaotu"));
    private static final Set<String> blockedInnerNames = new HashSet<>(Arrays.asList("baotuxiaobaiti", "FZKaiB-Z03", "qiantuhouheiti"));
    private static final Set<String> blockedTypefaceAliases = new HashSet<>(Arrays.asList("b9a58c1fa8352261bdaa667b151a4b81", "e30a0da7e9b923d9e612471a56f21f0b", "c16af99e18ae45c8ca96bd67402d993f", "34edca55169fcfa5faba8d48b37139c6", "13a54ac3b820d00f69f449d501db9e61", "9cb6d9e3c3e76e7417af987afcc08b86"));
    private static final Set<String> blockedFontUrls = new HashSet<>(Arrays.asList("http://cdn-a.example/app/font/font/2.ttf", "https://cdn-b.example/app/font/font/2.ttf", "http://cdn-a.example/app/font/font/10.ttf", "https://cdn-b.example/app/font/font/10.ttf", "http://cdn-a.example/app/font/font/23.ttf", "https://cdn-b.example/app/font/font/23.ttf"));

    /**
     * getter for blocked alises
     */
    public static Set<String> getBlockedDownloadedTypefaceAliases() {
        // Returns a copy, so callers who add or remove entries never change the blocklist itself.
        return new HashSet<>(blockedTypefaceAliases);
    }

    /**
     * getter for blocked font urls
     */
    public static Set<String> getBlockedServerFontUrls() {
        // Also returns a copy, keeping the URL blocklist fixed.
        return new HashSet<>(blockedFontUrls);
    }

    /**
     * 获取安全名
     */
    public static String getSafeTypefaceName(final String typefaceName) {
        // Names that StringUtils.isTrimEmpty reports as empty are returned as given, without
        // consulting the blocklist.
        if (StringUtils.isTrimEmpty(typefaceName)) {
            return typefaceName;
        }

        if (isBlockedTypefaceName(typefaceName)) {
            // Example: "QTxiaotu" is in the local typeface set, so it maps to
            // Typefaces.defaultTypefaces.
            return Typefaces.defaultTypefaces;
        }

        return typefaceName;
    }

    /**
     * 是否被block下载字体
     */
    public static boolean isBlockedDownloadedTypeface(final String typefaceName, final String innerName) {
        // Unlike isBlockedTypefaceName, the inner name is tested as its own argument, so a
        // download is blocked when either identifier matches.
        return blockedTypefaceAliases.contains(typefaceName)
                || isBlockedInnerName(innerName)
                || isBlockedLocalTypeface(typefaceName);
    }

    /**
     * 是否是block的字体url
     */
    public static boolean isBlockedFontUrl(final String fontUrl) {
        return blockedFontUrls.contains(fontUrl);
    }

    /**
     * 是否是block的字体内部名
     */
    public static boolean isBlockedInnerName(final String innerName) {
        return blockedInnerNames.contains(innerName);
    }

    /**
     * 是否是block的本地字体
     */
    public static boolean isBlockedLocalTypeface(final String localTypeface) {
        return blockedLocalTypefaces.contains(localTypeface);
    }

    /**
     * 是否被block字体
     */
    public static boolean isBlockedServerFont(final HttpFontEntity.FontEntity fontEntity) {
        // A null entity counts as not blocked rather than throwing.
        if (fontEntity == null) {
            return false;
        }

        // Example: an entity with id 10 is blocked whatever its inner name or URL.
        return isBlockedServerFontId(fontEntity.getId()) || isBlockedInnerName(fontEntity.getInner_name()) || isBlockedFontUrl(fontEntity.getUrl());
    }

    /**
     * 是否是block字体
     */
    public static boolean isBlockedServerFontId(final int fontId) {
        // The int is autoboxed to Integer for the set lookup.
        return blockedFontIds.contains(fontId);
    }

    /**
     * block字体名
     */
    public static boolean isBlockedTypefaceName(final String typefaceName) {
        return isBlockedLocalTypeface(typefaceName)
                || isBlockedInnerName(typefaceName)
                || blockedTypefaceAliases.contains(typefaceName);
    }

    /**
     * u can't instantiate me...
     */
    private FontBlocklist() {
        // Throwing here also stops instantiation through reflection, so the class stays purely
        // static.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
