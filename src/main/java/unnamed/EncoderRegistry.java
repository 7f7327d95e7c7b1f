/*
 * Registers an encoder per class, as either a value or a proto encoder; each call returns an
 * EncoderRegistry, so calls can be chained.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface EncoderRegistry {

    @NonNull
    <U> EncoderRegistry registerEncoder(@NonNull Class<U> clazz, @NonNull ValueEncoder object);

    @NonNull
    <U> EncoderRegistry registerEncoder(@NonNull Class<U> clazz, @NonNull ProtoEncoder object);
}
