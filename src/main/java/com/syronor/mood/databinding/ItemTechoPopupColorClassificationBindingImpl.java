/*
 * Drives a popup color-classification item from a FilterItemViewModel. Its Boolean subtitle field
 * switches the item between two looks, its text field feeds both text views, and its clickCommand
 * is attached to the root layout. Each change sets a bit in mDirtyFlags under this object's lock
 * and requests a rebind. executeBindings then takes those bits and updates only the views whose
 * inputs changed.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FilterItemViewModel;
import com.syronor.mood.BR;

public class ItemTechoPopupColorClassificationBindingImpl extends ItemTechoPopupColorClassificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, every view is found by its binding tag: slot 0 root layout, 1 title, 2
        // subtitle, 3 color image.
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView colorImage;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ItemTechoPopupColorClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTechoPopupColorClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are subtitle as local id 0 and text as local id 1.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.colorImage = (ImageView) bindings[3];
        this.colorImage.setTag(null);
        setRootTag(root);
        // Comes last so that the first executeBindings sees every view assigned and refreshes them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit by itself passes every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FilterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three view masks (0xd, 0xe, 0xc), so a new model, or null,
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other ids return
        // false, and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(ObservableField<String> ViewModelItemName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change made during this pass sets fresh bits
            // and is applied on the next pass.
            mDirtyFlags = 0;
        }
        FilterItemViewModel viewModel = this.viewModel;
        int viewModelActiveViewVisible;
        int viewModelActiveMarginTop;
        int viewModelActiveViewGone;
        int viewModelActivePaddingHorizontal;
        int viewModelActiveMarginBottom;
        String viewModelItemName;
        BindingCommand viewModelOnClickCommand;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelActiveField = null;
                if (viewModel != null) {
                    viewModelActiveField = viewModel.subtitle;
                }
                // Registering null drops the listener on the previous model's field.
                updateRegistration(0, viewModelActiveField);

                // A missing field or a null value unboxes to false, so a null model gets the
                // inactive look.
                boolean viewModelActive = ViewDataBinding.safeUnbox(viewModelActiveField != null ? viewModelActiveField.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelActive ? 0x2aa0L : 0x1550L;
                }

                // When true: title gone, subtitle and image visible, horizontal padding 12,
                // margins 2 top and 14 bottom. When false: title visible, subtitle and image gone,
                // padding 14, margins 3 and 26.
                viewModelActiveViewVisible = viewModelActive ? View.VISIBLE : View.GONE;
                viewModelActiveViewGone = viewModelActive ? View.GONE : View.VISIBLE;
                viewModelActivePaddingHorizontal = viewModelActive ? 12 : 14;
                viewModelActiveMarginBottom = viewModelActive ? 14 : 26;
                viewModelActiveMarginTop = viewModelActive ? 2 : 3;
            } else {
                // These values never reach a view, because this branch runs only when the 0xd
                // check below fails.
                viewModelActiveViewVisible = View.VISIBLE;
                viewModelActiveMarginTop = 0;
                viewModelActiveViewGone = View.VISIBLE;
                viewModelActivePaddingHorizontal = 0;
                viewModelActiveMarginBottom = 0;
            }
            // clickCommand has no listener, so it is read only on a model change or a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnClickCommand = viewModel.clickCommand;
            } else {
                viewModelOnClickCommand = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelItemNameField = null;
                if (viewModel != null) {
                    viewModelItemNameField = viewModel.text;
                }
                updateRegistration(1, viewModelItemNameField);

                if (viewModelItemNameField != null) {
                    viewModelItemName = viewModelItemNameField.get();
                } else {
                    viewModelItemName = null;
                }
            } else {
                viewModelItemName = null;
            }
        } else {
            viewModelActiveViewVisible = View.VISIBLE;
            viewModelActiveMarginBottom = 0;
            viewModelActiveViewGone = View.VISIBLE;
            viewModelActivePaddingHorizontal = 0;
            viewModelActiveMarginTop = 0;
            viewModelOnClickCommand = null;
            viewModelItemName = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(viewModelActiveViewGone);
            this.subtitleText.setVisibility(viewModelActiveViewVisible);
            BindingAdapters.setLayout_PaddingHorizontal(this.rootLayout, viewModelActivePaddingHorizontal);
            // The left and right margins are always set to 0; only the top and bottom follow the
            // flag.
            BindingAdapters.setMarginDp(this.rootLayout, 0, viewModelActiveMarginTop, 0, viewModelActiveMarginBottom);
            this.colorImage.setVisibility(viewModelActiveViewVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both views get the same string, and the subtitle flag decides which one is visible.
            TextViewBindingAdapter.setText(this.titleText, viewModelItemName);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelItemName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.rootLayout, viewModelOnClickCommand, false, false);
        }
    }
    // bits: 0x1 active, 0x2 itemName, 0x4 viewModel, 0x8 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
