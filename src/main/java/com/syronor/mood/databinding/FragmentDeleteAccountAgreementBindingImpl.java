/*
 * Binds a view model to a layout with a themed image and an included nav bar. The only value taken
 * from the view model is its self field, which is passed down to the nav bar. Setting the view
 * model ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, gives the nav bar its value, applies the fixed theme only on full invalidation, and then
 * runs the nav bar's pending bindings.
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

public class FragmentDeleteAccountAgreementBindingImpl extends FragmentDeleteAccountAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the LinearLayout at slot 2 holds layout_nav_bar, whose binding fills
        // slot 3, and the scroll view is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2
            , new String[] {"layout_nav_bar"}
            , new int[] {3}
            , new int[] {R$layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.scroll_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDeleteAccountAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used by onFieldChange for the nav bar at 0; no observable
        // field of the view model is registered here.
        super(bindingComponent, root, 1
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.layoutNavBar);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass applies
        // both the theme and the nav bar value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 matches both the 0x6 and 0x4 masks in executeBindings, so every
                // binding is redone.
                mDirtyFlags = 0x4L;
        }
        layoutNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.deleteaccount.DeleteAccountAgreementVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.deleteaccount.DeleteAccountAgreementVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches 0x6 but not 0x4, so a new view model only resends self to the nav bar
            // and leaves the theme alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included nav bar on the same lifecycle owner as this binding.
        this.layoutNavBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1; other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means changes made during the pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.setting.deleteaccount.DeleteAccountAgreementVM viewModel = mViewModel;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, null is passed to the nav bar's setViewModel.
                if (viewModel != null) {
                    // read viewModel.self
                    viewModelNavBarViewModel = viewModel.self;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only full invalidation applies this fixed string.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutNavBar.setViewModel(viewModelNavBarViewModel);
        }
        // This runs after setViewModel above, so the nav bar binds the value passed in this same
        // pass.
        executeBindingsOn(layoutNavBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNavBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
