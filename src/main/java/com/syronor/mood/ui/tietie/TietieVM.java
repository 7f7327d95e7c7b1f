/*
 * Drives the tietie home screen, turning its commands into one-shot events for the view. The
 * create, favorite group, guka and hide-message commands first fire needLoginEvent when no login
 * data is held. getMessage requests page 1 of friends' shares and sets hasNewMessage when the
 * newest share is later than the stored tietie time that TietieListVM advances. It also refreshes
 * the social widget when that happens. Login data is captured at construction and changes only
 * through refreshLoginData.
 */
package com.syronor.mood.ui.tietie;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.PopupMenuViewModel;
import com.syronor.mood.ui.techo.TechoGukaCanvasPopupVM;
import com.syronor.mood.widget.SocialWidgetProvider;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SyncCloudManager;

public class TietieVM extends NavBarViewModel {

    private UserEntity user = SyncCloudManager.getUser();
    /**
     * Null means not logged in. Every gated command and getMessage check this captured value, not
     * the current user.
     */
    private HttpLoginEntity loginData = user.getLoginData();
    /**
     * Set only after a successful response, so a failed check is retried on the next getMessage
     * call.
     */
    private boolean messageFetched = false;

    public ObservableField hasNewMessage = new ObservableField(false);
    public ObservableField hasWidget = new ObservableField<>(false);
    public ObservableField homeTheme = new ObservableField<>();
    public SingleLiveEvent needLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent createEvent = new SingleLiveEvent();
    public SingleLiveEvent favoriteGroupEvent = new SingleLiveEvent();
    public SingleLiveEvent menuEvent = new SingleLiveEvent();
    public SingleLiveEvent gukaEvent = new SingleLiveEvent();
    public SingleLiveEvent hideMessageEvent = new SingleLiveEvent();
    public PopupMenuViewModel popupMenuVM = new PopupMenuViewModel(getApplication());
    public TechoGukaCanvasPopupVM gukaPopupVM = new TechoGukaCanvasPopupVM(getApplication());

    public BindingCommand menuCommand = new BindingCommand(() -> {
        menuEvent.call();
    });

    public BindingCommand createCommand = new BindingCommand(() -> {
        if (loginData == null) {
            needLoginEvent.call();
        } else {
            createEvent.call();
            EventTracker.eventTrig(getApplication(), "tietieCreate", "click", "新建");
        }
    });

    public BindingCommand favoriteGroupCommand = new BindingCommand(() -> {
        if (loginData == null) {
            needLoginEvent.call();
        } else {
            favoriteGroupEvent.call();
        }
    });

    public BindingCommand gukaCommand = new BindingCommand(() -> {
        if (loginData == null) {
            needLoginEvent.call();
        } else {
            gukaEvent.call();
        }
    });

    public BindingCommand hideMessageCommand = new BindingCommand(() -> {
        if (loginData == null) {
            needLoginEvent.call();
        } else {
            // Clears the flag without changing the stored tietie time. After a successful fetch,
            // getMessage will not set the flag again, because messageFetched stays true.
            hasNewMessage.set(false);
            hideMessageEvent.call();
        }
    });

    public TietieVM(@NonNull Application application) {
        super(application);
        homeTheme.set(SyncCloudManager.getUser().getHomeTheme());
        initPopupMenu();
    }

    public void getMessage() {
        // Sends no request once a fetch has succeeded, when not logged in, or while the flag is
        // already set.
        if (messageFetched) {
            return;
        }

        if (loginData == null) {
            return;
        }

        if ((Boolean) hasNewMessage.get()) {
            return;
        }

        int uid = loginData.getUid();
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("uid", String.valueOf(uid));
        queryMap.put("page", "1");
        RetrofitClient.getInstance().create(ApiService.class).getFriendShared(queryMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.FriendShare>>() {
            @Override
            public void onNext(HttpResponse<HttpSocialEntity.FriendShare> response) {
                int code = response.getCode();
                HttpSocialEntity.FriendShare data = response.getData();
                if (code == 0 && data != null) {
                    List<HttpSocialEntity.FriendShareInfo> shareList = data.getShare();
                    messageFetched = true;
                    // Compares only the first share's timestamp with the stored tietie time. For
                    // example, a first share at 120 against a stored 100 sets the flag, but once
                    // TietieListVM stores 120 the same data would not. An empty or null list
                    // clears the flag.
                    hasNewMessage.set(shareList != null && shareList.size() > 0 && shareList.get(0).getTs() > user.getMessageRecord().getTietieTime());
                    if ((Boolean) hasNewMessage.get()) {
                        SocialWidgetProvider.refresh(getApplication());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void initNavBar() {

    }

    public void initData() {
        getMessage();
        hasWidget.set(SocialWidgetProvider.hasWidget(getApplication()));
    }

    public void initPopupMenu() {
        // The menu receives its entries in this order: favorite group, techo create, then guka
        // create.
        List<Integer> strings = new ArrayList<>();
        strings.add(R.string.favorite_group_go);
        strings.add(R.string.techo_create);
        strings.add(R.string.techo_guka_create);
        popupMenuVM.initMenu(strings);
    }

    /**
     * Re-reads the user and login data. The commands check the captured loginData, so a new login
     * is only seen after this runs.
     */
    public void refreshLoginData() {
        user = SyncCloudManager.getUser();
        loginData = user.getLoginData();
    }
}
