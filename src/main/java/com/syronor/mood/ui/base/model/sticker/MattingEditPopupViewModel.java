/*
 * Holds the state and user actions of a popup for editing a matting result: the source and edited
 * bitmaps, the current tool, undo/redo flags, preview state and one brush-size model each for
 * paint and erase. The commands do no image work themselves. They update observable fields and
 * fire one-shot events for the observer to act on. A saved snapshot in tempBitmap takes priority
 * over the live edited image until clear resets it.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MattingEditPopupViewModel extends NavBarViewModel {
    public ObservableField sourceImage = new ObservableField();

    public ObservableField editedImage = new ObservableField();

    /**
     * The commands here only ever set "button_paint" or "button_erase", and each one sends the
     * same key through toolChangeEvent.
     */
    public ObservableField selectedTool = new ObservableField("button_paint");

    public ObservableField hasPaintStroke = new ObservableField(false);

    public ObservableField canUndo = new ObservableField(false);

    public ObservableField canRedo = new ObservableField(false);

    // 按住预览按钮时显示抠图预览
    public ObservableField<Boolean> isPreview = new ObservableField<>(false);

    public int contentMarginTop;

    public BrushSizeViewModel paintBrush = new BrushSizeViewModel(getApplication());

    public BrushSizeViewModel eraseBrush = new BrushSizeViewModel(getApplication());

    public SingleLiveEvent undoEvent = new SingleLiveEvent();

    public SingleLiveEvent redoEvent = new SingleLiveEvent();

    /** 画笔/橡皮大小变化 */
    public SingleLiveEvent brushValueEvent = new SingleLiveEvent();

    /** 工具切换事件 */
    public SingleLiveEvent toolChangeEvent = new SingleLiveEvent();
    /** 保存 */
    public SingleLiveEvent saveEvent = new SingleLiveEvent();
    /** 关闭 */
    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    /**
     * Snapshot set by saveTempBitmap. Null means no snapshot has been taken.
     */
    private Bitmap tempBitmap;

    /**
     * Resets to the paint tool and fires toolChangeEvent so observers switch too. editedImage is
     * left unchanged, so getTempBitmap then falls back to it.
     */
    public void clear() {
        sourceImage.set(null);
        tempBitmap = null;
        selectedTool.set("button_paint");
        toolChangeEvent.setValue("button_paint");
    }

    /**
     * Returns the snapshot if one exists, otherwise the current edited image. The result is null
     * when neither has been set.
     */
    public Bitmap getTempBitmap() {
        return tempBitmap == null ? (Bitmap) editedImage.get() : tempBitmap;
    }

    /**
     * Keeps a reference to the same Bitmap object, so any later in-place changes to that bitmap
     * also show in the snapshot.
     */
    public void saveTempBitmap() {
        tempBitmap = (Bitmap) editedImage.get();
    }

    public MattingEditPopupViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces both images but leaves tempBitmap unchanged, so an older snapshot still wins in
     * getTempBitmap.
     */
    public void setImage(Bitmap sourceBitmap, Bitmap bitmap) {
        this.sourceImage.set(sourceBitmap);
        editedImage.set(bitmap);
    }

    public void initData() {

    }

    /** 大小滑动条滑动 */
    public BindingCommand brushValueCommand = new BindingCommand(o -> {
        // Forwards the slider value as is. The active tool is not attached to the event.
        brushValueEvent.setValue(o);
    });

    public BindingCommand paintToolCommand = new BindingCommand(() -> {
        selectedTool.set("button_paint");
        toolChangeEvent.setValue("button_paint");
    });

    public BindingCommand eraseToolCommand = new BindingCommand(() -> {
        selectedTool.set("button_erase");
        toolChangeEvent.setValue("button_erase");
    });

    public BindingCommand undoCommand = new BindingCommand(() -> {
        undoEvent.call();
    });

    public BindingCommand redoCommand = new BindingCommand(() -> {
        redoEvent.call();
    });

    public BindingCommand saveCommand = new BindingCommand(() -> {
        saveEvent.call();
    });

    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    /**
     * isPreview follows the press state from the binding: true while held, false once released.
     */
    public BindingCommand<Boolean> previewOnPress = new BindingCommand<>(pressed -> isPreview.set(pressed));
}
