/*
 * One word art in the text popup: it stores the entity and its VIP-only flag, and decides at
 * construction whether the art is ready to use. The tap forwards the item's current index in
 * wordArtItems to onWordArtItemSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.text.TextWordArtViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A word art of the text popup's list; a tap selects it (downloading it first when needed).
 */
public class WordArtItemModel extends ItemViewModel<TextWordArtViewModel> {
    public ObservableField<HttpResourceEntity.GeneralItemEntity> entity = new ObservableField<>();
    public ObservableField<HttpResourceEntity.GeneralItemEntity> wordArt = entity;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> onlyVip = new ObservableField<>(false);
    public ObservableField<Boolean> downloaded = new ObservableField<>(false);
    public BindingCommand onClickCommand = new BindingCommand(() ->
            viewModel.onWordArtItemSelect(viewModel.wordArtItems.indexOf(this), false, true));

    public WordArtItemModel(@NonNull TextWordArtViewModel viewModel, HttpResourceEntity.GeneralItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        onlyVip.set(entity.onlyVip());
        // Stored resources are keyed by name; a name that is not a web link has nothing to fetch.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long count = realm.where(IResource.class).equalTo("id", entity.getName()).count();
        realm.close();
        // Example: a web-link name with no stored row gives false; a stored row, or a name that is
        // not a web link, gives true. The flag is computed once here and not refreshed by this
        // class.
        downloaded.set(count > 0L || !TextHelper.isWebLinks(entity.getName()));
    }
}
