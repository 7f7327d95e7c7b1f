/*
 * Binds one background tile, working out at construction whether it still needs downloading and
 * keeping that flag in step with the used flag afterwards.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.settype.SetTypeViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A background of the layout (set type) panel. A web background counts as downloaded once it is
 * stored as a resource, or when it is made selected (the page shows it).
 */
public class SetTypeBgItemViewModel extends ItemViewModel<SetTypeViewModel> {
    public ObservableField<HttpResourceEntity.GeneralItemEntity> entity = new ObservableField<>();
    /**
     * bg is the same field object as entity, so layouts may bind either name and see the same
     * value.
     */
    public ObservableField<HttpResourceEntity.GeneralItemEntity> bg = entity;
    public ObservableField<Boolean> downloaded = new ObservableField<>(false);
    public ObservableField<Boolean> onlyVip = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> used = new ObservableField<>(false);
    /**
     * The index is looked up in bgItems at click time, so it stays right after the list is
     * reordered, and is -1 if the tile has been removed.
     */
    public BindingCommand itemClickCommand = new BindingCommand(() -> viewModel.onBgItemSelect(viewModel.bgItems.indexOf(this), false, true));

    public SetTypeBgItemViewModel(@NonNull SetTypeViewModel viewModel, HttpResourceEntity.GeneralItemEntity item, boolean selected) {
        super(viewModel);
        entity.set(item);
        onlyVip.set(item.onlyVip());
        this.selected.set(selected);
        // A Realm instance is opened only for this count and closed straight away; the query runs
        // on the thread that builds the tile.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long count = realm.where(IResource.class).equalTo("id", item.getName()).count();
        realm.close();
        // Downloaded if selected, if a resource with the item's name as id is stored, or if the
        // name is not a web link: a stored count of 1 gives true even when unselected.
        downloaded.set(selected || count > 0L || !TextHelper.isWebLinks(item.getName()));
        // setBg marks a tile used when the page takes its background: after downloadBg has fetched
        // it (selectBg then stores it as a resource) or when the page already shows it, so the
        // download mark goes then.
        used.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of used, either way, sets downloaded; nothing here ever clears it
                // again.
                downloaded.set(true);
            }
        });
    }
}
