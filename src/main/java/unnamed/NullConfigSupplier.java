/*
 * Supplier whose get always returns null; the holder passed to the constructor is stored but never
 * read.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NullConfigSupplier implements Supplier
{
    private final ConfigSource2 holder;

    public NullConfigSupplier(ConfigSource2 holder)
    {
        this.holder = holder;
    }

    @Override
    @Nullable
    public final Object get()
    {
        return null;
    }
}
