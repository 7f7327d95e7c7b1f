/*
 * Hosts the widget-decorating screen. It resolves resources in the app's chosen language, shows a
 * title-less layout under a translucent light status bar, initialises Realm, and points the
 * navigation graph at arguments built from the launching intent. The graph is set again for each
 * new intent. Two analytics events are recorded on every creation.
 */
package com.syronor.mood;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syronor.mood.databinding.ActivityDecorateWidgetBinding;
import com.syronor.mood.widget.DecorateWidgetSmallProvider;

import io.realm.Realm;

import unnamed.EventTracker;
import unnamed.LanguageUtils;

public class DecorateWidgetActivity extends FragmentActivity {

    private ActivityDecorateWidgetBinding binding;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens before super so resources resolve in the selected language from the
        // start.
        newBase = LanguageUtils.attachBaseContext(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityDecorateWidgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Realm is initialised before the graph is set, so destinations started by it find it
        // ready.
        Realm.init(this);
        commitFragment(getIntent());
        // With zero delay the language is applied on a later pass of the main message loop, after
        // onCreate returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LanguageUtils.applyAppLanguage(DecorateWidgetActivity.this);
            }
        },0);
        EventTracker.eventTrig(this, "decorateWidget", "click", "选择手帐");
        EventTracker.eventTrig(this, "launchApp", "source", "美化小组件");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds fresh navigation arguments from the widget intent; a missing extra falls back to the
     * invalid widget id and, for the provider, the one the id belongs to (empty for the large).
     */
    private void commitFragment(Intent intent) {
        // A null intent leaves the current graph untouched.
        if (intent == null) return;

        Bundle bundle = intent.getExtras();
        int appWidgetId = -1;
        String widgetUpdateProvider = "";
        if (bundle != null) {
            appWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // The launcher's configure intent carries only the id: a small widget's id is then
            // one of the small provider's.
            for (int id : DecorateWidgetSmallProvider.getWidgetIds(this)) {
                if (id == appWidgetId) widgetUpdateProvider = "DecorateWidgetSmallProvider";
            }
            // An explicit provider extra overrides the value found by id matching.
            widgetUpdateProvider = bundle.getString("WIDGET_UPDATE_PROVIDER", widgetUpdateProvider);
        }
        // A new bundle means no other extras from the intent reach the destinations.
        bundle = new Bundle();
        bundle.putInt("techoId", -1);
        bundle.putInt("favoriteGroupId", -1);
        bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        bundle.putString("type", "type_show");
        bundle.putString("widgetUpdateProvider", widgetUpdateProvider);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // setGraph replaces the graph, so the flow restarts at its start destination with these
        // arguments.
        if (currentFragment instanceof NavHostFragment) {
            ((NavHostFragment) currentFragment).getNavController().setGraph(R.navigation.nav_graph_widget, bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A widget tapped while this activity already exists resets the flow to the new widget.
        commitFragment(intent);
    }
}
