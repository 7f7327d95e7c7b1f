/*
 * OkHttp CookieJar that hands both directions to one PersistentCookieStore. Cookies from each
 * response are added under the response URL, and each request gets whatever the store returns for
 * its URL.
 */
package unnamed;

import java.util.List;

import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies in a PersistentCookieStore, so they are sent again after a restart.
 */
public class PersistentCookieJar implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public PersistentCookieJar(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Which cookies match the URL, and which have expired, is decided by the store.
        return cookieStore.get(url);
    }
}
