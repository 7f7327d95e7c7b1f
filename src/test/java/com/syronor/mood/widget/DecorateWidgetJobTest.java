/*
 * Runs the whole decorate-widget flow in Robolectric with native graphics. It starts home, writes
 * two page rows and their image files directly, and drives the pin request from the decorate
 * screen. It then acts as the launcher: it binds the new id and builds DecorateWidgetActivity with
 * a configure intent. After the page pick and crop, it checks the stored file, the widget's views,
 * the activity's result and what a fresh home start redraws. The order matters: the id exists only
 * after the pin request, and it is bound in the activity's manager between get() and setup(), so
 * it is in place before the activity's lifecycle runs.
 */
package com.syronor.mood.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syronor.mood.AppRunner;
import com.syronor.mood.DecorateWidgetActivity;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.NotebookPagesTest;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.favorite.NotebookJobTest;
import com.syronor.mood.utils.StorageUtils;

import io.realm.Realm;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BitmapUtils;
import unnamed.TechoFileUtil;

/**
 * Job 21, decorate widget: home's widget entry opens the decorate screen, whose install asks the
 * launcher to pin a small widget; the launcher starts DecorateWidgetActivity on the picker, where
 * a page of a notebook is tapped and cropped; its image is stored for the widget id, the widget
 * shows it, and the launcher gets RESULT_OK with the id; the next start keeps the small layout.
 */
