/*
 * List item for one photo booth frame; the click passes the frame info to
 * PhotoBoothViewModel.onPhotoBooth.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.PhotoBooths;
import com.syronor.mood.ui.photobooth.PhotoBoothViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A frame of the photo booth; a click opens the gallery for it.
 */
public class PhotoBoothItemViewModel extends ItemViewModel<PhotoBoothViewModel> {
    public ObservableField<PhotoBooths.PhotoBoothInfo> photoBoothInfo = new ObservableField<>();
    public BindingCommand clickCommand;

    public PhotoBoothItemViewModel(@NonNull PhotoBoothViewModel viewModel, PhotoBooths.PhotoBoothInfo info) {
        super(viewModel);
        photoBoothInfo.set(info);
        // The command reads photoBoothInfo when clicked, so replacing the field's value changes
        // what a later click sends.
        clickCommand = new BindingCommand(() -> viewModel.onPhotoBooth(photoBoothInfo.get()));
    }
}
