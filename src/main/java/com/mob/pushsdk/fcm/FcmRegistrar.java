/*
 * Obtains an FCM registration token for the host app without the Firebase client library and
 * delivers it as a broadcast to the app's own package. requestToken reuses a cached registration
 * when it is under seven days old and was saved under the current app version name; otherwise it
 * gathers package data asynchronously, posts an installation request to the Firebase Installations
 * endpoint, stores the returned auth data and passes a registration bundle to
 * sendRegistrationRequest. That method reaches Google Play services by binding its register
 * service, starting it, or sending a broadcast, and the reply arrives on replyMessenger, whose
 * handler unbinds, extracts the token, caches it and broadcasts it. The fields gmsVersionCode,
 * requestType and connection are written in the response callback or the send step and read later,
 * so requestToken has to run before a reply can be handled.
 */
package com.mob.pushsdk.fcm;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Base64OutputStream;
import android.util.JsonReader;

import com.mob.MobSDK;
import com.mob.pushsdk.fcm.core.ConfigReader;
import com.mob.pushsdk.fcm.core.FirebaseHelper;
import com.mob.pushsdk.fcm.core.FisConstants;
import com.mob.pushsdk.fcm.core.GmsPackageInfo;
import com.mob.pushsdk.fcm.core.Logger;
import com.mob.pushsdk.fcm.core.ObjectUtils;
import com.mob.pushsdk.fcm.core.TimeUtils;
import com.mob.pushsdk.fcm.core.TokenStore;
import com.mob.pushsdk.fcm.base.MessengerCompat;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.Hashon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used through the single lazily created instance from getInstance; its fields carry state from
 * the asynchronous package query to the send step and on to the reply handler.
 */
public class FcmRegistrar {

    /**
     * Taken from the forced package info of com.google.android.gms; it stays 0 when that package
     * is not found, which sends requests down the requestType path instead of binding.
     */
    private int gmsVersionCode;//gms版本号
    // 0: no registration service found, 2: token request by broadcast, otherwise REGISTER by service
    private int requestType;

    /**
     * Shared instance created on the first getInstance call.
     */
    private static FcmRegistrar instance;

    /**
     * Parses the cached registration JSON into a map for isCacheExpired.
     */
    Hashon hashon = new Hashon();

