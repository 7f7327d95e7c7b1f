/*
 * Binds an icon entry of the shadow colour list with its selected flag; a click goes through the
 * same selection call as a colour entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An icon entry of the text shadow colour list ("none", or the custom colour).
 */
public class ShadowIconItemViewModel extends ItemViewModel<ShadowColorViewModel> {
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand onClickCommand;

    public ShadowIconItemViewModel(@NonNull ShadowColorViewModel viewModel, Drawable icon, boolean selected) {
        super(viewModel);
        this.icon.set(icon);
        this.selected.set(selected);
        // The position comes from items at click time, the list ShadowColorItemViewModel also
        // searches, so icon and colour entries share one selection path.
        onClickCommand = new BindingCommand(() -> viewModel.onColorItemSelect(viewModel.items.indexOf(this), true));
    }
}
