/*
 * Loads one group of message types for the logged-in user from Realm into a multi-type list, then
 * marks them read. initNavBar(type) must run before initData because it fills types, which both
 * queries filter on. initData queries the user's messages of those types newest first and wraps
 * each in an item view model tagged "follow", "template" or "quality_Template". It then calls
 * markRead, which flags the same set as read in an async transaction. itemBinding maps each tag to
 * its row layout.
 */
package com.syronor.mood.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.MessageFollowViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.QualityTemplateViewModel;
import unnamed.SyncCloudManager;
import unnamed.MessageTemplateViewModel;

public class MessageListVM extends NavBarViewModel {
    private HttpLoginEntity loginData;
    /**
     * Set by initNavBar to either FOLLOW alone or the vote/favorite/high-quality trio. It stays
     * null for any other type.
     */
    private Integer[] types;

    public ObservableList items = new ObservableArrayList<>();
    /**
     * Picks the row layout from the tag that addItemView set, turned into a string with
     * String.valueOf before comparing. A tag that matches none of the three leaves the binding
     * unset.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        ItemViewModel itemViewModel = (ItemViewModel) item;
        String itemType = String.valueOf(itemViewModel.getItemType());

        if ("template".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_message_template);
        } else if ("follow".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_message_follow);
        } else if ("quality_Template".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_quality_template);
        }
    });

    public SingleLiveEvent templateEvent = new SingleLiveEvent();
    public SingleLiveEvent fansEvent = new SingleLiveEvent();

    public MessageListVM(@NonNull Application application) {
        super(application);
        // Read once at construction, so a login that happens later is not seen by this view model.
        loginData = SyncCloudManager.getLoginData();
    }

    public void initNavBar(int type) {
        switch (type) {
            case HttpMessageEntity.TYPE_FOLLOW:
                //粉丝的消息列表页面
                types = new Integer[]{HttpMessageEntity.TYPE_FOLLOW};
                setTitleText(getApplication().getString(R.string.message_new_fans));
                break;
            // Any of these three types opens the same merged list under one title. For example, a
            // vote message and a favorite message appear on one page.
            case HttpMessageEntity.TYPE_TEMPLATE_VOTE:
            case HttpMessageEntity.TYPE_TEMPLATE_FAVORITE:
            case HttpMessageEntity.TYPE_HIGH_QUALITY_MOOD:
                //投票/收藏/高质量的消息列表
                types = new Integer[]{HttpMessageEntity.TYPE_TEMPLATE_VOTE, HttpMessageEntity.TYPE_TEMPLATE_FAVORITE, HttpMessageEntity.TYPE_HIGH_QUALITY_MOOD};
                setTitleText(getApplication().getString(R.string.message_vote_favorite));
                break;
            default:
                break;
        }
    }

    public void initData() {
        if (loginData == null) {
            return;
        }

        // uid is copied into a final local so the async callback can use it.
        final int uid = loginData.getUid();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {

                RealmResults<IMessage> results = realm.where(IMessage.class)
                        .equalTo("uid", uid)
                        .in("type", types)
                        .sort("time", Sort.DESCENDING)
                        .findAll();

                // Cleared inside the callback so that each call replaces the rows instead of
                // appending to them.
                items.clear();

                for (int i = 0; i < results.size(); i++) {
                    IMessage message = results.get(i);
                    addItemView(message);
                }

                // Called only after the rows are built, so messages are marked read only once they
                // have been placed in the list.
                markRead();
            }
        });
    }

    public void addItemView(IMessage message) {
        if (message == null) {
            return;
        }

        // Message types outside the three handled cases add no row.
        switch (message.getType()) {
            case HttpMessageEntity.TYPE_FOLLOW: {
                //有人关注你
                ItemViewModel itemViewModel = new MessageFollowViewModel(this, message);
                itemViewModel.multiItemType("follow");
                items.add(itemViewModel);
                break;
            }
            case HttpMessageEntity.TYPE_TEMPLATE_VOTE:
            case HttpMessageEntity.TYPE_TEMPLATE_FAVORITE: {
                //你的帖子投票/收藏
                ItemViewModel itemViewModel = new MessageTemplateViewModel(this, message);
                itemViewModel.multiItemType("template");
                items.add(itemViewModel);
                break;
            }
            case HttpMessageEntity.TYPE_HIGH_QUALITY_MOOD: {
                //高质量帖子
                ItemViewModel itemViewModel = new QualityTemplateViewModel(this, message);
                itemViewModel.multiItemType("quality_Template");
                items.add(itemViewModel);
                break;
            }
        }
    }

    /**
     * Uses the same uid and types filter as initData, plus read == false, so only rows that are
     * still unread are written. The success and error callbacks are empty, so a failed write goes
     * unreported.
     */
    public void markRead() {
        if (loginData == null) {
            return;
        }

        final int uid = loginData.getUid();

        //将消息列表中的消息设为已读
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // The lambda parameter named runnable is the transaction's own background Realm.
                // Queries inside must use it rather than the outer realm, which belongs to another
                // thread.
                realm.executeTransactionAsync(runnable -> {
                    RealmResults<IMessage> messages = runnable
                            .where(IMessage.class)
                            .equalTo("uid", uid)
                            .in("type", types)
                            .equalTo("read", false)
                            .findAll();

                    for (IMessage message : messages) {
                        message.setRead(true);
                    }
                }, () -> {
                }, error -> {

                });
            }
        });
    }
}
