/*
 * Holds three config flags for CSI reporting: a reporting ratio that defaults to 0.05, a server
 * address string, and an enable switch that defaults to false.
 */
package unnamed;

public abstract class AdsCsiFlags {
    public static final ConfigFlag csiReportingRatio = ConfigFlag.ofDouble("gads:csi_reporting_ratio", 0.05d);
    public static final ConfigFlag csiServerUrl = ConfigFlag.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final ConfigFlag enabledSdkCsi = ConfigFlag.ofBoolean("gads:enabled_sdk_csi", false);
}
