/*
 * Loads every emoji group from Realm asynchronously and attaches each group's emojis, found
 * through IEmojiBridge records. The current group is shown through an EmojiTagCloudAdapter.
 * emojiGroupIndex selects the current group, and changeEmojiGroup rebuilds the adapter and fires
 * adapterChangedEvent so the fragment rebinds. initTips picks tip text by whether the given time
 * falls on today.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiTagCloudAdapter;
import com.syronor.mood.realm.RealmUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.StringUtils;

public class TechoCreateViewModel extends BaseViewModel {

    public EmojiTagCloudAdapter emojiAdapter;
    /**
     * Index into emojiGroups of the group being shown. It is only meaningful once the list is
     * non-empty.
     */
    private int emojiGroupIndex = 0;
    public List<IEmojiGroup> emojiGroups = new ArrayList<>();
    public ObservableField<String> tipsText = new ObservableField<>("");
    public SingleLiveEvent adapterChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent openEmojiGroupEvent = new SingleLiveEvent<>();


    public TechoCreateViewModel(Application application) {
        super(application);
    }

    public void changeEmojiGroup(int index){
        emojiGroupIndex = index;
        // A new adapter is created rather than updated in place, so observers must read
        // emojiAdapter again after the event fires.
        emojiAdapter = new EmojiTagCloudAdapter(emojiGroups.get(emojiGroupIndex).getEmojiList());
        adapterChangedEvent.call();
    }

    public int getCurEmojiGroupId(){
        // Returns 0 while no groups are loaded, which is the case until the asynchronous load has
        // finished.
        if(emojiGroups.size() == 0) return 0;
        return emojiGroups.get(emojiGroupIndex).getId();
    }

    public int getSelectedEmojiId(int position){
        return emojiGroups.get(emojiGroupIndex).getEmojiList().get(position).getId();
    }

    public void initEmojiGroups(){
        // The list is cleared at once, but the asynchronous callback refills it later, so it stays
        // empty in between.
        emojiGroups.clear();
        final UserEntity user = UserEntity.build(getApplication());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<IEmojiGroup> emojiGroupsResult = realm.where(IEmojiGroup.class).findAll();
                IEmojiGroup emojiGroup;
                for (int i = 0; i < emojiGroupsResult.size(); i++) {
                    emojiGroup = emojiGroupsResult.get(i);
                    int groupId = emojiGroup.getId();
                    // Bridge ids are matched against the pattern "<groupId>#*",
                    // case-insensitively. For group 3, "3#12" matches, but "13#5" does not,
                    // because the pattern must match from the start of the id.
                    RealmResults<IEmojiBridge> emojiBridgeResults = realm.where(IEmojiBridge.class).like("id", groupId + "#*", Case.INSENSITIVE).findAll();
                    Integer[] emojiIds = new Integer[emojiBridgeResults.size()];
                    // The group whose id equals the user's group id becomes current. If none
                    // matches, emojiGroupIndex keeps its earlier value, which is 0 on a fresh view
                    // model.
                    if(groupId == user.getGroupId()){
                        emojiGroupIndex = i;
                    }
                    for (int j = 0; j < emojiBridgeResults.size(); j++) {
                        emojiIds[j] = emojiBridgeResults.get(j).getEmojiId();
                    }
                    RealmResults<IEmoji> emojiList = realm.where(IEmoji.class).in("id", emojiIds).findAll();
                    emojiGroup.setEmojiList(emojiList);
                    emojiGroups.add(emojiGroup);
                }
                // Guarded because changeEmojiGroup indexes into emojiGroups and would fail on an
                // empty list.
                if(emojiGroups.size() > 0){
                    changeEmojiGroup(emojiGroupIndex);
                }
            }
        });
    }

    public void initTips(long time){
        // Both times are formatted to the day in the default time zone, so the time of day is
        // ignored. A time of 0 also counts as today.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(time);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTimeInMillis());
        String textToday = getApplication().getResources().getString(R.string.str_tips_1);
        String textOtherDay = getApplication().getResources().getString(R.string.str_tips_2);
        if(StringUtils.equals(day, today) || time == 0){
            tipsText.set(textToday);
        }else{
            tipsText.set(textOtherDay);
        }
    }

    public BindingCommand nextGroupCommand = new BindingCommand<>(() -> {
        // Wraps back to the first group after the last one. Does nothing while the list is
        // still empty.
        if(emojiGroups.size() == 0) return;
        // With 3 groups, index 2 wraps to 0 and index 0 becomes 1.
        int nextIndex = emojiGroupIndex >= emojiGroups.size() - 1 ? 0 : ++emojiGroupIndex;
        changeEmojiGroup(nextIndex);
    });
    public BindingCommand closeCommand = new BindingCommand<>(() -> {
        closeEvent.call();
    });
    public BindingCommand openGroupCommand = new BindingCommand<>(() -> {
        // Same guard as above: the group screen needs a real group id, and getCurEmojiGroupId
        // would only return 0.
        if(emojiGroups.size() == 0) return;
        openEmojiGroupEvent.call();
    });




}
