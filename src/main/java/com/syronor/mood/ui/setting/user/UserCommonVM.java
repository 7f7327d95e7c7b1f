/*
 * Base view model for the user settings screens. It holds the cached login data and an observable
 * user, and it owns the avatar-widget list and preview view models. getUserInfo refreshes the
 * profile and checks the account status. save sends a multipart profile update; on success it
 * stores the returned login data in the synced user record, reloads userInfo and refreshes the
 * widget list's in-use marks, then fires a success or review event. Both network methods need
 * loginData from initLoginData and return silently without it; results reach the UI only through
 * the SingleLiveEvent fields.
 */
package com.syronor.mood.ui.setting.user;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.user.AvatarWidgetListVM;
import com.syronor.mood.ui.base.model.user.AvatarWidgetPreviewVM;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BitmapUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class UserCommonVM extends NavBarViewModel {

    /**
     * Updated only when the stored login data carries a user, so it may keep an older value after
     * logout.
     */
    public ObservableField<HttpLoginEntity.User> userInfo = new ObservableField<>();
    /**
     * Null until initLoginData finds stored login data; getUserInfo and save send nothing while it
     * is null.
     */
    protected HttpLoginEntity loginData;

    // 异常账号事件
    public SingleLiveEvent accountAbnormalEvent = new SingleLiveEvent();
    // 封号事件
    public SingleLiveEvent accountBlockedEvent = new SingleLiveEvent();
    // 保存成功事件
    public SingleLiveEvent saveSuccessEvent = new SingleLiveEvent();
    // 保存待审核事件
    public SingleLiveEvent saveReviewEvent = new SingleLiveEvent();
    // 保存失败事件
    public SingleLiveEvent saveErrorEvent = new SingleLiveEvent();
    public SingleLiveEvent toastEvent = new SingleLiveEvent();
    public SingleLiveEvent dialogEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent reloadEvent = new SingleLiveEvent();
    public SingleLiveEvent reloadRequestEvent = new SingleLiveEvent();

    // widget列表视图模型
    public AvatarWidgetListVM widgetListVM = new AvatarWidgetListVM(getApplication());
    // widget预览视图模型
    public AvatarWidgetPreviewVM widgetPreviewVM = new AvatarWidgetPreviewVM(getApplication());

    public UserCommonVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Empty hooks that subclasses such as AvatarWidgetVM override.
     */
    public void initNavBar() {
    }

    public void initData() {
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        if (loginData == null) {
            return;
        }
        // The request sends the uid plus two empty string arguments.
        RetrofitClient.getInstance().create(ApiService.class).getUserInfo(loginData.getUid(), "", "")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(disposable -> {
                }).subscribe(new DisposableObserver<HttpResponse<HttpLoginEntity>>() {

                    @Override
                    public void onNext(HttpResponse<HttpLoginEntity> httpResponse) {
                        int errcode = httpResponse.getCode();
                        HttpLoginEntity responseLoginData = httpResponse.getData();
                        // Only a zero code with data and a user is handled; any other response,
                        // and every error (onError is empty), is ignored silently.
                        if (errcode == 0 && responseLoginData != null && responseLoginData.getUser() != null) {
                            // Status 0 means a normal account, so the data is stored and the
                            // screen refreshed; 1 fires the abnormal-account event and 2 the
                            // blocked event; any other value does nothing.
                            int status = responseLoginData.getUser().getEx_status();
                            if (status == 0) {
                                UserEntity userEntity = SyncCloudManager.getUser();
                                userEntity.setLoginData(responseLoginData);
                                userEntity.save();
                                // Re-reads the stored login data so that loginData and userInfo
                                // reflect the response just saved.
                                initLoginData();
                                widgetListVM.refreshItemUsing();
                            } else if (status == 1) {
                                // 异常账号
                                accountAbnormalEvent.call();
                            } else if (status == 2) {
                                // 封号
                                accountBlockedEvent.call();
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
     * 初始化用户信息
     */
    public void initLoginData() {
        // When nothing is stored, loginData becomes null and userInfo keeps whatever it held.
        loginData = SyncCloudManager.getLoginData();
        if (loginData != null && loginData.getUser() != null) {
            userInfo.set(loginData.getUser());
        }
    }

    public void logout() {
        UserEntity userEntity = SyncCloudManager.getUser();
        // For a VIP, the current login uid is copied to latestVipUid before the login data is
        // cleared below.
        if (userEntity.isVip()) {
            userEntity.setLatestVipUid(userEntity.getLoginUid());
        }
        userEntity.setLoginData(null);
        userEntity.save();
        // The back event is reused so the screen closes after logout.
        leftIconClickEvent.call();
    }

    /**
     * 保存用户信息
     */
    public void save(String avatar, String widget, String user, String userInfo) {
        if (loginData == null) {
            return;
        }

        // Plain values go in params, text fields go in parts as multipart bodies, and the avatar
        // goes in its own file part.
        Map<String, String> params = new HashMap<>();
        Map<String, RequestBody> parts = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "");

        params.put("uid", String.valueOf(loginData.getUid()));
        // Every request carries this empty-named, empty part alongside any real fields.
        parts.put("", body);

        MultipartBody.Part avatarImg = null;
        // The avatar path is decoded, passed through revitionImageSize with 200, and sent as JPEG
        // bytes under the "head_img" field.
        if (!StringUtils.isTrimEmpty(avatar)) {

            Bitmap bitmap = null;
            try {
                bitmap = BitmapUtils.getBitmapByPath(avatar);
                bitmap = BitmapUtils.revitionImageSize(bitmap, 200);
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
            if (bitmap != null) {
                avatarImg = MultipartBody.Part.createFormData("head_img", "head_img",
                        RequestBody.create(MediaType.parse("image/jpeg"), BitmapUtils.getBitmapBytes(bitmap, Bitmap.CompressFormat.JPEG)));
            }
        }

        // Blank or null arguments are skipped, so each wrapper below sends only its own field.
        if (!StringUtils.isTrimEmpty(widget)) {
            params.put("head_widget", widget);
        }

        if (!StringUtils.isTrimEmpty(user)) {
            RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), user);
            parts.put("name", nameBody);
        }

        if (!StringUtils.isTrimEmpty(userInfo)) {
            RequestBody infosBody = RequestBody.create(MediaType.parse("multipart/form-data"), userInfo);
            parts.put("infos", infosBody);
        }

        RetrofitClient.getInstance()
                .create(ApiService.class)
                .modifyUser(params, parts, avatarImg)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new DisposableObserver<HttpResponse<HttpLoginEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpLoginEntity> httpResponse) {
                        int errcode = httpResponse.getCode();
                        HttpLoginEntity responseLoginData = httpResponse.getData();
                        // On success the response replaces the stored login data before any event
                        // fires, so observers see up-to-date userInfo.
                        if (errcode == 0 && responseLoginData != null && responseLoginData.getUser() != null) {
                            // 保存成功，更新用户信息
                            UserEntity userEntity = SyncCloudManager.getUser();
                            userEntity.setLoginData(responseLoginData);
                            userEntity.save();
                            initLoginData();
                            widgetListVM.refreshItemUsing();

                            // A non-zero status means the account is flagged. Example: saveWidget
                            // with status 1 still fires saveSuccessEvent, while saveName or
                            // saveAvatar with status 1 fires saveReviewEvent.
                            int status = responseLoginData.getUser().getEx_status();
                            if (status == 0) {
                                saveSuccessEvent.call();
                            } else {
                                if (!StringUtils.isTrimEmpty(avatar) || !StringUtils.isTrimEmpty(user) || !StringUtils.isTrimEmpty(userInfo)) {
                                    saveReviewEvent.call();
                                } else {
                                    saveSuccessEvent.call();
                                }
                            }
                        } else {
                            // A non-zero code or missing user data counts as a failure, the same
                            // as a network error.
                            saveErrorEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveErrorEvent.call();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 保存头像
     */
    public void saveAvatar(String avatar) {
        // Each wrapper fills one argument and passes null for the rest, which save then skips.
        save(avatar, null, null, null);
    }

    /**
     * 保存签名
     */
    public void saveInfos(String infos) {
        save(null, null, null, infos);
    }

    /**
     * 保存昵称
     */
    public void saveName(String name) {
        save(null, null, name, null);
    }

    /**
     * 保存挂件
     */
    public void saveWidget(String widget) {
        save(null, widget, null, null);
    }
}
