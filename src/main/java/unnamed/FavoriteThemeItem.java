/*
 * Bindable model of one theme choice in the group editor. Its cover image, title, theme key and
 * cover list are stored as given, and a tap passes the item's index in themeItems to
 * onThemeSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.Covers;
import com.syronor.mood.ui.favorite.FavoriteGroupEditVM;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A theme of the favorite group editor with its covers; a tap switches the group to it.
 */
public class FavoriteThemeItem extends ItemViewModel<FavoriteGroupEditVM> {
    public ObservableField<String> cover = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * An alias of title: one field under two names.
     */
    public ObservableField<String> name = title;
    public ObservableField<String> theme = new ObservableField<>();
    /**
     * An alias of theme: one shared field.
     */
    public ObservableField<String> fileName = theme;
    public ObservableField<List<Covers.CoverInfo>> covers = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    /**
     * An alias of checked: one shared field.
     */
    public ObservableField<Boolean> selected = checked;
    /**
     * The index is looked up at tap time; it is -1 if the item is no longer in themeItems.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onThemeSelect(getPosition()));

    /**
     * The image argument becomes cover.
     */
    public FavoriteThemeItem(@NonNull FavoriteGroupEditVM viewModel, String image, String title, String theme, List<Covers.CoverInfo> covers) {
        super(viewModel);
        this.cover.set(image);
        this.title.set(title);
        this.theme.set(theme);
        this.covers.set(covers);
    }

    public int getPosition() {
        return viewModel.themeItems.indexOf(this);
    }
}
