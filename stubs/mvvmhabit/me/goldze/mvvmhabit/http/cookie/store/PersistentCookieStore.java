package me.goldze.mvvmhabit.http.cookie.store;

// Stand-in for MVVMHabit's PersistentCookieStore (me.goldze.mvvmhabit, not served by any
// registry): keeps cookies per host in SharedPreferences, so they outlive the process; expired
// cookies are dropped when read.

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Saves the cookies of a response; a cookie replaces the stored one of the same name, domain
     * and path.
     */
    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> stored = get(url);
        for (Cookie cookie : cookies) {
            for (int i = stored.size() - 1; i >= 0; i--) {
                Cookie old = stored.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    stored.remove(i);
                }
            }
            stored.add(cookie);
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : stored) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(cookie.toString());
        }
        prefs.edit().putString(url.host(), sb.toString()).apply();
    }

    /**
     * The unexpired cookies stored for the URL's host.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        String saved = prefs.getString(url.host(), null);
        if (saved == null || saved.isEmpty()) {
            return result;
        }
        long now = System.currentTimeMillis();
        for (String line : saved.split("\n")) {
            Cookie cookie = Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > now) {
                result.add(cookie);
            }
        }
        return result;
    }
}
