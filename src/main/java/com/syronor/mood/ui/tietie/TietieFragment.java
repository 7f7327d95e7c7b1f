/*
 * Main sticker-sharing screen: it builds the create menu and canvas-size popups, wires TietieVM
 * events to navigation, and may jump straight to a follow-up screen based on its arguments. The
 * observers show and dismiss the popups that initData creates. Menu choices lead to notebook
 * selection, a new default-template edit, or the canvas-size popup, whose chosen size opens the
 * editor. Installing the widget either asks the launcher to pin SocialWidgetProvider or opens a
 * tutorial page. onDestroy releases both popups and clears what this fragment stored in the
 * ShareManager and BeginnerTutorialManager singletons.
 */
package com.syronor.mood.ui.tietie;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.databinding.FragmentTietieBinding;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.widget.SocialWidgetProvider;

import unnamed.AppHelper;
import unnamed.BeginnerTutorialManager;
import unnamed.DeviceUtils;
import unnamed.EventTracker;
import unnamed.ShareManager;
import unnamed.SyncCloudManager;

public class TietieFragment extends MoodFragment<FragmentTietieBinding, TietieVM> {
    private PopupUtils.CenterPopup menuPopup;
    private PopupUtils.CenterPopup gukaCanvasPopup;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tietie;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "贴贴";
    }

    @Override
    public void initData() {
        // -1 means no crop redirect; showCreate defaults to false.
        int techoId = getArguments().getInt("techoId", -1);
        boolean showCreate = getArguments().getBoolean("showCreate", false);
        viewModel.initNavBar();
        viewModel.initData();
        initGuide();
        initMenuPopup();
        initShare();
        initGukaCanvasPopup();
        // A techoId redirect takes precedence over showCreate. Each flag is reset in the arguments
        // bundle after use, so if initData runs again with the same bundle it does not redirect or
        // reopen the menu a second time.
        if (techoId >= 0) {
            getArguments().putInt("techoId", -1);
            navigateToCrop(techoId);
        } else if (showCreate) {
            getArguments().putBoolean("showCreate", false);
            // menuPopup was created by initMenuPopup above, so the menu can open here.
            if (menuPopup != null) {
                menuPopup.showPopupWindow();
            }
        }
    }

    private void initGuide() {
        // The welcome dialog and guide are set up only while the tutorial has not been marked as
        // shown.
        if (BeginnerTutorialManager.isTietieShown()) {
            return;
        }
        NotificationDialog.create(getActivity(), getString(R.string.tietie_welcome));
        BeginnerTutorialManager.getInstance(getActivity()).showDialog("type_tietie");
        BeginnerTutorialManager.getInstance(getActivity()).setOnBeginnerTutorialListener(() -> {
            // binding is checked in both callbacks because they may run after the view has been
            // destroyed.
            if (null == binding) {
                return;
            }
            // The guide needs emptyLayout's measured width, which is known only after layout, so
            // the guide waits for the next global layout pass.
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (null == binding) {
                        return;
                    }
                    binding.guideView.show(binding.emptyLayout.getWidth());
                    binding.guideView.setOnListener(() -> {
                        navigateTutorial(true);
                    });
                    // Removing the listener keeps the guide from being shown again on every later
                    // layout pass.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // Forces a layout pass so the listener just added gets called.
            binding.getRoot().requestLayout();
        });
    }

    private void initMenuPopup() {
        menuPopup = new PopupUtils.CenterPopup(getActivity(), R.layout.popup_menu, viewModel.popupMenuVM);
    }

    private void initShare() {
        Bundle bundle = new Bundle();
        // ShareManager keeps this bundle so share flows started here can navigate back with
        // action_up_to_tietieFragment; onDestroy clears it.
        bundle.putInt("upActionId", R.id.action_up_to_tietieFragment);
        ShareManager.getInstance(getActivity()).setBundle(bundle);
    }

    private void initGukaCanvasPopup() {
        viewModel.gukaPopupVM.initData();
        gukaCanvasPopup = new PopupUtils.CenterPopup(getActivity(), R.layout.popup_techo_guka_canvas, viewModel.gukaPopupVM);
    }

    @Override
    public void afterLogin() {
        // After login, reloads the login data and messages in the view model.
        viewModel.refreshLoginData();
        viewModel.getMessage();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, unused -> AppHelper.navigateUp(this));
        viewModel.needLoginEvent.observe(this, unused -> showLoginDialog());
        viewModel.createEvent.observe(this, unused -> {
            if (menuPopup != null) {
                menuPopup.showPopupWindow();
            }
        });
        viewModel.favoriteGroupEvent.observe(this, unused -> {
            installSocialWidget();
        });
        viewModel.menuEvent.observe(this, unused -> navigateTutorial(true));
        viewModel.gukaEvent.observe(this, unused -> navigateToFriend());
        viewModel.hideMessageEvent.observe(this, unused -> navigateToList(true));

        //监听弹窗事件
        viewModel.popupMenuVM.itemClickEvent.observe(this, o -> {
            // The payload is the menu item index: 0 opens notebook selection, 1 edits a new
            // default template, 2 shows the canvas-size popup, and any other value only closes the
            // menu.
            int index = (int) o;
            if (index == 0) {
                navigateToSelect();
            } else if (index == 1) {
                navigateToTemplate(false);
            } else if (index == 2) {
                navigateToTemplate(true);
            }
            // The menu is dismissed after every item, including after the canvas popup is shown
            // for index 2.
            menuPopup.dismiss();
        });
        viewModel.popupMenuVM.dismissEvent.observe(this, o -> menuPopup.dismiss());
        viewModel.gukaPopupVM.sizeChosenEvent.observe(this, fileName -> {
            gukaCanvasPopup.dismiss();
            // The chosen size arrives as a file name and becomes the template URL of the new item
            // passed to the editor.
            String text = fileName.toString();
            navigateToEdit(new HttpTemplateEntity.ItemEntity(text, 10));
            EventTracker.eventTrig(getContext(), "tietie", "click", "新建咕卡");
        });
        viewModel.gukaPopupVM.closeEvent.observe(this, o -> gukaCanvasPopup.dismiss());
    }

    private void navigateToCrop(int techoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("techoId", techoId);
        bundle.putInt("upActionId", R.id.action_up_to_tietieFragment);
        AppHelper.navigate(this, R.id.action_to_tietieCropFragment, bundle);
    }

    private void navigateTutorial(boolean sendEvent) {
        if (sendEvent) {
            EventTracker.eventTrig(getContext(), "tietie", "click", "教程");
        }
        // With sendEvent true, the FAQ entry is looked up by id 1026 with an empty title; with
        // false, the id is -1 and a fixed question text is passed instead.
        AppHelper.faq(getContext(), sendEvent ? 1026 : -1, sendEvent ? "" : "如何添加贴贴小组件？", this, R.id.action_to_webFragment, "");
    }

    private void navigateToEdit(HttpTemplateEntity.ItemEntity template) {
        if (template == null) {
            return;
        }
        String filename = template.getUrl();
        boolean convenient = template.isConvenient();
        int templateId = template.getId();
        // The emoji chosen earlier in the shared view model; a negative value is replaced by 0.
        int emojiId = sharedViewModel.getEmojiId().getValue();
        if (emojiId < 0) {
            emojiId = 0;
        }
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        if (emojiId < 0) {
            NotificationDialog.create(getActivity(), getString(R.string.techo_select_emoji_tips));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("emojiId", emojiId);
        bundle.putString("techoFile", filename);
        bundle.putInt("templateId", templateId);
        bundle.putBoolean("isSelectGukaCat", template.isGuka());
        bundle.putLong("time", System.currentTimeMillis());
        // Both 0 (also what getInt returns when the key is missing) and -1 are sent as -777; any
        // other group id, e.g. 5, passes through unchanged.
        bundle.putInt("favoriteGroupId", favoriteGroupId == -1 || favoriteGroupId == 0 ? -777 : favoriteGroupId);
        bundle.putInt("upActionId", R.id.action_up_to_tietieFragment);
        bundle.putBoolean("isConvenient", convenient);
        // Cleared once its value is copied into the bundle, so the next edit does not reuse it.
        sharedViewModel.clearEmojiId();
        AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
    }

    private void navigateToTemplate(boolean canvas) {
        if (canvas) {
            if (gukaCanvasPopup != null) {
                gukaCanvasPopup.showPopupWindow();
            }
        } else {
            navigateToEdit(new HttpTemplateEntity.ItemEntity(TechoTemplates.DEFAULT_TEMPLATE));
            EventTracker.eventTrig(getContext(), "tietie", "click", "新建手帐");
        }
    }

    private void navigateToFriend() {
        EventTracker.eventTrig(getContext(), "tietie", "click", "好友列表");
        Bundle bundle = new Bundle();
        bundle.putInt("uid", SyncCloudManager.getUser().getLoginUid());
        bundle.putInt("type", 1);
        bundle.putString("source", "贴贴好友");
        AppHelper.navigate(this, R.id.action_to_socialListFragment, bundle);
    }

    private void navigateToSelect() {
        EventTracker.eventTrig(getContext(), "tietie", "click", "去手帐本");
        Bundle bundle = new Bundle();
        bundle.putString("type", "type_share");
        AppHelper.navigate(this, R.id.action_to_tietieSelectFragment, bundle);
    }

    private void navigateToList(boolean friend) {
        if (friend) {
            EventTracker.eventTrig(getContext(), "tietie", "click", "查看好友消息");
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFriend", friend);
        AppHelper.navigate(this, R.id.action_to_tietieListFragment, bundle);
    }

    private void installSocialWidget() {
        EventTracker.eventTrig(getContext(), "tietie", "click", "点我添加");
        // Pinning needs API 26. Older devices, Vivo and Xiaomi devices, and launchers without pin
        // support all get the tutorial page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getActivity());
            boolean isReqPinSupported = appWidgetManager.isRequestPinAppWidgetSupported();
            if (DeviceUtils.isVivo() || DeviceUtils.isXiaomi()) {
                navigateTutorial(false);
            } else if (isReqPinSupported) {
                requestPinAppWidget(appWidgetManager);
            } else {
                navigateTutorial(false);
            }
        } else {
            navigateTutorial(false);
        }
    }


    private void requestPinAppWidget(AppWidgetManager appWidgetManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ComponentName componentName = new ComponentName(getContext(), SocialWidgetProvider.class);
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(getContext(), SocialWidgetProvider.class);
                pinnedWidgetCallbackIntent.setAction("action_main_message");
                // The broadcast with action "action_main_message" goes to SocialWidgetProvider
                // when the pin succeeds. FLAG_IMMUTABLE is required for PendingIntents on Android
                // 12 and above, and FLAG_UPDATE_CURRENT with request code 0 reuses a single slot.
                PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0, pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // null means no extra widget options are sent with the pin request.
                appWidgetManager.requestPinAppWidget(componentName, null, successCallback);
            }
        }
    }

    @Override
    public void beforeNavigate() {
        // menuPopup is set in initData, so this relies on initData having run before any
        // navigation.
        if (menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (menuPopup != null) {
            menuPopup.onDestroy();
        }
        if (gukaCanvasPopup != null) {
            gukaCanvasPopup.onDestroy();
        }
        // Clears the singleton references set in initShare and initGuide. The tutorial listener
        // captures this fragment, so leaving it set would keep the fragment reachable.
        ShareManager.getInstance(getActivity()).setBundle(null);
        BeginnerTutorialManager.getInstance(getActivity()).setOnBeginnerTutorialListener(null);
        super.onDestroy();
    }
}
