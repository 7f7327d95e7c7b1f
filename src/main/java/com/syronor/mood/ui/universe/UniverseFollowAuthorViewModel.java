/*
 * Loads an author's profile into a bindable field and lets the current user follow or unfollow
 * that author. The author is loaded in one of two ways: initData(int) calls getAuthor, which
 * requests the author's main data with the viewer's uid, or initData(User) sets a known user
 * directly and clears loading. follow reads the followed flag from that same field and sends an
 * add or del request. On success it flips the flag, adjusts the fan count and notifies observers.
 * Views react through the login-required, dismiss and follow events.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SyncCloudManager;

@SuppressWarnings("unchecked")
public class UniverseFollowAuthorViewModel extends BaseViewModel {
    /**
     * Holds an HttpUniverseEntity.User; follow casts the value to that type, so only users should
     * be set here.
     */
    public ObservableField author = new ObservableField<>();
    /**
     * Starts true so a loading state shows until getAuthor finishes or initData(User) clears it.
     */
    public ObservableField loading = new ObservableField<>(true);
    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent<>();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();
    public SingleLiveEvent followEvent = new SingleLiveEvent<>();

    public BindingCommand followCommand = new BindingCommand(() -> {
        follow();
    });

    public BindingCommand dismissCommand = new BindingCommand(() -> {
        dismissEvent.call();
    });

    /**
     * Snapshot of the login data, taken at construction and again on each refreshLoginData call.
     */
    private HttpLoginEntity loginData;
    /**
     * Full response data from the last successful getAuthor; the author field holds only its user.
     */
    private HttpUniverseEntity.Main authorMain;

    public UniverseFollowAuthorViewModel(@NonNull Application application) {
        super(application);
        refreshLoginData();
    }

    public void follow() {
        // A logged-out user gets the login prompt instead of a request.
        if (SyncCloudManager.getLoginData() == null) {
            loginRequiredEvent.call();
            return;
        }

        if (author.get() == null)
            return;

        // The state is captured before the request so the success handler toggles from the value
        // that was sent. For example, followed true sends op "del", then sets followed to false
        // and lowers fans by one.
        final boolean followed = ((HttpUniverseEntity.User) author.get()).isFollowed();
        String targetUid = ((HttpUniverseEntity.User) author.get()).getUid();

        HashMap map = new HashMap<>();
        map.put("uid", String.valueOf(SyncCloudManager.getUser().getLoginUid()));
        map.put("tuid", targetUid);
        map.put("op", followed ? "del" : "add");

        RetrofitClient.getInstance().create(ApiService.class).follow(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {})
                .subscribe(new DisposableObserver<HttpResponse<HttpSocialEntity.Follow>>(){
                    @Override
                    public void onNext(HttpResponse<HttpSocialEntity.Follow> response) {
                        // Only code 0 changes local state; other codes and errors leave the follow
                        // flag and fan count as they were.
                        if (response.getCode() == 0) {
                            ((HttpUniverseEntity.User) author.get()).setfollowed(!followed);

                            ((HttpUniverseEntity.User) author.get()).setFans(((HttpUniverseEntity.User) author.get()).getFans() + (followed ? -1 : 1));

                            // The user object was changed in place, and ObservableField.set does
                            // not notify for the same instance, so notifyChange is needed to
                            // refresh bindings.
                            author.notifyChange();
                            // Posts the state from before the toggle, so true means the user has
                            // just unfollowed.
                            followEvent.setValue(followed);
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

    public void getAuthor(final int uid) {
        HttpLoginEntity entity = SyncCloudManager.getLoginData();
        // Sends 0 as the viewer id when there is no login data or it has no user.
        final int userId = (entity != null && entity.getUser() != null) ? entity.getUid() : 0;

        RetrofitClient.getInstance().create(ApiService.class).getUserMain(uid, userId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.Main>>(){
                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.Main> response) {
                        int code = response.getCode();
                        HttpUniverseEntity.Main main = response.getData();

                        // A nonzero code or missing data leaves author and authorMain unchanged;
                        // loading is still cleared in onComplete.
                        if (code == 0 && main != null) {
                            authorMain = main;
                            author.set(main.getUser());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });
    }

    public void initData(int uid) {
        getAuthor(uid);
    }

    public void refreshLoginData() {
        loginData = SyncCloudManager.getLoginData();
    }

    /**
     * Shows an already known user without a network request.
     */
    public void initData(HttpUniverseEntity.User user) {
        author.set(user);
        loading.set(false);
    }
}
