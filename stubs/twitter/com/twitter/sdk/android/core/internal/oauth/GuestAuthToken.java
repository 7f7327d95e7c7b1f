/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry here serves.
 * Written from unnamed/TwitterSession: its logger and the guest token that a session keeps.
 */
package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.AuthToken;

/** A guest token: it lasts three hours from its creation. */
public class GuestAuthToken extends AuthToken {
    private static final long EXPIRES_IN_MS = 3L * 60 * 60 * 1000;
    private final String tokenType;
    private final String accessToken;
    private final String guestToken;

    public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.guestToken = guestToken;
    }

    public GuestAuthToken(String tokenType, String accessToken, String guestToken, long createdAt) {
        super(createdAt);
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.guestToken = guestToken;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getGuestToken() {
        return this.guestToken;
    }

    @Override
    public boolean isExpired() {
        return System.currentTimeMillis() >= this.createdAt + EXPIRES_IN_MS;
    }
}
