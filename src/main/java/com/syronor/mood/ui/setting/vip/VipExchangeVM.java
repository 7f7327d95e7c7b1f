/*
 * Holds the redemption form state and sends the redemption request. exchange() sends the entered
 * code with the logged-in uid. The response either writes the new membership fields into the
 * cached user and fires exchangeSuccessEvent, or sets the two error flags the layout reads.
 * closeCommand only fires closeEvent. initData must be called first to load the user and its login
 * data.
 */
package com.syronor.mood.ui.setting.vip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.StringUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SyncCloudManager;

public class VipExchangeVM extends BaseViewModel {
    /**
     * Two-way bound input text; it is read as a String.
     */
    public ObservableField exchangeCode = new ObservableField();
    /**
     * True only for response code 30504, which lets the layout tell an invalid code apart from
     * other failures. isErrorVisible is set true on every failure path.
     */
    public ObservableField isInputInvalid = new ObservableField(false);
    public ObservableField isErrorVisible = new ObservableField(false);
    public SingleLiveEvent exchangeSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();

    /**
     * Both fields are filled by initData; exchange() checks loginData for null but uses user
     * without a check.
     */
    private UserEntity user;
    private HttpLoginEntity loginData;

    public VipExchangeVM(@NonNull Application application) {
        super(application);
    }

    public BindingCommand exchangeCommand = new BindingCommand(() -> {
        exchange();
    });
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    public void exchange(){
        // A missing login, or a code that is empty or only whitespace such as "   ", sends
        // nothing. A non-blank code is sent as entered, untrimmed.
        if (loginData == null || StringUtils.isTrimEmpty((String) exchangeCode.get())){
            return;
        }
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .redeemVip(loginData.getUid(),(String)exchangeCode.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The raw observer receives Object; this casts it and forwards it to the
                        // typed overload below.
                        onNext((HttpResponse) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or mapped exception is shown as a generic error, never as an
                        // invalid code.
                        isErrorVisible.set(true);
                        isInputInvalid.set(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onNext(HttpResponse<HttpLoginEntity.User> httpResponse) {
                        int code = httpResponse.getCode();
                        HttpLoginEntity.User vipData = httpResponse.getData();
                        // Success needs both code 0 and a payload. A code-0 response with null
                        // data falls through to the generic-error branch.
                        if (code == 0 && vipData != null) {
                            // The new status and expiry go into the login data taken from user in
                            // initData, so user.save() persists them.
                            loginData.getUser().setVip(vipData.getVip());
                            loginData.getUser().setVip_expire(vipData.getVip_expire());
                            user.save();
                            exchangeSuccessEvent.call();
                        }else if (code == 30504){//invalid code
                            isErrorVisible.set(true);
                            isInputInvalid.set(true);
                        }else{
                            isErrorVisible.set(true);
                            isInputInvalid.set(false);
                        }
                    }
                });
    }

    /**
     * Must run before exchange(); it replaces any previously loaded user with the current one from
     * SyncCloudManager.
     */
    public void initData(){
        user = SyncCloudManager.getUser();
        loginData = user.getLoginData();
    }
}
