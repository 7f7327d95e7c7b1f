/*
 * One tab of the bottom bar. The constructor resolves the icon and label from resource ids through
 * the application, and a click asks the parent to select this tab by its current index.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.techo.BottomTabViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of the techo editor's bottom bar: icon and label; a click selects it.
 */
public class BottomTabItem extends ItemViewModel<BottomTabViewModel> {
    public ObservableField<Drawable> image = new ObservableField<>();
    public ObservableField<String> tabText = new ObservableField<>();
    /**
     * text and tabName are the same field object as tabText, and selected is the same as
     * isSelected.
     */
    public ObservableField<String> text = tabText;
    public ObservableField<String> tabName = tabText;
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Boolean> selected = isSelected;
    public ObservableField<Boolean> isFirstShowBg = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public BottomTabItem(@NonNull BottomTabViewModel viewModel, int drawableRes, int textRes) {
        super(viewModel);
        image.set(viewModel.getApplication().getDrawable(drawableRes));
        tabText.set(viewModel.getApplication().getString(textRes));
        // Every tap from here passes false as the second argument, with the index looked up when
        // the tap happens.
        clickCommand = new BindingCommand(() -> viewModel.tabSelect(getPosition(), false));
    }

    public int getPosition() {
        return viewModel.tabItems.indexOf(this);
    }

    public boolean isGuka() {
        // Reads the parent's isGukaMode afresh on each call, so the answer follows the parent's
        // current mode.
        return viewModel.isGukaMode.get();
    }
}
