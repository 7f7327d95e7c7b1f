/*
 * Holds one sticker entity from the store listing in an observable field, so a bound list cell can
 * read it, with TechoStickerStoreViewModel as its parent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.techo.TechoStickerStoreViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A sticker of the page editor's sticker store.
 */
public class StickerItemViewModel extends ItemViewModel<TechoStickerStoreViewModel> {
    /**
     * Set once in the constructor; a later set notifies any bound views.
     */
    public ObservableField<HttpStickerEntity.StickerEntity> entity = new ObservableField<>();

    public StickerItemViewModel(@NonNull TechoStickerStoreViewModel viewModel, HttpStickerEntity.StickerEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
