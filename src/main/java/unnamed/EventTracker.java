/*
 * Reports analytics events through Umeng's MobclickAgent and batches structured log lines for
 * upload through ApiService.log. addLogData appends a line built by buildLogLine and calls
 * logCommon once the buffer holds 50 or more lines. logCommon serialises the buffer with Gson,
 * starts the upload and then clears the buffer. logTechoSave instead sends one line at once,
 * encoded with EncryptUtils, together with two binary parts. Both uploads subscribe with observers
 * whose callbacks do nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.syronor.mood.entity.LogEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EventTracker {
    public static void eventTrig(android.content.Context context, String id) {
        MobclickAgent.onEvent(context, id);
    }

    public static void eventTrig(android.content.Context context, String id, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, id, map);
    }

    /**
     * Wraps a single key/value pair in a fresh map so it goes through the same object-event call
     * as the map overload.
     */
    public static void eventTrig(android.content.Context context, String id, String key, Object o) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, o);
        MobclickAgent.onEventObject(context, id, map);
    }

    /**
     * Builds a six-slot array in fixed positions: the current time as converted by
     * DateUtils.millsToSeconds, the value, 0, the event id, an empty string and the event data. It
     * is serialised as-is, so the order of the slots matters.
     */
    public static JsonArray buildLogLine(String value, String evnetId, JsonObject eventData) {
        JsonArray logLine = new JsonArray();
        logLine.add(DateUtils.millsToSeconds(System.currentTimeMillis()));
        logLine.add(value);
        logLine.add(0);
        logLine.add(evnetId);
        logLine.add("");
        logLine.add(eventData);
        return logLine;
    }


    public static void addLogData(String value, String eventId, JsonObject eventData) {
        LogEntity instance = LogEntity.build();
        JsonArray logLine = buildLogLine(value, eventId, eventData);
        instance.addLogData(logLine);
        // With a threshold of 50, adding the 50th line triggers a flush. logCommon then empties
        // the buffer, so the count starts again from zero.
        if (instance.getLogData().size() >= 50){
            logCommon();
        }
    }

    public static void logCommon(){
        LogEntity instance = LogEntity.build();
        // An empty buffer returns before any serialisation or network call.
        if (instance.getLogData().size() == 0) {
            return;
        }
        try {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(instance.getLogData());
            // The whole JSON array is sent as one body. The null second argument to log() means no
            // file parts are attached.
            RequestBody jsonDataPart = RequestBody.create(MediaType.parse("multipart/form-data"), jsonStr);
            RetrofitClient.getInstance().create(ApiService.class).log(jsonDataPart, null)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(new DisposableObserver<HttpResponse>() {
                        @Override
                        public void onNext(HttpResponse result) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The buffer is cleared once the request has been started, and also after the try block
        // throws, so the lines are not kept for another attempt in either case.
        instance.clearLogData();
    }

    /** Writes an error and its cause to the log. */
    public static void e(String msg, Throwable t) {
        android.util.Log.e("EventTracker", msg, t);
    }

    /**
     * Builds the options with the source and an ad-channel label chosen by AppHelper.isMainland().
     */
    public static Map<String, Object> getRewardAdEventOptions(String source) {
        Map<String, Object> map = new HashMap<>();
        map.put("source", source);
        map.put("adChannel", AppHelper.isMainland() ? "穿山甲" : "google");
        return map;
    }

    public static void logTechoSave(JsonArray logLine, byte[] m, byte[] ss){
        try {
            // The line and both byte arrays are each passed through EncryptUtils.encode with the
            // same key string before being sent.
            String encString = EncryptUtils.encode("ENCRYPTION_KEY_PLACEHOLDER", new Gson().toJson(logLine));
            byte[] mData = EncryptUtils.encode("ENCRYPTION_KEY_PLACEHOLDER", m);
            byte[] ssData = EncryptUtils.encode("ENCRYPTION_KEY_PLACEHOLDER", ss);
            List<MultipartBody.Part> parts = new ArrayList<>();
            RequestBody jsonDataPart = RequestBody.create(MediaType.parse("multipart/form-data"), encString);
            // Each binary payload becomes a form part whose field name and file name are both "m",
            // or both "ss".
            parts.add(MultipartBody.Part.createFormData("m", "m", RequestBody.create(MediaType.parse("multipart/form-data"), mData)));
            parts.add(MultipartBody.Part.createFormData("ss", "ss", RequestBody.create(MediaType.parse("multipart/form-data"), ssData)));
            // Unlike logCommon, this sends immediately and leaves the buffered LogEntity lines
            // untouched.
            RetrofitClient.getInstance().create(ApiService.class).log(jsonDataPart, parts)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(new DisposableObserver<HttpResponse>() {
                        @Override
                        public void onNext(HttpResponse result) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }catch (Exception e){
            // Any failure while encoding or building the request is printed, and the caller gets
            // no signal of it.
            e.printStackTrace();
        }

    }
}
