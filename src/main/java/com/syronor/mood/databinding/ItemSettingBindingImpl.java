/*
 * Binds one settings row to a SettingItemViewModel: nine ObservableFields of the model drive
 * texts, a drawable, visibilities, the alpha of linearContainer and the state of an included
 * item_switch binding, and five BindingCommands become click handlers. Setters, invalidateAll and
 * field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears that mask, re-reads only the fields whose bits are set, moves the change listeners
 * onto them and pushes the results to the views. The included switch binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TextLineBindings;

public class ItemSettingBindingImpl extends ItemSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view at binding slot 4 (linearContainer) includes the item_switch layout, and its
        // child binding is stored in slot 8 of the nine-slot bindings array. No views are mapped
        // by id alone, so sViewsWithIds stays null.
        sIncludes.setIncludes(4, 
            new String[] {"item_switch"},
            new int[] {8},
            new int[] {com.syronor.mood.R.layout.item_switch});
        sViewsWithIds = null;
    }
    /**
     * These hold the views at slots 2 and 3 and the child binding at slot 8, because the base
     * constructor receives only slots 0, 1, 4, 5, 6 and 7.
     */
    private final android.widget.TextView titleText4;
    private final android.widget.TextView subText;
    private final com.syronor.mood.databinding.ItemSwitchBinding switchBinding;

    // local field ids of the observed view model fields
    private static final int VIEW_MODEL_POJO_SWITCHDISABLED = 0;
    /**
     * Each id n also owns the dirty bit 1 << n, so the nine ids cover bits 0x1 through 0x100,
     * matching the masks tested in the onChange handlers.
     */
    private static final int VIEW_MODEL_POJO_SELECTORVISIBLE = 1;
    private static final int VIEW_MODEL_POJO_SELECTORTEXT = 2;
    private static final int VIEW_MODEL_POJO_ON = 3;
    private static final int VIEW_MODEL_POJO_SWITCHVISIBLE = 4;
    private static final int VIEW_MODEL_POJO_SUBTEXT = 5;
    private static final int VIEW_MODEL_POJO_ICONVISIBLE = 6;
    private static final int VIEW_MODEL_POJO_TEXT = 7;
    private static final int VIEW_MODEL_POJO_ICON = 8;

    /**
     * Bits 0x1 to 0x100 mark the nine observed fields, 0x200 a newly set view model and 0x400 a
     * full invalidate. The constructor's invalidateAll replaces the initial -1 with 0x400. Reads
     * and writes are synchronized on this, so a bit set while executeBindings runs is kept for the
     * next pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns nine objects indexed by the tags the layout
        // gave them, with slot 8 holding the included switch binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the base class is the number of local observable fields, matching ids 0
        // to 8.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the layout's binding tags here, and tagging the root with this binding below,
        // lets the root later be resolved back to this instance.
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleText4 = (android.widget.TextView) bindings[2];
        this.titleText4.setTag(null);
        this.subText = (android.widget.TextView) bindings[3];
        this.subText.setTag(null);
        this.switchBinding = (com.syronor.mood.databinding.ItemSwitchBinding) bindings[8];
        // This registers the included switch binding as a child of this binding.
        setContainedBinding(this.switchBinding);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.linearContainer.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first executeBindings fill every view, including the
        // underline that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because every mask tested in executeBindings
                // contains 0x400, which makes any earlier bits redundant.
                mDirtyFlags = 1024L;
        }
        // The child is invalidated as well, so its own bindings are redone. A single rebind is
        // then requested for both.
        switchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included switch binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.common.SettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.common.SettingItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings except the underline-only 0x400. A
            // new model therefore re-reads and re-registers all nine fields and all five commands.
            // A null model clears every registration and leaves booleans false, texts null and
            // commands null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed on to the included switch binding.
        switchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration. Each known case
        // marks that field's dirty bit and returns true, which makes the base class request a
        // rebind. Unknown ids return false.
        switch (localFieldId) {
            case VIEW_MODEL_POJO_SWITCHDISABLED :
                    return onChangeViewModelSwitchDisabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_POJO_SELECTORVISIBLE :
                    return onChangeViewModelSelectorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_POJO_SELECTORTEXT :
                    return onChangeViewModelSelectorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_POJO_ON :
                    return onChangeViewModelOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_POJO_SWITCHVISIBLE :
                    return onChangeViewModelSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_POJO_SUBTEXT :
                    return onChangeViewModelSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_POJO_ICONVISIBLE :
                    return onChangeViewModelIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case VIEW_MODEL_POJO_TEXT :
                    return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_POJO_ICON :
                    return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchDisabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchDisabled, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports when its value is set,
        // and any other property id is ignored. Example: setting switchDisabled marks 0x1, so the
        // next pass runs only the 0x601 blocks and updates the alpha of linearContainer. The
        // handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectorText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a field that changes while views are
        // being updated marks a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItemViewModel viewModel = this.mViewModel;
        // These defaults matter only when their block is skipped, and in that case the matching
        // view update is skipped too, because both test the same mask.
        float viewModelSwitchDisabledFloat05Float10 = 0;
        BindingCommand viewModelSubItemClick = null;
        BindingCommand viewModelSelectorClick = null;
        BindingCommand viewModelIconClick = null;
        BindingCommand viewModelOnSelect = null;
        BindingCommand viewModelOnClick = null;
        int viewModelSwitchVisibleViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelIconVisibleInt6Int0 = 0;
        int viewModelSwitchVisibleViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelOnViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelOnGet = null;
        java.lang.String viewModelSelectorTextGet = null;
        int viewModelIconVisibleViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelSelectorVisibleViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelSubTextGet = null;
        java.lang.String viewModelTextGet = null;
        Drawable viewModelIconGet = null;

        // 0x7ff covers all eleven low bits: the nine fields, the view model and the full
        // invalidate.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Boolean> viewModelSwitchDisabled = null;
                if (viewModel != null) {
                    // read viewModel.switchDisabled
                    viewModelSwitchDisabled = viewModel.switchDisabled;
                }
                // updateRegistration moves the listener for this id onto the current field, or
                // drops it when the field is null because the model is null.
                updateRegistration(VIEW_MODEL_POJO_SWITCHDISABLED, viewModelSwitchDisabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchDisabled.get())
                boolean safeUnboxViewModelSwitchDisabled = ViewDataBinding.safeUnbox(viewModelSwitchDisabled != null ? viewModelSwitchDisabled.get() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(safeUnboxViewModelSwitchDisabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Example: switchDisabled true gives linearContainer an alpha of 0.5, while false
                // or null gives 1.0.
                viewModelSwitchDisabledFloat05Float10 = ((safeUnboxViewModelSwitchDisabled) ? (0.5f) : (1.0f));
            }
            if ((dirtyFlags & 0x600L) != 0) {
                    // Commands are plain fields, not observables, so they are re-read only under
                    // 0x600, meaning a new model or a full invalidate. Field changes never refresh
                    // them.
                    if (viewModel != null) {
                        viewModelSubItemClick = viewModel.subItemClickCommand;
                        viewModelSelectorClick = viewModel.actionCommand;
                        viewModelIconClick = viewModel.itemClickCommand;
                        viewModelOnSelect = viewModel.toggleCommand;
                        viewModelOnClick = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> viewModelSelectorVisible = null;
                if (viewModel != null) {
                    // read viewModel.selectorVisible
                    viewModelSelectorVisible = viewModel.selectorVisible;
                }
                updateRegistration(VIEW_MODEL_POJO_SELECTORVISIBLE, viewModelSelectorVisible);

                // The selectorVisible flag later shows or hides both leadingIcon and titleText
                // together, and a null value hides them.
                boolean safeUnboxViewModelSelectorVisible = ViewDataBinding.safeUnbox(viewModelSelectorVisible != null ? viewModelSelectorVisible.get() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(safeUnboxViewModelSelectorVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                viewModelSelectorVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelSelectorVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelSelectorText = null;
                if (viewModel != null) {
                    // read viewModel.selectorText
                    viewModelSelectorText = viewModel.hint;
                }
                updateRegistration(VIEW_MODEL_POJO_SELECTORTEXT, viewModelSelectorText);

                if (viewModelSelectorText != null) {
                    viewModelSelectorTextGet = viewModelSelectorText.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> viewModelOn = null;
                if (viewModel != null) {
                    // read viewModel.on
                    viewModelOn = viewModel.checked;
                }
                updateRegistration(VIEW_MODEL_POJO_ON, viewModelOn);

                if (viewModelOn != null) {
                    viewModelOnGet = viewModelOn.get();
                }

                boolean safeUnboxViewModelOn = ViewDataBinding.safeUnbox(viewModelOnGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(safeUnboxViewModelOn) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                viewModelOnViewVISIBLEViewGONE = ((safeUnboxViewModelOn) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Boolean> viewModelSwitchVisible = null;
                if (viewModel != null) {
                    // read viewModel.switchVisible
                    viewModelSwitchVisible = viewModel.switchOn;
                }
                updateRegistration(VIEW_MODEL_POJO_SWITCHVISIBLE, viewModelSwitchVisible);

                boolean safeUnboxViewModelSwitchVisible = ViewDataBinding.safeUnbox(viewModelSwitchVisible != null ? viewModelSwitchVisible.get() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(safeUnboxViewModelSwitchVisible) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Both values come from one flag, so trailingIcon and linearContainer are never
                // visible at the same time. When the flag is true, trailingIcon is GONE and
                // linearContainer is VISIBLE. When it is false or null, the reverse holds.
                viewModelSwitchVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelSwitchVisible) ? (View.VISIBLE) : (View.GONE));
                viewModelSwitchVisibleViewGONEViewVISIBLE = ((safeUnboxViewModelSwitchVisible) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelSubText = null;
                if (viewModel != null) {
                    // read viewModel.subText
                    viewModelSubText = viewModel.value;
                }
                updateRegistration(VIEW_MODEL_POJO_SUBTEXT, viewModelSubText);

                if (viewModelSubText != null) {
                    viewModelSubTextGet = viewModelSubText.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Boolean> viewModelIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.visible;
                }
                // The field registered as iconVisible is the model's visible field.
                updateRegistration(VIEW_MODEL_POJO_ICONVISIBLE, viewModelIconVisible);

                boolean safeUnboxViewModelIconVisible = ViewDataBinding.safeUnbox(viewModelIconVisible != null ? viewModelIconVisible.get() : null);
                if((dirtyFlags & 0x640L) != 0) {
                    if(safeUnboxViewModelIconVisible) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Example: when the flag is true, arrowIcon is VISIBLE and titleText4 gets 6 as
                // its first setMarginDp value. When it is false or null, arrowIcon is GONE and
                // that value is 0.
                viewModelIconVisibleInt6Int0 = ((safeUnboxViewModelIconVisible) ? (6) : (0));
                viewModelIconVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelIconVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.subtitle;
                }
                updateRegistration(VIEW_MODEL_POJO_TEXT, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Drawable> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.title;
                }
                updateRegistration(VIEW_MODEL_POJO_ICON, viewModelIcon);

                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
        }
        // From here on, the views are updated. Each block uses the same mask as the block that
        // computed its values.
        if ((dirtyFlags & 0x602L) != 0) {
                this.leadingIcon.setVisibility(viewModelSelectorVisibleViewVISIBLEViewGONE);
                this.titleText.setVisibility(viewModelSelectorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // The third argument is true for leadingIcon, trailingIcon and linearContainer and
                // false for subText and container. With a null model, every command passed is
                // null.
                BindingAdapters.onClickCommand(this.leadingIcon, viewModelSelectorClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
                BindingAdapters.onClickCommand(this.trailingIcon, viewModelIconClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
                BindingAdapters.onClickCommand(this.subText, viewModelSubItemClick, false, false);
                BindingAdapters.onClickCommand(this.container, viewModelOnClick, false, false);
                BindingAdapters.onClickCommand(this.linearContainer, viewModelOnSelect, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                this.trailingIcon.setVisibility(viewModelSwitchVisibleViewGONEViewVISIBLE);
                this.linearContainer.setVisibility(viewModelSwitchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                this.arrowIcon.setVisibility(viewModelIconVisibleViewVISIBLEViewGONE);
                BindingAdapters.setMarginDp(this.titleText4, viewModelIconVisibleInt6Int0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                TextViewBindingAdapter.setText(this.titleText4, viewModelTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                TextViewBindingAdapter.setText(this.subText, viewModelSubTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                this.subText.setVisibility(viewModelOnViewVISIBLEViewGONE);
                // The raw Boolean is passed on without unboxing, so it is null whenever the model,
                // the field or its value is null.
                this.switchBinding.setOn(viewModelOnGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Only the 0x400 bit triggers this, so the underline is applied on construction
                // and on invalidateAll, but not when a new model is set.
                TextLineBindings.setUnderline(this.subText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x604L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelSelectorTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // View.setAlpha exists only from API 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.linearContainer.setAlpha(viewModelSwitchDisabledFloat05Float10);
            }
        }
        // The child's pending bindings run at the end of this same pass, after it has received the
        // new on value.
        executeBindingsOn(switchBinding);
    }
}
