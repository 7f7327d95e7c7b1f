/*
 * Binds the popup_techo_set_type layout to a TechoPopupSetTypeViewModel. setViewModel marks a
 * dirty bit and schedules executeBindings, which hands the model's set-type model to the included
 * layout and binds the model's refresh command as the click action of one image. The included
 * layout shares this binding's invalidation, pending check and lifecycle owner, and its pending
 * work runs at the end of each pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.settype.SetTypeViewModel;
import com.syronor.mood.ui.techo.TechoPopupSetTypeViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupTechoSetTypeBindingImpl extends PopupTechoSetTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the view in slot 1 hosts layout_set_type, and the included layout's
        // binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_set_type"},
            new int[] {3},
            new int[] {R.layout.layout_set_type});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * Bits follow the mapping at the end of the class. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PopupTechoSetTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupTechoSetTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutSetTypeBinding) bindings[3]
            );
        setContainedBinding(this.setTypeLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit; the 0x6 mask in executeBindings includes it, so the first
                // pass writes both views.
                mDirtyFlags = 0x4L;
        }
        this.setTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.setTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechoPopupSetTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoPopupSetTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.setTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included layout. A change notice from it sets bit 0x1, which is
                // not part of the 0x6 mask, so the pass runs only executeBindingsOn.
                return onChangeBg((LayoutSetTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBg(LayoutSetTypeBinding Bg, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoPopupSetTypeViewModel viewModel = mViewModel;
        SetTypeViewModel viewModelBg = null;
        BindingCommand viewModelPopupOpenEventJavaLangObjectNull = null;

        // 0x6 means the model or everything changed. With a null model, both locals stay null and
        // the included layout and click command are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.popupOpenEvent
                    viewModelPopupOpenEventJavaLangObjectNull = viewModel.refreshCommand;
                    // read ViewModel.bg
                    viewModelBg = viewModel.setTypeViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.setTypeLayout.setViewModel(viewModelBg);
        // The refresh command becomes the click action of mboundView2.
        BindingAdapters.onClickCommand(this.mboundView2, viewModelPopupOpenEventJavaLangObjectNull, false, false);
        }
        // The included layout runs after the set-type model is handed to it, so it binds that
        // model in the same pass.
        executeBindingsOn(setTypeLayout);
    }
    /* flag mapping
        flag 0 (0x1L): bg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
