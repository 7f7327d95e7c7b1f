/*
 * Holds one banner's image and link for the store's banner list. A tap passes this item's current
 * index to the store, which decides what to open.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.store.StoreViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A banner image of the store's banner list; a tap opens its page through onBannerClick.
 */
public class BannerItemViewModel extends ItemViewModel<StoreViewModel> {
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    /**
     * The index is looked up when the tap happens, so it matches the list order at that moment, or
     * -1 if the item was removed.
     */
    public BindingCommand onClick = new BindingCommand(() -> viewModel.onBannerClick(getPosition()));

    public BannerItemViewModel(@NonNull StoreViewModel viewModel, String image, String url) {
        super(viewModel);
        this.image.set(image);
        this.url.set(url);
    }

    public int getPosition() {
        // Only bannerItems is searched, not the store's other lists.
        return viewModel.bannerItems.indexOf(this);
    }
}
