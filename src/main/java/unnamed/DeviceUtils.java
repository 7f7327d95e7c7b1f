/*
 * Tells device makers apart by matching fixed names against Build.MANUFACTURER or Build.BRAND,
 * ignoring case; RomInfo wraps only the manufacturer.
 */
package unnamed;

import android.os.Build;

/**
 * The maker of the device, from the build properties.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isXiaomi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isOppo() {
        return is("oppo") || is("realme") || is("oneplus");
    }

    private static boolean is(String maker) {
        // Whole-string match: "Xiaomi" matches "xiaomi", but a value such as "Redmi Note" would
        // not; a null build value compares false.
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }

    public static RomInfo getRomInfo() {
        return new RomInfo(Build.MANUFACTURER);
    }

    public static class RomInfo {
        private final String name;

        RomInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
