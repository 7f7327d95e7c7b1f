/*
 * Static helpers for app-wide Android chores: checking whether contexts and activities are usable,
 * comparing dotted version strings, deriving and caching a device identifier, building signed web
 * URLs for FAQ, feedback, report and share pages, launching other apps or store pages, and driving
 * Jetpack Navigation. The URL builders share getCommonMap and getDeviceId, sort their parameters
 * in a TreeMap, and pass the result to a WebView-style destination through navigate with a Bundle
 * carrying "title" and "url". navigateUpWithArgsToDeeplink and getUriLiveData form a pair: one
 * writes a deep-link string under the SavedStateHandle key "NavBackStackUri" of an entry already
 * on the back stack, the other observes that key and hands matching query values to a callback.
 * Device identity is persisted through the user entity from SyncCloudManager and the "mood"
 * CacheStore, so repeated calls reuse the first stored id.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.umeng.analytics.AnalyticsConfig;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 常用app操作辅助
 */
public class AppHelper {

    /**
     * 检查对应context是否是Activity,或包含activity
     *
     * @param context 给定的context
     * @return 结果
     */
    public static boolean assertValidRequest(Context context) {
        // A null context cannot host UI work, so it is rejected before any type checks.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        // Contexts that are neither an activity nor wrap one directly, such as the application
        // context, are treated as valid.
        return true;
    }

    /**
     * 检测应该是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 判断结果
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        // Empty names are rejected without touching the package manager.
        if (StringUtils.isEmpty(packageName)) {
            return false;
        }
        // Any exception from the lookup, including NameNotFoundException for a package that is not
        // visible or not installed, is reported as not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检测微信是否安装
     *
     * @param context 上下文
     * @return 判断结果
     */
    public static boolean checkWechatInstalled(Context context) {
        return checkAppInstalled(context, "com.tencent.mm");
    }

    /**
     * 检测QQ是否安装
     *
     * @param context 上下文
     * @return 判断结果
     */
    public static boolean checkQQInstalled(Context context) {
        // Returns true if either of the two package names is found; the second is only checked
        // when the first is missing.
        return checkAppInstalled(context, "com.tencent.mobileqq")
                || checkAppInstalled(context, "com.tencent.tim");
    }

