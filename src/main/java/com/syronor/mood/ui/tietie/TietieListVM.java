/*
 * Backs a two-tab list of shares: tab 0 holds the user's own shares and tab 1 holds friends'
 * shares, and each tab has its own rows, page counter, end flag and events. View commands call
 * refreshData or loadMoreData, which branch on the selected tab, reset or advance that tab's page,
 * and then call initMyData or initFriendData with a loadMore flag. A successful response is turned
 * into rows by initMyList or initFriendList, and a done event then tells the view whether the step
 * worked. onMoreClick stores a row position that removeSelectedItem uses later.
 */
package com.syronor.mood.ui.tietie;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.Tab2ViewModel;
import com.syronor.mood.widget.SocialWidgetService;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.FriendItemViewModel;
import unnamed.MyItemViewModel;
import unnamed.DensityUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SyncCloudManager;

public class TietieListVM extends NavBarViewModel {
    /**
     * Read once at construction. Its login uid goes into every request, and its message record is
     * updated as friend shares and server timestamps arrive.
     */
    private UserEntity user = SyncCloudManager.getUser();
    /**
     * Position of the row whose more menu was last opened. onMoreClick sets it, and
     * removeSelectedItem applies it to whichever tab is selected at that time.
     */
    private int selectedPosition = 0;
    /**
     * Pages start at 1. refreshData resets the page to 1 and loadMoreData increments it before the
     * request; onError steps it back so a failed page is asked for again.
     */
    private int myPage = 1;
    private int friendPage = 1;
    /**
     * Set when a page comes back with no shares. While it is true, loadMoreData requests no
     * further page for that tab.
     */
    private boolean myListEnded = false;
    private boolean friendListEnded = false;
    /**
     * Shared by both tabs: set true when either request subscribes, and set false on completion or
     * error.
     */
    public ObservableField loading = new ObservableField(true);
    // 列表顶部留出状态栏和导航栏的高度
    public int topMargin = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());
    public TietieListMoreVM moreVM;

    /**
     * Own-share rows as MyItemViewModel, shown through myItemBinding. The list is cleared on
     * refresh and grows one page at a time.
     */
    public ObservableList myItems = new ObservableArrayList<>();
    public ItemBinding myItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_tietie_list_my);
    public ObservableList friendItems = new ObservableArrayList<>();
    public ItemBinding friendItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_tietie_list_friend);
    public SingleLiveEvent scrollToTopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent emptyStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent showMoreMenuEvent = new SingleLiveEvent<>();
    /**
     * Done events carry true after a successful page and false after an error. The Refresh events
     * fire when a refresh starts, when load-more finds the list ended, and when a page comes back
     * empty.
     */
    public SingleLiveEvent myRefreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent myLoadMoreDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent myRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent friendRefreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent friendLoadMoreDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent friendRefreshEvent = new SingleLiveEvent<>();

    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshData();
    });

    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        loadMoreData();
    });

    /**
     * Tab 0 is own shares and tab 1 is friends' shares. Every tab-dependent method reads
     * selectedIndex, which must hold an Integer.
     */
    public Tab2ViewModel tabViewModel = new Tab2ViewModel(getApplication());

    public BindingCommand scrollToTopCommand = new BindingCommand(() -> {
        scrollToTopEvent.call();
    });

    /**
     * Only the more-menu view model is built here. The tab view model and topMargin come from
     * field initializers, which run after the superclass constructor.
     */
    public TietieListVM(@NonNull Application application) {
        super(application);
        moreVM = new TietieListMoreVM(application);
    }

    /**
     * Opens Realm asynchronously and, in an async transaction, marks as read only the newest
     * unread message of the tietie-news type. Older unread messages of that type are left
     * unchanged.
     */
    private void clearTietieMessage() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        IMessage iMessage = realm.where(IMessage.class).equalTo("type", Integer.valueOf(HttpMessageEntity.TYPE_TIETIE_NEWS)).equalTo("read", false).sort("time", Sort.DESCENDING).findFirst();
                        if (iMessage != null) {
                            iMessage.setRead(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Each call appends one row at the end of friendItems, so rows keep the order in which they
     * are added.
     */
    public void addFriendItemView(HttpSocialEntity.ShareInfo shareInfo, HttpSocialEntity.User shareUser, String baseUrl) {
        FriendItemViewModel itemViewModel = new FriendItemViewModel(this, shareInfo, shareUser, baseUrl);
        friendItems.add(itemViewModel);
    }

    public void addMyItemView(HttpSocialEntity.ShareInfo shareInfo, List<HttpSocialEntity.User> toUsers, String baseUrl) {
        MyItemViewModel itemViewModel = new MyItemViewModel(this, shareInfo, toUsers, baseUrl);
        myItems.add(itemViewModel);
    }

    /**
     * Starts the fetch for the selected tab. For tab 1 it also marks the newest tietie-news
     * message read and calls SocialWidgetService.markRead; any other index does nothing.
     */
    public void initData() {
        int selectedTab = (Integer) tabViewModel.selectedIndex.get();
        switch (selectedTab) {
            case 0:
                initMyData();
                break;
            case 1:
                clearTietieMessage();
                initFriendData();
                SocialWidgetService.markRead(getApplication());
                break;
            default:
        }
    }

    /**
     * Used by initData and refreshData. It sends no request while friendItems already has rows.
     */
    public void initFriendData() {
        initFriendData(false);
    }

    /**
     * First builds a uid-to-user map, then appends one row per non-null share in response order,
     * looking up the sharer by uid; an unknown uid gives a null sharer. Inside the first loop the
     * loop variable shadows the user field, while the second loop updates the field.
     */
    public void initFriendList(HttpSocialEntity.FriendShare data) {
        if (data == null) {
            return;
        }

        String baseUrl = data.getBaseUrl();
        List<HttpSocialEntity.FriendShareInfo> shareInfo = data.getShare();
        List<HttpSocialEntity.User> users = data.getUsers();
        Map<Integer, HttpSocialEntity.User> userMap = new HashMap<>();

        if (users != null) {
            for (HttpSocialEntity.User user : users) {
                if (user == null) {
                    continue;
                }
                userMap.put(user.getId(), user);
            }
        }

        if (shareInfo != null) {
            for (HttpSocialEntity.FriendShareInfo info : shareInfo) {
                if (info == null) {
                    continue;
                }
                int time = info.getTs();
                HttpSocialEntity.User shareUser = userMap.get(info.getUid());
                addFriendItemView(info.getData(), shareUser, baseUrl);
                // Keeps the highest share timestamp seen and saves only when it grows. For
                // example, with 100 stored and shares at 120 then 110, it saves once and leaves
                // 120. TietieVM compares new shares against this value.
                if (time > user.getMessageRecord().getTietieTime()) {
                    user.getMessageRecord().setTietieTime(time);
                    user.save();
                }
            }
        }
    }

    public void initMyData() {
        initMyData(false);
    }

    /**
     * Works like initFriendList, but maps each share's share_to entries to users by tuid, in
     * order. A tuid missing from the users list adds null to the recipient list instead of being
     * skipped.
     */
    public void initMyList(HttpSocialEntity.MyShare data) {
        if (data == null) {
            return;
        }

        String baseUrl = data.getBaseUrl();
        List<HttpSocialEntity.ShareInfo> shareInfo = data.getShare();
        List<HttpSocialEntity.User> users = data.getUsers();
        Map<Integer, HttpSocialEntity.User> userMap = new HashMap<>();

        if (users != null) {
            for (HttpSocialEntity.User user : users) {
                if (user == null) {
                    continue;
                }
                userMap.put(user.getId(), user);
            }
        }

        if (shareInfo != null) {
            for (HttpSocialEntity.ShareInfo info : shareInfo) {
                if (info == null) {
                    continue;
                }
                List<HttpSocialEntity.User> shareUsers = new ArrayList<>();
                List<HttpSocialEntity.ShareTo> shareToList = info.getShare_to();
                if (shareToList != null) {
                    for (HttpSocialEntity.ShareTo shareTo : shareToList) {
                        if (shareTo == null) {
                            continue;
                        }
                        shareUsers.add(userMap.get(shareTo.getTuid()));
                    }
                }
                addMyItemView(info, shareUsers, baseUrl);
            }
        }
    }

    /**
     * Runs only while the tab list is empty, so later calls keep the current tabs and selection.
     * Labels are added in index order, and the first tab selected is 1 when isFriendShared is
     * true, otherwise 0.
     */
    public void initNavBar(boolean isFriendShared) {
        if (tabViewModel.tabItems.size() > 0) {
            return;
        }

        List<String> strings = new ArrayList<>();
        strings.add(getApplication().getString(R.string.tietie_my_share));
        strings.add(getApplication().getString(R.string.tietie_friend_share));
        tabViewModel.initTab(strings);

        tabViewModel.onTabSelect(isFriendShared ? 1 : 0, true);
    }

    /**
     * If the selected tab's list has ended, it only fires that tab's refresh event. Otherwise it
     * advances the page before the request: from page 1 the request asks for page 2, and a failure
     * sets the page back to 1.
     */
    public void loadMoreData() {
        int selectedTab = (Integer) tabViewModel.selectedIndex.get();
        switch (selectedTab) {
            case 0:
                if (myListEnded) {
                    myRefreshEvent.call();
                } else {
                    myPage++;
                    initMyData(true);
                }
                break;
            case 1:
                if (friendListEnded) {
                    friendRefreshEvent.call();
                } else {
                    friendPage++;
                    initFriendData(true);
                }
                break;
            default:
        }
    }

    /**
     * Stores the row position and fills moreVM before asking the view to show the menu, so
     * removeSelectedItem can later remove that row.
     */
    public void onMoreClick(String baseUrl, HttpSocialEntity.ShareInfo shareInfo, int position) {
        selectedPosition = position;
        moreVM.init(baseUrl, shareInfo);
        showMoreMenuEvent.call();
    }

    /**
     * Logs the tab choice, then reloads only when the chosen tab has no rows yet. Switching back
     * to a tab that is already loaded keeps its rows.
     */
    public void onTabSelect() {
        int selectedTab = (Integer) tabViewModel.selectedIndex.get();
        switch (selectedTab) {
            case 0:
                EventTracker.eventTrig(getApplication(), "tietie", "tab", "我的分享");
                if (myItems.size() > 0) {
                    return;
                }
                break;
            case 1:
                EventTracker.eventTrig(getApplication(), "tietie", "tab", "好友的分享");
                if (friendItems.size() > 0) {
                    return;
                }
                break;
            default:
        }
        refreshData();
    }

    /**
     * Fires the refresh event, resets the page to 1, clears the end flag and empties the list
     * before fetching. Emptying the list is what lets the fetch get past its non-empty guard.
     */
    public void refreshData() {
        int selectedTab = (Integer) tabViewModel.selectedIndex.get();
        switch (selectedTab) {
            case 0:
                myRefreshEvent.call();
                myPage = 1;
                myListEnded = false;
                myItems.clear();
                initMyData();
                break;
            case 1:
                friendRefreshEvent.call();
                friendPage = 1;
                friendListEnded = false;
                friendItems.clear();
                initFriendData();
                break;
            default:
        }
    }

    /**
     * Removes the row at the position stored by onMoreClick from the currently selected tab's
     * list. An out-of-range position is ignored.
     */
    public void removeSelectedItem() {
        int selectedTab = (Integer) tabViewModel.selectedIndex.get();
        switch (selectedTab) {
            case 0:
                if (selectedPosition >= 0 && selectedPosition < myItems.size()) {
                    myItems.remove(selectedPosition);
                }
                break;
            case 1:
                if (selectedPosition >= 0 && selectedPosition < friendItems.size()) {
                    friendItems.remove(selectedPosition);
                }
                break;
            default:
        }
    }

    /**
     * With loadMore false, the request is skipped while rows exist, so only an empty or
     * just-cleared list leads to a page-1 load.
     */
    public void initFriendData(boolean loadMore) {
        if (!loadMore && friendItems.size() > 0) {
            return; // 已有数据时不刷新
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("uid", String.valueOf(user.getLoginUid()));
        queryMap.put("page", String.valueOf(friendPage));
        // doOnSubscribe(this) hands the subscription to this view model, and the second
        // doOnSubscribe turns the loading flag on.
        RetrofitClient.getInstance().create(ApiService.class).getFriendShared(queryMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    loading.set(true);
                }).subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.FriendShare>>() {
            @Override
            public void onNext(HttpResponse<HttpSocialEntity.FriendShare> response) {
                int code = response.getCode();
                HttpSocialEntity.FriendShare data = response.getData();
                // A nonzero code or missing data fires no done event, but the loading flag still
                // turns off in onComplete.
                if (code == 0 && data != null) {
                    initFriendList(data);
                    // An empty page marks the end, which stops further paging until the next
                    // refresh.
                    friendListEnded = data.getShare() == null || data.getShare().size() == 0;
                    if (friendListEnded) {
                        friendRefreshEvent.call();
                    }

                    // The stored server timestamp only moves forward and is saved only when a
                    // newer one arrives.
                    int serverTime = data.getServer_ts();
                    if (serverTime > user.getMessageRecord().getServerTs()) {
                        user.getMessageRecord().setServerTs(serverTime);
                        user.save();
                    }

                    if (loadMore) {
                        friendLoadMoreDoneEvent.setValue(true);
                    } else {
                        friendRefreshDoneEvent.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                loading.set(false);
                if (loadMore) {
                    // Undoes the increment made in loadMoreData, so the next load-more asks for
                    // the same page.
                    friendPage--;
                    friendLoadMoreDoneEvent.setValue(false);
                } else {
                    friendRefreshDoneEvent.setValue(false);
                }
            }

            @Override
            public void onComplete() {
                loading.set(false);
            }
        });
    }

    /**
     * Same flow as initFriendData but for own shares, without the server timestamp update.
     */
    public void initMyData(boolean loadMore) {
        if (!loadMore && myItems.size() > 0) {
            return;
        }

        // myShare
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("uid", String.valueOf(user.getLoginUid()));
        queryMap.put("page", String.valueOf(myPage));
        RetrofitClient.getInstance().create(ApiService.class).getMyShared(queryMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    loading.set(true);
                }).subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.MyShare>>() {
            @Override
            public void onNext(HttpResponse<HttpSocialEntity.MyShare> response) {
                int code = response.getCode();
                HttpSocialEntity.MyShare data = response.getData();
                if (code == 0 && data != null) {
                    initMyList(data);
                    myListEnded = data.getShare() == null || data.getShare().size() == 0;
                    if (myListEnded) {
                        myRefreshEvent.call();
                    }

                    if (loadMore) {
                        myLoadMoreDoneEvent.setValue(true);
                    } else {
                        myRefreshDoneEvent.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                loading.set(false);
                if (loadMore) {
                    myPage--;
                    myLoadMoreDoneEvent.setValue(false);
                } else {
                    myRefreshDoneEvent.setValue(false);
                }
            }

            @Override
            public void onComplete() {
                loading.set(false);
            }
        });
    }
}
