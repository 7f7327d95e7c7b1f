/*
 * Binds a TopTabItemViewModel to one top tab: root margins and click, the indicator's visibility,
 * and the title's color, size and text. Dirty bits are 0x1 checked and 0x2 name (the observables
 * under local ids 0 and 1), plus 0x4 for a new view model and 0x8 for a full invalidation. Setters
 * and field callbacks set bits and request a rebind. executeBindings takes and clears the mask,
 * recomputes each group whose mask intersects it and writes only those groups.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;

import unnamed.TextLineBindings;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TopTabItemViewModel;

public class ItemUniverseTopTabBindingImpl extends ItemUniverseTopTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView indicator;
    // pending binding flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public ItemUniverseTopTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root, 1 the title text and 2 the
        // indicator, and all three are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUniverseTopTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the checked and name registrations.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicator = (android.widget.ImageView) bindings[2];
        this.indicator.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets pending bits to 0x8, which every group mask (0xd, 0xe, 0xc) contains, so the next
        // pass rewrites the whole tab.
        synchronized(this) {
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
        // Accepts only BR.viewModel; other ids return false.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((TopTabItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopTabItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every group mask, so replacing the model re-reads position, checked,
            // name and clickCommand and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is checked and 1 is name, matching the updateRegistration calls; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A set() on checked (field id 0) marks 0x1, which only 0xd contains, so margins, indicator,
     * color and size are redone but the text is not.
     */
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A set() on name marks 0x2, which only 0xe contains, so only the title text is rewritten.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: checked.set(true) on the tab at position 2 sets 0x1. The 0xd group then gives
     * marginStart 32, marginEnd -2, a visible indicator, colorPrimary and size 20. Unchecking
     * gives 32, 0, GONE, colorTextLight and 18.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is read and zeroed under the lock, so a change during this pass triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopTabItemViewModel viewModel = mViewModel;
        int titleTextColor;
        int titleTextSize;
        int viewModelName;
        int marginStart;
        int marginEnd;
        BindingCommand viewModelClickCommand;
        int indicatorVisibility;

        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<Boolean> checkedField;
                int viewModelPosition;
                if (viewModel != null) {
                    checkedField = viewModel.checked;
                    // Position is a plain read, so a moved tab updates its leading margin only
                    // after setViewModel or invalidateAll.
                    viewModelPosition = viewModel.getPosition();
                } else {
                    viewModelPosition = 0;
                    checkedField = null;
                }
                updateRegistration(0, checkedField);
                Boolean checkedValue = checkedField != null ? checkedField.get() : null;
                boolean firstTab = viewModelPosition == 0;
                if ((dirtyFlags & 0xdL) != 0L) {
                    // The bits ORed in here and at the checked test lie above 0xf and are not read
                    // again in this method.
                    dirtyFlags |= firstTab ? 128L : 64L;
                }
                boolean viewModelChecked = ViewDataBinding.safeUnbox(checkedValue);
                // the first tab has no leading margin
                marginStart = firstTab ? 0 : 32;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= viewModelChecked ? 10784L : 5392L;
                }
                // Checked tabs pass -2 as the end margin and unchecked tabs pass 0.
                marginEnd = viewModelChecked ? -2 : 0;
                indicatorVisibility = viewModelChecked ? View.VISIBLE : View.GONE;
                titleTextColor = viewModelChecked ? ViewDataBinding.getColorFromResource(this.titleText, R$color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.titleText, R$color.colorTextLight);
                titleTextSize = viewModelChecked ? 20 : 18;
            } else {
                // Placeholders for passes that skip the 0xd group; the write block uses the same
                // gate, so they are never applied.
                titleTextSize = 0;
                titleTextColor = 0;
                marginStart = 0;
                marginEnd = 0;
                indicatorVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<Integer> nameField;
                if (viewModel != null) {
                    nameField = viewModel.name;
                } else {
                    nameField = null;
                }
                updateRegistration(1, nameField);
                // A null field or null value unboxes to 0.
                viewModelName = ViewDataBinding.safeUnbox(nameField != null ? nameField.get() : null);
            } else {
                viewModelName = 0;
            }
            // clickCommand is a plain read, refreshed only for a new model or a full invalidation
            // (0xc).
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            } else {
                viewModelClickCommand = null;
            }
        } else {
            indicatorVisibility = View.VISIBLE;
            titleTextSize = 0;
            titleTextColor = 0;
            viewModelName = 0;
            viewModelClickCommand = null;
            marginStart = 0;
            marginEnd = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setMarginDp(this.rootLayout, marginStart, 0, marginEnd, 0);
            this.indicator.setVisibility(indicatorVisibility);
            this.titleText.setTextColor(titleTextColor);
            TextLineBindings.setTextSize(this.titleText, titleTextSize);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // viewModelName goes to TextView.setText(int), which treats it as a string resource
            // id, not as literal text.
            this.titleText.setText(viewModelName);
        }
    }
}
