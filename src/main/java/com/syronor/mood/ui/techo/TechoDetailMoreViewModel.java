/*
 * Backs the extra actions for the one techo selected on the detail screen: favoriting, sharing, an
 * ad gate, closing, and deleting. The owning TechoDetailViewModel sets techoId and the three flags
 * each time the selection changes, and the commands read them. Favoriting and deleting open Realm
 * asynchronously and run one write transaction. Results reach the UI only through SingleLiveEvents
 * fired in the transaction's success callback.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;

public class TechoDetailMoreViewModel extends BaseViewModel {
    /**
     * -1 means no techo is selected. The favorite, share and close commands and deleteTecho all
     * return early on it, but adCommand does not check it.
     */
    public int techoId = -1;
    /**
     * These three flags are copied from the database on each selection. favorited picks which
     * branch favoriteCommand takes.
     */
    public ObservableField<Boolean> inFavoriteGroup = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> favorited = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> guka = new ObservableField<>(Boolean.FALSE);
    /**
     * Emits a Bundle whose "techoIds" entry is an int array holding just the current id.
     */
    public SingleLiveEvent<BaseBundle> sendTechoIdsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> favoriteChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> interstitialEvent = new SingleLiveEvent<>();
    /**
     * Carries 1 when adCommand finds a timestamp stored for this techo less than 24 hours old.
     */
    public SingleLiveEvent limitEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    /**
     * Carries the copy that deleteTecho builds inside its transaction.
     */
    public SingleLiveEvent<ITecho> techoDeletedEvent = new SingleLiveEvent<>();

    public TechoDetailContributeViewModel contributeViewModel = new TechoDetailContributeViewModel(getApplication());

    public BindingCommand favoriteCommand;
    public BindingCommand shareCommand;
    public BindingCommand adCommand;
    public BindingCommand closeCommand;
    /**
     * The copy is unmanaged, so it can still be read in the success callback after the row it came
     * from has been deleted.
     */
    private ITecho techo;

    public TechoDetailMoreViewModel(@NonNull Application application) {
        super(application);
        favoriteCommand = new BindingCommand(()->{
            if(techoId == -1){
                return;
            }
            // The time is taken in seconds on the calling thread, before the asynchronous open, so
            // the stored date is the moment of the click.
            int nowTime = DateUtils.millsToSeconds(System.currentTimeMillis());
            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                @Override
                public void onSuccess(@NonNull Realm realm) {
                    // The branch follows the cached flag, not the database. Removing assumes the
                    // row exists; findFirst returning null would throw inside the transaction and
                    // only the error callback would run.
                    if(favorited.get()){
                        realm.executeTransactionAsync(r->{
                            // Looks the favorite up by the techo id as a string, the same id the
                            // add branch writes.
                            ITechoFavorite favorite = r.where(ITechoFavorite.class).equalTo("id",String.valueOf(techoId)).findFirst();
                            favorite.deleteFromRealm();
                        },()->{
                            favorited.set(false);
                            favoriteChangedEvent.setValue(false);
                            realm.close();
                        },(e)->{realm.close();});
                    }else{
                        // The object is built outside the transaction and passed in.
                        // insertOrUpdate replaces any existing row with the same primary key
                        // instead of failing.
                        ITechoFavorite favorite = new ITechoFavorite();
                        favorite.setId(String.valueOf(techoId));
                        favorite.setDate(nowTime);
                        realm.executeTransactionAsync(r->{
                            r.insertOrUpdate(favorite);
                        },()->{
                            favorited.set(true);
                            favoriteChangedEvent.setValue(true);
                            // The sync flag and the tracking event fire only when a favorite is
                            // added, never when one is removed.
                            SyncCloudManager.setTemplateChange(true);
                            EventTracker.eventTrig(getApplication(), "customTemplate");
                            realm.close();
                        },(e)->{realm.close();});
                    }
                }
            });
        });

        shareCommand = new BindingCommand(() -> {
            if (techoId == -1) return;
            BaseBundle data = new Bundle();
            data.putIntArray("techoIds", new int[]{techoId});
            sendTechoIdsEvent.setValue(data);
        });

        adCommand = new BindingCommand(()->{
            long ctt = System.currentTimeMillis();
            long ptt = CacheStore.getInstance().getLong(techoId+"", 0);
            // Example: for a guka techo stored 2 hours ago, ctt - 86,400,000 is less than ptt, so
            // limitEvent fires. If it was stored 25 hours ago, or the stored value is 0 (nothing
            // stored), the interstitial runs instead.
            if(guka.get() && ptt != 0 && ctt - 24 * 60 * 60 * 1000 < ptt){
                limitEvent.setValue(1);
            }else{
                interstitialEvent.call();
            }
        });

        closeCommand = new BindingCommand(() -> {
            if (techoId == -1) return;
            closeEvent.call();
        });
    }

    /**
     * Runs as one transaction: copy the techo, delete it, remove its group bridges and its
     * favorite, then insert a tombstone record.
     */
    public void deleteTecho() {
        if (techoId == -1) return;
        int nowTime = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(r -> {
                    ITecho iTecho = r.where(ITecho.class).equalTo("id", TechoDetailMoreViewModel.this.techoId).findFirst();
                    // Bridge ids have the form "<groupId>#<techoId>", so "*#345" matches techo 345
                    // in any group.
                    RealmResults<IFavoriteBridge> favorites = r.where(IFavoriteBridge.class).like("id", "*#" + techoId, Case.INSENSITIVE).findAll();
                    ITechoFavorite techoFavorite = r.where(ITechoFavorite.class).equalTo("id",String.valueOf(TechoDetailMoreViewModel.this.techoId)).findFirst();

                    // Every field is copied before deleteFromRealm. A deleted managed object can
                    // no longer be read.
                    IDeletedObject deletedObject = new IDeletedObject();
                    deletedObject.setId(iTecho.getId());
                    deletedObject.setNid(iTecho.getNid());
                    deletedObject.setName(iTecho.getName());
                    deletedObject.setDate(iTecho.getDate());
                    deletedObject.setEmoji(iTecho.getEmoji());
                    deletedObject.setUpTime(iTecho.getUpTime());
                    deletedObject.setTodo(iTecho.getTodo());
                    deletedObject.setCreateTime(iTecho.getCreateTime());
                    deletedObject.setDeleteTime(nowTime);
                    deletedObject.setGuka(iTecho.isGuka());

                    techo = new ITecho();
                    techo.setId(iTecho.getId());
                    techo.setNid(iTecho.getNid());
                    techo.setName(iTecho.getName());
                    techo.setDate(iTecho.getDate());
                    techo.setEmoji(iTecho.getEmoji());
                    techo.setUpTime(iTecho.getUpTime());
                    techo.setTodo(iTecho.getTodo());
                    techo.setCreateTime(iTecho.getCreateTime());
                    techo.setGuka(iTecho.isGuka());

                    // The delete must stay after both copies.
                    iTecho.deleteFromRealm();

                    for (IFavoriteBridge bridge : favorites) {
                        if (bridge == null || bridge.getId() == null) {
                            continue;
                        }
                        // Parses the part before "#": "12#345" gives 12, and "-777#345" gives
                        // -777.
                        int groupId = Integer.parseInt(bridge.getId().substring(0, bridge.getId().indexOf("#")));
                        IFavoriteGroup group = r.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
                        if (group == null) continue;
                        // Only groups that still exist are recorded in the tombstone and marked
                        // unsynced.
                        deletedObject.addGroupId(groupId);
                        group.setSync(false);
                    }
                    // The bridges are removed only after the loop, because the loop iterates these
                    // same results.
                    favorites.deleteAllFromRealm();

                    if (techoFavorite != null) {
                        techoFavorite.deleteFromRealm();
                    }

                    r.insert(deletedObject);
                }, () -> {
                    techoDeletedEvent.setValue(techo);
                    // The Handler is created on the callback's thread. The Realm is closed there
                    // 300 ms after the event fires.
                    new Handler().postDelayed(() -> {
                        realm.close();
                    }, 300);
                }, (e) -> {
                });
            }
        });
    }

}
