/*
 * Constants naming four features, each with a version number, plus an array holding all four.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class SmsRetrieveFeatures {

    public static final Feature SMS_CODE_AUTOFILL = new Feature("sms_code_autofill", 2);
    public static final Feature SMS_CODE_BROWSER = new Feature("sms_code_browser", 2);
    public static final Feature SMS_RETRIEVE = new Feature("sms_retrieve", 1);
    public static final Feature USER_CONSENT = new Feature("user_consent", 3);
    /**
     * Static fields initialize in textual order, so this array must stay below the four constants;
     * otherwise it would hold nulls.
     */
    public static final Feature[] ALL_FEATURES = new Feature[]{SMS_CODE_AUTOFILL, SMS_CODE_BROWSER, SMS_RETRIEVE, USER_CONSENT};

}
