/*
 * Row model for one emoji entry, filled from Realm while it is constructed. It stores the techo
 * and emoji ids, loads the emoji's image, and derives lock from the favorite groups the techo
 * belongs to. Those groups are found through bridge records whose id is a group id, a '#', then
 * the techo id. A click posts an EmojiViewModel.EmojiItem with the techo id and lock state to the
 * parent's itemClickEvent.
 */
package com.syronor.mood.ui.base.model.emoji;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

@SuppressWarnings("rawtypes")
public class EmojiItemViewModel extends ItemViewModel {

    public ObservableField techoId = new ObservableField();
    public ObservableField emojiId = new ObservableField();
    public ObservableField image = new ObservableField();
    public ObservableField lock = new ObservableField<>(false);
    public BindingCommand clickCommand;

    @SuppressWarnings("unchecked")
    public EmojiItemViewModel(@NonNull EmojiViewModel model, int techoId, int emojiId) {
        super(model);
        // The command reads techoId and lock at click time, so it sees the values set later in
        // this constructor.
        clickCommand = new BindingCommand(() -> {
            EmojiViewModel.EmojiItem item = new EmojiViewModel.EmojiItem((int) this.techoId.get(), (boolean) this.lock.get());
            model.itemClickEvent.setValue(item);
        });

        // The Realm instance closes when the block ends; any exception, including the null from
        // findFirst when no emoji matches, is printed and leaves the remaining fields at their
        // defaults.
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            this.techoId.set(techoId);
            this.emojiId.set(emojiId);

            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", emojiId).findFirst();
            this.image.set(emoji.getImage());

            // 取所属收藏分组的锁定状态
            RealmResults<IFavoriteBridge> list = realm.where(IFavoriteBridge.class).like("id", "*#" + techoId, Case.INSENSITIVE).findAll();
            for (IFavoriteBridge bridge : list) {
                String id = bridge.getId();
                // Text before the first '#' is the group id, so 12#5 yields 12.
                String subId = id.substring(0, id.indexOf("#"));
                RealmResults<IFavoriteGroup> favorite = realm.where(IFavoriteGroup.class).equalTo("id", Integer.parseInt(subId)).findAll();
                for (IFavoriteGroup group : favorite) {
                    boolean isLock = group.isLock();
                    this.lock.set(isLock);
                    // Only the first matching group counts for each bridge; with several bridges,
                    // the last one visited decides lock.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
