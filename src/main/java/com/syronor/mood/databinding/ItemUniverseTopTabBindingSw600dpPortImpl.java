/*
 * Binds a TopTabItemViewModel to a tab item made of a ConstraintLayout root, the inherited
 * titleText TextView and an ImageView. Setters and observable callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs are marked. The checked observable drives the margins,
 * text size, text color and icon visibility, the name observable drives the title text, and the
 * view model itself supplies the click command.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TextLineBindings;

public class ItemUniverseTopTabBindingSw600dpPortImpl extends ItemUniverseTopTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemUniverseTopTabBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUniverseTopTabBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: local field 0 is
        // viewModel.checked and local field 1 is viewModel.name, matching the ids used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with only the rebind-all bit. The
        // first executeBindings still takes every branch, because the masks 0xd, 0xe and 0xc all
        // include bit 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are dropped; bit 3 alone still
                // covers every branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only the viewModel variable is accepted; for any other id nothing changes and false is
        // returned. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TopTabItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TopTabItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model itself as replaced, which re-runs every group in
            // executeBindings, since 0xd, 0xe and 0xc each include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0 marks the checked bit; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelName, int fieldId) {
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
        // Copying and clearing the flags together under the lock means a change that arrives while
        // this pass runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelName = null;
        boolean viewModelChecked = false;
        java.lang.Integer viewModelNameGet = null;
        unnamed.TopTabItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked1 = null;
        java.lang.Boolean viewModelCheckedGet = null;
        int viewModelNameGet1 = 0;
        int viewModelPosition = 0;
        boolean viewModelPositionEq0 = false;
        BindingCommand viewModelClickCommand = null;
        int marginStart = 0;
        int marginEnd = 0;
        int textSize = 0;
        int iconVisibility = View.VISIBLE;
        int titleTextColor = 0;

        // 0xf is any of the four bits; 0xd covers checked, view model and rebind-all, so a
        // name-only change (0x2) skips all the styling work.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked1 = viewModel.checked;
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    // Registers a listener on the current checked observable as local field 0, so
                    // its later changes reach onFieldChange; with a null view model the
                    // registration is given null.
                    updateRegistration(0, viewModelChecked1);


                    if (viewModelChecked1 != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked1.get();
                    }

                viewModelPositionEq0 = (viewModelPosition) == (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPositionEq0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or checked
                // value styles the tab as unchecked.
                viewModelChecked = ViewDataBinding.safeUnbox(viewModelCheckedGet);
                // the first tab has no start margin
                marginStart = viewModelPositionEq0 ? 0 : 41;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelChecked) {
                            dirtyFlags |= 0x2a80L;
                    }
                    else {
                            dirtyFlags |= 0x1540L;
                    }
                }
                // Example: checked true at position 2 gives start margin 41, end margin -3, text
                // size 26, a visible icon and colorPrimary; unchecked at position 0 gives 0, 0,
                // 23, GONE and colorTextLight.
                marginEnd = viewModelChecked ? -3 : 0;
                textSize = viewModelChecked ? 26 : 23;
                iconVisibility = viewModelChecked ? View.VISIBLE : View.GONE;
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, viewModelChecked ? R$color.colorPrimary : R$color.colorTextLight);
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // Registers the name observable as local field 1; a null view model, null
                        // field or null value ends as 0 after safeUnbox below.
                        updateRegistration(1, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.name.get())
                        viewModelNameGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameGet);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All four styling values are applied together whenever any of them could have
            // changed, so they always reflect the same checked state.
            BindingAdapters.setMarginDp(this.mboundView0, marginStart ,0 ,marginEnd ,0 );
            this.mboundView2.setVisibility(iconVisibility);
            this.titleText.setTextColor(titleTextColor);
            TextLineBindings.setTextSize(this.titleText, textSize);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer name goes to TextView.setText(int), which looks it up as a string
            // resource id rather than showing the number.
            this.titleText.setText(viewModelNameGet1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reattached only when bit 2 or 3 is set; a null command from a null view model is
            // passed through as is.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
    }
    // bit 0: viewModel.checked, bit 1: viewModel.name, bit 2: viewModel, bit 3: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
