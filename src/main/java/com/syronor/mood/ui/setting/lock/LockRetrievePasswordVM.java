/*
 * Holds the form state and send logic for password retrieval. initData loads the signed-in user
 * and keeps their stored email in confirmEmail. emailCommand validates the address typed into
 * email and then calls sendEmail, which posts the user's encoded password and that address to the
 * forgotPassword endpoint. Progress and results leave only through the SingleLiveEvent fields,
 * which LockRetrievePasswordDialog observes.
 */
package com.syronor.mood.ui.setting.lock;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EncryptUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TextHelper;

public class LockRetrievePasswordVM extends BaseViewModel {

    /**
     * email is what the user types; confirmEmail holds the stored email from initData and is
     * compared against it.
     */
    public ObservableField email = new ObservableField();
    public ObservableField confirmEmail = new ObservableField();
    public BindingCommand emailCommand;
    public BindingCommand closeCommand;
    public SingleLiveEvent sendingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent sendDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent sendSuccessEvent = new SingleLiveEvent<>();
    private UserEntity user;

    public LockRetrievePasswordVM(@NonNull Application application) {
        super(application);
        emailCommand = new BindingCommand(() -> {
            if (!TextHelper.isEmail((String) email.get())) {
                toastEvent.setValue(getApplication().getString(R.string.setting_lock_email_error));
                return;
            }
            if (!StringUtils.isTrimEmpty((String) confirmEmail.get())
                    && !StringUtils.equals((CharSequence) email.get(), (CharSequence) confirmEmail.get())) {
                toastEvent.setValue(getApplication().getString(R.string.setting_lock_email_fail));
                return;
            }
            sendEmail();
        });
        closeCommand = new BindingCommand(() -> {
            // Closing reuses the success event, since the dialog dismisses itself on it.
            sendSuccessEvent.call();
        });
    }

    public void initData() {
        // The user is loaded once here, and sendEmail reads the password from this field, so
        // initData must run first.
        user = SyncCloudManager.getUser();
        confirmEmail.set(user.getEmail());
    }

    @SuppressLint("CheckResult")
    public void sendEmail() {
        try {
            // Any exception from encoding or from building the request is caught below and only
            // printed, so no event fires.
            String passwd = EncryptUtils.encode("ENCODE_KEY_PLACEHOLDER", user.getPasswd());
            // Requests go through the shared scheduler and exception transformers, and the view
            // model itself is passed to doOnSubscribe along with the subscription.
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .forgotPassword(passwd, (String) email.get())
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(LockRetrievePasswordVM.this)
                    .doOnSubscribe(disposable -> {
                        // Fires on subscription, so the loading dialog opens before the request
                        // runs.
                        sendingEvent.call();
                    })
                    .subscribe(new DisposableObserver<HttpResponse>() {
                        @Override
                        public void onNext(HttpResponse response) {
                            // Code 0 is the only success; any other code shows the failure message
                            // and leaves the dialog open.
                            if (response.getCode() == 0) {
                                toastEvent.setValue(getApplication().getString(R.string.setting_lock_email_success));
                                sendSuccessEvent.call();
                            } else {
                                toastEvent.setValue(getApplication().getString(R.string.send_fail));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Error and completion both fire sendDoneEvent, so the loading dialog
                            // is dismissed either way.
                            sendDoneEvent.call();
                            toastEvent.setValue(getApplication().getString(R.string.send_fail));
                        }

                        @Override
                        public void onComplete() {
                            sendDoneEvent.call();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