    /**
     * 比较两个版本的大小
     * 版本号必须为数字和点组成
     *
     * @param version1 version1
     * @param version2 version2
     * @return 1 表示 version1 较大，-1 表示 version1 较小，0 表示相同
     */
    public static int compareVersion(String version1, String version2) {
        //版本号是否相同
        if (StringUtils.equals(version1, version2)) {
            // Equal strings short-circuit before any parsing, including identical non-numeric
            // strings.
            return 0;
        }
        //版本为空
        if (version1 == null || StringUtils.isTrimEmpty(version1)) {
            // A blank or null first version counts as older than anything non-equal, so ("",
            // "1.0") gives -1.
            return -1;
        }
        //版本2为空
        if (version2 == null || StringUtils.isTrimEmpty(version2)) {
            return 1;
        }

        // Segments are split on literal dots; a segment that is not an integer makes
        // Integer.parseInt throw NumberFormatException to the caller.
        String[] versionArray1 = version1.split("\\.");
        String[] versionArray2 = version2.split("\\.");
        int len = Math.min(versionArray1.length, versionArray2.length);
        int diff = 0;

        // Compares the shared prefix segment by segment and stops at the first difference; "1.10"
        // vs "1.9" gives diff 10 - 9 = 1, so the result is 1.
        for (int i = 0; i < len; i++) {
            diff = Integer.parseInt(versionArray1[i]) - Integer.parseInt(versionArray2[i]);
            if (diff != 0) {//遇到不相等即跳出
                break;
            }
        }
        // When the shared prefix matches, a longer version only wins if one of its extra segments
        // is above zero, so "1.2.0" vs "1.2" returns 0 while "1.2.1" vs "1.2" returns 1.
        if (diff == 0) {
            for (int i = len; i < versionArray1.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > 0) {
                    return 1;
                }
            }
            for (int i = len; i < versionArray2.length; i++) {
                if (Integer.parseInt(versionArray2[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {

            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * Writes a fresh random UUID to a text file through MediaStore and returns it, or an empty
     * string if the write fails. On Android Q and later it inserts a Downloads row marked pending,
     * writes through a file descriptor, then clears the pending flag so other apps can see it;
     * before Q it inserts an Images row whose DATA column points into the public Documents folder.
     */
    private static String creatUUIDFile(String fileName, Context context) {
        String uuidStr = "";
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), fileName);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.MIME_TYPE, "text/plain");
            values.put(MediaStore.Downloads.IS_PENDING, 1);
            uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else {
            String absolutePath = file.getPath();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.DESCRIPTION, "File description");
            values.put(MediaStore.Images.Media.MIME_TYPE, "text/plain");
            values.put(MediaStore.Images.Media.DATA, absolutePath);
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        try {
            // The file descriptor is opened in write mode on the inserted row; a missing row
            // surfaces here as FileNotFoundException and leaves uuidStr empty.
            ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(uri, "w", null);
            FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor());
            try {
                uuidStr = UUID.randomUUID().toString();
                out.write(uuidStr.getBytes());
                out.close();
                Log.d("TAG", "creatUUIDFile 写入 uuidStr:" + uuidStr);
            } catch (IOException e) {
                uuidStr = "";
                Log.e("TAG", "creatUUIDFile: 1" + e);
                e.printStackTrace();
            }
            // The pending flag is cleared even when writing failed, so the row becomes visible
            // either way.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            contentResolver.update(uri, values, null, null);
        } catch (FileNotFoundException e) {
            Log.e("TAG", "creatUUIDFile: " + e);
            e.printStackTrace();
        }
        return uuidStr;
    }

    /**
     * Writes a new random UUID directly to a file in the public Documents folder and returns it
     * even if the write fails, since the value is generated before any I/O.
     */
    public static String creatUUIDOnFile(String fileName) {
        String uuidStr = UUID.randomUUID().toString();
        Log.e("TAG", "creatUUIDFile: " + uuidStr);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(uuidStr.getBytes());
            out.close();
            // Read and write access are opened to all users, not only the owner, because the
            // second argument false removes the owner-only restriction.
            file.setReadable(true, false);
            file.setWritable(true, false);
            Log.e("TAG", "creatUUIDFile: 啊啊啊 " + uuidStr);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "creatUUIDFile: 啊啊啊 " + e);
        }
        return uuidStr;
    }

    /**
     * Builds a device id from brand, model, OS release, a random UUID and the current time, then
     * stores it under the key getDeviceFromSp reads, so later calls reuse it instead of generating
     * a new one.
     */
    private static String createDeviceToSp() {
        String baseInfo = "Brand: " + Build.BRAND +
                ", Model: " + Build.MODEL +
                ", OS Version: " + Build.VERSION.RELEASE;

        String deviceId = baseInfo + UUID.randomUUID().toString() + System.currentTimeMillis();
        CacheStore.getInstance("mood").put("KEY_GET_DEVICEID_FROM_SP", deviceId);
        Log.e("TAG", "createDeviceToSp: " + deviceId);
        return deviceId;
    }

    /**
     * Reads the stored user type with -1 as the default when nothing is saved, and bundles it with
     * the current region and channel checks.
     */
    public static UserTypeInfo distinguishing() {
        int type = CacheStore.getInstance("mood").getInt(
                "KEY_USER_TYPE_AD", -1);
        return new UserTypeInfo(isMainland(), AppHelper.isHuaweiChannel(), type);
    }

