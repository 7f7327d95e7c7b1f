/*
 * Stand-in for the China Unicom one-tap login SDK (a vendor AAR, not served), which keeps its
 * classes under short names. Written from unnamed/Sm2Encryptor: its error codes and its exception.
 */
package com.unicom.online.account.kernel;

/** Error codes. */
public final class j {
    public static final String E10200 = "10200";
    public static final String E10400 = "10400";
    public static final String E10403 = "10403";
    public static final String E10406 = "10406";
    public static final String E10415 = "10415";
    public static final String E10416 = "10416";
    public static final String E10417 = "10417";

    private j() {
    }
}
