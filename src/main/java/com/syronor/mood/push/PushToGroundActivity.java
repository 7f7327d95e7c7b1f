/*
 * Takes a tapped push notification, reads its payload from the launching intent and sends the user
 * on to an app screen, then closes itself. onCreate and onNewIntent both call dealPushResponse. It
 * first hands the intent to an optional PushService, then copies the from_tcp flag and link from
 * the parsed payload into the fields, and finally starts MainActivity or SplashActivity with the
 * link and title as extras.
 */
package com.syronor.mood.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mob.pushsdk.MobPushUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PushService;
import unnamed.AdFactory;
import unnamed.NotificationBadgeHelper;

public class PushToGroundActivity extends AppCompatActivity {

    /**
     * Defaults to true, so a payload with no from_tcp entry goes through the splash screen.
     */
    boolean fromTcp = true;
    String pushLink = "";
    String pushTitle = "";

    private void dealPushResponse() {
        // The factory can return null, hence the check; the payload is parsed either way.
        PushService pushService = AdFactory.pushHandleReflexBuild();
        Intent intent = getIntent();
        if (null!=pushService){
            pushService.dealPushResponse(intent);
        }
        JSONArray jsonArray = MobPushUtils.parseMainPluginPushIntent(intent);
        // Later entries overwrite earlier ones, so the last from_tcp or link wins. A malformed
        // entry is logged and skipped without stopping the loop.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.has("from_tcp")) {
                    fromTcp = jsonObject.getBoolean("from_tcp");
                }
                if (jsonObject.has("mobpush_link_v")) {
                    pushLink = jsonObject.getString("mobpush_link_v");
                    System.out.println("MobPushLog-------------jsonSchemejsonA 打印查看：jsonA " + pushLink);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Intent launchIntent = new Intent();
        // Pushes not delivered over TCP open the main screen directly, the rest go through the splash screen
        if (!fromTcp) {
            // Only links with the url= prefix are forwarded, with the prefix removed: url=abc
            // becomes abc, while an empty link or plain abc becomes an empty string.
            launchIntent.putExtra("mobpush_link_v", TextUtils.isEmpty(pushLink) ? "" : pushLink.startsWith("url=") ? pushLink.replace("url=", "") : "");
            launchIntent.putExtra("key_title", pushTitle);
            launchIntent.setClassName("com.syronor.mood", "com.syronor.mood.MainActivity");
            startActivity(launchIntent);
        } else {
            launchIntent.putExtra("mobpush_link_v", TextUtils.isEmpty(pushLink) ? "" : pushLink.startsWith("url=") ? pushLink.replace("url=", "") : "");
            launchIntent.putExtra("key_title", pushTitle);
            launchIntent.setClassName("com.syronor.mood", "com.syronor.mood.SplashActivity");
            startActivity(launchIntent);
        }
        // Finishing after the start keeps this screen off the back stack.
        finish();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_push_test);
        dealPushResponse();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dealPushResponse();
    }

    public void test(View view) {
        NotificationBadgeHelper.localpush(this, "标题", "嘿嘿");
    }

}
