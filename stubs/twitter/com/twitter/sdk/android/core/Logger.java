/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry here serves.
 * Written from unnamed/TwitterSession: its logger and the guest token that a session keeps.
 */
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);
}
