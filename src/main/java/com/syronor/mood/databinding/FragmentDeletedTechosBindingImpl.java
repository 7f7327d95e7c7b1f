/*
 * Binds the deleted-techos screen to a DeletedTechosViewModel. The constructor maps the inflated
 * views and two included layouts into typed fields, then marks a full rebind. setViewModel and
 * changes reported by the included bindings set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, passes the view model's self and
 * techosViewModel fields to navBar and techosLayout, and applies the theme on a full rebind.
 * Lifecycle owners and invalidation are forwarded to both included bindings so they stay in step
 * with this one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;

public class FragmentDeletedTechosBindingImpl extends FragmentDeletedTechosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 root, 1 themeImage, 2 contentLayout, and 3 and 4 for the included
        // nav bar and techos layouts, which sit inside the view at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar", "layout_techos"},
            new int[] {3, 4},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar,
                com.syronor.mood.R.layout.layout_techos});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView themeImage;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentDeletedTechosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array that the private constructor then casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeletedTechosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1, the only ones onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[3]
            , (com.syronor.mood.databinding.LayoutTechosBinding) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is reset to null once its view has been located.
        this.rootLayout.setTag(null);
        this.themeImage = (android.widget.ImageView) bindings[1];
        this.themeImage.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.navBar);
        setContainedBinding(this.techosLayout);
        setRootTag(root);
        // Only the full-rebind bit is left set, so the first executeBindings applies the theme and
        // pushes the view model, still null until setViewModel runs, to both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, because 0x8 alone already satisfies every branch in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        navBar.invalidateAll();
        techosLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings drives both
        // of them.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (techosLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.deleted.DeletedTechosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.deleted.DeletedTechosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask in executeBindings, so the next pass re-reads both
            // child view models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        techosLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTechos((com.syronor.mood.databinding.LayoutTechosBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTechos(com.syronor.mood.databinding.LayoutTechosBinding TechosLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBar = null;
        com.syronor.mood.ui.base.model.techo.TechosViewModel viewModelTechosViewModel = null;
        com.syronor.mood.ui.setting.deleted.DeletedTechosViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xcL) != 0) {



                // If the view model is null, both included bindings receive null view models.
                if (viewModel != null) {
                    // read viewModel.navBar
                    viewModelNavBar = viewModel.self;
                    // read viewModel.techosViewModel
                    viewModelTechosViewModel = viewModel.techosViewModel;
                }
        }
        // Example: after setViewModel the flags are 0x4. Since 0x4 & 0xc is nonzero, both view
        // models are pushed; since 0x4 & 0x8 is zero, the theme is not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

            this.navBar.setViewModel(viewModelNavBar);
            this.techosLayout.setViewModel(viewModelTechosViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImage, "theme1");
        }
        // The included bindings run after their view models are set, so they bind the new values
        // in this same pass.
        executeBindingsOn(navBar);
        executeBindingsOn(techosLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): techosLayout
        flag 1 (0x2L): navBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
