/*
 * Holds one Bitmap for a page of the image viewer dialog, in an observable field the layout binds;
 * it has no commands and does no loading.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.dialog.xshowimage.XShowImageViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * An image of the image viewer dialog.
 */
public class XImageItemViewModel extends ItemViewModel<XShowImageViewModel> {
    public ObservableField<Bitmap> image = new ObservableField<>();

    public XImageItemViewModel(@NonNull XShowImageViewModel viewModel, Bitmap bitmap) {
        super(viewModel);
        image.set(bitmap);
    }
}
