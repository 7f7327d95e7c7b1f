/*
 * Wires fragment_feedback to a FeedbackViewModel whose self field feeds the included nav bar
 * binding. The WebView is only located; it takes no bound values. The steps run in this order:
 * construction maps three slots, links the nav bar as a contained binding and calls invalidateAll.
 * setViewModel and nav bar changes then set dirty bits, and executeBindings reads and clears those
 * bits. It passes the view model's self to the nav bar only when 0x2 or 0x4 is set, and then
 * always lets the nav bar run its own pending pass. Invalidation, lifecycle owner and the pending
 * check are forwarded to the nav bar so that both bindings stay in step.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

/**
 * Binds the feedback layout: a root LinearLayout in slot 0, the included nav bar in slot 1,
 * and the WebView found by id in slot 2.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The nav bar include is declared on the root (index 0) and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_nav_bar"},
            new int[] {1},
            new int[] {R.layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by id rather than by a binding tag, and it fills slot 2 right after
        // the included nav bar.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is indexed by those slot numbers. The casts in the private
        // constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: only the nav bar binding is observed, under local id 0.
        super(bindingComponent, root, 1
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located it through that tag.
        this.mboundView0.setTag(null);
        // Linking the nav bar as a contained binding ties its rebinds to this binding's passes.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone replaces any pending bits. 0x4 is inside the 0x6 mask, so
                // the next pass re-applies the view model to the nav bar.
                mDirtyFlags = 0x4L;
        }
        // The nav bar is invalidated too, so its own views are reapplied in the same pass through
        // executeBindingsOn.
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
        // Pending work in the nav bar counts as pending here, because executeBindings always
        // finishes by running the nav bar's pass.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the viewModel variable. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.feedback.FeedbackViewModel viewModel) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new model.
        // Passing null is allowed and clears the nav bar's model on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of this binding, and requestRebind then
        // schedules the pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nav bar needs the same owner so that any LiveData it binds follows this fragment's
        // lifecycle.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the constructor declared one local field. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Field id 0 stands for a change to the whole nav bar binding. Other property ids return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // The nav bar bit 0x1 is outside the 0x6 mask. A nav bar change therefore only
                    // reruns executeBindingsOn(navBar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter racing with this pass is applied
        // either now or on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.syronor.mood.ui.setting.feedback.FeedbackViewModel viewModel = mViewModel;
        // viewModel.self
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelSelf = null;

        // 0x6 covers a new view model (0x2) and a full invalidate (0x4). A null view model hands
        // null to the nav bar.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // For example, setViewModel(vm) sets 0x2, the mask 0x6 matches, and the nav bar
                // receives vm.self. If only 0x1 is pending, this block and the next are skipped.
                viewModelSelf = viewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.navBar.setViewModel(viewModelSelf);
        }
        // The nav bar's pass runs after its model is set, so it binds against the model chosen
        // just above.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
