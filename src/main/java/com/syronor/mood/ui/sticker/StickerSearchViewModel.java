/*
 * Extends the sticker store view model to show search results. search sends the keyword, page
 * number, the selected tab's order and the filter's color and type to the search API. A first-page
 * search replaces packages and singles, then appends singles from locked local sticker groups
 * whose names contain the keyword. Later pages only append singles. preKeyword, currentPage and
 * totalPages are shared by refresh and load-more. Tapping an item fills the inherited
 * previewViewModel and remembers the item's index, so setCurrentItemFavorited can update that list
 * entry after the popup changes its favorite state.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.RealmUtils;

import io.reactivex.observers.DisposableObserver;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RecentHotItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StickerStoreItemViewModel;

public class StickerSearchViewModel extends StickerStoreViewModel {
    /**
     * The tab whose order is sent with every search; it is set when tabs are built or cleared and
     * must exist before search runs.
     */
    private RecentHotItemViewModel selectedTab;
    /**
     * Written by filterSelectCommand and copied into selectedFilterColor by initData.
     */
    private int selectedColor = 0;
    /**
     * Index into stickerItems of the last previewed item, used by setCurrentItemFavorited.
     */
    private int currentItemIndex = 0;
    private int currentPage = 1;
    /**
     * Taken from the response's sticker total and compared with currentPage to stop load-more.
     */
    private int totalPages = 1;
    private String preKeyword = "";
    // 列表滚动到的位置
    public ObservableField<Integer> scrollY = new ObservableField<>(0);
    public ObservableField<Integer> selectedFilterIndex = new ObservableField<>(0);
    public ObservableList<RecentHotItemViewModel> filterItems = new ObservableArrayList<>();
    public ItemBinding<RecentHotItemViewModel> filterItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_recent_hot);
    public ObservableField<Integer> selectedFilterColor = new ObservableField<>(-1);
    public SingleLiveEvent<Void> previewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> packagesLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> singlesLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> filterClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> filterChangeEvent = new SingleLiveEvent<>();
    /**
     * Supplies the color and type sent with each search and is reset by clear.
     */
    public StickerPopupFilterViewModel filterViewModel = new StickerPopupFilterViewModel(getApplication());
    public BindingCommand refreshCommand2 = new BindingCommand(() -> refreshStickers());
    /**
     * 上拉加载命令
     */
    public BindingCommand loadMoreCommand2 = new BindingCommand(() -> loadMoreStickers());
    /**
     * The command argument is cast to int and only stored; nothing is searched until a refresh.
     */
    public BindingCommand filterSelectCommand = new BindingCommand(color -> selectedColor = (int) color);
    public BindingCommand filterOpenCommand = new BindingCommand(() -> {
        filterClickEvent.call();
        EventTracker.eventTrig(getApplication(), "stickerFilter", "click", "筛选");
    });

    public StickerSearchViewModel(@NonNull Application application) {
        super(application);
        adEnabled = false;
        stickerAdInterval = 10;
        // Items whose type is "ad" get the flow ad layout, and every other package item gets the
        // search package layout.
        packageItemBinding = ItemBinding.of((itemBinding, position, item) -> {
            if ("ad".equals(String.valueOf(((ItemViewModel) item).getItemType()))) {
                itemBinding.set(BR.viewModel, R.layout.item_sticker_store_flow_ad);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_sticker_search_package);
            }
        });
    }

    @Override
    public void clear() {
        // Besides the base reset, paging returns to page 1, the filter is reinitialised and only
        // the first tab is marked selected, so the next search starts from default filters.
        super.clear();
        currentPage = 1;
        selectedFilterIndex.set(0);
        filterViewModel.initData();
        for (int i = 0; i < filterItems.size(); i++) {
            RecentHotItemViewModel item = filterItems.get(i);
            item.selected.set(i == 0);
            if (i == 0) {
                selectedTab = item;
            }
        }
    }

    @Override
    public void initData() {
        selectedFilterColor.set(selectedColor);
        // Tabs are built from the string array only once, so repeated calls do not duplicate them;
        // the first tab becomes selectedTab.
        if (filterItems.size() <= 0) {
            String[] arrays = getApplication().getResources().getStringArray(R.array.recent_hot);
            for (int i = 0; i < arrays.length; i++) {
                String text = arrays[i];
                RecentHotItemViewModel tab = new RecentHotItemViewModel(this, text);
                if (i == 0) {
                    selectedTab = tab;
                }
                filterItems.add(tab);
            }
        }
    }

    public void reSetPage() {
        this.currentPage = 1;
    }

    public void refreshStickers() {
        // Clearing resets page and filters, then the last keyword is searched again as a first
        // page.
        clear();
        search(preKeyword);
    }

    public void loadMoreStickers() {
        // With currentPage 3 and totalPages 3, noMoreEvent2 fires and no request is sent;
        // otherwise the page is raised before the request and lowered again in onError.
        if (currentPage >= totalPages) {
            noMoreEvent2.call();
            return;
        }
        currentPage++;
        search(preKeyword, true);
    }

    public void setCurrentItemFavorited(boolean isFavorited) {
        // Guards a stale index, and only StickerStoreItemViewModel entries are updated, so ad
        // items are skipped.
        if (currentItemIndex == -1 || currentItemIndex >= stickerItems.size()) {
            return;
        }
        Object item = stickerItems.get(currentItemIndex);
        if (item instanceof StickerStoreItemViewModel) {
            StickerStoreItemViewModel model = (StickerStoreItemViewModel) item;
            model.favorited.set(isFavorited);
        }
    }

    public void onFilterSelect(int index) {
        // Each changed tab is written back with set so the observable list reports the change at
        // that position; the event lets the view start a new search, since this method does not
        // search itself.
        RecentHotItemViewModel lastTab = filterItems.get(selectedFilterIndex.get());
        lastTab.selected.set(false);
        filterItems.set(selectedFilterIndex.get(), lastTab);
        selectedTab = filterItems.get(index);
        selectedTab.selected.set(true);
        filterItems.set(index, selectedTab);
        selectedFilterIndex.set(index);
        filterChangeEvent.call();
    }

    @Override
    public void onStickerItemClick(StickerStoreItemViewModel vm) {
        // Items no longer in the list are ignored; the preview is opened with the item's own
        // favorite state.
        int index = stickerItems.indexOf(vm);
        if (index == -1) {
            return;
        }
        boolean favorited = vm.favorited.get();
        HttpStickerEntity.StickerEntity sticker = vm.sticker.get();
        currentItemIndex = index;
        previewViewModel.initData(sticker, favorited);
        previewEvent.call();
        setStickerPreviewLogData(sticker.getId(), sticker.getUid());
    }

    public void setStickerPreviewLogData(int id, int uid) {
        // Only stickers with a positive author uid are logged.
        if (uid > 0) {
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("from", "ss");
            EventTracker.addLogData("wyz_tz", "preview", data);
        }
    }

    public void search(String keyword) {
        search(keyword, false);
    }

    public void search(String keyword, boolean loadMore) {
        // Stored so refresh and load-more repeat the same keyword.
        this.preKeyword = keyword;
        RetrofitClient.getInstance().create(ApiService.class)
                .getStickerSearch(keyword,
                        currentPage,
                        selectedTab.getOrder(),
                        filterViewModel.getColor(),
                        filterViewModel.getType())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(StickerSearchViewModel.this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.SearchEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity.SearchEntity> httpResponse) {
                        int code = httpResponse.getCode();
                        HttpStickerEntity.SearchEntity entity = httpResponse.getData();
                        // A non-zero code or missing data ends silently, leaving the lists
                        // unchanged.
                        if (code != 0 || entity == null) {
                            return;
                        }
                        totalPages = entity.getSticker_total();
                        // Load-more appends singles with the extra flag, while a first page
                        // rebuilds packages and singles.
                        if (loadMore) {
                            initHttpSingles(entity.getBaseUrl(),
                                    entity.getStickers(), entity.getThumb(), true);
                            singlesLoadedEvent.setValue(true);
                        } else {
                            initHttpPackages(entity.getPackages(), false);
                            initHttpSingles(entity.getBaseUrl(), entity.getStickers(), entity.getThumb());
                            packagesLoadedEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (loadMore) {
                            // The page is rolled back so the next load-more asks for the same page
                            // again.
                            currentPage--;
                            singlesLoadedEvent.setValue(false);
                        } else {
                            packagesLoadedEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (loadMore) {
                            loading.set(false);
                        } else {
                            // On a first page only, locked groups whose name contains the keyword
                            // ignoring case are read; for example "cat" matches "Black Cat".
                            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                                @Override
                                public void onSuccess(@NonNull Realm realm) {
                                    RealmResults<IStickerGroup> stickerGroups = realm
                                            .where(IStickerGroup.class)
                                            .equalTo("isLock", true)
                                            .like("name", "*" + keyword + "*", Case.INSENSITIVE)
                                            .findAll();
                                    for (IStickerGroup stickerGroup : stickerGroups) {
                                        // Groups with no stored data are skipped.
                                        if (stickerGroup.getData() == null) {
                                            continue;
                                        }
                                        for (String sticker : stickerGroup.getData()) {
                                            HttpStickerEntity.StickerEntity stickerEntity =
                                                    new HttpStickerEntity.StickerEntity();
                                            // Each stored url becomes a sticker whose name and
                                            // tags are the url itself, with uid 0 so no author is
                                            // shown; an ad item may follow each one when
                                            // isAddStickerAd says so.
                                            stickerEntity.setUrl(sticker);
                                            stickerEntity.setName(sticker);
                                            stickerEntity.setTags(sticker);
                                            stickerEntity.setUid(0);
                                            addStickerItemView(stickerEntity, null);
                                            if (isAddStickerAd()) {
                                                addBannerAdItem();
                                            }
                                        }
                                    }
                                    loading.set(false);
                                }
                            });
                        }
                    }
                });
    }
}
