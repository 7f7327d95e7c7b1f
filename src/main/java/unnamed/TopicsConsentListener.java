/*
 * Copies the topics personalization consent value from an incoming map into the error reporter's
 * settings, but only while the topics flag is on.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

final class TopicsConsentListener implements MapHandler {
    @Override
    public final void handle(Map map) {
        if ((Boolean) AdsServiceLocator.getFlags().getValue(AdFlags.TOPICS_PERSONALIZATION_ENABLED) && !map.isEmpty()) {
            String str = (String) map.get("is_topics_ad_personalization_allowed");
            // A missing or empty value leaves the stored setting untouched.
            if (!TextUtils.isEmpty(str)) {
                // Only "true", in any letter case, gives true; any other text stores false.
                boolean parseBoolean = Boolean.parseBoolean(str);
                ErrorReporter2.getInstance().getSettings().setTopicsAdPersonalizationAllowed(parseBoolean);
            }
        }
    }
}