    /**
     * 跳转到FAQ提问页面
     *
     * @param context 上下文
     * @param cateId  分类
     * @param group   图文搜索
     */
    public static void faq(Context context, int cateId, String group, @NonNull Fragment fragment, @IdRes int actionId, String rightText) {
        // Nothing happens without a context and a host fragment, because both the parameters and
        // navigation need them.
        if (context == null || fragment == null) return;
        String baseUrl = AppConfig.isTestEnv ? "http://support-test.example/" : "https://support.example/";
        String appId = "YOUR_APP_ID";
        // A non-negative category id selects the category page, otherwise the home page; each
        // route ends with "&" or "?" so the parameter string can be appended directly.
        String category = cateId >= 0 ? "article/default/cat-data?cid=" + cateId + "&" : "article/default/home?";
        // A non-empty group overrides the category choice; for example cateId 5 with an empty
        // group gives "article/default/cat-data?cid=5&".
        String search = !StringUtils.isEmpty(group) ? "article/default/index?group_sign=" + group + "&" : category;
        String route = search;

        // A TreeMap keeps the parameters sorted by key, so the serialized query is the same for
        // the same values regardless of insertion order.
        Map<String, String> values = new TreeMap<>();
        values.put("appid", appId);
        values.put("platform", "android");
        values.put("channel", getChannelName(context));
        values.put("version", AppHelper.getAppVersionName(context));
        values.put("os", Build.VERSION.RELEASE);
        values.put("devices", DeviceUtils.getRomInfo().getName());
        values.put("uid", AppHelper.getDeviceId(context));
        values.put("lang", LanguageUtils.getLanguage());
        values.put("ts", "" + DateUtils.millsToSeconds(System.currentTimeMillis()));
        values.put("vip", String.valueOf(SyncCloudManager.getUser().getVip()));
        //URL拼接
        String url = baseUrl + route + ColorUtils.convertParams(values);
        Bundle bundle = new Bundle();
        // The page title falls back to the FAQ string resource when no group is given, otherwise
        // the group itself is shown.
        bundle.putString("title", StringUtils.isEmpty(group) ? context.getString(R.string.setting_faq) : group);
        bundle.putString("url", url);
        bundle.putString("right_text", rightText);
        navigate(fragment, actionId, bundle);
    }

    /**
     * 跳转到反馈页面
     *
     * @param context 上下文
     */
    public static void feedback(Context context, @NonNull Fragment fragment, @IdRes int actionId) {
        // Same guard as faq: the method needs a context for the strings and a fragment to navigate
        // from.
        if (context == null || fragment == null) return;
        Map<String, String> values = new TreeMap<>();
        values.put("appName", context.getString(R.string.app_en));
        values.put("platform", "android");
        values.put("source", AppHelper.getChannelName(context));
        values.put("version", AppHelper.getAppVersionName(context));
        values.put("os", Build.VERSION.RELEASE);
        values.put("device", Build.MODEL);
        values.put("uid", AppHelper.getDeviceId(context));
        values.put("language", LanguageUtils.getLanguage());
        values.put("timestamp", "" + DateUtils.millsToSeconds(System.currentTimeMillis()));
        values.put("vip", String.valueOf(SyncCloudManager.getUser().getVip()));
        // The visible query is captured before the salt is added, so the salt takes part in the
        // signature but never appears in the URL.
        String valueString = ColorUtils.convertParams(values);
        String privateKey = "YOUR_FEEDBACK_SALT";
        values.put("saltKey", privateKey);
        // The signature is computed over the sorted parameters including the salt; the server side
        // must sort and serialize the same way to verify it.
        String sign = StringEncoder.encode(ColorUtils.convertParams(values));
        String feedBackUrl = "https://feedback.example/public-feedback/page?" + valueString + "&sign=" + sign;

        Bundle bundle = new Bundle();
        bundle.putString("title", context.getString(R.string.setting_feedback));
        bundle.putString("url", feedBackUrl);
        navigate(fragment, actionId, bundle);
    }

    /**
     * 获取应用版本号
     */
    public static int getAppVersionCode(Context context) {
        // Returns 0 both for a null context and when the package lookup fails.
        if (context == null) return 0;

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // versionCode is the integer form of the version; it is deprecated in newer APIs but
            // still readable.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取应用版本名称
     */
    public static String getAppVersionName(Context context) {
        // A null context yields an empty string, while a failed lookup yields "1.0.0", so callers
        // see two different fallbacks.
        if (context == null) return "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0.0";
        }
    }

    /**
     * 获取应用渠道名称
     *
     * @param context 上下文
     */
    public static String getChannelName(Context context) {
        // The channel comes from the analytics library's configuration rather than from anything
        // in this class.
        return AnalyticsConfig.getChannel(context);
    }


    /**
     * 获取通用参数
     *
     * @param context 上下文
     * @return 封装的map对象
     */
    private static Map<String, String> getCommonMap(Context context) {
        // Shared base parameters for the share URLs, sorted by key; callers add their own keys and
        // then sign the map.
        Map<String, String> map = new TreeMap<>();
        map.put("version", getAppVersionName(context));
        map.put("platform", "android");
        map.put("appName", context.getString(R.string.app_en));
        map.put("lang", LanguageUtils.getLanguage());
        map.put("source", getChannelName(context));
        map.put("os", Build.VERSION.RELEASE);
        map.put("device", Build.MODEL);
        // Both "uuid" and "uid" carry the same device id, so a call may create and save the id as
        // a side effect through getDeviceId.
        map.put("uuid", AppHelper.getDeviceId(context));
        map.put("timestamp", "" + DateUtils.millsToSeconds(System.currentTimeMillis()));
        map.put("vip", String.valueOf(SyncCloudManager.getUser().getVip()));
        map.put("uid", AppHelper.getDeviceId(context));
        return map;
    }

