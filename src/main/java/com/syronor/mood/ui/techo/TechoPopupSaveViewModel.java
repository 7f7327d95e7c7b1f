/*
 * Backs the popup that saves a techo. It loads the techo's name, its emoji and the favorite groups
 * from Realm, and hands date, group and emoji picks to the view through events. initData must run
 * before the other calls, because it stores the ids and the universe mode and state that
 * createFavoriteGroup reuses, and it registers the name listener that refreshes the universe tips.
 * saveCommand passes the universe view model's name and quota checks before it calls onSave.
 * onSave runs the duplicate-name query on an async Realm instance, then fires saveSuccessEvent
 * and, unless the universe box is ticked, dismissEvent.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.CalendarPopupViewModel;
import com.syronor.mood.ui.base.model.common.CheckboxViewModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.ShortUuid;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class TechoPopupSaveViewModel extends BaseViewModel {

    /**
     * Ids stored by initData; createFavoriteGroup passes them back to initData to rebuild the
     * group list after an insert.
     */
    public int emojiId;
    public int techoId;
    public int groupId;
    /**
     * Stored by initData; checkContribute treats 0 and -1 as the allowed values for both.
     */
    private int universeMode;
    private int universeState;
    /**
     * Name of the stored techo as loaded by initData; it serves as the baseline for the
     * duplicate-name check and isNameChanged.
     */
    public String originalName;
    /**
     * Set when onSave starts and cleared only when the duplicate-name check rejects the save.
     */
    public boolean isSaving = false;
    public HttpLoginEntity loginEntity;

    /**
     * Epoch milliseconds of the chosen date, written by updateTime; weekText and dateText mirror
     * it as a weekday name in the app locale and as a yyyy-MM-dd string.
     */
    public long selectedTime;
    public ObservableField weekText = new ObservableField<>(
            new SimpleDateFormat("EEE", LanguageUtils.getCurrentAppLocale()).format(selectedTime));
    public ObservableField dateText = new ObservableField<>(
            new SimpleDateFormat("yyyy-MM-dd").format(selectedTime));
    public ObservableField<IEmoji> emoji = new ObservableField<>();
    public ObservableField<String> techoName = new ObservableField<>();

    public SingleLiveEvent timePickerEvent = new SingleLiveEvent();
    public SingleLiveEvent favoriteClickEvent = new SingleLiveEvent();
    public SingleLiveEvent emojiClickEvent = new SingleLiveEvent();
    public SingleLiveEvent groupCreatedEvent = new SingleLiveEvent();
    public SingleLiveEvent duplicateNameEvent = new SingleLiveEvent();
    public SingleLiveEvent saveSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();

    /**
     * Child view models for the popup's sub-views: the checkbox model receives the group items
     * built in initData, and the calendar receives the current time before the picker opens.
     */
    public CheckboxViewModel groupCheckboxViewModel = new CheckboxViewModel(getApplication(), true);
    public CalendarPopupViewModel calendarViewModel = new CalendarPopupViewModel(getApplication());
    public TechoContributeToUniverseViewModel universeViewModel = new TechoContributeToUniverseViewModel(getApplication());

    /**
     * Pushes selectedTime into the calendar before the event, so the picker opens on the current
     * choice.
     */
    public BindingCommand timeCommand = new BindingCommand(() -> {
        calendarViewModel.updateTime(selectedTime);
        timePickerEvent.call();
    });

    public BindingCommand groupCommand = new BindingCommand(() -> {
        favoriteClickEvent.call();
    });
    public BindingCommand emojiCommand = new BindingCommand(() -> {
        emojiClickEvent.call();
    });

    /**
     * When the universe box is ticked, a blank name fires emptyNameEvent and a failed quota check
     * fires extraEvent, and neither calls onSave; with the box unticked, both checks are skipped.
     */
    public BindingCommand saveCommand = new BindingCommand(() -> {
        boolean checked = universeViewModel.toUniverseChecked.get();

        boolean techoNameEmpty = StringUtils.isTrimEmpty(techoName.get());
        //宇宙投稿 选择的时候
        if (checked && techoNameEmpty) {
            universeViewModel.emptyNameEvent.call();
            return;
        }

        boolean canContribute = true;
        //宇宙配额不足 拦截下来
        if (checked) {
            canContribute = universeViewModel.checkCanContribute();
        }

        if (!canContribute) {
            universeViewModel.extraEvent.call();
        } else {
            onSave();
        }
    });

    public BindingCommand closeCommand = new BindingCommand(() -> {
        dismissEvent.call();
    });

    public TechoPopupSaveViewModel(@NonNull Application application) {
        super(application);

    }

    //更新宇宙投稿信息
    private void checkContribute() {

        // The second tips string is used only when universeMode and universeState are both 0 or
        // -1. Any other value of either shows the highlight, hides the input and picks the first
        // tips string; for example, mode 0 with state 1 takes that branch. An exception leaves the
        // tips as they were.
        try {
            boolean correct;
            if (universeMode == 0 || universeMode == -1) {
                if (universeState == 0 || universeState == -1) {
                    if (loginEntity != null) {
                        StringUtils.isTrimEmpty(techoName.get());
                    }
                    correct = true;
                } else {
                    universeViewModel.universeSetting.highlightVisible.set(true);  //显示变色
                    universeViewModel.universeSetting.inputVisible.set(false); //隐藏输入
                    correct = false;
                }
            } else {
                universeViewModel.universeSetting.highlightVisible.set(true);  //显示变色
                universeViewModel.universeSetting.inputVisible.set(false); //隐藏输入
                correct = false;
            }


            universeViewModel.saveTips.set(getApplication().getString(correct ? R.string.techo_save_to_universe_tips2 : R.string.techo_save_to_universe_tips));
        } catch (Exception ignored) {

        }
    }


    /**
     * Builds a group with id and index from getNextKey and a short uuid as nid, and inserts it in
     * an async transaction. On success it reruns initData with the stored values, so the checkbox
     * list includes the new group before groupCreatedEvent fires; a failed insert does nothing.
     */
    public void createFavoriteGroup(String groupName) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                int id = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "id");
                int nextIndex = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "index");
                IFavoriteGroup group = new IFavoriteGroup();
                group.setId(id);
                group.setNid(ShortUuid.generateShortUuid());
                group.setName(groupName);
                group.setIndex(nextIndex);
                realm.executeTransactionAsync(transactionRealm -> {
                    transactionRealm.insert(group);
                }, () -> {
                    initData(emojiId, techoId, groupId, universeMode, universeState);
                    groupCreatedEvent.call();
                }, error -> {
                });
            }
        });

    }

    /**
     * Stores the ids, then loads the name, emoji and group list in an async callback, so those
     * arrive after this method returns; the universe data, login data and tips are set at once.
     */
    public void initData(int emojiId, int techoId, int groupId, int universeMode, int universeState) {
        this.emojiId = emojiId;
        this.techoId = techoId;
        this.groupId = groupId;
        this.universeMode = universeMode;
        this.universeState = universeState;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            public void onSuccess(@NonNull Realm realm) {
                // A negative techoId skips the lookup, leaving the name and originalName as they
                // were.
                if (techoId >= 0) {
                    ITecho techo = realm.where(ITecho.class).equalTo("id", techoId).findFirst();
                    if (techo != null) {
                        techoName.set(techo.getName());
                    }
                    // Copied from techoName even when no techo matched, so the field's current
                    // value becomes the baseline.
                    originalName = techoName.get();
                }

                IEmoji emoji = realm.where(IEmoji.class).equalTo("id", emojiId).findFirst();
                TechoPopupSaveViewModel.this.emoji.set(emoji);


                List<CheckboxItemEntity> itemList = new ArrayList<>();

                RealmResults<IFavoriteGroup> groups = realm.where(IFavoriteGroup.class)
                        .sort("index")
                        .findAll();
                for (int m = 0; m < groups.size(); m++) {
                    IFavoriteGroup group = groups.get(m);
                    CheckboxItemEntity entity = new CheckboxItemEntity();

                    // Membership is looked up by a bridge id of the form groupId#techoId; for
                    // example, group 3 and techo 12 give "3#12".
                    long count = realm.where(IFavoriteBridge.class)
                            .equalTo("id", group.getId() + "#" + techoId)
                            .count();
                    entity.setId(group.getId());
                    entity.setName(group.getName());
                    // A group is checked when the techo already belongs to it or when it is the
                    // preselected groupId.
                    entity.setChecked(count > 0 || groupId == group.getId());
                    itemList.add(entity);
                }
                groupCheckboxViewModel.initData(itemList);
            }
        });
        universeViewModel.initData();

        // Each change to the name recomputes the universe tips.
        techoName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public void onPropertyChanged(Observable observable, int i) {
                checkContribute();
            }
        });

        loginEntity = SyncCloudManager.getLoginData();
        //获取状态
        checkContribute();
    }

    public boolean isNameChanged() {
        return !StringUtils.equals(originalName, (CharSequence) techoName.get());
    }

    /**
     * Rejects the save with duplicateNameEvent only when all four conditions hold: the name is not
     * blank, it differs from originalName, some techo already has it, and the universe box is
     * unticked. Otherwise saveSuccessEvent fires, and the popup is dismissed only when the
     * universe box is unticked; isSaving stays true after a successful save.
     */
    public void onSave() {
        isSaving = true;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // Exact-match count over all techos, the edited one included; the originalName
                // test keeps an unchanged name from counting as its own duplicate.
                long nameCount = realm.where(ITecho.class)
                        .equalTo("name", techoName.get())
                        .count();

                //修改了名字
                if (!StringUtils.isTrimEmpty(techoName.get())
                        && !StringUtils.equals(originalName, (CharSequence) techoName.get())
                        && nameCount > 0
                        && !universeViewModel.toUniverseChecked.get()
                ) {
                    isSaving = false;
                    duplicateNameEvent.call();
                    return;
                }
                saveSuccessEvent.call();
               if(!universeViewModel.toUniverseChecked.get()){
                   dismissEvent.call();
               }
            }
        });
    }

    /**
     * Zero or negative input falls back to the current time; both labels are then reformatted from
     * the stored value.
     */
    public void updateTime(long time) {
        if (time <= 0) time = Calendar.getInstance().getTimeInMillis();
        selectedTime = time;
        weekText.set(new SimpleDateFormat("EEE", LanguageUtils.getCurrentAppLocale()).format(time));
        dateText.set(new SimpleDateFormat("yyyy-MM-dd").format(time));
    }
}
