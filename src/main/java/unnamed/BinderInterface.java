/*
 * Marker extending IInterface, so implementations must still supply asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
