/*
 * Backs the screen for creating or editing a custom emoji: initEmoji loads the emoji and builds a
 * list of tags, the user picks or adds tags, and saveEmoji writes the result to Realm. The tag
 * list in items is ordered as a create entry at position 0 (id -1), then stored custom tags newest
 * first, then the built-in EmojiTags.list. selectedIndex records which of these entries is active.
 * Every Realm read and write runs inside a getInstanceAsync callback, and writes use
 * executeTransactionAsync; their success callbacks then update items, selectedIndex and the
 * events. The other methods rely on items and selectedIndex, so initEmoji must finish first, which
 * it signals through loadedEvent.
 */
package com.syronor.mood.ui.emoji;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.EmojiTags;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiTag;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.EmojiTagItemViewModel;
import unnamed.BitmapUtils;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class EmojiEditViewModel extends NavBarViewModel {
    /**
     * Holds the picture only for a new emoji, and saveEmoji writes it to a file; an existing emoji
     * is shown by its stored image name in image instead.
     */
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * Numeric tag value saved with the emoji. A new emoji, or a stored emoji with tag 0, starts at
     * 3; tagSelectListener or selectEmojiTag can replace it.
     */
    public ObservableField<Integer> tag = new ObservableField<>(1);
    /**
     * -1 marks a new emoji; any other value is the id of a stored IEmoji to update.
     */
    public int emojiId;
    /**
     * A negative value means saveEmoji links the new emoji to no group.
     */
    public int groupId;
    /**
     * Position in items of the active tag. addEmojiTagItemView, createEmojiTag and deleteEmojiTag
     * adjust it so it keeps pointing at the same entry as the list changes.
     */
    public int selectedIndex;

    public ObservableList<EmojiTagItemViewModel> items = new ObservableArrayList<>();
    public SingleLiveEvent<Integer> messageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> savedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyNameEvent = new SingleLiveEvent<>();

    public ItemBinding<EmojiTagItemViewModel> itemBinding =
        ItemBinding.of(BR.viewModel, R.layout.item_emoji_tag);

    public BindingCommand<Integer> tagSelectListener = new BindingCommand<>(
        (index) -> {
            // Stores the index reported by the view as the tag value itself.
            tag.set(index);
        });

    public EmojiEditViewModel(@NonNull Application application) {
        super(application);
    }

    public void initNavBar() {
        setRightIcon(R.drawable.icon_finish);
        setRightIconText(getApplication().getString(R.string.save));
        setRightIconVisible(View.VISIBLE);
    }

    public void initEmoji(int id, int groupId, Bitmap bitmap) {
        // The list is cleared before the async load so that a repeated call rebuilds it rather
        // than appending to it.
        this.items.clear();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                List<IEmojiTag> defaultTags = EmojiTags.list;

                RealmResults<IEmojiTag> customTags = realm.where(IEmojiTag.class)
                    .sort("id", Sort.DESCENDING).findAll();

                // The ids and the loaded name must be set before the tag entries are built,
                // because addEmojiTagItemView marks as active the tag whose name equals name.
                emojiId = id;
                EmojiEditViewModel.this.groupId = groupId;

                if (emojiId == -1) {
                    EmojiEditViewModel.this.bitmap.set(bitmap);
                    EmojiEditViewModel.this.tag.set(3);
                } else {
                    IEmoji emoji = realm.where(IEmoji.class).equalTo("id", id).findFirst();
                    EmojiEditViewModel.this.image.set(emoji.getImage());
                    EmojiEditViewModel.this.name.set(emoji.getName());
                    // A stored tag of 0 falls back to 3, the same value a new emoji starts with.
                    EmojiEditViewModel.this.tag.set(emoji.getTag() != 0 ? emoji.getTag() : 3);
                }

                // The create entry always sits at position 0, which is why createEmojiTag inserts
                // new tags at position 1.
                addEmojiTagCreateView();

                for (int i = 0; i < customTags.size(); i++) {
                    IEmojiTag ie = customTags.get(i);
                    // Custom tags are marked as not read-only; the built-in tags below are added
                    // unchanged.
                    ie.setReadonly(false);
                    addEmojiTagItemView(ie);
                }

                for (int i = 0; i < defaultTags.size(); i++) {
                    addEmojiTagItemView(defaultTags.get(i));
                }

                // Fired only after items and selectedIndex are complete.
                loadedEvent.call();
            }
        });
    }

    public void createEmojiTag(String tagName) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // When getNextKey returns 0, the id starts at the number of built-in tags; for
                // example, 5 built-in tags give id 5.
                int id = RealmUtils.getNextKey(realm, IEmojiTag.class, "id");

                final IEmojiTag tag = new IEmojiTag();
                tag.setId(id == 0 ? EmojiTags.list.size() : id);
                tag.setName(tagName);
                tag.setReadonly(false);

                realm.executeTransactionAsync(realmAsync -> {
                    realmAsync.insert(tag);
                },
                () -> {
                    // The new tag goes right after the create entry, which keeps stored tags
                    // newest first. Every later entry shifts down one place, so selectedIndex is
                    // raised to stay on the same tag, for example from 3 to 4. The new tag is not
                    // made active.
                    addEmojiTagItemView(1, tag);
                    selectedIndex ++;
                },
                (error)-> {

                });
            }
        });
    }

    /**
     * 删除自定义标签
     */
    public void deleteEmojiTag(int index) {
        // The id is read before the async work, while index still refers to the tapped entry.
        final int id = items.get(index).tag.get().getId();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // 先删除标签
                realm.executeTransactionAsync(realmAsync -> {
                    IEmojiTag tag = realmAsync.where(IEmojiTag.class)
                        .equalTo("id", id)
                        .findFirst();
                    tag.deleteFromRealm();
                },
                () -> {
                    // 再更新UI，只有标签被删除才更新UI
                    items.remove(index);
                    // 删除选中标签后重新选中该位置的标签
                    if (index == selectedIndex) {
                        // After the removal, the next entry has moved into index. It becomes the
                        // selected one, and its name and tag are copied in.
                        selectEmojiTag(index);
                    } else if (index < selectedIndex) {
                        // An entry above the selection was removed, so the selection moves up one
                        // place to stay on the same tag; deleting 2 while 5 is selected leaves 4.
                        // selectEmojiTag then re-applies the selection and reloads name and tag.
                        selectedIndex--;
                        selectEmojiTag(selectedIndex);
                    }

                },
                (error)-> {

                });
            }
        });
    }

    /**
     * Moves the active flag from the entry at selectedIndex to the one at index, then copies the
     * chosen tag's name and tag value into the edited fields. selectedIndex must still be a valid
     * position when this runs.
     */
    public void selectEmojiTag(int index) {
        // 取消原来的选中标签
        EmojiTagItemViewModel preItem = items.get(selectedIndex);
        IEmojiTag preTag = preItem.tag.get();
        preTag.setActive(false);
        // The same objects are set back into the field and the list so that bound views are told
        // about the changed flag.
        preItem.tag.set(preTag);
        items.set(selectedIndex, preItem);

        // 选中传进来的标签
        EmojiTagItemViewModel newItem = items.get(index);
        IEmojiTag newTag = newItem.tag.get();
        newTag.setActive(true);
        newItem.tag.set(newTag);
        items.set(index, newItem);

        name.set(newTag.getName());
        tag.set(newTag.getTag());

        selectedIndex = index;
    }

    private void addEmojiTagItemView(int index, IEmojiTag tag) {
        EmojiTagItemViewModel item = new EmojiTagItemViewModel(this, tag);
        items.add(index, item);
    }

    private void addEmojiTagItemView(IEmojiTag tag) {
        EmojiTagItemViewModel item;
        // The tag whose name equals the emoji's current name becomes active. Its index is the list
        // size before the add, so the fourth entry added gets 3; if several names match, the last
        // one wins.
        if (StringUtils.equals(name.get(), tag.getName())) {
            tag.setActive(true);
            item = new EmojiTagItemViewModel(this, tag);
            selectedIndex = items.size();
        } else {
            tag.setActive(false);
            item = new EmojiTagItemViewModel(this, tag);
        }

        items.add(item);
    }

    private void addEmojiTagCreateView() {
        final IEmojiTag tag = new IEmojiTag();
        // Id -1 sets this entry apart from stored tags.
        tag.setId(-1);
        tag.setName(getApplication().getString(R.string.custom));

        EmojiTagItemViewModel item = new EmojiTagItemViewModel(this, tag);
        items.add(item);
    }

    public void saveEmoji() {
        // The file name is fixed up front so that the image file and the stored record share it.
        String fileName = "emoji_custom_" + System.currentTimeMillis();

        // 新增
        if (emojiId == -1) {
            // Only a new emoji needs a non-blank name; edits skip this check.
            if (StringUtils.isTrimEmpty(name.get())) {
                emptyNameEvent.call();
                return;
            }

            try {
                String path = TechoFileUtil.getCustomEmojiFilePath(getApplication(), fileName);
                // A failed write stops the save before any Realm work, so no record is created for
                // the image.
                BitmapUtils.saveBackgroundImage(getApplication(), path, bitmap.get(), 1);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                IEmoji emoji = new IEmoji();
                IEmojiBridge bridge = new IEmojiBridge();
                boolean isNew = emojiId == -1;
                boolean hasGroup = groupId >= 0;

                if (isNew) {
                    int nextKey = RealmUtils.getNextKey(realm, IEmoji.class, "id");
                    // Custom emoji ids start at 2000: a next key of 5 gives 2000, while a next key
                    // of 2003 stays 2003.
                    int id = nextKey < 2000 ? 2000 : nextKey;
                    emoji.setId(id);
                    emoji.setImage(fileName);
                    emoji.setType(1);
                    emoji.setName(name.get());
                    emoji.setTag(tag.get());

                    if(hasGroup) {
                        // The bridge id joins group and emoji; group 4 and emoji 2000 give
                        // "4#2000".
                        bridge.setId(groupId + "#" + id);
                        bridge.setEmojiId(id);
                    }
                }

                realm.executeTransactionAsync(realmAsync -> {
                    if (isNew) {
                        realmAsync.insert(emoji);

                        if (hasGroup) {
                            realmAsync.insert(bridge);
                        }

                    } else {
                        // An edit changes only the name and tag of the stored record; the image is
                        // left as it was.
                        IEmoji ie = realmAsync.where(IEmoji.class)
                            .equalTo("id", emojiId)
                            .findFirst();
                        ie.setName(name.get());
                        ie.setTag(tag.get());
                    }
                },
                () -> {
                    // True only when the emoji just created was given id 2000. For an edit, emoji
                    // was never given an id here. Each save overwrites the flag, which
                    // EmojiGroupDetailFragment.checkEncourage reads.
                    boolean firstCustomEmoji = emoji.getId() == 2000;
                    CacheStore.getInstance("mood").put("KEY_FIRST_CUSTOM_EMOJI", firstCustomEmoji);

                    // Observers learn whether a record was created or updated.
                    savedEvent.setValue(isNew);
                },
                (error)-> {

                });
            }
        });
    }

    public void saveCurEmojiTag() {
        // An out-of-range selection does nothing, for example while items is still empty.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return;
        }

        final int id = items.get(selectedIndex).tag.get().getId();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(realmAsync -> {
                    IEmojiTag tag = realmAsync.where(IEmojiTag.class)
                        .equalTo("id", id)
                        .findFirst();
                    // Entries with no stored record, such as the create entry with id -1, are
                    // skipped.
                    if (tag != null) {
                        tag.setTag(EmojiEditViewModel.this.tag.get());
                    }
                },
                () -> {

                },
                (error)-> {

                });
            }
        });
    }
}
