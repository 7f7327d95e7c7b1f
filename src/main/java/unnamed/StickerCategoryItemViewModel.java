/*
 * Backs one sticker store category tab with an observable category and checked state. A click
 * reports this item's list position to the owning StickerStoreViewModel and then logs an analytics
 * event with the language flag and category name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.sticker.StickerStoreViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StickerCategoryItemViewModel extends ItemViewModel {

    public ObservableField<HttpStickerEntity.CategoryEntity> category = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>();


    /**
     * Selection is forwarded first, even when the category is null. Only the analytics event is
     * skipped in that case.
     */
    public BindingCommand<Integer[]> clickCommand = new BindingCommand<>(integers -> {
        ((StickerStoreViewModel) viewModel).onCategorySelect(getPosition(), integers);

        if (category.get() == null) {
            return;
        }

        EventTracker.eventTrig(((StickerStoreViewModel) viewModel).getApplication(),
                "storeStickerCat",
                LanguageUtils.getLanguageFlag2(),
                category.get().getName());

    });

    public StickerCategoryItemViewModel(@NonNull StickerStoreViewModel viewModel,
                                        HttpStickerEntity.CategoryEntity category,
                                        boolean checked) {
        super(viewModel);
        this.category.set(category);
        this.checked.set(checked);
    }

    public int getPosition() {
        // Position is found by searching the parent's catItems each time, so it follows
        // reordering. It is -1 if this item is not in the list.
        return ((StickerStoreViewModel) viewModel).catItems.indexOf(this);
    }
}
