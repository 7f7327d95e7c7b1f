/*
 * Binds the text-style panel's views to a TextStyleViewModel. The constructor takes the views out
 * of the mapped bindings array, clears their tags and asks for a first full bind. Changes are
 * tracked in the bit mask mDirtyFlags: setViewModel sets 0x20, each of the five observed fields
 * sets its own bit from 0x1 to 0x10 through onFieldChange, and invalidateAll sets 0x40.
 * executeBindings takes and clears that mask under the object lock and reads only the view-model
 * values whose bits are set. It then re-registers the observed fields and writes backgrounds,
 * texts, text sizes, seek-bar values and click commands to the views those bits cover.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.R$dimen;
import com.syronor.mood.R$id;
import com.syronor.mood.ui.base.model.text.TextStyleViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RangeSeekBarBindings;

public class LayoutTextStyleBindingSw600dpPortImpl extends LayoutTextStyleBinding {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, so they get fixed slots 14 to 17 in
        // the bindings array. Slots 0 to 13 hold the views that carry bindings, and the
        // constructor casts each slot by its index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.letter_spacing, 14);
        sViewsWithIds.put(R$id.line_spacing, 15);
        sViewsWithIds.put(R$id.text_size_postion, 16);
        sViewsWithIds.put(R$id.line, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTextStyleBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-slot array, enough for slots
        // 0 to 17. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutTextStyleBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, which matches local
        // field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[11]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[10]
            , (com.jaygoo.widget.RangeSeekBar) bindings[6]
            , (com.jaygoo.widget.RangeSeekBar) bindings[3]
            );
        // Bound views carry a tag that is used only to find them while mapping. It is cleared
        // here, once each view is held in a field.
        this.fontLayout.setTag(null);
        this.sizeLayout.setTag(null);
        this.colorLayout.setTag(null);
        this.strokeLayout.setTag(null);
        this.shadowTitle.setTag(null);
        this.strokeTitle.setTag(null);
        this.spacingLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alignLayout.setTag(null);
        this.alignLabel.setTag(null);
        this.styleLabel.setTag(null);
        this.weightLayout.setTag(null);
        this.sizeSeekBar.setTag(null);
        this.spacingSeekBar.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll schedules the first full
        // pass through executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any pending bits rather than adding to them. That alone
                // is enough, because every mask tested in executeBindings (0x7f, 0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70, 0x40) includes 0x40, so every section runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.text.TextStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.text.TextStyleViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new model. Bit 0x20 is in each section's mask, so a new model makes
        // executeBindings re-read every value and command.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 alignment, 1
        // domestic, 2 bold, 3 lineSpacing, 4 letterSpacing. Each handler sets the matching bit,
        // 0x1, 0x2, 0x4, 0x8 or 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlign((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChina((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBold((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLineSpacing((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelLetterSpacing((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlign(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAlign, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChina(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChina, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBold(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineSpacing(androidx.databinding.ObservableField<java.lang.Float> ViewModelLineSpacing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetterSpacing(androidx.databinding.ObservableField<java.lang.Float> ViewModelLetterSpacing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        TextStyleViewModel viewModel = this.viewModel;
        BindingCommand viewModelAlignCenterCommand = null;
        BindingCommand viewModelAlignRightCommand = null;
        BindingCommand viewModelLineSpacingCommand = null;
        BindingCommand viewModelHideShadowPanelCommand = null;
        BindingCommand viewModelTodoCommand = null;
        BindingCommand viewModelLetterSpacingCommand = null;
        BindingCommand viewModelClosePanelCommand = null;
        BindingCommand viewModelCloseSpacingPanelCommand = null;
        BindingCommand viewModelBoldCommand = null;
        BindingCommand viewModelHideShadowCommand = null;
        BindingCommand viewModelAlignLeftCommand = null;
        BindingCommand viewModelColorCommand = null;
        // These defaults would reach a view only if its section were skipped. Each view write
        // below is guarded by the same mask as the section that computes its value, so skipped
        // values are never written.
        ObservableField<Integer> viewModelAlign = null;
        int viewModelAlignValue = 0;
        boolean viewModelAlignInt1 = false;
        boolean viewModelAlignInt3 = false;
        boolean viewModelAlignInt5 = false;
        int fontLayoutBackgroundColor = 0;
        int sizeLayoutBackgroundColor = 0;
        int colorLayoutBackgroundColor = 0;
        ObservableField<Boolean> viewModelIsChina = null;
        boolean viewModelBoolean = false;
        float styleLabelTextSize = 0f;
        float alignLabelTextSize = 0f;
        int spacingLayoutPadding = 0;
        ObservableField<Boolean> viewModelBold = null;
        boolean viewModelBoldGet = false;
        int strokeLayoutBackgroundColor = 0;
        ObservableField<Float> viewModelLineSpacing = null;
        Float viewModelLineSpacingGet = null;
        float viewModelLineSpacingGetValue = 0f;
        String lineSpacingText = null;
        ObservableField<Float> viewModelLetterSpacing = null;
        Float viewModelLetterSpacingGet = null;
        float viewModelLetterSpacingGetValue = 0f;
        String letterSpacingText = null;

        // 0x7f covers the seven low bits: the five fields, the view model and the full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are plain fields and are not observed, so they are re-read only for a new
            // view model (0x20) or a full rebind (0x40). With a null view model they all stay null
            // and the adapters receive null commands.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelAlignCenterCommand = viewModel.alignCenterCommand;
                        viewModelAlignRightCommand = viewModel.alignRightCommand;
                        viewModelLineSpacingCommand = viewModel.lineSpacingCommand;
                        viewModelHideShadowPanelCommand = viewModel.hideShadowPanelCommand;
                        viewModelTodoCommand = viewModel.todoCommand;
                        viewModelLetterSpacingCommand = viewModel.letterSpacingCommand;
                        viewModelClosePanelCommand = viewModel.closePanelCommand;
                        viewModelCloseSpacingPanelCommand = viewModel.closeSpacingPanelCommand;
                        viewModelBoldCommand = viewModel.boldCommand;
                        viewModelHideShadowCommand = viewModel.hideShadowCommand;
                        viewModelAlignLeftCommand = viewModel.alignLeftCommand;
                        viewModelColorCommand = viewModel.colorCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelAlign = viewModel.alignment;
                    }
                    // Registering slot 0 even when the field is null detaches any listener on the
                    // previous model's alignment field. Without it, a replaced model could still
                    // trigger rebinds here.
                    updateRegistration(0, viewModelAlign);


                    // A null field or null value unboxes to 0, which matches none of 1, 3 or 5, so
                    // all three layouts get the transparent background.
                    viewModelAlignValue = safeUnbox(viewModelAlign != null ? viewModelAlign.get() : null);
                    viewModelAlignInt1 = viewModelAlignValue == 1;
                    viewModelAlignInt3 = viewModelAlignValue == 3;
                    viewModelAlignInt5 = viewModelAlignValue == 5;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelAlignInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelAlignInt3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelAlignInt5) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // the selected alignment is highlighted, the others stay transparent
                    fontLayoutBackgroundColor = getColorFromResource(fontLayout, viewModelAlignInt1 ? R$color.ic_launcher_background : android.R.color.transparent);
                    sizeLayoutBackgroundColor = getColorFromResource(sizeLayout, viewModelAlignInt3 ? R$color.ic_launcher_background : android.R.color.transparent);
                    // For example, alignment 5 gives colorLayout the ic_launcher_background
                    // colour, while fontLayout and sizeLayout stay transparent.
                    colorLayoutBackgroundColor = getColorFromResource(colorLayout, viewModelAlignInt5 ? R$color.ic_launcher_background : android.R.color.transparent);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelIsChina = viewModel.domestic;
                    }
                    // Slot 1 is re-registered for the same reason as alignment, so only the
                    // current model's domestic field is observed.
                    updateRegistration(1, viewModelIsChina);


                    // A null domestic field or value reads as false, which picks text_size_9 for
                    // both labels.
                    viewModelBoolean = safeUnbox(viewModelIsChina != null ? viewModelIsChina.get() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelBoolean) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // getDimension returns a pixel size for the current display, and
                    // TextViewBindingAdapter.setTextSize below applies it as pixels.
                    styleLabelTextSize = styleLabel.getResources().getDimension(viewModelBoolean ? R$dimen.text_size_14 : R$dimen.text_size_9);
                    alignLabelTextSize = alignLabel.getResources().getDimension(viewModelBoolean ? R$dimen.text_size_14 : R$dimen.text_size_9);
                    // The horizontal padding is 20 whichever way domestic reads.
                    spacingLayoutPadding = 20;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelBold = viewModel.bold;
                    }
                    updateRegistration(2, viewModelBold);


                    // A null bold field or value reads as false, which leaves strokeLayout
                    // transparent.
                    viewModelBoldGet = safeUnbox(viewModelBold != null ? viewModelBold.get() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelBoldGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    strokeLayoutBackgroundColor = getColorFromResource(strokeLayout, viewModelBoldGet ? R$color.ic_launcher_background : android.R.color.transparent);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelLineSpacing = viewModel.lineSpacing;
                    }
                    updateRegistration(3, viewModelLineSpacing);


                    // Here the boxed value is kept for the text. A value of 1.5 gives "1.5x" and
                    // moves the seek bar to 1.5. A null field or value gives the text "nullx",
                    // while safeUnbox gives the seek bar 0.
                    if (viewModelLineSpacing != null) {
                        viewModelLineSpacingGet = viewModelLineSpacing.get();
                    }
                viewModelLineSpacingGetValue = safeUnbox(viewModelLineSpacingGet);
                lineSpacingText = viewModelLineSpacingGet + "x";
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelLetterSpacing = viewModel.letterSpacing;
                    }
                    updateRegistration(4, viewModelLetterSpacing);


                    if (viewModelLetterSpacing != null) {
                        viewModelLetterSpacingGet = viewModelLetterSpacing.get();
                    }
                // Built the same way as the line-spacing text: a letter spacing of 0.5 shows
                // "0.5x" and sets spacingSeekBar to 0.5.
                letterSpacingText = viewModelLetterSpacingGet + "x";
                viewModelLetterSpacingGetValue = safeUnbox(viewModelLetterSpacingGet);
            }
        }

        // Views are written only after every value has been computed. Each block runs only for the
        // bits that affect its own views.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.fontLayout, Converters.convertColorToDrawable(fontLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.sizeLayout, Converters.convertColorToDrawable(sizeLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.colorLayout, Converters.convertColorToDrawable(colorLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // These click commands are attached again only on a new view model or a full rebind,
            // matching the section that read them.
            BindingAdapters.onClickCommand(this.fontLayout, viewModelAlignCenterCommand, safeUnbox(java.lang.Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.sizeLayout, viewModelAlignLeftCommand, safeUnbox(java.lang.Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.colorLayout, viewModelAlignRightCommand, safeUnbox(java.lang.Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.strokeLayout, viewModelBoldCommand, safeUnbox(java.lang.Boolean.TRUE), false);
            BindingAdapters.onPositionClickCommand(this.alignLayout, viewModelColorCommand);
            BindingAdapters.onClickCommand(this.weightLayout, viewModelTodoCommand, safeUnbox(java.lang.Boolean.TRUE), false);
            // Each seek bar takes three commands from the view model. Which seek-bar event each
            // one handles is decided inside RangeSeekBarBindings.
            RangeSeekBarBindings.onRangeFloatChangeCommand(this.sizeSeekBar, viewModelLineSpacingCommand, viewModelCloseSpacingPanelCommand, viewModelClosePanelCommand);
            RangeSeekBarBindings.onRangeFloatChangeCommand(this.spacingSeekBar, viewModelLetterSpacingCommand, viewModelHideShadowPanelCommand, viewModelHideShadowCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.strokeLayout, Converters.convertColorToDrawable(strokeLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // shadowTitle shows the letter spacing that spacingSeekBar controls, and strokeTitle
            // below shows the line spacing that sizeSeekBar controls.
            TextViewBindingAdapter.setText(this.shadowTitle, letterSpacingText);
            RangeSeekBarBindings.setNumProgress(this.spacingSeekBar, viewModelLetterSpacingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.strokeTitle, lineSpacingText);
            RangeSeekBarBindings.setNumProgress(this.sizeSeekBar, viewModelLineSpacingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setLayout_PaddingHorizontal(this.spacingLayout, spacingLayoutPadding);
            TextViewBindingAdapter.setTextSize(this.alignLabel, alignLabelTextSize);
            TextViewBindingAdapter.setTextSize(this.styleLabel, styleLabelTextSize);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The seek-bar ranges and indicator settings are constants, so they are applied only
            // on a full rebind (0x40). The first time is the pass scheduled by the constructor's
            // invalidateAll.
            RangeSeekBarBindings.setIndicatorTextFormatX(this.sizeSeekBar, "0");
            RangeSeekBarBindings.setIndicatorTypefacePositon(this.sizeSeekBar, 0);
            RangeSeekBarBindings.setMaxNum(this.sizeSeekBar, 0f, 8f, 0f);
            RangeSeekBarBindings.setIndicatorTextFormatX(this.spacingSeekBar, "0");
            RangeSeekBarBindings.setIndicatorTypefacePositon(this.spacingSeekBar, 0);
            RangeSeekBarBindings.setMaxNum(this.spacingSeekBar, 0f, 8f, 0f);
        }
    }
    // dirty flags: bits 0x1-0x10 observed fields, 0x20 view model, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