@RunWith(RobolectricTestRunner.class)
public class DecorateWidgetJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tile's pixels
    public void placingTheWidgetPicksAPageCropsItAndShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = AppRunner.startHome();

        // Two saved pages in a notebook after the first (rows, notebook links, original images and
        // thumbnails, as the editor stores them).
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // An array, because the transaction lambda can only write into a captured variable through
        // it; ids[0] ends up as Lake and ids[1] as Hill.
        int[] ids = new int[2];
        realm.executeTransaction(r -> {
            IFavoriteGroup group = new IFavoriteGroup();
            group.setId(RealmUtils.getNextKey(r, IFavoriteGroup.class, "id"));
            group.setName("Widgets");
            group.setIndex(100);
            r.insertOrUpdate(group);
            for (int i = 0; i < 2; i++) {
                // savePage returns the new page's id, which builds the file names techo_user_<id>
                // below and keys the widget data checked at the end.
                ids[i] = NotebookPagesTest.savePage(r, group.getId(), i == 0 ? "Lake" : "Hill", 1704153600 + i);
            }
        });
        // One solid blue 60x90 bitmap serves as both original and thumbnail for both pages, so any
        // page tile sampled later must read Color.BLUE.
        Bitmap page = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.BLUE);
        for (int id : ids) {
            BitmapUtils.saveBackgroundImage(app, TechoFileUtil.getUserTechoOriginalFilePath(app, "techo_user_" + id), page, 1);
            BitmapUtils.saveBackgroundImage(app, TechoFileUtil.getUserTechoThumbnailFilePath(app, "techo_user_" + id), page, 1);
        }

        // The decorate screen's install, then the small widget, asks the launcher to pin it. The
        // launcher places it and starts its configure activity with the id only. (Robolectric keeps
        // one AppWidgetManager per context: the id is bound in each.)
        View window = main.getWindow().getDecorView();
        AppRunner.tap(window, app.getString(R.string.widget));
        AppWidgetManager pinning = AppWidgetManager.getInstance(main);
        // Turned on before the install taps, so the pin request they make gets a widget id;
        // without one, the [0] lookup below would throw.
        shadowOf(pinning).setRequestPinAppWidgetSupported(true);
        AppRunner.tap(window, app.getString(R.string.widget_choose_title));
        AppRunner.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.widget_choose_small));
        AppRunner.pass(Duration.ofMillis(1500)); // the "widget added" tip closes by itself
        ComponentName small = new ComponentName(app, DecorateWidgetSmallProvider.class);
        // This is the only pin request for the small provider in this test, so the first id is the
        // placed widget.
        int widgetId = pinning.getAppWidgetIds(small)[0];
        AppWidgetManager home = AppWidgetManager.getInstance(app);
        // The application's manager is the one the relaunch at the end redraws into and is read
        // from, so the id must be bound there as well.
        shadowOf(home).bindAppWidgetId(widgetId, small);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        configure.setClass(app, DecorateWidgetActivity.class);
        // buildActivity only constructs the activity; setup() runs its create, start and resume
        // later, after the activity's own manager has the id bound.
        ActivityController<DecorateWidgetActivity> controller = Robolectric.buildActivity(DecorateWidgetActivity.class, configure);
        DecorateWidgetActivity activity = controller.get();
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        shadowOf(manager).bindAppWidgetId(widgetId, small);
        controller.setup();
        // Lets the work the activity posted during setup run before the picker is tapped.
        AppRunner.idle();

        // The notebook, its second page, "Next", and the crop popup's "Confirm".
        View picker = activity.getWindow().getDecorView();
        AppRunner.tap(picker, "Widgets");
        // Waits until the Hill title can be found before its tile is read.
        ServerLogin.await(() -> AppRunner.find(picker, "Hill") != null);
        // The tile is the title's parent; the middle pixel of its thumbnail_image must be the blue
        // written above, so the stored thumbnail is what the tile draws.
        assertEquals(Color.BLUE, NotebookJobTest.pictureMiddle(((View) AppRunner.find(picker, "Hill").getParent()).findViewById(R.id.thumbnail_image))); // its tile shows the page's picture
        AppRunner.tap(picker, "Hill");
        // its tile shows the tick, a 16dp box drawn on its picture; the other page's tile has none
        View hill = (View) AppRunner.find(picker, "Hill").getParent();
        View mark = hill.findViewById(R.id.bound_view_4);
        float dp = app.getResources().getDisplayMetrics().density;
        // shownIn requires the tick to lie over the thumbnail; at density 2, for example, it must
        // be 32x32 px.
        assertTrue(NotebookJobTest.shownIn(mark, hill.findViewById(R.id.thumbnail_image)) && mark.getWidth() == Math.round(16 * dp) && mark.getHeight() == mark.getWidth());
        Bitmap tick = ((BitmapDrawable) mark.getBackground()).getBitmap();
        // Compares the tick bitmap's centre with the rendered tile's pixel at the mark's centre,
        // so the tick is really drawn on top of the picture rather than hidden under it.
        assertEquals(tick.getPixel(tick.getWidth() / 2, tick.getHeight() / 2), BitmapUtils.createBitmapFromView(hill).getPixel(mark.getLeft() + mark.getWidth() / 2, mark.getTop() + mark.getHeight() / 2));
        assertEquals(View.GONE, ((View) AppRunner.find(picker, "Lake").getParent()).findViewById(R.id.bound_view_4).getVisibility());
        AppRunner.tap(picker, app.getString(R.string.next_step));
        View crop = shadowOf(app).getLatestPopupWindow().getContentView(); // its crop area starts below the status bar and the 44dp title bar
        // For example, at density 2 with a 48 px status bar, crop_layout's top must be 48 + 88 =
        // 136 px.
        assertEquals(QMUIStatusBarHelper.getStatusbarHeight(app) + Math.round(44 * dp), crop.findViewById(R.id.crop_layout).getTop());
        AppRunner.tap(crop, app.getString(R.string.confirm));

        // The image file is keyed by the widget id with the decorate_ prefix, while the page's id
        // keys the widget data entry checked next.
        String image = TechoFileUtil.getWidgetImageFilePath(app, "decorate_" + widgetId);
        assertTrue(new File(image).length() > 0);
        // Exactly one widget data record must point at Hill's page.
        assertEquals(1, StorageUtils.getWidgetDatas("techo_user_" + ids[1]).size());
        // The widget shows the image, in the small layout, instead of its empty background and button.
        assertEquals(View.GONE, shadowOf(manager).getViewFor(widgetId).findViewById(R.id.button).getVisibility());
        assertNotNull(shadowOf(manager).getViewFor(widgetId).findViewById(R.id.iv1));

        // The success dialog closes itself after 1.5 s and hands the widget id back to the launcher.
        AppRunner.pass(Duration.ofMillis(1600));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The -1 default makes a missing extra fail the comparison instead of passing by chance.
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        // The app started again redraws its widgets: still small, and a tap says the small provider.
        AppRunner.startHome();
        View widget = shadowOf(home).getViewFor(widgetId);
        assertNotNull(widget.findViewById(R.id.iv1));
        assertEquals(View.GONE, widget.findViewById(R.id.button).getVisibility());
        // The click starts an activity whose WIDGET_UPDATE_PROVIDER extra names the provider that
        // built these views, which confirms the small layout was kept.
        widget.findViewById(R.id.root).performClick();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("DecorateWidgetSmallProvider", tap.getStringExtra("WIDGET_UPDATE_PROVIDER"));
    }
}
