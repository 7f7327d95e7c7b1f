/*
 * Binds a popup for editing a text sticker to a TechoPopupTextStickerViewModel. Observable fields
 * on the model and its sub-models drive the text box's content, size, colors, stroke, shadow,
 * spacing, alignment, typeface, alpha and keyboard, along with the tab backgrounds and which
 * option panels are shown. Each observed change, and each call to setViewModel or invalidateAll,
 * sets bits in mDirtyFlags under the object lock. executeBindings then takes a snapshot of the
 * flags, clears them, re-reads only the values behind the set bits, and applies the results to the
 * views. Two inverse listeners write the user's text edits and size-overlay changes back into the
 * model. Eleven included layout bindings receive sub-models, the lifecycle owner and invalidation
 * from this one, and are executed after it.
 */
package com.syronor.mood.databinding;

import android.app.Application;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ViewGroupBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;
import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;
import com.syronor.mood.ui.base.model.text.TextStyleViewModel;
import com.syronor.mood.ui.base.model.text.TextWordArtViewModel;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;
import com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel;
import com.syronor.mood.ui.techo.TechoPopupTextStickerViewModel;
import com.syronor.mood.view.common.NumberOverlayView;
import com.syronor.mood.view.common.StrokedEditText;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.FilterItem;
import unnamed.EditTextBindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TextHelper;

/**
 * Concrete binding for the text sticker popup; the view fields it does not declare itself
 * (textInput, sizeOverlay, the panels and the included bindings) come from
 * PopupTechoTextStickerBinding through the super constructor call.
 */
public class PopupTechoTextStickerBindingImpl extends PopupTechoTextStickerBinding  {

