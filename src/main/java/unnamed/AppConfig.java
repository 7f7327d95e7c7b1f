/*
 * Two static fields, not final, so either can be changed at run time.
 */
package unnamed;

/**
 * Build switches. debug points RetrofitClient at the test API host, isTestEnv points the FAQ at
 * the test support site. Both are off in the app as shipped.
 */
public class AppConfig {
    public static boolean debug = false;
    public static boolean isTestEnv = false;
}
