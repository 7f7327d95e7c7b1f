/*
 * Backs a screen that lists favorite groups and the techos in the selected group, and lets the
 * user pick one techo and then name it, advance or close. The Realm queries read isSelectMode,
 * isGuka, currentTechoId and selectedGroupId, so initNavBar's values only take effect if it runs
 * before initData. Loading is chained: initFavoriteGroups fills groupItems and selects a group,
 * onGroupItemSelect calls getTechos for it, and getTechos selects the techo whose id matches
 * currentTechoId. Realm work runs in async instance callbacks, and results reach the view through
 * the observable fields, the two bound lists and one-shot events.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.universe.UniversePopupContributeIntroViewModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoGroupItemVM;
import unnamed.TechoSelectItemViewModel;

public class TechoSelectVM extends NavBarViewModel {
    public ObservableField<Boolean> isSelectMode = new ObservableField<>(false);
    public ObservableField<Boolean> isGuka = new ObservableField<>(false);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public ObservableField<String> subtitle = new ObservableField<>();

    /**
     * Holds TechoGroupItemVM instances only, since onGroupItemSelect casts every element it reads
     * to that type.
     */
    public ObservableList groupItems = new ObservableArrayList<>();
    public ItemBinding groupItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_select_group);

    /**
     * Holds TechoSelectItemViewModel instances only, which onTechoItemSelect and saveTechoName
     * cast to when they read from this list.
     */
    public ObservableList techoItems = new ObservableArrayList<>();
    public ItemBinding techoItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_select);

    public UniversePopupContributeIntroViewModel contributeIntroViewModel;
    public SingleLiveEvent showIntroEvent = new SingleLiveEvent<>();
    public BindingCommand showIntroCommand = new BindingCommand(() -> {
        showIntroEvent.call();
    });

    public SingleLiveEvent lockedGroupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent emptyNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent duplicateNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    /**
     * Techo id passed to initNavBar; it is cleared to -1 once that techo has been matched, so the
     * automatic follow-up action fires only on the first match.
     */
    public int currentTechoId = -1;
    /**
     * Group to preselect on the first group load; initFavoriteGroups resets it to -1 once matched,
     * so later loads fall back to index 0.
     */
    public int selectedGroupId = -1;
    public int selectedGroupIndex = 0;
    /**
     * -1 means nothing is selected, which makes isTechoSelected false and makes saveTechoName do
     * nothing.
     */
    public int selectedTechoIndex = -1;
    /**
     * When true, locked groups load their techos like unlocked ones; only unlockAllGroup sets it.
     */
    public boolean allGroupsUnlocked = false;
    /**
     * Read once when the view model is built, so a later change to the user's setting does not
     * reach getTechos until a new instance exists.
     */
    public boolean sortDescending = SyncCloudManager.getUser().isFavoriteTechosDesc();

    public TechoSelectVM(@NonNull Application application) {
        super(application);
        contributeIntroViewModel = new UniversePopupContributeIntroViewModel(getApplication());
    }

    public void initData() {
        initFavoriteGroups();
    }

    private void addFavoriteGroupItemView(IFavoriteGroup group) {
        TechoGroupItemVM itemVM = new TechoGroupItemVM(this, group);
        groupItems.add(itemVM);
    }

    public void initFavoriteGroups() {
        // Returns early once groups are loaded, so repeat calls neither reload nor reselect.
        if (groupItems.size() > 0) {
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // Select mode takes every techo; otherwise only techos whose isGuka field equals
                // the isGuka flag set by initNavBar.
                List<ITecho> techoResults = new ArrayList<>(isSelectMode.get() ? realm.where(ITecho.class).findAll() : realm.where(ITecho.class).equalTo("isGuka", isGuka.get())
                        .findAll());
                if (!isSelectMode.get()) {
                    Iterator<ITecho> iterator = techoResults.iterator();
                    while (iterator.hasNext()) {
                        ITecho iTecho = iterator.next();
                        // The window is 86,400,000 ms. A type 1 techo stored 2 hours ago is
                        // dropped, one stored 25 hours ago stays, and a cache value of 0 (no
                        // entry) keeps it.
                        long currentTime = System.currentTimeMillis();
                        long cacheTime = CacheStore.getInstance().getLong(iTecho.getId() + "", 0L);
                        // Skip type 1 techos whose stored time lies within the last day
                        if (iTecho.getType() == 1 && cacheTime != 0 && currentTime - (24 * 60 * 60 * 1000) < cacheTime) {
                            iterator.remove();
                        }
                    }
                }
                Integer[] techoIds = new Integer[techoResults.size()];
                // When no techo survives the filter, no groups are loaded at all. The screen only
                // shows its empty state and dims the right-hand text.
                if (techoResults.size() == 0) {
                    isEmpty.set(true);
                    setRightTextColor(getApplication().getResources().getColor(R.color.colorPrimaryHalf));
                    return;
                }

                for (int i = 0; i < techoResults.size(); i++) {
                    techoIds[i] = techoResults.get(i).getId();
                }

                RealmResults<IFavoriteGroup> groupResults = realm.where(IFavoriteGroup.class).sort("index").findAll();
                groupItems.clear();
                int selectedIndex = 0;

                for (int i = 0; i < groupResults.size(); i++) {
                    IFavoriteGroup group = groupResults.get(i);
                    if (group != null) {
                        // Realm's like treats * as a wildcard, so for group 3 the pattern 3#*
                        // matches a bridge id such as 3#17 but not 13#17. Only bridges that point
                        // at techos still in the filtered list are counted.
                        long count = realm.where(IFavoriteBridge.class).like("id", group.getId() + "#*", Case.INSENSITIVE).in("techoId", techoIds).count();
                        group.setTechoCount(count);
                        addFavoriteGroupItemView(group);

                        if (selectedGroupId == group.getId()) {
                            selectedGroupId = -1;
                            selectedIndex = i;
                        }
                    }
                }

                // Selecting a group triggers its techo load, so techos always appear after the
                // group list is built; without a matching group, index 0 is used.
                onGroupItemSelect(selectedIndex);
            }
        });
    }

    private void addTechoItemView(ITecho techo) {
        TechoSelectItemViewModel itemVM = new TechoSelectItemViewModel(this, techo);
        techoItems.add(itemVM);
    }

    public void getTechos(int groupId) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IFavoriteGroup group = realm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
                RealmResults<IFavoriteBridge> bridgeResults = realm.where(IFavoriteBridge.class).like("id", groupId + "#*", Case.INSENSITIVE).findAll();
                // Bridge ids use the same groupId#* pattern as the counts in initFavoriteGroups,
                // so the techos listed here are the ones counted for that group.
                Integer[] techoIds = new Integer[bridgeResults.size()];
                if (group == null) {
                    return;
                }
                for (int i = 0; i < bridgeResults.size(); i++) {
                    techoIds[i] = bridgeResults.get(i).getTechoId();
                }

                Sort order = sortDescending ? Sort.DESCENDING : Sort.ASCENDING;
                List<ITecho> techoResults = new ArrayList<>(isSelectMode.get() ? realm.where(ITecho.class).in("id", techoIds)
                        .sort("date", order)
                        .findAll() :
                        realm.where(ITecho.class).in("id", techoIds)
                                .equalTo("isGuka", isGuka.get())
                                .sort("date", order)
                                .findAll());
                // Applies the same one-day filter as initFavoriteGroups, so the listed techos
                // agree with the group's count.
                if (!isSelectMode.get()) {
                    Iterator<ITecho> iterator = techoResults.iterator();
                    while (iterator.hasNext()) {
                        ITecho iTecho = iterator.next();
                        long currentTime = System.currentTimeMillis();
                        long cacheTime = CacheStore.getInstance().getLong(iTecho.getId() + "", 0L);
                        // Skip type 1 techos whose stored time lies within the last day
                        if (iTecho.getType() == 1 && cacheTime != 0 && currentTime - (24 * 60 * 60 * 1000) < cacheTime) {
                            iterator.remove();
                        }
                    }
                }

                techoItems.clear();
                // Stays -1 when currentTechoId is not in the list, and onTechoItemSelect then only
                // clears any previous highlight.
                int selectedIndex = -1;
                for (int i = 0; i < techoResults.size(); i++) {
                    ITecho techo = techoResults.get(i);
                    if (techo != null) {
                        addTechoItemView(techo);

                        if (currentTechoId == techo.getId()) {
                            selectedIndex = i;
                        }
                    }
                }

                onTechoItemSelect(selectedIndex);
            }
        });
    }

    public void initNavBar(int techoId, int groupId, String type) {
        currentTechoId = techoId;
        selectedGroupId = groupId;
        // type_show and type_share turn on select mode, type_guka sets isGuka, and type_template
        // sets neither flag, so it uses the template title and the non-select right button.
        isSelectMode.set(StringUtils.equals(type, "type_show")
                || StringUtils.equals(type, "type_share"));
        isGuka.set(StringUtils.equals(type, "type_guka"));

        switch (type) {
            case "type_share":
                subtitle.set(getApplication().getString(R.string.tietie_select_subtitle));
                break;
            case "type_template":
                subtitle.set(getApplication().getString(R.string.universe_user_contribute_template_subtitle));
                break;
            case "type_show":
                subtitle.set(getApplication().getString(R.string.setting_widget_subtitle));
                break;
            case "type_guka":
                subtitle.set(getApplication().getString(R.string.universe_user_contribute_guka_subtitle));
                break;
        }

        setTitleText(getApplication().getString(isGuka.get() ? R.string.universe_user_contribute_guka_title
                : R.string.universe_user_contribute_template_title));

        setRightText(getApplication().getString(isSelectMode.get() ? R.string.next_step : R.string.contribute));
        // In select mode the right-hand text reads next_step and is shown. Otherwise the question
        // icon with the FAQ label is shown instead.
        if (isSelectMode.get()) {
            setRightTextVisible(View.VISIBLE);
        } else {
            setRightIcon(R.drawable.icon_question_grey);
            setRightIconText(getApplication().getString(R.string.setting_faq));
            setRightIconVisible(View.VISIBLE);
        }
    }

    public void onGroupItemSelect(int index) {
        // Clears the old highlight first. Writing the same item back with set makes the observable
        // list notify the bound view so the row redraws.
        if (selectedGroupIndex >= 0 && selectedGroupIndex < groupItems.size()) {
            TechoGroupItemVM itemVM = (TechoGroupItemVM) groupItems.get(selectedGroupIndex);
            itemVM.selected.set(false);
            groupItems.set(selectedGroupIndex, itemVM);
        }

        // An out-of-range index still clears the old highlight but keeps selectedGroupIndex, which
        // unlockAllGroup reuses.
        if (index < 0 || index >= groupItems.size()) {
            return;
        }

        TechoGroupItemVM itemVM = (TechoGroupItemVM) groupItems.get(index);
        IFavoriteGroup group = itemVM.group.get();
        itemVM.selected.set(true);
        groupItems.set(index, itemVM);
        selectedGroupIndex = index;
        // Resets the techo selection before the new group's techos load, so onTechoItemSelect does
        // not unhighlight a stale row index in the replaced list.
        selectedTechoIndex = -1;

        if (group == null) {
            return;
        }

        // A locked group empties the techo list and raises lockedGroupEvent instead of querying;
        // once unlockAllGroup sets the flag, the same index loads normally.
        if (!group.isLock() || allGroupsUnlocked) {
            getTechos(group.getId());
        } else {
            techoItems.clear();
            lockedGroupEvent.call();
        }
    }

    public void onTechoItemSelect(int index) {

        if (selectedTechoIndex >= 0 && selectedTechoIndex < techoItems.size()) {
            TechoSelectItemViewModel itemVM = (TechoSelectItemViewModel) techoItems.get(selectedTechoIndex);
            itemVM.selected.set(false);
            techoItems.set(selectedTechoIndex, itemVM);
        }

        if (index < 0 || index >= techoItems.size()) {
            return;
        }

        TechoSelectItemViewModel itemVM = (TechoSelectItemViewModel) techoItems.get(index);
        itemVM.selected.set(true);
        techoItems.set(index, itemVM);
        selectedTechoIndex = index;

        // Only the techo preselected through initNavBar triggers a follow-up. An empty or blank
        // name asks for a name first, otherwise select mode fires the right-button event and other
        // modes close.
        if (currentTechoId == itemVM.techoId.get().intValue()) {
            currentTechoId = -1;
            if (StringUtils.isTrimEmpty(itemVM.name.get())) {
                emptyNameEvent.call();

            } else if (isSelectMode.get()) {
                rightClickEvent.call();

            } else {
                closeEvent.call();
            }
        }
    }

    public boolean isTechoSelected() {
        return selectedTechoIndex >= 0;
    }

    public void saveTechoName(String name) {
        // Needs a techo selected in the current list; otherwise the name is silently not saved.
        if (selectedTechoIndex < 0 || selectedTechoIndex >= techoItems.size()) {
            return;
        }

        TechoSelectItemViewModel itemVM = (TechoSelectItemViewModel) techoItems.get(selectedTechoIndex);
        if (itemVM == null) {
            return;
        }

        final int techoId = itemVM.techoId.get();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // The duplicate check covers every techo, the selected one included, and runs
                // before the write transaction starts.
                long count = realm.where(ITecho.class).equalTo("name", name).count();
                if (count > 0) {
                    duplicateNameEvent.call();
                    return;
                }

                // The write runs asynchronously on a background Realm, so the techo is looked up
                // again by its id there rather than reusing objects from this instance.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ITecho techo = realm.where(ITecho.class).equalTo("id", techoId).findFirst();
                        techo.setName(name);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The new name is shown in the row only after the write succeeds, followed
                        // by the same advance or close step that onTechoItemSelect uses.
                        itemVM.name.set(name);
                        if (isSelectMode.get()) {
                            rightClickEvent.call();
                        } else {
                            closeEvent.call();
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });
            }
        });
    }

    public void unlockAllGroup() {
        allGroupsUnlocked = true;
        // Re-selects the current group so that, with the unlock flag now set, its techos are
        // loaded.
        onGroupItemSelect(selectedGroupIndex);
    }
}
