/*
 * OkHttp interceptor that adds common client parameters to each request URL and signs them. It
 * fills a map with app, channel, device, language, platform, device id, OS version, app version
 * and VIP flag. It then overlays the request's own query parameters and derives a signature tk
 * from the map plus a salt. Finally it rewrites the URL with all parameters and forwards the
 * request with method and body unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syronor.mood.R;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Context context = AppContextHolder.getContext();
        // TreeMap iterates in key order, which fixes the order in which parameters are written
        // back to the URL.
        Map<String, String> params = new TreeMap<>();
        Request request = chain.request();

        HttpUrl httpUrl = request.url();
        // 获取请求的QueryParameter
        Set<String> originParamNameSet = httpUrl.queryParameterNames();

       /**
        * 设置公共参数
        *
        */
        params.put("app", context.getString(R.string.app_en));
        params.put("channel",AppHelper.getChannelName(context));
        params.put("device",Build.MODEL);
        params.put("lang", LanguageUtils.getLanguage());
        params.put("platform","android");
        params.put("uuid",
                AppHelper.getDeviceId(context));
        params.put("sysversion",Build.VERSION.RELEASE);
        params.put("version",AppHelper.getAppVersionName(context));
        params.put("vip", String.valueOf(SyncCloudManager.getUser().getVip()));
        // 遍历每个QueryParameter，填入参数
        for (String name : originParamNameSet) {
            String value = httpUrl.queryParameter(name);
            // These are written after the common values, so a query parameter with the same name
            // overrides the common one. For a repeated name, queryParameter yields only the first
            // value.
            params.put(name, value);
        }
        // 计算签名tk
        String content = ColorUtils.convertParams(SignParamsHelper.getPostSignMap(request, params));
        String tk = StringEncoder.encode(content + "YOUR_SIGN_SALT");
        // tk is added after the signature is computed, so it is not part of its own input.
        params.put("tk", tk);

        // 生成新的HttpUrl
        HttpUrl.Builder newUrl = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // setQueryParameter replaces all existing values for a name, so original parameters
            // are not duplicated in the rewritten URL.
            newUrl.setQueryParameter(entry.getKey(), entry.getValue());
        }

        // 获取到新的带参HttpUrl
        HttpUrl modifiedHttpUrl = newUrl.build();
        Request modifiedUrlRequest = request.newBuilder()
                .url(modifiedHttpUrl)
                .method(request.method(), request.body())
                .build();

        return chain.proceed(modifiedUrlRequest);
    }
}
