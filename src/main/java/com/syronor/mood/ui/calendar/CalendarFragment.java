/*
 * Calendar screen that turns view model events into navigation, a bottom create-entry dialog, an
 * emoji popup and a canvas-size popup. initData loads the view model, builds the canvas popup and
 * then the create dialog, which is preloaded with the shared emoji. The calendar scroll position
 * lives in sharedViewModel, so the select screen can read and change it, and onDestroy resets it
 * to -1. Tapping an empty day fills in the create view model's time and label and opens the
 * dialog. Tapping a filled day pops the emoji layout at the tapped spot, and tapping an emoji
 * opens either the lock screen or the entry detail.
 */
package com.syronor.mood.ui.calendar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentCalendarBinding;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.emoji.EmojiViewModel;
import com.syronor.mood.utils.PopupUtils;

import io.realm.Realm;

import unnamed.AppHelper;
import unnamed.DateUtils;
import unnamed.EventTracker;
import unnamed.LayoutDialog;

public class CalendarFragment extends MoodFragment<FragmentCalendarBinding, CalendarViewModel> {

    private LayoutDialog createDialog;
    private PopupUtils.CenterPopup gukaPopup;
    /**
     * Set when the user leaves to pick a mood, so that the next initCreateDialog reopens the
     * create dialog.
     */
    private boolean pendingCreateDialog = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_calendar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.initData(1900);

