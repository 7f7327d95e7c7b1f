/*
 * Abstract factory that exposes a clock plus device and network information. It also creates
 * sessions and tracks from a data source, a receiver and a provider or track source.
 */
package unnamed;

public abstract class ServiceComponentFactory {
    public abstract TimeSource getClock();

    public abstract DeviceInfo getDeviceInfo();

    public abstract NetworkInfo getNetworkInfo();

    public abstract Session createSession(DataSource reader, DataReceiver receiver, ProviderSource source);

    public abstract Track createTrack(DataSource reader, DataReceiver receiver, TrackSource source);

}
