/*
 * Backs a searchable, paged list of shared templates, filling an observable list with one item
 * view model per search result and placing ad items between them. A search or refresh goes through
 * getTemplates, which calls the search API and hands each page of results to initHttpTemplates.
 * That method prefixes the relative image and file paths, drops blocked authors and decides after
 * each added template whether an ad follows. Favorite and vote actions first write local Realm
 * records, then report the operation to the server through opTemplate, whose reply updates the
 * matching list item. The page counters, the last keyword and the index of the last clicked item
 * are shared state that several of these methods read and change.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.BlockUserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity.ItemUserEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity.ListEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity.OpEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.IUniverseTemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.UniverseFlowAdItemViewModel;
import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class UniverseTemplateSearchViewModel extends NavBarViewModel {

    /**
     * Number of the page to request, starting at 1; loadMoreTemplates raises it before the request
     * and getTemplates lowers it again when a paged request fails.
     */
    private int page;
    /**
     * Stores the response's total, which loadMoreTemplates compares with page as a page count; it
     * starts at 1, so paging is blocked until a response arrives.
     */
    private int totalPages;

    /**
     * sortType and typeFilter go unchanged into every search request, and nothing in this class
     * changes them after the constructor sets 0 and -1.
     */
    private int sortType;
    private int typeFilter;

    /**
     * Position of the last clicked list item, set by onTemplateItemClick and read by the
     * refreshSelected methods to update that same item after the preview changes it.
     */
    private int selectedIndex;
    /**
     * Thresholds for isAddTemplateAd: the first ad goes at list size 4, and later ads only once
     * the size is above 6.
     */
    public final int adMinSize, firstAdIndex;
    private int pendingIndex;
    public ObservableField<Boolean> loading;
    public ObservableField<Integer> spanCount;
    public ObservableList<ItemViewModel> items;
    public ItemBinding itemBinding;
    /**
     * keyword holds the last requested search text; getTemplates compares a new request against it
     * to drop repeated non-paged searches.
     */
    private String blockUserIds, keyword;
    /**
     * A null value means no logged-in user, and favoriting or voting then fires a login request
     * instead of acting.
     */
    private HttpLoginEntity loginData;

    public TechoTemplatePreviewVM templatePreviewVM;

    public UniversePopupPreviewViewModel popupPreviewVM;

    public UniverseFollowAuthorViewModel followAuthorVM;

    /**
     * refreshEvent and loadMoreEvent carry true on a successful page and false on failure, and
     * itemAddedEvent carries the list index of a newly appended ad item.
     */
    public SingleLiveEvent refreshEvent, loadMoreEvent, completeEvent, itemAddedEvent;

    public SingleLiveEvent<HttpTemplateEntity.ItemEntity> itemClickEvent;

    public SingleLiveEvent<Boolean> emptyEvent;

    public SingleLiveEvent<Integer> favoriteEvent;

    public SingleLiveEvent<UniverseAuthorViewModel.AuthorKey> authorEvent = new SingleLiveEvent<>();

    public BindingCommand refreshCommand, loadMoreCommand;


    /**
     * The blocked-user list is read only here, so users blocked later are not filtered out until a
     * new view model is created.
     */
    public UniverseTemplateSearchViewModel(@NonNull Application application) {
        super(application);
        blockUserIds = BlockUserEntity.build().getBlockUserIds();
        firstAdIndex = 4;
        adMinSize = 6;
        pendingIndex = -1;

        page = 1;
        totalPages = 1;
        selectedIndex = 0;
        sortType = 0;
        typeFilter = -1;

        loading = new ObservableField<>(false);

        spanCount = new ObservableField<>(2);
        items = new ObservableArrayList<>();

        // 9 is the binding variable id of the item layouts
        itemBinding = ItemBinding.of((itemBinding, position, item) -> {
            ItemViewModel itemViewModel = (ItemViewModel) item;
            // String.valueOf is needed because the item type may be an Integer (a template id) or
            // the String "ad".
            if (String.valueOf(itemViewModel.getItemType()).equals("ad")) {
                itemBinding.set(BR.viewModel, R.layout.item_universe_flow_ad);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_universe_search_template);
            }
        });

        templatePreviewVM = new TechoTemplatePreviewVM(getApplication(), "wyz_mb");

        popupPreviewVM = new UniversePopupPreviewViewModel(getApplication(), "page_universe");

        followAuthorVM = new UniverseFollowAuthorViewModel(getApplication());

        refreshEvent = new SingleLiveEvent<>();
        loadMoreEvent = new SingleLiveEvent<>();
        completeEvent = new SingleLiveEvent<>();
        itemAddedEvent = new SingleLiveEvent<>();

        itemClickEvent = new SingleLiveEvent<>();
        emptyEvent = new SingleLiveEvent<>();
        favoriteEvent = new SingleLiveEvent<>();
        refreshCommand = new BindingCommand(this::refreshTemplates);
        loadMoreCommand = new BindingCommand(this::loadMoreTemplates);

        refreshLoginData();
    }

    /**
     * Appends an ad placeholder that holds an empty View; the real ad view is set later through
     * updateTemplateAdView, using the index sent in itemAddedEvent. Nothing is appended on the
     * channel that AppHelper excludes.
     */
    public void addTemplateAdView() {
        if (AppHelper.isMainlandAndHuaweiChannel()) {
            return;
        }
        ItemViewModel itemViewModel = new UniverseFlowAdItemViewModel(this, new View(getApplication()));
        itemViewModel.multiItemType("ad");
        items.add(itemViewModel);
        itemAddedEvent.setValue(items.size() - 1);
    }

    /**
     * Applies a finished favorite or unfavorite to the list item at position. An out-of-range
     * position skips everything, including the change flag for cloud sync.
     */
    public void afterTemplateFavorite(int position, boolean favorite) {
        if (position >= 0 && position < items.size()) {
            ItemViewModel itemViewModel = items.get(position);
            if (itemViewModel != null && (itemViewModel instanceof UniverseSearchItemViewModel)) {

                UniverseSearchItemViewModel vm = (UniverseSearchItemViewModel) itemViewModel;
                vm.favorited.set(favorite);
            }

            // Only a new favorite fires the preview URL event and favoriteEvent; unfavoriting
            // updates just the item's flag.
            if (favorite) {
                popupPreviewVM.urlEvent.call();

                favoriteEvent.call();
            }

            SyncCloudManager.setUniverseChange(true);
        }
    }

    /**
     * Called from opTemplate with the server's new vote count. Operations sent with position -1,
     * such as collection and collection_cancel, fail the range check here and change nothing.
     */
    public void afterTemplateVote(int position, int vote_up) {
        if (position >= 0 && position < items.size()) {
            ItemViewModel itemViewModel = items.get(position);
            if (itemViewModel != null && (itemViewModel instanceof UniverseSearchItemViewModel)) {
                UniverseSearchItemViewModel vm = (UniverseSearchItemViewModel) itemViewModel;

                // toggle the voted state
                vm.voted.set(!vm.voted.get());

                // The entity is changed in place, so notifyChange is needed to make the bound
                // views read the new count.
                ItemEntity entity = vm.entity.get();
                entity.setVote_up(vote_up);
                vm.entity.notifyChange();
            }

            SyncCloudManager.setUniverseChange(true);
        }
    }

    /**
     * Requires login. It saves a favorite record, a template record and a universe template
     * record, all keyed by the template URL, and only after they commit does it update the item
     * and send the "collection" operation. A failed write is ignored, so the UI and the server
     * stay unchanged.
     */
    public void favoriteTemplate(ItemEntity entity, int position) {
        if (entity == null) {
            return;
        }
        if (this.loginData == null) {
            templatePreviewVM.loginEvent.call();
            return;
        }
        // The timestamp is taken in seconds at the time of the call, before the asynchronous Realm
        // work starts.
        int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        EventTracker.eventTrig(getApplication(), "wyz", "favoriteTemplate", String.valueOf(entity.getId()));
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoFavorite favoriteEntity = new ITechoFavorite();
                favoriteEntity.setId(entity.getUrl());
                favoriteEntity.setType(1);
                favoriteEntity.setDate(date);
                ITemplate template = new ITemplate();
                template.setId(entity.getUrl());
                template.setName(entity.getName());
                template.setImage(entity.getPreview());
                template.setImageW(entity.getP_width());
                template.setImageH(entity.getP_height());
                template.setTid(entity.getId());
                template.setGuka(entity.isGuka());

                IUniverseTemplate universeTemplate = new IUniverseTemplate();
                ItemUserEntity userEntity = entity.getUser();
                universeTemplate.setId(entity.getUrl());
                universeTemplate.setName(entity.getName());
                universeTemplate.setImage(entity.getPreview());
                universeTemplate.setImageW(entity.getP_width());
                universeTemplate.setImageH(entity.getP_height());
                universeTemplate.setTid(entity.getId());
                universeTemplate.setGuka(entity.isGuka());
                // Author fields are filled only when the entity has a user; otherwise they keep
                // the new object's defaults.
                if (userEntity != null) {
                    universeTemplate.setUseId("" + userEntity.getId());
                    universeTemplate.setUseName(userEntity.getName());
                    universeTemplate.setHeadImg(userEntity.getHead_img());
                    universeTemplate.setHeadWidget(userEntity.getHead_widget());
                }

                // All three records are written in one transaction, so they are committed together
                // or not at all.
                realm.executeTransactionAsync(transaction -> {
                    transaction.insertOrUpdate(favoriteEntity);
                    transaction.insertOrUpdate(template);
                    transaction.insertOrUpdate(universeTemplate);
                }, () -> {
                    afterTemplateFavorite(position, true);
                    opTemplate(entity.getId(), "collection");
                }, error -> {
                });
            }
        });
    }


    /**
     * A fresh, non-paged search; if the keyword equals the last one, getTemplates returns without
     * a request.
     */
    public void getTemplates(String keyword) {
        getTemplates(keyword, false);
    }

    /**
     * Turns one page of results into list items in server order. The URL fields arrive relative:
     * with base "B" and preview "p.png", the stored preview becomes "Bp.png". A null list adds
     * nothing.
     */
    public void initHttpTemplates(String baseUrl, List<ItemEntity> list) {
        if (list == null) {
            return;
        }
        for (int i = 0, len = list.size(); i < len; i++) {
            ItemEntity entity = list.get(i);
            if (BlockUserEntity.isBlocked(blockUserIds, entity.getUid())) {
                // skip templates of blocked users
                continue;
            }
            entity.setUserHeadImg(baseUrl);
            entity.setPreview(baseUrl + entity.getPreview());
            entity.setUrl(baseUrl + entity.getUrl());

            UniverseSearchItemViewModel itemViewModel = new UniverseSearchItemViewModel(this, entity);
            // Tagging the item with its template id is what makes the binding choose the template
            // layout rather than the ad layout.
            itemViewModel.multiItemType(entity.getId());
            items.add(itemViewModel);

            // The check runs after every template. Templates fill indexes 0 to 3, so at size 4 an
            // ad goes to index 4; templates then fill 5 to 10, and at size 11 (11-4=7) the next ad
            // goes to index 11.
            if (isAddTemplateAd()) {
                addTemplateAdView();
            }
        }
    }

    /**
     * An ad follows the first four items, then every seven items after that.
     */
    public boolean isAddTemplateAd() {
        boolean addFirst = false;
        int len = items.size();
        if (len == firstAdIndex) {
            addFirst = true;
        }
        boolean addFollow = false;
        // The size counts ad items as well as templates, so each later cycle of seven positions
        // holds six templates and one ad.
        if (len > adMinSize && (len - firstAdIndex) % 7 == 0)  {
            addFollow = true;
        }

        // Ads are added only when SharedViewModel reports ads as enabled, whatever the list size.
        boolean adMerchant = SharedViewModel.isAd();

        return adMerchant && (addFirst || addFollow);
    }

    /**
     * At the last page, for example page 3 of 3, it only fires completeEvent and sends no request.
     */
    public void loadMoreTemplates() {
        if (page >= totalPages) {
            completeEvent.call();
            return;
        }
        page++;
        getTemplates(keyword, true);
    }

    /**
     * Reloads the login state first, so a later favorite or vote sees the new user; the preview
     * download starts only after a successful login.
     */
    public void loginCallback(boolean login) {
        refreshLoginData();

        if (login) {
            popupPreviewVM.download();
        }
    }

    /**
     * Position -1 means the click has no list position and is ignored. If the JSON round trip
     * throws, the exception is printed and selectedIndex, the preview and the click event stay
     * unchanged.
     */
    public void onTemplateItemClick(ItemEntity entity, int position) {
        if (position == -1) {
            return;
        }
        try {
            // convert the universe item into a template item via JSON
            Gson gson = new Gson();
            // Gson copies every field whose JSON name matches from the universe item type into the
            // template item type that the preview expects.
            HttpTemplateEntity.ItemEntity itemEntity = gson.fromJson(gson.toJson(entity), HttpTemplateEntity.ItemEntity.class);

            selectedIndex = position;
            templatePreviewVM.update(itemEntity);
            itemClickEvent.setValue(itemEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an operation without a list position, so the reply never changes a list item.
     */
    public void opTemplate(int templateId, String op) {
        opTemplate(templateId, op, -1);
    }

    public void refreshLoginData() {
        this.loginData = SyncCloudManager.getLoginData();
    }

    /**
     * Changes only the favorite flag of the item at selectedIndex; nothing is written to Realm and
     * no server call is made.
     */
    public void refreshSelectedTemplateFavorited(boolean favorite) {
        if (selectedIndex >= 0 && selectedIndex < items.size()) {
            ItemViewModel itemViewModel = items.get(selectedIndex);
            if (itemViewModel != null && (itemViewModel instanceof UniverseSearchItemViewModel)) {

                UniverseSearchItemViewModel vm = (UniverseSearchItemViewModel) itemViewModel;
                vm.favorited.set(favorite);
            }
        }
    }

    /**
     * Unlike afterTemplateVote, which toggles, this sets the voted flag and count to the values
     * taken from the preview.
     */
    public void refreshSelectedTemplateVoted(TechoTemplatePreviewVM.TemplateVoteResult voteResult) {
        if (voteResult == null || selectedIndex < 0 || selectedIndex >= items.size()) {
            return;
        }
        ItemViewModel itemViewModel = items.get(selectedIndex);
        if (itemViewModel != null && (itemViewModel instanceof UniverseSearchItemViewModel)) {
            UniverseSearchItemViewModel vm = (UniverseSearchItemViewModel) itemViewModel;

            vm.voted.set(voteResult.isVoted());

            ItemEntity entity = vm.entity.get();
            entity.setVote_up(voteResult.getCount());
            vm.entity.notifyChange();
        }
    }

    /**
     * page and items are reset here, and getTemplates resets them again because the cleared
     * keyword no longer matches the current one.
     */
    public void refreshTemplates() {
        completeEvent.call();
        page = 1;
        items.clear();
        // forget the last keyword so the same search is requested again
        String current = keyword;
        keyword = null;
        getTemplates(current);
    }

    /**
     * A user search is always non-paged, so a repeated identical keyword sends no request.
     */
    public void search(String keyword) {
        Log.e("TAG", "search: keywords " + keyword);
        search(keyword, false);
    }

    /**
     * Needs no login. It deletes only the favorite record, leaves the template records in place,
     * and sends "collection_cancel" once the deletion commits.
     */
    public void unfavoriteTemplate(ItemEntity entity, int position) {
        if (entity == null) {
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(transaction -> {
                    ITechoFavorite favoriteEntity = transaction.where(ITechoFavorite.class).equalTo("id", entity.getUrl()).findFirst();
                    if (favoriteEntity != null) {
                        favoriteEntity.deleteFromRealm();
                    }
                }, () -> {
                    afterTemplateFavorite(position, false);

                    opTemplate(entity.getId(), "collection_cancel");
                }, error -> {
                });
            }
        });

    }

    /**
     * Puts a loaded ad view into the ad item at position; positions out of range or holding a
     * template item are ignored.
     */
    public void updateTemplateAdView(int position, View view) {
        if (position >= 0 && position < items.size()) {
            ItemViewModel itemViewModel = items.get(position);
            if (itemViewModel != null && (itemViewModel instanceof UniverseFlowAdItemViewModel)) {
                UniverseFlowAdItemViewModel vm = (UniverseFlowAdItemViewModel) itemViewModel;
                vm.adView.set(view);
            }
        }
    }

    /**
     * Deletes the local vote record keyed by the template URL, then sends "vote_down" with the
     * list position. A reply count of zero or more toggles that item's voted flag and sets its
     * count.
     */
    public void voteDownTemplate(ItemEntity entity, int position) {
        if (entity == null) {
            return;
        }
        if (this.loginData == null) {
            templatePreviewVM.loginEvent.call();
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(transaction -> {
                    ITechoVote voteEntity = transaction.where(ITechoVote.class).equalTo("id", entity.getUrl()).findFirst();
                    if (voteEntity != null) {
                        voteEntity.deleteFromRealm();
                    }
                }, () -> {
                    opTemplate(entity.getId(), "vote_down", position);
                }, error -> {
                });
            }
        });

    }

    /**
     * Same records as favoriteTemplate but with a vote entity; only after the commit does it send
     * "vote_up" with the position, and afterTemplateVote applies the server's count.
     */
    public void voteUpTemplate(ItemEntity entity, int position) {
        if (entity == null) {
            return;
        }
        if (this.loginData == null) {
            templatePreviewVM.loginEvent.call();
            return;
        }
        int date = DateUtils.millsToSeconds(System.currentTimeMillis());

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoVote voteEntity = new ITechoVote();
                voteEntity.setId(entity.getUrl());
                voteEntity.setType(1);
                voteEntity.setDate(date);
                ITemplate template = new ITemplate();
                template.setId(entity.getUrl());
                template.setName(entity.getName());
                template.setImage(entity.getPreview());
                template.setImageW(entity.getP_width());
                template.setImageH(entity.getP_height());
                template.setTid(entity.getId());
                template.setGuka(entity.isGuka());

                IUniverseTemplate universeTemplate = new IUniverseTemplate();
                ItemUserEntity userEntity = entity.getUser();
                universeTemplate.setId(entity.getUrl());
                universeTemplate.setName(entity.getName());
                universeTemplate.setImage(entity.getPreview());
                universeTemplate.setImageW(entity.getP_width());
                universeTemplate.setImageH(entity.getP_height());
                universeTemplate.setTid(entity.getId());
                universeTemplate.setGuka(entity.isGuka());
                if (userEntity != null) {
                    universeTemplate.setUseId("" + userEntity.getId());
                    universeTemplate.setUseName(userEntity.getName());
                    universeTemplate.setHeadImg(userEntity.getHead_img());
                    universeTemplate.setHeadWidget(userEntity.getHead_widget());
                }

                realm.executeTransactionAsync(transaction -> {
                    transaction.insertOrUpdate(voteEntity);
                    transaction.insertOrUpdate(template);
                    transaction.insertOrUpdate(universeTemplate);
                }, () -> {
                    opTemplate(entity.getId(), "vote_up", position);
                }, error -> {
                });
            }
        });

    }


    /**
     * A paged call always requests the current page with the stored keyword. A non-paged call with
     * the same keyword returns at once, and one with a new keyword resets the page and list first.
     */
    public void getTemplates(String keyword, boolean pager) {
        if (!pager && !StringUtils.equals(keyword, this.keyword)) {
            // a new keyword starts over from the first page
            page = 1;
            items.clear();
        } else if (!pager && StringUtils.equals(keyword, this.keyword)) {
            return;
        }
        this.keyword = keyword;
        RetrofitClient.getInstance().create(ApiService.class).getTemplateSearch(keyword, page, sortType, typeFilter)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.ListEntity>>() {
                    @Override
                    public void onNext(HttpResponse<ListEntity> response) {
                        int code = response.getCode();
                        ListEntity entity = response.getData();
                        if (code == 0 && entity != null) {
                            // The total is replaced on every successful page, so the load-more
                            // limit follows the latest response.
                            totalPages = entity.getTotal();
                            initHttpTemplates(entity.getBaseUrl(), entity.getList());
                            if (pager) {
                                loadMoreEvent.setValue(true);
                            } else {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UniverseTemplateSearchViewModel.this.loading.set(false);
                        if (pager) {
                            page--;
                            loadMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        UniverseTemplateSearchViewModel.this.loading.set(false);
                    }

                });
    }

    /**
     * Reports an operation for the logged-in user. Network and server errors are ignored, so a
     * local Realm change may stay without a matching server record.
     */
    public void opTemplate(int templateId, String op, int position) {
        final int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class).opTemplate(uid, templateId, op)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
                    @Override
                    public void onNext(HttpResponse<OpEntity> response) {
                        int code = response.getCode();
                        OpEntity entity = response.getData();
                        if (code == 0 && entity != null) {
                            int vote_up = entity.getVote_up();
                            // A negative count is skipped, so the list item keeps its vote state.
                            if (vote_up >= 0) {
                                afterTemplateVote(position, vote_up);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void search(String keyword, boolean pager) {
        getTemplates(keyword, pager);
    }

    public void clearData() {
    }
}
