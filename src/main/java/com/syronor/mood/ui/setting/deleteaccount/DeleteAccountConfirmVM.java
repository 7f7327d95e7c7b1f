/*
 * Sends the account-deletion request and reports its progress through single-fire events that
 * DeleteAccountConfirmFragment observes. deleteAccount reads the stored login and signs the user
 * id. It sends the uid, the signature and the current time in seconds. On a zero response code it
 * clears the saved login through logout before raising deleteSuccessEvent. The two BindingCommands
 * only turn layout actions into navigateMainEvent and showTipsEvent.
 */
package com.syronor.mood.ui.setting.deleteaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.R$string;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringEncoder;
import unnamed.SyncCloudManager;

public class DeleteAccountConfirmVM extends NavBarViewModel {

    public BindingCommand navigateMainCommand;

    public BindingCommand showTipsCommand;

    public SingleLiveEvent showLoadingEvent = new SingleLiveEvent();

    public SingleLiveEvent dismissLoadingEvent = new SingleLiveEvent();

    public SingleLiveEvent deleteSuccessEvent = new SingleLiveEvent();

    public SingleLiveEvent deleteFailEvent = new SingleLiveEvent();

    public SingleLiveEvent navigateMainEvent = new SingleLiveEvent();

    public SingleLiveEvent showTipsEvent = new SingleLiveEvent();

    public DeleteAccountConfirmVM(@NonNull Application application) {
        super(application);
        navigateMainCommand = new BindingCommand(() -> navigateMainEvent.call());
        showTipsCommand = new BindingCommand(() -> showTipsEvent.call());
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R$string.delete_account));
    }

    public void initData() {

    }

    /**
     * Returns early when no login is stored, so in that case no loading, success or failure dialog
     * appears.
     */
    public void deleteAccount() {
        HttpLoginEntity loginEntity = SyncCloudManager.getLoginData();
        if (loginEntity == null) {
            return;
        }
        int uid = loginEntity.getUid();
        // Request signature built from the user id and a fixed salt
        String sign = StringEncoder.encode(uid + "_SIGN_SALT_PLACEHOLDER");
        // The time is sent in seconds, converted from milliseconds by DateUtils.
        int time = DateUtils.millsToSeconds(System.currentTimeMillis());
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        // The loading event fires on subscription, so it is raised for every attempt; the view
        // model itself is also passed as a doOnSubscribe consumer.
        apiService.deleteUser(uid, sign, time)
                .compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(disposable -> showLoadingEvent.call())
                .subscribe(new DisposableObserver<HttpResponse>() {

                    @Override
                    public void onNext(HttpResponse response) {
                        // A response code other than 0 counts as failure even though the call
                        // returned; the loading dialog is still closed by onComplete, which
                        // follows onNext.
                        if (response.getCode() == 0) {
                            // Login data is cleared and saved before the success event, so the
                            // stored user no longer carries a login when the fragment navigates
                            // away.
                            logout();
                            deleteSuccessEvent.call();
                        } else {
                            deleteFailEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the loading dialog must
                        // also be dismissed here.
                        dismissLoadingEvent.call();
                        deleteFailEvent.call();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingEvent.call();
                    }
                });
    }

    public void logout() {
        // Keeps the user record and only sets its login data to null, then saves it.
        UserEntity userEntity = SyncCloudManager.getUser();
        userEntity.setLoginData(null);
        userEntity.save();
    }
}