    /**
     * Maps each container view slot to the included layouts it holds, so mapBindings can inflate
     * them and place their bindings into the shared slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions; mapBindings places them in the slot array by id
     * rather than by layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 binding slots: the root and views 1 to 21, the included layouts at 22 to 32, and the
        // id-only views at 33 and 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The typeface layout sits inside container slot 17 (mboundView17) and its binding lands
        // at slot 22, which the constructor casts to LayoutTypefaceBinding.
        sIncludes.setIncludes(17, 
            new String[] {"layout_typeface"},
            new int[] {22},
            new int[] {R.layout.layout_typeface});
        sIncludes.setIncludes(18, 
            new String[] {"layout_word_art"},
            new int[] {23},
            new int[] {R.layout.layout_word_art});
        // Eight layouts share container slot 19 and take slots 24 to 31 in the listed order; the
        // constructor's casts of bindings[24] through bindings[31] depend on this exact order, so
        // reordering one side without the other would give a ClassCastException.
        sIncludes.setIncludes(19, 
            new String[] {"layout_text_stroke_color", "layout_text_shadow_color", "layout_text_color", "layout_color_scheme", "layout_shadow_color_scheme", "layout_stroke_color_scheme", "layout_text_style", "layout_alpha"},
            new int[] {24, 25, 26, 27, 28, 29, 30, 31},
            new int[] {R.layout.layout_text_stroke_color, R.layout.layout_text_shadow_color, R.layout.layout_text_color, R.layout.layout_color_scheme, R.layout.layout_shadow_color_scheme, R.layout.layout_stroke_color_scheme, R.layout.layout_text_style, R.layout.layout_alpha});
        sIncludes.setIncludes(21, 
            new String[] {"text_anim"},
            new int[] {32},
            new int[] {R.layout.text_anim});
        sViewsWithIds = new SparseIntArray();
        // The views with ids operate and art_word_tips have no binding expression and are looked
        // up by id, at slots 33 and 34.
        sViewsWithIds.put(R.id.operate, 33);
        sViewsWithIds.put(R.id.art_word_tips, 34);
    }
    // views
    @NonNull
    private final ConstraintLayout circleIcon;
    /**
     * Container whose child rotation duration is set to 1800 once, during the first full bind.
     */
    @NonNull
    private final ConstraintLayout mboundView13;
    /**
     * Panel for the typeface tab; shown only while currentTab is the typeface tab string.
     */
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Panel for the word art tab; visible only while currentTab is the word art tab string.
     */
    @NonNull
    private final LinearLayout mboundView18;
    /**
     * Container of the eight color, style and alpha includes; it is visible only on the text color
     * tab, and inside it each include is shown or hidden by the selected filter item.
     */
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Kept as private fields here, unlike the other included bindings, yet they are invalidated,
     * given lifecycle owners and executed exactly like the rest; they show only when the selected
     * item is the shadow or stroke entry.
     */
    @NonNull
    private final LayoutShadowColorSchemeBinding shadowColorSchemeLayout;
    @NonNull
    private final LayoutStrokeColorSchemeBinding strokeColorSchemeLayout;
    /**
     * Panel for the animation tab; visible only while currentTab is the animation tab string.
     */
    @NonNull
    private final LinearLayout mboundView21;
    /**
     * These three views receive the model's cancelCommand, clearCommand and resetCommand as click
     * handlers whenever the view model is rebound.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private InverseBindingListener textEditorandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed during the first full bind reports an edit. It
        // copies the edit box's text into viewModel.text as a String, and drops the edit when
        // there is no model or no field. Setting the field raises bit 0x200 through
        // onChangeViewModelText, so the next pass writes the same text back to the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInput);
            // localize variables for thread safety
            TechoPopupTextStickerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelText = viewModel.text;
                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Counterpart for the size overlay, registered during the first full bind. The overlay's float
     * value goes into viewModel.textSize, which sets bit 0x10000 and, on the next pass, refreshes
     * the text size and the stroke width.
     */
    private InverseBindingListener fontSizeViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textSize.get()
            //         is viewModel.textSize.set(callbackArg_0)
            float callbackArg_0 = NumberOverlayView.getValue(sizeOverlay);
            // localize variables for thread safety
            TechoPopupTextStickerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelTextSize = viewModel.textSize;
                if (viewModelTextSize != null) {
                    viewModelTextSize.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-work bits. Bits 0 to 26 mirror local field ids (id n sets 1 << n), 0x8000000 means a
     * new view model and 0x10000000 means a full rebind. It starts as all ones, and the
     * constructor's invalidateAll replaces that with 0x10000000 before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 35-slot array from the layout tags, the
     * include table and the id table. The private constructor then reads that array slot by slot.
     */
    public PopupTechoTextStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 27 passed to the super constructor is the number of local observable ids, which matches
     * cases 0 to 26 in onFieldChange and the updateRegistration ids used in executeBindings.
     */
    private PopupTechoTextStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (LayoutAlphaBinding) bindings[31]
            , (LinearLayoutCompat) bindings[15]
            , (QMUIConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LayoutColorSchemeBinding) bindings[27]
            , (QMUILinearLayout) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (StrokedEditText) bindings[6]
            , (QMUILinearLayout) bindings[8]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[16]
            , (TextAnimBinding) bindings[32]
            , (NumberOverlayView) bindings[14]
            , (RecyclerView) bindings[20]
            , (QMUILinearLayout) bindings[12]
            , (QMUILinearLayout) bindings[10]
            , (LayoutTextColorBinding) bindings[26]
            , (LayoutTextShadowColorBinding) bindings[25]
            , (LayoutTextStrokeColorBinding) bindings[24]
            , (LayoutTextStyleBinding) bindings[30]
            , (LayoutTypefaceBinding) bindings[22]
            , (QMUILinearLayout) bindings[9]
            , (LayoutWordArtBinding) bindings[23]
            , (View) bindings[34]
            );
        // Links each included binding to this one as its container, so the included binding's
        // changes and rebind requests reach this host.
        setContainedBinding(this.layoutAlpha);
        // Clearing the tag that marked each bound view during mapping; views carrying an id keep
        // it, because only the tag is reset.
        this.tabBar.setTag(null);
        this.rootLayout.setTag(null);
        this.previewImage.setTag(null);
        setContainedBinding(this.layoutColorScheme);
        this.colorPanel.setTag(null);
        this.contentLayout.setTag(null);
        this.textInput.setTag(null);
        this.fontPanel.setTag(null);
        // Slot 0 is the layout root; like the other roots here, it is bound only through its tag
        // and has no expressions of its own.
        this.circleIcon = (ConstraintLayout) bindings[0];
        this.circleIcon.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.shadowColorSchemeLayout = (LayoutShadowColorSchemeBinding) bindings[28];
        setContainedBinding(this.shadowColorSchemeLayout);
        this.strokeColorSchemeLayout = (LayoutStrokeColorSchemeBinding) bindings[29];
        setContainedBinding(this.strokeColorSchemeLayout);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.layoutTextAnim);
        this.sizeOverlay.setTag(null);
        this.stickerList.setTag(null);
        this.shadowPanel.setTag(null);
        this.strokePanel.setTag(null);
        setContainedBinding(this.layoutTextColor);
        setContainedBinding(this.layoutTextShadowColor);
        setContainedBinding(this.layoutTextStrokeColor);
        setContainedBinding(this.layoutTextStyle);
        setContainedBinding(this.layoutTypeface);
        this.formatPanel.setTag(null);
        setContainedBinding(this.layoutWordArt);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit, which makes the first executeBindings run the one-time
        // listener and layout-manager setup guarded by 0x10000000.
        invalidateAll();
    }

    /**
     * Marks everything dirty for this binding and for all eleven included bindings, then schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending field bits are discarded, which is
                // harmless because every apply block in executeBindings also tests 0x10000000.
                mDirtyFlags = 0x10000000L;
        }
        // Children are invalidated outside the lock, so that this binding's monitor is never held
        // while another binding's monitor is taken.
        layoutTypeface.invalidateAll();
        layoutWordArt.invalidateAll();
        layoutTextStrokeColor.invalidateAll();
        layoutTextShadowColor.invalidateAll();
        layoutTextColor.invalidateAll();
        layoutColorScheme.invalidateAll();
        shadowColorSchemeLayout.invalidateAll();
        strokeColorSchemeLayout.invalidateAll();
        layoutTextStyle.invalidateAll();
        layoutAlpha.invalidateAll();
        layoutTextAnim.invalidateAll();
        // Queues executeBindings instead of running it immediately, so several invalidations
        // before the next frame are merged into one pass.
        requestRebind();
    }

    /**
     * Reports work pending if this binding's flags are non-zero or if any included binding has
     * pending bindings, checking this binding first and each child in a fixed order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the flags needs the lock; the children's checks run outside it,
            // using their own locks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTypeface.hasPendingBindings()) {
            return true;
        }
        if (layoutWordArt.hasPendingBindings()) {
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
        if (layoutColorScheme.hasPendingBindings()) {
            return true;
        }
        if (shadowColorSchemeLayout.hasPendingBindings()) {
            return true;
        }
        if (strokeColorSchemeLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutTextStyle.hasPendingBindings()) {
            return true;
        }
        if (layoutAlpha.hasPendingBindings()) {
            return true;
        }
        if (layoutTextAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to all eleven included bindings, so their LiveData-backed expressions
     * observe the same lifecycle as this host.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTypeface.setLifecycleOwner(lifecycleOwner);
        layoutWordArt.setLifecycleOwner(lifecycleOwner);
        layoutTextStrokeColor.setLifecycleOwner(lifecycleOwner);
        layoutTextShadowColor.setLifecycleOwner(lifecycleOwner);
        layoutTextColor.setLifecycleOwner(lifecycleOwner);
        layoutColorScheme.setLifecycleOwner(lifecycleOwner);
        shadowColorSchemeLayout.setLifecycleOwner(lifecycleOwner);
        strokeColorSchemeLayout.setLifecycleOwner(lifecycleOwner);
        layoutTextStyle.setLifecycleOwner(lifecycleOwner);
        layoutAlpha.setLifecycleOwner(lifecycleOwner);
        layoutTextAnim.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the id that
     * updateRegistration, or the containment of an included binding, associated with that object,
     * and a true return means a rebind was requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 26 each map to one observable, and each handler sets only its own bit, 1 << id;
        // for example, id 16 (viewModel.textSize) sets 0x10000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyBoardVisible((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTextStyleViewModelLetterSpacing((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTipsAlpha((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelShadowViewModelSelectedColor((ObservableField) object, fieldId);
            case 4 :
                return onChangeTextColorList((LayoutTextColorBinding) object, fieldId);
            case 5 :
                return onChangeWordArtContent((LayoutWordArtBinding) object, fieldId);
            case 6 :
                return onChangeViewModelColorViewModelSelectedColor((ObservableField) object, fieldId);
            case 7 :
                return onChangeRangeRoot((TextAnimBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTextStyleViewModelLineSpacing((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelText((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelItemItemName((ObservableField) object, fieldId);
            case 11 :
                return onChangeColorSchemeList((LayoutColorSchemeBinding) object, fieldId);
            case 12 :
                return onChangeTextStrokeColor((LayoutTextStrokeColorBinding) object, fieldId);
            case 13 :
                return onChangeViewModelTextStyleViewModelAlign((ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelCurrentTab((ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelItem((ObservableField) object, fieldId);
            case 16 :
                return onChangeViewModelTextSize((ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelStrokeViewModelSelectedColor((ObservableField) object, fieldId);
            case 18 :
                return onChangeTypeface((LayoutTypefaceBinding) object, fieldId);
            case 19 :
                return onChangeViewModelItemHeight((ObservableField) object, fieldId);
            case 20 :
                return onChangeViewModelTypefaceViewModelSelectedTypeface((ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelColorShadowStokeItems((ObservableList) object, fieldId);
            case 22 :
                return onChangeTextShadowColor((LayoutTextShadowColorBinding) object, fieldId);
            case 23 :
                return onChangeViewModelAlpha((ObservableField) object, fieldId);
            case 24 :
                return onChangeTextStyleSetting((LayoutTextStyleBinding) object, fieldId);
            case 25 :
                return onChangeViewModelTextStyleViewModelBold((ObservableField) object, fieldId);
            case 26 :
                return onChangeAlpha((LayoutAlphaBinding) object, fieldId);
        }
        // An id outside 0 to 26 marks nothing and requests no rebind.
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change id that ObservableField reports from set;
     * other property ids leave the flags alone. A call to keyboardShowing.set(true) therefore sets
     * 0x1, and the next pass calls setKeyBoard because the mask 0x18000001 matches.
     */
    private boolean onChangeViewModelKeyBoardVisible(ObservableField<Boolean> ViewModelKeyBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStyleViewModelLetterSpacing(ObservableField<Float> ViewModelTextStyleViewModelLetterSpacing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsAlpha(ObservableField<Float> ViewModelTipsAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShadowViewModelSelectedColor(ObservableField<String> ViewModelShadowViewModelSelectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 when the included text-color binding reports a whole change; the remaining
     * included-binding handlers in this switch follow the same pattern, each with its own bit.
     */
    private boolean onChangeTextColorList(LayoutTextColorBinding LayoutTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordArtContent(LayoutWordArtBinding LayoutWordArt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorViewModelSelectedColor(ObservableField<String> ViewModelColorViewModelSelectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the animation include, held in layoutTextAnim, using bit 0x80.
     */
    private boolean onChangeRangeRoot(TextAnimBinding AnimLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStyleViewModelLineSpacing(ObservableField<Float> ViewModelTextStyleViewModelLineSpacing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads viewModel.text and pushes it into the edit box; the same bit is raised by
     * the text inverse listener after every user edit.
     */
    private boolean onChangeViewModelText(ObservableField<CharSequence> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the name of the currently selected filter item changes. Its bit 0x400 is tested
     * together with the selected-item bit 0x8000, so both paths recompute the panel visibilities.
     */
    private boolean onChangeViewModelItemItemName(ObservableField<String> ViewModelItemItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorSchemeList(LayoutColorSchemeBinding LayoutColorScheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStrokeColor(LayoutTextStrokeColorBinding StrokeColorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStyleViewModelAlign(ObservableField<Integer> ViewModelTextStyleViewModelAlign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(ObservableField<String> ViewModelCurrentTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(ObservableField<FilterItem> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 lies inside both the size mask 0x18010000 and the stroke mask 0x18030000, so a
     * size change also recomputes the stroke width.
     */
    private boolean onChangeViewModelTextSize(ObservableField<Float> ViewModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrokeViewModelSelectedColor(ObservableField<String> ViewModelStrokeViewModelSelectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeface(LayoutTypefaceBinding TypefaceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemHeight(ObservableField<Integer> ViewModelItemHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypefaceViewModelSelectedTypeface(ObservableField<String> ViewModelTypefaceViewModelSelectedTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives the mask 0x18200000, which re-reads filterItems and itemBinding and
     * resets the list adapter.
     */
    private boolean onChangeViewModelColorShadowStokeItems(ObservableList<FilterItem> ViewModelColorShadowStokeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextShadowColor(LayoutTextShadowColorBinding ShadowColorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(ObservableField<Integer> ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStyleSetting(LayoutTextStyleBinding TextStyleSettingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStyleViewModelBold(ObservableField<Boolean> ViewModelTextStyleViewModelBold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlpha(LayoutAlphaBinding AlphaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other variable id returns false and leaves the state as
     * it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechoPopupTextStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a model, even null or the same one, sets bit 0x8000000. Every value mask in
     * executeBindings contains 0x18000000, so the whole layout is re-read from the new model.
     */
    @Override
    public void setViewModel(@Nullable TechoPopupTextStickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Lets listeners watching this binding's own viewModel property know it changed; then a
        // pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * One rebinding pass, in three phases: read the values whose bits are set, compute derived
     * values such as colors, pixel sizes and visibilities, and apply only the blocks whose bits
     * are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a copy and zeroing the field under the lock means changes that arrive during the
        // pass set fresh bits and are handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model halfway
        // through the pass.
        TechoPopupTextStickerViewModel viewModel = mViewModel;
        float textSizeValue = 0.0F;
        int animTabBackground;
        int wordArtTabBackground;
        int typefaceTabBackground;
        int textColorTabBackground;
        int keyboardTabBackground;
        Float viewModelTextSizeGet;
        boolean strokeColorEmpty;
        int viewModelAlphaValue;
        String strokeColor;
        BindingCommand textColorTabCommand;
        float letterSpacing;
        int characterColorVisibility;
        int align;
        Boolean bold;
        boolean keyBoardVisible;
        TypefaceViewModel typefaceModel;
        float tipsAlpha;
        float lineSpacing;
        boolean currentTabNull;
        BindingCommand animTabCommand;
        int typefaceVisibility;
        int panelVisibility;
        int textSizePx;
        int itemHeight;
        String shadowColor;
        boolean brushColorEmpty;
        int animVisibility;
        BindingCommand imageClickCommand;
        BindingCommand selectionChangeCommand;
        int notFormatVisibility;
        BindingCommand wordArtTabCommand;
        int strokeVisibility;
        int wordArtVisibility;
        int shadowVisibility;
        String brushColor;
        Application application;
        BindingCommand firstTextClickCommand;
        BindingCommand okClickCommand;
        int formatVisibility;
        BindingCommand typefaceTabCommand;
        AlphaViewModel alphaModel;
        ObservableList colorShadowStokeItems;
        BindingCommand fontSizeClickCommand;
        BrushColorViewModel colorModel;
        String selectedTypeface;
        TextStyleViewModel textStyleModel;
        TextWordArtViewModel wordArtModel;
        int textColorVisibility;
        BindingCommand keyboardTabCommand;
        CharSequence text;
        BindingCommand secondTextClickCommand;
        ItemBinding itemBinding;
        TechoPopupStickerAnimViewModel animModel;
        ObservableField viewModelTextSize;
        BindingCommand touchPositionCommand;
        ShadowColorViewModel shadowModel;
        StrokeColorViewModel strokeModel;

        // Outer gate: the bits of all the view-model fields plus 0x8000000 and 0x10000000. The
        // nine included-layout bits are left out, so when only those are set, every local takes
        // its default and no apply block below fires.
        if ((0x1abbe74fL & dirtyFlags) != 0L) {
            // Commands and sub-models are plain fields on the model, not observables, so they are
            // only re-read on a new model or a full rebind.
            if ((dirtyFlags & 0x18000000L) != 0L && viewModel != null) {
                touchPositionCommand = viewModel.filterSelectCommand;
                animModel = viewModel.stickerAnimVm;
                animTabCommand = viewModel.animTabCommand;
                imageClickCommand = viewModel.clearCommand;
                typefaceTabCommand = viewModel.typefaceTabCommand;
                selectionChangeCommand = viewModel.todoChangeCommand;
                firstTextClickCommand = viewModel.cancelCommand;
                okClickCommand = viewModel.saveCommand;
                textColorTabCommand = viewModel.textColorTabCommand;
                secondTextClickCommand = viewModel.resetCommand;
                fontSizeClickCommand = viewModel.fontSizeCommand;
                wordArtTabCommand = viewModel.wordArtTabCommand;
                keyboardTabCommand = viewModel.collapseCommand;
                alphaModel = viewModel.alphaVm;
                wordArtModel = viewModel.wordArtVm;
            } else {
                fontSizeClickCommand = null;
                wordArtModel = null;
                wordArtTabCommand = null;
                touchPositionCommand = null;
                secondTextClickCommand = null;
                animModel = null;
                animTabCommand = null;
                imageClickCommand = null;
                typefaceTabCommand = null;
                selectionChangeCommand = null;
                firstTextClickCommand = null;
                okClickCommand = null;
                textColorTabCommand = null;
                keyboardTabCommand = null;
                alphaModel = null;
            }
            // textStyleModel is shared by four values: letter spacing, line spacing, alignment and
            // bold. The mask is the union of their bits plus the typeface bit, which bold's mask
            // also contains.
            if ((dirtyFlags & 0x1a102102L) != 0L) {
                if (viewModel != null) {
                    textStyleModel = viewModel.textStyleVm;
                } else {
                    textStyleModel = null;
                }
                if ((dirtyFlags & 0x18000002L) != 0L) {
                    ObservableField viewModelTextStyleViewModelLetterSpacing;
                    if (textStyleModel != null) {
                        viewModelTextStyleViewModelLetterSpacing = textStyleModel.letterSpacing;
                    } else {
                        viewModelTextStyleViewModelLetterSpacing = null;
                    }
                    // updateRegistration moves the listener for local id 1 to the current field;
                    // passing null drops the old registration, so a replaced sub-model stops
                    // triggering rebinds.
                    updateRegistration(1, viewModelTextStyleViewModelLetterSpacing);
                    // The stored value is scaled by 1/20 into em units, so a setting of 10 gives
                    // 0.5, and a missing field or null value unboxes to 0.
                    letterSpacing = ViewDataBinding.safeUnbox(Float.valueOf(ViewDataBinding.safeUnbox(viewModelTextStyleViewModelLetterSpacing != null
                            ? (Float) viewModelTextStyleViewModelLetterSpacing.get() : null) / 20.0F));
                } else {
                    letterSpacing = 0.0F;
                }
                if ((dirtyFlags & 0x18000100L) != 0L) {
                    ObservableField viewModelTextStyleViewModelLineSpacing;
                    if (textStyleModel != null) {
                        viewModelTextStyleViewModelLineSpacing = textStyleModel.lineSpacing;
                    } else {
                        viewModelTextStyleViewModelLineSpacing = null;
                    }
                    updateRegistration(8, viewModelTextStyleViewModelLineSpacing);
                    // The stored value becomes a line-spacing multiplier: 10 becomes 10 / 20 + 1 =
                    // 1.5, and a null value gives 1.0, which is plain single spacing.
                    lineSpacing = ViewDataBinding.safeUnbox(viewModelTextStyleViewModelLineSpacing != null
                            ? (Float) viewModelTextStyleViewModelLineSpacing.get() : null) / 20.0F + 1.0F;
                } else {
                    lineSpacing = 0.0F;
                }
                if ((dirtyFlags & 0x18002000L) != 0L) {
                    ObservableField viewModelTextStyleViewModelAlign;
                    if (textStyleModel != null) {
                        viewModelTextStyleViewModelAlign = textStyleModel.alignment;
                    } else {
                        viewModelTextStyleViewModelAlign = null;
                    }
                    updateRegistration(13, viewModelTextStyleViewModelAlign);
                    // The alignment is used directly as gravity flags on the edit box; a null
                    // value gives 0.
                    align = ViewDataBinding.safeUnbox(viewModelTextStyleViewModelAlign != null
                            ? (Integer) viewModelTextStyleViewModelAlign.get() : null);
                } else {
                    align = 0;
                }
                if ((dirtyFlags & 0x1a100000L) != 0L) {
                    ObservableField viewModelTextStyleViewModelBold;
                    if (textStyleModel != null) {
                        viewModelTextStyleViewModelBold = textStyleModel.bold;
                    } else {
                        viewModelTextStyleViewModelBold = null;
                    }
                    // bold may stay null here, because it is passed boxed to setTypefaceAndBold
                    // rather than unboxed.
                    updateRegistration(25, viewModelTextStyleViewModelBold);
                    if (viewModelTextStyleViewModelBold != null) {
                        bold = (Boolean) viewModelTextStyleViewModelBold.get();
                    } else {
                        bold = null;
                    }
                } else {
                    bold = null;
                }
            } else {
                lineSpacing = 0.0F;
                letterSpacing = 0.0F;
                textStyleModel = null;
                bold = null;
                align = 0;
            }
            // A null model or a null value unboxes to false, so the keyboard-visibility adapter
            // receives false.
            if ((dirtyFlags & 0x18000001L) != 0L) {
                ObservableField viewModelKeyBoardVisible;
                if (viewModel != null) {
                    viewModelKeyBoardVisible = viewModel.keyboardShowing;
                } else {
                    viewModelKeyBoardVisible = null;
                }
                updateRegistration(0, viewModelKeyBoardVisible);
                keyBoardVisible = ViewDataBinding.safeUnbox(viewModelKeyBoardVisible != null
                        ? (Boolean) viewModelKeyBoardVisible.get() : null);
            } else {
                keyBoardVisible = false;
            }
            // Shares the mask 0x1a100000 with bold, so whenever the typeface or bold changes,
            // setTypefaceAndBold receives both current values together.
            if ((dirtyFlags & 0x1a100000L) != 0L) {
                if (viewModel != null) {
                    typefaceModel = viewModel.typefaceVm;
                } else {
                    typefaceModel = null;
                }
                ObservableField viewModelTypefaceViewModelSelectedTypeface;
                if (typefaceModel != null) {
                    viewModelTypefaceViewModelSelectedTypeface = typefaceModel.selectedFontName;
                } else {
                    viewModelTypefaceViewModelSelectedTypeface = null;
                }
                updateRegistration(20, viewModelTypefaceViewModelSelectedTypeface);
                if (viewModelTypefaceViewModelSelectedTypeface != null) {
                    selectedTypeface = (String) viewModelTypefaceViewModelSelectedTypeface.get();
                } else {
                    selectedTypeface = null;
                }
            } else {
                selectedTypeface = null;
                typefaceModel = null;
            }
            // Opacity for the tab bar, applied at 1287; a null value gives 0, a fully transparent
            // bar.
            if ((dirtyFlags & 0x18000004L) != 0L) {
                ObservableField viewModelTipsAlpha;
                if (viewModel != null) {
                    viewModelTipsAlpha = viewModel.animAlpha;
                } else {
                    viewModelTipsAlpha = null;
                }
                updateRegistration(2, viewModelTipsAlpha);
                tipsAlpha = ViewDataBinding.safeUnbox(viewModelTipsAlpha != null ? (Float) viewModelTipsAlpha.get() : null);
            } else {
                tipsAlpha = 0.0F;
            }
            // The list and its item binding are always fetched together, so the adapter at 1348
            // never pairs a new list with an old layout mapping.
            if ((dirtyFlags & 0x18200000L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    colorShadowStokeItems = viewModel.filterItems;
                } else {
                    colorShadowStokeItems = null;
                    itemBinding = null;
                }
                updateRegistration(21, colorShadowStokeItems);
            } else {
                colorShadowStokeItems = null;
                itemBinding = null;
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                ObservableField viewModelText;
                if (viewModel != null) {
                    viewModelText = viewModel.text;
                } else {
                    viewModelText = null;
                }
                updateRegistration(9, viewModelText);
                if (viewModelText != null) {
                    text = (CharSequence) viewModelText.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // The same mask is re-tested below after each OR into dirtyFlags; the added bits are
            // high marker bits outside 0x18004000, so every re-test gives the same answer.
            long currentTabDirty = dirtyFlags & 0x18004000L;
            if (currentTabDirty != 0L) {
                ObservableField viewModelCurrentTab;
                if (viewModel != null) {
                    viewModelCurrentTab = viewModel.currentTab;
                } else {
                    viewModelCurrentTab = null;
                }
                updateRegistration(14, viewModelCurrentTab);
                String currentTab;
                if (viewModelCurrentTab != null) {
                    currentTab = (String) viewModelCurrentTab.get();
                } else {
                    currentTab = null;
                }
                // tabs are compared by reference against the shared string constants
                boolean tabKeyboard = currentTab == "tab_keyboard";
                boolean tabTextColor = currentTab == "tab_text_color";
                boolean tabAnim = currentTab == "tab_anim";
                currentTabNull = currentTab == null;
                boolean tabWordArt = currentTab == "tab_word_art";
                boolean tabTypeface = currentTab == "tab_typeface";
                // Each tab test ORs one of two marker bit sets into the local copy, recording
                // which branch was taken; the real decisions below use the booleans.
                if (currentTabDirty != 0L) {
                    dirtyFlags |= tabKeyboard ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x18004000L) != 0L) {
                    dirtyFlags |= tabTextColor ? 4611686035607257088L : 2305843017803628544L;
                }
                if ((dirtyFlags & 0x18004000L) != 0L) {
                    dirtyFlags |= tabAnim ? 72339069014638592L : 36169534507319296L;
                }
                if ((dirtyFlags & 0x18004000L) != 0L) {
                    dirtyFlags |= currentTabNull ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x18004000L) != 0L) {
                    dirtyFlags |= tabWordArt ? 1152921508901814272L : 576460754450907136L;
                }
                if ((dirtyFlags & 0x18004000L) != 0L) {
                    dirtyFlags |= tabTypeface ? 4573968371548160L : 2286984185774080L;
                }
                // Tab highlights do not follow the names: the keyboard tab colors fontPanel, text
                // color colors strokePanel, animation colors shadowPanel, word art colors
                // formatPanel and typeface colors colorPanel. Each matching tab gets the launcher
                // background color, and every other tab is transparent.
                if (tabKeyboard) {
                    keyboardTabBackground = ViewDataBinding.getColorFromResource(fontPanel, R.color.ic_launcher_background);
                } else {
                    keyboardTabBackground = ViewDataBinding.getColorFromResource(fontPanel, android.R.color.transparent);
                }
                if (tabTextColor) {
                    textColorTabBackground = ViewDataBinding.getColorFromResource(strokePanel, R.color.ic_launcher_background);
                } else {
                    textColorTabBackground = ViewDataBinding.getColorFromResource(strokePanel, android.R.color.transparent);
                }
                textColorVisibility = tabTextColor ? View.VISIBLE : View.GONE;
                animVisibility = tabAnim ? View.VISIBLE : View.GONE;
                if (tabAnim) {
                    animTabBackground = ViewDataBinding.getColorFromResource(shadowPanel, R.color.ic_launcher_background);
                } else {
                    animTabBackground = ViewDataBinding.getColorFromResource(shadowPanel, android.R.color.transparent);
                }
                if (currentTabNull) {
                    panelVisibility = View.GONE;
                } else {
                    panelVisibility = View.VISIBLE;
                }
                if (tabWordArt) {
                    wordArtTabBackground = ViewDataBinding.getColorFromResource(formatPanel, R.color.ic_launcher_background);
                } else {
                    wordArtTabBackground = ViewDataBinding.getColorFromResource(formatPanel, android.R.color.transparent);
                }
                if (tabWordArt) {
                    wordArtVisibility = View.VISIBLE;
                } else {
                    wordArtVisibility = View.GONE;
                }
                if (tabTypeface) {
                    typefaceTabBackground = ViewDataBinding.getColorFromResource(colorPanel, R.color.ic_launcher_background);
                } else {
                    typefaceTabBackground = ViewDataBinding.getColorFromResource(colorPanel, android.R.color.transparent);
                }
                typefaceVisibility = tabTypeface ? View.VISIBLE : View.GONE;
            } else {
                typefaceTabBackground = 0;
                textColorTabBackground = 0;
                keyboardTabBackground = 0;
                typefaceVisibility = View.VISIBLE;
                panelVisibility = View.VISIBLE;
                wordArtVisibility = View.VISIBLE;
                animVisibility = View.VISIBLE;
                currentTabNull = false;
                wordArtTabBackground = 0;
                textColorVisibility = View.VISIBLE;
                animTabBackground = 0;
            }
            // Both the selected item (0x8000) and its name (0x400) lead here, because the
            // visibilities depend on the name of whichever item is selected.
            long itemDirty = dirtyFlags & 0x18008400L;
            if (itemDirty != 0L) {
                ObservableField viewModelItem;
                if (viewModel != null) {
                    viewModelItem = viewModel.selectedItem;
                } else {
                    viewModelItem = null;
                }
                updateRegistration(15, viewModelItem);
                FilterItem viewModelItemGet;
                if (viewModelItem != null) {
                    viewModelItemGet = (FilterItem) viewModelItem.get();
                } else {
                    viewModelItemGet = null;
                }
                ObservableField viewModelItemItemName;
                if (viewModelItemGet != null) {
                    viewModelItemItemName = viewModelItemGet.itemName;
                } else {
                    viewModelItemItemName = null;
                }
                // Registers on the nested itemName of the current item, so renaming the selected
                // item also refreshes the panels; choosing another item moves this registration to
                // the new item's field.
                updateRegistration(10, viewModelItemItemName);
                String itemName;
                if (viewModelItemItemName != null) {
                    itemName = (String) viewModelItemItemName.get();
                } else {
                    itemName = null;
                }
                // Names are compared with localized resource strings, using equals, not by
                // reference. A null item or name matches none of them, which hides the stroke,
                // shadow, format and character-color parts and leaves only the not-format part
                // visible.
                boolean itemIsStroke = String.valueOf(getRoot().getResources().getString(R.string.stroke)).equals(itemName);
                boolean itemIsShadow = String.valueOf(getRoot().getResources().getString(R.string.shadow)).equals(itemName);
                boolean itemIsFormat = String.valueOf(getRoot().getResources().getString(R.string.format)).equals(itemName);
                boolean itemIsCharacterColor = String.valueOf(getRoot().getResources().getString(R.string.character_color))
                        .equals(itemName);
                if (itemDirty != 0L) {
                    dirtyFlags |= itemIsStroke ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x18008400L) != 0L) {
                    dirtyFlags |= itemIsShadow ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x18008400L) != 0L) {
                    dirtyFlags |= itemIsFormat ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x18008400L) != 0L) {
                    dirtyFlags |= itemIsCharacterColor ? 1125899906842624L : 562949953421312L;
                }
                if (itemIsStroke) {
                    strokeVisibility = View.VISIBLE;
                } else {
                    strokeVisibility = View.GONE;
                }
                if (itemIsShadow) {
                    shadowVisibility = View.VISIBLE;
                } else {
                    shadowVisibility = View.GONE;
                }
                // For example, with the format entry selected, the text style include is shown and
                // the alpha include, which follows notFormatVisibility, is hidden.
                formatVisibility = itemIsFormat ? View.VISIBLE : View.GONE;
                boolean itemIsNotFormat = !itemIsFormat;
                if (itemIsCharacterColor) {
                    characterColorVisibility = View.VISIBLE;
                } else {
                    characterColorVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x18008400L) != 0L) {
                    dirtyFlags |= itemIsNotFormat ? 1099511627776L : 549755813888L;
                }
                notFormatVisibility = itemIsNotFormat ? View.VISIBLE : View.GONE;
            } else {
                characterColorVisibility = View.VISIBLE;
                strokeVisibility = View.VISIBLE;
                shadowVisibility = View.VISIBLE;
                formatVisibility = View.VISIBLE;
                notFormatVisibility = View.VISIBLE;
            }
            // Text size is read in dp; the cast truncates before conversion, so 18.7 becomes 18 dp
            // and then dp2px pixels, while the overlay still receives the unrounded 18.7.
            if ((dirtyFlags & 0x18010000L) != 0L) {
                if (viewModel != null) {
                    viewModelTextSize = viewModel.textSize;
                    application = viewModel.getApplication();
                } else {
                    viewModelTextSize = null;
                    application = null;
                }
                updateRegistration(16, viewModelTextSize);
                if (viewModelTextSize != null) {
                    viewModelTextSizeGet = (Float) viewModelTextSize.get();
                } else {
                    viewModelTextSizeGet = null;
                }
                textSizeValue = ViewDataBinding.safeUnbox(viewModelTextSizeGet);
                textSizePx = DensityUtils.dp2px(application, (int) textSizeValue);
            } else {
                viewModelTextSizeGet = null;
                textSizePx = 0;
                viewModelTextSize = null;
                application = null;
            }
            // panelHeight sets the bottom layout's height at 1346; a null value gives 0.
            if ((dirtyFlags & 0x18080000L) != 0L) {
                ObservableField viewModelItemHeight;
                if (viewModel != null) {
                    viewModelItemHeight = viewModel.panelHeight;
                } else {
                    viewModelItemHeight = null;
                }
                updateRegistration(19, viewModelItemHeight);
                itemHeight = ViewDataBinding.safeUnbox(viewModelItemHeight != null ? (Integer) viewModelItemHeight.get() : null);
            } else {
                itemHeight = 0;
            }
            long brushColorDirty = dirtyFlags & 0x18000040L;
            if (brushColorDirty != 0L) {
                if (viewModel != null) {
                    colorModel = viewModel.brushColorVm;
                } else {
                    colorModel = null;
                }
                ObservableField viewModelColorViewModelSelectedColor;
                if (colorModel != null) {
                    viewModelColorViewModelSelectedColor = colorModel.selectedColor;
                } else {
                    viewModelColorViewModelSelectedColor = null;
                }
                updateRegistration(6, viewModelColorViewModelSelectedColor);
                if (viewModelColorViewModelSelectedColor != null) {
                    brushColor = (String) viewModelColorViewModelSelectedColor.get();
                } else {
                    brushColor = null;
                }
                brushColorEmpty = StringUtils.isTrimEmpty(brushColor);
                if (brushColorDirty != 0L) {
                    dirtyFlags |= brushColorEmpty ? 68719476736L : 34359738368L;
                }
            } else {
                brushColor = null;
                brushColorEmpty = false;
                colorModel = null;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                if (viewModel != null) {
                    shadowModel = viewModel.shadowColorVm;
                } else {
                    shadowModel = null;
                }
                ObservableField viewModelShadowViewModelSelectedColor;
                if (shadowModel != null) {
                    viewModelShadowViewModelSelectedColor = shadowModel.selectedColor;
                } else {
                    viewModelShadowViewModelSelectedColor = null;
                }
                updateRegistration(3, viewModelShadowViewModelSelectedColor);
                if (viewModelShadowViewModelSelectedColor != null) {
                    shadowColor = (String) viewModelShadowViewModelSelectedColor.get();
                } else {
                    shadowColor = null;
                }
            } else {
                shadowColor = null;
                shadowModel = null;
            }
            // This mask includes the size bit 0x10000 and the stroke-color bit 0x20000, because
            // the stroke depends on both the color and the text size.
            long strokeColorDirty = dirtyFlags & 0x18030000L;
            if (strokeColorDirty != 0L) {
                if (viewModel != null) {
                    strokeModel = viewModel.strokeColorVm;
                } else {
                    strokeModel = null;
                }
                ObservableField viewModelStrokeViewModelSelectedColor;
                if (strokeModel != null) {
                    viewModelStrokeViewModelSelectedColor = strokeModel.selectedColor;
                } else {
                    viewModelStrokeViewModelSelectedColor = null;
                }
                updateRegistration(17, viewModelStrokeViewModelSelectedColor);
                if (viewModelStrokeViewModelSelectedColor != null) {
                    strokeColor = (String) viewModelStrokeViewModelSelectedColor.get();
                } else {
                    strokeColor = null;
                }
                strokeColorEmpty = StringUtils.isTrimEmpty(strokeColor);
                if (strokeColorDirty != 0L) {
                    dirtyFlags |= strokeColorEmpty ? 1073741824L : 536870912L;
                }
            } else {
                strokeModel = null;
                strokeColor = null;
                strokeColorEmpty = false;
            }
            // viewModel.alpha is an Integer handed to setEditAlpha at 1331; a null value gives 0.
            if ((dirtyFlags & 0x18800000L) != 0L) {
                ObservableField viewModelAlpha;
                if (viewModel != null) {
                    viewModelAlpha = viewModel.alpha;
                } else {
                    viewModelAlpha = null;
                }
                updateRegistration(23, viewModelAlpha);
                viewModelAlphaValue = ViewDataBinding.safeUnbox(viewModelAlpha != null ? (Integer) viewModelAlpha.get() : null);
            } else {
                viewModelAlphaValue = 0;
            }
        } else {
            textSizeValue = 0.0F;
            tipsAlpha = 0.0F;
            letterSpacing = 0.0F;
            lineSpacing = 0.0F;
            brushColor = null;
            characterColorVisibility = View.VISIBLE;
            shadowVisibility = View.VISIBLE;
            colorModel = null;
            typefaceTabCommand = null;
            touchPositionCommand = null;
            notFormatVisibility = View.VISIBLE;
            selectionChangeCommand = null;
            alphaModel = null;
            strokeVisibility = View.VISIBLE;
            okClickCommand = null;
            formatVisibility = View.VISIBLE;
            selectedTypeface = null;
            shadowColor = null;
            text = null;
            colorShadowStokeItems = null;
            currentTabNull = false;
            viewModelTextSize = null;
            animVisibility = View.VISIBLE;
            textColorVisibility = View.VISIBLE;
            application = null;
            wordArtVisibility = View.VISIBLE;
            typefaceVisibility = View.VISIBLE;
            wordArtModel = null;
            wordArtTabCommand = null;
            typefaceModel = null;
            textStyleModel = null;
            animTabCommand = null;
            brushColorEmpty = false;
            fontSizeClickCommand = null;
            animModel = null;
            secondTextClickCommand = null;
            imageClickCommand = null;
            firstTextClickCommand = null;
            strokeModel = null;
            itemBinding = null;
            shadowModel = null;
            wordArtTabBackground = 0;
            keyboardTabCommand = null;
            animTabBackground = 0;
            typefaceTabBackground = 0;
            textColorTabBackground = 0;
            keyboardTabBackground = 0;
            viewModelTextSizeGet = null;
            strokeColorEmpty = false;
            panelVisibility = View.VISIBLE;
            textSizePx = 0;
            viewModelAlphaValue = 0;
            keyBoardVisible = false;
            strokeColor = null;
            bold = null;
            itemHeight = 0;
            textColorTabCommand = null;
            align = 0;
        }
        int textColor;
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // text it cannot parse; a null or blank value never reaches it, because it leaves the
        // marker bit clear.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            textColor = Color.parseColor(brushColor);
        } else {
            textColor = 0;
        }
        int strokeWidth;
        // Re-fetches textSize and the application, because when only the stroke color changed the
        // size block at 1037 did not run and those locals are null. If the field is still null, it
        // falls back to the value read earlier, and null unboxes to 0.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                viewModelTextSize = viewModel.textSize;
                application = viewModel.getApplication();
            }
            // Registering id 16 again on the same field keeps the existing listener, so size
            // changes keep arriving here.
            updateRegistration(16, viewModelTextSize);
            textSizeValue = ViewDataBinding.safeUnbox(viewModelTextSize != null ? (Float) viewModelTextSize.get() : viewModelTextSizeGet);
            strokeWidth = (int) TextHelper.getTextStrokeWidth(application, textSizeValue);
        } else {
            strokeWidth = 0;
        }
        long strokeDirty = dirtyFlags & 0x18030000L;
        boolean strokeChanged = strokeDirty != 0L;
        long textColorDirty = dirtyFlags & 0x18000040L;
        // no stroke width while no stroke color is selected
        int textStrokeWidth = !strokeChanged || strokeColorEmpty ? 0 : strokeWidth;
        // Example: with a brush color of "#FF0000" the parsed red is kept; with a blank color the
        // colorText resource replaces it; and when the color bits are clear the value is 0, which
        // is never applied.
        if (textColorDirty != 0L) {
            if (brushColorEmpty) {
                textColor = ViewDataBinding.getColorFromResource(textInput, R.color.colorText);
            }
        } else {
            textColor = 0;
        }
        // Visibility of each include inside container 19 follows the selected item. The text color
        // and color scheme includes share the character-color flag, and the stroke and shadow
        // pairs share their own flags.
        if ((dirtyFlags & 0x18008400L) != 0L) {
            layoutAlpha.getRoot().setVisibility(notFormatVisibility);
            layoutColorScheme.getRoot().setVisibility(characterColorVisibility);
            shadowColorSchemeLayout.getRoot().setVisibility(shadowVisibility);
            strokeColorSchemeLayout.getRoot().setVisibility(strokeVisibility);
            layoutTextColor.getRoot().setVisibility(characterColorVisibility);
            layoutTextShadowColor.getRoot().setVisibility(shadowVisibility);
            layoutTextStrokeColor.getRoot().setVisibility(strokeVisibility);
            layoutTextStyle.getRoot().setVisibility(formatVisibility);
        }
        // Sub-models and commands are handed over on a new model or a full rebind; passing null
        // commands clears the click handling on those views.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            layoutAlpha.setViewModel(alphaModel);
            BindingAdapters.onClickCommand(previewImage, okClickCommand, false, false);
            layoutColorScheme.setViewModel(colorModel);
            // The four tab panels and fontPanel pass true as the third argument to onClickCommand,
            // while the other click targets pass false.
            BindingAdapters.onClickCommand(colorPanel, typefaceTabCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            EditTextBindingAdapters.onSelectionChangeCommand(textInput, selectionChangeCommand);
            EditTextBindingAdapters.onTouchPositionCommand(textInput, touchPositionCommand);
            BindingAdapters.onClickCommand(fontPanel, keyboardTabCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            shadowColorSchemeLayout.setViewModel(shadowModel);
            strokeColorSchemeLayout.setViewModel(strokeModel);
            BindingAdapters.onClickCommand(mboundView4, firstTextClickCommand, false, false);
            BindingAdapters.onClickCommand(mboundView5, imageClickCommand, false, false);
            BindingAdapters.onClickCommand(mboundView7, secondTextClickCommand, false, false);
            layoutTextAnim.setViewModel(animModel);
            BindingAdapters.onClickCommand(sizeOverlay, fontSizeClickCommand, false, false);
            BindingAdapters.onClickCommand(shadowPanel, animTabCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(strokePanel, textColorTabCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            layoutTextColor.setViewModel(colorModel);
            layoutTextShadowColor.setViewModel(shadowModel);
            layoutTextStrokeColor.setViewModel(strokeModel);
            layoutTextStyle.setViewModel(textStyleModel);
            layoutTypeface.setViewModel(typefaceModel);
            BindingAdapters.onClickCommand(formatPanel, wordArtTabCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            layoutWordArt.setViewModel(wordArtModel);
        }
        // setAlpha is a View method from API 11 onward, so on older builds the tab bar keeps its
        // alpha.
        if ((0x18000004L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            tabBar.setAlpha(tipsAlpha);
        }
        // One-time setup, done only on a full rebind, not on setViewModel: the text watcher, the
        // overlay listener, the rotation duration and a horizontal linear layout manager for the
        // sticker list.
        if ((0x10000000L & dirtyFlags) != 0L) {
            BindingAdapters.onClickCommand(rootLayout, null, false, false);
            BindingAdapters.onClickCommand(contentLayout, null, false, false);
            // Installs the text inverse listener; without it, typing would never reach
            // viewModel.text.
            TextViewBindingAdapter.setTextWatcher(textInput, null, null, null, textEditorandroidTextAttrChanged);
            ViewAdapter.setAnimRotationDurationChild(mboundView13, 1800);
            // Installs the size inverse listener, so overlay changes flow back into
            // viewModel.textSize.
            NumberOverlayView.setChangeListener(sizeOverlay, fontSizeViewAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(stickerList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(stickerList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // Applies the tab results together: the highlights, the per-tab containers and the
        // visibility of the bottom panel.
        if ((dirtyFlags & 0x18004000L) != 0L) {
            ViewBindingAdapter.setBackground(colorPanel, Converters.convertColorToDrawable(typefaceTabBackground));
            ViewBindingAdapter.setBackground(fontPanel, Converters.convertColorToDrawable(keyboardTabBackground));
            mboundView17.setVisibility(typefaceVisibility);
            mboundView18.setVisibility(wordArtVisibility);
            mboundView19.setVisibility(textColorVisibility);
            mboundView21.setVisibility(animVisibility);
            ViewGroupBindingAdapter.setAnimateLayoutChanges(bottomLayout, currentTabNull);
            bottomLayout.setVisibility(panelVisibility);
            ViewBindingAdapter.setBackground(shadowPanel, Converters.convertColorToDrawable(animTabBackground));
            ViewBindingAdapter.setBackground(strokePanel, Converters.convertColorToDrawable(textColorTabBackground));
            ViewBindingAdapter.setBackground(formatPanel, Converters.convertColorToDrawable(wordArtTabBackground));
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            textInput.setGravity(align);
        }
        // setLetterSpacing exists from API 21 onward; older builds keep their default spacing.
        if ((dirtyFlags & 0x18000002L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            textInput.setLetterSpacing(letterSpacing);
        }
        if ((dirtyFlags & 0x18000100L) != 0L) {
            TextViewBindingAdapter.setLineSpacingMultiplier(textInput, lineSpacing);
        }
        if ((0x18000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textInput, text);
        }
        if (textColorDirty != 0L) {
            textInput.setTextColor(textColor);
        }
        // The edit box gets the pixel size, while the overlay shows the raw dp value, so the two
        // stay in step for whole values.
        if ((0x18010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextSize(textInput, textSizePx);
            NumberOverlayView.setValue(sizeOverlay, textSizeValue);
        }
        if ((0x18800000L & dirtyFlags) != 0L) {
            EditTextBindingAdapters.setEditAlpha(textInput, viewModelAlphaValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0L) {
            EditTextBindingAdapters.setKeyBoard(textInput, keyBoardVisible);
        }
        if ((0x18000008L & dirtyFlags) != 0L) {
            EditTextBindingAdapters.setTextShadowColor(textInput, shadowColor);
        }
        // Passes a width of 0 while no stroke color is selected, so a blank color clears the
        // stroke instead of drawing one of width 0.
        if (strokeChanged) {
            EditTextBindingAdapters.setTextStroke(textInput, strokeColor, textStrokeWidth);
        }
        if ((dirtyFlags & 0x1a100000L) != 0L) {
            EditTextBindingAdapters.setTypefaceAndBold(textInput, selectedTypeface, bold);
        }
        if ((0x18080000L & dirtyFlags) != 0L) {
            BindingAdapters.setLayoutSize(bottomLayout, 0, itemHeight);
        }
        // Rebuilds the adapter for the filter list from the current items and item binding,
        // passing null for the remaining optional arguments.
        if ((dirtyFlags & 0x18200000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(stickerList, itemBinding, colorShadowStokeItems, null, null, null, null);
        }
        // The included bindings run after the host, so the sub-models and visibilities set in this
        // pass are bound in the same frame.
        executeBindingsOn(layoutTypeface);
        executeBindingsOn(layoutWordArt);
        executeBindingsOn(layoutTextStrokeColor);
        executeBindingsOn(layoutTextShadowColor);
        executeBindingsOn(layoutTextColor);
        executeBindingsOn(layoutColorScheme);
        executeBindingsOn(shadowColorSchemeLayout);
        executeBindingsOn(strokeColorSchemeLayout);
        executeBindingsOn(layoutTextStyle);
        executeBindingsOn(layoutAlpha);
        executeBindingsOn(layoutTextAnim);
    }

}
