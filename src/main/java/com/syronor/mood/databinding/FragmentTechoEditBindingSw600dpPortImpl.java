/*
 * Binds a TechoEditViewModel to the sw600dp portrait editor layout and to eleven included layouts,
 * each with its own binding. The view model's observable fields, its tab list and the included
 * bindings are registered as 23 local fields, and a change in local field n sets bit 1 << n in
 * mDirtyFlags; setViewModel sets bit 23 and invalidateAll sets bit 24. executeBindings copies and
 * clears the flags, re-reads only the values behind set bits, hands child view models to the
 * includes, runs the guarded view setters and then binds every include.
 */
package com.syronor.mood.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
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
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;
import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;
import com.syronor.mood.ui.base.model.techo.LayerOperateViewModel;
import com.syronor.mood.ui.base.model.techo.TechoDownloadFontTipsVM;
import com.syronor.mood.ui.base.model.techo.TechoEditMoreVM;
import com.syronor.mood.ui.base.model.techo.TechoSpinnerVM;
import com.syronor.mood.ui.base.model.text.TextFormatViewModel;
import com.syronor.mood.ui.techo.BottomTabViewModel;
import com.syronor.mood.ui.techo.TechoEditViewModel;
import com.syronor.mood.ui.techo.TechoPopupRangeRootViewModel;
import com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel;
import com.syronor.mood.ui.techo.TechoPopupTextStickerViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.guide.FunCollageGuideView;
import com.syronor.mood.view.guide.GeneralSingleGuideView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BottomTabItem;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StepBindingAdapter;

/**
 * Binds the editor screen of layout-sw600dp-port/fragment_techo_edit, which holds the same views
 * as layout/fragment_techo_edit.
 */
public class FragmentTechoEditBindingSw600dpPortImpl extends FragmentTechoEditBinding {

    /**
     * Records, for each include, its parent view, the bindings[] slot and the layout used. Built
     * once in the static block and shared by all instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id that carry no binding expression; also filled in the static
     * block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private views that carry binding expressions; the number in each name is the bindings[] slot
     * the constructor copies it from.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final QMUIConstraintLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ButtonOverlayView mboundView16;
    @NonNull
    private final ButtonOverlayView mboundView17;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    @Nullable
    private final LayoutTechoSpinnerBinding mboundView33;
    @NonNull
    private final LinearLayout mboundView23;
    @Nullable
    private final LayoutLiveEntryBinding mboundView34;
    @NonNull
    private final ImageView mboundView24;
    @NonNull
    private final ButtonOverlayView mboundView26;
    @NonNull
    private final ImageView mboundView27;
    @Nullable
    private final LayoutTechoDownloadFontTipsBinding mboundView35;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ButtonOverlayView mboundView9;
    /**
     * -1 sets every bit, so the binding reports pending work from construction until the
     * constructor's invalidateAll narrows the flags to bit 24.
     */
    private long mDirtyFlags = -1L;

    static {
        // 53 slots: bound views 0 to 31, the included bindings at 32 to 42 and the id-only views
        // at 43 to 52.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Each entry gives the parent view index, the include tag, the bindings[] slot it lands in
        // and the layout to inflate; slot 30 holds seven includes at slots 36 to 42.
        sIncludes.setIncludes(2, new String[]{"layout_nav_bar"}, new int[]{32},
                new int[]{R.layout.layout_nav_bar});
        // Views 21, 23 and 28 each host one include, placed in slots 33, 34 and 35; those three
        // bindings become mboundView33 to mboundView35.
        sIncludes.setIncludes(21, new String[]{"layout_techo_spinner"}, new int[]{33},
                new int[]{R.layout.layout_techo_spinner});
        sIncludes.setIncludes(23, new String[]{"layout_live_entry"}, new int[]{34},
                new int[]{R.layout.layout_live_entry});
        sIncludes.setIncludes(28, new String[]{"layout_techo_download_font_tips"}, new int[]{35},
                new int[]{R.layout.layout_techo_download_font_tips});
        sIncludes.setIncludes(30, new String[]{"layout_layer_operate", "layout_techo_edit_more",
                        "layout_range_root", "layout_text_shadow_color", "layout_text_format",
                        "layout_text_stroke_color", "layout_sticker_op_menu"},
                new int[]{36, 37, 38, 39, 40, 41, 42},
                new int[]{R.layout.layout_layer_operate, R.layout.layout_techo_edit_more, R.layout.layout_range_root,
                        R.layout.layout_text_shadow_color, R.layout.layout_text_format, R.layout.layout_text_stroke_color,
                        R.layout.layout_sticker_op_menu});
        // These views are only looked up by id, so they get no setTag(null) and no binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        // Slots 43 to 52 follow the order of these entries, and the constructor passes every one
        // of them to the base class.
        sViewsWithIds.put(R.id.main, 43);
        sViewsWithIds.put(R.id.operate, 44);
        sViewsWithIds.put(R.id.scroll_view, 45);
        sViewsWithIds.put(R.id.techo_view, 46);
        sViewsWithIds.put(R.id.guka_tips_line, 47);
        sViewsWithIds.put(R.id.tint_sticker_tips, 48);
        sViewsWithIds.put(R.id.generalGuideView, 49);
        sViewsWithIds.put(R.id.layout_anim_pad, 50);
        sViewsWithIds.put(R.id.loading_view, 51);
        sViewsWithIds.put(R.id.loading_animation_view, 52);
    }

