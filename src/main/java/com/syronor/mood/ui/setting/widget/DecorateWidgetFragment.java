/*
 * Previews the decorate widget and lets the user add it to the home screen. The view model's
 * install event picks a path: a dialog offering two widget sizes when the launcher supports pin
 * requests, otherwise a beginner tutorial. Choosing a size closes the dialog and sends a pin
 * request for the small or regular provider, each with a broadcast PendingIntent aimed back at
 * that provider. The dialog is built once in initData and reused for each install tap.
 */
package com.syronor.mood.ui.setting.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentDecorateWidgetBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.widget.DecorateWidgetProvider;
import com.syronor.mood.widget.DecorateWidgetSmallProvider;

import unnamed.AppHelper;
import unnamed.BeginnerTutorialManager;
import unnamed.DeviceUtils;
import unnamed.LayoutDialog;
import unnamed.ScreenAdapter;

public class DecorateWidgetFragment extends MoodFragment<FragmentDecorateWidgetBinding, DecorateWidgetVM> {

    private LayoutDialog chooseWidgetDialog;

    @Override
    public void initData() {
        viewModel.initNavBar();
        initWidgetChooseDialog();
    }

    private void initWidgetChooseDialog() {
        // Binds the dialog to chooseViewModel, whose three option events are observed in
        // initViewObservable.
        chooseWidgetDialog = new LayoutDialog(getContext(), R.layout.dialog_choose_app_widget, viewModel.chooseViewModel);
    }
    private void closeWidgetDialog() {
        if (chooseWidgetDialog != null) {
            chooseWidgetDialog.dismiss();
        }
    }

    @Override
    public String initFragmentTag() {
        return "装饰小组件预览";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_decorate_widget;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void installDecorateWidget() {
        // Pin requests need API 26 (O), so older systems always get the tutorial instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            boolean canPin = AppWidgetManager.getInstance(getActivity()).isRequestPinAppWidgetSupported();
            // Devices flagged by these two DeviceUtils checks get the tutorial even when pinning
            // reports support; the dialog appears only on other devices where canPin is true.
            if (DeviceUtils.isVivo() || DeviceUtils.isXiaomi()) {
                showTutorial();
            } else if (canPin) {
                if (chooseWidgetDialog != null) {
                    chooseWidgetDialog.show();
                }
            } else {
                showTutorial();
            }
        } else {
            showTutorial();
        }
    }

    @Override
    public void initViewObservable() {
        if (ScreenAdapter.isLargePortWindow(getActivity())) {
           // In a large portrait window the background is switched to variant 5.
           viewModel.setBg(5);
        }
        //左上角返回键逻辑事件监听
        viewModel.leftIconClickEvent.observe(this, aVoid -> {
            AppHelper.navigateUp(this);
        });
        viewModel.installEvent.observe(this, aVoid -> {
            installDecorateWidget();
        });
        // Dialog options observe with the view lifecycle owner, nav events with the fragment
        // itself. Option 1 pins the small widget, option 2 the regular one, and option 3 only
        // closes the dialog.
        viewModel.chooseViewModel.option1Event.observe(getViewLifecycleOwner(), item -> {
            closeWidgetDialog();
            requestPinAppWidgetSmall(AppWidgetManager.getInstance(getActivity()));
        });
        viewModel.chooseViewModel.option2Event.observe(getViewLifecycleOwner(), item -> {
            closeWidgetDialog();
            requestPinAppWidget(AppWidgetManager.getInstance(getActivity()));
        });
        viewModel.chooseViewModel.option3Event.observe(getViewLifecycleOwner(), item -> closeWidgetDialog());
    }

    private void requestPinAppWidget(AppWidgetManager appWidgetManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ComponentName provider = new ComponentName(getContext(), DecorateWidgetProvider.class);
            // Support is checked again here because this path is reached from the dialog, not from
            // installDecorateWidget.
            if(appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(getContext(), DecorateWidgetProvider.class);
                pinnedWidgetCallbackIntent.setAction("action_main_message");

                // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent per provider
                // class, and recent Android versions require a mutability flag such as
                // FLAG_IMMUTABLE.
                PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // 发送固定自定义App Widget的请求
                appWidgetManager.requestPinAppWidget(provider, null, successCallback);
            }
        }
    }
    /**
     * Same steps as requestPinAppWidget, but for DecorateWidgetSmallProvider; both send the same
     * action string to their own provider.
     */
    private void requestPinAppWidgetSmall(AppWidgetManager appWidgetManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ComponentName provider = new ComponentName(getContext(), DecorateWidgetSmallProvider.class);
            if(appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(getContext(), DecorateWidgetSmallProvider.class);
                pinnedWidgetCallbackIntent.setAction("action_main_message");

                PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // 发送固定自定义App Widget的请求
                appWidgetManager.requestPinAppWidget(provider, null, successCallback);
            }
        }
    }

    private void showTutorial() {
        BeginnerTutorialManager manager = BeginnerTutorialManager.getInstance(getActivity());
        // Opens the tutorial dialog registered under the "type_widget" key.
        manager.showDialog("type_widget");
    }
}
