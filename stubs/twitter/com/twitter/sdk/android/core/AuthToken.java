/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry here serves.
 * Written from unnamed/TwitterSession: its logger and the guest token that a session keeps.
 */
package com.twitter.sdk.android.core;

public abstract class AuthToken {
    protected final long createdAt;

    protected AuthToken() {
        this(System.currentTimeMillis());
    }

    protected AuthToken(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public abstract boolean isExpired();
}
