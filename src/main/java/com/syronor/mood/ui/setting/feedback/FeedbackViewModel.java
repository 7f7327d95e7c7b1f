/*
 * Builds the feedback page URL and sets the nav bar title. App and device details go into a sorted
 * map and are joined into a query string. A sign is then appended: the StringEncoder result of the
 * same string with a saltKey entry added.
 */
package com.syronor.mood.ui.setting.feedback;

import android.app.Application;
import android.os.Build;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import java.util.Map;
import java.util.TreeMap;

import unnamed.AppHelper;
import unnamed.StringEncoder;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FeedbackViewModel extends NavBarViewModel {

    public SingleLiveEvent uiEvent = new SingleLiveEvent<>();

    public FeedbackViewModel(Application application) {
        super(application);
    }

    /**
     * Joins the entries as key=value pairs separated by '&' in the map's iteration order, then
     * cuts the trailing '&'; for example {a=1, b=2} gives "a=1&b=2". getUrl always passes a
     * non-empty map; an empty one would make substring throw.
     */
    private String generateURL(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> param : params.entrySet()) {
            sb.append(param.getKey());
            sb.append("=");
            sb.append(param.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        s = s.substring(0, s.length() - 1);
        return s;
    }

    public String getUrl() {
        // TreeMap keeps the keys in alphabetical order, so the query and the signed string are
        // built in a fixed order whatever the insertion order.
        Map<String, String> params = new TreeMap<>();
        params.put("appName", getApplication().getString(R.string.app_name));
        params.put("platform", "android");
        params.put("source", AppHelper.getChannelName(getApplication()));
        params.put("version", AppHelper.getAppVersionName(getApplication()));
        params.put("os", Build.VERSION.RELEASE);
        params.put("device", Build.MODEL);
        params.put("uid", AppHelper.getDeviceId(getApplication()));
        params.put("language", AppHelper.getLanguage(getApplication()));
        params.put("timestamp", System.currentTimeMillis() / 1000 + "");
        String query = generateURL(params);
        // saltKey is added after the visible query is built, so it is part of the signed string
        // but not of the URL. Because the keys are sorted, it falls between platform and source in
        // the signed string.
        params.put("saltKey", "SALT_KEY_PLACEHOLDER");
        String baseUrl = "https://feedback.example/public-feedback/page";
        return baseUrl + "?" + query + "&sign=" + StringEncoder.encode(generateURL(params));
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.str_feedback));
    }
}