    /**
     * Returns without waiting for a result: the token is only ever delivered by broadcastToken,
     * either at once from the cache or later from the reply handler.
     */
    public void requestToken(){
        try {
            String json = TokenStore.loadCache();
            HashMap<String,Object> json2Map = hashon.fromJson(json);
            boolean needReRegister = isCacheExpired(json2Map);
            // A fresh cache skips all network and Play services work and rebroadcasts the stored
            // token.
            if(!needReRegister){
                broadcastToken((String)json2Map.get("token"));
                return;
            }

            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
            intent.setPackage("com.google.android.gms");
            // One asynchronous request collects the app's signatures, the Play services package
            // info and the services that answer the REGISTER intent; everything after this runs in
            // onResponse.
            DH.requester(MobSDK.getContext())
                    .getPInfo(DH.SyncMtd.getPackageName(),PackageManager.GET_SIGNATURES)
                    .getPInfoForce(true,"com.google.android.gms",0)
                    .queryIntentServices(intent,0)
                    .request(new DH.DHResponder(){
                        @Override
                        public void onResponse(DH.DHResponse res) {
                            try{
                                PackageInfo pInfo = res.getPInfo();
                                PackageInfo pInfoForce = res.getPInfoForce();
                                if(ObjectUtils.isNotNull(pInfoForce)){
                                    gmsVersionCode = pInfoForce.versionCode;
                                }
                                // Records which delivery route sendRegistrationRequest will use
                                // when the version check does not choose binding.
                                requestType = GmsPackageInfo.findServiceType(res.queryIntentServices());

                                String googleAppId = ConfigReader.get("google_app_id");
                                String apiKey = ConfigReader.get("google_api_key");
                                String dbUrl = ConfigReader.get("firebase_database_url");
                                String trackingId = ConfigReader.get("ga_trackingId");
                                String senderId = ConfigReader.get("gcm_defaultSenderId");
                                String projectId = ConfigReader.get("project_id");
                                String storageBucket = ConfigReader.get("google_storage_bucket");

                                String path = "projects/%s/installations";
                                Object[] args = new Object[]{projectId};
                                String endpoint = "firebaseinstallations.googleapis.com";

                                String url = String.format(path, args);
                                URL networkUrl = new URL(String.format("https://%s/%s/%s", endpoint, "v1", url));
                                HttpURLConnection urlConnection = (HttpURLConnection) networkUrl.openConnection();
                                urlConnection.setConnectTimeout(10000);
                                urlConnection.setUseCaches(false);
                                urlConnection.setReadTimeout(10000);
                                urlConnection.addRequestProperty("Content-Type", "application/json"); //request的类型
                                urlConnection.addRequestProperty("Accept", "application/json");//response的类型
                                // Declares gzip because the JSON body below is written through a
                                // GZIPOutputStream.
                                urlConnection.addRequestProperty("Content-Encoding", "gzip");
                                urlConnection.addRequestProperty("Cache-Control", "no-cache");
                                urlConnection.addRequestProperty("X-Android-Package", DH.SyncMtd.getPackageName());
                                urlConnection.addRequestProperty("x-firebase-client", buildHeartbeatHeader());
                                // The certificate hash is computed from the signatures fetched
                                // with GET_SIGNATURES above.
                                urlConnection.addRequestProperty("X-Android-Cert", GmsPackageInfo.getCertHash(pInfo));
                                urlConnection.addRequestProperty("x-goog-api-key", apiKey);
                                urlConnection.setRequestMethod("POST");
                                urlConnection.setDoOutput(true);
                                // Only when both a token and an auth token are stored and the auth
                                // token has at least an hour left is the previous auth token sent
                                // as an FIS_v2 Authorization header.
                                if(hasValidCache()){
                                    String atk = TokenStore.getAuthToken();
                                    String value = String.format("%s %s", "FIS_v2", atk);
                                    urlConnection.addRequestProperty("Authorization", value);
                                }
                                String fisAppId = TokenStore.getFid();
                                // Request body carries the stored fid, the app id from the config,
                                // and the auth and SDK version strings the endpoint expects.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("fid", fisAppId);
                                jsonObject.put("appId", googleAppId);
                                jsonObject.put("authVersion", "FIS_v2");
                                jsonObject.put("sdkVersion", "a:17.1.3");
                                byte[] body = jsonObject.toString().getBytes("UTF-8");
                                OutputStream out1 = urlConnection.getOutputStream();
                                if (out1 != null) {
                                    OutputStream outputStream = new GZIPOutputStream(out1);
                                    try {
                                        outputStream.write(body);
                                    } finally {
                                        try {
                                            // Closing the gzip stream first writes its trailer
                                            // before the connection stream is closed.
                                            outputStream.close();
                                            out1.close();
                                        } catch (IOException e) {
                                            Logger.getInstance().log(e);
                                        }
                                    }
                                } else {
                                    Logger.getInstance().log("outputStream null");
                                    throw new IOException("Cannot send request to FIS servers. No OutputStream available.");
                                }
                                int code = urlConnection.getResponseCode();
                                Logger.getInstance().log("code:"+code);
                                // Any non-2xx status ends the attempt quietly: nothing is stored
                                // and no token is broadcast.
                                if(code < 200 || code >= 300) return;
                                Map<String, Object> authVaule = parseAuthResponse(urlConnection);
                                if(ObjectUtils.isEmpty(authVaule)){
                                    Logger.getInstance().log("no auth token");
                                    return;
                                }
                                String fid = (String) authVaule.get("fid");
                                // Logs only whether an auth token came back, masking its value.
                                Logger.getInstance().log("atk:"+(TextUtils.isEmpty((String)authVaule.get("token")) ? "" : "***"));
                                TokenStore.saveAuthToken((String)authVaule.get("token"));
                                Logger.getInstance().log("fid:"+fid);
                                // parseAuthResponse stores expiresIn as a Long, so the cast holds;
                                // when the response has no expiresIn, null is passed on.
                                TokenStore.saveExpiresIn((Long)authVaule.get("expiresIn"));
                                TokenStore.saveRefreshToken((String)authVaule.get("refreshToken"));
                                // The issue time is in seconds, matching expiresIn, so
                                // hasValidCache can add the two directly.
                                TokenStore.saveIssuedTime(TimeUtils.nowSeconds());
                                String sender = FirebaseHelper.buildSender(senderId, googleAppId);
                                Bundle bundle = new Bundle();
                                bundle.putString("scope", "*");
                                bundle.putString("sender", sender);
                                bundle.putString("subtype", sender);
                                // An empty auth token is logged but the registration request still
                                // goes out without it.
                                if (!TextUtils.isEmpty((String)authVaule.get("token"))) {
                                    bundle.putString("Goog-Firebase-Installations-Auth", (String)authVaule.get("token"));
                                } else {
                                    Logger.getInstance().log("FIS auth token is empty");
                                }
                                // The fid echoed back by the installation server becomes the
                                // registration appid.
                                bundle.putString("appid", fid);
                                bundle.putString("gmp_app_id", googleAppId);
                                // Looks up the Play services package again; if it is missing this
                                // throws and the catch below logs it, so no request is sent.
                                bundle.putString("gmsv", Integer.toString(MobSDK.getContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode));
                                bundle.putString("osv", Integer.toString(android.os.Build.VERSION.SDK_INT));
                                bundle.putString("app_ver", Integer.toString(DH.SyncMtd.getAppVersion()));
                                bundle.putString("app_ver_name", DH.SyncMtd.getAppVersionName());
                                bundle.putString("firebase-app-name-hash", FirebaseHelper.getAppNameHash());
                                bundle.putString("cliv", "fcm-23.2.1");
                                sendRegistrationRequest(bundle);
                            }catch(Throwable e){
                                Logger.getInstance().log(e);
                            }
                        }
                    });
        }catch(Throwable e){
            Logger.getInstance().log(e);
        }
    }

