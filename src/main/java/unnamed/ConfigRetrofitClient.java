/*
 * Lazily builds one Retrofit and makes service proxies from it. The Retrofit uses 20-second
 * connect and read timeouts, Gson conversion and RxJava 2 call adapters.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the remote config ("configs"), which is read before anything else and needs none
 * of the API client's signing or caching. Its address is the system property "mood.config.url",
 * else the API's.
 */
public class ConfigRetrofitClient {
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Read once, when the class loads. The value in effect at the first getInstance call becomes
     * the base URL, and later assignments have no effect on the built client.
     */
    public static String configUrl = System.getProperty("mood.config.url", RetrofitClient.baseUrl);

    private final Retrofit retrofit;

    private static class SingletonHolder {
        /**
         * The holder class loads on the first getInstance, so one instance is built even if first
         * calls race. A failure while building surfaces as ExceptionInInitializerError; Retrofit,
         * for example, rejects a base URL that does not end in "/".
         */
        private static ConfigRetrofitClient INSTANCE = new ConfigRetrofitClient();
    }

    public static ConfigRetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ConfigRetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(configUrl)
                .build();
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            // A null service fails here with a clear message instead of inside Retrofit.
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
