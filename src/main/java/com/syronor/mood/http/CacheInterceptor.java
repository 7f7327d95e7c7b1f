package com.syronor.mood.http;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    private Context mContext;
    /**
     * 24 * 60 * 60 = 86400 seconds.
     */
    private int dayCacheSeconds = 24 * 60 * 60;
    /**
     * 60 * 60 = 3600 seconds.
     */
    private int hourCacheSeconds = 60 * 60;

    public CacheInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String getUrl = request.url().toString();
        // Zero means the request is sent unchanged and the response header reads max-stale=0.
        int maxStale = 0;
        // indexOf(...) == 0 is a prefix test, so query strings after the path still match, e.g.
        // ".../font/hot?x=1" gives 86400.
        if (getUrl.indexOf("https://mood.example/mood/font/hot") == 0 || getUrl.indexOf("https://mood.example/mood/resource/all") == 0) {
            maxStale = dayCacheSeconds;
        }
        // This check runs after the one-day check, so a URL matching both lists would end up with
        // 3600. A URL for sticker/hot?page=1 matches neither, since it does not start with the
        // sticker/hot-word prefix.
        if (getUrl.indexOf("https://mood.example/mood/template/hot") == 0
                || getUrl.indexOf("https://mood.example/mood/template/list-cat") == 0
                || getUrl.indexOf("https://mood.example/mood/sticker/search") == 0
                || getUrl.indexOf("https://mood.example/mood/sticker/wyz") == 0
                || getUrl.indexOf("https://mood.example/mood/template/wyz") == 0
                || getUrl.indexOf("https://mood.example/mood/mood/wyz") == 0
                || getUrl.indexOf("https://mood.example/mood/sticker/hot-word") == 0
                || getUrl.indexOf("https://mood.example/mood/store/sticker") == 0
                || getUrl.indexOf("https://mood.example/mood/store/tape") == 0
                || getUrl.indexOf("https://mood.example/mood/store/brush") == 0
                || getUrl.indexOf("https://mood.example/mood/store/background") == 0
                || getUrl.indexOf("https://mood.example/mood/store/word-art") == 0) {
            maxStale = hourCacheSeconds;
        }
        if (maxStale > 0) {
            // max-stale lets the cache answer with a stored response up to that many seconds past
            // its expiry.
            CacheControl.Builder cacheBuilder = new CacheControl.Builder().maxStale(maxStale, TimeUnit.SECONDS);
            request = request.newBuilder()
                    .cacheControl(cacheBuilder.build())
                    .build();
        }
        Response response = chain.proceed(request);
        // The server's own caching headers are dropped. For store/tape?page=1 the response gets
        // "public, only-if-cached, max-stale=3600", and for user/info it gets max-stale=0.
        return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                .build();
    }
}
