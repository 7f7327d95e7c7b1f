/*
 * Concrete binding for the download-font tips layout, which maps five view slots, including a
 * nested LayoutTypefaceWrapBinding for an included layout, and wires a TechoDownloadFontTipsVM
 * into it. Setting the view model marks bit 0x2 and requests a rebind. executeBindings then
 * attaches the view model's closeCommand to the icon's click and hands its typefaceViewModel to
 * the nested binding. The nested binding is handled as part of this one: invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to it.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutTechoDownloadFontTipsBindingImpl extends LayoutTechoDownloadFontTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the LinearLayout, contains the included layout_typeface_wrap, whose binding
        // fills slot 3 out of five.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_typeface_wrap"},
            new int[] {3},
            new int[] {R$layout.layout_typeface_wrap});
        // The tips view has an id but no expressions, so it is located by id into slot 4 and
        // becomes tipsText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.tips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTechoDownloadFontTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTechoDownloadFontTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onChangeTypeface handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.syronor.mood.databinding.LayoutTypefaceWrapBinding) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks typefaceWrap as contained in this binding, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.typefaceWrap);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies within mask 0x6, so a full invalidation re-applies the click
                // command and the nested view model; the nested binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        typefaceWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because that work runs from
        // this binding's executeBindings.
        if (typefaceWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.techo.TechoDownloadFontTipsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechoDownloadFontTipsVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies within mask 0x6, so a new view model re-applies the command and
            // the nested view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        typefaceWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 has a handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeface((com.syronor.mood.databinding.LayoutTypefaceWrapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeface(com.syronor.mood.databinding.LayoutTypefaceWrapBinding TypefaceWrap, int fieldId) {
        // fieldId 0 is a whole-object change; it is recorded as bit 0x1, and returning true
        // requests a rebind.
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
        TypefaceViewModel viewModelTypefaceModel = null;
        com.syronor.mood.ui.base.model.techo.TechoDownloadFontTipsVM viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model both locals stay null, so the icon gets a null
                    // command and the nested binding a null view model.
                    if (viewModel != null) {
                        // read viewModel.typefaceModel
                        viewModelTypefaceModel = viewModel.typefaceViewModel;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.closeCommand;
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.icon, viewModelClickCommand, false, false);
            this.typefaceWrap.setViewModel(viewModelTypefaceModel);
        }
        // Runs the nested binding's pending work on every pass, even when neither bit 0x2 nor 0x4
        // was set.
        executeBindingsOn(typefaceWrap);
    }
}
