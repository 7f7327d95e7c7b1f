/*
 * Lazily built singleton: the holder class creates the single instance on the first getInstance
 * call, reading payUrl at that moment. Every create call then makes a Retrofit service on the same
 * client, which parses JSON with Gson and can return RxJava2 types.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the pay endpoints (products, orders, purchase finish). The callers send the user
 * and order in each request. Its address is the system property "mood.pay.url", else the API's.
 */
public class PayRetrofitManager {
    /**
     * Measured in seconds and used for both the connect and the read timeout.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Read from system properties once, when the class loads; assigning the field afterwards still
     * takes effect, but only before the first getInstance call.
     */
    public static String payUrl = System.getProperty("mood.pay.url", RetrofitClient.baseUrl);

    private final Retrofit retrofit;

    private static class SingletonHolder {
        private static PayRetrofitManager INSTANCE = new PayRetrofitManager();
    }

    public static PayRetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private PayRetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path lacks a trailing slash, so payUrl must end with
        // "/" or the first getInstance throws.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(payUrl)
                .build();
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            // A null service class throws at once with this message, before Retrofit is reached.
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