    /**
     * Lazily creates the shared instance; every caller then shares the same fields.
     */
    public static FcmRegistrar getInstance() {
        if (instance == null) {
            instance = new FcmRegistrar();
        }
        return instance;
    }

    /**
     * Runs on the main looper and receives the Play services reply for both routes, since its
     * Messenger goes out as msg.replyTo when binding and as the google.messenger extra otherwise.
     */
    private Messenger replyMessenger = new Messenger(new Handler(Looper.getMainLooper(),new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try{
                // Unbinds the register service, if a binding was made, before reading the reply.
                if(ObjectUtils.isNotNull(connection)){
                    Logger.getInstance().log("ubs");
                    MobSDK.getContext().unbindService(connection);
                }
                if(!ObjectUtils.isNotNull(msg)){
                    Logger.getInstance().log("msg null");
                    return true;
                }
                // Stays empty unless a token is parsed, and an empty token means nothing is cached
                // or broadcast.
                String fcmToken = "";
                Object objMsg = msg.obj;
                if(objMsg instanceof Intent) {
                    Intent intent = (Intent) objMsg;
                    if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
                        String token = intent.getStringExtra("registration_id");
                        if (TextUtils.isEmpty(token)) {
                            // Falls back to the unregistered extra when registration_id is missing
                            // or empty.
                            token = intent.getStringExtra("unregistered");
                        }
                        // Expects the request id prefix added at send time; for "|ID|1|:abc" group
                        // 1 is "1" and group 2 is "abc", the colon after the second bar being
                        // optional.
                        Matcher matcher = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)").matcher(token);
                        if (matcher.matches()) {
                            String group = matcher.group(1);
                            fcmToken = matcher.group(2);
                            Logger.getInstance().log("group:"+group);
                            Logger.getInstance().log("registration_id:"+fcmToken);
                        } else {
                            String value = token;
                            String signature = "Unexpected response string: ";
                            Logger.getInstance().log(value.length() != 0 ? signature.concat(value) : new String(signature));
                        }
                    }
                }else{
                    // Messenger replies carry the result in a nested Bundle under "data",
                    // mirroring how the request was packed.
                    Bundle data = msg.getData();
                    if (data.getBoolean("unsupported", false)) {
                        Logger.getInstance().log("Not supported by GmsCore");
                    }
                    Bundle responseData = data.getBundle("data");
                    if (responseData == null) {
                        // With an empty bundle getString returns null, so fcmToken stays empty and
                        // the handler stores nothing.
                        responseData = Bundle.EMPTY;
                    }
                    fcmToken = responseData.getString("registration_id");
                    Logger.getInstance().log("fcm registrationId:"+fcmToken);
                }
                if(!TextUtils.isEmpty(fcmToken)){
                    // Saves the token with the app version name and a millisecond time, the same
                    // keys isCacheExpired checks.
                    JSONObject object = new JSONObject();
                    object.put("token",fcmToken);
                    String version = DH.SyncMtd.getAppVersionName();
                    object.put("apv",version);
                    object.put("time",System.currentTimeMillis());
                    TokenStore.saveRegistration(object.toString());

                    broadcastToken(fcmToken);
                }
            }catch(Throwable e){
                Logger.getInstance().log(e);
            }
            // The message is always reported as handled, even after an error.
            return true;
        }
    }));

    /**
     * Set only on the binding route; the reply handler uses it to unbind.
     */
    ServiceConnection connection;
    private void sendRegistrationRequest(final Bundle bundle) throws Throwable{
        // Play services at version code 12000000 or higher get a bound-service request; lower or
        // unknown versions use the route in requestType, and when requestType is 0 nothing is
        // sent.
        if (gmsVersionCode >= 12000000) {
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
            intent.setPackage("com.google.android.gms");
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    Messenger messenger = null;
                    String descriptor = null;
                    try{
                        descriptor=iBinder.getInterfaceDescriptor();
                    }catch(Throwable e){
                        Logger.getInstance().log(e);
                    }
                    // Only an android.os.IMessenger binder is wrapped in a Messenger here; other
                    // descriptors are logged.
                    if ("android.os.IMessenger".equals(descriptor)) {
                        messenger = new Messenger(iBinder);

                    } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
                        MessengerCompat compat = new MessengerCompat(iBinder);


                    } else {
                        String valueOf = String.valueOf(descriptor);
                        String unexpectedDescriptor = "Invalid interface descriptor: ";
                        Logger.getInstance().log(valueOf.length() != 0 ? unexpectedDescriptor.concat(valueOf) : new String(unexpectedDescriptor));
                    }
                    // The message carries replyTo so the service answers to replyMessenger, with
                    // the registration bundle nested under "data" beside the package name.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 1;
                    msg.replyTo = replyMessenger;
                    Bundle regData = new Bundle();
                    regData.putBoolean("oneWay", false);
                    regData.putString("pkg", MobSDK.getContext().getPackageName());
                    regData.putBundle("data", bundle);
                    msg.setData(regData);
                    try{
                        messenger.send(msg);
                    }catch(Throwable e){
                        Logger.getInstance().log(e);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    Logger.getInstance().log("remote service disconnected");
                }
            };
            // BIND_AUTO_CREATE starts the service if needed; onServiceConnected then sends the
            // request.
            MobSDK.getContext().bindService(intent,connection,Context.BIND_AUTO_CREATE);
        } else if (requestType != 0) {
            Intent intent = new Intent();
            intent.setPackage("com.google.android.gms");
            // requestType 2 goes out as a TOKEN_REQUEST broadcast; any other non-zero value starts
            // the service with REGISTER.
            if(requestType==2){
                intent.setAction("com.google.iid.TOKEN_REQUEST");
            }else{
                intent.setAction("com.google.android.c2dm.intent.REGISTER");
            }
            // Registration fields go in as top-level extras on this route, not in a nested bundle.
            intent.putExtras(bundle);
            new Intent().setPackage("com.google.example.invalidpackage");
            int flag = 0;
            // FLAG_MUTABLE is set on API 31 and above, and on API 30 only when the codename is a
            // single letter from S to Z; for example SDK 30 with codename "REL" gets no flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    if (Build.VERSION.CODENAME.length() == 1
                            && Build.VERSION.CODENAME.charAt(0) >= 'S'
                            && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
                        flag |= PendingIntent.FLAG_MUTABLE;
                    }
                } else {
                    flag |= PendingIntent.FLAG_MUTABLE;
                }
            }
            // The app extra is a broadcast PendingIntent built from this intent with request code
            // 0.
            intent.putExtra("app", PendingIntent.getBroadcast(MobSDK.getContext(), 0, intent, flag));
            int requestCode = 1;
            // Builds "|ID|1|"; the reply token starts with this prefix and the regex in the reply
            // handler strips it.
            String messageId = new StringBuilder(5 + "1".length()).append("|ID|").append(Integer.toString(requestCode)).append("|").toString();
            intent.putExtra("kid", messageId);
            // Hands replyMessenger to Play services so the answer reaches the same handler as the
            // binding route.
            intent.putExtra("google.messenger", replyMessenger);
            if(requestType==2){
                MobSDK.getContext().sendBroadcast(intent);
            }else {
                MobSDK.getContext().startService(intent);
            }
        }
    }

    /**
     * Builds the x-firebase-client value: {"heartbeats":[],"version":"2"} gzip-compressed, then
     * URL-safe Base64 with no padding or line breaks.
     */
    private String buildHeartbeatHeader() throws JSONException, IOException {
        JSONArray array = new JSONArray();
        JSONObject heartBeatObject = new JSONObject();
        heartBeatObject.put("heartbeats",array);
        heartBeatObject.put("version","2");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        OutputStream b64OutputStream = new Base64OutputStream(baos,
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        // The gzip stream wraps the Base64 stream, so bytes are compressed first and encoded
        // second on their way into baos.
        OutputStream gzip = new GZIPOutputStream(b64OutputStream);
        byte[] bytes =heartBeatObject.toString().getBytes("UTF-8");
        gzip.write(bytes);
        // finish the gzip and base64 streams so the whole header is written
        gzip.close();
        return baos.toString("UTF-8");
    }

    /**
     * Streams the installation response and keeps only name, fid, refreshToken and, from the
     * nested authToken object, token and expiresIn; other fields are skipped. Malformed JSON or a
     * bad expiry throws to the caller, whose catch stops the registration.
     */
    private Map<String,Object> parseAuthResponse(HttpURLConnection conn) throws AssertionError, IOException{
        InputStream in = conn.getInputStream();
        JsonReader r = new JsonReader(new InputStreamReader(in, FisConstants.CHARSET));
        Map<String, Object> result = null;
        result = new HashMap<String, Object>();

        r.beginObject();
        while (r.hasNext()) {
            String name = r.nextName();
            if (name.equals("name")) {
                result.put("name", r.nextString());
            } else if (name.equals("fid")) {
                result.put("fid", r.nextString());
            } else if (name.equals("refreshToken")) {
                result.put("refreshToken", r.nextString());
            } else if (name.equals("authToken")) {
                r.beginObject();
                while (r.hasNext()) {
                    name = r.nextName();
                    if (name.equals("token")) {
                        result.put("token", r.nextString());
                    } else if (name.equals("expiresIn")) {
                        String value = r.nextString();
                        // A value that fails the FisConstants pattern throws, so no auth data is
                        // saved.
                        if (!FisConstants.EXPIRES_PATTERN.matcher(value).matches()) {
                            throw new IllegalArgumentException("Invalid Expiration Timestamp.");
                        }

                        long expirationDuration = 0;
                        if (value != null && value.length() != 0) {
                            // drop the trailing unit character before parsing
                            int seconds = value.length() - 1;
                            value = value.substring(0, seconds);
                            // For a value of "3600s" the last character is dropped and 3600 is
                            // parsed.
                            expirationDuration = Long.parseLong(value);
                        }

                        // Stored as a Long, which the caller casts before saving.
                        result.put("expiresIn", expirationDuration);
                    } else {
                        r.skipValue();
                    }
                }
                r.endObject();
            } else {
                r.skipValue();
            }
        }
        r.endObject();

        // Close the reader and the underlying input stream.
        r.close();
        in.close();
        return result;
    }

    /**
     * Both the cached and the fresh path deliver here, an explicit broadcast limited to the host
     * app's package with the token in the token extra.
     */
    private void broadcastToken(String token){
        try{
            Intent intent = new Intent();
            intent.setAction("com.google.android.c2dm.intent.RECEIVE");
            intent.setPackage(MobSDK.getContext().getPackageName());
            intent.putExtra("token",token);
            MobSDK.getContext().sendBroadcast(intent);
        }catch(Throwable t){
            Logger.getInstance().log(t);
        }
    }

    /**
     * Returns true when a new registration is needed. A null or empty map, a missing time (its
     * unboxing throws) or any cast error all land on true. With a stored time of 1,000,000 ms the
     * cache expires once now passes 605,800,000 ms, seven days later; a different app version name
     * also expires it.
     */
    private boolean isCacheExpired(HashMap<String,Object> json2Map){
        try {
            if(ObjectUtils.isEmpty(json2Map))return true;
            Long time = (Long)json2Map.get("time");
            String apv = (String)json2Map.get("apv");
            if(System.currentTimeMillis()>time+TimeUnit.DAYS.toMillis(7)){
                return true;
            }else if(!DH.SyncMtd.getAppVersionName().equals(apv)){
                return true;
            }
            return false;
        }catch (Throwable t){
            Logger.getInstance().log(t);
        }
        return true;
    }

    /**
     * Decides whether the installation request reuses the stored auth token; it needs both a
     * stored token and an auth token, and any error counts as no valid cache.
     */
    private boolean hasValidCache() {
        try{
            String token = TokenStore.getToken();
            String atk = TokenStore.getAuthToken();
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(atk)) {
                long expiresIn = TokenStore.getExpiresIn();
                long issuedAt = TokenStore.getIssuedTime();
                // Returns true when the expiry (issuedAt + expiresIn) is at least one hour from
                // now. For example, issued at 1000 with expiresIn 3600 gives 4600, and the result
                // is true while now is at most 1000.
                return expiresIn + issuedAt >= TimeUtils.nowSeconds() + TimeUnit.HOURS.toSeconds(1L);
            } else {
                return false;
            }
        }catch(Throwable t){
            Logger.getInstance().log(t);
        }
        return false;
    }
}
