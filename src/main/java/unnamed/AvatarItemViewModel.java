/*
 * Holds an avatar image URL and its frame name as bindable fields for one row item, and lets the
 * layout ask whether this item heads the parent's list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.common.AvatarViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * An avatar of a row of avatars, with its frame ("widget").
 */
public class AvatarItemViewModel extends ItemViewModel<AvatarViewModel> {
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> widget = new ObservableField<>();

    public AvatarItemViewModel(@NonNull AvatarViewModel viewModel, String url, String widget) {
        super(viewModel);
        this.url.set(url);
        this.widget.set(widget);
    }

    public boolean isFirst() {
        // Looked up in the parent's items on every call, so the answer stays right after items are
        // inserted or removed. An item not in the list gets -1 and is not first.
        return viewModel.items.indexOf(this) == 0;
    }
}
