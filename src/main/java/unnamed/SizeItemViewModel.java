/*
 * List item for one canvas size. It derives a preview box that fits within 36 by 36 from the
 * size's aspect ratio. Choosing the item posts the size's file name to the parent popup view
 * model's sizeChosenEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.CanvasSizes;
import com.syronor.mood.ui.techo.TechoGukaCanvasPopupVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SizeItemViewModel extends ItemViewModel {

    public ObservableField<CanvasSizes.SizeInfo> sizeInfo = new ObservableField<>();

    public ObservableField previewWidth = new ObservableField<>();
    public ObservableField previewHeight = new ObservableField<>();

    public BindingCommand chooseCommand = new BindingCommand(() -> {
        // A null info makes the constructor return early, which leaves sizeInfo empty, so the
        // command then does nothing.
        if (sizeInfo.get() == null) {
            return;
        }
        ((TechoGukaCanvasPopupVM) viewModel).sizeChosenEvent.setValue(sizeInfo.get().getFileName());
    });

    public SizeItemViewModel(@NonNull TechoGukaCanvasPopupVM viewModel, CanvasSizes.SizeInfo info) {
        super(viewModel);
        if (info == null) {
            return;
        }

        // Float division keeps the fraction: 16:9 gives 1.78, so the width is 36 and the height is
        // (int)20.25 = 20, and 9:16 gives a width of 20 and a height of 36.
        float aspectRatio = info.getRatioWidth() / (float) info.getRatioHeight();
        sizeInfo.set(info);
        previewWidth.set((int) Math.min(36, aspectRatio * 36));
        previewHeight.set((int) Math.min(36, 36 / (aspectRatio)));
    }
}
