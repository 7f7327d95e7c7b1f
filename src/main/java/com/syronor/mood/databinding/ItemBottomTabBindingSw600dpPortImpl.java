/*
 * Binds a bottom tab item layout to a BottomTabItem view model with the same field slots, flag
 * bits and view updates as ItemBottomTabBindingImpl. The only difference in what reaches the views
 * is the root layout's horizontal margin: 22 when isGuka() returns true and 8 otherwise, with no
 * position check. Observed field changes and setViewModel set bits in mDirtyFlags. executeBindings
 * takes and clears them under the lock and updates only the views whose groups are set.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BottomTabItem;

public class ItemBottomTabBindingSw600dpPortImpl extends ItemBottomTabBinding {

    /**
     * Nothing is included and no view is found by id alone, so mapBindings fills only the tagged
     * slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout from slot 0; background, margin and click command are applied to it.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a four-entry array from the root: 0 root layout, 1 icon view, 2 title
     * text, 3 rounded icon.
     */
    public ItemBottomTabBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBottomTabBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // This 4 counts observed fields, slots 0 to 3 in updateRegistration and onFieldChange, not
        // views.
        super(bindingComponent, root, 4
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.radiusIcon.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x20 alone. Every group mask includes 0x20, so the
            // next executeBindings still refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the 0x20 left by the constructor until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id; a viewModel value that is not a BottomTabItem
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BottomTabItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable BottomTabItem ViewModel) {
            this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 belongs to every group mask, so swapping the view model rereads all fields and
            // re-registers all four listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 selected, 1 image, 2 tabText, 3 isFirstShowBg; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelTabText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFirstShowBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only fieldId 0, sent when an ObservableField's value is set, marks bit 0x1 so the
        // background colour is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        // Bit 0x2 redoes only the icon background.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabText(androidx.databinding.ObservableField<java.lang.String> ViewModelTabText, int fieldId) {
        // Bit 0x4 redoes only the title text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstShowBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFirstShowBg, int fieldId) {
        // Bit 0x8 redoes only the rounded icon visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under one lock so a change posted during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFirstShowBgViewVISIBLEViewGONE = View.VISIBLE;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        BottomTabItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFirstShowBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        java.lang.Boolean viewModelIsFirstShowBgGet = null;
        boolean safeUnboxViewModelIsFirstShowBgGet = false;
        boolean viewModelIsGuka = false;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean safeUnboxViewModelSelectedGet = false;
        java.lang.String viewModelTabTextGet = null;
        BindingCommand viewModelClickCommand = null;
        int viewModelIsGukaInt22Int8 = 0;
        int viewModelSelectedViewAndroidColorTransparentViewKCAndroidRColorIcLauncherBackground = 0;

        // 0x3f is the union of bits 0x1 to 0x20; each inner group tests its own field bit plus
        // 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Points slot 0's listener at the current selected field, or drops it when
                        // there is none.
                        updateRegistration(0, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected.get())
                        safeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                    if((dirtyFlags & 0x31L) != 0) {
                        // A null field or value unboxes to false and selects the transparent
                        // colour. true selects ic_launcher_background; both are resolved through
                        // the root layout's context.
                        if(safeUnboxViewModelSelectedGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected.get()) ? @color/ic_launcher_background : @android:color/transparent
                    viewModelSelectedViewAndroidColorTransparentViewKCAndroidRColorIcLauncherBackground = ((safeUnboxViewModelSelectedGet) ? (getColorFromResource(mboundView0, R.color.ic_launcher_background)) : (getColorFromResource(mboundView0, android.R.color.transparent)));
            }
            // The drawable is not checked: a null image reaches setBackground and removes the icon
            // background.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.image
                            viewModelImage = viewModel.image;
                        }
                        updateRegistration(1, viewModelImage);


                        if (viewModelImage != null) {
                            // read viewModel.image.get()
                            viewModelImageGet = viewModelImage.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tabText
                            viewModelTabText = viewModel.tabText;
                        }
                        // Slot 2 follows the current tabText field; a null string leaves the title
                        // empty.
                        updateRegistration(2, viewModelTabText);


                        if (viewModelTabText != null) {
                            // read viewModel.tabText.get()
                            viewModelTabTextGet = viewModelTabText.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFirstShowBg
                            viewModelIsFirstShowBg = viewModel.isFirstShowBg;
                        }
                        // Slot 3 follows isFirstShowBg; true gives VISIBLE, false or null gives
                        // GONE.
                        updateRegistration(3, viewModelIsFirstShowBg);


                        if (viewModelIsFirstShowBg != null) {
                            // read viewModel.isFirstShowBg.get()
                            viewModelIsFirstShowBgGet = viewModelIsFirstShowBg.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstShowBg.get())
                        safeUnboxViewModelIsFirstShowBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstShowBgGet);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(safeUnboxViewModelIsFirstShowBgGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstShowBg.get()) ? View.VISIBLE : View.GONE
                    viewModelIsFirstShowBgViewVISIBLEViewGONE = ((safeUnboxViewModelIsFirstShowBgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // clickCommand and isGuka() have no listener, so they change on screen only after
            // setViewModel or invalidateAll. For example, isGuka() true gives a margin of 22;
            // false, or no view model, gives 8.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.isGuka()
                        viewModelIsGuka = viewModel.isGuka();
                    }

                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelIsGuka) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.isGuka() ? 22 : 8
                    viewModelIsGukaInt22Int8 = ((viewModelIsGuka) ? (22) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // read viewModelIsFirstShowBgViewVISIBLEViewGONE
            this.radiusIcon.setVisibility(viewModelIsFirstShowBgViewVISIBLEViewGONE);
        }
        // The colour int is wrapped in a ColorDrawable by Converters and set as the root
        // background.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelSelectedViewAndroidColorTransparentViewKCAndroidRColorIcLauncherBackground));
        }
        // Margin and click command both depend on 0x30, since neither comes from an observed
        // field.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setLayout_marginHorizontal(this.mboundView0, viewModelIsGukaInt22Int8);

            // With no view model the command passed on is null.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // read androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.widget.ImageView, android.graphics.drawable.Drawable)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, viewModelImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(androidx.appcompat.widget.AppCompatTextView, java.lang.CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTabTextGet);
        }
    }
}
