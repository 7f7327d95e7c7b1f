/*
 * Drives a phone-number login with an SMS verification code and exposes its state as bindable
 * fields and one-shot events. initData styles the agreement text and fetches an SMS token whose
 * fields configure the SMS handler. Sending a code starts a one-second countdown and asks the
 * handler to send; a successful send stores the token and user type. Verifying requires the
 * agreement box, a phone number and a code, posts them to the server, and on success calls login,
 * which saves the user and fires loginSuccessEvent. The loading indicator shown at verification
 * stays up until verification fails or login finishes.
 */
package com.syronor.mood.ui.login;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.json.JSONObject;

import unnamed.AdFactory;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SmsAuthHandler;
import unnamed.SocialUser;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class LoginByCellphoneViewModel extends BaseViewModel {
    /**
     * Starts unchecked; verification is refused until agreeCommand toggles it to true.
     */
    public ObservableField agreeChecked = new ObservableField(false);
    public ObservableField agreeTips = new ObservableField();
    public ObservableField phoneNumber = new ObservableField();
    public ObservableField verifyCode = new ObservableField();
    /**
     * 60 means idle; any lower value means a countdown is running, and a new send is ignored.
     */
    public ObservableField countdown = new ObservableField(60);


    public SingleLiveEvent toastEvent = new SingleLiveEvent();
    public SingleLiveEvent showLoadingEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissLoadingEvent = new SingleLiveEvent();
    public SingleLiveEvent loginSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent loginErrorEvent = new SingleLiveEvent();
    public SingleLiveEvent showAgreeTipsEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissDialogEvent = new SingleLiveEvent();

    /**
     * Both are filled by a successful sendVerifyCode callback; smsToken goes with the verify
     * request and userType with the login request, so both stay null if no send succeeded.
     */
    private String smsToken;
    private String userType;
    private Timer timer;

    public BindingCommand sendCodeCommand = new BindingCommand(() -> {
        if (StringUtils.isTrimEmpty((String) phoneNumber.get())) {
            toastEvent.setValue(getApplication().getString(R.string.login_cellphone_hint));
            return;
        }

        if ((Integer) countdown.get() < 60) {
            return;
        }

        // Example: the first tick runs at once and 60 becomes 59; after sixty ticks, about 59
        // seconds later, it reaches 0 and clearTimer restores 60, which enables sending again. The
        // ticks run on the Timer's background thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown.set((Integer) (countdown.get()) - 1);
                if ((Integer) countdown.get() == 0) {
                    clearTimer();
                }
            }
        }, 0, 1000);

        // The countdown starts before the send result is known; a failed send calls clearTimer to
        // allow a retry.
        sendVerifyCode();
    });

    public BindingCommand verifyCommand = new BindingCommand(() -> {
        // With the box unchecked, this shows the agreement reminder and stops before any input
        // check.
        if (!checkAgree()) {
            return;
        }

        verifySmsCode();
    });

    public BindingCommand agreeCommand = new BindingCommand(() -> {
        agreeChecked.set(!((Boolean) agreeChecked.get()));
    });

    public BindingCommand closeCommand = new BindingCommand(() -> {
        dismissDialogEvent.call();
    });

    public LoginByCellphoneViewModel(@NonNull Application application) {
        super(application);
    }

    private boolean checkAgree() {
        if (!((Boolean) agreeChecked.get())) {
            showAgreeTipsEvent.call();
            return false;
        }

        return true;
    }

    /**
     * Links the agreement and privacy tags inside the agreement text, putting a URL span and a
     * primary-color span over the same range. lastIndexOf picks the last occurrence, so a tag that
     * appears twice is linked only at its final position. A tag that is not found gives -1 and is
     * left plain. Example: in the text "Read Terms" with the tag "Terms", the tag is found at 5
     * and the spans cover 5 to 10; the exclusive flags keep text inserted at either edge out of
     * the span.
     */
    private void formatAgreeTips() {
        String text = getApplication().getString(R.string.login_privacy_agreement);
        SpannableString spannableString = new SpannableString(text);

        String tagTOS = getApplication().getString(R.string.login_agreement_tag);
        String tagPolicy = getApplication().getString(R.string.login_privacy_tag);

        int startIndexTOS = text.lastIndexOf(tagTOS);
        int startIndexPolicy = text.lastIndexOf(tagPolicy);
        if (startIndexTOS >= 0) {
            spannableString.setSpan(new URLSpan("https://www.appvendor.example/about/agreement.html"), startIndexTOS, startIndexTOS + tagTOS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getApplication().getResources().getColor(R.color.colorPrimary)), startIndexTOS, startIndexTOS + tagTOS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (startIndexPolicy >= 0) {
            spannableString.setSpan(new URLSpan("https://www.appvendor.example/about/privacy.html"), startIndexPolicy, startIndexPolicy + tagPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getApplication().getResources().getColor(R.color.colorPrimary)), startIndexPolicy, startIndexPolicy + tagPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        agreeTips.set(spannableString);
    }

    /**
     * Sets countdown back to 60 before cancelling, so it serves both as the normal end of a
     * countdown and as a reset; with no timer running it only resets the value.
     */
    public void clearTimer() {
        countdown.set(60);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Nothing is shown to the user on any outcome: errors and non-zero codes are ignored, and
     * initSmsAuth runs only after every token field has been read.
     */
    public void getSmsToken() {
        // doOnSubscribe(this) hands the new Disposable to this view model, which acts as the
        // Consumer.
        RetrofitClient.getInstance().create(ApiService.class).getUserSmsToken("YOUR_SMS_SCHEME_CODE")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        int code = httpResponse.getCode();
                        Object data = httpResponse.getData();
                        if (code != 0 || data == null) {
                            return;
                        }

                        try {
                            Gson gson = new Gson();
                            // Gson turns the untyped data into a JSON tree so that each field can
                            // be read by name.
                            JsonElement jsonElement = gson.toJsonTree(data);
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            JSONObject result = new JSONObject();
                            // A missing field makes get return null and the chained call throw;
                            // the catch then swallows the error and initSmsAuth is skipped.
                            result.put("StsAccessKeyId", jsonObject.get("StsAccessKeyId").getAsString());
                            result.put("StsToken", jsonObject.get("StsToken").getAsString());
                            result.put("BizToken", jsonObject.get("BizToken").getAsString());
                            // ExpireTime is the only value copied as a number (a double); the
                            // other four are copied as strings.
                            result.put("ExpireTime", jsonObject.get("ExpireTime").getAsDouble());
                            result.put("StsAccessKeySecret", jsonObject.get("StsAccessKeySecret").getAsString());

                            initSmsAuth(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called by the dialog right after it creates this view model, before binding.
     */
    public void initData() {
        formatAgreeTips();
        getSmsToken();
    }

    /**
     * When AdFactory.loginDomesticHandleReflexBuild returns no handler, the token is dropped and
     * nothing else happens.
     */
    public void initSmsAuth(JSONObject result) {
        SmsAuthHandler smsAuth = AdFactory.loginDomesticHandleReflexBuild();
        if (smsAuth != null) {
            smsAuth.initSmsAuth(getApplication(), result);
        }

    }

    /**
     * Reached only after the server accepts the code. It sends the phone number as login_id and
     * the userType saved by the send callback, with an empty header map.
     */
    public void login() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        map.put("login_id", (String) phoneNumber.get());
        map.put("user_type", userType);
        RetrofitClient.getInstance().create(ApiService.class).login(map, header)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        int code = httpResponse.getCode();
                        HttpLoginEntity data = (HttpLoginEntity) httpResponse.getData();
                        // A non-zero code or missing data skips saving and the success event, yet
                        // onComplete still hides the loading dialog.
                        if (code != 0 || data == null) {
                            return;
                        }

                        // The login data and type are written onto the user entity and saved
                        // before loginSuccessEvent fires.
                        UserEntity userEntity = SyncCloudManager.getUser();
                        userEntity.setLoginData(data);
                        userEntity.setLoginType(userType);
                        userEntity.save();

                        loginSuccessEvent.call();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Both events fire on failure because the loading dialog shown during
                        // verification is still open.
                        loginErrorEvent.call();
                        dismissLoadingEvent.call();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingEvent.call();
                    }
                });
    }

    public void sendVerifyCode() {
        // The handler is looked up on each call; when none is returned, no code is sent and the
        // countdown that has already started keeps running.
        SmsAuthHandler smsAuth = AdFactory.loginDomesticHandleReflexBuild();
        if (smsAuth != null) {
            smsAuth.sendVerifyCode((String) phoneNumber.get(), new SmsAuthHandler.Callback() {
                @Override
                public void onSuccess(SocialUser au) {
                    smsToken = au.getToken();
                    userType = au.getType();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail() {
                    // Resets the countdown so the user can request a code again at once.
                    clearTimer();
                    toastEvent.setValue(getApplication().getString(R.string.login_code_fail));
                }
            });
        }
    }

    /**
     * Checks the phone number before the code, so an empty phone number reports only the phone
     * hint.
     */
    public void verifySmsCode() {
        if (StringUtils.isTrimEmpty((String) phoneNumber.get())) {
            toastEvent.setValue(getApplication().getString(R.string.login_cellphone_hint));
            return;
        }

        if (StringUtils.isTrimEmpty((String) verifyCode.get())) {
            toastEvent.setValue(getApplication().getString(R.string.login_code_hint));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("code", (String) verifyCode.get());
        map.put("phone_number", (String) phoneNumber.get());
        // smsToken is null here when no send has succeeded.
        map.put("sms_token", smsToken);
        RetrofitClient.getInstance().create(ApiService.class).verifyUserSmsCode(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog appears when the request is subscribed, and every
                        // path below must dismiss it, either directly or through login.
                        showLoadingEvent.call();
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {

                    @Override
                    public void onError(Throwable throwable) {
                        toastEvent.setValue(getApplication().getString(R.string.login_code_error));
                        dismissLoadingEvent.call();
                    }

                    // Left empty because onNext has already dismissed the loading dialog or handed
                    // it on to login.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Code 0 keeps the loading dialog up and hands over to login; any other
                        // code just hides it without a message.
                        if (httpResponse.getCode() == 0) {
                            login();
                        }else{
                            dismissLoadingEvent.call();
                        }
                    }

                });
    }
}
