/*
 * Gathers device identifiers from different sources, each returned as a string that is empty when
 * unavailable: the Android ID from secure settings, the unique id of a MediaDrm scheme as
 * lowercase hex, and an encoded string of build properties. register only stores the Application
 * in a static field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device identifiers for the device id: the advertising OAID (none without a vendor OAID
 * service), the Android ID, the Widevine id and one built from the build properties.
 */
public final class DeviceIdProvider {
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private static Application application;

    private DeviceIdProvider() {
    }

    public static void register(Application app) {
        application = app;
    }

    /** Empty: this build has no OAID service. */
    public static String getOAID(Context context) {
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null setting and the one fixed value compared here both come back as an empty string.
        return id == null || "9774d56d682e549c".equals(id) ? "" : id;
    }

    /** The Widevine device id as hex, empty where the device has no Widevine. */
    public static String getWidevineID() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE);
            byte[] id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            StringBuilder sb = new StringBuilder();
            for (byte b : id) {
                // %02x on a byte gives two lowercase hex digits and treats the byte as unsigned,
                // so -1 becomes ff; a 16-byte id yields 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        } finally {
            if (drm != null) {
                drm.release();
            }
        }
    }

    /** A hash of build properties, the same on devices of one model and build. */
    public static String getPseudoID() {
        // The fields are joined with no separators, so different fields that join to the same text
        // give the same input.
        String s = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID
                + Build.MODEL + Build.PRODUCT + Build.SERIAL;
        return StringEncoder.encode(s);
    }
}
