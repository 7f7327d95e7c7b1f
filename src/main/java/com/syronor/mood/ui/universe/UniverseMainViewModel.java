/*
 * Backs a user's personal page, which has four top tabs (voted, favorited, contributed and drafts)
 * chosen through tabViewModel and four content kinds (sticker, template, emoji and guka) chosen
 * through currentTab. initList dispatches on the top tab: the voted and favorited lists are read
 * from the local Realm database, contributions come from the server payload cached in
 * universeMain, and drafts are handed to draftViewModel. Stickers and emojis fill stickerItems,
 * while templates and gukas fill templateItems. Login state is pulled from SyncCloudManager, and
 * needReload decides whether getUserMain asks the server again. Vote, favorite and delete actions
 * write Realm and then call opTemplate or a delete endpoint, while the screen reacts through
 * SingleLiveEvents.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.TabViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import unnamed.EventTracker;
import unnamed.ItemUniverseMainContributeViewModel;
import unnamed.ItemUniverseMainItemViewModel;
import unnamed.ItemUniverseMainTemplateContributeViewModel;
import unnamed.ItemUniverseMainTemplateViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

/**
 * Passing this to doOnSubscribe in the request chains hands each subscription's Disposable to the
 * base view model.
 */
public class UniverseMainViewModel extends BaseViewModel {

    /**
     * When true, the next getUserMain call asks the server. It is cleared only after a successful
     * load and is set again by refreshData and reset.
     */
    private boolean needReload = true;

    /**
     * The last successful user payload from the server. A null value means nothing is loaded,
     * which makes checkData run initData again and makes initContribution leave both lists empty.
     */
    private HttpUniverseEntity.Main universeMain;

    /**
     * The position in templateItems of the template last opened through onTemplateItemClick. The
     * refresh, unfavorite and vote callbacks use it to find the row to patch or remove. It starts
     * at 0, not -1.
     */
    private int selectedIndex = 0;

    public ObservableField pageTitle = new ObservableField();

    /**
     * The content kind key: "tab_sticker", "tab_template", "tab_emoji" or "tab_guka". The switches
     * in this class match only these four strings.
     */
    public ObservableField currentTab = new ObservableField("tab_sticker");

    /**
     * The value 3 matches the position of the draft tab, which initTab adds last.
     */
    public ObservableField defaultTabIndex = new ObservableField(3);

    public ObservableField maxCount = new ObservableField(2);

    public ObservableField stickerSpanCount = new ObservableField(3);

    public ObservableField templateSpanCount = new ObservableField(2);

    /**
     * Holds the HttpUniverseEntity.User from the last server payload, or null after logout.
     * canContribute casts it to that type.
     */
    public ObservableField userInfo = new ObservableField();

    /**
     * Starts true. Each loader sets it back to false when its Realm callback or request ends.
     */
    public ObservableField isLoading = new ObservableField(true);

    /**
     * Only decides which analytics category the tab and count clicks report under
     * ("personalHomepage" or "wyz").
     */
    public ObservableField isSelf = new ObservableField(false);

    /**
     * Shared by the sticker and emoji kinds. In the contributions tab, a contribute button item
     * sits at index 0, ahead of the real items.
     */
    public ObservableList stickerItems = new ObservableArrayList<>();

    /**
     * Shared by the template and guka kinds, laid out the same way as stickerItems.
     */
    public ObservableList templateItems = new ObservableArrayList<>();

    /**
     * Set by initList before each load, so the text matches the top tab that was just selected.
     */
    public ObservableField emptyText = new ObservableField();

    /**
     * Null means logged out. Most actions return early or fire loginRequiredEvent in that case.
     * refreshLoginData replaces it and compares it by reference.
     */
    public HttpLoginEntity loginEntity;

