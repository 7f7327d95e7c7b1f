/*
 * Builds one table-of-contents row from an ITecho. Name and day come straight from the techo, and
 * the mood image is looked up by emoji id in Realm at construction. The click command reads the
 * row's position at tap time, so it stays right after earlier rows are added or removed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.techo.TechosCatalogViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A row of a group's table of contents: the techo's mood, name and day. A tap reports the row's
 * position through the catalog's selectEvent.
 */
public class TechosCatalogItemViewModel extends ItemViewModel<TechosCatalogViewModel> {
    public ObservableField<String> techoName = new ObservableField<>();
    public ObservableField<String> emojiImage = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.selectEvent.setValue(getPosition()));

    public TechosCatalogItemViewModel(@NonNull TechosCatalogViewModel viewModel, ITecho techo) {
        super(viewModel);
        techoName.set(techo.getName());
        // The techo stores seconds; multiplying by 1000 gives milliseconds, so 86400 becomes
        // 86400000.
        date.set(DateUtils.getDayStr(techo.getDate() * 1000L));
        // The Realm instance is opened and closed inside the constructor; if no emoji has that id,
        // emojiImage stays null.
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
            if (emoji != null) {
                emojiImage.set(emoji.getImage());
            }
        }
    }

    public int getPosition() {
        // Searches items on every call and returns -1 once this row is no longer in the list.
        return viewModel.items.indexOf(this);
    }
}
