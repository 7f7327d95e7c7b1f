/*
 * An immutable value of two flags and an int type, read by other package code through its
 * package-private final fields.
 */
package unnamed;

/**
 * Region, channel and server ad flag that pick the ad handler.
 */
public class UserTypeInfo {
    final boolean mainland;
    final boolean huaweiChannel;
    final int type;

    public UserTypeInfo(boolean mainland, boolean huaweiChannel, int type) {
        this.mainland = mainland;
        this.huaweiChannel = huaweiChannel;
        this.type = type;
    }
}
