/*
 * Binds a TechoPopupTextViewModel to a popup for editing styled text. A StrokedEditText
 * (textInput) previews the text, while tab panels, a horizontal filter list and twelve included
 * layouts edit its typeface, colors, stroke, shadow, spacing, alignment, alpha and size. Each
 * observable the view model exposes is registered under a local id from 0 to 28, and a change sets
 * the matching bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears those
 * bits, recomputes only the values whose masks they hit, writes them into the views and then runs
 * the included bindings. Two inverse listeners carry edits from textInput and sizeOverlay back
 * into the view model's textContent and textSize.
 */
package com.syronor.mood.databinding;

import android.app.Application;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;
import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;
import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;
import com.syronor.mood.ui.base.model.text.TextFormatViewModel;
import com.syronor.mood.ui.base.model.text.TextStyleViewModel;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;
import com.syronor.mood.ui.techo.TechoPopupTextViewModel;
import com.syronor.mood.view.bubble.Bubble;
import com.syronor.mood.view.common.NumberOverlayView;
import com.syronor.mood.view.common.StrokedEditText;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.FilterItemViewModel;
import unnamed.EditTextBindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TextHelper;

public class PopupTechoTextBindingImpl extends PopupTechoTextBinding {

    /**
     * Describes all 35 binding slots and which slots host included layouts. The count must match
     * the 35 passed to mapBindings in the constructor, or slot indexes used in the casts below
     * would be out of range.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Lists views that have an id but no bound expression; mapBindings stores each one at the slot
     * given here so the constructor can pick it up by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 12 is a LinearLayout hosting layout_typeface, whose binding lands in slot 21 and
        // becomes layoutTypeface.
        sIncludes.setIncludes(12,
            new String[] {"layout_typeface"},
            new int[] {21},
            new int[] {R.layout.layout_typeface});
        // Slot 13 hosts nine layouts in this order, and their bindings fill slots 22 to 30. The
        // names, slot indexes and layout ids must stay aligned entry for entry. Slots 25 to 28 are
        // kept only in the private mboundView fields; the others go to the superclass.
        sIncludes.setIncludes(13,
            new String[] {"layout_text_stroke_color", "layout_text_shadow_color", "layout_text_color", "layout_color_scheme", "layout_shadow_color_scheme", "layout_stroke_color_scheme", "layout_text_format", "layout_text_style", "layout_alpha"},
            new int[] {22, 23, 24, 25, 26, 27, 28, 29, 30},
            new int[] {R.layout.layout_text_stroke_color, R.layout.layout_text_shadow_color, R.layout.layout_text_color, R.layout.layout_color_scheme, R.layout.layout_shadow_color_scheme, R.layout.layout_stroke_color_scheme, R.layout.layout_text_format, R.layout.layout_text_style, R.layout.layout_alpha});
        // Slot 15 hosts layout_copy_library, bound in slot 31 as layoutCopyLibrary.
        sIncludes.setIncludes(15,
            new String[] {"layout_copy_library"},
            new int[] {31},
            new int[] {R.layout.layout_copy_library});
        // Slot 20 (overlayContainer) hosts a second layout_text_format, bound in slot 32 as
        // layoutTextFormat. The copy in slot 28 is mboundView28, and both copies receive the same
        // textFormatViewModel.
        sIncludes.setIncludes(20,
            new String[] {"layout_text_format"},
            new int[] {32},
            new int[] {R.layout.layout_text_format});
        sViewsWithIds = new SparseIntArray();
        // operate goes to slot 33 and image_copy_library to slot 34; the constructor casts them to
        // a ConstraintLayout and an ImageView.
        sViewsWithIds.put(R.id.operate, 33);
        sViewsWithIds.put(R.id.image_copy_library, 34);
    }
    // listeners
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on textInput, on every text
        // change. It reads the current text as a String and stores it in viewModel.textContent.
        // With a null viewModel or a null field the edit is dropped without error.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.text
            String textString = TextViewBindingAdapter.getTextString(PopupTechoTextBindingImpl.this.textInput);
            TechoPopupTextViewModel viewModel = PopupTechoTextBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Setting textContent notifies local id 10, so the next pass writes the same text
                // back into textInput through TextViewBindingAdapter.setText.
                ObservableField field = viewModel.textContent;
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    private InverseBindingListener strokeValueListener = new InverseBindingListener() {
        // Installed on sizeOverlay by NumberOverlayView.setChangeListener during a full refresh.
        // It copies the overlay's float value into viewModel.textSize, so moving the overlay
        // resizes the text through local id 17. A missing viewModel or field discards the value.
        @Override
        public void onChange() {
            // Writes the overlay value back into viewModel.textSize
            float value = NumberOverlayView.getValue(PopupTechoTextBindingImpl.this.sizeOverlay);
            TechoPopupTextViewModel viewModel = PopupTechoTextBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField field = viewModel.textSize;
                if (field != null) {
                    // Writing textSize sets bit 0x20000 once the field notifies. That bit
                    // recomputes the pixel text size and the overlay value, and, when a stroke
                    // color is set, the stroke width.
                    field.set(value);
                }
            }
        }
    };

    /**
     * Holds the pending-change bits. Bits 0 to 28 match the local observable ids in onFieldChange,
     * 0x20000000 marks a new viewModel and 0x40000000 a full refresh from invalidateAll. Starting
     * at -1 marks everything dirty until the constructor's invalidateAll replaces it. Every read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Slot 12, wrapping layout_typeface; it is visible only while the typeface tab is selected.
     */
    private final LinearLayout mboundView12;
    /**
     * Slot 13, wrapping the color, shadow, stroke, scheme, format, style and alpha layouts; it is
     * visible only while the text style tab is selected.
     */
    private final LinearLayout mboundView13;
    /**
     * Color scheme layout, bound to the brush color view model; it shows only when the selected
     * filter item is the character color entry.
     */
    private final LayoutColorSchemeBinding mboundView25;
    /**
     * Shadow scheme layout, bound to the shadow color view model; it shows only for the shadow
     * entry.
     */
    private final LayoutShadowColorSchemeBinding mboundView26;
    /**
     * Stroke scheme layout, bound to the stroke color view model; it shows only for the stroke
     * entry.
     */
    private final LayoutStrokeColorSchemeBinding mboundView27;
    /**
     * Text format layout from slot 28, bound to textFormatViewModel alongside layoutTextFormat.
     */
    private final LayoutTextFormatBinding mboundView28;
    /**
     * Filter list fed from filterList with itemBinding. It gets a horizontal linear layout manager
     * and no item animator on each full refresh.
     */
    private final RecyclerView mboundView14;
    /**
     * Wraps the copy library layout; it is visible only while the copy library tab is selected.
     */
    private final LinearLayout mboundView15;
    /**
     * Tapping this image runs viewModel.saveCommand.
     */
    private final ImageView mboundView3;
    /**
     * Tapping this text runs viewModel.clearCommand.
     */
    private final TextView mboundView5;