    public FragmentTechoEditBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once. It fills slots 0 to 31 from binding tags, 32
        // to 42 with bindings for the included layouts, and 43 to 52 from the id map; 53 is the
        // array size that index 52 needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private FragmentTechoEditBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local observable fields, matching onFieldChange cases 0 to 22; the
        // null arguments are base-class fields with no view in this layout.
        super(bindingComponent, root, 23
                , (ConstraintLayout) bindings[25]
                , (LinearLayout) bindings[6]
                , null
                , null
                , (LinearLayout) bindings[28]
                , (FunCollageGuideView) bindings[31]
                , (GeneralSingleGuideView) bindings[49]
                , (View) bindings[47]
                , (RelativeLayout) bindings[30]
                , (LayoutLayerOperateBinding) bindings[36]
                , (ConstraintLayout) bindings[22]
                , (LinearLayout) bindings[43]
                , (LayoutNavBarBinding) bindings[32]
                , (LinearLayout) bindings[44]
                , (LayoutRangeRootBinding) bindings[38]
                , (RecyclerView) bindings[29]
                , (QMUILinearLayout) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (QMUIConstraintLayout) bindings[19]
                , (LinearLayout) bindings[10]
                , (ScrollView) bindings[45]
                , (LinearLayout) bindings[21]
                , (LayoutStickerOpMenuBinding) bindings[42]
                , null
                , null
                , null
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , null
                , null
                , (LinearLayout) bindings[3]
                , (LayoutTechoEditMoreBinding) bindings[37]
                , (PhotoEditorView) bindings[46]
                , (LayoutTextShadowColorBinding) bindings[39]
                , (LayoutTextStrokeColorBinding) bindings[41]
                , (LayoutTextFormatBinding) bindings[40]
                , null
                , (TextView) bindings[48]
                , null
                , (LinearLayout) bindings[50]
                , (View) bindings[51]
                , (View) bindings[52]
                );
        // Tags are cleared so the binding tags set in the layout are not kept on the views after
        // mapping.
        this.beginnerTutorialEntry.setTag(null);
        this.boxSelect.setTag(null);
        this.downloadFontTips.setTag(null);
        this.funCollageGuideView.setTag(null);
        this.layerContainer.setTag(null);
        // setContainedBinding makes this binding the container of the include, so the include's
        // own rebind requests are routed here and the include is bound within this binding's pass.
        setContainedBinding(this.layerOperate);
        this.liveEntryLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (QMUIConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ButtonOverlayView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ButtonOverlayView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView33 = (LayoutTechoSpinnerBinding) bindings[33];
        setContainedBinding(this.mboundView33);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView34 = (LayoutLiveEntryBinding) bindings[34];
        setContainedBinding(this.mboundView34);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (ButtonOverlayView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView35 = (LayoutTechoDownloadFontTipsBinding) bindings[35];
        setContainedBinding(this.mboundView35);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ButtonOverlayView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.navBar);
        setContainedBinding(this.rangeRoot);
        this.recyclerView.setTag(null);
        this.resetScale.setTag(null);
        this.root.setTag(null);
        this.scaleLayout.setTag(null);
        this.scrollContent.setTag(null);
        this.spinnerLayout.setTag(null);
        setContainedBinding(this.stickerOpMenu);
        this.tabLayer.setTag(null);
        this.tabOption.setTag(null);
        this.tabRedo.setTag(null);
        this.tabUndo.setTag(null);
        setContainedBinding(this.techoEditMore);
        setContainedBinding(this.textShadowColor);
        setContainedBinding(this.textStrokeColor);
        setContainedBinding(this.textTextFormat);
        // Stores this binding on the root view, so looking up the binding from the root returns
        // this instance.
        setRootTag(root);
        // The first invalidateAll queues a full bind, so the initial state is drawn from the view
        // model rather than the layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1000000 is bit 24, one past the 24 observable and view model bits (0 to 23), and it
        // makes executeBindings recompute everything.
        synchronized (this) {
            // Assigned rather than OR-ed: every first-level mask in executeBindings includes
            // 0x1000000, so this one bit already forces a full pass and older bits add nothing.
            mDirtyFlags = 0x1000000L;
        }
        // Every included binding is invalidated too, so each one redraws fully after this binding
        // rebinds.
        navBar.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        layerOperate.invalidateAll();
        techoEditMore.invalidateAll();
        rangeRoot.invalidateAll();
        textShadowColor.invalidateAll();
        textTextFormat.invalidateAll();
        textStrokeColor.invalidateAll();
        stickerOpMenu.invalidateAll();
        // The include invalidations above are bound during this binding's pass, which ends by
        // calling executeBindingsOn on each include.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included layout counts as well, so this binding reports pending
        // until all of them are bound.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (layerOperate.hasPendingBindings()) {
            return true;
        }
        if (techoEditMore.hasPendingBindings()) {
            return true;
        }
        if (rangeRoot.hasPendingBindings()) {
            return true;
        }
        if (textShadowColor.hasPendingBindings()) {
            return true;
        }
        if (textTextFormat.hasPendingBindings()) {
            return true;
        }
        if (textStrokeColor.hasPendingBindings()) {
            return true;
        }
        if (stickerOpMenu.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all eleven includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id this class uses for the view model variable; it matches
        // notifyPropertyChanged(BR.viewModel) in setViewModel. Any other id is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((TechoEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoEditViewModel ViewModel) {
        // Stored before the bit is set, so a pass started by the bit already reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x800000 marks the view model reference as changed; executeBindings treats it
            // together with 0x1000000 as "re-read every reference".
            mDirtyFlags |= 0x800000L;
        }
        // Lets callbacks registered on this binding for the viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass. The new model's fields are registered, and its child models
        // pushed to the includes, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is pushed down to every included binding so their LiveData and observables
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        layerOperate.setLifecycleOwner(lifecycleOwner);
        techoEditMore.setLifecycleOwner(lifecycleOwner);
        rangeRoot.setLifecycleOwner(lifecycleOwner);
        textShadowColor.setLifecycleOwner(lifecycleOwner);
        textTextFormat.setLifecycleOwner(lifecycleOwner);
        textStrokeColor.setLifecycleOwner(lifecycleOwner);
        stickerOpMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the index passed to updateRegistration in executeBindings,
        // and the dirty bit set for id n is 1 << n. Ids 2, 4, 5, 11, 13, 14, 16 and 17 are
        // included bindings registered through setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeginnerTutorialEntryVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBrushMode((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeTextStrokeColor((LayoutTextStrokeColorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTechoDownloadFontTipsVMVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeTextTextFormat((LayoutTextFormatBinding) object, fieldId);
            case 5 :
                return onChangeStickerOpMenu((LayoutStickerOpMenuBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsGuka((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSpinnerVisible((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEmpty((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRemovePaperDisabled((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelLiveEntryVisible((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeTechoEditMore((LayoutTechoEditMoreBinding) object, fieldId);
            case 12 :
                return onChangeViewModelBoxSelectActive((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeNavBar((LayoutNavBarBinding) object, fieldId);
            case 14 :
                return onChangeTextShadowColor((LayoutTextShadowColorBinding) object, fieldId);
            case 15 :
                return onChangeViewModelLayerActive((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeRangeRoot((LayoutRangeRootBinding) object, fieldId);
            case 17 :
                return onChangeLayerOperate((LayoutLayerOperateBinding) object, fieldId);
            case 18 :
                return onChangeViewModelBottomTabViewModelTabItems((ObservableList<BottomTabItem>) object, fieldId);
            case 19 :
                return onChangeViewModelStep((ObservableField<Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelCanRedo((ObservableField<Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelScaleP((ObservableField<Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelCanUndo((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown id returns false, which tells the base class that no rebind is needed.
        return false;
    }
    /**
     * The 23 handlers below share one pattern: a whole-object change to local field n sets bit 1
     * << n and returns true, so a rebind is scheduled. Here field 0 sets 0x1, which only the
     * tutorial entry mask 0x1800001 tests.
     */
    private boolean onChangeViewModelBeginnerTutorialEntryVisible(ObservableField<Boolean> ViewModelBeginnerTutorialEntryVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks this dirty; changes to any single property of
        // the field are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds two results: the mboundView1/mboundView2 visibility pair under 0x1800002, and
     * the scale controls under 0x1a00002.
     */
    private boolean onChangeViewModelBrushMode(ObservableField<Boolean> ViewModelBrushMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An include reporting a change sets 0x4, which no mask in executeBindings tests. The
     * resulting pass does no work of its own and reaches the include only through
     * executeBindingsOn at the end. Bits 0x10, 0x20, 0x800, 0x2000, 0x4000, 0x10000 and 0x20000
     * behave the same way.
     */
    private boolean onChangeTextStrokeColor(LayoutTextStrokeColorBinding TextStrokeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only drives the visibility of downloadFontTips.
     */
    private boolean onChangeViewModelTechoDownloadFontTipsVMVisible(ObservableField<Boolean> ViewModelTechoDownloadFontTipsVMVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextTextFormat(LayoutTextFormatBinding TextTextFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerOpMenu(LayoutStickerOpMenuBinding StickerOpMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the visibility of mboundView15, the card radius and the scroll background.
     * Together with isEmpty and canUndo it also feeds the guka empty tips.
     */
    private boolean onChangeViewModelIsGuka(ObservableField<Boolean> ViewModelIsGuka, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only drives the visibility of spinnerLayout.
     */
    private boolean onChangeViewModelSpinnerVisible(ObservableField<Boolean> ViewModelSpinnerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matters only through the guka empty-tips mask 0x1c00140.
     */
    private boolean onChangeViewModelIsEmpty(ObservableField<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only drives the disabled state of mboundView17.
     */
    private boolean onChangeViewModelRemovePaperDisabled(ObservableField<Boolean> ViewModelRemovePaperDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only drives the visibility of liveEntryLayout.
     */
    private boolean onChangeViewModelLiveEntryVisible(ObservableField<Boolean> ViewModelLiveEntryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechoEditMore(LayoutTechoEditMoreBinding TechoEditMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 only reloads the box select icon on mboundView7.
     */
    private boolean onChangeViewModelBoxSelectActive(ObservableField<Boolean> ViewModelBoxSelectActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextShadowColor(LayoutTextShadowColorBinding TextShadowColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 only drives the alpha of tabLayer.
     */
    private boolean onChangeViewModelLayerActive(ObservableField<Boolean> ViewModelLayerActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRangeRoot(LayoutRangeRootBinding RangeRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayerOperate(LayoutLayerOperateBinding LayerOperate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads the bottom tab model and calls setAdapter again with its item binding
     * and list.
     */
    private boolean onChangeViewModelBottomTabViewModelTabItems(ObservableList<BottomTabItem> ViewModelBottomTabViewModelTabItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 only passes the step number to funCollageGuideView.
     */
    private boolean onChangeViewModelStep(ObservableField<Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 only drives the alpha of tabRedo.
     */
    private boolean onChangeViewModelCanRedo(ObservableField<Boolean> ViewModelCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 rebuilds the scale text. Together with brush mode it also decides the
     * visibility of resetScale and scaleLayout.
     */
    private boolean onChangeViewModelScaleP(ObservableField<Integer> ViewModelScaleP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives the alpha of tabUndo and is also part of the guka empty-tips mask.
     */
    private boolean onChangeViewModelCanUndo(ObservableField<Boolean> ViewModelCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes arriving during the bind mark
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the pass cannot mix two models if setViewModel runs meanwhile; such a call
        // sets its own bit and causes another pass.
        TechoEditViewModel viewModel = mViewModel;
        // Every local gets a value on every path, often a default such as null, 0 or VISIBLE. A
        // default is not applied, because each setter further down is guarded by the same mask
        // that computed its value.
        boolean brushMode;
        int scrollContentBackgroundColor;
        boolean isGuka;
        ItemBinding tabItemBinding;
        Boolean canUndoValue;
        Integer scalePValue;
        LayerOperateViewModel layerOperateVM;
        float undoAlpha;
        TechoEditMoreVM editMoreVM;
        BindingCommand redoClick;
        BindingCommand optionClick;
        BindingCommand gukaTipsSecondaryClick;
        BindingCommand undoClick;
        StickerOpMenuViewModel stickerOpMenuVM;
        BindingCommand removePaperClick;
        TextFormatViewModel textFormatVM;
        int brushLayoutVisibility;
        int cardRadius;
        int spinnerVisibility;
        Drawable boxSelectBackground;
        float layerAlpha;
        int downloadFontTipsVisibility;
        Integer stepValue;
        float redoAlpha;
        BindingCommand layerClick;
        BindingCommand scrollContentClick;
        BindingCommand beginnerTutorialClick;
        TechoPopupRangeRootViewModel rangeRootVM;
        BindingCommand overlayButtonClick;
        BindingCommand gukaTipsPrimaryClick;
        BindingCommand beginnerTutorialCloseClick;
        int topPadding;
        TechoSpinnerVM spinnerVM;
        BindingCommand boxSelectClick;
        int beginnerTutorialVisibility;
        StrokeColorViewModel strokeColorVM;
        boolean removePaperDisabled;
        ShadowColorViewModel shadowColorVM;
        int liveEntryVisibility;
        String scaleText;
        BindingCommand guideStepCommand;
        BindingCommand resetScaleClick;
        NavBarViewModel navBarVM;
        int navBarLayoutVisibility;
        int paperOptionsVisibility;
        TechoDownloadFontTipsVM downloadFontTipsVM;
        BindingCommand paperClick;
        ObservableList tabItems;
        BindingCommand liveEntryCloseClick;
        BindingCommand liveEntryClick;
        ObservableField scalePField;
        ObservableField canUndoField;
        // 0x1fc97cb covers every dirty bit that feeds a computed value; bits 0x4, 0x10, 0x20,
        // 0x800, 0x2000, 0x4000, 0x10000 and 0x20000 come from included bindings and need no
        // recomputation here.
        if ((0x1fc97cbL & dirtyFlags) != 0L) {
            // 0x1000000 is the invalidate-all bit and 0x800000 the view model bit; either one
            // means every plain view model reference below must be re-read.
            if ((dirtyFlags & 0x1800000L) != 0L) {
                // Needed only to reach the nested range, stroke, shadow and format models, so they
                // stay local to this branch.
                TechoPopupTextStickerViewModel popupTxtStickerVM;
                TechoPopupStickerAnimViewModel popupStickerAnimVM;
                // A null view model leaves every command and child model null and topPadding 0, so
                // the included layouts are bound to null models.
                if (viewModel != null) {
                    scrollContentClick = viewModel.scrollContentClick;
                    guideStepCommand = viewModel.guideStepCommand;
                    popupStickerAnimVM = viewModel.stickerAnimVM;
                    overlayButtonClick = viewModel.overlayButtonClick;
                    resetScaleClick = viewModel.resetScaleClick;
                    layerOperateVM = viewModel.layerOperateVM;
                    gukaTipsPrimaryClick = viewModel.gukaTipsPrimaryClick;
                    liveEntryClick = viewModel.liveCommand;
                    paperClick = viewModel.addPaperCommand;
                    beginnerTutorialClick = viewModel.tutorialCommand;
                    beginnerTutorialCloseClick = viewModel.dismissGuideCommand;
                    layerClick = viewModel.restoreCommand;
                    // toolbarHeight becomes the top margin of downloadFontTips further down.
                    topPadding = viewModel.toolbarHeight;
                    // The nav bar include is bound to the view model's self field rather than to a
                    // separate child model.
                    navBarVM = viewModel.self;
                    editMoreVM = viewModel.editMoreVM;
                    liveEntryCloseClick = viewModel.clearLiveCommand;
                    redoClick = viewModel.undoCommand;
                    optionClick = viewModel.layersCommand;
                    popupTxtStickerVM = viewModel.textStickerVM;
                    gukaTipsSecondaryClick = viewModel.gukaTipsSecondaryClick;
                    undoClick = viewModel.insertImageCommand;
                    spinnerVM = viewModel.spinnerVM;
                    boxSelectClick = viewModel.boxSelectCommand;
                    removePaperClick = viewModel.removePaperCommand;
                    stickerOpMenuVM = viewModel.stickerOpMenuVM;
                } else {
                    popupTxtStickerVM = null;
                    stickerOpMenuVM = null;
                    layerClick = null;
                    scrollContentClick = null;
                    beginnerTutorialClick = null;
                    paperClick = null;
                    guideStepCommand = null;
                    popupStickerAnimVM = null;
                    overlayButtonClick = null;
                    resetScaleClick = null;
                    layerOperateVM = null;
                    gukaTipsPrimaryClick = null;
                    beginnerTutorialCloseClick = null;
                    liveEntryClick = null;
                    navBarVM = null;
                    editMoreVM = null;
                    liveEntryCloseClick = null;
                    redoClick = null;
                    optionClick = null;
                    topPadding = 0;
                    gukaTipsSecondaryClick = null;
                    undoClick = null;
                    spinnerVM = null;
                    boxSelectClick = null;
                    removePaperClick = null;
                }
                // The range include's model sits two levels down; a null sticker animation model
                // leaves it null.
                if (popupStickerAnimVM != null) {
                    rangeRootVM = popupStickerAnimVM.rangeViewModel;
                } else {
                    rangeRootVM = null;
                }
                // All three text style includes take their models from the text sticker model, so
                // a null one leaves all three null.
                if (popupTxtStickerVM != null) {
                    strokeColorVM = popupTxtStickerVM.strokeColorVm;
                    shadowColorVM = popupTxtStickerVM.shadowColorVm;
                    textFormatVM = popupTxtStickerVM.textFormatVm;
                } else {
                    textFormatVM = null;
                    strokeColorVM = null;
                    shadowColorVM = null;
                }
            } else {
                // With neither bit 23 nor bit 24 set these references are not used, since every
                // command and child model is applied only under 0x1800000.
                textFormatVM = null;
                strokeColorVM = null;
                shadowColorVM = null;
                layerClick = null;
                scrollContentClick = null;
                beginnerTutorialClick = null;
                paperClick = null;
                guideStepCommand = null;
                rangeRootVM = null;
                overlayButtonClick = null;
                resetScaleClick = null;
                layerOperateVM = null;
                gukaTipsPrimaryClick = null;
                beginnerTutorialCloseClick = null;
                liveEntryClick = null;
                navBarVM = null;
                editMoreVM = null;
                liveEntryCloseClick = null;
                redoClick = null;
                topPadding = 0;
                optionClick = null;
                gukaTipsSecondaryClick = null;
                undoClick = null;
                spinnerVM = null;
                boxSelectClick = null;
                stickerOpMenuVM = null;
                removePaperClick = null;
            }
            // Each per-field mask below includes 0x1800000 as well as the field's own bit, so a
            // new model or a full invalidate re-reads and re-registers every field. For example,
            // setViewModel alone (0x800000) still re-reads isBeginnerTutorialShow, because the new
            // model's field must be registered in place of the old one.
            long beginnerTutorialDirty = dirtyFlags & 0x1800001L;
            if (beginnerTutorialDirty != 0L) {
                ObservableField beginnerTutorialEntryVisibleField;
                if (viewModel != null) {
                    beginnerTutorialEntryVisibleField = viewModel.isBeginnerTutorialShow;
                } else {
                    beginnerTutorialEntryVisibleField = null;
                }
                // updateRegistration swaps what a local field index observes: a field from a new
                // model replaces the old one and null stops observing, so changes on a discarded
                // model no longer reach this binding.
                updateRegistration(0, beginnerTutorialEntryVisibleField);
                // safeUnbox turns null into false, so a missing model or an unset field hides the
                // entry: null or false gives GONE, and true gives VISIBLE.
                boolean beginnerTutorialEntryVisible = ViewDataBinding.safeUnbox(beginnerTutorialEntryVisibleField != null ? (Boolean) beginnerTutorialEntryVisibleField.get() : null);
                if (beginnerTutorialDirty != 0L) {
                    // The high bits OR-ed in here and in the blocks below lie past bit 24 and are
                    // not tested again in this method, except 0x400000000000 and 0x80000000000 for
                    // isGuka and brush mode, which drive isEmpty and the 100% scale test.
                    dirtyFlags |= beginnerTutorialEntryVisible ? 72057594037927936L : 36028797018963968L;
                }
                if (!beginnerTutorialEntryVisible) {
                    beginnerTutorialVisibility = View.GONE;
                } else {
                    beginnerTutorialVisibility = View.VISIBLE;
                }
            } else {
                beginnerTutorialVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a00002L) != 0L) {
                ObservableField brushModeField;
                if (viewModel != null) {
                    brushModeField = viewModel.brushMode;
                } else {
                    brushModeField = null;
                }
                // Registered at index 1, matching the brush mode handler and bit 0x2.
                updateRegistration(1, brushModeField);
                brushMode = ViewDataBinding.safeUnbox(brushModeField != null ? (Boolean) brushModeField.get() : null);
                // The visibility values depend only on brush mode; bit 0x200000 (scale) reaches
                // this block only so brush mode is known for the scale visibility later.
                if ((dirtyFlags & 0x1800002L) != 0L) {
                    dirtyFlags |= brushMode ? 1152921779484753920L : 576460889742376960L;
                }
                if ((dirtyFlags & 0x1a00002L) != 0L) {
                    if (brushMode) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // Brush mode and the nav bar are mutually exclusive: brush mode shows mboundView1
                // and hides the mboundView2 nav area, and the reverse when off.
                if ((dirtyFlags & 0x1800002L) != 0L) {
                    if (brushMode) {
                        navBarLayoutVisibility = View.GONE;
                    } else {
                        navBarLayoutVisibility = View.VISIBLE;
                    }
                    if (brushMode) {
                        brushLayoutVisibility = View.VISIBLE;
                    } else {
                        brushLayoutVisibility = View.GONE;
                    }
                } else {
                    navBarLayoutVisibility = View.VISIBLE;
                    brushLayoutVisibility = View.VISIBLE;
                }
            } else {
                // When neither the brush bits nor the scale bits are set, scaleDirty is zero too,
                // so this false default never reaches the scale decision.
                brushMode = false;
                navBarLayoutVisibility = View.VISIBLE;
                brushLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c00140L) != 0L) {
                ObservableField isGukaField;
                if (viewModel != null) {
                    isGukaField = viewModel.isGuka;
                } else {
                    isGukaField = null;
                }
                // Registered at index 6, matching the isGuka handler and bit 0x40.
                updateRegistration(6, isGukaField);
                isGuka = ViewDataBinding.safeUnbox(isGukaField != null ? (Boolean) isGukaField.get() : null);
                // isGuka is also read when isEmpty (0x100) or canUndo (0x400000) changes, because
                // the empty tips visibility depends on it.
                if ((dirtyFlags & 0x1800040L) != 0L) {
                    dirtyFlags |= isGuka ? 288230376487256064L : 144115188243628032L;
                }
                if ((dirtyFlags & 0x1c00140L) != 0L) {
                    if (isGuka) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x1800040L) != 0L) {
                    if (isGuka) {
                        // Guka mode hides mboundView15; any other state, including a null model,
                        // shows it.
                        paperOptionsVisibility = View.GONE;
                    } else {
                        paperOptionsVisibility = View.VISIBLE;
                    }
                    if (isGuka) {
                        // In guka mode the card gets an 11 corner radius and a transparent
                        // background; otherwise radius 0 on a white background.
                        cardRadius = 11;
                    } else {
                        cardRadius = 0;
                    }
                    // The color is resolved from a resource on each change, not cached.
                    scrollContentBackgroundColor = ViewDataBinding.getColorFromResource(scrollContent,
                            isGuka ? android.R.color.transparent : R.color.colorWhite);
                } else {
                    // Reached when only isEmpty or canUndo changed. These defaults are not
                    // applied, because the radius, background and mboundView15 setters need
                    // 0x1800040.
                    paperOptionsVisibility = View.VISIBLE;
                    cardRadius = 0;
                    scrollContentBackgroundColor = 0;
                }
            } else {
                isGuka = false;
                paperOptionsVisibility = View.VISIBLE;
                cardRadius = 0;
                scrollContentBackgroundColor = 0;
            }
            // spinnerDirty is the fine-tune bit 0x80 plus the model and invalidate bits.
            long spinnerDirty = dirtyFlags & 0x1800080L;
            if (spinnerDirty != 0L) {
                ObservableField spinnerVisibleField;
                if (viewModel != null) {
                    // Spinner visibility follows the edit-more model's fineTuneOn field, observed
                    // as local field 7; true shows spinnerLayout, and false or null hides it.
                    spinnerVisibleField = viewModel.editMoreVM.fineTuneOn;
                } else {
                    spinnerVisibleField = null;
                }
                updateRegistration(7, spinnerVisibleField);
                boolean spinnerVisible = ViewDataBinding.safeUnbox(spinnerVisibleField != null ? (Boolean) spinnerVisibleField.get() : null);
                if (spinnerDirty != 0L) {
                    dirtyFlags |= spinnerVisible ? 4503599627370496L : 2251799813685248L;
                }
                if (!spinnerVisible) {
                    spinnerVisibility = View.GONE;
                } else {
                    spinnerVisibility = View.VISIBLE;
                }
            } else {
                spinnerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                ObservableField removePaperDisabledField;
                if (viewModel != null) {
                    // isSinglePage drives the disabled flag of the remove-paper button. True gives
                    // setDisabled(true) on mboundView17 below; false, or null through safeUnbox,
                    // gives false.
                    removePaperDisabledField = viewModel.isSinglePage;
                } else {
                    removePaperDisabledField = null;
                }
                updateRegistration(9, removePaperDisabledField);
                removePaperDisabled = ViewDataBinding.safeUnbox(removePaperDisabledField != null ? (Boolean) removePaperDisabledField.get() : null);
            } else {
                removePaperDisabled = false;
            }
            long liveEntryDirty = dirtyFlags & 0x1800400L;
            if (liveEntryDirty != 0L) {
                ObservableField liveEntryVisibleField;
                if (viewModel != null) {
                    liveEntryVisibleField = viewModel.isLiveOn;
                } else {
                    liveEntryVisibleField = null;
                }
                // Registered at index 10; isLiveOn true shows liveEntryLayout, and false or null
                // hides it.
                updateRegistration(10, liveEntryVisibleField);
                boolean liveEntryVisible = ViewDataBinding.safeUnbox(liveEntryVisibleField != null ? (Boolean) liveEntryVisibleField.get() : null);
                if (liveEntryDirty != 0L) {
                    dirtyFlags |= liveEntryVisible ? 1099511627776L : 549755813888L;
                }
                if (!liveEntryVisible) {
                    liveEntryVisibility = View.GONE;
                } else {
                    liveEntryVisibility = View.VISIBLE;
                }
            } else {
                liveEntryVisibility = View.VISIBLE;
            }
            long boxSelectDirty = dirtyFlags & 0x1801000L;
            if (boxSelectDirty != 0L) {
                ObservableField boxSelectActiveField;
                if (viewModel != null) {
                    boxSelectActiveField = viewModel.isBoxSelectOn;
                } else {
                    boxSelectActiveField = null;
                }
                // Registered at index 12; true selects icon_box_select_selected, and false or null
                // selects icon_box_select_normal.
                updateRegistration(12, boxSelectActiveField);
                boolean boxSelectActive = ViewDataBinding.safeUnbox(boxSelectActiveField != null ? (Boolean) boxSelectActiveField.get() : null);
                if (boxSelectDirty != 0L) {
                    // The icon drawable is reloaded from resources whenever the box select state
                    // changes; both branches use mboundView7's context.
                    dirtyFlags |= boxSelectActive ? 4294967296L : 2147483648L;
                }
                Context context;
                int boxSelectIconRes;
                if (boxSelectActive) {
                    context = this.mboundView7.getContext();
                    boxSelectIconRes = R.drawable.icon_box_select_selected;
                } else {
                    context = this.mboundView7.getContext();
                    boxSelectIconRes = R.drawable.icon_box_select_normal;
                }
                // AppCompatResources loads the drawable, which is set below as the background of
                // mboundView7 rather than as its image.
                boxSelectBackground = AppCompatResources.getDrawable(context, boxSelectIconRes);
            } else {
                boxSelectBackground = null;
            }
            long layerActiveDirty = dirtyFlags & 0x1808000L;
            if (layerActiveDirty != 0L) {
                ObservableField layerActiveField;
                if (viewModel != null) {
                    layerActiveField = viewModel.isLayerOperateVisible;
                } else {
                    layerActiveField = null;
                }
                updateRegistration(15, layerActiveField);
                boolean layerActive = ViewDataBinding.safeUnbox(layerActiveField != null ? (Boolean) layerActiveField.get() : null);
                if (layerActiveDirty != 0L) {
                    dirtyFlags |= layerActive ? 4398046511104L : 2199023255552L;
                }
                // Inactive tabs are drawn at half opacity; the 0.0 default in the else branch is
                // never applied, since setAlpha runs only under the same dirty mask.
                if (layerActive) {
                    layerAlpha = 1.0F;
                } else {
                    layerAlpha = 0.5F;
                }
            } else {
                layerAlpha = 0.0F;
            }
            if ((0x1840000L & dirtyFlags) != 0L) {
                BottomTabViewModel bottomTabViewModel;
                if (viewModel != null) {
                    // The tab model itself is not observed, only its list. Replacing bottomTabVM
                    // on the view model therefore takes effect only after setViewModel or
                    // invalidateAll.
                    bottomTabViewModel = viewModel.bottomTabVM;
                } else {
                    bottomTabViewModel = null;
                }
                // Both the item binding and the list come from bottomTabViewModel; the list is
                // observed as local field 18 so that adding or removing tabs rebinds the adapter.
                if (bottomTabViewModel != null) {
                    tabItemBinding = bottomTabViewModel.tabItemBinding;
                    tabItems = bottomTabViewModel.tabItems;
                } else {
                    tabItems = null;
                    tabItemBinding = null;
                }
                // Passing null unregisters any list observed before, so swapping the view model
                // drops the old list's listener.
                updateRegistration(18, tabItems);
            } else {
                tabItems = null;
                tabItemBinding = null;
            }
            long fontTipsDirty = dirtyFlags & 0x1800008L;
            if (fontTipsDirty != 0L) {
                if (viewModel != null) {
                    // The font tips model is read under this mask because its needDownload flag
                    // decides visibility; the include itself receives the model only under
                    // 0x1800000.
                    downloadFontTipsVM = viewModel.downloadFontTipsVM;
                } else {
                    downloadFontTipsVM = null;
                }
                ObservableField fontTipsVisibleField;
                // The visible flag lives on the nested font tips model, so it is observed through
                // that model rather than the view model itself.
                if (downloadFontTipsVM != null) {
                    fontTipsVisibleField = downloadFontTipsVM.needDownload;
                } else {
                    fontTipsVisibleField = null;
                }
                updateRegistration(3, fontTipsVisibleField);
                boolean fontTipsVisible = ViewDataBinding.safeUnbox(fontTipsVisibleField != null ? (Boolean) fontTipsVisibleField.get() : null);
                if (fontTipsDirty != 0L) {
                    dirtyFlags |= fontTipsVisible ? 17179869184L : 8589934592L;
                }
                if (fontTipsVisible) {
                    downloadFontTipsVisibility = View.VISIBLE;
                } else {
                    downloadFontTipsVisibility = View.GONE;
                }
            } else {
                // When this mask is clear so is 0x1800000, so this null model is never handed to
                // the include.
                downloadFontTipsVisibility = View.VISIBLE;
                downloadFontTipsVM = null;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableField stepField;
                if (viewModel != null) {
                    // Registered at index 19; the step stays a boxed Integer and may be null.
                    stepField = viewModel.step;
                } else {
                    stepField = null;
                }
                updateRegistration(19, stepField);
                if (stepField != null) {
                    stepValue = (Integer) stepField.get();
                } else {
                    stepValue = null;
                }
            } else {
                stepValue = null;
            }
            long canRedoDirty = dirtyFlags & 0x1900000L;
            if (canRedoDirty != 0L) {
                ObservableField canRedoField;
                if (viewModel != null) {
                    // Registered at index 20; canRedo true gives tabRedo alpha 1.0, and false or
                    // null gives 0.5.
                    canRedoField = viewModel.canRedo;
                } else {
                    canRedoField = null;
                }
                updateRegistration(20, canRedoField);
                boolean canRedo = ViewDataBinding.safeUnbox(canRedoField != null ? (Boolean) canRedoField.get() : null);
                if (canRedoDirty != 0L) {
                    dirtyFlags |= canRedo ? 68719476736L : 34359738368L;
                }
                if (canRedo) {
                    redoAlpha = 1.0F;
                } else {
                    redoAlpha = 0.5F;
                }
            } else {
                redoAlpha = 0.0F;
            }
            // scalePercent is observed at index 21; for example, a value of 150 yields the text
            // "150%" in mboundView20.
            if ((0x1a00000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    scalePField = viewModel.scalePercent;
                } else {
                    scalePField = null;
                }
                updateRegistration(21, scalePField);
                if (scalePField != null) {
                    scalePValue = (Integer) scalePField.get();
                } else {
                    scalePValue = null;
                }
                // A null scale value yields the text "null%", because string concatenation renders
                // the null Integer literally.
                scaleText = scalePValue + "%";
            } else {
                scaleText = null;
                scalePField = null;
                scalePValue = null;
            }
            long canUndoDirty = dirtyFlags & 0x1c00000L;
            if (canUndoDirty != 0L) {
                if (viewModel != null) {
                    // Registered at index 22; canUndo true gives tabUndo alpha 1.0, and false or
                    // null gives 0.5.
                    canUndoField = viewModel.canUndo;
                } else {
                    canUndoField = null;
                }
                updateRegistration(22, canUndoField);
                if (canUndoField != null) {
                    canUndoValue = (Boolean) canUndoField.get();
                } else {
                    canUndoValue = null;
                }
                // canUndoValue is kept outside this block so the later empty-tips check can reuse
                // it without reading the field again.
                boolean canUndo = ViewDataBinding.safeUnbox(canUndoValue);
                if (canUndoDirty != 0L) {
                    dirtyFlags |= canUndo ? 281474976710656L : 140737488355328L;
                }
                undoAlpha = canUndo ? 1.0F : 0.5F;
            } else {
                undoAlpha = 0.0F;
                canUndoField = null;
                canUndoValue = null;
            }
        } else {
            // Reached when only include bits are set, or none at all, e.g. a change inside navBar
            // alone. Every guarded setter below is then skipped, and only the includes are bound.
            layerAlpha = 0.0F;
            redoAlpha = 0.0F;
            undoAlpha = 0.0F;
            boxSelectClick = null;
            gukaTipsSecondaryClick = null;
            layerOperateVM = null;
            topPadding = 0;
            gukaTipsPrimaryClick = null;
            spinnerVM = null;
            liveEntryClick = null;
            liveEntryCloseClick = null;
            beginnerTutorialVisibility = View.VISIBLE;
            guideStepCommand = null;
            paperClick = null;
            removePaperClick = null;
            canUndoField = null;
            canUndoValue = null;
            scalePValue = null;
            scaleText = null;
            removePaperDisabled = false;
            tabItems = null;
            paperOptionsVisibility = View.VISIBLE;
            cardRadius = 0;
            navBarLayoutVisibility = View.VISIBLE;
            brushLayoutVisibility = View.VISIBLE;
            liveEntryVisibility = View.VISIBLE;
            stepValue = null;
            downloadFontTipsVisibility = View.VISIBLE;
            textFormatVM = null;
            strokeColorVM = null;
            shadowColorVM = null;
            layerClick = null;
            scrollContentClick = null;
            resetScaleClick = null;
            rangeRootVM = null;
            navBarVM = null;
            overlayButtonClick = null;
            brushMode = false;
            downloadFontTipsVM = null;
            beginnerTutorialCloseClick = null;
            scrollContentBackgroundColor = 0;
            beginnerTutorialClick = null;
            isGuka = false;
            tabItemBinding = null;
            scalePField = null;
            boxSelectBackground = null;
            spinnerVisibility = View.VISIBLE;
            editMoreVM = null;
            redoClick = null;
            optionClick = null;
            undoClick = null;
            stickerOpMenuVM = null;
        }
        boolean isEmpty;
        // Bit 0x400000000000 is set only in the isGuka block when isGuka is true, so isEmpty is
        // observed and read only in guka mode.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            ObservableField isEmptyField;
            if (viewModel != null) {
                isEmptyField = viewModel.isBlank;
            } else {
                isEmptyField = null;
            }
            // Registered at index 8 only on the guka path; outside guka mode the earlier
            // registration at index 8 is left as it was.
            updateRegistration(8, isEmptyField);
            isEmpty = ViewDataBinding.safeUnbox(isEmptyField != null ? (Boolean) isEmptyField.get() : null);
        } else {
            isEmpty = false;
        }
        // non-zero when the scale is at 100% (and, below, also in brush mode)
        int hideScaleControls;
        // Worked case: brush mode off and scalePercent 100 give hideScaleControls 1, and the scale
        // block below hides resetScale and scaleLayout; at 120 it stays 0 and both show.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (viewModel != null) {
                scalePField = viewModel.scalePercent;
            }
            // Registering the same field at index 21 again keeps the existing observer, so this
            // second read adds no listener.
            updateRegistration(21, scalePField);
            // If the field is null, the value read earlier is reused; a null Integer unboxes to 0,
            // so a missing scale never counts as 100%.
            if (ViewDataBinding.safeUnbox(scalePField != null ? (Integer) scalePField.get() : scalePValue) == 100) {
                hideScaleControls = 1;
            } else {
                hideScaleControls = 0;
            }
        } else {
            hideScaleControls = 0;
        }
        // scaleDirty covers brush mode, scale percent, the model and the invalidate bits.
        long scaleDirty = dirtyFlags & 0x1a00002L;
        int scaleVisibility;
        if (scaleDirty != 0L) {
            // Brush mode forces the scale controls hidden regardless of the percentage, so the
            // 100% test only matters outside brush mode.
            if (brushMode) {
                hideScaleControls = 1;
            }
            if (scaleDirty != 0L) {
                dirtyFlags |= hideScaleControls != 0 ? 1125899906842624L : 562949953421312L;
            }
            // The same pair is applied to both resetScale
            // and scaleLayout below.
            if (hideScaleControls != 0) {
                scaleVisibility = View.GONE;
            } else {
                scaleVisibility = View.VISIBLE;
            }
        } else {
            scaleVisibility = View.VISIBLE;
        }
        // The guka empty tips show only when all three hold: isGuka is true, isEmpty is true and
        // canUndo is false.
        long gukaEmptyDirty = dirtyFlags & 0x1c00140L;
        // For example, isGuka true and isBlank true keep isEmpty true and set 0x40000000, which
        // leads to the canUndo check below.
        if (gukaEmptyDirty != 0L) {
            // Outside guka mode the empty flag is ignored, so the empty tips can never show there
            // even when the page is empty.
            if (!isGuka) {
                isEmpty = false;
            }
            if (gukaEmptyDirty != 0L) {
                dirtyFlags |= isEmpty ? 1073741824L : 536870912L;
            }
        } else {
            isEmpty = false;
        }
        boolean showGukaEmptyTips;
        // Bit 0x40000000 is set just above only when isGuka and isEmpty are both true, so canUndo
        // is read here only in that case.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            // This block runs only when isGuka was true, which needed a non-null model, so the
            // field here comes from the current model.
            if (viewModel != null) {
                canUndoField = viewModel.canUndo;
            }
            updateRegistration(22, canUndoField);
            // Falls back to the canUndo value already read in the main block when the field is
            // null; a null unboxes to false, which would show the tips.
            boolean canUndo = ViewDataBinding.safeUnbox(canUndoField != null ? (Boolean) canUndoField.get() : canUndoValue);
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                dirtyFlags |= canUndo ? 281474976710656L : 140737488355328L;
            }
            showGukaEmptyTips = !canUndo;
        } else {
            showGukaEmptyTips = false;
        }
        long gukaTipsDirty = dirtyFlags & 0x1c00140L;
        int gukaEmptyTipsVisibility;
        // Worked case: guka mode, a blank page and canUndo false make mboundView12 VISIBLE. After
        // the first undoable change canUndo becomes true, and a 0x400000 pass hides it again.
        if (gukaTipsDirty != 0L) {
            // Clearing here keeps a stale showGukaEmptyTips from surviving when isEmpty turned
            // false in this pass.
            if (!isEmpty) {
                showGukaEmptyTips = false;
            }
            if (gukaTipsDirty != 0L) {
                dirtyFlags |= showGukaEmptyTips ? 18014398509481984L : 9007199254740992L;
            }
            gukaEmptyTipsVisibility = showGukaEmptyTips ? View.VISIBLE : View.GONE;
        } else {
            gukaEmptyTipsVisibility = View.VISIBLE;
        }
        // From here on each view setter is guarded by the mask its value was computed under, so
        // views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x1800001L) != 0L) {
            beginnerTutorialEntry.setVisibility(beginnerTutorialVisibility);
        }
        if ((dirtyFlags & 0x1800000L) != 0L) {
            // Commands and child models are plain fields, not observables. Swapping one on the
            // view model reaches the views only on the next setViewModel or invalidateAll.
            LinearLayout boxSelectView = this.boxSelect;
            Boolean isTrue = Boolean.TRUE;
            // The boolean argument is the same on every click binding here: true for box select,
            // the paper buttons and the bottom tabs, false for the rest.
            BindingAdapters.onClickCommand(boxSelectView, boxSelectClick, ViewDataBinding.safeUnbox(isTrue), false);
            // Only the top margin varies, taken from toolbarHeight; a null model gives 0.
            BindingAdapters.setMargin(downloadFontTips, 0, topPadding, 0, 0);
            // The guide view takes the step command here and the step number further down; both go
            // through StepBindingAdapter.setStep.
            StepBindingAdapter.setStep(funCollageGuideView, guideStepCommand);
            // Setting a model on an include marks that include dirty, and the executeBindingsOn
            // calls at the end of this method bind it in the same pass.
            layerOperate.setViewModel(layerOperateVM);
            BindingAdapters.onClickCommand(mboundView13, gukaTipsPrimaryClick, false, false);
            BindingAdapters.onClickCommand(mboundView14, gukaTipsSecondaryClick, false, false);
            BindingAdapters.onClickCommand(mboundView16, paperClick, ViewDataBinding.safeUnbox(isTrue), false);
            BindingAdapters.onClickCommand(mboundView17, removePaperClick, ViewDataBinding.safeUnbox(isTrue), false);
            // The spinner include gets its model here, while the visibility of spinnerLayout
            // follows fineTuneOn under 0x1800080.
            mboundView33.setViewModel(spinnerVM);
            BindingAdapters.onClickCommand(mboundView23, liveEntryClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView24, liveEntryCloseClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView26, beginnerTutorialClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView27, beginnerTutorialCloseClick, false, false);
            this.mboundView35.setViewModel(downloadFontTipsVM);
            BindingAdapters.onClickCommand(this.mboundView9, overlayButtonClick, false, false);
            // The nav bar include sits inside view 2 (mboundView2), so brush mode hides it through
            // mboundView2's visibility rather than through this model.
            navBar.setViewModel(navBarVM);
            rangeRoot.setViewModel(rangeRootVM);
            BindingAdapters.onClickCommand(resetScale, resetScaleClick, false, false);
            BindingAdapters.onClickCommand(scrollContent, scrollContentClick, false, false);
            stickerOpMenu.setViewModel(stickerOpMenuVM);
            BindingAdapters.onClickCommand(tabLayer, layerClick, ViewDataBinding.safeUnbox(isTrue), false);
            BindingAdapters.onClickCommand(tabOption, optionClick, ViewDataBinding.safeUnbox(isTrue), false);
            BindingAdapters.onClickCommand(tabRedo, redoClick, ViewDataBinding.safeUnbox(isTrue), false);
            BindingAdapters.onClickCommand(tabUndo, undoClick, ViewDataBinding.safeUnbox(isTrue), false);
            techoEditMore.setViewModel(editMoreVM);
            textShadowColor.setViewModel(shadowColorVM);
            textStrokeColor.setViewModel(strokeColorVM);
            textTextFormat.setViewModel(textFormatVM);
        }
        if ((0x1800008L & dirtyFlags) != 0L) {
            // needDownload true shows downloadFontTips; false, null or a null font tips model
            // hides it.
            downloadFontTips.setVisibility(downloadFontTipsVisibility);
        }
        if ((0x1880000L & dirtyFlags) != 0L) {
            // The step Integer goes to setStep as it is, and is null when the model or its step
            // field is null.
            StepBindingAdapter.setStep(funCollageGuideView, stepValue);
        }
        if ((0x1800400L & dirtyFlags) != 0L) {
            liveEntryLayout.setVisibility(liveEntryVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            mboundView1.setVisibility(brushLayoutVisibility);
            mboundView2.setVisibility(navBarLayoutVisibility);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            BindingAdapters.setQmuiRadius(mboundView11, cardRadius);
            mboundView15.setVisibility(paperOptionsVisibility);
            // Converters wraps the color int in a ColorDrawable before it becomes the background
            // of scrollContent.
            ViewBindingAdapter.setBackground(scrollContent, Converters.convertColorToDrawable(scrollContentBackgroundColor));
        }
        if ((dirtyFlags & 0x1c00140L) != 0L) {
            mboundView12.setVisibility(gukaEmptyTipsVisibility);
        }
        // These settings hold constants, so they are applied only on a full invalidate: a
        // horizontal, non-reversed linear layout with no item animator, and a null click command
        // on mboundView12.
        if ((0x1000000L & dirtyFlags) != 0L) {
            BindingAdapters.onClickCommand(mboundView12, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            ViewAdapter.setItemAnimator(recyclerView, null);
            ViewAdapter.setLayoutManager(recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((0x1800200L & dirtyFlags) != 0L) {
            // The remove-paper button stays bound to its command; the disabled flag is set
            // separately.
            mboundView17.setDisabled(removePaperDisabled);
        }
        if ((0x1a00000L & dirtyFlags) != 0L) {
            // Rewritten whenever scalePercent, the model or the invalidate bit changes, but not
            // for brush mode.
            TextViewBindingAdapter.setText(mboundView20, scaleText);
        }
        if ((0x1801000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView7, boxSelectBackground);
        }
        if ((0x1840000L & dirtyFlags) != 0L) {
            // Runs only when the tab list or the model changed. The trailing nulls leave the
            // library's optional adapter settings unset, and a null tab model gives a null list
            // and item binding.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, tabItemBinding, tabItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a00002L) != 0L) {
            resetScale.setVisibility(scaleVisibility);
            this.scaleLayout.setVisibility(scaleVisibility);
        }
        if ((0x1800080L & dirtyFlags) != 0L) {
            spinnerLayout.setVisibility(spinnerVisibility);
        }
        // The SDK check is always true on supported platforms; alpha is only set when the matching
        // flag changed.
        if ((0x1808000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            tabLayer.setAlpha(layerAlpha);
        }
        if ((0x1900000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            // tabRedo and tabUndo use the same 1.0/0.5 scheme as tabLayer, each under its own
            // field bit.
            tabRedo.setAlpha(redoAlpha);
        }
        if ((dirtyFlags & 0x1c00000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            tabUndo.setAlpha(undoAlpha);
        }
        // Included bindings run after this one so that view models set on them above are bound in
        // the same frame.
        ViewDataBinding.executeBindingsOn(navBar);
        ViewDataBinding.executeBindingsOn(mboundView33);
        ViewDataBinding.executeBindingsOn(mboundView34);
        ViewDataBinding.executeBindingsOn(this.mboundView35);
        ViewDataBinding.executeBindingsOn(layerOperate);
        ViewDataBinding.executeBindingsOn(techoEditMore);
        ViewDataBinding.executeBindingsOn(rangeRoot);
        ViewDataBinding.executeBindingsOn(textShadowColor);
        ViewDataBinding.executeBindingsOn(textTextFormat);
        ViewDataBinding.executeBindingsOn(textStrokeColor);
        ViewDataBinding.executeBindingsOn(stickerOpMenu);
    }
}
