/*
 * Defines three config flags under the gads:lite_sdk_retriever prefix: two booleans that default
 * to false and a long that defaults to 232400000.
 */
package unnamed;

public abstract class AdsLiteFlags {
    public static final ConfigFlag adapterEnabledFlag = ConfigFlag.defineBoolean("gads:lite_sdk_retriever:adapter:enable", false);
    public static final ConfigFlag dynamiteVersionFlag = ConfigFlag.defineLong("gads:lite_sdk_retriever:dynamite_version", 232400000L);
    public static final ConfigFlag versionNumberEnabledFlag = ConfigFlag.defineBoolean("gads:lite_sdk_retriever:version_number:enable", false);
}
