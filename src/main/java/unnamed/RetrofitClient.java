/*
 * Builds one process-wide Retrofit instance on an OkHttpClient with a disk cache, persistent
 * cookies, a chain of interceptors and Gson conversion, and hands out API service proxies from it.
 * The holder class creates the singleton lazily on the first getInstance. Its constructor writes
 * the static client and retrofit fields that create reads. execute subscribes an RxJava observable
 * on the io scheduler and delivers results on the Android main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.SizeF;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.http.CacheInterceptor;
import com.syronor.mood.utils.gson.PointFDeserializer;
import com.syronor.mood.utils.gson.SizeFDeserializer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    //超时时间
    private static final int DEFAULT_TIMEOUT = 20;
    //服务器地址
    // The system properties "mood.api.url" and "mood.web.url" point the app at another server
    // (the tests' and the start command's local one); unset, the app's own addresses apply.
    public static String baseUrl = System.getProperty("mood.api.url", AppConfig.debug ? "http://test.api.example:1157/" : "https://api.example/app/");
    //分享网页地址
    public static String webBaseUrl = System.getProperty("mood.web.url", baseUrl);

    /**
     * Static and overwritten by every constructor run, so each service from create uses the most
     * recently built instance.
     */
    private static Retrofit retrofit;
    private static OkHttpClient client;

    /**
     * Read once when the class loads, so AppContextHolder must already hold a context before
     * RetrofitClient is first touched.
     */
    private static Context context = AppContextHolder.getContext();

    /**
     * These start null on each new object, so the null checks below always create both for a fresh
     * instance.
     */
    private Cache cache = null;
    private File httpCacheDirectory;

    private static class SingletonHolder{
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }
    //获取单例
    public static RetrofitClient getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient(){
        this(baseUrl,null);
    }

    //构造方法私有
    private RetrofitClient(String url, Map<String, String> headers) {
        // A null or empty url falls back to baseUrl; the private no-argument constructor passes
        // baseUrl itself.
        if (TextUtils.isEmpty(url)) {
            url = baseUrl;
        }
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(context.getCacheDir(), "mood_cache");
        }
        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit on the cache directory.
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            // If the cache cannot be made, cache stays null and the client is built without a disk
            // cache.
            EventTracker.e("Could not create http cache", e);
        }

        // Point and size values in responses go through the registered deserializers, and NaN or
        // infinite floats are allowed on output, which Gson rejects by default.
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(PointF.class, new PointFDeserializer())
                .registerTypeAdapter(SizeF.class, new SizeFDeserializer())
                .serializeSpecialFloatingPointValues()
                .create();
        SslUtils.SslConfig sslConfig = SslUtils.getSslSocketFactory();
        // Interceptors run in the order they are added, with logging last and turned off by
        // loggable(false). Connect and write timeouts are 20 seconds, and the pool keeps at most 8
        // idle connections, each for 15 seconds.
        client = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(new me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore(context)))
                .cache(cache)
                .addInterceptor(new SignatureInterceptor())
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(new ExtraHeaderInterceptor(headers))
                .addInterceptor(new CacheInterceptor(context))
                .sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                .addInterceptor(new LoggingInterceptor
                        .Builder()//构建者模式
                        .loggable(false) //是否开启日志打印
                        .setLevel(Level.BASIC) //打印的等级
                        .log(4) // 打印类型
                        .request("Request") // request的Tag
                        .response("Response")// Response的Tag
                        .addHeader("log-header", "I am the log request header.") // 添加打印头
                        .build()
                )
                //其他配置
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // Retrofit rejects a base URL that does not end in '/', so a value supplied through either
        // system property must end with one too.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * 执行请求
     */
    public static <T> T execute(Observable<T> o, Observer<T> subscriber) {
        // Disposal is also moved to the io scheduler, so it does not run on the caller's thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Always returns null; results reach the caller only through the subscriber.
        return null;
    }

    /**
     * 创建请求连接
     */
    public <T> T create(final Class<T> service) {
        // A null service class is rejected up front with a RuntimeException, before Retrofit sees
        // it.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

}
