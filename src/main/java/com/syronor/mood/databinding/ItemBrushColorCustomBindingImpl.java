/*
 * Binds one custom-brush-colour list row to a BrushCustomColorItem. The image is fully opaque when
 * canClick is true and half transparent otherwise, the check overlay shows only while selected is
 * true, and the row root runs the item's clickCommand. setViewModel and the two observable-field
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose mask matches.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushCustomColorItem;
import com.syronor.mood.BR;

public class ItemBrushColorCustomBindingImpl extends ItemBrushColorCustomBinding  {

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
    private final QMUILinearLayout checkLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public ItemBrushColorCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array indexed 0 to 2, root
        // first; the layout declares no included layouts and no id-only views, hence the two null
        // statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrushColorCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for canClick and 1 for selected, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkLayout = (QMUILinearLayout) bindings[1];
        this.checkLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind right away. With no view model yet, canClick and selected
        // both unbox to false, so that pass shows the image at 0.5 alpha and hides the check
        // layout.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushCustomColorItem viewModel = mViewModel;
        float imageAlpha = 0f;
        int checkLayoutVisibility = View.VISIBLE;
        BindingCommand viewModelClickCommand = null;

        // Bits: 0x1 canClick changed, 0x2 selected changed, 0x4 view model replaced, 0x8 full
        // invalidate. So 0xd means canClick or a model change, 0xe means selected or a model
        // change, and 0xc means a model change only. Example: a lone selected change gives 0x2,
        // which passes 0xe but neither 0xd nor 0xc, so only the check layout visibility is
        // reapplied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelCanClick = null;
                if (viewModel != null) {
                    viewModelCanClick = viewModel.canClick;
                }
                // Moves the slot-0 listener onto the current model's canClick field, so its later
                // changes reach onFieldChange with local id 0.
                updateRegistration(0, viewModelCanClick);
                // safeUnbox turns a null field or a null value into false, so a missing model
                // renders as not clickable.
                boolean canClick = ViewDataBinding.safeUnbox(viewModelCanClick != null ? viewModelCanClick.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (canClick) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // items that can't be clicked are drawn half transparent
                imageAlpha = ((canClick) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(1, viewModelSelected);
                boolean selected = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Hidden with GONE rather than INVISIBLE, so the check layout takes no space while
                // unselected.
                checkLayoutVisibility = ((selected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        // clickCommand is a plain field, not an observable one, so it is reattached only when the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkLayout.setVisibility(checkLayoutVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // View.setAlpha exists only from API 11, hence the SDK guard.
            if (getBuildSdkInt() >= 11) {

                this.imageView.setAlpha(imageAlpha);
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone passes every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BrushCustomColorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushCustomColorItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes the 0xd, 0xe and 0xc masks, so the next pass re-registers both observable
            // fields on the new model and reattaches its click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelCanClick(ObservableField<Boolean> ViewModelCanClick, int fieldId) {
        // Only field id 0, the id that a whole ObservableField change is reported with, marks
        // canClick dirty; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a reported change by local slot, 0 to canClick and 1 to selected; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanClick((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
