/*
 * Item view model for the sticker preview's add-image cell. It forwards clicks to the parent view
 * model's pickImageEvent. It keeps isLimitReached in step with the parent's imageCount, which
 * reads true once the count reaches 5.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.sticker.StickerActEditPreviewViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StickerEditPreviewItemViewModel extends ItemViewModel {
    /**
     * True when the parent's imageCount is 5 or more, which marks the image limit as reached.
     */
    public ObservableField<Boolean> isLimitReached = new ObservableField(Boolean.valueOf(false));
    public BindingCommand clickCommand;

    public StickerEditPreviewItemViewModel(@NonNull final StickerActEditPreviewViewModel viewModel) {
        super(viewModel);
        this.clickCommand = new BindingCommand(new BindingAction() {
            public void call() {
                ((StickerActEditPreviewViewModel) StickerEditPreviewItemViewModel.this.viewModel).pickImageEvent.call();
            }
        });
        // Recomputes the flag each time imageCount changes.
        viewModel.imageCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public void onPropertyChanged(Observable sender, int propertyId) {
                StickerEditPreviewItemViewModel.this.isLimitReached.set(Boolean.valueOf(((Integer) viewModel.imageCount.get()).intValue() >= 5));
            }
        });
        // The callback fires only on later changes, so the flag is set here from the current
        // count. Example: a count of 5 gives true and 4 gives false.
        this.isLimitReached.set(Boolean.valueOf(((Integer) viewModel.imageCount.get()).intValue() >= 5));
    }
}
