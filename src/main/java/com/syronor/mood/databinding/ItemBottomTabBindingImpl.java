/*
 * Keeps the views of a bottom tab item in step with a BottomTabItem view model. The root layout
 * gets a background colour chosen from the selected flag, a horizontal margin and a click command.
 * The icon view gets an image, the title gets text, and the rounded icon is shown or hidden.
 * Changes come from setViewModel or from the four observed ObservableField properties, and each
 * one sets a bit in mDirtyFlags. executeBindings later takes and clears those bits under the lock
 * and updates only the views whose bit groups are set. It also re-registers listeners on the
 * fields it reads, so a replaced field object is still watched.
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

public class ItemBottomTabBindingImpl extends ItemBottomTabBinding {

    /**
     * No included layouts and no views found by id alone, so mapBindings collects only the tagged
     * views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout taken from slot 0 of the bindings array; it receives the background, the
     * horizontal margin and the click command.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a four-slot array: root layout at 0, icon view at 1,
     * title at 2 and rounded icon at 3. The private constructor then casts these slots.
     */
    public ItemBottomTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBottomTabBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // This 4 counts observed local fields (selected, image, tabText, isFirstShowBg), not
        // views. It must match slots 0 to 3 used by updateRegistration and onFieldChange.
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
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 is part of every group mask tested in executeBindings, so
        // this one bit refreshes every view, and older bits, including the all-ones start value,
        // are dropped.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means
        // executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable exists here, and any other id returns false so the caller
        // knows nothing was applied. A value that is not a BottomTabItem fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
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
            // Bit 0x10 is in every group mask, so a new view model, or null, refreshes every bound
            // view. With null each read keeps its default, giving a transparent background, a GONE
            // rounded icon, a null click command and a margin of 0.
            this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding about the viewModel variable;
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 selected, 1 image, 2 tabText, 3
        // isFirstShowBg. Returning true lets the base class schedule a rebind.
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
        // fieldId 0 is what an ObservableField reports when its value is set, and any other id is
        // ignored. Bit 0x1 makes the next pass recompute the background colour.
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
        // Copying and clearing in one locked step means a change that arrives while the views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean guka = false;
        java.lang.String viewModelTabTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelIsFirstShowBgGet = null;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean safeUnboxViewModelIsFirstShowBgGet = false;
        boolean safeUnboxViewModelSelectedGet = false;
        int viewModelIsFirstShowBgViewVISIBLEViewGONE = View.VISIBLE;
        BottomTabItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFirstShowBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTabText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        BindingCommand viewModelClickCommand = null;
        boolean viewModelPosition0 = false;
        int gukaInt7Int0 = 0;
        int viewModelSelectedViewAndroidColorTransparentViewKCAndroidRColorIcLauncherBackground = 0;

        // 0x3f is the union of the four field bits, the view model bit and the invalidate bit.
        // Each group below tests its own field bit plus 0x10 and 0x20: 0x31 selected, 0x32 image,
        // 0x34 tabText, 0x38 isFirstShowBg, and 0x30 for values read straight from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Points slot 0's listener at whatever selected field the view model now
                        // holds; with null the old listener is removed, so a replaced field no
                        // longer drives this view.
                        updateRegistration(0, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected.get())
                        safeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                    // The 0x40/0x80 bits record which colour branch was taken; they live only in
                    // this local copy and are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x31L) != 0) {
                        // safeUnbox turns a null Boolean into false, so a missing field or value
                        // selects the transparent colour; both colours are resolved through the
                        // root layout's context.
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
            // The image is not unboxed: a null field or value sends null to setBackground, which
            // clears the icon background.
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
            // A null tabText field or value reaches setText as null, which leaves the title empty.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tabText
                            viewModelTabText = viewModel.tabText;
                        }
                        updateRegistration(2, viewModelTabText);


                        if (viewModelTabText != null) {
                            // read viewModel.tabText.get()
                            viewModelTabTextGet = viewModelTabText.get();
                        }
            }
            // true makes the rounded icon VISIBLE. false or null makes it GONE, so it takes no
            // space in the layout.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFirstShowBg
                            viewModelIsFirstShowBg = viewModel.isFirstShowBg;
                        }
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
            // clickCommand and isGuka() are plain reads with no listener, so they refresh only
            // after setViewModel or invalidateAll, not when the item changes them later.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.isGuka()
                        guka = viewModel.isGuka();
                    }
                // 0x800 marks the isGuka() true branch and 0x400 the false branch; the margin
                // choice below tests these local bits.
                if((dirtyFlags & 0x30L) != 0) {
                    if(guka) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }



        if ((dirtyFlags & 0xc00L) != 0) {

                // read viewModel.position == 0
                viewModelPosition0 = viewModel == null || (viewModel.getPosition()) == (0);

                if((dirtyFlags & 0x800L) != 0) {
                    if(viewModelPosition0) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelPosition0) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.isGuka() ? 7 : 0
                if ((dirtyFlags & 0x800L) != 0) {
                    // Margin of 7 for the isGuka() branch.
                    gukaInt7Int0 = 7;
                }
        }
        // Falls back to 0 when isGuka() returned false or the view-model group did not run. For
        // example, isGuka() true sets 0x800 and gives 7; false, or no view model, sets 0x400 and
        // gives 0.
        if ((dirtyFlags & 0x30L) == 0 || !guka) {
            gukaInt7Int0 = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // read viewModelIsFirstShowBgViewVISIBLEViewGONE
            this.radiusIcon.setVisibility(viewModelIsFirstShowBgViewVISIBLEViewGONE);
        }
        // Converters wraps the colour int in a ColorDrawable before it becomes the root
        // background.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelSelectedViewAndroidColorTransparentViewKCAndroidRColorIcLauncherBackground));
        }
        // Margin and click command share 0x30 because neither comes from an observed field.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setLayout_marginHorizontal(this.mboundView0, gukaInt7Int0);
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
