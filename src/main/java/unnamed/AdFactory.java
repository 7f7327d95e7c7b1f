/*
 * Creates service handlers by loading a class from its name and calling its no-argument
 * constructor, making a new instance on every call with nothing cached. Each public method pairs
 * one name constant with the interface the instance is cast to. The ad method also picks between
 * two names by region and passes a type value on to the handler it made.
 */
package unnamed;

import android.util.Log;

/**
 * Builds the handlers of the outside services by class name, so a build without one of them
 * still runs: a handler whose class is absent or can't be made comes back null, and every
 * caller checks for null.
 */
public class AdFactory {
    private static final String TAG = "AdFactory";

    /**
     * Fully qualified names passed to Class.forName; if a class is renamed or moved without its
     * constant changing here, the matching method returns null.
     */
    static final String AD_DOMESTIC = "com.syronor.gromore_ad.TTAdHandleImpl";
    static final String AD_FOREIGN = "com.syronor.max_ad.MaxAdHandleImpl";
    static final String PUSH = "unnamed.MobPushProvider";
    static final String LOGIN_DOMESTIC = "unnamed.DomesticLoginProvider";
    static final String LOGIN_FOREIGN = "unnamed.SocialLoginManager";
    static final String PAY_DOMESTIC = "unnamed.PayDomesticHandler";
    static final String PAY_FOREIGN = "unnamed.BillingManager";
    static final String SHARE = "unnamed.WebShareHandler";
    static final String CUSTOMER_SERVICE = "unnamed.CustomerServiceHandler";

    /**
     * The mainland ad handler or the foreign one; the server's ad flag picks the foreign one's
     * ad platform.
     */
    public static AdSdkApi adHandleReflexBuild(UserTypeInfo info) {
        // A null info counts as not mainland, so the foreign handler is chosen and
        // additionalParameters is skipped.
        AdSdkApi api = build(info != null && info.mainland ? AD_DOMESTIC : AD_FOREIGN, AdSdkApi.class);
        if (api != null && info != null) {
            api.additionalParameters(info.type);
        }
        return api;
    }

    public static PushService pushHandleReflexBuild() {
        return build(PUSH, PushService.class);
    }

    public static DomesticLoginProvider loginDomesticHandleReflexBuild() {
        return build(LOGIN_DOMESTIC, DomesticLoginProvider.class);
    }

    public static SocialLoginProvider loginForeignHandleReflexBuild() {
        return build(LOGIN_FOREIGN, SocialLoginProvider.class);
    }

    public static PayDomesticHandler payDomesticHandleReflexBuild() {
        return build(PAY_DOMESTIC, PayDomesticHandler.class);
    }

    public static PayForeignHandler payForeignHandleReflexBuild() {
        return build(PAY_FOREIGN, PayForeignHandler.class);
    }

    /** The same share handler serves both regions; the flag is kept for the callers. */
    public static WebShareHandler shareHandleReflexBuild(boolean domestic) {
        return build(SHARE, WebShareHandler.class);
    }

    public static CustomerServiceHandler costomerServiceHandleReflexBuild() {
        return build(CUSTOMER_SERVICE, CustomerServiceHandler.class);
    }

    static <T> T build(String className, Class<T> type) {
        try {
            Class<?> cls = Class.forName(className);
            // The no-argument constructor is found whatever its visibility, but newInstance still
            // needs access to it; type.cast throws ClassCastException when the class is not of the
            // requested type.
            return type.cast(cls.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
            Log.w(TAG, "no handler " + className, e);
            return null;
        }
    }
}
