package com.syronor.mood.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.AppRunner;
import com.syronor.mood.DecorateWidgetActivity;
import com.syronor.mood.R;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.setting.widget.DecorateWidgetSelectFragment;
import com.syronor.mood.ui.setting.widget.DecorateWidgetSelectVM;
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

import unnamed.BitmapUtils;
import unnamed.TechoFileUtil;
import unnamed.TechoGroupItemVM;
import unnamed.TechoItemViewModel2;

/**
 * Job 21, decorate widget: placing a small widget starts DecorateWidgetActivity on the picker; a
 * page of a notebook is chosen and cropped, its image is stored for the widget id, the widget shows
 * it, and the launcher gets RESULT_OK with the id; the next start keeps the small layout.
 */
@RunWith(RobolectricTestRunner.class)
public class DecorateWidgetJobTest {

    @Test
    public void placingTheWidgetPicksAPageCropsItAndShowsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRunner.startHome();

        // A saved page (row, notebook link and original image, as the editor stores them).
        Realm.init(app);
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        int[] ids = new int[2];
        realm.executeTransaction(r -> {
            IFavoriteGroup group = new IFavoriteGroup();
            group.setId(RealmUtils.getNextKey(r, IFavoriteGroup.class, "id"));
            group.setName("Widgets");
            group.setIndex(-100);
            r.insertOrUpdate(group);
            ITecho techo = new ITecho();
            techo.setId(RealmUtils.getNextKey(r, ITecho.class, "id"));
            techo.setName("Lake");
            techo.setDate(1704153600);
            r.insertOrUpdate(techo);
            IFavoriteBridge bridge = new IFavoriteBridge();
            bridge.setId(group.getId() + "#" + techo.getId());
            bridge.setTechoId(techo.getId());
            r.insertOrUpdate(bridge);
            ids[0] = group.getId();
            ids[1] = techo.getId();
        });
        Bitmap page = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.BLUE);
        BitmapUtils.saveBackgroundImage(app, TechoFileUtil.getUserTechoOriginalFilePath(app, "techo_user_" + ids[1]), page, 1);

        // As the launcher places a small widget and starts its configure activity with the id
        // only. (Robolectric keeps one AppWidgetManager per context: the id is bound in both.)
        AppWidgetManager home = AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(home).createWidget(DecorateWidgetSmallProvider.class, R.layout.widget_decorate_small);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        configure.setClass(app, DecorateWidgetActivity.class);
        ActivityController<DecorateWidgetActivity> controller = Robolectric.buildActivity(DecorateWidgetActivity.class, configure);
        DecorateWidgetActivity activity = controller.get();
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        manager.bindAppWidgetIdIfAllowed(widgetId, new ComponentName(app, DecorateWidgetSmallProvider.class));
        controller.setup();
        AppRunner.idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment select = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(select instanceof DecorateWidgetSelectFragment);
        DecorateWidgetSelectVM vm = new ViewModelProvider(select).get(DecorateWidgetSelectVM.class);

        for (Object item : vm.groupItems) {
            if (((IFavoriteGroup) ((TechoGroupItemVM) item).group.get()).getId() == ids[0]) {
                ((TechoGroupItemVM) item).command.execute();
            }
        }
        AppRunner.idle();
        assertEquals(1, vm.techoItems.size());
        ((TechoItemViewModel2) vm.techoItems.get(0)).command.execute();
        vm.rightTextCommand.execute();
        AppRunner.idle();
        assertNotNull(vm.cropVM.bitmap.get());
        vm.cropVM.confirmCommand.execute();
        AppRunner.idle();

        String image = TechoFileUtil.getWidgetImageFilePath(app, "decorate_" + widgetId);
        assertTrue(new File(image).length() > 0);
        assertEquals(1, StorageUtils.getWidgetDatas("techo_user_" + ids[1]).size());
        // The widget shows the image, in the small layout, instead of its empty background and button.
        assertEquals(View.GONE, shadowOf(manager).getViewFor(widgetId).findViewById(R.id.button).getVisibility());
        assertNotNull(shadowOf(manager).getViewFor(widgetId).findViewById(R.id.iv1));

        // The success dialog closes itself after 1.5 s and hands the widget id back to the launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        AppRunner.idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        // The app started again redraws its widgets: still small, and a tap says the small provider.
        AppRunner.startHome();
        View widget = shadowOf(home).getViewFor(widgetId);
        assertNotNull(widget.findViewById(R.id.iv1));
        assertEquals(View.GONE, widget.findViewById(R.id.button).getVisibility());
        widget.findViewById(R.id.root).performClick();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("DecorateWidgetSmallProvider", tap.getStringExtra("WIDGET_UPDATE_PROVIDER"));
    }
}
