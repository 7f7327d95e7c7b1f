/*
 * Exposes a ReceiveChannel to callers on top of the i contract.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.i;

public interface ChannelSource extends i {
    ReceiveChannel getChannel();
}
