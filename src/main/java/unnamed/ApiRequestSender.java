/*
 * Each call starts its own thread, runs the request synchronously there, and posts the outcome as
 * a Message to the given Handler, which handles it on that Handler's thread. The request is a
 * plain GET built from the URL and optional headers. An IOException from the call is printed and
 * leaves the result empty.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a GET to an outside API off the main thread and hands the reply to a handler: the message
 * has the given what and the reply's body as "result" ("" when the request fails).
 */
public class ApiRequestSender {
    /**
     * One client shared by all calls, so OkHttp pools connections and threads instead of making
     * them per request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void sendAPI(Handler handler, String url, int what) {
        sendAPI(handler, url, what, null);
    }

    public static void sendAPI(final Handler handler, final String url, final int what, final Map<String, Object> headers) {
        new Thread(() -> {
            String result = "";
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, Object> header : headers.entrySet()) {
                    // header() replaces any earlier value of the same name; values become text
                    // through String.valueOf, so a null value is sent as "null".
                    builder.header(header.getKey(), String.valueOf(header.getValue()));
                }
            }
            // try-with-resources closes the response; execute returns for any HTTP status, so an
            // error page's body is passed on just like a success.
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (response.body() != null) {
                    result = response.body().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // With no handler the reply is dropped.
            if (handler != null) {
                Message message = handler.obtainMessage(what);
                Bundle data = new Bundle();
                data.putString("result", result);
                message.setData(data);
                handler.sendMessage(message);
            }
        }).start();
    }
}
