/*
 * Backs one background tile for two kinds of parent. From the store, a click passes the tile's
 * downloaded flag. From the editor, a click always passes false, and the constructor also sets the
 * initial selection. Both constructors share init, which stores the entity, copies its VIP flag
 * and checks the Realm database to decide whether the file is already available.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.bg.BgViewModel;
import com.syronor.mood.ui.store.StoreViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A background of the store's grid or of the editor's background list.
 */
public class BgItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<HttpResourceEntity.GeneralItemEntity> entity = new ObservableField<>();
    /**
     * bg is the same field object as entity.
     */
    public ObservableField<HttpResourceEntity.GeneralItemEntity> bg = entity;
    public ObservableField<Boolean> downloaded = new ObservableField<>(false);
    public ObservableField<Boolean> onlyVip = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> highlighted = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public BgItemViewModel(@NonNull StoreViewModel viewModel, HttpResourceEntity.GeneralItemEntity bgEntity) {
        super(viewModel);
        init(bgEntity);
        // The index in the store's bgItems and the downloaded flag are both read when the tap
        // happens, so a download finished later changes what the click reports.
        clickCommand = new BindingCommand(() -> viewModel.onBgItemSelect(viewModel.bgItems.indexOf(this), downloaded.get(), true));
    }

    public BgItemViewModel(@NonNull BgViewModel viewModel, HttpResourceEntity.GeneralItemEntity bgEntity, boolean selected) {
        super(viewModel);
        init(bgEntity);
        this.selected.set(selected);
        // Passes false whatever the downloaded flag holds.
        clickCommand = new BindingCommand(() -> viewModel.onBgItemSelect(viewModel.bgItems.indexOf(this), false, true));
    }

    private void init(HttpResourceEntity.GeneralItemEntity bgEntity) {
        entity.set(bgEntity);
        onlyVip.set(bgEntity.onlyVip());
        // Stored resources are keyed by item name.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long count = realm.where(IResource.class).equalTo("id", bgEntity.getName()).count();
        realm.close();
        // The tile counts as available when a stored row matches the name or when isWebLinks
        // rejects the name. So false comes only from a name isWebLinks accepts with no matching
        // row.
        downloaded.set(count > 0L || !TextHelper.isWebLinks(bgEntity.getName()));
    }
}
