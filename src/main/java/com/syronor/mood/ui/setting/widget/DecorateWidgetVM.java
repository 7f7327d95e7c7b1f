/*
 * Prepares the decorate-widget settings screen. It holds a nested model for three widget choices,
 * an install command, the user's home theme read from SyncCloudManager, and a background image
 * that setBg picks by region and language.
 */
package com.syronor.mood.ui.setting.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import java.util.Locale;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.SyncCloudManager;

public class DecorateWidgetVM extends NavBarViewModel {
    public SettingWidgetChooseViewModel chooseViewModel;
    public SingleLiveEvent installEvent = new SingleLiveEvent();
    public BindingCommand installCommand;
    public ObservableField bgDrawable = new ObservableField();
    public ObservableField homeTheme = new ObservableField<>();

    public DecorateWidgetVM(@NonNull Application application) {
        super(application);
        chooseViewModel = new SettingWidgetChooseViewModel(getApplication());
        // The view observes installEvent to do the install step, and the tracking call runs after
        // the event is posted.
        installCommand = new BindingCommand(() -> {
            installEvent.call();
            EventTracker.eventTrig(getApplication(), "decorateWidget", "click", "去安装");
        });
        // The theme is read once when the model is built, so a later change of the user's theme
        // does not show up here.
        homeTheme.set(SyncCloudManager.getUser().getHomeTheme());
    }

    public void initData() {
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.setting_widget));
    }

    /**
     * Only type 5 sets a background, and any other value leaves bgDrawable as it was. The argument
     * must not be null, because comparing it with 5 unboxes it.
     */
    public void setBg(Integer type) {
        if (type == 5) {
            Resources resources = getApplication().getResources();
            String language = LanguageUtils.getLanguage();
            // An indexOf result of 0 means the language starts with zh-Hant, so for example
            // zh-Hant-TW keeps the default resources.
            if (AppHelper.isMainland() || language.indexOf("zh-Hant") == 0) {
                bgDrawable.set(resources.getDrawable(R.drawable.widget_decorate_example_large));
            } else {
                // Outside mainland and traditional Chinese, use the English example image
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(Locale.ENGLISH);
                // A context built from the English configuration looks up the same drawable id
                // with the English locale applied.
                Context conf = getApplication().createConfigurationContext(configuration);
                Resources r = conf.getResources();
                Drawable drawable = r.getDrawable(R.drawable.widget_decorate_example_large);
                bgDrawable.set(drawable);
            }
        }
    }
}
