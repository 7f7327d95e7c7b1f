/*
 * Holds what one tile of the package popup shows, copied from the entity once at construction;
 * later changes to the entity are not picked up. A click hands the item to the popup view model,
 * which can call getItem to build the preview's wrapper from these same fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.StickerStorePackageItemWrapEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sticker of the store's package popup. The image is the sticker's url, a full address as the
 * package download keeps it; the thumb suffix asks for a thumbnail of still images. A click
 * previews it.
 */
public class StickerStorePackageItemViewModel extends ItemViewModel<StickerStorePackagePopupViewModel> {
    public ObservableField<String> sticker = new ObservableField<>();
    public ObservableField<String> thumb = new ObservableField<>();
    public ObservableField<String> typeText = new ObservableField<>();
    public ObservableField<Boolean> isGif = new ObservableField<>(false);
    public ObservableField<Boolean> isJson = new ObservableField<>(false);
    public ObservableField<Boolean> isAct = new ObservableField<>(false);
    public ObservableField<Boolean> isSound = new ObservableField<>(false);
    public ObservableField<List<HttpStickerEntity.StickerActEntity>> actUrls = new ObservableField<>();
    public BindingCommand onItemClickCommand = new BindingCommand(() -> viewModel.onStickerItemClick(this));

    public StickerStorePackageItemViewModel(@NonNull StickerStorePackagePopupViewModel viewModel, HttpStickerEntity.StickerEntity item, String thumb, String baseUrl) {
        super(viewModel);
        String url = item.getUrl();
        sticker.set(url);
        // thumb is given by the caller, not derived from the url here.
        this.thumb.set(thumb);
        // The label is computed once, using the view model's application.
        typeText.set(item.getTypeText(viewModel.getApplication()));
        // Unlike isJson, the gif flag comes from the entity and not from the url.
        isGif.set(item.isGif());
        isJson.set(BitmapUtils.isJson(url));
        isAct.set(item.isAct());
        isSound.set(item.isSound());
        actUrls.set(item.getAct_urls());
    }

    /**
     * What the preview shows of this sticker.
     */
    public StickerStorePackageItemWrapEntity getItem() {
        // The preview treats the sticker as animated when it has an act or a sound. Example: isAct
        // false and isSound true pass true along with actUrls; both false give a plain image
        // wrapper.
        return new StickerStorePackageItemWrapEntity(sticker.get(), isAct.get() || isSound.get(), actUrls.get(), typeText.get());
    }
}
