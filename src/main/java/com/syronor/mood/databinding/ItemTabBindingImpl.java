/*
 * Binds one tab item layout to a TabItemViewModel. Five observable fields of the model (selected,
 * showRightBorder, radii, title and showLeftBorder) get local field ids 0-4 and dirty bits
 * 0x1-0x10. A new model sets 0x20 and invalidateAll sets 0x40. Change callbacks only set bits
 * under the object lock, and the binding runtime then runs executeBindings. That method takes and
 * clears the bits, reads only the model values whose mask matches, moves its listeners onto the
 * fields it read, and then writes those values into the LinearLayout, the two border views and the
 * TextView.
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

public class ItemTabBindingImpl extends ItemTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    // 0x1-0x10: the view model's observable fields, 0x20: the view model, 0x40: invalidate all
    private long mDirtyFlags = -1L;

    public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are both null, so the array from mapBindings holds only the
        // 5 bound views, indexed as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ItemTabBindingImpl.sIncludes, ItemTabBindingImpl.sViewsWithIds));
    }

    private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the local field count, which covers ids 0-4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is what mapBindings used to find it, so it is cleared once the view is
        // held in a field.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        // Stores this binding on the root view so the runtime can find the binding again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests a first bind, so views get their values even before
        // a view model is set.
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-value notice an ObservableField sends from set(). Any other id is
     * ignored and returns false, so no rebind is requested. Bit 0x1 is tested only by the 0x61
     * mask, which restyles the tab.
     */
    private boolean onChangeViewModelActive(ObservableField<Boolean> viewModelActive, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same contract for showLeftBorder. Bit 0x10 is tested only by mask 0x70, which sets the left
     * border view's visibility.
     */
    private boolean onChangeViewModelIsBorderLeftVisible(ObservableField<Boolean> viewModelIsBorderLeftVisible, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Same contract for showRightBorder. Bit 0x2 reaches only mask 0x62, the right border view.
     */
    private boolean onChangeViewModelIsBorderRightVisible(ObservableField<Boolean> viewModelIsBorderRightVisible, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same contract for radii. Bit 0x4 reaches only mask 0x64, which calls setShapeRadii.
     */
    private boolean onChangeViewModelRadii(ObservableField<float[]> viewModelRadii, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Example: title.set("Home") arrives as onFieldChange(3, field, 0) and sets 0x8. The next
     * executeBindings then matches only 0x68, so only the TextView text is rewritten.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A non-null value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId)
            setViewModel((TabItemViewModel) value);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabItemViewModel viewModel) {
        // Bit 0x20 is in every mask of executeBindings, so all five fields are read again from the
        // new model and the listeners leave the old model's fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the ids passed to updateRegistration in executeBindings (1 is the
        // right border, 4 the left), or a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsBorderRightVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelRadii((ObservableField<float[]>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsBorderLeftVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        float activeTextSize = 0.0F;
        Drawable activeBackground = null;
        int borderRightVisibility = View.VISIBLE;
        int activeColor = 0;
        float[] viewModelRadiiGetValue = null;
        int borderLeftVisibility = View.VISIBLE;
        String viewModelTitleGetValue = null;
        BindingCommand viewModelOnTabClickBindingCommand = null;
        int activeSize = 0;
        // The flags are taken and cleared under the lock, so a field change that arrives while
        // views are being set marks a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TabItemViewModel viewModel = this.mViewModel;
        // 0x7f covers bits 0x1-0x40. Each default above is written to a view only under the same
        // mask that computes it, so a default never overwrites a view that is not dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelActive = null;
                if (viewModel != null) {
                    viewModelActive = viewModel.selected;
                }
                // Listens to the current selected field and drops any listener on an earlier one.
                // A null field, when there is no model, just unregisters.
                updateRegistration(0, viewModelActive);
                // safeUnbox turns a null model, field or value into false, so the tab then gets
                // inactive styling.
                boolean viewModelActiveGetValue = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);

                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelActiveGetValue) {
                        dirtyFlags |= 0x44500L;
                    } else {
                        dirtyFlags |= 0x22280L;
                    }
                }

                // Example: true gives text_size_16, colorPrimary, bg_tab_active and a size of 44;
                // false gives text_size_14, colorTextLight, bg_tab and 36.
                activeTextSize = mboundView3.getResources().getDimension(viewModelActiveGetValue ? R$dimen.text_size_16 : R$dimen.text_size_14);
                activeColor = getColorFromResource(mboundView3, viewModelActiveGetValue ? R$color.colorPrimary : R$color.colorTextLight);
                activeBackground = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelActiveGetValue ? R$drawable.bg_tab_active : R$drawable.bg_tab);

                activeSize = viewModelActiveGetValue ? 44 : 36;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelIsBorderRightVisible = null;
                if (viewModel != null) {
                    viewModelIsBorderRightVisible = viewModel.showRightBorder;
                }
                updateRegistration(1, viewModelIsBorderRightVisible);
                boolean viewModelIsBorderRightVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsBorderRightVisible != null ? viewModelIsBorderRightVisible.get() : null);

                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsBorderRightVisibleGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // INVISIBLE hides the border but keeps its space in the layout. A missing model or
                // field counts as false here too.
                borderRightVisibility = viewModelIsBorderRightVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<float[]> viewModelRadii = null;
                if (viewModel != null) {
                    viewModelRadii = viewModel.radii;
                }
                updateRegistration(2, viewModelRadii);
                // A null radii field leaves the value null, and that null is still passed to
                // setShapeRadii.
                if (viewModelRadii != null) {
                    viewModelRadiiGetValue = viewModelRadii.get();
                }
            }

            // command is a plain field, not an observable, so it is read again only when the model
            // changes or on a full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelOnTabClickBindingCommand = viewModel.command;
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelIsBorderLeftVisible = null;
                if (viewModel != null) {
                    viewModelIsBorderLeftVisible = viewModel.showLeftBorder;
                }
                updateRegistration(4, viewModelIsBorderLeftVisible);
                boolean viewModelIsBorderLeftVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsBorderLeftVisible != null ? viewModelIsBorderLeftVisible.get() : null);

                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelIsBorderLeftVisibleGetValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                borderLeftVisibility = viewModelIsBorderLeftVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // The write phase follows. Each block uses the same mask as its read, so a change of bit
        // 0x2 alone touches only the right border view.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, activeBackground);
            BindingAdapters.setLayoutSize(this.mboundView1, 0, activeSize);
            TextViewBindingAdapter.setTextSize(this.mboundView3, activeTextSize);
            TextLineBindings.setColor(this.mboundView3, activeColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setShapeRadii(this.mboundView1, viewModelRadiiGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox(Boolean.TRUE) is simply true, passed together with false as the last two
            // arguments.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelOnTabClickBindingCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView2.setVisibility(borderLeftVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView4.setVisibility(borderRightVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the all-ones starting value the field has
        // before the constructor's invalidateAll.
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
            // This assigns rather than ORs, because 0x40 alone already matches every mask and
            // every earlier bit would be redundant.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
