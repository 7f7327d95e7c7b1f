/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry here serves.
 * Written from unnamed/TwitterSession: its logger and the guest token that a session keeps.
 */
package com.twitter.sdk.android.core;

import android.util.Log;

public final class Twitter {
    private static final Logger LOGGER = (tag, text) -> Log.d(tag, text);

    private Twitter() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
