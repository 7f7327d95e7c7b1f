/*
 * Builds one android AudioAttributes value in the constructor and exposes it through a public
 * final field.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {

    public final AudioAttributes attributes;

    AudioAttributesHolder(AudioAttributesSpec renderer, AudioAttributesToken renderersFactory) {
        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(0)
                        .setFlags(0)
                        .setUsage(1);

        // The capture-policy setter exists only from API 29 and the spatialization setter only
        // from API 32, so each call is gated on the running SDK level and older devices skip it.
        if (DeviceInfo.SDK_INT >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, 1);
        }
        if (DeviceInfo.SDK_INT >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, 0);
        }
        attributes = builder.build();
    }
}
