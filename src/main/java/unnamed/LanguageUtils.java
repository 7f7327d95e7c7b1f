/*
 * Manages the app's display language and screen density. The chosen locale is stored as a language
 * tag under KEY_LOCALE_LANGUAGE in the "mood" shared preferences. getCurrentAppLocale falls back
 * to the first system locale when nothing, or the "systemLanguageTag" marker, is stored.
 * attachBaseContext builds a localized, ViewPump-wrapped context and registers it in
 * AppContextHolder; applyAppLanguage later pushes the current locale into the held contexts and an
 * activity, then adjusts density. The tag helpers reduce the locale to short codes by prefix
 * matching.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.syronor.mood.data.MultiLanguage;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

public class LanguageUtils {

    public static void applyAppLanguage(@NonNull Activity activity) {

        Locale locale = getCurrentAppLocale();
        // the application too: view models read their texts through getApplication()
        updateLanguage(AppContextHolder.get(), locale);
        updateLanguage(AppContextHolder.getContext(), locale);

        // With a null activity the held application contexts are still updated; only the
        // activity's locale and density are skipped.
        if (activity == null) {
            return;
        }
        updateLanguage(activity, locale);
        autoConvertDensity(activity);
    }

    public static Context attachBaseContext(Context context) {
        Context localizedContext = updateResources(context);
        ContextWrapper warpContext = ViewPumpContextWrapper.wrap(localizedContext);
        AppContextHolder.init(warpContext);
        return warpContext;
    }

    /**
     * Maps ScreenAdapter's adapt type to an AutoSize call. Types 1 to 4 pick design sizes 1024,
     * 768, 1024 and 1000, with the flag true only for types 2 and 3. Any other type uses the
     * global conversion; for example, type 3 gives autoConvertDensity(activity, 1024, true).
     */
    private static void autoConvertDensity(Activity activity) {
        Resources resources = activity.getResources();
        // The cast requires the activity to be a FragmentActivity, otherwise a ClassCastException
        // is thrown.
        int adaptType = ScreenAdapter.AdaptType((FragmentActivity) activity, resources);
        if (adaptType != 1) {
            if (adaptType != 2) {
                if (adaptType != 3) {
                    if (adaptType != 4) {
                        AutoSize.autoConvertDensityOfGlobal(activity);
                    } else {
                        AutoSize.autoConvertDensity(activity, 1000.0f, false);
                    }
                } else {
                    AutoSize.autoConvertDensity(activity, 1024.0f, true);
                }
            } else {
                AutoSize.autoConvertDensity(activity, 768.0f, true);
            }
        } else {
            AutoSize.autoConvertDensity(activity, 1024.0f, false);
        }
    }

    /**
     * Copies the application configuration instead of changing it, so the returned context uses
     * the given locale while the app's own resources keep theirs.
     */
    public static Context getAppointContext(Locale locale) {
        Configuration configuration = new Configuration(AppContextHolder.get().getResources().getConfiguration());
        configuration.setLocale(locale);
        return AppContextHolder.get().createConfigurationContext(configuration);
    }

    public static Context getChinaContext() {
        return getAppointContext(Locale.CHINA);
    }

    public static Locale getCurrentAppLocale() {
        Locale locale = getPrefAppLocale();
        return locale == null ? getSystemLocale() : locale;
    }

    /**
     * A tag starting with zh-TW is replaced by the fixed "zh-Hant-TW", so the "zh-Hant" prefix in
     * getLanguageFlag2 matches it. Other tags are returned as-is; for example, "zh-CN" stays
     * "zh-CN".
     */
    public static String getLanguage() {
        if (getCurrentAppLocale().toLanguageTag().indexOf("zh-TW") == 0) {
            return "zh-Hant-TW";
        }
        return getCurrentAppLocale().toLanguageTag();
    }

    /**
     * Reduces the language to zh, en, es or ja by prefix and falls back to en for anything else.
     * For example, "ja-JP" gives "ja" and "fr-FR" gives "en".
     */
    public static String getLanguageFlag() {
        String language = getLanguage();
        if (language == null) {
            return "en";
        }
        if (language.indexOf("zh") == 0) {
            return "zh";
        } else if (language.indexOf("en") == 0) {
            return "en";
        } else if (language.indexOf("es") == 0) {
            return "es";
        } else {
            if (language.indexOf("ja") == 0) {
                return "ja";
            }
            return "en";
        }
    }

    /**
     * Unlike getLanguageFlag, this separates zh-Hans from zh-Hant and returns an empty string when
     * nothing matches. A plain "zh-CN" tag matches neither Chinese prefix, so it yields "".
     */
    public static String getLanguageFlag2() {
        String language = getLanguage();
        if (language != null) {
            return language.indexOf("zh-Hans") == 0 ? "zh-Hans" : language.indexOf("zh-Hant") == 0 ? "zh-Hant" : language.indexOf("en") == 0 ? "en" : language.indexOf("es") == 0 ? "es" : language.indexOf("ja") == 0 ? "ja" : "";
        }
        return "";
    }

    /**
     * Returns null for an empty stored value (the default when the key is missing) or for the
     * "systemLanguageTag" marker, which makes getCurrentAppLocale follow the system locale.
     */
    public static Locale getPrefAppLocale() {

        String language = getPrefAppLocaleLanguage();
        if (TextUtils.isEmpty(language) || "systemLanguageTag".equals(language)) {
            return null;
        }
        return Locale.forLanguageTag(language);
    }

    private static String getPrefAppLocaleLanguage() {
        return AppContextHolder.getContext().getSharedPreferences("mood", Context.MODE_PRIVATE).getString("KEY_LOCALE_LANGUAGE", "");
    }

    /**
     * Reads the device-wide configuration through Resources.getSystem, so any locale set on the
     * app's own resources does not affect the result.
     */
    public static Locale getSystemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * Returns the input unchanged when MultiLanguage has no map or the map has no entry for the
     * text.
     */
    public static String getTextByLang(String text) {
        Map<String, String> languageMap = MultiLanguage.getLanguageMap();
        if (languageMap != null) {
            String translation = languageMap.get(text);
            return translation != null ? translation : text;
        }
        return text;
    }

    /**
     * Prefix checks on getLanguage, so a tag such as "en-GB" counts as English.
     */
    public static boolean isEn() {
        return getLanguage().indexOf("en") == 0;
    }

    public static boolean isEs() {
        return getLanguage().indexOf("es") == 0;
    }

    public static boolean isJa() {
        return getLanguage().indexOf("ja") == 0;
    }

    /**
     * Compares the two locales by their language tags, so locales that produce the same tag count
     * as the same.
     */
    private static boolean isSameLocale(Locale locale, Locale sourceLocale) {
        return StringUtils.equals(sourceLocale.toLanguageTag(), locale.toLanguageTag());
    }

    /**
     * Uses Locale.equals against the current app locale rather than the tag comparison used by
     * isSameLocale.
     */
    public static boolean isSimpleLanguage(Locale locale) {
        return getCurrentAppLocale().equals(locale);
    }

    public static boolean isZh() {
        return getLanguage().indexOf("zh") == 0;
    }

    /**
     * The tag is written with apply, which commits asynchronously; getPrefAppLocale parses it back
     * with Locale.forLanguageTag.
     */
    public static void saveAppLocaleLanguage(Locale locale) {
        Context context = AppContextHolder.getContext();
        SharedPreferences.Editor edit = context.getSharedPreferences("mood", Context.MODE_PRIVATE).edit();
        edit.putString("KEY_LOCALE_LANGUAGE", locale.toLanguageTag());
        edit.apply();
    }

    /**
     * Mutates the context's resources in place only when its current locale's tag differs from the
     * target, then re-registers the context in AppContextHolder. A context already in the target
     * locale is left untouched.
     */
    public static void updateLanguage(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (!isSameLocale(configuration.locale, locale)) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            ViewPumpContextWrapper.wrap(context);
            AppContextHolder.init(context);
        }
    }

    /**
     * Sets the current app locale both as the primary locale and as the only entry of the locale
     * list. LocaleList needs API 24, hence the TargetApi annotation.
     */
    @TargetApi(24)
    private static Context updateResources(Context context) {
        Resources resources = context.getResources();
        Locale locale = getCurrentAppLocale();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }
}
