/*
 * Binds the drawable-sticker popup layout to a TechoPopupDrawableStickerViewModel and to three
 * included layouts: alpha indicator, text color and color scheme. Setting the view model, or a
 * change in one of its observed ObservableField<Boolean> values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and reads
 * only the values whose bits are set. It then applies click commands, visibility, alpha and margin
 * to the views, and finally runs the pending bindings of the included layouts. Bit 0x200 comes
 * from invalidateAll and is part of every 0x3xx mask, so it forces a full pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;
import com.syronor.mood.ui.techo.TechoPopupDrawableStickerViewModel;
import com.syronor.mood.view.guide.GeneralSingleGuideView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupTechoDrawableStickerBindingImpl extends PopupTechoDrawableStickerBinding {

    /**
     * Says which slots of the bindings array hold included layouts; it is filled once in the
     * static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots, the same count passed to mapBindings below. Slot 1 includes the alpha layout
        // into slot 12, and slot 9 includes the text color and color scheme layouts into slots 13
        // and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_alpha_with_indicator"},
            new int[] {12},
            new int[] {R.layout.layout_alpha_with_indicator});
        sIncludes.setIncludes(9, 
            new String[] {"layout_text_color", "layout_color_scheme"},
            new int[] {13, 14},
            new int[] {R.layout.layout_text_color, R.layout.layout_color_scheme});
        // Views that have an id but no binding expression take the last slots, 15 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 15);
        sViewsWithIds.put(R.id.color_scheme, 16);
        sViewsWithIds.put(R.id.generalGuideView, 17);
        sViewsWithIds.put(R.id.category_anim_guide, 18);
        sViewsWithIds.put(R.id.sticker_anim_guide, 19);
    }
    /**
     * Views that have binding expressions but no public field. Whatever their names, they come
     * from slots 0, 11, 5, 6 and 8 of the bindings array.
     */
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final ConstraintLayout mboundView5;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array with tagged views,
     * included bindings and id-only views. The private constructor then unpacks that array.
     */
    public PopupTechoDrawableStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopupTechoDrawableStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots used by updateRegistration and onFieldChange (local
        // field ids 0 to 7). Each cast must match what the static block put in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (LayoutAlphaWithIndicatorBinding) bindings[12]
            , (LinearLayout) bindings[10]
            , (LayoutColorSchemeBinding) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (GeneralSingleGuideView) bindings[17]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[15]
            , (LayoutTextColorBinding) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (GeneralSingleGuideView) bindings[18]
            , (GeneralSingleGuideView) bindings[19]
            );
        // setContainedBinding links each included binding to this one, so a rebind request from
        // the included layout is routed through this binding.
        setContainedBinding(this.alphaIndicatorLayout);
        // Clears the marker tag that mapBindings used to find this view, leaving the view with no
        // tag.
        this.contentLayout.setTag(null);
        setContainedBinding(this.colorSchemeLayout);
        this.controlTextBtnLayout.setTag(null);
        this.Layout.setTag(null);
        this.linearLayout.setTag(null);
        this.paintImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[8];
        this.mboundView5.setTag(null);
        this.colorsLayout.setTag(null);
        setContainedBinding(this.textColorLayout);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; this also replaces the initial -1 dirty value with the
        // single bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the full-pass bit,
                // which every 0x3xx mask in executeBindings includes.
                mDirtyFlags = 0x200L;
        }
        // The included layouts are invalidated too, so their own bindings rerun on the next pass.
        alphaIndicatorLayout.invalidateAll();
        textColorLayout.invalidateAll();
        colorSchemeLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or any of the three included bindings still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alphaIndicatorLayout.hasPendingBindings()) {
            return true;
        }
        if (textColorLayout.hasPendingBindings()) {
            return true;
        }
        if (colorSchemeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable is not part of this layout. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechoPopupDrawableStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoPopupDrawableStickerViewModel ViewModel) {
        // The model is stored before bit 0x100 is set, so the pass that picks up the bit reads the
        // new model. A null model binds null commands and default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding as well, so what they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        alphaIndicatorLayout.setLifecycleOwner(lifecycleOwner);
        textColorLayout.setLifecycleOwner(lifecycleOwner);
        colorSchemeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 viewPosition, 1 isSelected, 2
        // isGuka, 4 isFlipped, 5 isColorPanelShown. Slots 3, 6 and 7 are dispatched as the
        // included bindings. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewPosition((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditImage((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGuka((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeColorCustomList((LayoutColorSchemeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsTintImage((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMargineBottom((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeTextColorList((LayoutTextColorBinding) object, fieldId);
            case 7 :
                return onChangeAlpha((LayoutAlphaWithIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed; only then is bit 0x1 set. Changes
     * reported for any other property id return false and leave the flags alone. The onChange
     * methods below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelViewPosition(ObservableField<Boolean> ViewModelViewPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditImage(ObservableField<Boolean> ViewModelIsEditImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuka(ObservableField<Boolean> ViewModelIsGuka, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorCustomList(LayoutColorSchemeBinding ColorCustomList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTintImage(ObservableField<Boolean> ViewModelIsTintImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMargineBottom(ObservableField<Boolean> ViewModelIsMargineBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColorList(LayoutTextColorBinding TextColorList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlpha(LayoutAlphaWithIndicatorBinding Alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TechoPopupDrawableStickerViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBrush;
        BindingCommand viewModelOnDrawBrush;
        BindingCommand viewModelOnApplyCrop;
        BindingCommand viewModelOnClose;
        BindingCommand viewModelOnPreviewClick;
        BindingCommand viewModelOnPositionClick;
        BrushColorViewModel viewModelBrushColorViewModel;
        AlphaViewModel viewModelAlphaViewModel;
        int viewPositionAlpha;
        int editImageVisibility;
        boolean isEditImage;
        int tintImageVisibility;
        int marginBottom;

        // 0x337 covers the view model (0x100), the full pass (0x200) and the five observed fields.
        // A change only in an included layout (0x8, 0x40, 0x80) skips straight to running that
        // layout's bindings at the end.
        if ((dirtyFlags & 0x337L) != 0L) {
            // Commands and sub view models are re-read only when the model itself changed or a
            // full pass runs. With a null model they all stay null and are bound as null below.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                viewModelOnBrush = viewModel.brushCommand;
                viewModelOnDrawBrush = viewModel.drawCommand;
                viewModelBrushColorViewModel = viewModel.brushColorViewModel;
                viewModelAlphaViewModel = viewModel.alphaViewModel;
                viewModelOnApplyCrop = viewModel.cropCommand;
                viewModelOnClose = viewModel.dismissCommand;
                viewModelOnPreviewClick = viewModel.finishCommand;
                viewModelOnPositionClick = viewModel.alphaCommand;
            } else {
                viewModelOnBrush = null;
                viewModelOnPositionClick = null;
                viewModelOnDrawBrush = null;
                viewModelBrushColorViewModel = null;
                viewModelAlphaViewModel = null;
                viewModelOnApplyCrop = null;
                viewModelOnClose = null;
                viewModelOnPreviewClick = null;
            }

            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<Boolean> viewModelViewPosition = viewModel != null ? viewModel.viewPosition : null;
                // Moves the slot 0 listener onto the current field, so later set() calls reach
                // onChangeViewModelViewPosition; a null field drops the old listener.
                updateRegistration(0, viewModelViewPosition);
                // safeUnbox turns a null Boolean into false. Example: viewPosition holding true
                // gives 1, so mboundView1 is fully opaque; false or null gives 0, fully
                // transparent.
                viewPositionAlpha = safeUnbox(viewModelViewPosition != null ? viewModelViewPosition.get() : null) ? 1 : 0;
                // The 0x10000/0x20000 bits, like the other true/false bits set in this method,
                // only record the branch taken. Of these bits, only 0x40000 is read later.
                dirtyFlags |= viewPositionAlpha != 0 ? 0x20000L : 0x10000L;
            } else {
                viewPositionAlpha = 0;
            }

            // 0x306 matches when isSelected (0x2) or isGuka (0x4) changed, because both feed the
            // visibility of Layout and paintImage.
            if ((dirtyFlags & 0x306L) != 0L) {
                ObservableField<Boolean> viewModelIsEditImage = viewModel != null ? viewModel.isSelected : null;
                updateRegistration(1, viewModelIsEditImage);
                isEditImage = safeUnbox(viewModelIsEditImage != null ? viewModelIsEditImage.get() : null);
                // Example: isSelected false sets 0x40000, which lets the isGuka block below run.
                // True sets 0x80000 instead, and isGuka is neither read nor registered on that
                // pass.
                dirtyFlags |= isEditImage ? 0x80000L : 0x40000L;
                // The 0x302 checks exclude a pass caused only by isGuka (0x4). In that case
                // editImageVisibility stays VISIBLE and controlTextBtnLayout is left untouched.
                // Example: after a model change with isSelected false, 0x302 matches and the
                // result is GONE.
                if ((dirtyFlags & 0x302L) != 0L) {
                    dirtyFlags |= isEditImage ? 0x200000L : 0x100000L;
                }
                // the option layout is shown only while an image is being edited
                editImageVisibility = (dirtyFlags & 0x302L) != 0L && !isEditImage ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the setters that would use them are
                // gated by the same 0x306 or 0x302 masks.
                isEditImage = false;
                editImageVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<Boolean> viewModelIsTintImage = viewModel != null ? viewModel.isFlipped : null;
                updateRegistration(4, viewModelIsTintImage);
                // isFlipped drives rootLayout: true shows it, while false or null hides it with
                // GONE.
                boolean isTintImage = safeUnbox(viewModelIsTintImage != null ? viewModelIsTintImage.get() : null);
                dirtyFlags |= isTintImage ? 0x8000L : 0x4000L;
                tintImageVisibility = isTintImage ? View.VISIBLE : View.GONE;
            } else {
                tintImageVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<Boolean> viewModelIsMargineBottom = viewModel != null ? viewModel.isColorPanelShown : null;
                updateRegistration(5, viewModelIsMargineBottom);
                boolean isMargineBottom = safeUnbox(viewModelIsMargineBottom != null ? viewModelIsMargineBottom.get() : null);
                dirtyFlags |= isMargineBottom ? 0x2000L : 0x1000L;
                // Example: isColorPanelShown true passes 30 as the last setMarginDp argument, and
                // false or null passes 10. The default of 0 is never applied, since setMarginDp is
                // gated by the same 0x320 mask.
                marginBottom = isMargineBottom ? 30 : 10;
            } else {
                marginBottom = 0;
            }
        } else {
            // Nothing tied to the view model changed, so none of these defaults reach a view.
            // Every setter below is gated by a mask this pass does not match.
            viewModelOnBrush = null;
            viewModelOnPositionClick = null;
            viewModelOnDrawBrush = null;
            viewModelBrushColorViewModel = null;
            viewModelAlphaViewModel = null;
            viewModelOnApplyCrop = null;
            viewModelOnClose = null;
            viewModelOnPreviewClick = null;
            tintImageVisibility = View.VISIBLE;
            marginBottom = 0;
            viewPositionAlpha = 0;
            editImageVisibility = View.VISIBLE;
            isEditImage = false;
        }

        // isGuka is only read while no image is being edited
        boolean isEditImageOrGuka;
        // No listener sets 0x40000. It is set only above, when the isSelected branch found false.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableField<Boolean> viewModelIsGuka = viewModel != null ? viewModel.isGuka : null;
            updateRegistration(2, viewModelIsGuka);
            // Holds isGuka for now; the next block ORs in isSelected to make the combined value.
            isEditImageOrGuka = safeUnbox(viewModelIsGuka != null ? viewModelIsGuka.get() : null);
        } else {
            isEditImageOrGuka = false;
        }
        int editImageOrGukaVisibility;
        if ((dirtyFlags & 0x306L) != 0L) {
            // Example: isSelected true gives true whatever isGuka holds. isSelected false with
            // isGuka true also gives true, hiding both views. Both false gives false, so Layout
            // and paintImage stay VISIBLE.
            if (isEditImage) {
                isEditImageOrGuka = true;
            }
            dirtyFlags |= isEditImageOrGuka ? 0x800L : 0x400L;
            editImageOrGukaVisibility = isEditImageOrGuka ? View.GONE : View.VISIBLE;
        } else {
            editImageOrGukaVisibility = View.VISIBLE;
        }

        // Click commands and sub view models are rebound on a model change or a full pass. With a
        // null model each view is bound to a null command.
        if ((dirtyFlags & 0x300L) != 0L) {
            // The text color and color scheme layouts share one BrushColorViewModel.
            // Layout and linearLayout both run onClose.
            this.alphaIndicatorLayout.setViewModel(viewModelAlphaViewModel);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelOnBrush, false, false);
            this.colorSchemeLayout.setViewModel(viewModelBrushColorViewModel);
            BindingAdapters.onClickCommand(this.Layout, viewModelOnClose, false, false);
            BindingAdapters.onClickCommand(this.linearLayout, viewModelOnClose, false, false);
            BindingAdapters.onClickCommand(this.paintImage, viewModelOnPreviewClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView1, viewModelOnPositionClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelOnApplyCrop, false, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelOnDrawBrush, false, false);
            this.textColorLayout.setViewModel(viewModelBrushColorViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.controlTextBtnLayout.setVisibility(editImageVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // Runs only on a full pass, since only invalidateAll sets 0x200; the value 1800 is
            // passed to both views.
            ViewAdapter.setAnimRotationDurationChild(this.Layout, 1800);
            ViewAdapter.setAnimRotationDurationChild(this.mboundView5, 1800);
        }
        if ((dirtyFlags & 0x306L) != 0L) {
            // Layout and paintImage share one visibility: GONE when isSelected or isGuka is true.
            this.Layout.setVisibility(editImageOrGukaVisibility);
            this.paintImage.setVisibility(editImageOrGukaVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // setAlpha takes a float, so the int 0 or 1 becomes fully transparent or fully opaque.
            this.mboundView1.setAlpha(viewPositionAlpha);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.rootLayout.setVisibility(tintImageVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            BindingAdapters.setMarginDp(this.rootLayout, 15, -30, 0, marginBottom);
        }
        // Runs on every pass, including one caused only by a change inside an included layout.
        executeBindingsOn(alphaIndicatorLayout);
        executeBindingsOn(textColorLayout);
        executeBindingsOn(colorSchemeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewPosition
        flag 1 (0x2L): viewModel.isEditImage
        flag 2 (0x4L): viewModel.isGuka
        flag 3 (0x8L): colorSchemeLayout
        flag 4 (0x10L): viewModel.isTintImage
        flag 5 (0x20L): viewModel.isMargineBottom
        flag 6 (0x40L): textColorLayout
        flag 7 (0x80L): alphaIndicatorLayout
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isEditImage || viewModel.isGuka is false
        flag 11 (0x800L): viewModel.isEditImage || viewModel.isGuka is true
        flag 12 (0x1000L): viewModel.isMargineBottom is false
        flag 13 (0x2000L): viewModel.isMargineBottom is true
        flag 14 (0x4000L): viewModel.isTintImage is false
        flag 15 (0x8000L): viewModel.isTintImage is true
        flag 16 (0x10000L): viewModel.viewPosition is false
        flag 17 (0x20000L): viewModel.viewPosition is true
        flag 18 (0x40000L): viewModel.isEditImage is false
        flag 19 (0x80000L): viewModel.isEditImage is true
        flag 20 (0x100000L): viewModel.isEditImage is false
        flag 21 (0x200000L): viewModel.isEditImage is true
    flag mapping end*/
}
