/*
 * Icon tiles sit in the same items list as the colour tiles and call the same select method.
 * Selection therefore goes by position across the whole list, whatever kind of tile it is.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An icon entry of the text stroke colour list ("none", or the custom colour).
 */
public class StrokeIconItemViewModel extends ItemViewModel<StrokeColorViewModel> {
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand onClickCommand;

    public StrokeIconItemViewModel(@NonNull StrokeColorViewModel viewModel, Drawable icon, boolean selected) {
        super(viewModel);
        this.icon.set(icon);
        this.selected.set(selected);
        // An icon missing from items passes -1.
        onClickCommand = new BindingCommand(() -> viewModel.onColorItemSelect(viewModel.items.indexOf(this), true));
    }
}