    /**
     * Returns the id saved by createDeviceToSp under the same key in the "mood" store.
     */
    private static String getDeviceFromSp() {
        String device = CacheStore.getInstance("mood").getString("KEY_GET_DEVICEID_FROM_SP");
        Log.e("TAG", "getDeviceFromSp: " + device);
        return device;
    }

    /**
     * 获取设备唯一标识
     *
     * @param context 上下文
     * @return 生成的唯一ID
     */
    /** The app's language tag, as LanguageUtils reports it. */
    public static String getLanguage(Context context) {
        // The context argument is not used; the result comes only from LanguageUtils.
        return LanguageUtils.getLanguage();
    }

    /**
     * Resolves a device id in priority order and caches it. A non-blank id already on the user
     * entity is returned as is; otherwise the stored or newly generated value from CacheStore is
     * used when DeviceUtils.isHuawei() is true, or the OAID where supported. The Android ID, then
     * Widevine plus pseudo id, fill in when earlier steps leave nothing. The chosen value is
     * encoded, saved on the user, and returned, so later calls hit the first branch.
     */
    public static String getDeviceId(Context context) {
        UserEntity user = SyncCloudManager.getUser();
        String id = user.getId();
        //用户是否包含唯一标识,有的情况
        if (!StringUtils.isTrimEmpty(id)) {
            return id;
        }

        if (DeviceUtils.isHuawei()) {
            id = getDeviceFromSp();
            if (StringUtils.isTrimEmpty(id)) {
                id = createDeviceToSp();
            }
        } else {
            if (OaidSupportChecker.supportedOAID(context)) {
                id = DeviceIdProvider.getOAID(context);
                // An OAID that is found inside the fixed placeholder literal is discarded so the
                // later fallbacks run.
                if ("00000000000000000000000000000000,00000000-0000-0000-0000-000000000000".contains(id)) {
                    id = "";
                }
            }
        }
        if (StringUtils.isTrimEmpty(id)) {
            id = DeviceIdProvider.getAndroidID(context);
        }
        //Widevine()+ pseudoID()
        id = StringUtils.isTrimEmpty(id) ? DeviceIdProvider.getWidevineID() + DeviceIdProvider.getPseudoID() : id;
        // Only newly resolved ids are encoded; an id already stored on the user was encoded when
        // saved and is returned unchanged.
        String deviceId = StringEncoder.encode(id);
        user.setId(deviceId);
        user.save();
        return deviceId;
    }


    /**
     * Adds the invite password and the logged-in user's name to the common parameters; the ""
     * concatenation turns a null value into the text "null" instead of failing.
     */
    public static String getInviteFriendsUrl(Context context, String invitePassword) {
        Map<String, String> values = getCommonMap(context);
        values.put("invitePassword", invitePassword + "");
        values.put("inviteName", SyncCloudManager.getUser().getLoginData().getUser().getName() + "");

        // The token is computed before "tk" is added, so it covers every other parameter plus the
        // fixed suffix, then the token itself is appended to the query.
        String tk = StringEncoder.encode(ColorUtils.convertParams(values) + "YOUR_SIGN_SALT");

        values.put("tk", tk);

        String query = ColorUtils.convertParams(values);
        return RetrofitClient.webBaseUrl + "share/show-friends?" + query;
    }

