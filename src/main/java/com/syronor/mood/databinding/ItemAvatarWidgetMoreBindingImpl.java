/*
 * Binds the "more" row: it reads a click command from the view model and sets a fixed label. The
 * view model is not observed, so the only change bits are 0x1 for a new view model and 0x2 for a
 * full invalidate. executeBindings takes and clears those bits under the lock, wires the click
 * handler when either is set, and writes the label only on invalidate.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class ItemAvatarWidgetMoreBindingImpl extends ItemAvatarWidgetMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.content to slot 2, so the container is found by its id rather than a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView moreText;

    public ItemAvatarWidgetMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 moreText, 2 the container matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvatarWidgetMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because nothing in this layout registers a listener.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; both masks in executeBindings include it, so the
                // click handler and the label are both set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than viewModel leaves state alone and returns false.
        boolean variableSet = true;
        // 9 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.AvatarWidgetMoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AvatarWidgetMoreVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone rebinds only the click command; the label does not depend on the view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to match, so every change notice is reported
        // as not handled.
        switch (localFieldId) {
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
        unnamed.AvatarWidgetMoreVM viewModel = mViewModel;
        java.lang.String moreTextResourcesGetStringMoreMore = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClick = null;

        // 0x3 is viewModel or invalidate. With a null model the command stays null and the root
        // gets no command.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.click;
                }
        }
        // The label comes from resources, so it is read only on a full invalidate, which includes
        // the first bind.
        if ((dirtyFlags & 0x2L) != 0) {

                // read moreText.getResources().getString(R.string.more)
                moreTextResourcesGetStringMoreMore = moreText.getResources().getString(R.string.more);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelClick, false, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: if R.string.more resolves to "More", the text becomes "More >>".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, moreTextResourcesGetStringMoreMore + " >>");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
