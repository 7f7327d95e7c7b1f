/*
 * Backs the sticker editor in two modes held in mode: 0 crops the image with a chosen shape, and 1
 * cuts it out with brushes and matting helpers. Each mode has two steps in stepIndex.
 * prevStepCommand and nextStepCommand move between them and, at the ends, fire cancelEvent or
 * finishEvent. initData must run first: it stores the name and flags, builds the option lists and
 * loads the image through setImage into sourceBitmap. Buttons become SingleLiveEvents for the
 * view, most also logged with EventTracker. cutoutCommand and compose carry a cut-out region
 * through matting and back into the whole image.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.CropShapes;
import com.syronor.mood.data.StrokeStyles;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.sticker.MattingEditPopupViewModel;
import com.syronor.mood.ui.base.model.sticker.SmartMattingViewModel;
import com.syronor.mood.ui.base.model.sticker.StrokeStyleOptionVM;
import com.syronor.mood.ui.base.model.sticker.U2NetMattingViewModel;
import com.syronor.mood.view.cutout.CutoutDrawingView;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.CropShapeItemViewModel;
import unnamed.EventTracker;
import unnamed.StringUtils;
import unnamed.StrokeStyleItemViewModel;
import unnamed.TechoFileUtil;

public class StickerEditViewModel extends NavBarViewModel {

    public ObservableField strokeSize = new ObservableField(50);
    public ObservableField isInverted = new ObservableField(false);
    public ObservableField isRestoring = new ObservableField(false);

    /**
     * sourceBitmap is the image being edited, loaded by setImage or supplied by setCacheImage.
     * resultBitmap is reset to null whenever a new source is set.
     */
    public ObservableField sourceBitmap = new ObservableField();
    public ObservableField resultBitmap = new ObservableField();

    /**
     * 0 is crop and 1 is cutout, as every analytics branch below reads it; any other value makes
     * those branches log nothing.
     */
    public ObservableField mode = new ObservableField(0);
    /**
     * Step 0 or 1 of the two-step flow. The step commands treat any value other than 1 (going
     * back) or 0 (going forward) as the edge of the flow.
     */
    public ObservableField stepIndex = new ObservableField(0);
    /**
     * These start at the first built-in entry until onCropShapeItemSelect or
     * onStrokeStyleItemSelect picks another.
     */
    public ObservableField cropShape = new ObservableField(CropShapes.list.get(0));
    public ObservableField strokeStyle = new ObservableField(StrokeStyles.list.get(0));

    /**
     * Item view models bound by ItemBinding to their row layouts. Rows are re-set in place on
     * selection so the list notifies its adapter.
     */
    public ObservableList cropShapeItems = new ObservableArrayList<>();
    public ItemBinding cropShapeBinding = ItemBinding.of(BR.viewModel, R.layout.item_crop_shape);

    public ObservableList strokeStyleItems = new ObservableArrayList<>();
    public ItemBinding strokeStyleBinding = ItemBinding.of(BR.viewModel, R.layout.item_stroke_style);

    /**
     * One of "button_cutout", "button_paint" or "button_erase", set together with buttonEvent by
     * the three tool commands and reset to "button_cutout" by clear.
     */
    public ObservableField selectedButton = new ObservableField("button_cutout");
    public ObservableField undoEnabled = new ObservableField(false);
    public ObservableField restoreEnabled = new ObservableField(false);

    /**
     * The last CutoutDrawingView.CutoutBitmap from cutoutCommand. compose reads it and returns its
     * input unchanged while it is null.
     */
    public ObservableField cutoutResult = new ObservableField();

    public SingleLiveEvent previewEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent invertEvent = new SingleLiveEvent();
    public SingleLiveEvent undoEvent = new SingleLiveEvent();
    public SingleLiveEvent restoreEvent = new SingleLiveEvent();
    public SingleLiveEvent buttonEvent = new SingleLiveEvent<>();

    public SingleLiveEvent smartMattingEvent = new SingleLiveEvent();
    public SingleLiveEvent cropEvent = new SingleLiveEvent();
    public SingleLiveEvent resetEvent = new SingleLiveEvent();

    public SingleLiveEvent cancelEvent = new SingleLiveEvent();
    public SingleLiveEvent prevStepEvent = new SingleLiveEvent();
    public SingleLiveEvent nextStepEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent cutoutDoneEvent = new SingleLiveEvent();

    /**
     * The matting helpers are created for every instance, but initData loads their models only
     * when it starts in mode 1.
     */
    public SmartMattingViewModel smartMatting = new SmartMattingViewModel(getApplication());
    public U2NetMattingViewModel u2NetMatting = new U2NetMattingViewModel(getApplication());
    public MattingEditPopupViewModel mattingPopup = new MattingEditPopupViewModel(getApplication());

    public BrushSizeViewModel cropBrushSize = new BrushSizeViewModel(getApplication());
    public BrushSizeViewModel cutoutBrushSize = new BrushSizeViewModel(getApplication());
    public StrokeStyleOptionVM strokeStyleOption = new StrokeStyleOptionVM(getApplication());

    public StickerMattingChooseViewModel mattingChoose = new StickerMattingChooseViewModel(getApplication());
    public StickerMattingBeVipViewModel mattingBeVip = new StickerMattingBeVipViewModel(getApplication());

    public BindingCommand previewCommand;
    public BindingCommand smartMattingCommand;
    public BindingCommand resetCommand;
    public BindingCommand cropCommand;
    public BindingCommand paintCommand;
    public BindingCommand eraseCommand;
    public BindingCommand invertCommand;
    public BindingCommand undoCommand;
    public BindingCommand restoreCommand;
    public BindingCommand prevStepCommand;
    public BindingCommand nextStepCommand;
    public BindingCommand cutoutCommand;

    /**
     * Positions of the selected row in cropShapeItems and strokeStyleItems, kept so the next
     * selection can clear it. With a custom shape present, index 0 is the custom row and built-in
     * shape i sits at i + 1.
     */
    private int cropShapeIndex = 0;
    private int strokeStyleIndex = 0;
    /**
     * A non-blank customName adds a custom shape row first. keepFile true stops deleteFile from
     * removing the sticker file.
     */
    private String customName;
    private boolean keepFile = false;

    /**
     * stickerPath is the name setImage last loaded. tempBitmap is an intermediate image kept
     * through setTempBitmap and dropped by setImage, setCacheImage and clear.
     */
    private String stickerPath;
    private Bitmap tempBitmap;

    public StickerEditViewModel(@NonNull Application application) {
        super(application);

        // Forwards the Boolean from the binding unchanged, so observers of previewEvent receive
        // the same true or false.
        previewCommand = new BindingCommand<Boolean>(playCompare -> {
            previewEvent.setValue(playCompare);
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "按住预览");
        });
        smartMattingCommand = new BindingCommand(() -> {
            smartMattingEvent.call();
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "智能抠图");
        });
        resetCommand = new BindingCommand(() -> {
            resetEvent.call();
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "重置");
        });
        cropCommand = new BindingCommand(() -> {
            // Each of the three tool commands sets selectedButton for bindings and emits the same
            // key on buttonEvent for observers.
            selectedButton.set("button_cutout");
            buttonEvent.setValue("button_cutout");
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "抠图");
        });
        paintCommand = new BindingCommand(() -> {
            selectedButton.set("button_paint");
            buttonEvent.setValue("button_paint");
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "涂抹");
        });
        eraseCommand = new BindingCommand(() -> {
            selectedButton.set("button_erase");
            buttonEvent.setValue("button_erase");
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "擦除");
        });

        invertCommand = new BindingCommand(() -> {
            invertEvent.call();
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "反选");
        });
        undoCommand = new BindingCommand(() -> {
            undoEvent.call();
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "撤销");
        });
        restoreCommand = new BindingCommand(() -> {
            restoreEvent.call();
            EventTracker.eventTrig(getApplication(), "cutout", "cutout", "还原");
        });

        prevStepCommand = new BindingCommand(() -> {
            // From step 1 this goes back to step 0. From step 0, or any other value, it cancels
            // instead. For example, pressing back twice from step 1 first fires prevStepEvent and
            // then cancelEvent.
            if ((Integer) stepIndex.get() == 1) {
                stepIndex.set(0);
                prevStepEvent.call();

                if ((Integer) mode.get() == 0) {
                    EventTracker.eventTrig(getApplication(), "crop", "stroke", "上一步");
                } else if ((Integer) mode.get() == 1) {
                    EventTracker.eventTrig(getApplication(), "cutout", "stroke", "上一步");
                }
            } else {
                cancelEvent.call();

                if ((Integer) mode.get() == 0) {
                    EventTracker.eventTrig(getApplication(), "crop", "crop", "取消");
                } else if ((Integer) mode.get() == 1) {
                    EventTracker.eventTrig(getApplication(), "cutout", "cutout", "取消");
                }
            }
        });

        nextStepCommand = new BindingCommand(() -> {
            // The mirror of prevStepCommand: step 0 advances to 1 with nextStepEvent, and any
            // other step fires finishEvent, so a second press finishes.
            if ((Integer) stepIndex.get() == 0) {
                stepIndex.set(1);
                nextStepEvent.call();

                if ((Integer) mode.get() == 0) {
                    EventTracker.eventTrig(getApplication(), "crop", "crop", "下一步");
                } else if ((Integer) mode.get() == 1) {
                    EventTracker.eventTrig(getApplication(), "cutout", "cutout", "下一步");
                }
            } else {
                finishEvent.call();

                if ((Integer) mode.get() == 0) {
                    EventTracker.eventTrig(getApplication(), "crop", "stroke", "完成");
                } else if ((Integer) mode.get() == 1) {
                    EventTracker.eventTrig(getApplication(), "cutout", "stroke", "完成");
                }
            }
        });

        cutoutCommand = new BindingCommand<CutoutDrawingView.CutoutBitmap>(cutoutBitmap -> {
            // A null cutout from the view is ignored. Otherwise the result is kept for compose,
            // and only its non-transparent bitmap goes to u2NetMatting, with false where
            // generalMattingImage passes true.
            if (cutoutBitmap == null)
                return;
            cutoutDoneEvent.call();
            cutoutResult.set(cutoutBitmap);

            Bitmap bitmap = cutoutBitmap.getNonTransBitmap();
            u2NetMatting.processImage(bitmap, false);
        });
    }

    public void initData(String imagePath, String customName, int startMode, boolean keepFile) {
        // customName and keepFile are stored before initCropShapes, which reads customName. mode
        // is stored before the branch that depends on it.
        this.customName = customName;
        this.keepFile = keepFile;
        mode.set(startMode);

        if ((Integer) mode.get() == 0) {
            initCropShapes();
        } else if ((Integer) mode.get() == 1) {
            // Cutout mode loads both matting models and gives all four brush size controls the
            // same title string.
            smartMatting.loadModel();
            u2NetMatting.loadModel();

            cropBrushSize.title.set(getApplication().getString(R.string.dimen_size));
            cutoutBrushSize.title.set(getApplication().getString(R.string.dimen_size));
            mattingPopup.paintBrush.title.set(getApplication().getString(R.string.dimen_size));
            mattingPopup.eraseBrush.title.set(getApplication().getString(R.string.dimen_size));
        }

        // Stroke styles are built in both modes. setImage runs last and loads the sticker into
        // sourceBitmap.
        strokeStyleOption.initData();
        initStrokeStyles();

        setImage(imagePath);
    }

    public void initCropShapes() {
        // Rebuilds the shape rows from scratch, so repeated calls do not add duplicates.
        cropShapeItems.clear();

        List<CropShapes.ShapeInfo> list = CropShapes.list;
        boolean customExists = !StringUtils.isTrimEmpty(customName);

        // The custom shape row is created selected and placed at index 0, ahead of the built-ins.
        if (customExists) {
            CropShapes.ShapeInfo info = new CropShapes.ShapeInfo(customName);
            CropShapeItemViewModel item = new CropShapeItemViewModel(this, info, true);
            cropShapeItems.add(item);
        }

        for (int i = 0; i < list.size(); i++) {
            CropShapes.ShapeInfo info = list.get(i);
            // A built-in row starts selected only when there is no custom row, and only at
            // cropShapeIndex.
            boolean selected = !customExists && cropShapeIndex == i;
            CropShapeItemViewModel item = new CropShapeItemViewModel(this, info, selected);
            cropShapeItems.add(item);
        }

        // Then forces row 0 to be selected. For example, with no custom name and cropShapeIndex 2,
        // row 2 is first marked, then cleared, and the first built-in becomes the shape. With a
        // custom name, the custom shape is chosen. This call also sets mode to 0.
        onCropShapeItemSelect(0);
    }

    public void initStrokeStyles() {
        // The row at strokeStyleIndex starts selected; strokeStyle itself changes only when
        // onStrokeStyleItemSelect runs.
        strokeStyleItems.clear();

        List<StrokeStyles.StyleInfo> list = StrokeStyles.list;
        for (int i = 0; i < list.size(); i++) {
            StrokeStyles.StyleInfo info = list.get(i);
            boolean selected = strokeStyleIndex == i;
            StrokeStyleItemViewModel item = new StrokeStyleItemViewModel(this, info, selected);
            strokeStyleItems.add(item);
        }
    }

    public void onCropShapeItemSelect(int index) {
        // Clears the previous row and marks the new one. set() with the same object makes the
        // ObservableArrayList report a change, so each row is rebound. Picking the already
        // selected index clears it and then re-marks it, leaving it selected.
        CropShapeItemViewModel last = (CropShapeItemViewModel) cropShapeItems.get(cropShapeIndex);
        last.selected.set(false);
        cropShapeItems.set(cropShapeIndex, last);

        CropShapeItemViewModel now = (CropShapeItemViewModel) cropShapeItems.get(index);
        now.selected.set(true);
        cropShapeItems.set(index, now);

        // Choosing a shape also switches the editor to crop mode.
        StickerEditViewModel.this.cropShape.set(now.shape.get());
        StickerEditViewModel.this.mode.set(0);

        cropShapeIndex = index;
    }

    public void onStrokeStyleItemSelect(int index) {
        StrokeStyleItemViewModel last = (StrokeStyleItemViewModel) strokeStyleItems.get(strokeStyleIndex);
        last.selected.set(false);
        strokeStyleItems.set(strokeStyleIndex, last);

        StrokeStyleItemViewModel now = (StrokeStyleItemViewModel) strokeStyleItems.get(index);
        now.selected.set(true);
        strokeStyleItems.set(index, now);

        // Unlike a shape, picking a style leaves mode unchanged.
        StickerEditViewModel.this.strokeStyle.set(now.style.get());

        strokeStyleIndex = index;
    }

    public void resetImage() {
        // Reloads from the stored path, discarding tempBitmap and resultBitmap. After
        // setCacheImage this goes back to the file, not to the supplied bitmap.
        setImage(stickerPath);
    }

    public void deleteFile() {
        // Deletes only when keepFile is false and the name starts with "sticker_custom_" (indexOf
        // returning 0 means a prefix). The name is first turned into a full path by
        // getCustomStickerFilePath.
        if (!keepFile &&
                stickerPath != null &&
                stickerPath.indexOf("sticker_custom_") == 0) {
            TechoFileUtil.deleteSingleFile(TechoFileUtil.getCustomStickerFilePath(getApplication(), stickerPath));
        }
    }

    public void clear() {
        // Resets to a blank path, no images, step 0, the cutout tool and stroke style row 0.
        this.stickerPath = "";
        this.tempBitmap = null;
        sourceBitmap.set(null);
        resultBitmap.set(null);
        stepIndex.set(0);

        selectedButton.set("button_cutout");
        buttonEvent.setValue("button_cutout");

        // Crop shapes exist only in crop mode, so the shape selection is reset there alone.
        if ((Integer) mode.get() == 0) {
            onCropShapeItemSelect(0);
        }
        onStrokeStyleItemSelect(0);
    }

    public void setImage(String fileName) {
        // Every change of image clears tempBitmap and resultBitmap, so neither carries over from
        // the previous sticker.
        this.stickerPath = fileName;
        this.tempBitmap = null;
        sourceBitmap.set(getInitialBitmap());
        resultBitmap.set(null);
    }

    public void generalMattingImage() {
        // Each matting entry point hands the current source bitmap to a helper: u2NetMatting with
        // true here, and smartMatting as the human image or the background image below.
        Bitmap origin = (Bitmap) sourceBitmap.get();
        u2NetMatting.processImage(origin, true);
    }

    public void mattingHumanImage() {
        Bitmap origin = (Bitmap) sourceBitmap.get();
        smartMatting.setHumanImage(origin);
    }

    public void mattingBgImage() {
        Bitmap origin = (Bitmap) sourceBitmap.get();
        smartMatting.setBgImage(origin);
    }

    public void eventTrigStrokeSize() {
        // Size and colour changes are logged under crop or cutout according to mode; other modes
        // log nothing.
        if ((Integer) mode.get() == 0) {
            EventTracker.eventTrig(getApplication(), "crop", "stroke", "粗细");
        } else if ((Integer) mode.get() == 1) {
            EventTracker.eventTrig(getApplication(), "cutout", "stroke", "粗细");
        }
    }

    public void eventTrigStrokeColor() {
        if ((Integer) mode.get() == 0) {
            EventTracker.eventTrig(getApplication(), "crop", "stroke", "颜色");
        } else if ((Integer) mode.get() == 1) {
            EventTracker.eventTrig(getApplication(), "cutout", "stroke", "颜色");
        }
    }

    public Bitmap getInitialBitmap() {
        // Loads the sticker, then swaps in the BitmapUtils.revitionImageSize result. On
        // IOException the stack trace is printed and the unprocessed bitmap is kept.
        Bitmap bitmap = TechoFileUtil.getStickerBitmap(getApplication(), stickerPath);
        try {
            bitmap = BitmapUtils.revitionImageSize(bitmap, 1080, Bitmap.CompressFormat.WEBP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public Bitmap getTempBitmap() {
        // While no temp bitmap is set, this loads the file again on each call.
        if (tempBitmap == null) {
            return getInitialBitmap();
        } else {
            return tempBitmap;
        }
    }

    public void setTempBitmap(Bitmap bitmap) {
        tempBitmap = bitmap;
    }

    public void setCacheImage(Bitmap bitmap) {
        // Shows a bitmap supplied from outside without touching stickerPath, so resetImage and
        // getTempBitmap still go back to the file.
        tempBitmap = null;
        sourceBitmap.set(bitmap);
        resultBitmap.set(null);
    }

    // Masks the cut-out part with the given bitmap and puts it back into the whole image.
    public Bitmap compose(Bitmap bitmap) {
        // Without a stored cutout, or with either of its bitmaps missing, the input is returned
        // untouched.
        CutoutDrawingView.CutoutBitmap result = (CutoutDrawingView.CutoutBitmap) cutoutResult.get();
        if (result == null)
            return bitmap;

        Bitmap temp = result.getNonTransBitmap();
        Bitmap output = result.getEntireBitmap();
        if (temp == null || output == null)
            return bitmap;

        // Only the input's size, starting at (0,0), is painted; pixels of temp beyond w by h keep
        // their content.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Both bitmaps are drawn on in place, so they must be mutable, as Canvas requires. The
        // default paint fills the area with opaque black.
        Canvas canvas = new Canvas(temp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawRect(new RectF(0, 0, w, h), paint);
        paint.setAlpha(0xFF);
        // DST_IN keeps temp's pixels scaled by the input's alpha. An input pixel with alpha 0
        // leaves the temp pixel transparent, and alpha 255 leaves it opaque black, so temp becomes
        // a mask of the input.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, w, h), paint);
        paint.setXfermode(null);

        // The mask is scaled into the cutout's current bounds on the entire bitmap, and that
        // bitmap is returned.
        Bitmap newResult = putRect(temp, output, result.getCurrentBounds());

        return newResult;
    }

    private Bitmap putRect(Bitmap src, Bitmap dest, RectF dstRect) {
        // DST_IN changes dest only inside dstRect: there each pixel keeps its colour but has its
        // alpha multiplied by src's alpha. Pixels outside the rectangle stay as they were.
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(0xFF);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(src, null, dstRect, paint);
        paint.setXfermode(null);
        return dest;
    }
}
