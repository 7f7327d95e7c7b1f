package unnamed;

import android.app.Notification;
import android.app.Person;

/**
 * Builds a message tied to a Person sender.
 */
public abstract class MessagingStyleFactory {

   public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
      return new Notification.MessagingStyle.Message(text, timestamp, sender);
   }
}
