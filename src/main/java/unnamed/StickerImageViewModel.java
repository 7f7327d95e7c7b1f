/*
 * Item view model for one sticker image in the edit preview list. At construction it loads the
 * named sticker bitmap, scales it to screen width if it is wider than two thirds of the screen,
 * passes it through revitionImageSize, and uses that result as both the current and the original
 * bitmap. freshBitmap later rescales the current bitmap to a target rectangle and hides the
 * preview. The select and remove commands report this item's list position to the parent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.CropShapes;
import com.syronor.mood.ui.sticker.StickerActEditPreviewViewModel;

import java.io.IOException;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StickerImageViewModel extends ItemViewModel<StickerActEditPreviewViewModel> {
    public ObservableField<Bitmap> currentBitmap = new ObservableField<>();
    public ObservableField<Bitmap> originalBitmap = new ObservableField<>();
    public ObservableField<Boolean> showSpinner = new ObservableField<>(false);
    public ObservableField<Boolean> showPreview = new ObservableField<>(true);
    public String stickerName;

    private Bitmap getNewBitmap(Rect scalePoint) {
        Bitmap currentBm = currentBitmap.get();
        float h2 = (float) scalePoint.height();
        float w2 = (float) scalePoint.width();
        float h1 = currentBm.getHeight();
        float w1 = currentBm.getWidth();
        float scaleH = h2 / h1;
        float scaleW = w2 / w1;
        // The larger ratio is used so the result covers the rect in both directions and may
        // overshoot one. Example: a 200x100 bitmap and a 100x100 rect give scaleH 1.0 and scaleW
        // 0.5, so 1.0 is used and the result stays 200x100.
        if (scaleH > scaleW) {
            Matrix matrix = new Matrix();
            matrix.setScale(scaleH, scaleH);
            // The source region is the whole bitmap; the matrix does the resizing, with filtering
            // on.
            return Bitmap.createBitmap(currentBm, 0, 0, (int) (w1), (int) (h1), matrix, true);
        } else {
            Matrix matrix = new Matrix();
            matrix.setScale(scaleW, scaleW);
            return Bitmap.createBitmap(currentBm, 0, 0, (int) (w1), (int) (h1), matrix, true);
        }
    }

    private int getPosition() {
        // Returns -1 once this item is no longer in the parent's items list.
        return viewModel.items.indexOf(this);
    }

    public BindingCommand selectCommand = new BindingCommand(() -> {
        viewModel.selectImage(getPosition());
    });
    public BindingCommand removeCommand = new BindingCommand(() -> {
        viewModel.removeImage(getPosition());
    });

    public void freshBitmap(Rect bound) {
        // Scales the current bitmap, not originalBitmap, so originalBitmap keeps the image as
        // first loaded.
        Bitmap currentBm = getNewBitmap(bound);
        currentBitmap.set(currentBm);
        showPreview.set(false);
    }

    public Bitmap getInitialBitmap() {
        Bitmap mBitmap = TechoFileUtil.getStickerBitmap(AppContextHolder.get(), stickerName);
        try {
            int width = mBitmap.getWidth();
            // Example: on a 1080 px wide screen the limit is 1080*2/3 = 720, so a 900 px image is
            // scaled by 1080/900 = 1.2 to match screen width.
            if (width > ScreenAdapter.screenWidth() * 2 / 3) {
                float scale = ScreenAdapter.screenWidth() / ((float) width);

                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale); //长和宽放大缩小的比例
                // The canvas takes the scaled dimensions, so the whole image fits without empty
                // space or cropping.
                Bitmap resizeBmp = Bitmap.createBitmap(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(mBitmap.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(resizeBmp);
                cv.drawBitmap(mBitmap, matrix, null);

                // Both branches finish with revitionImageSize at 1080 and WEBP; if it throws
                // IOException, the loaded bitmap is returned without that step.
                return BitmapUtils.revitionImageSize(resizeBmp, 1080, Bitmap.CompressFormat.WEBP);
            } else {
                return BitmapUtils.revitionImageSize(mBitmap, 1080, Bitmap.CompressFormat.WEBP);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return mBitmap;
        }

    }

    /**
     * Only the name changes; the bitmaps are not reloaded.
     */
    public void setImage(String stickName) {
        stickerName = stickName;
    }

    public StickerImageViewModel(@NonNull StickerActEditPreviewViewModel viewModel, String stickerImage) {
        super(viewModel);
        stickerName = stickerImage;
        // getInitialBitmap reads stickerName, so the name must be assigned first; both fields then
        // hold the same bitmap object.
        Bitmap initialBm = getInitialBitmap();
        currentBitmap.set(initialBm);
        originalBitmap.set(initialBm);
    }

    public ObservableField<CropShapes.ShapeInfo> getShapeInfo() {
        return viewModel.shapeInfo;
    }
}