    /**
     * Chooses a layout for each row. Items tagged "contribute" through multiItemType get the
     * contribute button layout, and all others get the normal item layout. String.valueOf lets
     * item types that are not strings, such as ids, be compared without a cast.
     */
    public ItemBinding stickerItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        ItemViewModel viewModel2 = (ItemViewModel) item;
        if ("contribute".equals(String.valueOf(viewModel2.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_universe_main_contribute);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_universe_main_item);
        }
    });

    /**
     * Same rule as stickerItemBinding, applied to the template and guka layouts.
     */
    public ItemBinding templateItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        ItemViewModel viewModel2 = (ItemViewModel) item;
        if ("contribute".equals(String.valueOf(viewModel2.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_universe_main_template_contribute);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_universe_main_template);
        }
    });

    /**
     * Its selectedIndex (0 voted, 1 favorited, 2 contributed, 3 drafts, in initTab order) drives
     * initList and the analytics labels.
     */
    public TabViewModel tabViewModel;

    /**
     * initMyDraft hands the drafts tab over to this view model.
     */
    public MyDraftTopViewModel draftViewModel;

    /**
     * Carries a "type_..." string that names the content kind the user wants to contribute.
     */
    public SingleLiveEvent contributeEvent;

    public SingleLiveEvent myStickerEvent = new SingleLiveEvent();

    public SingleLiveEvent myEmojiEvent = new SingleLiveEvent();

    public SingleLiveEvent editProfileEvent = new SingleLiveEvent();

    /**
     * Carries the HttpTemplateEntity.ItemEntity that onTemplateItemClick built.
     */
    public SingleLiveEvent templateClickEvent = new SingleLiveEvent();

    public SingleLiveEvent templateOpEvent = new SingleLiveEvent();

    public SingleLiveEvent toastEvent;

    /**
     * Fired by deleteRefusedCommand when the current list holds at least one refused item.
     * deleteEvent is fired otherwise.
     */
    public SingleLiveEvent refusedDeleteEvent = new SingleLiveEvent();

    /**
     * Fired by onDeleteRefused just before the bulk delete request is sent.
     */
    public SingleLiveEvent deleteRefusedStartEvent = new SingleLiveEvent();

    /**
     * Fired when a delete request returns code 0. The success path then calls refreshData.
     */
    public SingleLiveEvent successEvent = new SingleLiveEvent();

    public SingleLiveEvent errorEvent = new SingleLiveEvent();

    public SingleLiveEvent deleteEvent = new SingleLiveEvent();

    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent();

    /**
     * Carries which counter was tapped: 0 is follow, 1 is friend and 2 is fans.
     */
    public SingleLiveEvent countClickEvent = new SingleLiveEvent();

    public SingleLiveEvent dismissEvent = new SingleLiveEvent();

    public SingleLiveEvent voteDownEvent = new SingleLiveEvent();

    public SingleLiveEvent unfavoriteEvent = new SingleLiveEvent();

    public SingleLiveEvent guideEvent = new SingleLiveEvent();

    public BindingCommand loginCommand;

    public BindingCommand followCountCommand;

    public BindingCommand emptyCommand;

    public BindingCommand friendCountCommand;

    /**
     * Uses counter position 2. Unlike the follow and friend commands, it reports no analytics
     * event.
     */
    public BindingCommand fansCountCommand = new BindingCommand(() -> onCountClick(2));

    public BindingCommand editProfileCommand;

    public BindingCommand stickerTabCommand;

    public BindingCommand templateTabCommand;

    public BindingCommand emojiTabCommand;

    public BindingCommand gukaTabCommand;

    public BindingCommand myStickerOrEmojiCommand;

    public BindingCommand deleteRefusedCommand;

    public BindingCommand contributeCommand;

    /**
     * Builds the child view models and wires every binding command. The commands only fire events,
     * record analytics or reload lists, so no request is sent until initData or checkData runs.
     */
    public UniverseMainViewModel(@NonNull Application application) {
        super(application);
        tabViewModel = new TabViewModel(application);
        draftViewModel = new MyDraftTopViewModel(application);
        contributeEvent = new SingleLiveEvent();
        toastEvent = new SingleLiveEvent();
        // Does nothing when already logged in and only asks for login otherwise.
        loginCommand = new BindingCommand(() -> {
            if (loginEntity == null) {
                loginRequiredEvent.call();
            }
        });
        // onCountClick may fire loginRequiredEvent instead of countClickEvent. The analytics event
        // below is still sent in that case.
        followCountCommand = new BindingCommand(() -> {
            onCountClick(0);
            if (Boolean.TRUE.equals(isSelf.get())) {
                EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "关注数");
            }
        });
        emptyCommand = new BindingCommand(() -> {
        });
        friendCountCommand = new BindingCommand(() -> {
            onCountClick(1);
            if (Boolean.TRUE.equals(isSelf.get())) {
                EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "好友数");
            }
        });
        // Unlike the counter commands, it is silently ignored when logged out.
        editProfileCommand = new BindingCommand(() -> {
            if (loginEntity != null) {
                editProfileEvent.call();
                if (Boolean.TRUE.equals(isSelf.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "编辑资料");
                }
            }
        });
        // currentTab is set before initList so the reload reads the new kind. On the voted tab
        // (0), initVoted switches a sticker kind back to "tab_template". Analytics labels exist
        // only for the favorited (1) and contributed (2) top tabs.
        stickerTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_sticker");
            initList();
            if (Boolean.TRUE.equals(isSelf.get())) {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我的收藏-贴纸");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我投稿的-贴纸");
                }
            } else {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我的收藏_贴纸");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我投稿的_贴纸");
                }
            }
        });
        // Same flow as the sticker tab. On the voted tab it loads the voted templates that are not
        // gukas.
        templateTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_template");
            initList();
            if (Boolean.TRUE.equals(isSelf.get())) {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我的收藏-模板");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我投稿的-模板");
                }
            } else {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我的收藏_模板");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我投稿的_模板");
                }
            }
        });
        // On the voted tab, initVoted turns this emoji selection into "tab_template", so voted
        // templates are shown.
        emojiTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_emoji");
            initList();
            if (Boolean.TRUE.equals(isSelf.get())) {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我的收藏-表情");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我投稿的-表情");
                }
            } else {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我的收藏_表情");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我投稿的_表情");
                }
            }
        });
        // On the voted tab, this loads voted templates whose isGuka is true.
        gukaTabCommand = new BindingCommand(() -> {
            currentTab.set("tab_guka");
            initList();
            if (Boolean.TRUE.equals(isSelf.get())) {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我的收藏-咕卡");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我投稿的-咕卡");
                }
            } else {
                if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我的收藏_咕卡");
                } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "我投稿的_咕卡");
                }
            }
        });
        myStickerOrEmojiCommand = new BindingCommand(() -> {
            onMyStickerOrEmojiClick();
        });
        // The event that fires depends on whether the loaded list holds a refused item. The
        // analytics label follows the current kind.
        deleteRefusedCommand = new BindingCommand(() -> {
            if (hasRefusedRes()) {
                refusedDeleteEvent.call();
            } else {
                deleteEvent.call();
            }
            String currentTabStr = (String) currentTab.get();
            switch (currentTabStr) {
                case "tab_sticker": {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "删除未通过_贴纸");
                    break;
                }
                case "tab_template": {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "删除未通过_手帐");
                    break;
                }
                case "tab_emoji": {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "删除未通过_表情");
                    break;
                }
                case "tab_guka": {
                    EventTracker.eventTrig(getApplication(), "wyz", "click", "删除未通过_咕卡");
                    break;
                }
            }
        });
        contributeCommand = new BindingCommand(() -> {
            onContributeClick();
        });
    }

    /**
     * The "contribute" type makes stickerItemBinding use the button layout. Callers add the button
     * before the real items, so it lands at index 0.
     */
    private void addContributeBtnView() {
        ItemUniverseMainContributeViewModel contributeItemViewModel = new ItemUniverseMainContributeViewModel(this);
        contributeItemViewModel.multiItemType("contribute");
        stickerItems.add(contributeItemViewModel);
    }

    /**
     * Template and guka counterpart of addContributeBtnView.
     */
    private void addTemplateContributeBtnView() {
        ItemUniverseMainTemplateContributeViewModel contributeItemViewModel = new ItemUniverseMainTemplateContributeViewModel(this);
        contributeItemViewModel.multiItemType("contribute");
        templateItems.add(contributeItemViewModel);
    }

    /**
     * For the template and guka kinds, it scans templateItems for an entity whose state is
     * STATE_REFUSED or STATE_REPORT_REMOVAL. For the sticker and emoji kinds, it scans
     * stickerItems for state 2. An empty list returns false, and so does a key outside the four
     * kinds. For example, one refused template among three returns true at the first match.
     */
    private boolean hasRefusedRes() {
        String currentTabStr = (String) currentTab.get();
        switch (currentTabStr) {
            case "tab_guka":
            case "tab_template": {
                for (Object item : templateItems) {
                    if (item instanceof ItemUniverseMainTemplateViewModel) {
                        HttpUniverseEntity.ItemEntity itemEntity = ((ItemUniverseMainTemplateViewModel) item).entity.get();
                        if (itemEntity != null && (itemEntity.getState() == HttpUniverseEntity.STATE_REFUSED || itemEntity.getState() == HttpUniverseEntity.STATE_REPORT_REMOVAL)) {
                            return true;
                        }
                    }
                }
                break;
            }
            case "tab_sticker":
            case "tab_emoji": {
                for (Object item : stickerItems) {
                    if (item instanceof ItemUniverseMainItemViewModel
                            && ((ItemUniverseMainItemViewModel) item).state.get().intValue() == 2) {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * When selected points into templateItems, the row's voted flag is toggled and its count is
     * set from the server. Any other index, such as the -1 passed by the short overloads, reloads
     * the voted list from Realm instead. The universe-change flag is set only in the in-range
     * branch.
     */
    public void afterTemplateVote(int selected, int voteUp) {
        if (selected >= 0 && selected < templateItems.size()) {
            ItemViewModel itemViewModel2 = (ItemViewModel) templateItems.get(selected);
            if (itemViewModel2 != null && itemViewModel2 instanceof ItemUniverseMainTemplateViewModel) {
                ItemUniverseMainTemplateViewModel itemUniverseMainTemplateViewModel = (ItemUniverseMainTemplateViewModel) itemViewModel2;
                // Toggling assumes the server action just flipped the vote state of this row.
                itemUniverseMainTemplateViewModel.voted.set(!itemUniverseMainTemplateViewModel.voted.get());
                itemUniverseMainTemplateViewModel.entity.get().setVote_up(voteUp);
                // The entity is changed in place, so the field has to be told explicitly for
                // bindings to redraw the count.
                itemUniverseMainTemplateViewModel.entity.notifyChange();
            }
            SyncCloudManager.setUniverseChange(true);
        } else {
            // Reloads gukas or plain templates according to the current kind. For example, -1 on
            // the guka kind calls getVotedTemplates(true).
            getVotedTemplates(StringUtils.equals((CharSequence) currentTab.get(), "tab_guka"));
        }
    }

    /**
     * Opens Realm synchronously to count local ITecho records. Returns true with 5 or more
     * records, or when the loaded user reports isRegMoreThanSevenDays. For example, 3 records with
     * userInfo still null gives false.
     */
    public boolean canContribute() {
        long techoCount = Realm.getInstance(RealmUtils.getConfiguration()).where(ITecho.class).count();
        boolean canContribute = false;
        if (userInfo.get() != null) {
            canContribute = ((HttpUniverseEntity.User) userInfo.get()).isRegMoreThanSevenDays();
        }
        return techoCount >= 5 || canContribute;
    }

    /**
     * universeMain stays null while logged out or after a failed request, so every call in that
     * state runs initData again.
     */
    public void checkData() {
        if (universeMain != null) {
            return;
        }
        initData();
    }

    /**
     * Bulk-deletes refused emojis on the server. Code 0 fires successEvent, then refreshData sets
     * needReload so the contribution list is fetched again. A non-zero code or a transport error
     * fires errorEvent.
     */
    public void deleteAllRefusedEmojis() {
        if (loginEntity == null) {
            return;
        }
        int uid = loginEntity.getUid();
        RetrofitClient.getInstance().create(ApiService.class).deleteAllUniverseRefuseEmojis(uid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(UniverseMainViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.Main>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.Main> response) {
                        if (response.getCode() == 0) {
                            successEvent.call();
                            refreshData();
                        } else {
                            errorEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as deleteAllRefusedEmojis, using the sticker endpoint.
     */
    public void deleteAllRefusedStickers() {
        if (loginEntity == null) {
            return;
        }
        int uid = loginEntity.getUid();
        RetrofitClient.getInstance().create(ApiService.class).deleteAllUniverseRefuseStickers(uid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(UniverseMainViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.getCode() == 0) {
                            successEvent.call();
                            refreshData();
                        } else {
                            errorEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Used for both the template and the guka kinds, since onDeleteRefused has no separate guka
     * endpoint.
     */
    public void deleteAllRefusedTemplates() {
        if (loginEntity == null) {
            return;
        }
        int uid = loginEntity.getUid();
        RetrofitClient.getInstance().create(ApiService.class).deleteAllUniverseRefuseTemplates(uid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(UniverseMainViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.getCode() == 0) {
                            successEvent.call();
                            refreshData();
                        } else {
                            errorEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads IEmoji records with type 2, newest id first. stickerItems is cleared only inside the
     * callback, so the old rows stay visible until Realm opens.
     */
    public void getFavoriteEmojis() {
        isLoading.set(true);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                RealmResults<IEmoji> iEmojis = realm.where(IEmoji.class).equalTo("type", 2).sort("id", Sort.DESCENDING).findAll();

                stickerItems.clear();
                for (int i = 0; i < iEmojis.size(); i++) {
                    IEmoji iEmoji = iEmojis.get(i);
                    // State 0, so hasRefusedRes never counts these rows.
                    ItemUniverseMainItemViewModel itemViewModel = new ItemUniverseMainItemViewModel(UniverseMainViewModel.this, 0);
                    itemViewModel.setEmoji(iEmoji.getImage());
                    itemViewModel.multiItemType(iEmoji.getId());
                    stickerItems.add(itemViewModel);
                }
                isLoading.set(false);
            }
        });
    }

    public void getFavoriteStickers() {
        isLoading.set(true);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // Favorite stickers have type 1 and are ordered newest first by date. Each id
                // serves as both the image key and the item type.
                RealmResults<IStickerFavorite> stickers = realm.where(IStickerFavorite.class).equalTo("type", 1).sort("date", Sort.DESCENDING).findAll();

                stickerItems.clear();
                for (int i = 0; i < stickers.size(); i++) {
                    IStickerFavorite sticker = stickers.get(i);
                    String id = sticker.getId();
                    ItemUniverseMainItemViewModel itemViewModel = new ItemUniverseMainItemViewModel(UniverseMainViewModel.this, 0);
                    itemViewModel.setSticker(id);
                    itemViewModel.multiItemType(id);
                    stickerItems.add(itemViewModel);
                }
                isLoading.set(false);
            }
        });
    }

    /**
     * Works in two steps: it gathers the ids of favorites with type 1, then queries ITemplate by
     * those ids and by the isGuka flag. The rows follow Realm's result order, since no sort is
     * applied.
     */
    public void getFavoriteTemplates(final boolean isGuka) {
        isLoading.set(true);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // 过滤出所有收藏的模板
                RealmResults<ITechoFavorite> favoriteTemplates = realm.where(ITechoFavorite.class).equalTo("type", 1).findAll();
                String[] ids = new String[favoriteTemplates.size()];
                for (int i = 0; i < favoriteTemplates.size(); i++) {
                    ids[i] = favoriteTemplates.get(i).getId();
                }
                List<ITemplate> templates = realm.where(ITemplate.class).in("id", ids).equalTo("isGuka", isGuka).findAll();
                templateItems.clear();
                for (int i = 0; i < templates.size(); i++) {
                    ITemplate template = templates.get(i);
                    // Rebuilds a server-shaped entity from the local template so the same row view
                    // model can display it.
                    HttpUniverseEntity.ItemEntity itemEntity = new HttpUniverseEntity.ItemEntity();
                    itemEntity.setId(template.getTid());
                    itemEntity.setName(template.getName());
                    itemEntity.setPreview(template.getImage());
                    // The Realm template id is kept in url and the server tid in id.
                    // unfavoriteTemplate and the vote methods look up Realm through getUrl() and
                    // send getId() to opTemplate.
                    itemEntity.setUrl(template.getId());
                    // 本地数据
                    itemEntity.setUid(-1);
                    // cid is derived from the template's guka flag: 10 when it is set, 0
                    // otherwise.
                    itemEntity.setCid(template.isGuka() ? 10 : 0);
                    itemEntity.setP_width(template.getImageW());
                    itemEntity.setP_height(template.getImageH());

                    ItemUniverseMainTemplateViewModel itemViewModel = new ItemUniverseMainTemplateViewModel(UniverseMainViewModel.this, itemEntity);
                    // Marks the row as part of the favorites list.
                    itemViewModel.inFavoriteList.set(true);
                    itemViewModel.multiItemType(template.getTid());
                    templateItems.add(itemViewModel);
                }
                isLoading.set(false);
            }
        });
    }

    /**
     * Asks the server only when needReload is true and a user is logged in, passing the same uid
     * for both parameters. On code 0 with data, it caches the payload, clears needReload and
     * rebuilds the list. Otherwise no request is sent: a logged-out user's cache is dropped and
     * initList runs against whatever universeMain holds.
     */
    public void getUserMain() {
        if (needReload && loginEntity != null) {
            int uid = loginEntity.getUid();
            RetrofitClient.getInstance().create(ApiService.class).getUserMain(uid, uid)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(UniverseMainViewModel.this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The spinner turns on only when a request actually starts. The other
                            // branch turns it off directly.
                            isLoading.set(true);
                        }
                    })
                    .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.Main>>() {
                        @Override
                        public void onNext(HttpResponse<HttpUniverseEntity.Main> response) {
                            int code = response.getCode();
                            HttpUniverseEntity.Main main = response.getData();
                            if (code == 0 && main != null) {
                                HttpUniverseEntity.User user = main.getUser();
                                // Cleared only here, so a failed or empty response leaves the next
                                // call free to try again.
                                needReload = false;
                                universeMain = main;
                                userInfo.set(user);
                                initList();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are not reported to the user. Only the spinner is stopped.
                            isLoading.set(false);
                        }

                        @Override
                        public void onComplete() {
                            isLoading.set(false);
                        }
                    });
        } else {
            isLoading.set(false);
            if (loginEntity == null) {
                universeMain = null;
                userInfo.set(null);
            }
            initList();
        }
    }

    /**
     * Mirrors getFavoriteTemplates, but it reads ITechoVote records with type 1 and marks the rows
     * as voted entries.
     */
    public void getVotedTemplates(final boolean isGuka) {
        isLoading.set(true);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // 过滤出所有赞过的模板
                RealmResults<ITechoVote> votedTemplates = realm.where(ITechoVote.class).equalTo("type", 1).findAll();
                String[] templateIds = new String[votedTemplates.size()];
                for (int i = 0; i < votedTemplates.size(); i++) {
                    templateIds[i] = votedTemplates.get(i).getId();
                }
                List<ITemplate> templates = realm.where(ITemplate.class).in("id", templateIds).equalTo("isGuka", isGuka).findAll();

                templateItems.clear();
                for (int i = 0; i < templates.size(); i++) {
                    ITemplate template = templates.get(i);
                    HttpUniverseEntity.ItemEntity itemEntity = new HttpUniverseEntity.ItemEntity();
                    itemEntity.setId(template.getTid());
                    itemEntity.setName(template.getName());
                    itemEntity.setPreview(template.getImage());
                    itemEntity.setUrl(template.getId());
                    itemEntity.setUid(-1);
                    itemEntity.setCid(template.isGuka() ? 10 : 0);
                    itemEntity.setP_width(template.getImageW());
                    itemEntity.setP_height(template.getImageH());
                    ItemUniverseMainTemplateViewModel itemViewModel = new ItemUniverseMainTemplateViewModel(UniverseMainViewModel.this, itemEntity);
                    // Marks the row as part of the voted list, which refreshSelectedTemplateVoted
                    // relies on to remove or reload it.
                    itemViewModel.inVotedList.set(true);
                    itemViewModel.multiItemType(template.getTid());
                    templateItems.add(itemViewModel);
                }
                isLoading.set(false);
            }
        });
    }

    /**
     * Both lists are cleared first, so switching kinds leaves no stale rows even when universeMain
     * is null. A non-empty kind gets the contribute button plus one row per server item. For
     * example, 3 stickers give 4 rows with the button at index 0. An empty or null kind leaves the
     * list empty.
     */
    public void initContribution() {
        stickerItems.clear();
        templateItems.clear();
        if (universeMain == null) {
            return;
        }
        List<HttpUniverseEntity.ItemEntity> stickers = universeMain.getSticker();
        List<HttpUniverseEntity.ItemEntity> templates = universeMain.getTemplate();
        List<HttpUniverseEntity.ItemEntity> emojis = universeMain.getMood();
        List<HttpUniverseEntity.ItemEntity> gukas = universeMain.getGuka();
        String currentTabStr = (String) currentTab.get();
        switch (currentTabStr) {
            case "tab_sticker": {
                if (stickers != null && stickers.size() > 0) {
                    addContributeBtnView();
                    for (HttpUniverseEntity.ItemEntity sticker : stickers) {
                        // The server state is passed through so hasRefusedRes can find refused
                        // stickers (state 2).
                        ItemUniverseMainItemViewModel itemViewModel = new ItemUniverseMainItemViewModel(this, sticker.getState());
                        itemViewModel.contribution.set(true);
                        itemViewModel.id.set(sticker.getId());
                        itemViewModel.setSticker(sticker.getUrl());
                        // Every sticker row gets the payload-wide thumb value.
                        itemViewModel.setThumb(universeMain.getThumb());
                        itemViewModel.multiItemType(sticker.getId());
                        stickerItems.add(itemViewModel);
                    }
                }
                break;
            }
            case "tab_template": {
                if (templates != null && templates.size() > 0) {
                    addTemplateContributeBtnView();
                    for (HttpUniverseEntity.ItemEntity template : templates) {
                        ItemUniverseMainTemplateViewModel itemViewModel = new ItemUniverseMainTemplateViewModel(this, template);
                        itemViewModel.contribution.set(true);
                        itemViewModel.multiItemType(template.getId());
                        templateItems.add(itemViewModel);
                    }
                }
                break;
            }
            case "tab_emoji": {
                if (emojis != null && emojis.size() > 0) {
                    addContributeBtnView();
                    for (HttpUniverseEntity.ItemEntity emoji : emojis) {
                        // Emoji rows keep the server state but, unlike sticker rows, set neither
                        // the contribution flag nor the id.
                        ItemUniverseMainItemViewModel itemViewModel = new ItemUniverseMainItemViewModel(this, emoji.getState());
                        itemViewModel.setEmoji(emoji.getUrl());
                        itemViewModel.multiItemType(emoji.getId());
                        stickerItems.add(itemViewModel);
                    }
                }
                break;
            }
            case "tab_guka": {
                if (gukas != null && gukas.size() > 0) {
                    addTemplateContributeBtnView();
                    for (HttpUniverseEntity.ItemEntity guka : gukas) {
                        ItemUniverseMainTemplateViewModel itemViewModel = new ItemUniverseMainTemplateViewModel(this, guka);
                        itemViewModel.contribution.set(true);
                        itemViewModel.multiItemType(guka.getId());
                        templateItems.add(itemViewModel);
                    }
                }
                break;
            }
        }
    }

    /**
     * The tab names are set before the login check, because getUserMain ends in initList, which
     * reads the selected tab.
     */
    public void initData() {
        initTab();
        refreshLoginData();
    }

    /**
     * Maps the kind to its favorites loader. Template and guka share one loader, split by the
     * isGuka flag.
     */
    public void initFavorited() {
        String currentTabStr = (String) currentTab.get();
        switch (currentTabStr) {
            case "tab_sticker": {
                getFavoriteStickers();
                break;
            }
            case "tab_template": {
                getFavoriteTemplates(false);
                break;
            }
            case "tab_emoji": {
                getFavoriteEmojis();
                break;
            }
            case "tab_guka": {
                getFavoriteTemplates(true);
                break;
            }
        }
    }

    /**
     * Sets the empty-state text for the top tab, then loads that tab. A selectedIndex outside 0 to
     * 3, including null, loads nothing.
     */
    public void initList() {
        Context context = getApplication();
        if (Integer.valueOf(0).equals(tabViewModel.selectedIndex.get())) {
            emptyText.set(context.getString(R.string.universe_user_vote_empty));
            initVoted();
        } else if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
            emptyText.set(context.getString(R.string.universe_user_favorite_empty));
            initFavorited();
        } else if (Integer.valueOf(2).equals(tabViewModel.selectedIndex.get())) {
            emptyText.set(context.getString(R.string.universe_user_contribution_empty));
            initContribution();
        } else if (Integer.valueOf(3).equals(tabViewModel.selectedIndex.get())) {
            emptyText.set(context.getString(R.string.draft_empty));
            initMyDraft();
        }
    }

    /**
     * Both lists are emptied so that no stale rows show above the draft view.
     */
    private void initMyDraft() {
        stickerItems.clear();
        templateItems.clear();
        draftViewModel.initData();
    }

    /**
     * The order of these names fixes the indices 0 to 3 that initList and the analytics checks
     * compare against.
     */
    public void initTab() {
        List<String> tabNames = new ArrayList<>();
        tabNames.add(getApplication().getString(R.string.universe_user_vote));
        tabNames.add(getApplication().getString(R.string.universe_user_favorite));
        tabNames.add(getApplication().getString(R.string.universe_user_contribution));
        tabNames.add(getApplication().getString(R.string.universe_my_draft));
        tabViewModel.initTab(tabNames);
    }

    /**
     * The voted tab lists only templates. isGuka is computed before the kind is changed, so a
     * sticker or emoji kind becomes "tab_template" and loads the voted templates that are not
     * gukas.
     */
    public void initVoted() {
        String currentTabStr = (String) currentTab.get();
        boolean isTemplate = StringUtils.equals(currentTabStr, "tab_template");
        boolean isGuka = StringUtils.equals(currentTabStr, "tab_guka");
        if (!isTemplate && !isGuka) {
            currentTab.set("tab_template");
        }
        getVotedTemplates(isGuka);
    }

    /**
     * Logged-out users are asked to log in. Otherwise the kind becomes the matching "type_..."
     * value. A key outside the four kinds fires nothing.
     */
    public void onContributeClick() {
        if (loginEntity == null) {
            loginRequiredEvent.call();
            return;
        }
        String tab = (String) currentTab.get();
        switch (tab) {
            case "tab_sticker":
                contributeEvent.setValue("type_sticker");
                break;
            case "tab_template":
                contributeEvent.setValue("type_template");
                break;
            case "tab_emoji":
                contributeEvent.setValue("type_emoji");
                break;
            case "tab_guka":
                contributeEvent.setValue("type_guka");
                break;
        }
    }

    /**
     * Forwards the counter position (0, 1 or 2) only for logged-in users.
     */
    public void onCountClick(int position) {
        if (loginEntity == null) {
            loginRequiredEvent.call();
            return;
        }
        countClickEvent.setValue(position);
    }

    /**
     * Returns silently when logged out. Otherwise it fires the start event, then sends the bulk
     * delete that matches the kind. The guka kind uses the template endpoint.
     */
    public void onDeleteRefused() {
        if (loginEntity == null) {
            return;
        }
        deleteRefusedStartEvent.call();
        String currentTabStr = (String) currentTab.get();
        switch (currentTabStr) {
            case "tab_sticker": {
                deleteAllRefusedStickers();
                break;
            }
            case "tab_template": {
                deleteAllRefusedTemplates();
                break;
            }
            case "tab_emoji": {
                deleteAllRefusedEmojis();
                break;
            }
            case "tab_guka": {
                deleteAllRefusedTemplates();
                break;
            }
        }
    }

    /**
     * Only the emoji and sticker kinds react. The template and guka kinds do nothing.
     */
    public void onMyStickerOrEmojiClick() {
        String currentTabStr = (String) currentTab.get();
        switch (currentTabStr) {
            case "tab_emoji": {
                EventTracker.eventTrig(getApplication(), "wyz", "click", "我的表情");
                myEmojiEvent.call();
                break;
            }
            case "tab_sticker": {
                EventTracker.eventTrig(getApplication(), "wyz", "click", "我的贴纸");
                myStickerEvent.call();
                break;
            }
        }
    }

    /**
     * Deletes one contributed sticker by its server id. On success, refreshData reloads the user
     * payload so the row disappears.
     */
    public void onStickerDelete(int id) {
        if (loginEntity == null) {
            return;
        }
        int uid = loginEntity.getUid();
        RetrofitClient.getInstance().create(ApiService.class).deleteUniverseSticker(uid, id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(UniverseMainViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.getCode() == 0) {
                            successEvent.call();
                            refreshData();
                        } else {
                            errorEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Template counterpart of onStickerDelete, with the same success and error handling.
     */
    public void onTemplateDelete(int id) {
        if (loginEntity == null) {
            return;
        }
        int uid = loginEntity.getUid();
        RetrofitClient.getInstance().create(ApiService.class).deleteUniverseTemplate(uid, id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(UniverseMainViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.getCode() == 0) {
                            successEvent.call();
                            refreshData();
                        } else {
                            errorEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An index of -1 is ignored and leaves selectedIndex unchanged. Otherwise the entity is
     * converted through a Gson round trip, so fields carry over by matching JSON names.
     * selectedIndex is stored before the event fires, and conversion exceptions are only printed.
     */
    public void onTemplateItemClick(HttpUniverseEntity.ItemEntity entity, int selected) {
        if (selected == -1) {
            return;
        }
        try {
            Gson gson = new Gson();
            String json = gson.toJson(entity);
            HttpTemplateEntity.ItemEntity item = gson.fromJson(json, HttpTemplateEntity.ItemEntity.class);
            selectedIndex = selected;
            templateClickEvent.setValue(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes -1 as the index, so a vote result reloads the voted list instead of patching a row.
     */
    public void opTemplate(final int id, String action) {
        opTemplate(id, action, -1);
    }

    /**
     * Forces the next getUserMain to hit the server, then reruns the full tab and login setup.
     */
    public void refreshData() {
        needReload = true;
        initData();
    }

    /**
     * Compares the login objects by reference. Any change, including to or from null, adopts the
     * new object and marks the data for reload before getUserMain runs.
     */
    public void refreshLoginData() {
        if (loginEntity != SyncCloudManager.getLoginData()) {
            loginEntity = SyncCloudManager.getLoginData();
            reset();
        }
        getUserMain();
    }

    /**
     * Acts only on the favorites tab (1) with a non-negative selectedIndex. A template favorited
     * again reloads the list. An unfavorited one has its row at selectedIndex removed when that
     * index still fits the list.
     */
    public void refreshSelectedTemplateFavorited(boolean isFavorite) {
        // 当前在我的收藏
        if (Integer.valueOf(1).equals(tabViewModel.selectedIndex.get())) {
            if (selectedIndex < 0) {
                return;
            }
            if (isFavorite) {
                initFavorited();
            } else {
                if (selectedIndex < templateItems.size()) {
                    templateItems.remove(selectedIndex);
                }
            }
        }
    }

    /**
     * Requires a non-null result and a selectedIndex that points at a template row. On the voted
     * tab (0), a still-voted result reloads the list and an unvoted one removes the row. On the
     * contributions tab (2), the row's vote flag and count are patched in place. Other tabs change
     * nothing.
     */
    public void refreshSelectedTemplateVoted(TechoTemplatePreviewVM.TemplateVoteResult result) {
        if (result == null) {
            return;
        }

        if (selectedIndex < 0 || selectedIndex >= templateItems.size()) {
            return;
        }
        // The top tab index is unboxed here.
        int selected = (int) tabViewModel.selectedIndex.get();
        ItemViewModel itemViewModel2 = (ItemViewModel) templateItems.get(selectedIndex);
        if (itemViewModel2 == null || !(itemViewModel2 instanceof ItemUniverseMainTemplateViewModel)) {
            return;
        }
        if (selected == 0) {
            // 当前在我的赞
            if (result.isVoted()) {
                initVoted();
            } else {
                if (selectedIndex < templateItems.size()) {
                    templateItems.remove(selectedIndex);
                }
            }
        } else if (selected == 2) {
            ItemUniverseMainTemplateViewModel itemUniverseMainTemplateViewModel = (ItemUniverseMainTemplateViewModel) itemViewModel2;
            itemUniverseMainTemplateViewModel.voted.set(result.isVoted());
            itemUniverseMainTemplateViewModel.entity.get().setVote_up(result.getCount());
            itemUniverseMainTemplateViewModel.entity.notifyChange();
        }
    }

    /**
     * Finds the favorite record by url, which holds the Realm template id, and deletes it in an
     * async transaction. On success, it reloads favorites for the current kind and tells the
     * server "collection_cancel". opTemplate skips the vote update for that action. Realm errors
     * are ignored.
     */
    public void unfavoriteTemplate(HttpUniverseEntity.ItemEntity entity) {
        if (entity == null) {
            return;
        }
        String id = entity.getUrl();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                ITechoFavorite iTechoFavorite = realm.where(ITechoFavorite.class).equalTo("id", id).findFirst();
                                iTechoFavorite.deleteFromRealm();
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                getFavoriteTemplates(StringUtils.equals((CharSequence) currentTab.get(), "tab_guka"));
                                opTemplate(entity.getId(), "collection_cancel", selectedIndex);
                                SyncCloudManager.setUniverseChange(true);
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(@NonNull Throwable error) {

                            }
                        }
                );
            }
        });
    }

    /**
     * Passes -1, so the server result reloads the voted list rather than patching a row.
     */
    public void voteDownTemplate(HttpUniverseEntity.ItemEntity entity) {
        voteDownTemplate(entity, -1);
    }

    /**
     * Needs a non-null entity and a logged-in user. It stores a type 1 vote and a template
     * snapshot in one async transaction, so getVotedTemplates can rebuild the row offline.
     * insertOrUpdate lets a repeat vote overwrite the existing records. After that, the server is
     * told "vote_up".
     */
    public void voteUpTemplate(HttpUniverseEntity.ItemEntity entity, int selected) {
        if (entity == null) {
            return;
        }
        if (loginEntity == null) {
            loginRequiredEvent.call();
            return;
        }
        // The vote time is taken in seconds before Realm opens, so it records the moment of the
        // tap.
        int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoVote iTechoVote = new ITechoVote();
                iTechoVote.setId(entity.getUrl());
                iTechoVote.setType(1);
                iTechoVote.setDate(date);

                ITemplate template = new ITemplate();
                template.setId(entity.getUrl());
                template.setName(entity.getName());
                template.setImage(entity.getPreview());
                template.setImageW(entity.getP_width());
                template.setImageH(entity.getP_height());
                template.setTid(entity.getId());
                template.setGuka(entity.isGuka());

                realm.executeTransactionAsync(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(@NonNull Realm realm) {
                                                      realm.insertOrUpdate(iTechoVote);
                                                      realm.insertOrUpdate(template);
                                                  }
                                              }, new Realm.Transaction.OnSuccess() {
                                                  @Override
                                                  public void onSuccess() {
                                                      opTemplate(entity.getId(), "vote_up", selected);
                                                  }
                                              }, new Realm.Transaction.OnError() {
                                                  @Override
                                                  public void onError(@NonNull Throwable error) {

                                                  }
                                              }
                );
            }
        });
    }

    /**
     * The uid comes from SyncCloudManager.getUser() rather than loginEntity. A response with code
     * 0, data and vote_up of at least 0 goes to afterTemplateVote, unless the action is
     * "collection_cancel". For example, "vote_up" returning 12 with selected 4 toggles row 4 and
     * shows 12. Errors are ignored.
     */
    public void opTemplate(int id, String action, int selected) {
        int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class).opTemplate(uid, id, action)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.OpEntity> response) {
                        int code = response.getCode();
                        HttpUniverseEntity.OpEntity opEntity = response.getData();
                        if (code == 0 && opEntity != null) {
                            int voteUp = opEntity.getVote_up();
                            if (voteUp >= 0 && !"collection_cancel".equals(action)) {
                                afterTemplateVote(selected, voteUp);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes the vote record found by url, if one exists, but keeps the template snapshot. The
     * server is told "vote_down" only after the local transaction succeeds.
     */
    public void voteDownTemplate(HttpUniverseEntity.ItemEntity entity, int selected) {
        if (entity == null) {
            return;
        }
        if (loginEntity == null) {
            loginRequiredEvent.call();
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(@NonNull Realm realm) {
                                                      ITechoVote iTechoVote = realm.where(ITechoVote.class).equalTo("id", entity.getUrl()).findFirst();
                                                      if (iTechoVote != null) {
                                                          iTechoVote.deleteFromRealm();
                                                      }
                                                  }
                                              }, new Realm.Transaction.OnSuccess() {
                                                  @Override
                                                  public void onSuccess() {
                                                      opTemplate(entity.getId(), "vote_down", selected);
                                                  }
                                              }, new Realm.Transaction.OnError() {
                                                  @Override
                                                  public void onError(@NonNull Throwable error) {

                                                  }
                                              }
                );
            }
        });
    }

    /**
     * Only marks the data as stale. The lists stay as they are until the next getUserMain reloads
     * them.
     */
    public void reset() {
        needReload = true;
    }
}
