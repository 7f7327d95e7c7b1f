/*
 * Sits between the app and a push provider. Registration reports an id through
 * RegistrationListener, and a Listener receives alias, tag and message events. dealPushResponse
 * takes the intent that launched the app, and workSet schedules the reminder texts from
 * PushContent. Messages arrive as Object, so each implementer decides their type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A push service: registration, message listeners, the intent a push opened the app with, and
 * the local reminders.
 */
public interface PushService {

    void workSet(Context context, PushContent pushContent);

    void addListener(Context context, Listener listener);

    void dealPushResponse(Intent intent);

    void resgistration(RegistrationListener registrationListener);

    interface Listener {
        void onAliasCallback(Context context, String alias, int operation, int code);

        void onCustomMessageReceive(Context context, Object message);

        void onNotifyMessageOpenedReceive(Context context, Object message);

        void onNotifyMessageReceive(Context context, Object message);

        void onTagsCallback(Context context, String[] tags, int operation, int code);
    }

    interface RegistrationListener {
        void onRegistration(String registrationId);
    }
}