    /**
     * Inflates the main navigation graph on every call and returns the first top-level destination
     * whose deep links match the given URI, or null if none match. Destinations nested inside
     * sub-graphs are not visited, because only the graph's direct children are iterated.
     */
    public static NavDestination getNavDestination(NavController navController, String deepLinkRequestStr) {
        NavDestination topNavDestination = null;
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.nav_graph_main);
        for (NavDestination navDestination : navGraph) {
            NavDeepLinkRequest deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(Uri.parse(deepLinkRequestStr)).build();
            if (navDestination != null && navDestination.matchDeepLink(deepLinkRequest) != null) {
                topNavDestination = navDestination;
                break;
            }
        }
        return topNavDestination;
    }

    /**
     * 获取分享Sticker URL
     *
     * @param context 上下文
     * @param id      贴纸ID
     * @return URL
     */
    public static String getShareStrickerUrl(Context context, int id) {
        // Same signing scheme as getInviteFriendsUrl: the token covers the sorted common
        // parameters plus "pid" and the suffix, and is then added to the query.
        Map<String, String> values = AppHelper.getCommonMap(context);
        values.put("pid", id + "");

        String tk = StringEncoder.encode(ColorUtils.convertParams(values) + "YOUR_SIGN_SALT");
        values.put("tk", tk);

        String query = ColorUtils.convertParams(values);

        return RetrofitClient.webBaseUrl + "share/show-sticker?" + query;
    }

    /**
     * 获取分享topic URL
     *
     * @param context 上下文
     * @param id      主题ID
     * @return URL
     */
    public static String getShareTopicUrl(Context context, int id) {
        // Identical to getShareStrickerUrl except that the item is passed as "id" and the path
        // points to the topic page.
        Map<String, String> values = AppHelper.getCommonMap(context);
        values.put("id", id + "");

        String tk = StringEncoder.encode(ColorUtils.convertParams(values) + "YOUR_SIGN_SALT");
        values.put("tk", tk);

        String query = ColorUtils.convertParams(values);

        return RetrofitClient.webBaseUrl + "topic/share-show?" + query;
    }

    /**
     * Looks up a MediaStore row by display name and reads the file at its DATA path, returning the
     * first match's content or an empty string. On Q and later the Downloads collection is
     * queried, before Q the Images collection, mirroring where creatUUIDFile inserts the file.
     */
    private static String getUUIDFile(String fileName, Context context) {
        String absolutePath = "";
        String uuidStr = "";
        Cursor cursor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] projection = {MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.DATA};
            String selection = MediaStore.Downloads.DISPLAY_NAME + "=?";
            String[] selectionArgs = {fileName};
            cursor = context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    projection, selection, selectionArgs, null);
        } else {
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            String selection = MediaStore.Images.Media.DISPLAY_NAME + "=?";
            String[] selectionArgs = {fileName};

            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, selection, selectionArgs, null);
        }

        if (cursor != null && cursor.moveToFirst()) {
            // Column indexes are taken by the Images constants; they resolve in the Downloads
            // query as well because both collections use the same column names.
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            cursor.getLong(idColumn);
            absolutePath = cursor.getString(dataColumn);
            File file = new File(absolutePath);
            try {
                FileInputStream in = new FileInputStream(file);
                // The buffer is sized from the file length, so the whole small UUID file is
                // expected to arrive in one read.
                byte[] buffer = new byte[(int) file.length()];
                in.read(buffer);
                in.close();
                uuidStr = new String(buffer);
                Log.e("TAG", "readUUidFile: " + uuidStr);
            } catch (IOException e) {
                Log.e("TAG", "readUUidFile: e" + e);
                e.printStackTrace();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return uuidStr;
    }

    /**
     * 监听结果
     *
     * @param fragment   源Fragment
     * @param destId     跳转来的NavDestinations ID
     * @param paramsKey  参数的Key
     * @param paramValue 参数值回调(注意可能多次调用)
     */
    public static void getUriLiveData(Fragment fragment, int destId, String paramsKey, ParamValueCallback paramValue) {
        // Observes results sent back by navigateUpWithArgsToDeeplink. The back stack entry for
        // destId must exist, otherwise getBackStackEntry throws and the exception is swallowed
        // with no observer registered. The observer is bound to the fragment's view lifecycle, so
        // this must be called while the view exists, and it stops when the view is destroyed.
        NavController navController = NavHostFragment.findNavController(fragment);
        try {
            final SavedStateHandle savedStateHandle = navController.getBackStackEntry(destId).getSavedStateHandle();
            savedStateHandle.getLiveData("NavBackStackUri").observe(fragment.getViewLifecycleOwner(), new Observer<Object>() {
                @Override
                public void onChanged(final Object uri) {
                    //获取回传结果
                    if (uri == null) return;
                    Uri parsedUri = Uri.parse(uri.toString());
                    // Every query parameter is checked, and the callback fires for each name equal
                    // to paramsKey, so one URI can trigger it more than once.
                    Set<String> queryParameterNames = parsedUri.getQueryParameterNames();

                    for (String key : queryParameterNames) {
                        String queryParameter = parsedUri.getQueryParameter(key);
                        if (paramValue != null && StringUtils.equals(paramsKey, key)) {
                            paramValue.onParamValue(queryParameter);
                        }
                    }
                    // Resetting the key to null consumes the result, so the same URI is not
                    // delivered again when the view is recreated; the null it triggers is ignored
                    // by the early return.
                    savedStateHandle.set("NavBackStackUri", null);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 检测当前Activity是否非法退出
     *
     * @return true 表示已经退出
     */
    public static boolean isDestroy(Activity mActivity) {
        // A null activity is treated as destroyed so callers can skip UI work without a separate
        // null check.
        if (mActivity == null) {
            return true;
        }
        return mActivity.isFinishing() || mActivity.isDestroyed();
    }

    public static boolean isDomestic() {
        // Requires a Chinese locale and not being on the Play channel.
        return LanguageUtils.isZh() && !isGoogleChannel();
    }

    public static boolean isGoogleChannel() {
        // Compares two string literals, so the result is fixed at false; isDomestic and isMainland
        // therefore depend only on the language here.
        return TextUtils.equals("yingyongbao", "googleplay");
    }

    /**
     * 判断设备是否安装Google Play Store
     */
    public static boolean isGooglePlayStoreInstalled(Context context) {
        // Any app that can handle the market scheme counts, so this reports whether some store
        // handler resolves, using a placeholder package id.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dummyid"));

        PackageManager packageManager = context.getPackageManager();
        return packageManager.resolveActivity(intent, 0) != null;
    }

    public static boolean isHuaweiChannel() {

        // Compares two string literals, so the result is fixed at false, and
        // isMainlandAndHuaweiChannel is false as well.
        return TextUtils.equals("yingyongbao", "huawei");

    }

    /**
     * Scans the current back stack from top to bottom and reports whether any entry shows the
     * given destination.
     */
    private static boolean isInStack(NavDestination navDestination, NavController navController) {
        boolean isInStack = false;
        java.util.List<NavBackStackEntry> backQueue = navController.getCurrentBackStack().getValue();
        int stackIndex = backQueue.size() - 1;
        while (stackIndex >= 0) {
            NavBackStackEntry entry = backQueue.get(stackIndex);
            NavDestination destination = entry.getDestination();
            if (navDestination.equals(destination)) {
                isInStack = true;
                break;
            }
            stackIndex -= 1;
        }
        return isInStack;
    }

    public static boolean isMainland() {
        String language = LanguageUtils.getLanguage();
        // True for language tags starting with "zh" that are not Traditional Chinese ("zh-Hant"),
        // for example "zh-CN" passes and "zh-Hant-TW" does not.
        return language.indexOf("zh") == 0 && language.indexOf("zh-Hant") == -1 && !isGoogleChannel();

    }

    public static boolean isMainlandAndHuaweiChannel() {
        return isHuaweiChannel() && isMainland();
    }

    /**
     * 判断手机内存是否足够
     *
     * @return 剩余可用的堆内存（KB）
     */
    public static long isMemorySufficient() {

        // Despite the variable names, both values are divided by 1024 and so are in KB. For a 256
        // MB heap limit (268435456 bytes → 262144) with 100 MB in use (104857600 bytes → 102400),
        // the result is 159744 KB.
        long memoryAmount = 0;

        Runtime runtime = Runtime.getRuntime();
        long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        long maxHeapSizeInMB = runtime.maxMemory() / 1024;
        memoryAmount = maxHeapSizeInMB - usedMemInMB;


        return memoryAmount;
    }

    /**
     * 检测当前活动版本是否与之前版本一致
     *
     * @param context 当前app的上下文
     * @return 检测结果
     */
    public static boolean isNewUser(Context context) {
        // Returns true when the running version name equals the version stored on the user, as
        // decided by compareVersion.
        if (context == null) return false;
        UserEntity user = SyncCloudManager.getUser();
        String v = user.getVersion();
        return compareVersion(getAppVersionName(context), v) == 0;
    }

    private static void jumpIsDomestic(String url, String packageName, Context context) {
        // Tries the given URL as an intent URI first; an empty URL does nothing, and a malformed
        // one is only logged.
        try {
            if (!StringUtils.isTrimEmpty(url)) {
                context.startActivity(Intent.parseUri(url, 0));
            }
        } catch (URISyntaxException e) {
            Log.e("TAG", "Invalid URL scheme", e);
        } catch (ActivityNotFoundException e) {
            // If nothing handles the URL, the store's market scheme is tried, and if that also has
            // no handler, the store web page is opened; a failure there propagates to the caller.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens the app's notification settings. The "app_package" and "app_uid" extras serve older
     * system versions, while Android O and later read Settings.EXTRA_APP_PACKAGE.
     */
    public static void launchAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        }
        activity.startActivity(intent);
    }

    public static void launchApplication(Context mContext, String mPackageName) {
        if (mContext == null) return;
        PackageManager pm = mContext.getPackageManager();
        Intent appIntent = pm.getLaunchIntentForPackage(mPackageName);
        // Does nothing if the package has no launch intent.
        if (appIntent == null || appIntent.getComponent() == null) return;
        // The launcher class is taken from the package's launch intent, then a fresh MAIN/LAUNCHER
        // intent is built for it.
        String mClassName = appIntent.getComponent().getClassName();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK allows starting from a non-activity context, and RESET_TASK_IF_NEEDED brings an
        // existing task of that app back to its root state.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setComponent(new ComponentName(mPackageName, mClassName));
        mContext.startActivity(intent);
    }

    public static void launchOrGoToMarket(String url, String packageName, Context context) {
        try {
            // Outside the mainland with a store handler present, the store web page is opened
            // directly; every other case goes through jumpIsDomestic. Any exception is swallowed,
            // so the call fails silently.
            if (!isMainland()) {
                if (isGooglePlayStoreInstalled(context)) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    context.startActivity(i);
                } else {
                    jumpIsDomestic(url, packageName, context);
                }
            } else {
                jumpIsDomestic(url, packageName, context);
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param fragment 当前Fragment
     * @return 若成功跳转则返回true, 否则false
     */
    public static boolean navigate(@NonNull Fragment fragment, @IdRes int actionId) {
        // Convenience overload with no arguments; see the three-argument navigate for the result
        // rules.
        return navigate(fragment, actionId, null);
    }

    /**
     * 通过深链接跳转页面
     */
    public static void navigateDeepLink(FragmentActivity activity, @NonNull Fragment fragment, String deepLinkRequest) {
        try {
            // The URI is matched against the graph's deep links; if nothing matches, navigate
            // throws and the catch shows a tip dialog instead of navigating.
            NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(deepLinkRequest)).build();
            // Slide animations are applied for both the forward and the pop transitions.
            NavOptions navOptions = new NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .setPopEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .build();
            NavHostFragment.findNavController(fragment).navigate(request, navOptions);
        } catch (Exception e) {
            SimpleTipsDialog.create(activity, activity.getString(R.string.message_new_version_tips));
            e.printStackTrace();
        }

    }

    /**
     * Return to the previous page
     *
     * @param fragment Current Fragment
     */
    public static void navigateUp(@NonNull Fragment fragment) {
        try {
            // Any failure, such as the fragment not being hosted by a NavHostFragment, is printed
            // and ignored.
            NavHostFragment.findNavController(fragment).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a deep-link string back to a page that is already on the back stack, or opens that
     * page if it is not. When the destination is on the stack, every entry above it is popped and
     * the string is stored under "NavBackStackUri" on its SavedStateHandle, where getUriLiveData
     * picks it up.
     */
    public static void navigateUpWithArgsToDeeplink(@NonNull Fragment fragment, String deepLinkRequest) {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination destination = getNavDestination(navController, deepLinkRequest);
        // A destination that no graph child matches counts as not in the stack, so the deep-link
        // navigation path is taken.
        boolean inStack = destination != null && isInStack(destination, navController);
        if (inStack) {
            NavBackStackEntry popTopAboveFragment = popTopAboveFragment(destination, navController);
            popTopAboveFragment.getSavedStateHandle().set("NavBackStackUri", deepLinkRequest);
        } else {
            navigateDeepLink(fragment.getActivity(), fragment, deepLinkRequest);
        }
    }

    /**
     * 打开应用商城
     *
     * @param context 上下文
     */
    public static void openMarket(Context context) {
        if (context == null) return;
        // Opens this app's own store listing via the market scheme; NEW_TASK lets a non-activity
        // context start it.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is only started if some app resolves the intent, so no
        // ActivityNotFoundException is raised here.
        if (viewIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(viewIntent);
        }
    }

    /**
     * 使用浏览器打开URL
     *
     * @param context 上下文
     * @param url     URL
     */
    public static void openURL(Context context, String url) {
        // Unlike openMarket, the intent is started without checking for a handler, so callers must
        // expect ActivityNotFoundException when nothing can open the URI.
        if (context == null) return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 返回到指定页面
     *
     * @param fragment    当前Fragment
     * @param destationId 需要返回到的成为上一级的页面 ID
     */
    public static void popBackStack(@NonNull Fragment fragment, int destationId) {
        try {
            // Pops down to the given destination and keeps it on top, since inclusive is false;
            // failures are printed and ignored.
            NavHostFragment.findNavController(fragment).popBackStack(destationId, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops entries from the top until the given destination is the top entry and returns that
     * entry, or null after popping everything if it was never found. The back stack list is read
     * once before popping, so the loop walks that snapshot while each step pops the live stack by
     * one.
     */
    private static NavBackStackEntry popTopAboveFragment(NavDestination navDestination, NavController navController) {
        NavBackStackEntry navBackStackEntry = null;
        java.util.List<NavBackStackEntry> backQueue = navController.getCurrentBackStack().getValue();
        int index = backQueue.size() - 1;
        while (index >= 0) {
            NavBackStackEntry entry = backQueue.get(index);
            NavDestination pastDestination = entry.getDestination();
            if (navDestination.equals(pastDestination)) {
                navBackStackEntry = entry;
                break;
            }
            navController.popBackStack();
            index -= 1;
        }
        return navBackStackEntry;
    }

    /**
     * Reads the file written by creatUUIDOnFile from the public Documents folder and returns its
     * content, or an empty string when it cannot be read.
     */
    public static String readUUidOnFile(String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), fileName);
        String uuidStr = "";
        try {
            FileInputStream in = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            in.read(buffer);
            in.close();
            uuidStr = new String(buffer);
            Log.e("TAG", "readUUidFile: " + uuidStr);
        } catch (IOException e) {
            Log.e("TAG", "readUUidFile: e" + e);
            e.printStackTrace();
        }
        return uuidStr;
    }


    /**
     * Opens the report page with the current login uid, language and the reported item's type and
     * id. The query is built by plain concatenation, so the values are inserted exactly as given.
     */
    public static void report(Context context, @NonNull Fragment fragment, @IdRes int actionId, int dataType, int dataId) {
        if (context == null || fragment == null) return;
        String baseUrl = AppConfig.isTestEnv ? "http://support-test.example/" : "https://support.example/";
        String apiToken = "YOUR_API_TOKEN";
        String uid = "&uid=" + SyncCloudManager.getUser().getLoginUid();
        String language = "&lang=" + LanguageUtils.getLanguage();
        String type = "&data_type=" + dataType;
        String id = "&data_id=" + dataId;

        Bundle bundle = new Bundle();
        bundle.putString("title", context.getString(R.string.report));
        bundle.putString("url", baseUrl + "complaint?tk=" + apiToken + "&app=mood" + uid + language + type + id);
        navigate(fragment, actionId, bundle);
    }

    /**
     * 返回桌面
     */
    public static void returnToDesktop(Context context) {
        // Sends the user to the home screen; NEW_TASK is needed because the context may not be an
        // activity.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(launchIntent);
    }

    /**
     * 跳转指定路径
     *
     * @param fragment 当前Fragment
     * @param actionId 需要跳转到的ID
     * @param args     携带的参数
     * @return 若成功跳转则返回true, 否则false
     */
    public static boolean navigate(@NonNull Fragment fragment, @IdRes int actionId, @Nullable Bundle args) {
        // Any navigation failure, such as an action not valid from the current destination, is
        // printed and reported as false instead of thrown.
        try {
            NavHostFragment.findNavController(fragment).navigate(actionId, args);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 确保上下页面正常后在去除下一级页面
     *
     * @param fragment             当前Fragment
     * @param popUptoPreFragmentId 当前页面上一级ID
     */
    public static void navigateUp(@NonNull Fragment fragment, int popUptoPreFragmentId) {
        // Moves up first and only then pops, removing entries down to and including
        // popUptoPreFragmentId; doing it in the other order would change which entry navigateUp
        // leaves.
        try {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigateUp();
            navController.popBackStack(popUptoPreFragmentId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives each matching query value delivered by getUriLiveData; it may be called several
     * times for one result.
     */
    public interface ParamValueCallback {
        void onParamValue(String paramValue);
    }
}
