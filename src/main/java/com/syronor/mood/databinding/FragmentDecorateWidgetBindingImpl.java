/*
 * Binds the widget-decoration screen to a DecorateWidgetVM. contentLayout gets a bottom margin
 * chosen from SharedViewModel.isTallWindow and a click that runs installCommand. An image is
 * themed from the observed homeTheme field, and a nav bar comes from an included layout.
 * setViewModel and homeTheme changes set dirty bits, and executeBindings clears them and updates
 * the matching views. It then runs the nav bar's own bindings. There are two observable slots, the
 * nav bar at 0 and homeTheme at 1, and the full-invalidate bit is 0x8.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class FragmentDecorateWidgetBindingImpl extends FragmentDecorateWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 6 slots. The LinearLayout at index 2 includes layout_nav_bar, and its
        // binding is stored at bindings index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {4},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // scroll_view is found by its id alone and stored at index 5.
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDecorateWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDecorateWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: navBar and viewModel.homeTheme.
        super(bindingComponent, root, 2
            , null
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[3]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes navBar a child of this binding, so its changes reach slot 0.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes the next pass read isTallWindow again and refresh every view-model
                // block. The nav bar is invalidated too.
                mDirtyFlags = 0x8L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when either this binding or the nav bar has unapplied changes.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A value of the wrong type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.widget.DecorateWidgetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.widget.DecorateWidgetVM ViewModel) {
        // A null view model is allowed: the click command, the nav bar model and the theme then
        // become null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the nav bar binding.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHomeTheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only fieldId 0 counts. Returning true makes a rebind get scheduled, which ends in
        // executeBindingsOn(navBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeTheme(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTheme, int fieldId) {
        // Slot 1 holds viewModel.homeTheme, and this bit re-themes the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sharedViewModelIsTallWindowMarginBottom = 0;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarModel = null;
        boolean sharedViewModelIsTallWindow = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInstallCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTheme = null;
        java.lang.String viewModelHomeThemeGet = null;
        com.syronor.mood.ui.setting.widget.DecorateWidgetVM viewModel = mViewModel;

        // isTallWindow is a static value that is not observed. It is read only on an invalidate,
        // so a later change to it needs invalidateAll to take effect.
        if ((dirtyFlags & 0x8L) != 0) {

                // read SharedViewModel.isTallWindow
                sharedViewModelIsTallWindow = com.syronor.mood.ui.base.model.common.SharedViewModel.isTallWindow;
            if((dirtyFlags & 0x8L) != 0) {
                if(sharedViewModelIsTallWindow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // bottom margin in dp: SharedViewModel.isTallWindow ? 68 : 100
                sharedViewModelIsTallWindowMarginBottom = ((sharedViewModelIsTallWindow) ? (68) : (100));
        }
        // 0xe is a homeTheme change (0x2), a new view model (0x4) or an invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


            // installCommand and self are plain members, so they are refreshed only on a new view
            // model or an invalidate.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.navBarModel
                        viewModelNavBarModel = viewModel.self;
                        // read viewModel.installCommand
                        viewModelInstallCommand = viewModel.installCommand;
                    }
            }

                    // homeTheme is read on any of the 0xe bits, because a new view model may bring
                    // a different field.
                    if (viewModel != null) {
                        // read viewModel.homeTheme
                        viewModelHomeTheme = viewModel.homeTheme;
                    }
                    // Moves the slot-1 listener onto the current homeTheme field, or clears it
                    // when the field is null.
                    updateRegistration(1, viewModelHomeTheme);


                    if (viewModelHomeTheme != null) {
                        // read viewModel.homeTheme.get()
                        viewModelHomeThemeGet = viewModelHomeTheme.get();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only the bottom margin varies. The left, top and right margins are set to 0.
                unnamed.BindingAdapters.setMarginDp(this.contentLayout, 0, 0, 0, sharedViewModelIsTallWindowMarginBottom);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A tap on contentLayout runs installCommand. The two false arguments are passed
                // unchanged to the adapter.
                unnamed.BindingAdapters.onClickCommand(this.contentLayout, viewModelInstallCommand, false, false);
                // The nav bar model is set before executeBindingsOn(navBar), so the nav bar binds
                // the model from this same pass.
                this.navBar.setViewModel(viewModelNavBarModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The theme string is null when the view model, the homeTheme field or its value
                // is null.
                com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, viewModelHomeThemeGet);
        }
        // This flushes pending nav bar changes last, even when this binding had no bits set.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel.homeTheme
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): SharedViewModel.isTallWindow ? 68 : 100 (false)
        flag 5 (0x20L): SharedViewModel.isTallWindow ? 68 : 100 (true)
    flag mapping end*/
}
