/*
 * View model for one item in the universe author list. It holds observable selection, favorite,
 * text, GIF and entity fields. The constructor fills them and sets favorite by counting matching
 * Realm rows for sticker or emoji types. A click is reported to the owning UniverseAuthorViewModel
 * through onItemClick.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UniverseAuthorItem extends ItemViewModel {

    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> favorite = new ObservableField<>(false);
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> gif = new ObservableField<>();
    public ObservableField<HttpUniverseEntity.ItemEntity> item = new ObservableField<>();

    private String type;

    /**
     * Casts the inherited viewModel back to UniverseAuthorViewModel. This holds because the
     * constructor only accepts that type.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        ((UniverseAuthorViewModel) viewModel).onItemClick(this);

    });
 

    public UniverseAuthorItem(@NonNull UniverseAuthorViewModel viewModel,  HttpUniverseEntity.ItemEntity itemEntity, String type, String text) {
        super(viewModel);
        item.set(itemEntity);
        this.text.set(text);
        this.type = type;
        // The GIF flag is derived from the item's URL, so itemEntity must not be null.
        gif.set(BitmapUtils.isGif(itemEntity.getUrl()));
        // The Realm instance is opened here and closed at the end of this constructor.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Any other type leaves favorite at its initial false. A null type throws
        // NullPointerException in the string switch.
        switch (type) {
            case  "type_sticker"://表情
                // A sticker counts as a favorite when an IStickerFavorite row has id equal to the
                // URL. For example, a count of 1 gives true and 0 gives false.
                long cursticker=  realm.where(IStickerFavorite.class)
                        .equalTo("id", itemEntity.getUrl())
                        .count();
                favorite.set(cursticker>0);
                break;
            case  "type_emoji"://表情
                // Emoji rows match on image URL, and rows whose type is -1 are excluded from the
                // count.
                long curemoji=  realm.where(IEmoji.class)
                        .equalTo("image", itemEntity.getUrl())
                        .notEqualTo("type",-1)
                        .count();
                favorite.set(curemoji>0);
                break;
            
        }

        realm.close();
    }
    public String getCurrentType(){
        return type;
    }
}
