/*
 * Keeps the matting-edit popup's views in step with a MattingEditPopupViewModel by recording what
 * changed as bits in mDirtyFlags and refreshing only the affected views. setViewModel and the six
 * observed model fields set bits, the fields through onFieldChange. requestRebind then leads to
 * executeBindings, which snapshots and clears the mask, re-reads the matching model fields,
 * re-registers listeners and pushes the values to the cutout view, tool layouts and undo/redo
 * controls. This class forwards invalidation, pending checks, the lifecycle owner and the binding
 * pass to the two included brush-size bindings. The mask is read and written only inside
 * synchronized blocks.
 */
package com.syronor.mood.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.sticker.MattingEditPopupViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.cutout.CutoutView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CutoutViewBindingAdapter;

public class PopupMattingEditBindingImpl extends PopupMattingEditBinding  {

    /**
     * Built once in the static block and shared by all instances; mapBindings reads it to put the
     * included bindings into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: indexes 0 to 10 hold views found by tag, 11 and 12 the two
        // layout_brush_size includes nested in the view at index 10, and 13 the footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(10, 
            new String[] {"layout_brush_size", "layout_brush_size"},
            new int[] {11, 12},
            new int[] {R.layout.layout_brush_size, R.layout.layout_brush_size});
        sViewsWithIds = new SparseIntArray();
        // The footer is located by its id and stored at index 13 instead of being found by tag.
        sViewsWithIds.put(R.id.footer, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout footerLayout;
    @NonNull
    private final QMUIRoundButton toggleButton;

    public PopupMattingEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14 views and included bindings
        // that the private constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupMattingEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots: 0 to 5 for the model's observable fields and 6 and 7 for the
        // included bindings, matching the cases in onFieldChange. The casts pick by index, so 11
        // becomes the paint size binding, 12 the eraser size binding and 13 the footer.
        super(bindingComponent, root, 8
            , (ButtonOverlayView) bindings[8]
            , (ButtonOverlayView) bindings[9]
            , (CutoutView) bindings[2]
            , (QMUILinearLayout) bindings[5]
            , (LayoutBrushSizeBinding) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (QMUILinearLayout) bindings[4]
            , (LayoutBrushSizeBinding) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.cutoutView.setTag(null);
        this.eraseLayout.setTag(null);
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.eraserSizeLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[10];
        this.footerLayout.setTag(null);
        this.toggleButton = (QMUIRoundButton) bindings[3];
        this.toggleButton.setTag(null);
        this.paintLayout.setTag(null);
        setContainedBinding(this.paintSizeLayout);
        this.redoLayout.setTag(null);
        this.undoLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit so that the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so one pass re-reads and reapplies every value.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own mask, so each is invalidated separately before a single
        // rebind is requested here.
        paintSizeLayout.invalidateAll();
        eraserSizeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paintSizeLayout.hasPendingBindings()) {
            return true;
        }
        if (eraserSizeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id changes nothing and returns false so the
        // caller knows the variable was not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.sticker.MattingEditPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.sticker.MattingEditPopupViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass sees the new model; 0x100
        // alone runs every model-dependent block because each mask includes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes use the same lifecycle owner as this binding.
        paintSizeLayout.setLifecycleOwner(lifecycleOwner);
        eraserSizeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the object is cast to the type
        // registered there, so these cases must match the slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelCanCutoutRedo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanCutoutUndo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCutoutBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPreview((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentCutoutOpButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEraserSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 7 :
                return onChangePaintSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelOriginBitmap, int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableField.set reports;
        // other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 marks the source image, read from viewModel.sourceImage.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanCutoutRedo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanCutoutRedo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 marks canRedo, which sets the redo layout's alpha.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanCutoutUndo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanCutoutUndo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 marks canUndo, which sets the undo alpha and the preview button's
                // visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCutoutBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCutoutBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 marks editedImage, which goes to setCutoutArea.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreview(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 marks isPreview.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCutoutOpButton(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCutoutOpButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 marks selectedTool, which picks the erase and paint backgrounds.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEraserSize(com.syronor.mood.databinding.LayoutBrushSizeBinding EraserSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bits 0x40 and 0x80 lie outside every mask in executeBindings, so on their own
                // they change no view here.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaintSize(com.syronor.mood.databinding.LayoutBrushSizeBinding PaintSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelCurrentCutoutOpButton = null;
        String viewModelCurrentCutoutOpButtonGet = null;
        boolean viewModelIsEraseColor = false;
        boolean viewModelIsPaintColor = false;
        int viewModelIsEraseColorBgtColorIcLauncherBackgroundBgtAndroidColorTransparent = 0;
        int viewModelIsPaintColorBgtColorIcLauncherBackgroundBgtAndroidColorTransparent = 0;
        ObservableField<Bitmap> viewModelOriginBitmap = null;
        Bitmap viewModelOriginBitmapGet = null;
        BrushSizeViewModel eraserSize = null;
        BrushSizeViewModel paintSize = null;
        BindingCommand eraseOnClick = null;
        ObservableField<Boolean> viewModelIsPreview = null;
        boolean viewModelIsPreviewGet = false;
        ObservableField<Boolean> viewModelCanCutoutUndo = null;
        boolean viewModelCanCutoutUndoGet = false;
        ObservableField<Bitmap> viewModelCutoutBitmap = null;
        Bitmap viewModelCutoutBitmapGet = null;
        MattingEditPopupViewModel viewModel = mViewModel;
        int viewModelContentMarginTop = 0;
        BindingCommand paintOnClick = null;
        float undoBtnAlpha = 0f;
        int toggleButtonVisibility = View.VISIBLE;
        BindingCommand okOnClick = null;
        ObservableField<Boolean> viewModelCanCutoutRedo = null;
        boolean viewModelCanCutoutRedoGet = false;
        float redoBtnAlpha = 0f;
        BindingCommand redoOnClick = null;
        BindingCommand undoOnClick = null;
        BindingCommand previewOnPress = null;
        BindingCommand closeOnClick = null;

        // 0x33f combines the six field bits, the model bit 0x100 and the refresh bit 0x200; when
        // only the include bits are set, no model field is read.
        if ((dirtyFlags & 0x33fL) != 0) {


            // These plain fields are not observed, so they are re-read only when the model is
            // replaced or everything is invalidated; with a null model they stay null and are
            // still passed on as null below.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                eraseOnClick = viewModel.eraseToolCommand;
                paintOnClick = viewModel.paintToolCommand;
                okOnClick = viewModel.saveCommand;
                eraserSize = viewModel.eraseBrush;
                undoOnClick = viewModel.undoCommand;
                previewOnPress = viewModel.previewOnPress;
                viewModelContentMarginTop = viewModel.contentMarginTop;
                redoOnClick = viewModel.redoCommand;
                closeOnClick = viewModel.closeCommand;
                paintSize = viewModel.paintBrush;
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originBitmap
                        viewModelOriginBitmap = viewModel.sourceImage;
                    }
                    // Registration runs even with a null field: it drops the listener from a
                    // previous model's field and attaches one to the new field, so its later set
                    // calls reach onFieldChange with slot 0.
                    updateRegistration(0, viewModelOriginBitmap);


                    if (viewModelOriginBitmap != null) {
                        // read viewModel.originBitmap.get()
                        viewModelOriginBitmapGet = viewModelOriginBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCutoutRedo
                        viewModelCanCutoutRedo = viewModel.canRedo;
                    }
                    updateRegistration(1, viewModelCanCutoutRedo);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canCutoutRedo.get())
                    viewModelCanCutoutRedoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanCutoutRedo != null ? viewModelCanCutoutRedo.get() : null);
                    // safeUnbox turns a null Boolean into false, so canRedo true gives alpha 1.0
                    // while false or a null field gives 0.5.
                    redoBtnAlpha = (viewModelCanCutoutRedoGet) ? 1.0f : 0.5f;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelCanCutoutRedoGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCutoutUndo
                        viewModelCanCutoutUndo = viewModel.canUndo;
                    }
                    updateRegistration(2, viewModelCanCutoutUndo);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canCutoutUndo.get())
                    viewModelCanCutoutUndoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanCutoutUndo != null ? viewModelCanCutoutUndo.get() : null);
                    // canUndo true gives undo alpha 1.0 and a visible preview button; false or
                    // null gives 0.5 and INVISIBLE, which keeps the button's space in the layout.
                    undoBtnAlpha = (viewModelCanCutoutUndoGet) ? 1.0f : 0.5f;
                    toggleButtonVisibility = (viewModelCanCutoutUndoGet) ? View.VISIBLE : View.INVISIBLE;
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelCanCutoutUndoGet) {
                            dirtyFlags |= 0x8800L;
                    }
                    else {
                            dirtyFlags |= 0x4400L;
                    }
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cutoutBitmap
                        viewModelCutoutBitmap = viewModel.editedImage;
                    }
                    updateRegistration(3, viewModelCutoutBitmap);


                    // With no field or no value the bitmap stays null and is passed to
                    // setCutoutArea as null.
                    if (viewModelCutoutBitmap != null) {
                        // read viewModel.cutoutBitmap.get()
                        viewModelCutoutBitmapGet = viewModelCutoutBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreview
                        viewModelIsPreview = viewModel.isPreview;
                    }
                    updateRegistration(4, viewModelIsPreview);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPreview.get())
                    viewModelIsPreviewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreview != null ? viewModelIsPreview.get() : null);
            }
            // Both tool flags come from the current selectedTool value; a layout whose flag holds
            // gets the ic_launcher_background color and the other gets transparent, each color
            // resolved through its own layout. With a null model or value both flags are false and
            // both layouts are transparent.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCutoutOpButton
                        viewModelCurrentCutoutOpButton = viewModel.selectedTool;
                    }
                    updateRegistration(5, viewModelCurrentCutoutOpButton);


                    if (viewModelCurrentCutoutOpButton != null) {
                        // read viewModel.currentCutoutOpButton.get()
                        viewModelCurrentCutoutOpButtonGet = viewModelCurrentCutoutOpButton.get();
                    }


                    // read viewModel.currentCutoutOpButton.get() == "button_erase"
                    viewModelIsEraseColor = ((viewModelCurrentCutoutOpButtonGet) == ("button_erase"));
                    // read viewModel.currentCutoutOpButton.get() == "button_paint"
                    viewModelIsPaintColor = ((viewModelCurrentCutoutOpButtonGet) == ("button_paint"));
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsEraseColor) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsPaintColor) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.currentCutoutOpButton.get() == "button_erase" ? @color/ic_launcher_background : @android:color/transparent
                    viewModelIsEraseColorBgtColorIcLauncherBackgroundBgtAndroidColorTransparent = ((viewModelIsEraseColor) ? (androidx.databinding.ViewDataBinding.getColorFromResource(eraseLayout, R.color.ic_launcher_background)) : (androidx.databinding.ViewDataBinding.getColorFromResource(eraseLayout, android.R.color.transparent)));
                    // read viewModel.currentCutoutOpButton.get() == "button_paint" ? @color/ic_launcher_background : @android:color/transparent
                    viewModelIsPaintColorBgtColorIcLauncherBackgroundBgtAndroidColorTransparent = ((viewModelIsPaintColor) ? (androidx.databinding.ViewDataBinding.getColorFromResource(paintLayout, R.color.ic_launcher_background)) : (androidx.databinding.ViewDataBinding.getColorFromResource(paintLayout, android.R.color.transparent)));
            }
        }
        // The commands, brush models and top margin are applied only when the model is replaced or
        // on a full refresh. The tool, undo and redo layouts pass true as the third argument to
        // onClickCommand, while cancel and confirm pass false.
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.onClickCommand(this.btnCancel, closeOnClick, false, false);
            BindingAdapters.onClickCommand(this.btnConfirm, okOnClick, false, false);
            BindingAdapters.onClickCommand(this.eraseLayout, eraseOnClick, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            // Each include receives its brush model here and is bound by executeBindingsOn at the
            // end of this method.
            this.eraserSizeLayout.setViewModel(eraserSize);
            // Only the top margin comes from the model; left, right and bottom are passed as 0.
            BindingAdapters.setMargin(this.contentLayout, 0, viewModelContentMarginTop, 0, 0);
            // The preview button gets a press command instead of a click command.
            BindingAdapters.onPressCommand(this.toggleButton, previewOnPress);
            BindingAdapters.onClickCommand(this.paintLayout, paintOnClick, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            this.paintSizeLayout.setViewModel(paintSize);
            BindingAdapters.onClickCommand(this.redoLayout, redoOnClick, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            BindingAdapters.onClickCommand(this.undoLayout, undoOnClick, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
        }
        // On a full refresh the edited image is applied first, then the source image, then the
        // preview flag.
        if ((dirtyFlags & 0x308L) != 0) {
            CutoutViewBindingAdapter.setCutoutArea(this.cutoutView, viewModelCutoutBitmapGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CutoutViewBindingAdapter.setCutoutBitmap(this.cutoutView, viewModelOriginBitmapGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            CutoutViewBindingAdapter.setCutoutPreview(this.cutoutView, viewModelIsPreviewGet);
        }
        // The color ints are wrapped as drawables so they can be set as backgrounds.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingAdapter.setBackground(this.eraseLayout, Converters.convertColorToDrawable(viewModelIsEraseColorBgtColorIcLauncherBackgroundBgtAndroidColorTransparent));
            ViewBindingAdapter.setBackground(this.paintLayout, Converters.convertColorToDrawable(viewModelIsPaintColorBgtColorIcLauncherBackgroundBgtAndroidColorTransparent));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.toggleButton.setVisibility(toggleButtonVisibility);
            // setAlpha needs API 11, so on older builds the undo layout keeps its current alpha.
            if(getBuildSdkInt() >= 11) {
                this.undoLayout.setAlpha(undoBtnAlpha);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.redoLayout.setAlpha(redoBtnAlpha);
            }
        }
        // The includes run their own bindings last, after any new brush model has been handed to
        // them above.
        executeBindingsOn(paintSizeLayout);
        executeBindingsOn(eraserSizeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
