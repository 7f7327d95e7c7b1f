/*
 * Static wrappers around the Notification.MessagingStyle constructors that take a Person, which
 * need API level 28.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public abstract class MessagingStyleFactory {

    public static Notification.MessagingStyle create(Person user) {
        return new Notification.MessagingStyle(user);
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
