/*
 * Backs an author profile screen: getAuthor fetches the author's main data, stores it in
 * authorData and author, then initList fills stickerItems or templateItems for the selected tab.
 * Follow, vote and favorite actions first check the login snapshot in loginData. Vote and favorite
 * then write local Realm records and, only after that transaction succeeds, call opTemplate on the
 * server. Server results flow back into the list items through afterTemplateVote and
 * afterTemplateFavorite. Callers are expected to run initNavBar and initData first, since
 * loginData, the tabs and the author request are all set up there.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.BlockUserEntity;
import com.syronor.mood.entity.DropdownMenuItemEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.IUniverseTemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.TabViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import unnamed.EventTracker;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SyncCloudManager;
import unnamed.UniverseAuthorItem;
import unnamed.UniverseTemplateItemViewModel;

/**
 * Screen state lives in observable fields and lists bound by data binding; the nested view models
 * handle the tab bar, template preview, popup preview, dropdown menu and follow list.
 */
public class UniverseAuthorViewModel extends NavBarViewModel {
    /**
     * Holds the user part of the fetched main data. follow() edits the object inside the field in
     * place, so it calls notifyChange to refresh bindings.
     */
    public ObservableField<HttpUniverseEntity.User> author = new ObservableField<>();
    /**
     * Starts true so the screen shows loading before the first request; getAuthor sets it true on
     * subscribe and false on error or completion.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    /**
     * Shared by the sticker tab (0) and the emoji tab (2), so both render with the same item
     * layout.
     */
    public ObservableList<UniverseAuthorItem> stickerItems = new ObservableArrayList<>(); //贴纸数据
    public ItemBinding<UniverseAuthorItem> stickerBinding = ItemBinding.of(BR.viewModel, R.layout.item_universe_author); //贴纸items
    /**
     * Shared by the template tab (1) and the guka tab (3).
     */
    public ObservableList<UniverseTemplateItemViewModel> templateItems = new ObservableArrayList<>(); //模板数据
    public ItemBinding<UniverseTemplateItemViewModel> templateBinding = ItemBinding.of(BR.viewModel, R.layout.item_universe_author_template); //模板items

    //其他viewModel
    public TabViewModel tabViewModel = new TabViewModel(getApplication());
    /**
     * Besides previewing templates, its loginEvent is fired by every action here that needs a
     * logged-in account.
     */
    public TechoTemplatePreviewVM templatePreview = new TechoTemplatePreviewVM(getApplication(), "user_mb");
    public UniversePopupPreviewViewModel popupPreviewVM = new UniversePopupPreviewViewModel(getApplication(),
            "page_universe_author");
    public DropdownMenuViewModel dropdownMenuVM = new DropdownMenuViewModel(getApplication()); //下拉菜单
    public UniverseFollowAuthorViewModel followAuthorVM = new UniverseFollowAuthorViewModel(getApplication());

    //Events
    public SingleLiveEvent itemClickEvent = new SingleLiveEvent(); //item预览弹窗事件（UniversePopupPreview）
    /**
     * Carries the template entity converted in onTemplateItemClick, not the universe item itself.
     */
    public SingleLiveEvent<HttpTemplateEntity.ItemEntity> templateClickEvent = new SingleLiveEvent();  //template详情页弹窗事件
    public SingleLiveEvent navigateEvent = new SingleLiveEvent();
    public SingleLiveEvent favoriteEvent = new SingleLiveEvent(); //收藏模板事件
    /**
     * Carries 0, 1 or 2, matching the follow, friends and fans list commands below.
     */
    public SingleLiveEvent<Integer> countClickEvent = new SingleLiveEvent(); //点击数字的事件

    //private
    private int authorId;
    /**
     * Null means logged out; follow, onCountClick, voteUpTemplate, voteDownTemplate and
     * favoriteTemplate check it. It is only a snapshot, so refreshLoginData must run after a login
     * change.
     */
    private HttpLoginEntity loginData; //登录账号数据
    private HttpUniverseEntity.Main authorData; //作者主数据
    /**
     * Position of the last clicked item. It indexes stickerItems after onItemClick and
     * templateItems after onTemplateItemClick, so its meaning depends on which click set it.
     */
    private int selectedIndex = 0; //currentIndex


