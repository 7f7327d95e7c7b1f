/*
 * Abstract response type whose subclasses supply core, network, device and timing information.
 */
package unnamed;

public abstract class AdResponseData extends AdDataBase {
    public abstract CoreInfo getCoreInfo();

    public abstract NetworkInfo getNetworkInfo();

    public abstract DeviceInfo getDeviceInfo();

    public abstract TimingInfo getTimingInfo();
}
