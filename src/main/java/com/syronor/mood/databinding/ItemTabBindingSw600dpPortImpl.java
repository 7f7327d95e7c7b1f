/*
 * Binds a tab item layout to a TabItemViewModel, with a taller tab and larger text: 56 and 46 for
 * the size, and text_size_20 and text_size_18. The model's selected, showRightBorder, radii, title
 * and showLeftBorder fields use local ids 0-4 and dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10. A new
 * model sets 0x20 and invalidateAll sets 0x40. Field callbacks and setViewModel only mark bits and
 * request a rebind. executeBindings then reads the dirty values, moves its listeners to the
 * current fields, and writes into the LinearLayout, the TextView and the two border views, with
 * each view guarded by its own mask.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.R$dimen;
import com.syronor.mood.R$drawable;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TabItemViewModel;
import unnamed.TextLineBindings;

public class ItemTabBindingSw600dpPortImpl extends ItemTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    // 0x1-0x10: the view model's observable fields, 0x20: the view model, 0x40: invalidate all
    private long mDirtyFlags = -1L;

    public ItemTabBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets no include or id tables (both null), so it returns just the 5 tagged
        // views in the order the private constructor casts them.
        this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTabBindingSw600dpPortImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // The local field count of 5 sets the range of ids, 0-4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5);
        mboundView0 = ((ConstraintLayout) bindings[0]);
        // Once each view is held in a field, the layout tag that mapBindings used to find it is
        // cleared.
        mboundView0.setTag(null);
        mboundView1 = ((LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        mboundView2 = ((View) bindings[2]);
        mboundView2.setTag(null);
        mboundView3 = ((TextView) bindings[3]);
        mboundView3.setTag(null);
        mboundView4 = ((View) bindings[4]);
        mboundView4.setTag(null);
        // Stores this binding on the root view so the runtime can look it up from that view.
        setRootTag(root);
        // Forces a full first bind, so the views are set even while no view model has been
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; this includes the all-ones value the field starts with,
        // which is replaced in the constructor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every mask in executeBindings contains 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must use the same id that executeBindings passes to updateRegistration for
        // that field; swapping 1 and 4 would rebind the wrong border.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBorderRightVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRadii((androidx.databinding.ObservableField<float[]>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBorderLeftVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports from set(), marks a bit
     * and returns true; other ids return false and request nothing. Bit 0x1 feeds mask 0x61, which
     * restyles the tab.
     */
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: title.set("News") gives onFieldChange(3, field, 0), which sets 0x8; mask 0x68 then
     * matches alone, so only setText runs.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0x64, so a new radii array just calls setShapeRadii.
     */
    private boolean onChangeViewModelRadii(androidx.databinding.ObservableField<float[]> ViewModelRadii, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only mask 0x62, the right border view's visibility.
     */
    private boolean onChangeViewModelIsBorderRightVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBorderRightVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0x70, the left border view's visibility.
     */
    private boolean onChangeViewModelIsBorderLeftVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBorderLeftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false. A non-null value that is not a TabItemViewModel
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TabItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask contains 0x20, so a new model, or null, makes every view read its value
            // again and moves every listener off the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        float activeTextSize = 0.0F;
        long dirtyFlags = 0;
        int borderRightVisibility = View.VISIBLE;
        java.lang.String viewModelTitleGetValue = null;
        BindingCommand viewModelOnTabClickBindingCommand = null;
        int activeSize = 0;
        int activeColor = 0;
        int borderLeftVisibility = View.VISIBLE;
        float[] viewModelRadiiGetValue = null;
        Drawable activeBackground = null;

        // The bits are copied and reset under the lock; a change that lands while the views are
        // being written sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabItemViewModel viewModel = this.mViewModel;
        // Nothing is read unless one of bits 0x1-0x40 is set. The defaults declared above are only
        // written under the same masks that fill them in.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelActive = null;
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.selected;
                }
                // Moves the id-0 listener to this selected field; with no model the field is null
                // and the listener is just removed.
                updateRegistration(0, viewModelActive);
                // safeUnbox maps null to false, so a missing model, field or value shows the
                // inactive tab.
                boolean viewModelActiveGetValue = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);

                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModelActiveGetValue) {
                            dirtyFlags |= 0x14500L;
                    } else {
                            dirtyFlags |= 0xA280L;
                    }
                }

                // Example: active gives 56, colorPrimary, text_size_20 and bg_tab_active; inactive
                // gives 46, colorTextLight, text_size_18 and bg_tab.
                if (viewModelActiveGetValue) {
                    activeSize = 56;
                } else {
                    activeSize = 46;
                }
                activeColor = getColorFromResource(mboundView3, viewModelActiveGetValue ? R$color.colorPrimary : R$color.colorTextLight);
                activeTextSize = mboundView3.getResources().getDimension(viewModelActiveGetValue ? R$dimen.text_size_20 : R$dimen.text_size_18);
                activeBackground = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelActiveGetValue ? R$drawable.bg_tab_active : R$drawable.bg_tab);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelIsBorderRightVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBorderRightVisible
                    viewModelIsBorderRightVisible = viewModel.showRightBorder;
                }
                updateRegistration(1, viewModelIsBorderRightVisible);
                boolean viewModelIsBorderRightVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsBorderRightVisible != null ? viewModelIsBorderRightVisible.get() : null);

                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsBorderRightVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // INVISIBLE keeps the border's space in the layout, so tab widths do not shift
                // when borders toggle.
                borderRightVisibility = viewModelIsBorderRightVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<float[]> viewModelRadii = null;
                if (viewModel != null) {
                    // read viewModel.radii
                    viewModelRadii = viewModel.radii;
                }
                updateRegistration(2, viewModelRadii);
                // With a null radii field the value stays null and is still handed to
                // setShapeRadii.
                if (viewModelRadii != null) {
                    viewModelRadiiGetValue = viewModelRadii.get();
                }
            }
            // command is not observable and has no dirty bit of its own, so it is read again only
            // for a new model or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onTabClickBindingCommand
                    viewModelOnTabClickBindingCommand = viewModel.command;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves the id-3 listener to the current title field, or drops it when there is no
                // model.
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelIsBorderLeftVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBorderLeftVisible
                    viewModelIsBorderLeftVisible = viewModel.showLeftBorder;
                }
                // Moves the id-4 listener to showLeftBorder, which is also read as false when the
                // model or value is null.
                updateRegistration(4, viewModelIsBorderLeftVisible);
                boolean viewModelIsBorderLeftVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsBorderLeftVisible != null ? viewModelIsBorderLeftVisible.get() : null);

                if ((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsBorderLeftVisibleGetValue) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                borderLeftVisibility = viewModelIsBorderLeftVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Write phase: the background, the size (passed as 0 and activeSize) and the text size and
        // colour always change together, because all four depend on the selected flag alone.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, activeBackground);
            BindingAdapters.setLayoutSize(this.mboundView1, 0, activeSize);
            TextViewBindingAdapter.setTextSize(this.mboundView3, activeTextSize);
            TextLineBindings.setColor(this.mboundView3, activeColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setShapeRadii(this.mboundView1, viewModelRadiiGetValue);
        }
        // safeUnbox(Boolean.TRUE) is always true and is passed with false for the last two
        // arguments.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView1, viewModelOnTabClickBindingCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView2.setVisibility(borderLeftVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        // The right border view is written last but depends only on mask 0x62, so the order of
        // these blocks does not matter.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView4.setVisibility(borderRightVisibility);
        }
    }
}