    public UniverseAuthorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Besides the title, close icon and "more" text, this also builds the dropdown menu, so the
     * menu is empty until it runs.
     */
    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.universe_author));
        setLeftIcon(R.drawable.icon_close);
        setRightIconText(getApplication().getString(R.string.more));
        setRightIconVisible(View.VISIBLE);
        initDropdownMenu();
    }

    public BindingCommand followCommand = new BindingCommand(() -> { //关注
        follow();
    });

    /**
     * The three count commands differ only in the tab number they pass to onCountClick: 0 follow
     * list, 1 friends list, 2 fans list.
     */
    public BindingCommand followListClickCommand = new BindingCommand(() -> onCountClick(0));

    public BindingCommand friendsListClickCommand = new BindingCommand(() -> onCountClick(1));

    public BindingCommand fansListClickCommand = new BindingCommand(() -> onCountClick(2));

    //dropdown menu
    public void initDropdownMenu() {
        // Report is added first and block second, so the menu shows them in that order with the
        // same text color.
        List<DropdownMenuItemEntity> menuItems = new ArrayList<>();
        DropdownMenuItemEntity reportEntity = new DropdownMenuItemEntity();
        reportEntity.setLabel(getApplication().getString(R.string.report));
        reportEntity.setColor(getApplication().getResources().getColor(R.color.colorText));
        menuItems.add(reportEntity);
        DropdownMenuItemEntity blockEntity = new DropdownMenuItemEntity();
        blockEntity.setLabel(getApplication().getString(R.string.block));
        blockEntity.setColor(getApplication().getResources().getColor(R.color.colorText));
        menuItems.add(blockEntity);
        dropdownMenuVM.initMenu(menuItems);
    }

    //init Data
    public void initData(int uid, int tab) {
        // Login data and tab labels are refreshed on every call. The authorData guard stops a
        // repeated call from reselecting the tab or fetching again once data has loaded.
        refreshLoginData(); //登录账号数据
        initTab(); //init tab
        if (authorData != null) return;
        // The tab is selected before the request, so initList reads the requested tab when the
        // response arrives.
        tabViewModel.onTabSelect(tab);
        getAuthor(uid);
    }

    /**
     * Tab order fixes the indexes initList tests: 0 sticker, 1 template, 2 emoji, 3 guka.
     */
    public void initTab() {
        List<String> tabItems = new ArrayList<>();
        tabItems.add(getApplication().getString(R.string.universe_author_sticker));
        tabItems.add(getApplication().getString(R.string.universe_author_template));
        tabItems.add(getApplication().getString(R.string.universe_author_emoji));
        tabItems.add(getApplication().getString(R.string.universe_author_guka));
        tabViewModel.initTab(tabItems);
    }

    // 初始化列表
    public void initList() {
        // Does nothing until getAuthor has stored authorData. After that it can be called again to
        // rebuild the lists for the current tab.
        if (authorData == null) return;
        // An index outside 0 to 3, or a tab whose list is null, leaves both lists empty after the
        // clears below.
        int index = (int) tabViewModel.selectedIndex.get();
        String thumb = authorData.getThumb(); //所有header
        List<HttpUniverseEntity.ItemEntity> sticker = authorData.getSticker();
        List<HttpUniverseEntity.ItemEntity> template = authorData.getTemplate();
        List<HttpUniverseEntity.ItemEntity> mood = authorData.getMood();
        List<HttpUniverseEntity.ItemEntity> guka = authorData.getGuka();
        // Both lists are cleared whatever the tab, so switching tabs empties the list the new tab
        // doesn't use.
        stickerItems.clear();
        templateItems.clear();
        if (index == 0 && sticker != null) { //贴纸
            for (HttpUniverseEntity.ItemEntity item : sticker) {
                if (item != null) {
                    // Stickers are shown only with STATE_PASS, while templates and guka accept the
                    // three pass states. Null entries are skipped.
                    if (item.getState() != HttpUniverseEntity.STATE_PASS) continue;
                    // Only sticker items receive the shared header thumb; emoji items get null.
                    UniverseAuthorItem itemVM = new UniverseAuthorItem(this, item, "type_sticker", thumb);
                    stickerItems.add(itemVM);
                }
            }
        } else if (index == 1 && template != null) { //模板
            for (HttpUniverseEntity.ItemEntity item : template) {
                if (item != null) {
                    // Templates pass with any of the three pass states, so items the sticker tab
                    // would drop can appear here.
                    if (item.getState() != HttpUniverseEntity.STATE_PASS && item.getState() != HttpUniverseEntity.STATE_PASS1 && item.getState() != HttpUniverseEntity.STATE_PASS2) {
                        continue;
                    }
                    UniverseTemplateItemViewModel itemVM = new UniverseTemplateItemViewModel(this, item);
                    templateItems.add(itemVM);
                }
            }
        } else if (index == 2 && mood != null) { //表情
            // Emoji come from the mood list and go into stickerItems tagged "type_emoji"; they
            // pass only with STATE_PASS.
            for (HttpUniverseEntity.ItemEntity item : mood) {
                if (item != null) {
                    if (item.getState() != HttpUniverseEntity.STATE_PASS) {
                        continue;
                    }
                    UniverseAuthorItem itemVM = new UniverseAuthorItem(this, item, "type_emoji", null);
                    stickerItems.add(itemVM);
                }
            }
        } else if (index == 3 && guka != null) { //guka
            // Guka items use the same filter and item view model as templates, so guka and
            // templates differ only in their source list.
            for (HttpUniverseEntity.ItemEntity item : guka) {
                if (item != null) {
                    if (item.getState() != HttpUniverseEntity.STATE_PASS && item.getState() != HttpUniverseEntity.STATE_PASS1 && item.getState() != HttpUniverseEntity.STATE_PASS2) {
                        continue;
                    }
                    UniverseTemplateItemViewModel itemVM = new UniverseTemplateItemViewModel(this, item);
                    templateItems.add(itemVM);
                }
            }
        }
    }

    /**
     * Runs nothing; a view bound to it takes the click with no effect. The two commands below work
     * the same way.
     */
    public BindingCommand noOpCommand = new BindingCommand(() -> { //空的命令

    });

    public BindingCommand noOpCommand2 = new BindingCommand(() -> {

    });

    public BindingCommand noOpCommand3 = new BindingCommand(() -> {

    });

    //拉取用户顶部信息
    public void getAuthor(int uid) {
        // authorId is stored before the request, so later calls that use it have a value even if
        // this request fails.
        authorId = uid;
        HttpLoginEntity login = SyncCloudManager.getLoginData();
        // Stays 0 when there is no login data or no user in it; that value is what the request
        // sends for a logged-out viewer.
        int loginUid = 0;
        if (login != null && login.getUser() != null) {
            loginUid = login.getUid();
        }
        // The transformers set the threads and map errors. doOnSubscribe(this) hands the
        // subscription to this view model as its disposable consumer.
        RetrofitClient.getInstance().create(ApiService.class).getUserMain(uid, loginUid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    loading.set(true);
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.Main>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.Main> response) {
                        int code = response.getCode();
                        HttpUniverseEntity.Main detail = response.getData();
                        // Only code 0 with data is accepted. Any other response leaves author null
                        // and the lists empty, and onComplete still clears loading.
                        if (code == 0 && detail != null) {
                            authorData = detail;
                            author.set(detail.getUser());
                            initList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    /**
     * 刷新登录账号数据
     */
    public void refreshLoginData() {
        //登录账号数据
        loginData = SyncCloudManager.getLoginData();
    }

    //登录回调
    public void loginCallback(boolean loginSuccess) {
        // Re-reads the login snapshot whether or not login succeeded. Only on success does it
        // continue the download the popup preview was waiting on.
        refreshLoginData();
        if (loginSuccess) {
            popupPreviewVM.download();
        }
    }

    //关注
    public void follow() {
        // Requires loaded author data, then a login; when logged out it shows the login prompt
        // instead of sending anything.
        if (author.get() == null) return;
        if (loginData == null) {
            templatePreview.loginEvent.call();
            return;
        }
        // The follow state is captured before the request, so the response toggles relative to the
        // state at the time of the tap.
        final boolean followed = author.get().isFollowed(); //是否已经关注
        String tuid = author.get().getUid();
        Map<String, String> params = new HashMap<>();
        // The current account id comes from SyncCloudManager's user, not from loginData.
        params.put("uid", String.valueOf(SyncCloudManager.getUser().getLoginUid())); //当前账号
        params.put("tuid", tuid); //目标账号
        // "del" when already following, otherwise "add".
        params.put("op", followed ? "del" : "add");
        RetrofitClient.getInstance().create(ApiService.class)
                .follow(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((disposable) -> {

                }).subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.Follow>>() {
            @Override
            public void onNext(HttpResponse<HttpSocialEntity.Follow> response) {
                int code = response.getCode();
                if (code == 0) {
                    // On code 0 the flag is flipped and the fan count adjusted by one. Example:
                    // not followed with 10 fans becomes followed with 11; followed with 11 becomes
                    // unfollowed with 10.
                    author.get().setfollowed(!followed);
                    author.get().setFans(author.get().getFans() + (followed ? -1 : 1));
                    author.notifyChange();
                }
            }

            // Errors are dropped, so a failed request leaves the follow state and count unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Out-of-range indexes, including the -1 that two-argument opTemplate uses, return before
     * anything is updated. Only a favorite (not an unfavorite) fires the popup url event and
     * favoriteEvent. Every in-range call marks the universe as changed.
     */
    public void afterTemplateFavorite(int index, boolean favorite) {
        if (index < 0 || index >= templateItems.size()) return;
        UniverseTemplateItemViewModel item = templateItems.get(index);
        item.favorite.set(favorite);
        if (favorite) {
            popupPreviewVM.urlEvent.call();
            favoriteEvent.call();
        }
        SyncCloudManager.setUniverseChange(true); //universe有change
    }

    /**
     * The voted flag is toggled rather than set, so each successful server response flips it once.
     * The count comes from the server's vote_up.
     */
    public void afterTemplateVote(int index, int voteUp) {
        if (index < 0 || index >= templateItems.size()) return;
        UniverseTemplateItemViewModel item = templateItems.get(index);
        boolean voted = item.voted.get();
        item.voted.set(!voted);
        item.item.get().setVote_up(voteUp);
        item.item.notifyChange();
        SyncCloudManager.setUniverseChange(true);
    }

    //设置当前选中item的favorite
    public void setCurrentItemFavorited(boolean favorited) {
        // Returns when the template tab (index 1) is selected, because selectedIndex then refers
        // to templateItems rather than stickerItems.
        if (selectedIndex == -1 || selectedIndex >= stickerItems.size() || ((Integer) tabViewModel.selectedIndex.get()).intValue() == 1)
            return;
        UniverseAuthorItem item = stickerItems.get(selectedIndex);
        if (item == null) return;
        item.favorite.set(favorited);
    }

    //当前选中的单个模板点赞
    public void refreshSelectedTemplateVoted(TechoTemplatePreviewVM.TemplateVoteResult voteResult) {
        // Unlike afterTemplateVote, this sets voted and the count straight from the preview's
        // result instead of toggling.
        if (voteResult == null || selectedIndex < 0 || selectedIndex >= templateItems.size()) return;
        UniverseTemplateItemViewModel item = templateItems.get(selectedIndex);
        item.voted.set(voteResult.isVoted());
        item.item.get().setVote_up(voteResult.getCount());
        item.item.notifyChange();
    }

    //当前选中的单个模板收藏
    public void refreshSelectedTemplateFavorited(boolean favorite) {
        if (selectedIndex < 0 || selectedIndex >= templateItems.size()) return;
        UniverseTemplateItemViewModel item = templateItems.get(selectedIndex);
        item.favorite.set(favorite);
    }

    /**
     * Logs an emoji preview under "user_bq" with the item id; the sticker variant below logs under
     * "user_tz".
     */
    public void setEmojiPreviewLogData(int id) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        EventTracker.addLogData("user_bq", "preview", data);
    }

    public void setStickerPreviewLogData(int id) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        EventTracker.addLogData("user_tz", "preview", data);
    }

    /**
     * Logged-out users get the login prompt; otherwise the tab number is posted for the screen to
     * open the matching list.
     */
    public void onCountClick(int tab) {
        if (loginData == null) {
            templatePreview.loginEvent.call();
            return;
        }
        countClickEvent.setValue(tab);
    }

    /**
     * Items no longer in stickerItems are ignored. A type other than emoji or sticker still
     * updates selectedIndex and fires itemClickEvent, but the popup preview is not initialised for
     * it.
     */
    public void onItemClick(UniverseAuthorItem item) {
        int index = stickerItems.indexOf(item);
        if (index == -1) return;
        boolean favorite = item.favorite.get();
        HttpUniverseEntity.ItemEntity itemEntity = item.item.get();
        String type = item.getCurrentType();
        switch (type) {
            case "type_emoji":
                popupPreviewVM.initData(itemEntity, "type_emoji", favorite, false);
                setEmojiPreviewLogData(itemEntity.getId());
                break;
            case "type_sticker":
                popupPreviewVM.initData(itemEntity, "type_sticker", favorite, false);
                setStickerPreviewLogData(itemEntity.getId());
                break;
        }
        selectedIndex = index;
        itemClickEvent.call();
    }

    /**
     * A click on an item no longer in templateItems is ignored.
     */
    public void onTemplateItemClick(UniverseTemplateItemViewModel item) {
        int index = templateItems.indexOf(item);
        if (index == -1) return;
        try {
            Gson gson = new Gson();
            // The universe item is serialised and parsed back as a template entity, so fields
            // carry over only where the JSON names match. If conversion throws, selectedIndex and
            // the preview stay unchanged.
            String json = gson.toJson(item.item.get());
            // Gson->String->实体类.class
            HttpTemplateEntity.ItemEntity template = gson.fromJson(json, HttpTemplateEntity.ItemEntity.class);
            selectedIndex = index;
            templatePreview.update(template);
            // The preview is given the author id saved by getAuthor, alongside the converted
            // template.
            templatePreview.authorId.set(authorId);
            templateClickEvent.setValue(template);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a vote record plus template and universe template copies keyed by the item url. Only
     * after that local transaction succeeds does it send "vote_up" with the item's list index.
     */
    public void voteUpTemplate(HttpUniverseEntity.ItemEntity item, int index) {
        if (item == null) return;
        if (loginData == null) {
            templatePreview.loginEvent.call();
            return;
        }
        // The timestamp is taken in seconds when the call is made, not when Realm finishes
        // opening.
        int millis = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoVote vote = new ITechoVote();
                vote.setId(item.getUrl());
                // Type 1 is the same value favoriteTemplate writes and marks as template.
                vote.setType(1);
                vote.setDate(millis);
                //
                ITemplate template = new ITemplate();
                template.setId(item.getUrl());
                template.setName(item.getName());
                template.setImage(item.getPreview());
                template.setImageW(item.getP_width());
                template.setImageH(item.getP_height());
                template.setTid(item.getId());
                template.setGuka(item.isGuka()); //是否guka
                //
                IUniverseTemplate univeTemplate = new IUniverseTemplate();
                // When the item carries no user, the use id falls back to authorId as text, so the
                // record still links to this author.
                HttpUniverseEntity.ItemUserEntity useUser = item.getUser(); //因是使用人数据（作者的作品）
                univeTemplate.setId(item.getUrl());
                univeTemplate.setName(item.getName());
                univeTemplate.setImage(item.getPreview());
                univeTemplate.setImageW(item.getP_width());
                univeTemplate.setImageH(item.getP_height());
                univeTemplate.setTid(item.getId());
                univeTemplate.setGuka(item.isGuka()); //是否guka
                if (useUser != null) {
                    univeTemplate.setUseId(useUser.getId());
                    univeTemplate.setUseName(useUser.getName());
                    univeTemplate.setHeadImg(useUser.getHead_img());
                    univeTemplate.setHeadWidget(useUser.getHead_widget());
                } else {
                    univeTemplate.setUseId(authorId + "");
                }
                // The server call happens only in the success callback, so a failed local write
                // sends no vote. The error callback ignores the failure.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        realm.insertOrUpdate(vote);
                        realm.insertOrUpdate(template);
                        realm.insertOrUpdate(univeTemplate);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        opTemplate(item.getId(), "vote_up", index);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(@NonNull Throwable error) {

                    }
                });
            }
        });
    }

    /**
     * Removes the local vote record whose id equals the item url, then sends "vote_down" with the
     * list index on success. Like vote up, it requires a login.
     */
    public void voteDownTemplate(HttpUniverseEntity.ItemEntity item, int index) {
        if (item == null) return;
        if (loginData == null) {
            templatePreview.loginEvent.call();
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        String id = item.getUrl();
                        realm.where(ITechoVote.class).equalTo("id", id).findFirst().deleteFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        opTemplate(item.getId(), "vote_down", index);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(@NonNull Throwable error) {

                    }
                });
            }
        });
    }

    //模板vote&favorite操作
    public void opTemplate(int tid, String op) {
        opTemplate(tid, op, -1);
    }

    /**
     * The user id comes from SyncCloudManager's user. This request is not given to
     * doOnSubscribe(this) like the others.
     */
    public void opTemplate(int tid, String op, int index) {
        int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class).opTemplate(uid, tid, op)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.OpEntity> response) {
                        int code = response.getCode();
                        final HttpUniverseEntity.OpEntity detail = response.getData();
                        if (code == 0 && detail != null) {
                            int voteUp = detail.getVote_up();
                            // A non-negative vote_up counts as a vote result and is applied to the
                            // item at index; a negative value or non-zero code changes nothing.
                            if (voteUp >= 0) { //vote success
                                afterTemplateVote(index, voteUp);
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
     * The tracking event fires before the Realm work, so it is recorded even if the local write
     * later fails.
     */
    public void favoriteTemplate(HttpUniverseEntity.ItemEntity item, int index) {
        if (item == null) return;
        if (loginData == null) {
            templatePreview.loginEvent.call();
            return;
        }
        int millis = DateUtils.millsToSeconds(System.currentTimeMillis());
        EventTracker.eventTrig(getApplication(), "wyz", "favoriteTemplate", String.valueOf(item.getId()));
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                ITechoFavorite favorite = new ITechoFavorite();
                favorite.setId(item.getUrl());
                favorite.setType(1); //template
                favorite.setDate(millis);
                //
                ITemplate template = new ITemplate();
                template.setId(item.getUrl());
                template.setName(item.getName());
                template.setImage(item.getPreview());
                template.setImageW(item.getP_width());
                template.setImageH(item.getP_height());
                template.setTid(item.getId());
                template.setGuka(item.isGuka()); //是否guka
                //
                IUniverseTemplate univeTemplate = new IUniverseTemplate();
                HttpUniverseEntity.ItemUserEntity useUser = item.getUser(); //因是使用人数据（作者的作品）
                univeTemplate.setId(item.getUrl());
                univeTemplate.setName(item.getName());
                univeTemplate.setImage(item.getPreview());
                univeTemplate.setImageW(item.getP_width());
                univeTemplate.setImageH(item.getP_height());
                univeTemplate.setTid(item.getId());
                univeTemplate.setGuka(item.isGuka()); //是否guka
                if (useUser != null) {
                    univeTemplate.setUseId(useUser.getId());
                    univeTemplate.setUseName(useUser.getName());
                    univeTemplate.setHeadImg(useUser.getHead_img());
                    univeTemplate.setHeadWidget(useUser.getHead_widget());
                } else {
                    univeTemplate.setUseId(authorId + "");
                }
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        realm.insertOrUpdate(favorite);
                        realm.insertOrUpdate(template);
                        realm.insertOrUpdate(univeTemplate);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The list item shows as favorited as soon as the local write succeeds;
                        // the "collection" server response does not update it.
                        afterTemplateFavorite(index, true);
                        opTemplate(item.getId(), "collection");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(@NonNull Throwable error) {

                    }
                });
            }
        });
    }

    /**
     * Deletes the local favorite whose id equals the item url, clears the flag on the list item,
     * then sends "collection_cancel". Unlike favoriteTemplate, it does not check loginData.
     */
    public void unfavoriteTemplate(HttpUniverseEntity.ItemEntity item, int index) {
        if (item == null) return;
        String id = item.getUrl();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        realm.where(ITechoFavorite.class).equalTo("id", id).findFirst().deleteFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        afterTemplateFavorite(index, false);
                        opTemplate(item.getId(), "collection_cancel");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(@NonNull Throwable error) {

                    }
                });
            }
        });
    }

    //禁止用户
    public void blockUser() {
        // Adds the author's uid string to the block list kept by BlockUserEntity; nothing happens
        // before the author has loaded.
        if (author.get() == null) return;
        BlockUserEntity.build().addBlockUserIds(author.get().getUid());
    }

    /**
     * Returns the author uid as an int, or 0 when the author is not loaded or the uid is not
     * numeric. Example: uid "123" gives 123, and "abc" gives 0 after the stack trace is printed.
     */
    public int getUid() {
        try {
            return Integer.parseInt(author.get().getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    //作者唯一key
    public static class AuthorKey {
        /**
         * Pairs a uid with a guka flag; both fields are set only through the constructors.
         */
        private int uid;
        private boolean guka;

        /**
         * The one-argument form sets guka to false.
         */
        public AuthorKey(int uid) {
            this(uid, false);
        }

        public AuthorKey(int uid, boolean guka) {
            this.uid = uid;
            this.guka = guka;
        }

        public int getUid() {
            return uid;
        }

        public boolean isGuka() {
            return guka;
        }
    }
}
