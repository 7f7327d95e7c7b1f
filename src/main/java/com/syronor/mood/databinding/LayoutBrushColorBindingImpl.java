/*
 * Binds a BrushColorViewModel to a layout with a title, a color list, a color-scheme list, a tip
 * text and an alpha RangeSeekBar. Seven observables on the view model, registered as local fields
 * 0 to 6, set bits 0x1 to 0x40 of mDirtyFlags when they change. setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings snapshots and clears the bits under the instance lock
 * and reads only the values whose bits are set. It then pushes them to the views as opacity,
 * visibility, enabled state, list adapters, text and seek bar progress, and the full-rebind bit
 * also applies fixed list and seek bar setup.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

public class LayoutBrushColorBindingImpl extends LayoutBrushColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; each bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBrushColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root ConstraintLayout, 1 the title, 2 the color list,
        // 3 the scheme list, 4 the tip text and 5 the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBrushColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables (local fields 0 to 6), not the number of views.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            );
        this.tvColorTip.setTag(null);
        this.rvColors.setTag(null);
        this.rvColorScheme.setTag(null);
        // The root ConstraintLayout is kept only here and gets no bound attributes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.seekBarAlpha.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, and no observable is registered until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask tested in executeBindings, so assigning it alone
                // forces a complete refresh and makes any finer bits redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count, because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false. A value of another type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BrushColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushColorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask except the one for the fixed setup. A new model therefore
            // re-reads every field and moves every listener, but does not reapply the layout
            // managers or the seek bar indicator settings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit for each index is 1 << localFieldId: 0 borderEnabled, 1 alphaPercent, 2
        // colorItems, 3 title, 4 circleEnabled, 5 schemeItems, 6 isSchemeMode. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAlpha((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColorItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAlphaCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelColorSchemeItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorCanClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelColorCanClick, int fieldId) {
        // Only BR._all notifications set a bit; the six handlers below use the same test, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlphaCanClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlphaCanClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorSchemeItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorSchemeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps changes that arrive during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelColorCanClickGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAlpha = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorSchemeItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAlphaChange = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelColorCanClick = null;
        int viewModelIsShowViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Integer viewModelAlphaGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorSchemeItem = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorItem = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlphaCanClick = null;
        java.lang.Boolean viewModelAlphaCanClickGet = null;
        boolean viewModelAlphaCanClickBoolean = false;
        java.lang.Boolean viewModelIsShowGet = null;
        boolean viewModelIsShowBoolean = false;
        boolean viewModelColorCanClickBoolean = false;
        // The 0F defaults never reach a view. Each alpha is written only under the same mask that
        // computes it, and there a false value yields 0.5f.
        float viewModelColorCanClickGetBooleanFloat10Float05 = 0F;
        float viewModelAlphaCanClickFloat10Float05 = 0F;
        int viewModelAlphaInt = 0;
        com.syronor.mood.ui.base.model.brush.BrushColorViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits. Each read below pairs its own bit with 0x80 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorItemBinding
                        viewModelColorItem = viewModel.colorItemBinding;
                        // read viewModel.colorItems
                        viewModelColorItems = viewModel.colorItems;
                    }
                    // Re-registering on each pass moves the listener from a previous colorItems
                    // list to the current one.
                    updateRegistration(2, viewModelColorItems);
            }
            // borderEnabled sets tvTitle's opacity: true gives 1.0f, while false, a null field or
            // a null value gives 0.5f.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorCanClick
                        viewModelColorCanClick = viewModel.borderEnabled;
                    }
                    updateRegistration(0, viewModelColorCanClick);


                    if (viewModelColorCanClick != null) {
                        // read viewModel.colorCanClick.get()
                        viewModelColorCanClickGet = viewModelColorCanClick.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.colorCanClick.get())
                    viewModelColorCanClickBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorCanClickGet);
                // Bits 0x4000 and 0x2000 record the branch taken, on the local copy only.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelColorCanClickBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.colorCanClick.get() ? 1.0f : 0.5f
                    viewModelColorCanClickGetBooleanFloat10Float05 = ((viewModelColorCanClickBoolean)?(1.0f):(0.5f));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        viewModelAlpha = viewModel.alphaPercent;
                    }
                    updateRegistration(1, viewModelAlpha);


                    // A null alphaPercent field or value unboxes to 0, so the seek bar then
                    // receives progress 0. A value of 40 reaches setProgress as 40.
                    if (viewModelAlpha != null) {
                        // read viewModel.alpha.get()
                        viewModelAlphaGet = viewModelAlpha.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alpha.get())
                    viewModelAlphaInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlphaGet);
            }
            // alphaCommand is not observable, so it changes only with the view model or on a full
            // rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAlphaChange
                        viewModelOnAlphaChange = viewModel.alphaCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Example: circleEnabled false draws tvColorTip and seekBarAlpha at 0.5f and passes
            // false to setEnable. True restores 1.0f and passes true.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alphaCanClick
                        viewModelAlphaCanClick = viewModel.circleEnabled;
                    }
                    updateRegistration(4, viewModelAlphaCanClick);


                    if (viewModelAlphaCanClick != null) {
                        // read viewModel.alphaCanClick.get()
                        viewModelAlphaCanClickGet = viewModelAlphaCanClick.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alphaCanClick.get())
                    viewModelAlphaCanClickBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlphaCanClickGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelAlphaCanClickBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.alphaCanClick.get() ? 1.0f : 0.5f
                    viewModelAlphaCanClickFloat10Float05 = ((viewModelAlphaCanClickBoolean)?(1.0f):(0.5f));
            }
            // Only schemeItems is registered as an observable; the scheme item binding is re-read
            // alongside it.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorSchemeItemBinding
                        viewModelColorSchemeItem = viewModel.schemeItemBinding;
                        // read viewModel.colorSchemeItems
                        viewModelColorSchemeItems = viewModel.schemeItems;
                    }
                    updateRegistration(5, viewModelColorSchemeItems);
            }
            // isSchemeMode true makes the tip, the scheme list and the seek bar VISIBLE. False or
            // null makes all three GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isSchemeMode;
                    }
                    updateRegistration(6, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get())
                    viewModelIsShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsShowBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // View.setAlpha exists from API 11. On older builds only the enabled state below is
            // applied.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.tvColorTip.setAlpha(viewModelAlphaCanClickFloat10Float05);
                this.seekBarAlpha.setAlpha(viewModelAlphaCanClickFloat10Float05);
            }
            unnamed.RangeSeekBarBindings.setEnable(this.seekBarAlpha, viewModelAlphaCanClickBoolean);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvColorTip and seekBarAlpha get visibility here and opacity above from separate
            // observables, so each property keeps its last value while the other changes.
            this.tvColorTip.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
            this.rvColorScheme.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
            this.seekBarAlpha.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
        // This fixed setup runs only on a full rebind. Both lists lose their item animators and
        // get horizontal, non-reversed linear layout managers, and the seek bar indicator gets
        // constant arguments.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.rvColors, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvColors, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.rvColorScheme, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvColorScheme, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            unnamed.RangeSeekBarBindings.setIndicatorTextFormatPercent(this.seekBarAlpha, "0");
            unnamed.RangeSeekBarBindings.setIndicatorTypefacePositon(this.seekBarAlpha, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // rvColors shows colorItems through colorItemBinding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvColors, viewModelColorItem, viewModelColorItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvColorScheme, viewModelColorSchemeItem, viewModelColorSchemeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                // tvTitle's opacity follows borderEnabled.
                this.tvTitle.setAlpha(viewModelColorCanClickGetBooleanFloat10Float05);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Within one pass the progress is set before onRangeChangeCommand runs. On the first
            // bind, the command is therefore attached only after the initial progress has been
            // applied.
            this.seekBarAlpha.setProgress(viewModelAlphaInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Only the range-change command comes from the view model; the three null arguments
            // are passed as is.
            unnamed.RangeSeekBarBindings.onRangeChangeCommand(this.seekBarAlpha, viewModelOnAlphaChange, null, null, null);
        }
    }

}
