/*
 * Binds a view model to a layout with a preview image, a clickable content area, a themed image
 * and an included nav bar. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits were set. The nav bar is a nested binding: lifecycle
 * owner, invalidation, pending checks and execution are forwarded to it.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;

public class FragmentDecorateWidgetBindingSw600dpPortImpl extends FragmentDecorateWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the LinearLayout at slot 2 holds the included layout_nav_bar, whose
        // binding fills slot 5, and the scroll view is found by id into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"layout_nav_bar"}
            , new int[] {5}
            , new int[] {R$layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.scroll_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDecorateWidgetBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDecorateWidgetBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching onFieldChange: 0 for the nav bar and 1 for
        // the view model's bg field.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[4]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            );
        this.previewImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first pass runs every
        // block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 matches the 0xe, 0xc and 0x8 masks, so
                // every view value is recomputed on the next pass.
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
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches 0xe and 0xc but not 0x8. So a new view model rebinds the preview image,
            // the click command and the nav bar, while the theme call is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true return makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the nav bar bit; any other id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBg, int fieldId) {
        // ObservableField.set reports fieldId 0, so a new drawable sets 0x2. That bit matches only
        // the 0xe mask, so only the preview image is refreshed.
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
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInstallCommand = null;
        com.syronor.mood.ui.setting.widget.DecorateWidgetVM viewModel = mViewModel;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarViewModel = null;
        android.graphics.drawable.Drawable viewModelBgGet = null;

        // 0xe covers bg (0x2), the view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bg
                    viewModelBg = viewModel.bgDrawable;
                }
                // This runs even when viewModelBg is null, so the listener on a previous view
                // model's field is dropped.
                updateRegistration(1, viewModelBg);


                // With no view model or no field, viewModelBgGet stays null and null is passed to
                // setSrcCompat.
                if (viewModelBg != null) {
                    // read viewModel.bg.get()
                    viewModelBgGet = viewModelBg.get();
                }
        }
        // 0xc covers the view model and full invalidation; the command and self are plain fields,
        // so a bg change does not reread them.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelNavBarViewModel = viewModel.self;
                    // read viewModel.installCommand
                    viewModelInstallCommand = viewModel.installCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setSrcCompat(this.previewImage, viewModelBgGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.contentLayout, viewModelInstallCommand, false, false);
            // The nav bar receives self, or null when no view model is set.
            this.navBar.setViewModel(viewModelNavBarViewModel);
        }
        // Only 0x8 reaches this, so the fixed string is applied on full invalidation only.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        // This runs after setViewModel above, so the nav bar binds the value passed in this same
        // pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel.bg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
