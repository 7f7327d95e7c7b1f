/*
 * Backs the favorite-group sort popup. initData loads groups ordered by their index field and
 * attaches to each the count of bridge rows tied to it. swapCommand reorders the groups in a
 * background Realm transaction, renumbers them and fires sortedEvent on success. closeCommand only
 * emits closeEvent.
 */
package com.syronor.mood.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SortItemViewModel;

/*   收藏分组排序弹窗*/
public class MainSortPopupVM extends BaseViewModel {
    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(),
            LinearLayoutManager.HORIZONTAL, R.drawable.line_dashed_light_compact);
    public ObservableList<SortItemViewModel> groupItems = new ObservableArrayList<>();
    public ItemBinding<SortItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_main_sort);

    public SingleLiveEvent<Void> sortedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> groupChangeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    /**
     * param holds the from and to positions in the index-sorted list; the work runs
     * asynchronously, so the caller does not wait for it.
     */
    public BindingCommand<Integer[]> swapCommand = new BindingCommand<>(param -> {
        final int from = param[0];
        final int to = param[1];

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // The transaction body runs on a background thread with its own Realm (realm1), so
                // groups are queried again there rather than taken from the outer instance.
                realm.executeTransactionAsync(realm1 -> {
                    RealmList<IFavoriteGroup> groups = new RealmList<>();
                    // Copying into a standalone list lets Collections.swap reorder the query
                    // results, which cannot be reordered in place.
                    groups.addAll(realm1.where(IFavoriteGroup.class).sort("index").findAll());
                    // 交换顺序
                    Collections.swap(groups, from, to);
                    // 更新索引
                    for (int i = 0; i < groups.size(); i++) {
                        IFavoriteGroup group = groups.get(i);
                        group.setIndex(i);
                        // 更新上传状态
                        if (group.getId() == -777) group.setSync(false);
                    }
                    // 更新数据库
                    realm1.insertOrUpdate(groups);
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Fired only after the transaction commits, so observers reload data that
                        // already shows the new order.
                        sortedEvent.call();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(@NonNull Throwable error) {

                    }
                });
            }
        });
    });

    public BindingCommand closeCommand = new BindingCommand(() -> closeEvent.call());

    public MainSortPopupVM(@NonNull Application application) {
        super(application);
    }

    private void addGroupItemView(IFavoriteGroup group) {
        SortItemViewModel item = new SortItemViewModel(this, group);
        groupItems.add(item);
    }

    /**
     * Clears the list first so repeated calls do not add the groups twice.
     */
    public void initData() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                groupItems.clear();
                RealmResults<IFavoriteGroup> results = realm.where(IFavoriteGroup.class)
                        .sort("index")
                        .findAll();

                for (int i = 0; i < results.size(); i++) {
                    IFavoriteGroup group = results.get(i);
                    // Counts bridge ids that begin with the group id followed by '#'. For group 5
                    // this matches "5#12" but not "51#3".
                    long count = realm.where(IFavoriteBridge.class)
                            .like("id", group.getId() + "#*", Case.INSENSITIVE)
                            .count();
                    // The count is put on the group object so that its item view model can show
                    // it.
                    group.setTechoCount(count);
                    addGroupItemView(group);
                }
            }
        });
    }
}