    /**
     * mapBindings walks the inflated root and fills 35 slots. It uses sIncludes to bind included
     * layouts and sViewsWithIds to place id-only views, and the private constructor then reads
     * those slots.
     */
    public PopupTechoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private PopupTechoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and hands it to the superclass. The 29 is the number of
        // local observable ids, 0 to 28, that onFieldChange handles; it must grow if another
        // updateRegistration id is added.
        super(bindingComponent, root, 29
            , (LayoutAlphaBinding) bindings[30]
            , (QMUIConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LayoutCopyLibraryBinding) bindings[31]
            , (QMUILinearLayout) bindings[8]
            , (RelativeLayout) bindings[20]
            , (ImageView) bindings[34]
            , (StrokedEditText) bindings[4]
            , (QMUILinearLayout) bindings[6]
            , (Bubble) bindings[19]
            , (LinearLayout) bindings[18]
            , (Bubble) bindings[17]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[11]
            , (NumberOverlayView) bindings[10]
            , (LayoutTextColorBinding) bindings[24]
            , (QMUILinearLayout) bindings[9]
            , (LayoutTextShadowColorBinding) bindings[23]
            , (LayoutTextStrokeColorBinding) bindings[22]
            , (QMUILinearLayout) bindings[7]
            , (LayoutTextStyleBinding) bindings[29]
            , (LayoutTextFormatBinding) bindings[32]
            , (LayoutTypefaceBinding) bindings[21]
            );
        // setContainedBinding links an included binding to this one, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.layoutAlpha);
        // Clearing the tag drops the marker that mapBindings used to find the view, leaving the
        // tag free for other uses.
        this.rootLayout11.setTag(null);
        this.previewImage.setTag(null);
        setContainedBinding(this.layoutCopyLibrary);
        this.colorPanel.setTag(null);
        this.overlayContainer.setTag(null);
        this.textInput.setTag(null);
        this.fontPanel.setTag(null);
        this.bubbleView.setTag(null);
        this.bubbleContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView25 = (LayoutColorSchemeBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (LayoutShadowColorSchemeBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (LayoutStrokeColorSchemeBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (LayoutTextFormatBinding) bindings[28];
        setContainedBinding(this.mboundView28);
        this.mboundView14 = (RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.outlineBubble.setTag(null);
        this.outlineContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.sizeOverlay.setTag(null);
        setContainedBinding(this.layoutTextColor);
        this.shadowPanel.setTag(null);
        setContainedBinding(this.layoutTextShadowColor);
        setContainedBinding(this.layoutTextStrokeColor);
        this.stylePanel.setTag(null);
        setContainedBinding(this.layoutTextStyle);
        setContainedBinding(this.layoutTextFormat);
        setContainedBinding(this.layoutTypeface);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks a full refresh and schedules the first pass. That pass installs the text watcher,
        // the overlay listener and the list layout manager under bit 0x40000000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier bits, including the initial -1, are replaced by the
     * single full-refresh bit. Each field mask in executeBindings includes 0x40000000, so one pass
     * recomputes and writes everything. Every included binding is also invalidated so it refreshes
     * in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        this.layoutTypeface.invalidateAll();
        this.layoutTextStrokeColor.invalidateAll();
        this.layoutTextShadowColor.invalidateAll();
        this.layoutTextColor.invalidateAll();
        this.mboundView25.invalidateAll();
        this.mboundView26.invalidateAll();
        this.mboundView27.invalidateAll();
        this.mboundView28.invalidateAll();
        this.layoutTextStyle.invalidateAll();
        this.layoutAlpha.invalidateAll();
        this.layoutCopyLibrary.invalidateAll();
        this.layoutTextFormat.invalidateAll();
        // Schedules a pass instead of running one at once; repeated calls before the pass runs
        // collapse into it.
        requestRebind();
    }

    /**
     * Returns true while this binding or any of the twelve included bindings has changes not yet
     * written. It checks its own bits under the lock first, then each child in the order
     * executeBindings runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTypeface.hasPendingBindings()) {
            return true;
        }
        if (layoutTextStrokeColor.hasPendingBindings()) {
            return true;
        }
        if (layoutTextShadowColor.hasPendingBindings()) {
            return true;
        }
        if (layoutTextColor.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (layoutTextStyle.hasPendingBindings()) {
            return true;
        }
        if (layoutAlpha.hasPendingBindings()) {
            return true;
        }
        if (layoutCopyLibrary.hasPendingBindings()) {
            return true;
        }
        if (layoutTextFormat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, so callers can tell the variable does
     * not belong to this layout. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechoPopupTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the view model sets 0x20000000, and every field mask includes that bit. The next
     * pass therefore re-reads each command, sub view model and observable from the new instance
     * and re-registers them under their local ids, which drops the registrations on the old ones.
     * Null is allowed: the fields then read as null, unboxed numbers become 0 and booleans become
     * false.
     */
    @Override
    public void setViewModel(@Nullable TechoPopupTextViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // Lets anything observing this binding's viewModel property hear of the swap before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each included binding keeps its own lifecycle owner, so the owner is forwarded to all
     * twelve; otherwise they would be left without it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTypeface.setLifecycleOwner(lifecycleOwner);
        this.layoutTextStrokeColor.setLifecycleOwner(lifecycleOwner);
        this.layoutTextShadowColor.setLifecycleOwner(lifecycleOwner);
        this.layoutTextColor.setLifecycleOwner(lifecycleOwner);
        this.mboundView25.setLifecycleOwner(lifecycleOwner);
        this.mboundView26.setLifecycleOwner(lifecycleOwner);
        this.mboundView27.setLifecycleOwner(lifecycleOwner);
        this.mboundView28.setLifecycleOwner(lifecycleOwner);
        this.layoutTextStyle.setLifecycleOwner(lifecycleOwner);
        this.layoutAlpha.setLifecycleOwner(lifecycleOwner);
        this.layoutCopyLibrary.setLifecycleOwner(lifecycleOwner);
        this.layoutTextFormat.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observable registered with updateRegistration reports a
     * change; localFieldId is the id given at registration. Each handler sets bit 1 << id, and a
     * true return makes the base class schedule a rebind. An id outside 0 to 28 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyBoardVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeTextTextFormat((LayoutTextFormatBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTextStyleViewModelLetterSpacing((ObservableField<Float>) object, fieldId);
            case 3 :
                return onChangeViewModelTextStyleViewModelLineSpaceStart((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShadowViewModelSelectedColor((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTextColorList((LayoutTextColorBinding) object, fieldId);
            case 6 :
                return onChangeCopyLibrary((LayoutCopyLibraryBinding) object, fieldId);
            case 7 :
                return onChangeViewModelTextStyleViewModelSpacing((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelColorViewModelSelectedColor((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextStyleViewModelLineSpacing((ObservableField<Float>) object, fieldId);
            case 10 :
                return onChangeViewModelText((ObservableField<CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelItemItemName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelTextStyleViewModelLetterSpaceStart((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeTextStrokeColor((LayoutTextStrokeColorBinding) object, fieldId);
            case 14 :
                return onChangeViewModelTextStyleViewModelAlign((ObservableField<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelCurrentTab((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelItem((ObservableField<FilterItemViewModel>) object, fieldId);
            case 17 :
                return onChangeViewModelTextSize((ObservableField<Float>) object, fieldId);
            case 18 :
                return onChangeViewModelStrokeViewModelSelectedColor((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeTypeface((LayoutTypefaceBinding) object, fieldId);
            case 20 :
                return onChangeViewModelItemHeight((ObservableField<Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelTypefaceViewModelSelectedTypeface((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelColorShadowStokeItems((ObservableList<FilterItemViewModel>) object, fieldId);
            case 23 :
                return onChangeViewModelFause((ObservableField<Boolean>) object, fieldId);
            case 24 :
                return onChangeTextShadowColor((LayoutTextShadowColorBinding) object, fieldId);
            case 25 :
                return onChangeViewModelAlpha((ObservableField<Integer>) object, fieldId);
            case 26 :
                return onChangeTextStyleSetting((LayoutTextStyleBinding) object, fieldId);
            case 27 :
                return onChangeViewModelTextStyleViewModelBold((ObservableField<Boolean>) object, fieldId);
            case 28 :
                return onChangeAlpha((LayoutAlphaBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields and lists report changes with fieldId BR._all, so only that id marks
     * panelVisible dirty. Bit 0x1 drives setKeyBoard on textInput.
     */
    private boolean onChangeViewModelKeyBoardVisible(ObservableField<Boolean> ViewModelKeyBoardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 belongs to the included text format binding. Its bit 0x2 lies outside the recompute
     * mask in executeBindings, so it keeps hasPendingBindings true without recomputing any value
     * here.
     */
    private boolean onChangeTextTextFormat(LayoutTextFormatBinding TextTextFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads textStyleViewModel.letterSpacing and writes the letter spacing of textInput
     * again.
     */
    private boolean onChangeViewModelTextStyleViewModelLetterSpacing(ObservableField<Float> ViewModelTextStyleViewModelLetterSpacing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads lineSpaceStart and sets bubbleContainer visibility again.
     */
    private boolean onChangeViewModelTextStyleViewModelLineSpaceStart(ObservableField<Boolean> ViewModelTextStyleViewModelLineSpaceStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the shadow view model's selected color and applies the text shadow again.
     */
    private boolean onChangeViewModelShadowViewModelSelectedColor(ObservableField<String> ViewModelShadowViewModelSelectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 belongs to the included text color binding; its bit 0x20 is outside the recompute mask.
     */
    private boolean onChangeTextColorList(LayoutTextColorBinding TextColorList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 belongs to the included copy library binding; its bit 0x40 is outside the recompute
     * mask.
     */
    private boolean onChangeCopyLibrary(LayoutCopyLibraryBinding CopyLibrary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads sliderText and writes it into both bubble views.
     */
    private boolean onChangeViewModelTextStyleViewModelSpacing(ObservableField<String> ViewModelTextStyleViewModelSpacing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the text color of textInput from the brush color view model.
     */
    private boolean onChangeViewModelColorViewModelSelectedColor(ObservableField<String> ViewModelColorViewModelSelectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes and writes the line spacing multiplier.
     */
    private boolean onChangeViewModelTextStyleViewModelLineSpacing(ObservableField<Float> ViewModelTextStyleViewModelLineSpacing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 writes textContent into textInput; edits typed into textInput come back into that
     * field through editTextListener.
     */
    private boolean onChangeViewModelText(ObservableField<CharSequence> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 watches the text of the currently selected filter item. Renaming that item
     * re-evaluates which color, shadow, stroke and format layouts show, the same way a new
     * selection through bit 0x10000 does.
     */
    private boolean onChangeViewModelItemItemName(ObservableField<String> ViewModelItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads letterSpaceStart and sets outlineContainer visibility again.
     */
    private boolean onChangeViewModelTextStyleViewModelLetterSpaceStart(ObservableField<Boolean> ViewModelTextStyleViewModelLetterSpaceStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 belongs to the included text stroke color binding; its bit 0x2000 is outside the
     * recompute mask.
     */
    private boolean onChangeTextStrokeColor(LayoutTextStrokeColorBinding TextStrokeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the alignment and writes it as textInput gravity.
     */
    private boolean onChangeViewModelTextStyleViewModelAlign(ObservableField<Integer> ViewModelTextStyleViewModelAlign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes the tab highlights and the visibility of mboundView12, mboundView13
     * and mboundView15.
     */
    private boolean onChangeViewModelCurrentTab(ObservableField<String> ViewModelCurrentTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 means a different filter item was selected. The pass also moves the id 11
     * registration onto the new item's text field.
     */
    private boolean onChangeViewModelItem(ObservableField<FilterItemViewModel> ViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 feeds the text size and the overlay value. It is also part of the stroke mask
     * 0x60060000, so the stroke width follows the size.
     */
    private boolean onChangeViewModelTextSize(ObservableField<Float> ViewModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads the stroke color and, through the stroke mask, recomputes the stroke
     * width.
     */
    private boolean onChangeViewModelStrokeViewModelSelectedColor(ObservableField<String> ViewModelStrokeViewModelSelectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 belongs to the included typeface binding; its bit 0x80000 is outside the recompute
     * mask.
     */
    private boolean onChangeTypeface(LayoutTypefaceBinding Typeface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads panelHeight and resizes contentLayout.
     */
    private boolean onChangeViewModelItemHeight(ObservableField<Integer> ViewModelItemHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 shares the mask 0x68200000 with bold, because setTypefaceAndBold takes both
     * values in one call.
     */
    private boolean onChangeViewModelTypefaceViewModelSelectedTypeface(ObservableField<String> ViewModelTypefaceViewModelSelectedTypeface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 is set when filterList reports a change, and the list adapter is applied again
     * with itemBinding and the list.
     */
    private boolean onChangeViewModelColorShadowStokeItems(ObservableList<FilterItemViewModel> ViewModelColorShadowStokeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 re-reads keyboardEnabled, which controls whether textInput can take focus.
     */
    private boolean onChangeViewModelFause(ObservableField<Boolean> ViewModelFause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 belongs to the included text shadow color binding; its bit 0x1000000 is outside the
     * recompute mask.
     */
    private boolean onChangeTextShadowColor(LayoutTextShadowColorBinding TextShadowColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 re-reads alphaValue and applies it to textInput.
     */
    private boolean onChangeViewModelAlpha(ObservableField<Integer> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 belongs to the included text style binding; its bit 0x4000000 is outside the recompute
     * mask.
     */
    private boolean onChangeTextStyleSetting(LayoutTextStyleBinding TextStyleSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 re-reads bold and, through the shared mask, the selected typeface name too.
     */
    private boolean onChangeViewModelTextStyleViewModelBold(ObservableField<Boolean> ViewModelTextStyleViewModelBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28 belongs to the included alpha binding; its bit 0x10000000 is outside the recompute
     * mask.
     */
    private boolean onChangeAlpha(LayoutAlphaBinding Alpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First each value is computed when its mask (its field bit plus
     * 0x20000000 and 0x40000000) hits, and then each value is written under the same mask. A
     * placeholder set in a branch that did not run is therefore never written to a view. Keep each
     * compute mask and its write mask identical when changing either.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while the pass runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works from one instance even if setViewModel is called
        // meanwhile.
        TechoPopupTextViewModel viewModel = this.viewModel;
        float textSizeValue = 0.0F;
        int tabCopyLibraryColor;
        int tabTextStyleColor;
        int tabKeyboardColor;
        int tabTypefaceColor;
        Float textSizeBoxed;
        boolean strokeColorEmpty;
        int alphaValue;
        String strokeColor;
        BindingCommand sizeOverlayClickCommand;
        BindingCommand tabTextStyleClickCommand;
        BindingCommand sizeValueChangedCommand;
        float lineSpacingMultiplier;
        float letterSpacing;
        int lineSpaceStartVisibility;
        int letterSpaceStartVisibility;
        Boolean bold;
        TextStyleViewModel textStyleViewModel;
        boolean keyBoardVisible;
        TypefaceViewModel typefaceViewModel;
        ObservableList colorShadowStokeItems;
        int colorVisibility;
        int align;
        BindingCommand tabCopyLibraryClickCommand;
        int textStyleVisibility;
        int copyLibraryVisibility;
        int shadowVisibility;
        int itemHeight;
        int textSizePx;
        String shadowColor;
        BindingCommand textViewClickCommand;
        String selectedTypeface;
        ItemBinding itemBinding;
        int strokeVisibility;
        String selectedColor;
        boolean selectedColorEmpty;
        int notFormatVisibility;
        BindingCommand imageClickCommand;
        BindingCommand backClickCommand;
        AlphaViewModel alphaViewModel;
        int formatVisibility;
        CopyLibraryViewModel copyLibraryViewModel;
        int typefaceVisibility;
        BindingCommand tabTypefaceClickCommand;
        BindingCommand selectionChangeCommand;
        BindingCommand tabKeyboardClickCommand;
        CharSequence text;
        ObservableField textSizeField;
        BindingCommand touchPositionCommand;
        Application application;
        BrushColorViewModel colorViewModel;
        ShadowColorViewModel shadowViewModel;
        StrokeColorViewModel strokeViewModel;
        TextFormatViewModel textFormatViewModel;
        boolean fause;
        String spacing;
        // Mask 0x6af7df9d covers every observable bit except the eight ids owned by included
        // bindings (1, 5, 6, 13, 19, 24, 26 and 28), plus both refresh bits. If only those eight
        // changed, everything falls to the placeholders in the else branch, no view write below
        // fires, and only the included bindings run.
        if ((0x6af7df9dL & dirtyFlags) != 0L) {
            // Commands and sub view models are plain fields, not observables, so they are read
            // only on a full refresh or a view model swap. With a null viewModel they all become
            // null, and the write step hands those nulls to the click adapters and child bindings.
            if ((dirtyFlags & 0x60000000L) != 0L && viewModel != null) {
                // The touch-position and selection adapters both receive selectionChangeCommand.
                touchPositionCommand = viewModel.selectionChangeCommand;
                copyLibraryViewModel = viewModel.copyLibraryViewModel;
                imageClickCommand = viewModel.saveCommand;
                tabTypefaceClickCommand = viewModel.typefaceTabCommand;
                selectionChangeCommand = viewModel.selectionChangeCommand;
                tabCopyLibraryClickCommand = viewModel.copyLibraryTabCommand;
                textViewClickCommand = viewModel.clearCommand;
                backClickCommand = viewModel.exitCommand;
                sizeOverlayClickCommand = viewModel.sizeCommand;
                tabTextStyleClickCommand = viewModel.styleTabCommand;
                tabKeyboardClickCommand = viewModel.keyboardTabCommand;
                alphaViewModel = viewModel.alphaViewModel;
                sizeValueChangedCommand = viewModel.sizeChangeCommand;
                textFormatViewModel = viewModel.textFormatViewModel;
            } else {
                tabKeyboardClickCommand = null;
                textFormatViewModel = null;
                alphaViewModel = null;
                touchPositionCommand = null;
                tabCopyLibraryClickCommand = null;
                copyLibraryViewModel = null;
                imageClickCommand = null;
                tabTypefaceClickCommand = null;
                selectionChangeCommand = null;
                textViewClickCommand = null;
                backClickCommand = null;
                sizeOverlayClickCommand = null;
                tabTextStyleClickCommand = null;
                sizeValueChangedCommand = null;
            }
            // Mask 0x6820528c joins the bits of every textStyleViewModel field used below (2, 3,
            // 7, 9, 12, 14 and 27) with bit 21, because the bold block also runs when only the
            // typeface changes.
            if ((dirtyFlags & 0x6820528cL) != 0L) {
                if (viewModel != null) {
                    textStyleViewModel = viewModel.textStyleViewModel;
                } else {
                    textStyleViewModel = null;
                }
                if ((dirtyFlags & 0x60000004L) != 0L) {
                    ObservableField letterSpacingField;
                    if (textStyleViewModel != null) {
                        letterSpacingField = textStyleViewModel.letterSpacing;
                    } else {
                        letterSpacingField = null;
                    }
                    updateRegistration(2, letterSpacingField);
                    // Divides the stored value by 20 before applying it. A stored 4 gives 0.2, and
                    // a null field unboxes to 0, giving 0. The Float.valueOf and safeUnbox calls
                    // only box and unbox.
                    letterSpacing = ViewDataBinding.safeUnbox(Float.valueOf(ViewDataBinding.safeUnbox(letterSpacingField != null
                            ? (Float) letterSpacingField.get() : null) / 20.0F));
                } else {
                    letterSpacing = 0.0F;
                }
                // The masked value is tested again just below and is still non-zero there, so the
                // outcome bit is always recorded when this block runs.
                long lineSpaceStartFlags = dirtyFlags & 0x60000008L;
                if (lineSpaceStartFlags != 0L) {
                    ObservableField lineSpaceStartField;
                    if (textStyleViewModel != null) {
                        lineSpaceStartField = textStyleViewModel.lineSpaceStart;
                    } else {
                        lineSpaceStartField = null;
                    }
                    updateRegistration(3, lineSpaceStartField);
                    boolean lineSpaceStart = ViewDataBinding.safeUnbox(lineSpaceStartField != null ? (Boolean) lineSpaceStartField.get() : null);
                    if (lineSpaceStartFlags != 0L) {
                        // ORs one of two high bits into the local copy to record whether
                        // lineSpaceStart was true; only this pass sees these bits.
                        dirtyFlags |= lineSpaceStart ? 68719476736L : 34359738368L;
                    }
                    // A false lineSpaceStart hides bubbleContainer, and a null field unboxes to
                    // false and hides it too.
                    if (!lineSpaceStart) {
                        lineSpaceStartVisibility = View.GONE;
                    } else {
                        lineSpaceStartVisibility = View.VISIBLE;
                    }
                } else {
                    // Placeholder only; bubbleContainer is written under the same mask, so this
                    // value never reaches the view.
                    lineSpaceStartVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x60000080L) != 0L) {
                    ObservableField spacingField;
                    if (textStyleViewModel != null) {
                        spacingField = textStyleViewModel.sliderText;
                    } else {
                        spacingField = null;
                    }
                    // sliderText is registered under id 7, and its string is shown in both bubble
                    // views.
                    updateRegistration(7, spacingField);
                    if (spacingField != null) {
                        spacing = (String) spacingField.get();
                    } else {
                        spacing = null;
                    }
                } else {
                    spacing = null;
                }
                if ((dirtyFlags & 0x60000200L) != 0L) {
                    ObservableField lineSpacingField;
                    if (textStyleViewModel != null) {
                        lineSpacingField = textStyleViewModel.lineSpacing;
                    } else {
                        lineSpacingField = null;
                    }
                    updateRegistration(9, lineSpacingField);
                    // Maps the stored value to a multiplier of value / 20 + 1. A stored 10 gives
                    // 1.5, and 0 or a null field gives 1.0, which is normal spacing.
                    lineSpacingMultiplier = ViewDataBinding.safeUnbox(lineSpacingField != null ? (Float) lineSpacingField.get() : null) / 20.0F + 1.0F;
                } else {
                    // Placeholder only; line spacing is written under the same mask.
                    lineSpacingMultiplier = 0.0F;
                }
                long letterSpaceStartFlags = dirtyFlags & 0x60001000L;
                if (letterSpaceStartFlags != 0L) {
                    ObservableField letterSpaceStartField;
                    if (textStyleViewModel != null) {
                        letterSpaceStartField = textStyleViewModel.letterSpaceStart;
                    } else {
                        letterSpaceStartField = null;
                    }
                    updateRegistration(12, letterSpaceStartField);
                    boolean letterSpaceStart = ViewDataBinding.safeUnbox(letterSpaceStartField != null ? (Boolean) letterSpaceStartField.get() : null);
                    if (letterSpaceStartFlags != 0L) {
                        // Records the letterSpaceStart outcome in the local copy the same way as
                        // the lineSpaceStart bit above.
                        dirtyFlags |= letterSpaceStart ? 288230376151711744L : 144115188075855872L;
                    }
                    // A false or null letterSpaceStart hides outlineContainer.
                    if (!letterSpaceStart) {
                        letterSpaceStartVisibility = View.GONE;
                    } else {
                        letterSpaceStartVisibility = View.VISIBLE;
                    }
                } else {
                    letterSpaceStartVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x60004000L) != 0L) {
                    ObservableField alignField;
                    if (textStyleViewModel != null) {
                        alignField = textStyleViewModel.alignment;
                    } else {
                        alignField = null;
                    }
                    updateRegistration(14, alignField);
                    // The alignment integer is used directly as textInput gravity, and a null
                    // field becomes 0.
                    align = ViewDataBinding.safeUnbox(alignField != null ? (Integer) alignField.get() : null);
                } else {
                    align = 0;
                }
                // Runs on a bold or typeface change, so setTypefaceAndBold always gets a fresh
                // bold value. bold stays boxed and may reach the adapter as null.
                if ((dirtyFlags & 0x68200000L) != 0L) {
                    ObservableField boldField;
                    if (textStyleViewModel != null) {
                        boldField = textStyleViewModel.bold;
                    } else {
                        boldField = null;
                    }
                    updateRegistration(27, boldField);
                    if (boldField != null) {
                        bold = (Boolean) boldField.get();
                    } else {
                        bold = null;
                    }
                } else {
                    bold = null;
                }
            } else {
                // With no text style bit set, every style value takes a placeholder; each is
                // guarded again at write time.
                lineSpacingMultiplier = 0.0F;
                letterSpacing = 0.0F;
                bold = null;
                textStyleViewModel = null;
                spacing = null;
                align = 0;
                lineSpaceStartVisibility = View.VISIBLE;
                letterSpaceStartVisibility = View.VISIBLE;
            }
            // panelVisible, registered as id 0, is passed to setKeyBoard; a null field becomes
            // false.
            if ((dirtyFlags & 0x60000001L) != 0L) {
                ObservableField keyBoardVisibleField;
                if (viewModel != null) {
                    keyBoardVisibleField = viewModel.panelVisible;
                } else {
                    keyBoardVisibleField = null;
                }
                updateRegistration(0, keyBoardVisibleField);
                keyBoardVisible = ViewDataBinding.safeUnbox(keyBoardVisibleField != null ? (Boolean) keyBoardVisibleField.get() : null);
            } else {
                keyBoardVisible = false;
            }
            // Reads selectedFontName through typefaceViewModel as id 21. typefaceViewModel itself
            // is handed to layoutTypeface only under the two refresh bits, which this mask also
            // contains.
            if ((dirtyFlags & 0x68200000L) != 0L) {
                if (viewModel != null) {
                    typefaceViewModel = viewModel.typefaceViewModel;
                } else {
                    typefaceViewModel = null;
                }
                ObservableField selectedTypefaceField;
                if (typefaceViewModel != null) {
                    selectedTypefaceField = typefaceViewModel.selectedFontName;
                } else {
                    selectedTypefaceField = null;
                }
                updateRegistration(21, selectedTypefaceField);
                if (selectedTypefaceField != null) {
                    selectedTypeface = (String) selectedTypefaceField.get();
                } else {
                    selectedTypeface = null;
                }
            } else {
                selectedTypeface = null;
                typefaceViewModel = null;
            }
            // filterList is registered as id 22, and itemBinding, a plain field, is read alongside
            // it so the adapter gets both together.
            if ((dirtyFlags & 0x60400000L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    colorShadowStokeItems = viewModel.filterList;
                } else {
                    colorShadowStokeItems = null;
                    itemBinding = null;
                }
                updateRegistration(22, colorShadowStokeItems);
            } else {
                colorShadowStokeItems = null;
                itemBinding = null;
            }
            // textContent is registered as id 10; it is the same field editTextListener writes to.
            if ((dirtyFlags & 0x60000400L) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.textContent;
                } else {
                    textField = null;
                }
                updateRegistration(10, textField);
                if (textField != null) {
                    text = (CharSequence) textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // The tab name sets four flags. The selected tab's panel gets
            // R.color.ic_launcher_background and the others get android transparent. The typeface,
            // text style and copy library flags also decide the visibility of their wrappers; no
            // wrapper visibility is tied to the keyboard tab.
            long currentTabFlags = dirtyFlags & 0x60008000L;
            if (currentTabFlags != 0L) {
                ObservableField currentTabField;
                if (viewModel != null) {
                    currentTabField = viewModel.currentTab;
                } else {
                    currentTabField = null;
                }
                updateRegistration(15, currentTabField);
                String currentTab;
                if (currentTabField != null) {
                    currentTab = (String) currentTabField.get();
                } else {
                    currentTab = null;
                }
                boolean isKeyboardTab = currentTab == "tab_keyboard";
                boolean isTypefaceTab = currentTab == "tab_typeface";
                boolean isTextStyleTab = currentTab == "tab_text_style";
                boolean isCopyLibraryTab = currentTab == "tab_copy_library";
                // Records each flag's outcome as one of two high bits in the local copy. The
                // repeated mask checks stay true inside this block because ORing high bits leaves
                // the low mask bits set.
                if (currentTabFlags != 0L) {
                    dirtyFlags |= isKeyboardTab ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x60008000L) != 0L) {
                    dirtyFlags |= isTypefaceTab ? 76561193665298432L : 38280596832649216L;
                }
                if ((dirtyFlags & 0x60008000L) != 0L) {
                    dirtyFlags |= isTextStyleTab ? 1125917086711808L : 562958543355904L;
                }
                if ((dirtyFlags & 0x60008000L) != 0L) {
                    dirtyFlags |= isCopyLibraryTab ? 4611703610613432320L : 2305851805306716160L;
                }
                // The selected tab gets the highlight color, the others stay transparent
                if (isKeyboardTab) {
                    // The keyboard tab highlight is painted on fontPanel; getColorFromResource
                    // resolves the color through that view's context.
                    tabKeyboardColor = ViewDataBinding.getColorFromResource(this.fontPanel, R.color.ic_launcher_background);
                } else {
                    tabKeyboardColor = ViewDataBinding.getColorFromResource(this.fontPanel, android.R.color.transparent);
                }
                // The typeface tab highlight is painted on colorPanel.
                tabTypefaceColor = isTypefaceTab ? ViewDataBinding.getColorFromResource(this.colorPanel, R.color.ic_launcher_background)
                        : ViewDataBinding.getColorFromResource(this.colorPanel, android.R.color.transparent);
                typefaceVisibility = isTypefaceTab ? View.VISIBLE : View.GONE;
                if (isTextStyleTab) {
                    // The text style tab highlight is painted on stylePanel.
                    tabTextStyleColor = ViewDataBinding.getColorFromResource(this.stylePanel, R.color.ic_launcher_background);
                } else {
                    tabTextStyleColor = ViewDataBinding.getColorFromResource(this.stylePanel, android.R.color.transparent);
                }
                textStyleVisibility = isTextStyleTab ? View.VISIBLE : View.GONE;
                if (isCopyLibraryTab) {
                    copyLibraryVisibility = View.VISIBLE;
                } else {
                    copyLibraryVisibility = View.GONE;
                }
                int copyLibraryColorRes;
                if (isCopyLibraryTab) {
                    copyLibraryColorRes = R.color.ic_launcher_background;
                } else {
                    copyLibraryColorRes = android.R.color.transparent;
                }
                // The copy library tab highlight is painted on shadowPanel.
                tabCopyLibraryColor = ViewDataBinding.getColorFromResource(this.shadowPanel, copyLibraryColorRes);
            } else {
                // Placeholders; panel backgrounds and wrapper visibilities are written only under
                // the same 0x60008000 mask.
                tabTextStyleColor = 0;
                textStyleVisibility = View.VISIBLE;
                tabKeyboardColor = 0;
                tabTypefaceColor = 0;
                copyLibraryVisibility = View.VISIBLE;
                typefaceVisibility = View.VISIBLE;
                tabCopyLibraryColor = 0;
            }
            // The mask joins id 16 (which item is selected) and id 11 (that item's text), so
            // either change re-evaluates the panels.
            long itemFlags = dirtyFlags & 0x60010800L;
            if (itemFlags != 0L) {
                ObservableField itemField;
                if (viewModel != null) {
                    itemField = viewModel.selectedFilter;
                } else {
                    itemField = null;
                }
                // Registering id 11 on the new item's text field replaces the registration on the
                // previous item's field.
                updateRegistration(16, itemField);
                FilterItemViewModel item;
                if (itemField != null) {
                    item = (FilterItemViewModel) itemField.get();
                } else {
                    item = null;
                }
                ObservableField itemNameField;
                if (item != null) {
                    itemNameField = item.text;
                } else {
                    itemNameField = null;
                }
                updateRegistration(11, itemNameField);
                String itemName;
                if (itemNameField != null) {
                    itemName = (String) itemNameField.get();
                } else {
                    itemName = null;
                }
                // The selected item's name is matched against four localized string resources.
                // equals with a null itemName gives false, so with nothing selected every layout
                // below hides except alpha, because notFormat is then true.
                boolean isStroke = String.valueOf(getRoot().getResources().getString(R.string.stroke)).equals(itemName);
                boolean isShadow = String.valueOf(getRoot().getResources().getString(R.string.shadow)).equals(itemName);
                boolean isFormat = String.valueOf(getRoot().getResources().getString(R.string.format)).equals(itemName);
                boolean isCharacterColor = String.valueOf(getRoot().getResources().getString(R.string.character_color))
                        .equals(itemName);
                if (itemFlags != 0L) {
                    dirtyFlags |= isStroke ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x60010800L) != 0L) {
                    dirtyFlags |= isShadow ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x60010800L) != 0L) {
                    dirtyFlags |= isFormat ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x60010800L) != 0L) {
                    dirtyFlags |= isCharacterColor ? 18014398509481984L : 9007199254740992L;
                }
                // For example, if the item text equals R.string.shadow, the shadow layouts become
                // VISIBLE, the stroke, color and style layouts become GONE, and alpha stays
                // VISIBLE.
                if (isStroke) {
                    strokeVisibility = View.VISIBLE;
                } else {
                    strokeVisibility = View.GONE;
                }
                if (isShadow) {
                    shadowVisibility = View.VISIBLE;
                } else {
                    shadowVisibility = View.GONE;
                }
                formatVisibility = isFormat ? View.VISIBLE : View.GONE;
                // The alpha layout shows for every item except the format entry.
                boolean notFormat = !isFormat;
                if (isCharacterColor) {
                    colorVisibility = View.VISIBLE;
                } else {
                    colorVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x60010800L) != 0L) {
                    dirtyFlags |= notFormat ? 4398046511104L : 2199023255552L;
                }
                notFormatVisibility = notFormat ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders, written only under the same 0x60010800 mask.
                colorVisibility = View.VISIBLE;
                strokeVisibility = View.VISIBLE;
                shadowVisibility = View.VISIBLE;
                notFormatVisibility = View.VISIBLE;
                formatVisibility = View.VISIBLE;
            }
            // textSize is registered as id 17; the application from viewModel.getApplication() is
            // passed to the density conversion.
            if ((dirtyFlags & 0x60020000L) != 0L) {
                if (viewModel != null) {
                    textSizeField = viewModel.textSize;
                    application = viewModel.getApplication();
                } else {
                    application = null;
                    textSizeField = null;
                }
                updateRegistration(17, textSizeField);
                if (textSizeField != null) {
                    textSizeBoxed = (Float) textSizeField.get();
                } else {
                    textSizeBoxed = null;
                }
                textSizeValue = ViewDataBinding.safeUnbox(textSizeBoxed);
                // The float is cut to an int before DensityUtils.dp2px, so 24.7 is passed as 24. A
                // null size unboxes to 0.
                textSizePx = DensityUtils.dp2px(application, (int) textSizeValue);
            } else {
                application = null;
                textSizeBoxed = null;
                textSizePx = 0;
                textSizeField = null;
            }
            // panelHeight is registered as id 20 and becomes the height argument for
            // contentLayout, with 0 passed as the width.
            if ((dirtyFlags & 0x60100000L) != 0L) {
                ObservableField itemHeightField;
                if (viewModel != null) {
                    itemHeightField = viewModel.panelHeight;
                } else {
                    itemHeightField = null;
                }
                updateRegistration(20, itemHeightField);
                itemHeight = ViewDataBinding.safeUnbox(itemHeightField != null ? (Integer) itemHeightField.get() : null);
            } else {
                itemHeight = 0;
            }
            // The brush color is registered as id 8; the blank test below chooses between parsing
            // it and the fallback color.
            long selectedColorFlags = dirtyFlags & 0x60000100L;
            if (selectedColorFlags != 0L) {
                if (viewModel != null) {
                    colorViewModel = viewModel.brushColorViewModel;
                } else {
                    colorViewModel = null;
                }
                ObservableField selectedColorField;
                if (colorViewModel != null) {
                    selectedColorField = colorViewModel.selectedColor;
                } else {
                    selectedColorField = null;
                }
                updateRegistration(8, selectedColorField);
                if (selectedColorField != null) {
                    selectedColor = (String) selectedColorField.get();
                } else {
                    selectedColor = null;
                }
                // isTrimEmpty decides the outcome bit. A non-blank color sets 0x2000000000, which
                // later allows Color.parseColor, and a blank one sets 0x4000000000.
                selectedColorEmpty = StringUtils.isTrimEmpty(selectedColor);
                if (selectedColorFlags != 0L) {
                    dirtyFlags |= selectedColorEmpty ? 274877906944L : 137438953472L;
                }
            } else {
                selectedColor = null;
                selectedColorEmpty = false;
                colorViewModel = null;
            }
            // keyboardEnabled is registered as id 23 and controls textInput focus; a null field
            // means not focusable.
            if ((dirtyFlags & 0x60800000L) != 0L) {
                ObservableField fauseField;
                if (viewModel != null) {
                    fauseField = viewModel.keyboardEnabled;
                } else {
                    fauseField = null;
                }
                updateRegistration(23, fauseField);
                fause = ViewDataBinding.safeUnbox(fauseField != null ? (Boolean) fauseField.get() : null);
            } else {
                fause = false;
            }
            // The shadow color string, registered as id 4, is passed unchanged to
            // setTextShadowColor.
            if ((dirtyFlags & 0x60000010L) != 0L) {
                if (viewModel != null) {
                    shadowViewModel = viewModel.shadowColorViewModel;
                } else {
                    shadowViewModel = null;
                }
                ObservableField shadowColorField;
                if (shadowViewModel != null) {
                    shadowColorField = shadowViewModel.selectedColor;
                } else {
                    shadowColorField = null;
                }
                updateRegistration(4, shadowColorField);
                if (shadowColorField != null) {
                    shadowColor = (String) shadowColorField.get();
                } else {
                    shadowColor = null;
                }
            } else {
                shadowColor = null;
                shadowViewModel = null;
            }
            // The mask 0x60060000 joins the stroke color (18) and the text size (17), because the
            // stroke width depends on both.
            long strokeColorFlags = dirtyFlags & 0x60060000L;
            if (strokeColorFlags != 0L) {
                if (viewModel != null) {
                    strokeViewModel = viewModel.strokeColorViewModel;
                } else {
                    strokeViewModel = null;
                }
                ObservableField strokeColorField;
                if (strokeViewModel != null) {
                    strokeColorField = strokeViewModel.selectedColor;
                } else {
                    strokeColorField = null;
                }
                updateRegistration(18, strokeColorField);
                if (strokeColorField != null) {
                    strokeColor = (String) strokeColorField.get();
                } else {
                    strokeColor = null;
                }
                // A non-blank stroke color sets 0x80000000, and a blank one sets 0x100000000. Only
                // the first lets the stroke width be computed below.
                strokeColorEmpty = StringUtils.isTrimEmpty(strokeColor);
                if (strokeColorFlags != 0L) {
                    dirtyFlags |= strokeColorEmpty ? 4294967296L : 2147483648L;
                }
            } else {
                strokeViewModel = null;
                strokeColor = null;
                strokeColorEmpty = false;
            }
            // alphaValue, registered as id 25, is passed to setEditAlpha; a null field becomes 0.
            if ((dirtyFlags & 0x62000000L) != 0L) {
                ObservableField alphaField;
                if (viewModel != null) {
                    alphaField = viewModel.alphaValue;
                } else {
                    alphaField = null;
                }
                updateRegistration(25, alphaField);
                alphaValue = ViewDataBinding.safeUnbox(alphaField != null ? (Integer) alphaField.get() : null);
            } else {
                alphaValue = 0;
            }
        } else {
            // Reached when no observable or refresh bit is in the recompute mask. Every write step
            // below is masked off then, so none of these placeholders reaches a view.
            textSizeValue = 0.0F;
            letterSpacing = 0.0F;
            lineSpacingMultiplier = 0.0F;
            selectedColor = null;
            shadowVisibility = View.VISIBLE;
            notFormatVisibility = View.VISIBLE;
            alphaViewModel = null;
            touchPositionCommand = null;
            copyLibraryViewModel = null;
            backClickCommand = null;
            selectionChangeCommand = null;
            tabTypefaceClickCommand = null;
            strokeVisibility = View.VISIBLE;
            formatVisibility = View.VISIBLE;
            colorVisibility = View.VISIBLE;
            selectedTypeface = null;
            bold = null;
            shadowColor = null;
            colorShadowStokeItems = null;
            text = null;
            fause = false;
            copyLibraryVisibility = View.VISIBLE;
            textSizeField = null;
            textStyleVisibility = View.VISIBLE;
            typefaceVisibility = View.VISIBLE;
            typefaceViewModel = null;
            textStyleViewModel = null;
            tabCopyLibraryClickCommand = null;
            textViewClickCommand = null;
            selectedColorEmpty = false;
            imageClickCommand = null;
            textFormatViewModel = null;
            strokeViewModel = null;
            shadowViewModel = null;
            tabKeyboardClickCommand = null;
            itemBinding = null;
            tabCopyLibraryColor = 0;
            tabTextStyleColor = 0;
            tabKeyboardColor = 0;
            tabTypefaceColor = 0;
            application = null;
            textSizeBoxed = null;
            strokeColorEmpty = false;
            textSizePx = 0;
            alphaValue = 0;
            keyBoardVisible = false;
            strokeColor = null;
            itemHeight = 0;
            spacing = null;
            align = 0;
            sizeOverlayClickCommand = null;
            tabTextStyleClickCommand = null;
            sizeValueChangedCommand = null;
            colorViewModel = null;
            lineSpaceStartVisibility = View.VISIBLE;
            letterSpaceStartVisibility = View.VISIBLE;
        }
        int textColor;
        // Parses only when the brush color was non-blank in this pass. Color.parseColor throws
        // IllegalArgumentException on a string it cannot read, so a non-blank selectedColor must
        // be a valid color string such as "#FF0000".
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            textColor = Color.parseColor(selectedColor);
        } else {
            textColor = 0;
        }
        int strokeWidth;
        // Runs only when the stroke color was non-blank. It re-reads textSize, falling back to the
        // value read earlier, and asks TextHelper.getTextStrokeWidth for a width, truncated to
        // int.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                textSizeField = viewModel.textSize;
                application = viewModel.getApplication();
            }
            updateRegistration(17, textSizeField);
            textSizeValue = ViewDataBinding.safeUnbox(textSizeField != null ? (Float) textSizeField.get() : textSizeBoxed);
            strokeWidth = (int) TextHelper.getTextStrokeWidth(application, textSizeValue);
        } else {
            strokeWidth = 0;
        }
        // True when the stroke color, the text size or a refresh bit changed; the stroke is
        // written only then.
        boolean strokeChanged = (dirtyFlags & 0x60060000L) != 0L;
        // No stroke width without a stroke color
        if (!strokeChanged || strokeColorEmpty) {
            strokeWidth = 0;
        }
        // Resolves the text color. A blank brush color uses R.color.colorText resolved against
        // textInput, and otherwise the parsed value stays. For example, "" gives colorText, while
        // "#80FF0000" gives red with alpha 0x80.
        long textColorFlags = dirtyFlags & 0x60000100L;
        if (textColorFlags != 0L) {
            if (selectedColorEmpty) {
                textColor = ViewDataBinding.getColorFromResource(this.textInput, R.color.colorText);
            }
        } else {
            // With no brush color change the color is not written, because the write step below
            // tests the same flags.
            textColor = 0;
        }
        // Sets layout visibilities from the selected filter item. mboundView25 and layoutTextColor
        // share colorVisibility, and the shadow and stroke pairs likewise share their values.
        if ((dirtyFlags & 0x60010800L) != 0L) {
            this.layoutAlpha.getRoot().setVisibility(notFormatVisibility);
            this.mboundView25.getRoot().setVisibility(colorVisibility);
            this.mboundView26.getRoot().setVisibility(shadowVisibility);
            this.mboundView27.getRoot().setVisibility(strokeVisibility);
            this.layoutTextColor.getRoot().setVisibility(colorVisibility);
            this.layoutTextShadowColor.getRoot().setVisibility(shadowVisibility);
            this.layoutTextStrokeColor.getRoot().setVisibility(strokeVisibility);
            this.layoutTextStyle.getRoot().setVisibility(formatVisibility);
        }
        // Hands commands and sub view models to views and included bindings on a full refresh or a
        // view model swap. The brush color view model goes to both mboundView25 and
        // layoutTextColor, shadow to mboundView26 and layoutTextShadowColor, stroke to
        // mboundView27 and layoutTextStrokeColor, and textFormat to mboundView28 and
        // layoutTextFormat.
        if ((dirtyFlags & 0x60000000L) != 0L) {
            this.layoutAlpha.setViewModel(alphaViewModel);
            // Tapping previewImage runs exitCommand.
            BindingAdapters.onClickCommand(this.previewImage, backClickCommand, false, false);
            this.layoutCopyLibrary.setViewModel(copyLibraryViewModel);
            // The four tab panels pass true as the third onClickCommand argument, while every
            // other click binding passes false.
            Boolean throttleFirst = Boolean.TRUE;
            BindingAdapters.onClickCommand(this.colorPanel, tabTypefaceClickCommand, ViewDataBinding.safeUnbox(throttleFirst), false);
            // Both text adapters are reattached on each swap, so a null viewModel hands them null
            // commands.
            EditTextBindingAdapters.onSelectionChangeCommand(this.textInput, selectionChangeCommand);
            EditTextBindingAdapters.onTouchPositionCommand(this.textInput, touchPositionCommand);
            BindingAdapters.onClickCommand(this.fontPanel, tabKeyboardClickCommand, ViewDataBinding.safeUnbox(throttleFirst), false);
            this.mboundView25.setViewModel(colorViewModel);
            this.mboundView26.setViewModel(shadowViewModel);
            this.mboundView27.setViewModel(strokeViewModel);
            this.mboundView28.setViewModel(textFormatViewModel);
            BindingAdapters.onClickCommand(this.mboundView3, imageClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView5, textViewClickCommand, false, false);
            // sizeChangeCommand receives overlay value changes, while sizeCommand handles taps on
            // the overlay itself.
            NumberOverlayView.setOnValueChangedCommand(this.sizeOverlay, sizeValueChangedCommand);
            BindingAdapters.onClickCommand(this.sizeOverlay, sizeOverlayClickCommand, false, false);
            this.layoutTextColor.setViewModel(colorViewModel);
            BindingAdapters.onClickCommand(this.shadowPanel, tabCopyLibraryClickCommand, ViewDataBinding.safeUnbox(throttleFirst), false);
            this.layoutTextShadowColor.setViewModel(shadowViewModel);
            this.layoutTextStrokeColor.setViewModel(strokeViewModel);
            BindingAdapters.onClickCommand(this.stylePanel, tabTextStyleClickCommand, ViewDataBinding.safeUnbox(throttleFirst), false);
            this.layoutTextStyle.setViewModel(textStyleViewModel);
            this.layoutTextFormat.setViewModel(textFormatViewModel);
            this.layoutTypeface.setViewModel(typefaceViewModel);
        }
        if ((0x40000000L & dirtyFlags) != 0L) {
            // One-time setup on the first full binding pass
            BindingAdapters.onClickCommand(this.rootLayout11, null, false, false);
            // textInput's watcher reports every change to editTextListener. The before, on and
            // after callbacks are null, leaving only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, editTextListener);
            // Removes the item animator and sets a horizontal, non-reversed linear layout on the
            // filter list before its adapter is attached later in this pass.
            ViewAdapter.setItemAnimator(this.mboundView14, null);
            ViewAdapter.setLayoutManager(this.mboundView14, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            // Overlay value changes flow back through strokeValueListener into textSize.
            NumberOverlayView.setChangeListener(this.sizeOverlay, strokeValueListener);
        }
        // Writes the tab highlight backgrounds and the visibility of the three tab wrappers.
        if ((dirtyFlags & 0x60008000L) != 0L) {
            ViewBindingAdapter.setBackground(this.colorPanel, Converters.convertColorToDrawable(tabTypefaceColor));
            ViewBindingAdapter.setBackground(this.fontPanel, Converters.convertColorToDrawable(tabKeyboardColor));
            this.mboundView12.setVisibility(typefaceVisibility);
            this.mboundView13.setVisibility(textStyleVisibility);
            this.mboundView15.setVisibility(copyLibraryVisibility);
            ViewBindingAdapter.setBackground(this.shadowPanel, Converters.convertColorToDrawable(tabCopyLibraryColor));
            ViewBindingAdapter.setBackground(this.stylePanel, Converters.convertColorToDrawable(tabTextStyleColor));
        }
        if ((0x60800000L & dirtyFlags) != 0L) {
            // Both focus flags follow keyboardEnabled, so a false value blocks focus from touch
            // and from key navigation alike.
            this.textInput.setFocusable(fause);
            this.textInput.setFocusableInTouchMode(fause);
        }
        // The alignment value is used as a Gravity constant.
        if ((0x60004000L & dirtyFlags) != 0L) {
            this.textInput.setGravity(align);
        }
        // TextView.setLetterSpacing exists only from API 21, so builds below that skip the call.
        if ((dirtyFlags & 0x60000004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.textInput.setLetterSpacing(letterSpacing);
        }
        if ((dirtyFlags & 0x60000200L) != 0L) {
            TextViewBindingAdapter.setLineSpacingMultiplier(this.textInput, lineSpacingMultiplier);
        }
        // Writes textContent into the editor; this is also where an edit echoed back through
        // editTextListener arrives.
        if ((0x60000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textInput, text);
        }
        // Written only when the brush color, the view model or a full refresh changed, matching
        // the flags used to resolve it.
        if (textColorFlags != 0L) {
            this.textInput.setTextColor(textColor);
        }
        // The editor gets the converted pixel size, while the overlay gets the raw float, so the
        // overlay shows the value stored in the view model.
        if ((0x60020000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextSize(this.textInput, textSizePx);
            NumberOverlayView.setValue(this.sizeOverlay, textSizeValue);
        }
        // Alpha is applied through the custom EditText adapter with the unboxed integer.
        if ((0x62000000L & dirtyFlags) != 0L) {
            EditTextBindingAdapters.setEditAlpha(this.textInput, alphaValue);
        }
        // Passes the unboxed panelVisible flag to setKeyBoard.
        if ((0x60000001L & dirtyFlags) != 0L) {
            EditTextBindingAdapters.setKeyBoard(this.textInput, keyBoardVisible);
        }
        // The shadow color may be null when the shadow view model or its field is missing.
        if ((0x60000010L & dirtyFlags) != 0L) {
            EditTextBindingAdapters.setTextShadowColor(this.textInput, shadowColor);
        }
        // The stroke color and width go together; the width is 0 whenever the color is blank.
        if (strokeChanged) {
            EditTextBindingAdapters.setTextStroke(this.textInput, strokeColor, strokeWidth);
        }
        // The typeface name and the boxed bold value are always passed together, even when only
        // one of them changed.
        if ((dirtyFlags & 0x68200000L) != 0L) {
            EditTextBindingAdapters.setTypefaceAndBold(this.textInput, selectedTypeface, bold);
        }
        // Both bubbles always show the same sliderText string.
        if ((dirtyFlags & 0x60000080L) != 0L) {
            this.bubbleView.setBubble_text(spacing);
            this.outlineBubble.setBubble_text(spacing);
        }
        if ((dirtyFlags & 0x60000008L) != 0L) {
            this.bubbleContainer.setVisibility(lineSpaceStartVisibility);
        }
        // Applies the adapter with itemBinding and filterList; both are null when viewModel is
        // null.
        if ((0x60400000L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView14, itemBinding, colorShadowStokeItems, null, null, null, null);
        }
        // outlineContainer follows letterSpaceStart the way bubbleContainer follows
        // lineSpaceStart.
        if ((dirtyFlags & 0x60001000L) != 0L) {
            this.outlineContainer.setVisibility(letterSpaceStartVisibility);
        }
        // Passes 0 as the width argument and panelHeight as the height.
        if ((dirtyFlags & 0x60100000L) != 0L) {
            BindingAdapters.setLayoutSize(this.contentLayout, 0, itemHeight);
        }
        // Included bindings run last, so the view models set on them above are written in this
        // same pass; each call handles that child's own pending bits.
        ViewDataBinding.executeBindingsOn(this.layoutTypeface);
        ViewDataBinding.executeBindingsOn(this.layoutTextStrokeColor);
        ViewDataBinding.executeBindingsOn(this.layoutTextShadowColor);
        ViewDataBinding.executeBindingsOn(this.layoutTextColor);
        ViewDataBinding.executeBindingsOn(this.mboundView25);
        ViewDataBinding.executeBindingsOn(this.mboundView26);
        ViewDataBinding.executeBindingsOn(this.mboundView27);
        ViewDataBinding.executeBindingsOn(this.mboundView28);
        ViewDataBinding.executeBindingsOn(this.layoutTextStyle);
        ViewDataBinding.executeBindingsOn(this.layoutAlpha);
        ViewDataBinding.executeBindingsOn(this.layoutCopyLibrary);
        ViewDataBinding.executeBindingsOn(this.layoutTextFormat);
    }
}
