/*
 * Runs the app's Retrofit ApiService against a local MoodServer started once for the class. A
 * helper pushes each Observable through the app's scheduler and exception transformers, then pumps
 * the Robolectric main looper until a value or an error arrives. One test chains login, template
 * upload and the universe list: the uid from login feeds the upload, and the upload's id is looked
 * up in the list. The other stops the server to check that a connection failure reaches the
 * observer as an ApiException with the network error code.
 */
package com.syronor.mood.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpUniverseEntity;

import io.reactivex.Observable;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.MoodServer;
import com.syronor.mood.AppRunner;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;

/**
 * Job 11 (contribute a template to the universe): logs in, uploads a template and finds it in the
 * universe list, through RetrofitClient and ApiService as the app calls them, against the local
 * server that the settings point the app at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiServiceServerTest {
    /**
     * Shared by both tests. The stop test replaces it with a new server on the same port, so later
     * requests still find a server where the client points.
     */
    private static MoodServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    /** Runs a request as the app does and waits for what reaches the main thread. */
    private static <T> T await(Observable<T> request, AtomicReference<Throwable> error) {
        AtomicReference<T> result = new AtomicReference<>();
        // The subscriber callbacks only run while the main looper is idled below, which is why the
        // loop pumps the looper and does not simply wait.
        request.compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(v -> result.set((T) v), e -> error.set((Throwable) e));
        // Ten-second limit: if neither a value nor an error arrives, the loop exits and null is
        // returned.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure the result stays null and the error is left in the caller's reference, so
        // callers must check that reference as well as the returned value.
        return result.get();
    }

    @Test
    public void loginUploadAndFindTheTemplateInTheList() {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        AtomicReference<Throwable> error = new AtomicReference<>();

        Map<String, String> query = new HashMap<>();
        query.put("login_id", "g-1");
        query.put("user_type", "google");
        Map<String, String> field = new HashMap<>();
        field.put("name", "Ann");
        // A response code of 0 counts as success, and the returned uid must be positive before it
        // is passed on to the upload.
        HttpResponse<HttpLoginEntity> login = await(api.login(query, field), error);
        assertEquals(0, login.getCode());
        int uid = login.getData().getUid();
        assertTrue(uid > 0);

        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        params.put("name", "My first page");
        params.put("tags", "daily");
        params.put("cid", "1");
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("template", "template", RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{'P', 'K', 3, 4})));
        parts.add(MultipartBody.Part.createFormData("preview", "preview", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2})));
        HttpResponse<HttpUniverseEntity.ItemEntity> upload = await(api.uploadTemplate(params, parts), error);
        assertEquals(0, upload.getCode());
        // This id is what the list lookup below searches for.
        int id = upload.getData().getId();

        // The list is searched by the uploaded id rather than by position, so other templates
        // already on the server do not change the outcome.
        HttpResponse<HttpUniverseEntity.ListEntity> list = await(api.getUniverseTemplates(1, 1), error);
        HttpUniverseEntity.ItemEntity found = null;
        for (HttpUniverseEntity.ItemEntity item : list.getData().getList()) {
            if (item.getId() == id) found = item;
        }
        assertNotNull(found);
        assertEquals("My first page", found.getName());
        // The base URL in the list reply must point at the local server the test started.
        assertTrue(list.getData().getBaseUrl().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void aServerThatIsGoneReachesTheAppsObserverAsANetworkError() throws Exception {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        AtomicReference<Throwable> error = new AtomicReference<>();
        int port = server.port();
        // The port is kept before stopping so that the replacement server listens where
        // RetrofitClient already points.
        server.stop();
        try {
            // With the server gone the request yields no value, so await returns null once the
            // error is set.
            assertNull(await(api.getTemplateHot(1), error));
        } finally {
            // Restarting in finally keeps a server available to other tests even when the
            // assertion above fails. The new server gets a fresh temporary directory.
            server = MoodServer.start(port, Files.createTempDirectory("mood-server-test").toFile());
        }
        // The exception transformer wraps the connection failure, so the observer sees an
        // ApiException carrying NETWORK_ERROR rather than the raw I/O exception.
        assertTrue(error.get() instanceof RxTransformers.ApiException);
        assertEquals(RxTransformers.ApiException.NETWORK_ERROR, ((RxTransformers.ApiException) error.get()).code);
    }
}
