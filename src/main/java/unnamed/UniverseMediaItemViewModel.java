/*
 * One sticker or emoji cell of the universe lists. The constructor stores the item and its
 * thumbnail, flags a GIF url, then reads the favorite mark from Realm at once. The type string
 * given by the caller picks both the click target and the Realm table that checkFavorite queries.
 * isFirst finds the cell in emojiItems or stickerItems to tell whether it sits in the grid's first
 * row.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.universe.UniverseViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sticker ("type_sticker") or emoji ("type_emoji") of the universe lists; a click previews it,
 * and a mark shows whether it is among one's favorites.
 */
public class UniverseMediaItemViewModel extends ItemViewModel<UniverseViewModel> {
    /**
     * Any value other than type_emoji is treated as a sticker in every branch below.
     */
    private String type;
    public ObservableField<HttpUniverseEntity.ItemEntity> entity = new ObservableField<>();
    public ObservableField<String> thumb = new ObservableField<>();
    public ObservableField<Boolean> isGif = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if ("type_emoji".equals(this.type)) {
            viewModel.onEmojiItemClick(this);
        } else {
            viewModel.onStickerItemClick(this);
        }
    });

    public UniverseMediaItemViewModel(@NonNull UniverseViewModel viewModel, HttpUniverseEntity.ItemEntity item, String type, String thumb) {
        super(viewModel);
        this.type = type;
        entity.set(item);
        this.thumb.set(thumb);
        isGif.set(BitmapUtils.isGif(item.getUrl()));
        checkFavorite();
    }

    /**
     * A favorited sticker is stored under its url; a favorited emoji keeps the server id as sid and
     * type 2 (an unfavorited one is kept with type -1).
     */
    public void checkFavorite() {
        HttpUniverseEntity.ItemEntity item = entity.get();
        // A Realm is opened for this one count and closed right after; only the boolean result is
        // kept.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        if ("type_emoji".equals(type)) {
            favorited.set(realm.where(IEmoji.class).equalTo("sid", item.getId()).equalTo("type", 2).count() > 0);
        } else {
            favorited.set(realm.where(IStickerFavorite.class).equalTo("id", item.getUrl()).count() > 0);
        }
        realm.close();
    }

    /**
     * The items of the first row of the grid get a top margin.
     */
    public boolean isFirst() {
        boolean emoji = "type_emoji".equals(type);
        ObservableList items = emoji ? viewModel.emojiItems : viewModel.stickerItems;
        Object span = emoji ? viewModel.emojiSpan.get() : viewModel.stickerSpan.get();
        int index = items.indexOf(this);
        // Example: with span 3, indices 0, 1 and 2 are first-row cells and index 3 is not; a cell
        // missing from the list (-1), or a span that is not an Integer, gives false.
        return index >= 0 && span instanceof Integer && index < (Integer) span;
    }
}
