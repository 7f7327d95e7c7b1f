/*
 * Item view model for one brush or tape in the store grid. It holds the entry, whether the entry
 * is VIP-only, and whether it is already stored locally. A tap hands the store view model the
 * item's position and download state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.store.StoreViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A brush or tape of the store's grid.
 */
public class BrushItemViewModel extends ItemViewModel<StoreViewModel> {
    public ObservableField<HttpResourceEntity.GeneralItemEntity> entity = new ObservableField<>();
    /**
     * brush is the same field object as entity, so the two names always read the same value.
     */
    public ObservableField<HttpResourceEntity.GeneralItemEntity> brush = entity;
    public ObservableField<Boolean> downloaded = new ObservableField<>(false);
    public ObservableField<Boolean> onlyVip = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public BrushItemViewModel(@NonNull StoreViewModel viewModel, HttpResourceEntity.GeneralItemEntity brushEntity) {
        super(viewModel);
        entity.set(brushEntity);
        onlyVip.set(brushEntity.onlyVip());
        // Stored resources are keyed by item name.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long count = realm.where(IResource.class).equalTo("id", brushEntity.getName()).count();
        // The instance is closed right after the count, which is a plain long and stays valid once
        // Realm is closed.
        realm.close();
        downloaded.set(count > 0L);
        // downloaded.get() is read when the tap happens, so a later set() changes what the store
        // receives. indexOf gives -1 if the item has left brushItems.
        clickCommand = new BindingCommand(() -> viewModel.onBrushItemSelect(viewModel.brushItems.indexOf(this), downloaded.get(), true));
    }
}
