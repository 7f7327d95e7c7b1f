/*
 * A test screen with two actions. One opens the system settings page where the user grants
 * notification-listener access. The other posts a local notification with a fixed title and text
 * through NotificationBadgeHelper.
 */
package com.syronor.mood.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.NotificationBadgeHelper;

public class TestPushActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_test_push);
    }

    /**
     * Takes a View so a layout click can call it.
     */
    public void permission(View view) {
        requestNotificationListenerPermission(this);
    }

    public void requestNotificationListenerPermission(Context context) {
        // Only opens the settings page; whether access was granted is not checked here.
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        context.startActivity(intent);
    }

    public void test(View view) {

        NotificationBadgeHelper.localpush(this, "标题", "嘿嘿");
    }
}
