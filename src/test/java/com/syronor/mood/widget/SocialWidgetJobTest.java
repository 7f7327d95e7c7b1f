/*
 * Drives the social widget from pinning to its final taps. It pins the widget from the tietie
 * home, then starts SocialWidgetService by hand through refresh and polls the application's
 * manager until the expected views appear. Everything a friend does is sent straight to the server
 * through call: logging in, adding me, setting an avatar and frame, and sharing a page to me. The
 * widget shown after the second refresh is then attached to a real window and sized. This lets its
 * pixels be sampled and its image and avatar tapped, each tap's intent being opened through
 * AppRunner.open.
 */
package com.syronor.mood.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.ui.setting.vip.VipJobTest;
import com.syronor.mood.ui.tietie.TietieFragment;
import com.syronor.mood.ui.tietie.TietieListFragment;
import com.syronor.mood.ui.universe.UniverseAuthorFragment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BitmapUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

/**
 * Job 22, the social widget: placed from the tietie home's widget link and refreshed, it asks
 * social/last-shared; with nothing shared its tip opens the tietie home, then it shows the newest
 * tietie a friend sent (the image and one unread); a tap on that page opens the friends' pages, one
 * on the friend's avatar the author page.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialWidgetJobTest {

    /** A friend's request to the server replacement (what the friend's app sends). */
    static JsonObject call(String path, RequestBody body) throws Exception {
        // Uses GET unless a body is given, and POST when there is one.
        Request.Builder request = new Request.Builder().url(AppRunner.server().root() + path);
        if (body != null) request.post(body);
        // Each call uses a new OkHttpClient and runs synchronously on the test thread; the whole
        // body is read as text.
        String json = new OkHttpClient().newCall(request.build()).execute().body().string();
        // A response that is not a JSON object throws here and fails the test.
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the widget's pixels
    public void showsNewestTietieFromFriend() throws Exception {
        MainActivity activity = AppRunner.startHome();
        // The same login_id is sent to the server below to read this user's invite code.
        VipJobTest.logIn("widget-22-me");
        Application app = RuntimeEnvironment.getApplication();
        // the tietie home's widget link asks the launcher to pin the widget; the launcher places it
        // (Robolectric keeps one AppWidgetManager per context: the id is bound in the app's too)
        View window = activity.getWindow().getDecorView();
        AppRunner.tap(window, app.getString(R.string.tietie));
        AppRunner.pass(Duration.ofMillis(1500)); // its welcome closes by itself, its tutorial is closed
        AppRunner.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.close));
        AppRunner.passGuide(window, R.id.tietie_guide_view);
        // The pin request goes through the activity's manager, so the id is read there and then
        // bound again in the application's manager, which every later view lookup uses.
        AppWidgetManager launcher = AppWidgetManager.getInstance(activity);
        shadowOf(launcher).setRequestPinAppWidgetSupported(true);
        AppRunner.tap(window, app.getString(R.string.social_widget));
        int widgetId = launcher.getAppWidgetIds(new ComponentName(app, SocialWidgetProvider.class))[0];
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widgetId, new ComponentName(app, SocialWidgetProvider.class));
        // Going back leaves the tietie home, so the assertFalse below shows the tip's tap, not the
        // earlier screen, brings TietieFragment back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idle();
        // Nothing is shared yet, so the service's answer must produce the empty tip.
        refresh(app);
        String tip = app.getString(R.string.social_widget_tips_empty); // nothing shared yet: its tip opens the tietie home
        ServerLogin.await(() -> { // the widget shows nothing until the service's answer comes
            View shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
            return shown != null && tip.equals(((TextView) shown.findViewById(R.id.tips)).getText().toString());
        });
        View empty = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId); // the tip in white on its picture
        assertTrue(((ImageView) empty.findViewById(R.id.bg)).getDrawable() != null
                && ((TextView) empty.findViewById(R.id.tips)).getCurrentTextColor() == Color.WHITE);
        assertFalse(AppRunner.shown(activity) instanceof TietieFragment);
        // The empty view's click starts an activity; AppRunner.open hands its intent to the app,
        // and home must then show TietieFragment.
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.empty).performClick();
        AppRunner.open(shadowOf(app).getNextStartedActivity());
        assertTrue(AppRunner.shown(activity) instanceof TietieFragment);

        // My uid from the app's own login data, used as the share's target below.
        int me = SyncCloudManager.getLoginData().getUid();
        String myCode = call("user/login?user_type=phone2&login_id=widget-22-me", null)
                .getAsJsonObject("data").getAsJsonObject("user").get("invite_code").getAsString();
        // The friend logs in under its own login_id; its uid is used in every friend call after
        // this.
        int friend = call("user/login?user_type=phone2&login_id=widget-22-friend", null)
                .getAsJsonObject("data").getAsJsonObject("user").get("uid").getAsInt();
        // The friend adds me using my invite code, so the share below comes from a friend.
        call("social/add-friend?uid=" + friend + "&invite_code=" + myCode, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image has all pixels zero, so it is black; the same PNG bytes are
        // sent as the avatar and as the shared image, which is why the avatar's centre is expected
        // to be Color.BLACK.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        call("user/modify?uid=" + friend + "&head_widget=1001", new MultipartBody.Builder().setType(MultipartBody.FORM) // the friend's avatar and its frame
                .addFormDataPart("head_img", "head.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build());
        // Shares to tuids=me only, so the widget's unread count must read 1 after the next
        // refresh.
        call("social/template-share?uid=" + friend + "&tuids=" + me + "&name=Hello&crop=0,0,20,20",
                new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("img", "img.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build());
        // A second run of the service fetches again; the await polls until the image, the count of
        // 1, the avatar and its frame are all set.
        refresh(app);
        ServerLogin.await(() -> {
            View shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
            return shown.findViewById(R.id.image).getVisibility() == View.VISIBLE
                    && "1".equals(((TextView) shown.findViewById(R.id.msg_count)).getText().toString())
                    && ((ImageView) shown.findViewById(R.id.avatar)).getDrawable() != null
                    && ((ImageView) shown.findViewById(R.id.avatar_widget)).getDrawable() != null; // the friend's avatar frame too
        });
        // The service's cache holds the last answer, whose sender must be the friend.
        assertEquals(friend, SocialWidgetService.getCache().getFrom_uid());
        TextView badge = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.msg_count); // white on its badge
        assertTrue(badge.getBackground() != null && badge.getCurrentTextColor() == Color.WHITE);
        // on the launcher's home, at its least size: a tap on the page's middle opens the friends' pages, one on the avatar the author page
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
        float dp = app.getResources().getDisplayMetrics().density;
        // A view from the manager has no window, so it is added at 250x110 dp to be measured, laid
        // out and drawn before its pixels and taps are checked.
        activity.getWindowManager().addView(widget, new WindowManager.LayoutParams(Math.round(250 * dp), Math.round(110 * dp),
                WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT));
        AppRunner.idle();
        // the page's picture lies whole in the widget; the frame's ring, in its own colour, leaves the avatar's face visible
        assertTrue(NotebookJobTest.shownIn(widget.findViewById(R.id.image), widget));
        Bitmap shownWidget = BitmapUtils.createBitmapFromView(widget);
        // Both rectangles are in screen coordinates; offsetting the frame by the widget's origin
        // puts it in the bitmap's coordinates, e.g. a frame at (400,300) and a widget at (100,200)
        // gives (300,100).
        Rect frame = NotebookJobTest.onScreen(widget.findViewById(R.id.avatar_widget)), at = NotebookJobTest.onScreen(widget);
        frame.offset(-at.left, -at.top);
        Bitmap ring = TechoFileUtil.getAvatarWidgetBitmap(app, "1001");
        // Samples one dp inside the frame's left edge at mid height, against the ring bitmap's
        // leftmost middle pixel, so the ring's own colour is drawn there.
        assertEquals(ring.getPixel(0, ring.getHeight() / 2), shownWidget.getPixel(frame.left + Math.round(dp), frame.centerY()));
        assertEquals(Color.BLACK, shownWidget.getPixel(frame.centerX(), frame.centerY())); // the friend's black avatar
        // Each tap starts an activity whose intent AppRunner.open passes to the app; the fragment
        // home then shows tells where the tap leads.
        AppRunner.tap(widget.findViewById(R.id.image));
        AppRunner.open(shadowOf(app).getNextStartedActivity());
        assertTrue(AppRunner.shown(activity) instanceof TietieListFragment);
        AppRunner.tap(widget.findViewById(R.id.avatar));
        AppRunner.open(shadowOf(app).getNextStartedActivity());
        // The author page must be the friend's, read from its uid argument.
        assertTrue(AppRunner.shown(activity) instanceof UniverseAuthorFragment && AppRunner.shown(activity).requireArguments().getInt("uid") == friend);
    }

    /** The app asks the placed widgets to refresh now; the service it starts runs. */
    private static void refresh(Application app) {
        // Cleared first so getNextStartedService returns the service this refresh starts and not
        // an earlier one.
        shadowOf(app).clearStartedServices();
        SocialWidgetProvider.refresh(app);
        // Robolectric does not run a started service by itself; it is built from that intent and
        // run once through create and then startCommand with flags 0 and start id 1.
        Robolectric.buildService(SocialWidgetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }
}
