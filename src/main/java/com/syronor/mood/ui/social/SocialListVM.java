/*
 * Shows one user's social list, which is followers, fans or friends depending on type, loaded page
 * by page from the server, and in share mode lets the user pick friends to receive a techo's
 * preview image and optional template zip. initNavBar has to run first, because operate sends its
 * type and targetUid on every request. refreshData and loadMoreData adjust the shared page and
 * noMore state and then call initData, which asks operate for op "list" and rebuilds or extends
 * items; follow reuses operate with "add" or "del". The share button calls finish, which loads the
 * techo from Realm, downloads and unpacks its package when it has a URL, and then calls share to
 * upload. Results go back to the screen through the SingleLiveEvent fields.
 */
package com.syronor.mood.ui.social;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.AppContextHolder;
import unnamed.StringUtils;
import unnamed.RetrofitClient;
import unnamed.EventTracker;
import unnamed.ZipUtil;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.google.common.base.Joiner;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.SocialListItemViewModel;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.BitmapUtils;
import unnamed.DateUtils;

public class SocialListVM extends NavBarViewModel {
    /**
     * Selects the list kind and is sent as the "type" param on every operate call; it stays -1
     * until initNavBar runs, and the switch there only handles 0, 1 and 2.
     */
    private int type = -1;
    /**
     * Read once when the ViewModel is built. It is sent as "uid" on every request and compared
     * with targetUid and with each row's user id.
     */
    private int loginUid = SyncCloudManager.getUser().getLoginUid();
    private int targetUid = 0;
    /**
     * A 1-based page number that operate sends as "page"; refreshData resets it to 1 and
     * loadMoreData advances it.
     */
    private int page = 1;
    private boolean isSelf = true;
    /**
     * Set when a list response holds zero users; after that loadMoreData only fires noMoreEvent
     * and makes no request.
     */
    private boolean noMore = false;
    /**
     * Overwritten only by list responses that carry a non-blank code, so a later response without
     * one keeps the earlier value.
     */
    private String inviteCode = ""; // 邀请码
    /**
     * When true, share also attaches the techo's template zip if that file exists.
     */
    private boolean withTemplate = false;
    /**
     * A value of 0 or more turns on shareMode; finish looks up the techo with this id in Realm.
     */
    private int techoId;
    /**
     * Passed unchanged as the "crop" field of the share upload.
     */
    private String crop = "";

    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(), 0, R.drawable.line_dashed_light_compact);
    public ObservableField<Boolean> shareMode = new ObservableField<>(false);
    public ObservableField<Boolean> showFooter = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> showInviteEntry = new ObservableField<>(false);
    public ObservableField<Boolean> showInviteItem = new ObservableField<>(true);
    public ObservableField<String> emptyText = new ObservableField<>("");

    public ObservableList<SocialListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SocialListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_social_list);

    public SingleLiveEvent<Boolean> unusedEvent1 = new SingleLiveEvent<>();
    public SingleLiveEvent<UniverseAuthorViewModel.AuthorKey> unusedEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> passwordInputEvent = new SingleLiveEvent<>();  // 输入口令事件
    public SingleLiveEvent<String> inviteCodeEvent = new SingleLiveEvent<>();   // 邀请事件
    public SingleLiveEvent<Void> showSettingsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> closeEvent1 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptySelectionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> shareSuccessEvent = new SingleLiveEvent<>();  // 分享成功
    public SingleLiveEvent<Void> shareFailEvent = new SingleLiveEvent<>();  // 分享失败
    public SingleLiveEvent<Boolean> refreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downloadDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> friendAddedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> inviteErrorEvent = new SingleLiveEvent<>();

    public SocialListVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Both refresh and load-more clear showInviteItem before they load.
     */
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        showInviteItem.set(false);
        refreshData();
    });

    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        showInviteItem.set(false);
        loadMoreData();
    });

    /**
     * Any non-zero value hides the invite item; 0 leaves it as it is.
     */
    public BindingCommand<Integer> followedCommand = new BindingCommand<>(i -> {
        if (i != 0) {
            showInviteItem.set(false);
        }
    });

    public BindingCommand passwordCommand = new BindingCommand(() -> {
        passwordInputEvent.call();
        EventTracker.eventTrig(getApplication(), "socialList", "click", "输入口令");
    });

    public BindingCommand inviteCommand = new BindingCommand(() -> invite());

    public BindingCommand settingsCommand = new BindingCommand(() -> showSettingsEvent.call());

    /**
     * finish does more than close the screen: after firing finishEvent it starts the Realm lookup
     * that leads to the upload.
     */
    public BindingCommand shareCommand = new BindingCommand(() -> {
        finish();
        EventTracker.eventTrig(getApplication(), "tietieCreate", "click", "发送分享");
    });

    /**
     * Stores the list parameters that operate reads later and sets isSelf by comparing targetUid
     * with loginUid. For example, with techoId -1 shareMode is false, the title comes from the
     * switch and the right text becomes "refresh list"; with techoId 3 the share title replaces
     * the switch title and no right text is set.
     */
    public void initNavBar(int targetUid, int type, int techoId, boolean footer, String crop, boolean withTemplate) {
        this.targetUid = targetUid;
        this.type = type;
        this.isSelf = targetUid == loginUid;
        this.techoId = techoId;
        this.crop = crop;
        this.withTemplate = withTemplate;

        shareMode.set(techoId >= 0);
        showFooter.set(footer);

        // Only type 1 can show the invite entry, and only on the user's own list. Any type outside
        // 0 to 2 leaves the empty text and title unset.
        switch (type) {
            case 0:
                showInviteEntry.set(false);
                emptyText.set(getApplication().getString(isSelf ? R.string.social_user_follow_empty : R.string.social_other_follow_empty));
                setTitleText(getApplication().getString(isSelf ? R.string.social_user_follow : R.string.social_other_follow));
                break;
            case 2:
                showInviteEntry.set(false);
                emptyText.set(getApplication().getString(isSelf ? R.string.social_user_fans_empty : R.string.social_other_fans_empty));
                setTitleText(getApplication().getString(isSelf ? R.string.social_user_fans : R.string.social_other_fans));
                break;
            case 1:
                showInviteEntry.set(isSelf);
                emptyText.set(getApplication().getString(isSelf ? R.string.social_user_friend_empty : R.string.social_other_friend_empty));
                setTitleText(getApplication().getString(isSelf ? R.string.social_user_friend : R.string.social_other_friend));
                break;
        }

        // In share mode the title set by the switch is replaced.
        if (shareMode.get()) {
            setTitleText(getApplication().getString(R.string.social_share_title));
        } else {
            setRightText(getApplication().getString(R.string.refresh_list));
            setRightTextColor(getApplication().getResources().getColor(R.color.colorTextLight));
        }
    }

    public boolean isFriend() {
        return type == 1;
    }

    /**
     * page is advanced before the request and stepped back when it fails, so a failed load-more
     * asks for that page again on the next try.
     */
    public void loadMoreData() {
        if (noMore) {
            noMoreEvent.call();
            return;
        }
        page++;
        initData(true);
    }

    /**
     * Clearing items is required because initData skips the request when items is non-empty and
     * this is not a load-more. noMoreEvent fires here before the reset.
     */
    public void refreshData() {
        noMoreEvent.call();
        page = 1;
        noMore = false;
        items.clear();
        initData();
    }

    public void initData() {
        initData(false);
    }

    /**
     * A plain initData call does nothing while items already has rows, so calling it again does
     * not reload the list; a load-more always goes through and appends.
     */
    public void initData(boolean loadMore) {
        if (!loadMore && items.size() > 0) {
            return;
        }
        // 网络请求 都走服务器
        operate(targetUid, "list", new FollowCallback() {

            @Override
            public void onSuccess(HttpSocialEntity.Follow data) {
                if (data == null) return;
                String baseUrl = data.getBaseUrl();
                String inviteCode = data.getInvite_code();
                List<HttpSocialEntity.User> users = data.getUsers();
                if (users == null) return;

                // An empty page ends paging. For example, if page 3 returns 0 users, noMore
                // becomes true and every later loadMoreData call stops before sending a request.
                noMore = users.size() == 0;
                if (noMore) noMoreEvent.call();
                if (!StringUtils.isTrimEmpty(inviteCode)) {
                    SocialListVM.this.inviteCode = inviteCode;
                }

                // A refresh replaces the rows. Items is cleared again here even though refreshData
                // already cleared it, because initData can also be reached without refreshData.
                if (!loadMore) {
                    items.clear();
                }
                // 自己的好友列表（非分享模式）可以看到邀请入口，其他用户或者自己的粉丝或者关注都不能看到
                // 当没有数据时进行隐藏
                if (!loadMore && isFriend() && !shareMode.get() && isSelf && !noMore) {
                    // The invite row comes first with a null user, an empty base URL and the
                    // invite text. Because of it, follow(0) finds a null user and returns early.
                    addItemView(null, "", getApplication().getString(R.string.social_invite_immediately), true);
                }
                for (HttpSocialEntity.User user : users) {
                    if (user == null) {
                        continue;
                    }

                    // The logged-in user's own row cannot be followed.
                    boolean canFollow = loginUid != user.getId();

                    // A followed user reads "unfriend" in the friend list (type 1) and "followed"
                    // in the other lists; a user who is not followed reads "follow".
                    String followTip = user.isFollowed() ?
                            type == 1 ?
                                    getApplication().getString(R.string.social_unfriend) :
                                    getApplication().getString(R.string.social_followed) :
                            getApplication().getString(R.string.social_follow_md);

                    addItemView(user, baseUrl, followTip, canFollow);
                }

                // These events let the view stop its refresh or load-more spinner. After an empty
                // first page, items is still empty because the invite row is skipped when noMore
                // is true, so the right-hand text becomes visible.
                if (loadMore) {
                    loadMoreDoneEvent.setValue(true);
                } else {
                    refreshDoneEvent.setValue(true);
                    // 列表为空时显示右边文字
                    if (items.size() == 0) {
                        setRightTextVisible(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError() {
                // Reached when the request fails or the server returns a non-zero code, so the
                // refresh indicators are released and a failed page is asked for again.
                if (loadMore) {
                    page--;
                    loadMoreDoneEvent.setValue(false);
                } else {
                    refreshDoneEvent.setValue(false);
                }
            }
        });
    }

    /**
     * Builds the form params from the current fields: page and type come from the ViewModel, while
     * the target uid comes from the argument. That lets list calls target the viewed user and
     * follow target a row's user. Note that follow also sends the current page and type. The
     * subscription is handed to this ViewModel through doOnSubscribe(this), and loading is true
     * from subscription until onComplete or onError.
     */
    public void operate(int targetUid, String op, FollowCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(loginUid));
        params.put("tuid", String.valueOf(targetUid));
        params.put("op", op);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));

        RetrofitClient.getInstance().create(ApiService.class)
                .follow(params)
                .compose(RxTransformers.<HttpResponse<HttpSocialEntity.Follow>>schedulersTransformer())
                .compose(RxTransformers.<HttpResponse<HttpSocialEntity.Follow>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.Follow>>() {

                    @Override
                    public void onNext(HttpResponse<HttpSocialEntity.Follow> response) {
                        int code = response.getCode();
                        HttpSocialEntity.Follow msg = response.getData();

                        // Any non-zero code is reported through callback.onError.
                        if (code == 0) {
                            // The callback is optional; when it is null the response is dropped.
                            if (callback != null) {
                                callback.onSuccess(msg);
                            }
                        } else if (callback != null) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (callback != null) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    /**
     * Toggles following for one row. Out-of-range positions and rows without a user, such as the
     * invite row, are ignored. On success only the local followed flag flips, and
     * user.notifyChange makes the bound row update. On failure nothing changes.
     */
    public void follow(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        SocialListItemViewModel item = items.get(position);
        if (item == null || item.user.get() == null) return;
        int tuid = item.user.get().getId();
        boolean fellowed = item.user.get().isFollowed();
        String op = fellowed ? "del" : "add";

        operate(tuid, op, new FollowCallback() {
            @Override
            public void onSuccess(HttpSocialEntity.Follow data) {
                item.user.get().setfollowed(!fellowed);
                item.user.notifyChange();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Sends the cached invite code, which is the empty string until some list response has
     * supplied a non-blank one.
     */
    public void invite() {
        inviteCodeEvent.setValue(inviteCode);
        EventTracker.eventTrig(getApplication(), "socialList", "click", "立即邀请");
    }

    /**
     * Redeems an invite code for the logged-in user. Success needs response code 0 and a non-null
     * friend with a non-null user; it then reports the friend's name and reloads the list from
     * page 1.
     */
    public void addFriend(String code) {

        RetrofitClient.getInstance().create(ApiService.class)
                .addFriend(loginUid, code)
                .compose(RxTransformers.<HttpResponse<HttpSocialEntity.Friend>>schedulersTransformer())
                .compose(RxTransformers.<HttpResponse<HttpSocialEntity.Friend>>exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.Friend>>() {
                    @Override
                    public void onError(Throwable e) {
                        Context context = AppContextHolder.get();
                        inviteErrorEvent.setValue(context.getString(R.string.social_invite_fail));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResponse<HttpSocialEntity.Friend> friendHttpResponse) {
                        int code = friendHttpResponse.getCode();
                        HttpSocialEntity.Friend friend = friendHttpResponse.getData();
                        if (code == 0 && friend != null && friend.getUser() != null) {
                            friendAddedEvent.setValue(friend.getUser().getName());
                            refreshData(); // 重新刷新数据
                        } else {
                            Context context = AppContextHolder.get();
                            // Three specific server codes each pick their own message; any other
                            // failing code, and any transport error in onError, gets the generic
                            // invite-failure text.
                            if (30710 == code) {
                                inviteErrorEvent.setValue(context.getString(R.string.social_invite_code_is_full));
                            } else if (30705 == code) {
                                inviteErrorEvent.setValue(context.getString(R.string.social_invite_code_can_user_yours));
                            } else if (30709 == code) {
                                inviteErrorEvent.setValue(context.getString(R.string.social_invite_code_already_friend));
                            } else {
                                inviteErrorEvent.setValue(context.getString(R.string.social_invite_fail));
                            }
                        }
                    }
                });
    }

    /**
     * Uploads to every selected row. With no selection, both downloadDoneEvent and
     * emptySelectionEvent fire, so the progress state ends along with the empty-selection notice.
     */
    public void share(ITecho techo) {
        List<Integer> friends = getSelectedIds();
        if (friends.size() == 0) {
            downloadDoneEvent.call();
            emptySelectionEvent.call();
            return;
        }

        // The current time in seconds, made unique per upload by being appended to nid. For
        // example, nid "abc" at 12345 seconds is sent as "abc_12345".
        int timeMills = DateUtils.millsToSeconds(System.currentTimeMillis());
        int id = techo.getId();
        String nid = techo.getNid();
        String name = techo.getName();
        String techoDirName = "techo_user_" + id;

        HashMap<String, String> map = new HashMap<>();
        List<MultipartBody.Part> fileList = new ArrayList<>();
        map.put("uid", String.valueOf(loginUid));
        map.put("nid", nid + "_" + timeMills);
        map.put("name", name);
        map.put("crop", crop);
        // Selected ids are comma-joined in list order. For example, [4, 9] becomes "4,9".
        map.put("tuids", Joiner.on(",").join(friends));
        // The original bitmap is used first and the thumbnail when it is missing; the result is
        // JPEG-encoded into the "img" part.
        Bitmap imgBitmap = getTechoPreview(techoDirName);
        {
            // 创建文件数据
            RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), BitmapUtils.getBitmapBytes(imgBitmap, Bitmap.CompressFormat.JPEG));
            MultipartBody.Part requestImgBody = MultipartBody.Part.createFormData("img", "img", imgFile);
            fileList.add(requestImgBody);
        }

        // If the template zip path does not exist, share returns here and no upload happens.
        if (withTemplate) {
            String relaPackPath = SyncCloudManager.getTemplateZip(getApplication(), techoDirName);
            if (!TechoFileUtil.existsFile(relaPackPath)) {
                return;
            }
            byte[] data = TechoFileUtil.getFileBytes(relaPackPath);
            // The template part is attached only for sizes from 1 byte to 8 MiB (8,388,608 bytes).
            // An empty or larger file is left out, and the upload still goes ahead with just the
            // image.
            if (data.length > 0 && data.length <= 8 * 1024 * 1024) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), data);
                MultipartBody.Part requestTemplateBody = MultipartBody.Part.createFormData("template", "template", requestFile);

                fileList.add(requestTemplateBody);
            }
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .shareTemplate(map, fileList)
                .compose(RxTransformers.<HttpResponse>schedulersTransformer())
                .compose(RxTransformers.<HttpResponse>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse>() {

                    @Override
                    public void onNext(HttpResponse response) {
                        int code = response.getCode();

                        if (code == 0) {
                            shareSuccessEvent.call();
                        } else {
                            shareFailEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        shareFailEvent.call();
                        downloadDoneEvent.call();
                    }

                    @Override
                    public void onComplete() {
                        // downloadDoneEvent fires on completion and on onError.
                        downloadDoneEvent.call();
                    }
                });

    }


    /**
     * Collects the user ids of rows whose selected flag is set, in the order they appear in items.
     */
    private List<Integer> getSelectedIds() {
        List<Integer> selectedIds = new ArrayList<>();
        for (SocialListItemViewModel item : items) {
            if (item.selected.get()) {
                HttpSocialEntity.User user = item.user.get();
                int id = user.getId();
                selectedIds.add(id);
            }
        }
        return selectedIds;
    }

    /**
     * Wraps the user in a row model that holds a reference to this ViewModel and appends it, so
     * rows show up in the order they are added.
     */
    public void addItemView(HttpSocialEntity.User user, String serverImg, String tip, boolean canFollow) {
        SocialListItemViewModel itemViewModel = new SocialListItemViewModel(this, user, serverImg, tip, canFollow);
        items.add(itemViewModel);
    }

    @Override
    public void finish() {
        finishEvent.call();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                ITecho techo = realm.where(ITecho.class).equalTo("id", techoId).findFirst();
                if (techo == null) {
                    return;
                }
                String zipUrl = techo.getPackageUrl();
                if (!StringUtils.isTrimEmpty(zipUrl)) {
                    downloadPackage(techo);
                } else {
                    share(techo);
                }
            }
        });
    }

    /**
     * Downloads the package zip into the per-techo zip folder under a file name derived from the
     * URL, extracts it in place and copies the package files. Only after the copy succeeds does a
     * Realm transaction clear packageUrl, so a later finish goes straight to share; share runs
     * from the transaction's success callback.
     */
    public void downloadPackage(ITecho techo) {
        if (techo == null) {
            return;
        }
        int id = techo.getId();
        String zipUrl = techo.getPackageUrl();

        if (id < 0 || StringUtils.isTrimEmpty(zipUrl)) {
            return;
        }

        // Built the same way as share's techoDirName, so both methods use the same per-techo
        // folder name.
        String dirName = "techo_user_" + id;
        String zipDir = TechoFileUtil.getTechoZipFileDir(getApplication(), dirName);
        String name = TechoFileUtil.getDownLoadMd5FileName(zipUrl);
        String zipPath = zipDir + name;
        DownLoadManager.getInstance().load(zipUrl, new ProgressCallBack<ResponseBody>(zipDir, name) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    ZipUtil zipUtil = new ZipUtil(zipPath);
                    // If extraction throws ZipException, the stack trace is printed and no share
                    // or done event follows.
                    zipUtil.extractAll(zipDir);
                    boolean isCopySuccess = TechoFileUtil.copyTechoPackageFile(getApplication(), zipDir, dirName);
                    if (isCopySuccess) {
                        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                            @Override
                            public void onSuccess(Realm realm) {
                                realm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        ITecho techo = realm.where(ITecho.class).equalTo("id", id).findFirst();
                                        if (techo != null) {
                                            techo.setPackageUrl(null);
                                        }
                                    }
                                }, () -> share(techo), e -> {
                                });
                            }
                        });
                    }
                } catch (ZipException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed download fires downloadDoneEvent and does not share.
                downloadDoneEvent.call();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void progress(long progress, long total) {

            }
        });
    }

    /**
     * Returns the original bitmap when one exists, otherwise the thumbnail, and null when neither
     * exists.
     */
    public Bitmap getTechoPreview(String name) {
        Bitmap bitmap = TechoFileUtil.getTechoOriginalBitmap(getApplication(), name);
        if (bitmap == null) {
            bitmap = TechoFileUtil.getTechoThumbnailBitmap(getApplication(), name);
        }
        return bitmap;
    }

    /**
     * Receives results from operate: onSuccess for a code-0 response with its data, which may be
     * null, and onError for a non-zero code or a request failure.
     */
    public interface FollowCallback {
        void onSuccess(HttpSocialEntity.Follow data);

        void onError();
    }
}
