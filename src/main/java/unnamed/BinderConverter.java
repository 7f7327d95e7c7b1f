package unnamed;

import android.os.IBinder;

/**
 * Interface used to convert an {@link android.os.IBinder} into another object.
 */
public interface BinderConverter {
    /**
     * Turns a raw binder into the caller's expected interface object.
     */
    Object convertBinder(IBinder binder);
}
