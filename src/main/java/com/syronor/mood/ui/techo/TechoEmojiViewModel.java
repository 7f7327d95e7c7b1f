/*
 * Backs the emoji-group picker of a techo page. initEmojiGroups loads every group from Realm
 * asynchronously, attaches each group's emojis through bridge rows, and starts on the group the
 * user saved last. changeEmojiGroup shows a group, rebuilds emojiAdapter and fires
 * groupChangedEvent. The commands step through the groups, persist the current one or ask the view
 * to open a list. selectedGroupIndex and emojiGroups are shared by every lookup, so lookups assume
 * a group has already been loaded.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiTagCloudAdapter;
import unnamed.EventTracker;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class TechoEmojiViewModel extends NavBarViewModel {
    /**
     * Position in emojiGroups of the group on screen. getSelectedEmojiId, getSelectedEmojiName and
     * the tracking call all read it, so it must point at a loaded group before they run.
     */
    private int selectedGroupIndex = 0;
    public List<IEmojiGroup> emojiGroups = new ArrayList<>();
    /**
     * Group id stored on the user record. initEmojiGroups reads it to pick the starting group, and
     * saveGroupCommand updates it after persisting.
     */
    public ObservableField<Integer> savedGroupId = new ObservableField<>();
    public ObservableField<Integer> currentGroupId = new ObservableField<>();
    public ObservableField<String> currentGroupName = new ObservableField<>();
    public ObservableField<String> tipsText = new ObservableField<>("");
    public SingleLiveEvent groupChangedEvent = new SingleLiveEvent();//类型改变
    public SingleLiveEvent showListEvent = new SingleLiveEvent();
    public SingleLiveEvent openPickerEvent = new SingleLiveEvent();
    public EmojiTagCloudAdapter emojiAdapter;
    /**
     * Persists the group now on screen to the user record, then copies it into savedGroupId so the
     * view can compare the saved and current ids without reloading the user.
     */
    public BindingCommand saveGroupCommand = new BindingCommand(() -> {
        //记录心情类型
        UserEntity user = SyncCloudManager.getUser();
        user.setGroupId(currentGroupId.get());
        user.save();
        savedGroupId.set(currentGroupId.get());
    });
    /**
     * Cycles forward and wraps: with three groups, index 2 becomes 0 and index 0 becomes 1. With
     * no groups, size() - 1 is -1, so newIndex stays 0 and changeEmojiGroup rejects it.
     */
    public BindingCommand nextGroupCommand = new BindingCommand(() -> {
        int newIndex = 0;
        if (selectedGroupIndex < emojiGroups.size() - 1) {
            newIndex = ++selectedGroupIndex;
        }
        this.changeEmojiGroup(newIndex);
    });
    public BindingCommand showListCommand = new BindingCommand(() -> {
        showListEvent.call();
    });
    /**
     * Until the callback in initEmojiGroups has added groups there is nothing to pick, so the
     * request is dropped.
     */
    public BindingCommand openPickerCommand = new BindingCommand(() -> {
        if (emojiGroups.size() == 0) {
            return;
        }
        openPickerEvent.call();
    });

    public TechoEmojiViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Out-of-range indexes, including any index while the list is empty, leave the selection
     * untouched. The adapter is replaced before groupChangedEvent fires, so observers read the new
     * one.
     */
    public void changeEmojiGroup(int newIndex) {
        if (newIndex < 0 || newIndex >= emojiGroups.size()) {
            return;
        }
        IEmojiGroup group = emojiGroups.get(newIndex);
        currentGroupId.set(group.getId());
        currentGroupName.set(group.getName());
        //记录组索引
        selectedGroupIndex = newIndex;
        emojiAdapter = new EmojiTagCloudAdapter(group.getEmojiList());
        groupChangedEvent.call();
    }

    /**
     * emojiIndex must be within the current group's emoji list, because List.get throws otherwise.
     */
    public int getSelectedEmojiId(int emojiIndex) {
        IEmojiGroup group = emojiGroups.get(selectedGroupIndex);
        IEmoji emoji = group.getEmojiList().get(emojiIndex);
        return emoji.getId();
    }

    public String getSelectedEmojiName(int emojiIndex) {
        IEmojiGroup group = emojiGroups.get(selectedGroupIndex);
        IEmoji emoji = group.getEmojiList().get(emojiIndex);
        return emoji.getName();
    }

    /**
     * The saved id is read and the list emptied before the Realm opens, because the callback runs
     * later and compares against savedGroupId while it appends.
     */
    public void initEmojiGroups() {
        UserEntity user = SyncCloudManager.getUser();
        savedGroupId.set(user.getGroupId());
        this.emojiGroups.clear();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<IEmojiGroup> groupResults = realm.where(IEmojiGroup.class).findAll();
                for (int i = 0; i < groupResults.size(); i++) {
                    IEmojiGroup group = groupResults.get(i);
                    int groupId = group.getId();
                    // Bridge ids have the form "<groupId>#...", so the prefix pattern picks only
                    // this group's rows: for group 5, "5#*" matches "5#12" but not "15#3".
                    RealmResults<IEmojiBridge> emojiBridges = realm.where(IEmojiBridge.class)
                            .like("id", groupId + "#*", Case.INSENSITIVE)
                            .findAll();
                    Integer[] emojiIds = new Integer[emojiBridges.size()];
                    // If no group matches the saved id, selectedGroupIndex keeps its previous
                    // value, which starts at 0.
                    if (groupId == savedGroupId.get()) {
                        selectedGroupIndex = i;
                    }
                    for (int j = 0; j < emojiBridges.size(); j++) {
                        emojiIds[j] = emojiBridges.get(j).getEmojiId();
                    }
                    // The emojis are fetched in one query by the collected ids and attached to the
                    // group object that is held in the list.
                    group.setEmojiList(realm.where(IEmoji.class).in("id", emojiIds).findAll());
                    emojiGroups.add(group);
                }
                // Selection happens only after every group is in the list, so the index resolved
                // in the loop is within range.
                if (emojiGroups.size() > 0) {
                    changeEmojiGroup(selectedGroupIndex);
                }
            }
        });

    }

    /**
     * Both times are cut to yyyy-MM-dd days, so only the calendar date counts. A createdAt of 0 is
     * treated as unset and gets the today tip. A record from an earlier day gets the that-day tip,
     * and one created earlier the same day gets the today tip.
     */
    public void initTips(long createdAt) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String createdDate = sdf.format(createdAt);
        String nowDate = sdf.format(System.currentTimeMillis());
        String techoCreateTodayTips = getApplication().getResources().getString(R.string.techo_create_today_tips);
        String techoCreateThatdayTips = getApplication().getResources().getString(R.string.techo_create_thatday_tips);
        tipsText.set(!StringUtils.equals(createdDate, nowDate) && (createdAt != 0) ? techoCreateThatdayTips : techoCreateTodayTips);
    }

    @Override
    public void onDestroy() {
        // Only the adapter built by the last changeEmojiGroup call is detached.
        if (emojiAdapter != null) {
            emojiAdapter.removeOnDataSetChangeListener();
        }
    }

    /**
     * The "package" field carries the current group name, and "name" carries the emoji picked at
     * emojiIndex in that group.
     */
    public void setEmojiSelectLogData(int emojiIndex) {
        String emojiName = getSelectedEmojiName(emojiIndex);
        // 表示你要发送的数据
        JsonObject json = new JsonObject();
        json.addProperty("package", currentGroupName.get());
        json.addProperty("name", emojiName);
        EventTracker.addLogData("mood", "select", json);
    }
}
