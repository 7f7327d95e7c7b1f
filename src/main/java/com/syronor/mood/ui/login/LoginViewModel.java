/*
 * Holds the login dialog's state and logic. Button commands check the agreement box and then fire
 * one-shot events, which the dialog answers by starting a provider sign-in. The resulting
 * SocialUser comes back through login, or first through getPhoneNumber for the phone-token flow.
 * login posts the user's id and type to the server and stores the returned data in the shared user
 * entity. For non-mainland users with no server avatar, it first uploads the provider's avatar
 * through saveHeadImg. Each network subscription is handed to this view model via
 * doOnSubscribe(this), and results travel back only as loading, success and error events.
 */
package com.syronor.mood.ui.login;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SocialUser;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class LoginViewModel extends BaseViewModel {
    /**
     * Read once at construction; it decides which stored login types are allowed to show the
     * last-login hint.
     */
    public ObservableField mainlandObservable = new ObservableField(AppHelper.isMainland());
    /**
     * Starts unchecked; every login command is blocked until toggleAgreeCommand sets it to true.
     */
    public ObservableField agreeChecked = new ObservableField(false);
    /**
     * Filled by formatAgreeTips with a span-styled string for the agreement text view.
     */
    public ObservableField agreeTipsText = new ObservableField();

    /**
     * One-shot events consumed by LoginDialog. Each is fired with call() and carries no payload,
     * except loginTypeTipsEvent, which carries an Integer[] {x, y}.
     */
    public SingleLiveEvent qqLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent wechatLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent googleLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent tiktokLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent facebookLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent myTellLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent cellphoneLoginEvent = new SingleLiveEvent();
    public SingleLiveEvent showLoadingEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissLoadingEvent = new SingleLiveEvent();
    public SingleLiveEvent loginSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent loginErrorEvent = new SingleLiveEvent();
    public SingleLiveEvent agreeRequiredEvent = new SingleLiveEvent();
    public SingleLiveEvent loginTypeTipsEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    /**
     * Assigned in the constructor and invoked from the layout binding.
     */
    public BindingCommand qqLoginCommand;
    public BindingCommand wechatLoginCommand;
    public BindingCommand googleLoginCommand;
    public BindingCommand tiktokLoginCommand;
    public BindingCommand facebookLoginCommand;
    public BindingCommand myTellLoginCommand;
    public BindingCommand cellphoneLoginCommand;
    public BindingCommand toggleAgreeCommand;
    public BindingCommand closeCommand;

    /**
     * Gate for every login command: when the box is unchecked it fires agreeRequiredEvent, so the
     * dialog can point at the checkbox, and returns false.
     */
    private boolean checkAgree() {
        if (!(Boolean) agreeChecked.get()) {
            agreeRequiredEvent.call();
            return false;
        }
        return true;
    }

    /**
     * Finds the agreement and privacy tags inside the full tip text and turns each into a link in
     * the primary color. lastIndexOf picks the final occurrence if a tag appears more than once. A
     * tag missing from the text (index -1) is left plain. Each span runs from the index to the
     * index plus the tag length, so a tag at index 10 with length 4 covers characters 10 to 13.
     */
    private void formatAgreeTips() {
        String tips = getApplication().getString(R.string.login_privacy_agreement);
        SpannableString span = new SpannableString(tips);
        String agreement = getApplication().getString(R.string.login_agreement_tag);
        String privacy = getApplication().getString(R.string.login_privacy_tag);
        int idx0 = tips.lastIndexOf(agreement);
        int idx1 = tips.lastIndexOf(privacy);
        if (idx0 >= 0) {
            span.setSpan(new URLSpan("https://www.company.example/about/agreement.html"), idx0, idx0 + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getApplication().getResources().getColor(R.color.colorPrimary)), idx0, idx0 + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (idx1 >= 0) {
            span.setSpan(new URLSpan("https://www.company.example/about/privacy.html"), idx1, idx1 + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getApplication().getResources().getColor(R.color.colorPrimary)), idx1, idx1 + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        agreeTipsText.set(span);
    }

    /**
     * These four types count as mainland logins; every other type, such as facebook, tiktok or
     * google, is treated as foreign.
     */
    private boolean isMainlandType(String type) {
        return StringUtils.equals(type, "phone1") || StringUtils.equals(type, "phone2") || StringUtils.equals(type, "wx") || StringUtils.equals(type, "qq");
    }

    /**
     * Shows the last-used login hint only when the stored type matches the current region, so a
     * mainland setup never points at a foreign button and vice versa. A blank stored type shows
     * nothing.
     */
    public void getLastLoginType() {
        UserEntity user = SyncCloudManager.getUser();
        String loginType = user.getLoginType();
        if (StringUtils.isTrimEmpty(loginType)) {
            return;
        }
        if (((Boolean) mainlandObservable.get()).booleanValue() && !isMainlandType(loginType)) {
            return;
        }
        if (!((Boolean) mainlandObservable.get()).booleanValue() && isMainlandType(loginType)) {
            return;
        }
        // Width and height are dp offsets for each type; for example, wx gives 260 by 185 before
        // conversion. Any other foreign type matches no case and stays at 0 by 0.
        int width = 0, height = 0;
        switch (user.getLoginType()) {
            case "phone1":
                width = 108;
                height = 290;
                break;
            case "phone2":
                width = 212;
                height = 290;
                break;
            case "wx":
                width = 260;
                height = 185;
                break;
            case "qq":
            case "facebook":
            case "tiktok":
            case "google":
                width = 260;
                height = 125;
                break;
        }
        int x = DensityUtils.dp2px(getApplication(), width);
        int y = DensityUtils.dp2px(getApplication(), height);
        // Uses setValue instead of call because the dialog needs the converted coordinates.
        loginTypeTipsEvent.setValue(new Integer[]{x, y});
    }

    /**
     * Token flow: exchanges the provider token for the user's phone number, stores it as the
     * openid, and then runs login with it. A null user or a blank token returns without firing any
     * event.
     */
    public void getPhoneNumber(SocialUser user) {
        if (user == null) {
            return;
        }
        String token = user.getToken();
        if (StringUtils.isTrimEmpty(token)) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserMobile(token)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse value) {
                        int code = value.getCode();
                        Object data = value.getData();
                        // A non-zero code or missing data counts as a failure, which shows the
                        // error and hides loading.
                        if (code != 0 || data == null) {
                            loginErrorEvent.call();
                            dismissLoadingEvent.call();
                            return;
                        }
                        try {
                            // The data is untyped, so it is converted to a JSON tree with Gson in
                            // order to read phone_number.
                            JsonObject object = new Gson().toJsonTree(data).getAsJsonObject();
                            String phone = object.get("phone_number").getAsString();
                            user.setOpenid(phone);
                            login(user);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginErrorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sets the agreement text right away. It posts the last-login hint 300 ms later on the current
     * thread's looper, so the event fires only after onViewCreated has registered the dialog's
     * observers.
     */
    public void initData() {
        formatAgreeTips();
        new Handler().postDelayed(() -> {
            getLastLoginType();
        }, 300);
    }

    /**
     * Sends the provider openid and type as body fields and the nickname as a form field. The
     * avatar url is sent only for mainland types; for foreign types, the avatar may instead be
     * uploaded as a file afterwards. A null user only hides loading.
     */
    public void login(SocialUser user) {
        if (user == null) {
            dismissLoadingEvent.call();
            return;
        }
        boolean mainland = isMainlandType(user.getType());
        HashMap params = new HashMap();
        HashMap<String, String> bodyParams = new HashMap();
        bodyParams.put("login_id", user.getOpenid());
        bodyParams.put("user_type", user.getType());
        params.put("name", user.getNickname());
        if (mainland) {
            params.put("head_img", user.getFigureurl());
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .login(bodyParams, params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpLoginEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpLoginEntity> value) {
                        int code = value.getCode();
                        HttpLoginEntity data = value.getData();
                        // A server refusal only hides loading and raises no error event, unlike a
                        // transport failure, which reaches onError.
                        if (code != 0 || data == null) {
                            dismissLoadingEvent.call();
                        } else {
                            // The returned login data and type are saved to the shared user entity
                            // before success is announced, so a later getLastLoginType call sees
                            // this type.
                            UserEntity userEntity = SyncCloudManager.getUser();
                            userEntity.setLoginData(data);
                            userEntity.setLoginType(user.getType());
                            userEntity.save();
                            // For a foreign user with no avatar on the server, success is held
                            // back until saveHeadImg finishes.
                            if (!mainland && StringUtils.isTrimEmpty(data.getHeadImg())) {
                                saveHeadImg(data.getUid(), user.getFigureurl());
                            } else {
                                loginSuccessEvent.call();
                                dismissLoadingEvent.call();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginErrorEvent.call();
                        dismissLoadingEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Downloads the avatar as a bitmap and uploads it, together with the uid, as a JPEG multipart
     * part named head_img. Every outcome, including a failed download or a failed upload, ends in
     * loginSuccessEvent, because the login itself has already been saved.
     */
    public void saveHeadImg(int uid, String url) {
        Glide.with(getApplication()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                HashMap params = new HashMap();
                HashMap<String, RequestBody> filePart = new HashMap();
                if (resource == null) {
                    loginSuccessEvent.call();
                    dismissLoadingEvent.call();
                    return;
                }
                params.put("uid", String.valueOf(uid));
                // An empty multipart entry is sent as the filePart map alongside the image part.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                filePart.put("", requestBody);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), BitmapUtils.getBitmapBytes(resource));
                MultipartBody.Part body = MultipartBody.Part.createFormData("head_img", "head_img", fileBody);

                RetrofitClient.getInstance().create(ApiService.class)
                        .modifyUser(params, filePart, body)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(LoginViewModel.this)
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(new DisposableObserver<HttpResponse<HttpLoginEntity>>() {
                            @Override
                            public void onNext(HttpResponse<HttpLoginEntity> value) {
                                int code = value.getCode();
                                HttpLoginEntity data = value.getData();
                                // Only a successful reply that includes a user refreshes the
                                // stored login data; the success event fires either way.
                                if (code != 0 || data == null || data.getUser() == null) {
                                } else {
                                    UserEntity user = SyncCloudManager.getUser();
                                    user.setLoginData(data);
                                    user.save();
                                }
                                loginSuccessEvent.call();
                            }

                            @Override
                            public void onError(Throwable e) {
                                loginSuccessEvent.call();
                                dismissLoadingEvent.call();
                            }

                            @Override
                            public void onComplete() {
                                // On a normal reply, loading is hidden here, after onNext has
                                // announced success.
                                dismissLoadingEvent.call();
                            }
                        });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed avatar download still completes the login, with the provider avatar
                // simply not uploaded.
                loginSuccessEvent.call();
                dismissLoadingEvent.call();
            }
        });
    }

    /**
     * Each login command runs checkAgree first and fires its event only when the box is ticked.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);
        qqLoginCommand = new BindingCommand(() -> {
            if (!checkAgree()) {
                return;
            }
            qqLoginEvent.call();
        });
        wechatLoginCommand = new BindingCommand(() -> {
            if (!checkAgree()) {
                return;
            }
            wechatLoginEvent.call();
        });
        googleLoginCommand = new BindingCommand(() -> {
            if (!checkAgree()) {
                return;
            }
            googleLoginEvent.call();
        });
        tiktokLoginCommand = new BindingCommand(() -> {
            if (!checkAgree()) {
                return;
            }
            tiktokLoginEvent.call();
        });
        facebookLoginCommand = new BindingCommand(() -> {
            if (!checkAgree()) {
                return;
            }
            facebookLoginEvent.call();
        });
        myTellLoginCommand = new BindingCommand(() -> {
            if (!checkAgree()) {
                return;
            }
            myTellLoginEvent.call();
        });
        cellphoneLoginCommand = new BindingCommand(() -> {
            if (!checkAgree()) {
                return;
            }
            cellphoneLoginEvent.call();
        });
        toggleAgreeCommand = new BindingCommand(() -> {
            // Flips the agreement flag; the cast relies on agreeChecked holding a Boolean, which
            // its initial value and this toggle keep true.
            agreeChecked.set(!(Boolean) agreeChecked.get());
        });
        closeCommand = new BindingCommand(() -> {
            closeEvent.call();
        });
    }
}
