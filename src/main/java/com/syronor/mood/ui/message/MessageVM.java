/*
 * Backs the message center screen. topItems always holds three summary rows; bottomItems holds
 * every TYPE_DEFAULT message, newest first, and both are read from Realm. initData rebuilds both
 * lists. getMessage sends the user's last sync marks to the server, saves a successful reply
 * through MessageManager, and calls initData again from its listener. initUser must run before
 * getMessage because getMessage reads user and loginData; initData calls initUser itself. markRead
 * flags one message as read by id in an async transaction.
 */
package com.syronor.mood.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.MessageItemViewModel;
import unnamed.MessageManager;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SyncCloudManager;

public class MessageVM extends NavBarViewModel {
    private UserEntity user;
    /**
     * Null when no one is logged in. In that case the three top rows use freshly built IMessage
     * objects and getMessage does nothing.
     */
    public HttpLoginEntity loginData;

    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(), RecyclerView.HORIZONTAL
            , R.drawable.line_dashed_light_compact);

    public ObservableList topItems = new ObservableArrayList();
    public ItemBinding<MessageItemViewModel> topItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_message);

    public ObservableList bottomItems = new ObservableArrayList();
    public ItemBinding<MessageItemViewModel> bottomItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_message);

    public SingleLiveEvent listEvent = new SingleLiveEvent();
    public SingleLiveEvent webEvent = new SingleLiveEvent();
    public SingleLiveEvent loginEvent = new SingleLiveEvent();

    public MessageVM(@NonNull Application application) {
        super(application);
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.message_center));
    }

    public void initUser() {
        user = SyncCloudManager.getUser();
        loginData = user.getLoginData();
    }

    public void initData() {
        initUser();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // Not filtered by uid, so the default messages appear whether or not anyone is
                // logged in.
                RealmResults<IMessage> results = realm.where(IMessage.class)
                        .equalTo("type", HttpMessageEntity.TYPE_DEFAULT)
                        .sort("time", Sort.DESCENDING)
                        .findAll();

                // Both lists are cleared inside the callback so a refresh from getMessage's
                // listener replaces the rows instead of appending to them.
                topItems.clear();
                bottomItems.clear();
                IMessage voteMessage = null;
                IMessage followMessage = null;
                IMessage tieMessage = null;

                // Without a login, the three summary queries are skipped and all three messages
                // stay null.
                if (loginData != null) {
                    final int uid = loginData.getUid();
                    // Each summary query takes only the newest unread message of its group via
                    // sort plus findFirst. The vote group covers vote, favorite and high-quality
                    // types together.
                    voteMessage = realm.where(IMessage.class)
                            .equalTo("uid", uid)
                            .in("type", new Integer[]{HttpMessageEntity.TYPE_TEMPLATE_VOTE, HttpMessageEntity.TYPE_TEMPLATE_FAVORITE, HttpMessageEntity.TYPE_HIGH_QUALITY_MOOD})
                            .equalTo("read", false)
                            .sort("time", Sort.DESCENDING)
                            .findFirst();

                    followMessage = realm.where(IMessage.class)
                            .equalTo("uid", uid)
                            .equalTo("type", HttpMessageEntity.TYPE_FOLLOW)
                            .equalTo("read", false)
                            .sort("time", Sort.DESCENDING)
                            .findFirst();

                    // Unlike the two queries above, this one has no uid filter.
                    tieMessage = realm.where(IMessage.class)
                            .equalTo("type", HttpMessageEntity.TYPE_TIETIE_NEWS)
                            .equalTo("read", false)
                            .sort("time", Sort.DESCENDING)
                            .findFirst();
                }

                // The top rows are added in a fixed order: vote group, follow, then tietie. When a
                // group has no unread message, a new IMessage built from a number is added
                // instead, so topItems always ends with exactly three rows.
                if (voteMessage == null) {
                    voteMessage = new IMessage(2);
                }
                addTopItemView(voteMessage);

                if (followMessage == null) {
                    followMessage = new IMessage(1);
                }
                addTopItemView(followMessage);

                if (tieMessage == null) {
                    tieMessage = new IMessage(4);
                }
                addTopItemView(tieMessage);

                for (IMessage item : results) {
                    addBottomItemView(item);
                }
            }
        });
    }

    public void addTopItemView(IMessage message) {
        MessageItemViewModel itemViewModel = new MessageItemViewModel(this, message);
        topItems.add(itemViewModel);
    }

    public void addBottomItemView(IMessage message) {
        MessageItemViewModel itemViewModel = new MessageItemViewModel(this, message);
        bottomItems.add(itemViewModel);
    }

    //拉取用户消息
    public void getMessage() {
        // Requires initUser to have run; until it has, loginData is null and no request is sent.
        if (loginData == null) {
            return;
        }

        final int uid = loginData.getUid();
        // The three marks come from the user's message record. Int values become strings with
        // String.valueOf, so uid 42 and ts 0 are sent as "42" and "0". a_ts is already a string
        // and is put as-is, so a null stays null.
        final int ts = user.getMessageRecord().getTime();
        final String a_ts = user.getMessageRecord().getArticleTime();
        final int tt_ts = user.getMessageRecord().getServerTs();

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        params.put("ts", String.valueOf(ts));
        params.put("a_ts", a_ts);
        params.put("tt_ts", String.valueOf(tt_ts));

        RetrofitClient.getInstance().create(ApiService.class)
                .getMessage(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(d -> {

                })
                .subscribe(new DisposableObserver<HttpResponse<HttpMessageEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpMessageEntity> response) {
                        int code = response.getCode();
                        HttpMessageEntity entity = response.getData();

                        // Only code 0 is saved. Other codes, and errors reaching the empty
                        // onError, are dropped without any change to the lists.
                        if (code == 0) {
                            MessageManager syncManager = MessageManager.getInstance();
                            // The listener is registered before saveHttpMessage, so the refresh
                            // callback is already in place when saving reports back; it rebuilds
                            // both lists from Realm.
                            syncManager.setOnMessageListener(() -> {
                                //刷新数据
                                initData();
                            });
                            syncManager.saveHttpMessage(entity);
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
     * Despite its name, the parameter is matched against the "id" field. No match means nothing is
     * written, and the lists are not rebuilt here.
     */
    public void markRead(final String type) {
        //将指定id的消息设为已读
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(runnable -> {
                    // The query uses the transaction's background Realm passed into the lambda,
                    // not the outer realm.
                    IMessage message = runnable.where(IMessage.class).equalTo("id", type).findFirst();
                    if (message != null) {
                        message.setRead(true);
                    }
                }, () -> {

                }, error -> {

                });
            }
        });
    }
}
