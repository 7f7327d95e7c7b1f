/*
 * Android Handler callback that passes every message to MessageTarget.handle along with the stored
 * target.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback {
    public final MessageTarget target;

    public MessageHandlerCallback(MessageTarget target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        MessageTarget.handle(target, message);
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
