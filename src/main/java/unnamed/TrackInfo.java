/*
 * Read-only view of a protobuf-style message that gives f6 formats by index, as main, backup and
 * default, or as a list, plus state flags, a width and height, and a count.
 */
package unnamed;

import java.util.List;

public interface TrackInfo extends ProtoMessageOrBuilder {

    com.google.android.gms.internal.ads.f6 getMainFormat();

    com.google.android.gms.internal.ads.f6 getBackupFormat();

    com.google.android.gms.internal.ads.f6 getFormatAt(int index);

    com.google.android.gms.internal.ads.f6 getDefaultFormat();

    List<com.google.android.gms.internal.ads.f6> getFormats();

    boolean isReady();

    boolean isEnabled();

    boolean isLoading();

    boolean isClosed();

    boolean isVisible();

    int getWidth();

    int getHeight();

    @Override
    ProtoMessage getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    int getCount();
}
