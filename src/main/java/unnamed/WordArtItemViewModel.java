/*
 * Item view model for a word art entry that picks its behavior from the parent's runtime type: a
 * WordArtViewModel parent is the editor, and any other parent is cast to StoreViewModel. The
 * constructor checks Realm for a stored resource to set availability. The click command reports
 * the item's position to the parent and, in the store, logs a download event when the item is not
 * yet available.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.sticker.WordArtViewModel;
import com.syronor.mood.ui.store.StoreViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A word art of the store's list or of the page editor's word-art popup (WordArtViewModel); a tap
 * selects it in whichever list holds it.
 */
public class WordArtItemViewModel extends ItemViewModel<BaseViewModel> {
    public BindingCommand clickCommand;
    public ObservableField<HttpResourceEntity.GeneralItemEntity> item = new ObservableField<>();
    /**
     * entity is the same ObservableField object as item, not a copy, so setting either updates
     * both bindings.
     */
    public ObservableField<HttpResourceEntity.GeneralItemEntity> entity = item;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> vip = new ObservableField<>(false);
    /**
     * available is true when a resource with this name is stored or the name is not a web link.
     */
    public ObservableField<Boolean> available = new ObservableField<>(true);

    public WordArtItemViewModel(@NonNull BaseViewModel viewModel, HttpResourceEntity.GeneralItemEntity itemEntity) {
        super(viewModel);
        clickCommand = new BindingCommand(() -> {
            // An editor click returns early and never logs download data; any other parent is cast
            // to StoreViewModel, which throws ClassCastException if it is not one.
            if (viewModel instanceof WordArtViewModel) {
                ((WordArtViewModel) viewModel).onWordArtItemSelect(getPosition(), false, true);
                return;
            }
            ((StoreViewModel) viewModel).onWordArtItemSelect(getPosition(), available.get(), true);
            if (!available.get()) {
                setWordArtDownloadLogData();
            }
        });
        // The lookup runs synchronously and is keyed by the item's name, not its numeric id; the
        // instance is closed right after counting.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long count = realm.where(IResource.class).equalTo("id", itemEntity.getName()).count();
        realm.close();
        item.set(itemEntity);
        vip.set(itemEntity.onlyVip());
        // Example: a web-link name with no matching IResource record gives count 0 and available
        // false, while a name that is not a web link is available even with no record.
        available.set(count > 0L || !TextHelper.isWebLinks(itemEntity.getName()));
    }

    public int getPosition() {
        if (viewModel instanceof WordArtViewModel) {
            return ((WordArtViewModel) viewModel).wordArtItems.indexOf(this);
        }
        return ((StoreViewModel) viewModel).wordArtItems.indexOf(this);
    }

    public void setWordArtDownloadLogData() {
        // Items with no entity, or with id 0, are not logged.
        if (item.get() == null || item.get().getId() == 0) return;
        JsonObject paramDataGet = new JsonObject();
        paramDataGet.addProperty("id", item.get().getId());
        EventTracker.addLogData("hz", "get", paramDataGet);
    }
}