        initGukaCanvasPopup();
        initCreateDialog();
    }

    @Override
    public void initViewObservable() {
        viewModel.closeEvent.observe(this, obj -> {
            EventTracker.eventTrig(getContext(), "newCalendar", "click", "关闭");
            AppHelper.navigateUp(this);
        });

        // Despite its name, this event opens the search screen.
        viewModel.refreshEvent.observe(this, obj -> {
            EventTracker.eventTrig(getContext(), "newCalendar", "click", "搜索");
            AppHelper.navigate(this, R.id.action_to_searchFragment);
        });

        // The position is saved before navigating because the select screen reads it in its own
        // initData.
        viewModel.scrollEvent.observe(this, position -> {
            // 保存滚动位置
            sharedViewModel.setCalendarPosition((Integer) position);

            EventTracker.eventTrig(getContext(), "newCalendar", "click", "日历");

            AppHelper.navigate(this, R.id.action_to_calendarSelectFragment);
        });

        // date holds year, month (1-based) and day; the month is shifted to 0-based for getDayTime.
        // A null date means today.
        viewModel.emptyDayEvent.observe(this, date -> {
            long time = System.currentTimeMillis();
            if (date != null) {
                Integer[] value = (Integer[]) date;
                // 选择时间
                time = DateUtils.getDayTime(value[0], value[1] - 1, value[2]);
            }

            EventTracker.eventTrig(getContext(), "newCalendar", "click", "日期");

            // The time is stored here rather than in the dialog because navigateToEdit later
            // passes it to the editor.
            viewModel.techoCreateViewModel.time.set(time);
            viewModel.techoCreateViewModel.calendar.set(DateUtils.getMonthDayWeekStr(time));

            showCreateTechoDialog();
        });

        // This event's array carries the popup's x offset, y offset and item height, not a date;
        // popupEmoji unpacks it.
        viewModel.dayDetailEvent.observe(this, date -> {
            EventTracker.eventTrig(getContext(), "newCalendar", "click", "日期");
            popupEmoji((Integer[]) date);
        });

        viewModel.emojiViewModel.itemClickEvent.observe(this, obj -> {
            if (obj instanceof EmojiViewModel.EmojiItem) {
                EmojiViewModel.EmojiItem item = (EmojiViewModel.EmojiItem) obj;

                // The click event keeps its value after navigating to the lock screen, so the lock
                // observer can read the item once the entry is unlocked.
                if (item.isLock()) {
                    // 锁
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUnlock", true);
                    AppHelper.navigate(this, R.id.action_to_lockFragment, bundle);
                } else {
                    // 详情
                    Bundle bundle = new Bundle();
                    bundle.putInt("techoId", item.getTechoId());
                    AppHelper.navigate(this, R.id.action_to_techoDetailFragment, bundle);
                }

                EventTracker.eventTrig(getContext(), "newCalendar", "click", "日期");
            }
        });

        // A negative state is ignored. State 0 opens the detail for the item stored in the click
        // event and then nulls it, so it cannot open twice. Any non-negative state clears the lock
        // afterwards.
        sharedViewModel.getLock().observe(getViewLifecycleOwner(), lockState -> {
            if (lockState < 0) {
                return;
            }
            if (lockState == 0) {
                Bundle bundle = new Bundle();
                EmojiViewModel.EmojiItem item = (EmojiViewModel.EmojiItem) viewModel.emojiViewModel.itemClickEvent.getValue();

                if (item == null) {
                    return;
                }

                bundle.putInt("techoId", item.getTechoId());
                AppHelper.navigate(this, R.id.action_to_techoDetailFragment, bundle);
                viewModel.emojiViewModel.itemClickEvent.setValue(null);
            }

            sharedViewModel.clearLock();
        });

        viewModel.scrollPositionEvent.observe(this, position -> {
            // 保存滚动位置
            sharedViewModel.setCalendarPosition((Integer) position);
        });

        // Also receives positions written by the select screen, so returning from it scrolls the
        // calendar.
        sharedViewModel.getCalendarPosition().observe(getViewLifecycleOwner(), position -> {
            // 日历滚动
            viewModel.onCalendarPositionChanged(position);
        });

        initViewCreateDialogObservable();
    }

    @Override
    public void onDestroy() {
        // 重置滚动位置
        if (sharedViewModel != null) {
            // Reset to -1 so that a later calendar screen does not reuse this scroll position.
            sharedViewModel.setCalendarPosition(-1);
        }
        if (gukaPopup != null) {
            gukaPopup.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public String initFragmentTag() {
        return "日历";
    }

    /**
     * 弹出emoji
     */
    private void popupEmoji(Integer[] info) {
        // info holds x offset, y offset and item height. The computed argument is half the height
        // plus 20, for example 70 for an item 100 high.
        int itemHeight = info[2];
        int xoff = info[0];
        int yoff = info[1];
        Integer[] pos = new Integer[]{xoff, yoff, xoff, yoff};
        PopupUtils.popupPosition(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, 75, itemHeight / 2 + 20, 0,
                false, binding.emojiLayout.getRoot(), binding.calendarList, pos);
    }

    private void initCreateDialog() {
        // -1 in the shared emoji id maps to emoji 0, so the dialog always has an emoji to show.
        int emojiId = sharedViewModel.getEmojiId().getValue();
        if (emojiId == -1) {
            emojiId = 0;
        } else {
            emojiId = sharedViewModel.getEmojiId().getValue();
        }
        initEmoji(emojiId);
        viewModel.techoCreateViewModel.fromCalendar.set(true);
        createDialog = new LayoutDialog(getContext(), R.layout.popup_techo_create_adapter, viewModel.techoCreateViewModel, Gravity.BOTTOM);
        // Reopens the dialog after the user returns from picking a mood, because that path closed
        // it.
        if (pendingCreateDialog) {
            showCreateTechoDialog();
            pendingCreateDialog = false;
        }
    }

    public void initEmoji(int emojiId) {
        // The lookup runs asynchronously, so the emoji image and its name (with a " >>" suffix)
        // appear once the callback fires. If no emoji has that id, the fields stay unchanged.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm bgRealm) {
                IEmoji iEmoji = bgRealm.where(IEmoji.class).equalTo("id", emojiId).findFirst();
                if (iEmoji == null) {
                    return;
                }

                viewModel.techoCreateViewModel.emoji.set(iEmoji.getImage());
                viewModel.techoCreateViewModel.name.set(iEmoji.getName() + " >>");
            }
        });
    }

    private void initViewCreateDialogObservable() {
        // The dialog always closes. A null template opens the canvas-size popup instead. Only
        // templates marked as default-create go straight to the editor; other templates just close
        // the dialog.
        viewModel.techoCreateViewModel.templateEvent.observe(getViewLifecycleOwner(), template -> {
            closeTechoCreateDialog();
            if (template == null) {
                gukaPopup.showPopupWindow();
            }
            if (template instanceof HttpTemplateEntity.ItemEntity) {
                HttpTemplateEntity.ItemEntity item = template;

                if (item.isDefaultCreate()) {
                    navigateToEdit(item);
                }
            }
        });

        viewModel.techoCreateViewModel.closeEvent.observe(getViewLifecycleOwner(), obj -> {
            closeTechoCreateDialog();
        });

        // The current time is passed to the emoji picker, not the day chosen in the calendar.
        viewModel.techoCreateViewModel.selectMoodEvent.observe(getViewLifecycleOwner(), obj -> {
            closeTechoCreateDialog();
            pendingCreateDialog = true;

            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            // 选择一个emoji用于生成日常
            AppHelper.navigate(this, R.id.action_to_techoEmojiFragment, bundle);
        });

        // 创建固卡

        viewModel.gukaCanvasViewModel.sizeChosenEvent.observe(this, fileName -> {
            // The chosen canvas file name is wrapped into a template item, so the editor path is
            // the same as for server templates.
            gukaPopup.dismiss();
            navigateToEdit(new HttpTemplateEntity.ItemEntity(fileName.toString(), 10));
        });

        viewModel.gukaCanvasViewModel.closeEvent.observe(this, obj -> {
            gukaPopup.dismiss();
        });
    }

    /**
     * 编辑模板
     */
    private void navigateToEdit(HttpTemplateEntity.ItemEntity item) {
        if (item == null) {
            return;
        }

        String templateUrl = item.getUrl();
        item.getName();
        boolean isConvenient = item.isConvenient();
        int templateId = item.getId();

        // A negative shared emoji id is clamped to 0 before it is passed on.
        int emojiId = sharedViewModel.getEmojiId().getValue();
        if (emojiId < 0) {
            emojiId = 0;
        }

        // Bundle.getInt returns 0 for a missing key. A missing favoriteGroupId therefore becomes 0
        // and is then mapped to -777, the same as -1.
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        int upActionId = getArguments().getInt("upActionId");

        if (emojiId < 0) {
            // 请选择emoji
            NotificationDialog.create(getActivity(), getString(R.string.techo_select_emoji_tips));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("emojiId", emojiId);
        bundle.putString("techoFile", templateUrl);
        bundle.putInt("templateId", templateId);
        bundle.putLong("time", viewModel.techoCreateViewModel.time.get());
        if (favoriteGroupId == -1 || favoriteGroupId == 0) {
            favoriteGroupId = -777;
        }
        bundle.putInt("favoriteGroupId", favoriteGroupId);
        bundle.putInt("upActionId", upActionId);
        bundle.putBoolean("isConvenient", isConvenient);

        // The shared emoji choice is cleared before navigating to the editor.
        sharedViewModel.clearEmojiId();

        AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
    }

    private void initGukaCanvasPopup() {
        viewModel.gukaCanvasViewModel.initData();
        gukaPopup = new PopupUtils.CenterPopup<>(getActivity(), R.layout.popup_techo_guka_canvas,
                viewModel.gukaCanvasViewModel);
    }

    private void showCreateTechoDialog() {
        // The dialog is absent until initCreateDialog runs, and it is also skipped when AppHelper
        // rejects the current activity.
        if (createDialog == null) {
            return;
        }
        if (!AppHelper.assertValidRequest(getActivity())) {
            return;
        }
        createDialog.show();
    }

    private void closeTechoCreateDialog() {
        if (createDialog == null) {
            return;
        }

        createDialog.dismiss();
    }

}
