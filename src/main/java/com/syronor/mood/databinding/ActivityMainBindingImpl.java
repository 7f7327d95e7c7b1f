/*
 * Fills ActivityMainBinding from the inflated views and tracks pending work in one dirty-flag
 * word: invalidateAll and setViewModel set bits under the object lock and request a rebind, and
 * executeBindings takes the bits and clears them.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syronor.mood.BR;
import com.syronor.mood.MainViewModel;
import com.syronor.mood.R;
import com.syronor.mood.view.crop.CropImageView;

/**
 * Maps the views of activity_main; the layout binds no expression to the MainViewModel.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array, and slot 0 is the root, so four ids plus the
        // root match the size 5 given to mapBindings.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.widget_preview_layout, 2);
        sViewsWithIds.put(R.id.widget_preview_container, 3);
        sViewsWithIds.put(R.id.widget_preview_close, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by type, not by slot order: 1 is the host, 4 the close button, 3
        // the preview and 2 its layout.
        super(bindingComponent, root, 0,
            (FragmentContainerView) bindings[1],
            (ImageView) bindings[4],
            (CropImageView) bindings[3],
            (LinearLayout) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a pending viewModel bit is dropped, but the word stays
            // nonzero and a pass still comes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts at -1, so bindings count as pending even before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            // Any other object type here throws ClassCastException; unknown ids return false and
            // set nothing.
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed in so that an invalidateAll bit still pending survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a flag set during the pass waits for the next
            // one.
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
