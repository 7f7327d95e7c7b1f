/*
 * Loads the sticker group named "流沙麻将" from Realm and shows up to three of its image URLs as grid
 * items for ten seconds. initQuicksandMahjong opens a Realm asynchronously, reads the group inside
 * an async transaction and copies its URL list into a plain ArrayList. It then hands that list to
 * AsyncExecutor, whose onCompleted replaces the items, sets hasItems to true and adds each URL
 * through addQuicksandMahjongItemView, which stops at three. A Handler callback ten seconds later
 * sets hasItems to false, calls clear on every item and empties the list.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AsyncExecutor;
import unnamed.QuicksandMahjongItemViewModel;

/**
 * Description: 流沙麻将贴纸展示
 */
public class QuicksandMahjongViewModel extends BaseViewModel {

    //初始化为false，数据加载完成后显示
    public ObservableField<Boolean> hasItems = new ObservableField<>(false);
    //新增的条目
    public ObservableList<QuicksandMahjongItemViewModel> items = new ObservableArrayList<>();
    //RecyclerView的条目布局绑定
    public ItemBinding<QuicksandMahjongItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R$layout.item_sticker_quicksand_mahjong);
    /**
     * LayoutManagers.grid(2) lays the items out in two columns.
     */
    public ObservableField layoutManager = new ObservableField<>(LayoutManagers.grid(2));

    public QuicksandMahjongViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Caps the list at three items and silently drops any further URL; for example, a group with
     * five URLs yields only the first three, because onCompleted empties the list before adding.
     */
    public void addQuicksandMahjongItemView(String url) {
        if (items.size() == 3) {
            return;
        }
        QuicksandMahjongItemViewModel quicksandMahjongItemViewModel = new QuicksandMahjongItemViewModel(this, url);
        items.add(quicksandMahjongItemViewModel);
    }

    public void initQuicksandMahjong() {

        // The Realm is delivered in the callback, so opening it does not block the caller.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(@NonNull Realm realm) {
                                                      // Only the first group whose name equals this
                                                      // literal is used; when none exists the method
                                                      // returns and neither hasItems nor items change.
                                                      final IStickerGroup iStickerGroupTemp = realm.where(IStickerGroup.class).equalTo("name", "流沙麻将").findFirst();
                                                      if (iStickerGroupTemp == null) {
                                                          return;
                                                      }
                                                      final RealmList<String> data = iStickerGroupTemp.getData();
                                                      // The managed RealmList belongs to the transaction's
                                                      // Realm, so its strings are copied into a plain list
                                                      // before they are used outside the transaction.
                                                      final ArrayList<String> groupUrls = new ArrayList<>();
                                                      groupUrls.addAll(data);
                                                      //取前三张进行叠加显示
                                                      AsyncExecutor.INSTANCE.executor(new AsyncExecutor.Task<List<String>>() {
                                                          @Override
                                                          public List<String> onBackground() {
                                                              // The copied list is returned unchanged, and all the
                                                              // UI work happens in onCompleted.
                                                              return groupUrls;
                                                          }

                                                          @Override
                                                          public void onCompleted(List<String> urls) {
                                                              // The old items are cleared only when there are new
                                                              // URLs, but hasItems is set to true even for an
                                                              // empty group.
                                                              if (urls.size() > 0) {
                                                                  items.clear();
                                                              }
                                                              hasItems.set(true);
                                                              for (String url : urls) {
                                                                  addQuicksandMahjongItemView(url);
                                                              }
                                                              // After 10,000 ms (1000 * 10) the display is hidden
                                                              // and emptied; each call to initQuicksandMahjong
                                                              // schedules its own timer and none is ever
                                                              // cancelled.
                                                              new Handler().postDelayed(new Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      hasItems.set(false);
                                                                      for (QuicksandMahjongItemViewModel item : items) {
                                                                          item.clear();
                                                                      }
                                                                      items.clear();
                                                                  }
                                                              }, 1000 * 10);
                                                              Log.e("TAG", "onCompleted: " + urls.size());
                                                          }
                                                      });
                                                  }
                                              }, new Realm.Transaction.OnSuccess() {
                                                  @Override
                                                  public void onSuccess() {
                                                  }
                                              }, new Realm.Transaction.OnError() {
                                                  @Override
                                                  public void onError(@NonNull Throwable error) {
                                                  }
                                              }
                );
            }
        });
    }

}
