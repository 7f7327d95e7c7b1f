/*
 * Connects the share-template layout to a ShareTemplateVM and records changes in a four-bit dirty
 * mask. The constructor finds the root, two image views, the container, the overlay button, the
 * operate layout and an included nav bar. Changes to the observed preview field and to the nav bar
 * arrive through onFieldChange, which sets bits that lead to a rebind. executeBindings reads only
 * the view-model members whose bits are set and applies them: the download command to the overlay
 * button, the self field to the nav bar, a fixed theme to one image and the preview string to the
 * other. It then flushes the nav-bar binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import unnamed.ImageUriBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentShareTemplateBindingImpl extends FragmentShareTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 first image, 2 container, 3 second image, 4 overlay button, 5 nav
        // bar, 6 operate layout; the include sits under slot 2 and fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
            new String[] {"layout_nav_bar"},
            new int[] {5},
            new int[] {R.layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // The operate layout is found by id and stored in slot 6.
        sViewsWithIds.put(R.id.operate, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentShareTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the preview ObservableField registered in
        // executeBindings, and id 1 is the nav bar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[4]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[6]
            );
        this.containerLayout.setTag(null);
        this.overlayButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each branch mask in executeBindings (0xd, 0xc and 0x8) contains 0x8, so this
                // single bit makes the next pass apply every binding.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.share.ShareTemplateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.share.ShareTemplateVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                // Local id 0 holds whichever ObservableField was last passed to
                // updateRegistration(0, ...).
                return onChangeViewModelPreview((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreview(androidx.databinding.ObservableField<java.lang.String> ViewModelPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is raised, so the next pass reloads the preview image without
                    // re-reading the commands or the nav bar view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch tests 0x2, so a nav bar change only triggers a pass whose closing
                    // executeBindingsOn flushes the nav bar.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while binding runs are kept for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPreviewGet = null;
        // localize variables for thread safety
        // viewModel.downloadCommand
        BindingCommand viewModelDownloadCommand = null;
        // viewModel
        com.syronor.mood.ui.share.ShareTemplateVM viewModel = mViewModel;
        // viewModel.self
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelSelf = null;
        // viewModel.preview
        androidx.databinding.ObservableField<java.lang.String> viewModelPreview = null;



        // 0xd is preview (0x1), viewModel (0x4) or invalidate (0x8). For example, a preview change
        // alone gives 0x1, which enters this block but skips the inner 0xc read of the command and
        // self.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.downloadCommand
                        viewModelDownloadCommand = viewModel.downloadCommand;
                        // read viewModel.self
                        viewModelSelf = viewModel.self;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.preview
                    viewModelPreview = viewModel.imageUrl;
                }
                // Re-registering slot 0 on each pass moves the listener to the current field, and
                // passing null drops it, so a replaced view model's old field stops causing
                // rebinds.
                updateRegistration(0, viewModelPreview);


                if (viewModelPreview != null) {
                    // read viewModel.preview.get()
                    viewModelPreviewGet = viewModelPreview.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The command is null when there is no view model; both boolean flags are passed to
            // the adapter unchanged.
            BindingAdapters.onClickCommand(this.overlayButton, viewModelDownloadCommand, false, false);
            this.navBar.setViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The theme name is constant, so it is applied only under the invalidate bit, which is
            // set on the first pass and after invalidateAll.
            ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null string is passed when the view model or its preview field is missing; the
            // trailing 0 goes to the adapter unchanged.
            ImageUriBindingAdapter.setImageUri(this.mboundView3, viewModelPreviewGet, 0);
        }
        // Flushes the nav bar after it may have received a new view model above.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preview
        flag 1 (0x2L): navBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
