package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.AuthTokenAdapter;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

/**
 * Defines a session built from a guest auth token, passing 0L as the second constructor argument.
 * It also defines a Gson-based strategy that turns sessions into JSON and back. That Gson instance
 * registers AuthTokenAdapter for GuestAuthToken, so token fields go through that adapter.
 */
public class TwitterSession extends AuthSession {
    public TwitterSession(GuestAuthToken guestAuthToken) {
        super(guestAuthToken, 0L);
    }

    public static class SessionSerializer implements SessionSerializationStrategy {
        private final Gson gson = new GsonBuilder().registerTypeAdapter(GuestAuthToken.class, new AuthTokenAdapter()).create();

        @Override
        public String serialize(Object o) {
            // Casts and delegates. A non-TwitterSession argument throws ClassCastException, while
            // null passes the cast and yields "".
            return serialize((TwitterSession) o);
        }

        public String serialize(TwitterSession session) {
            // Null sessions, sessions without a token and Gson failures all serialize to "", so
            // callers cannot tell these cases apart.
            if (session == null || session.getAuthToken() == null) {
                return "";
            }
            try {
                return this.gson.toJson(session);
            } catch (Exception e) {
                Twitter.getLogger().d("Twitter", "Failed to serialize session " + e.getMessage());
                return "";
            }
        }

        @Override
        public TwitterSession deserialize(String str) {
            // Null or empty input and parse failures all return null. Parse failures are only
            // logged at debug level.
            if (!TextUtils.isEmpty(str)) {
                try {
                    return this.gson.fromJson(str, TwitterSession.class);
                } catch (Exception e) {
                    Twitter.getLogger().d("Twitter", "Failed to deserialize session " + e.getMessage());
                }
            }
            return null;
        }
    }
}
