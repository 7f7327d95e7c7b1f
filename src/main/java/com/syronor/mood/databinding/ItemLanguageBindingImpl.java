/*
 * Keeps one language row's views in step with a LanguageItemViewModel. The row text shows the
 * language name, the icon's visibility and the text colour follow the selected flag, and the root
 * layout runs the click command. Setters and change callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits and rereads just the view-model values
 * they cover. Bit 0x1 is the language field, 0x2 the selected field, 0x4 the language entity
 * itself, 0x8 a new view model and 0x10 a full invalidate.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.LanguageItemEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageItemViewModel;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // pending binding flags
    private long mDirtyFlags = -1L;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected from the layout. The private constructor reads the root
        // ConstraintLayout at index 0, the TextView at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first complete bind once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x10 alone still hits the 0x1d,
                // 0x1a and 0x18 masks, so nothing pending is skipped.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageItemViewModel ViewModel) {
        // The field is stored before the flag is raised, so the next executeBindings, which reads
        // mViewModel, sees the new object. A null view model binds null text, hides the icon and
        // passes a null click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is the language
        // field, 1 the selected field and 2 the language entity. An unknown id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguage((ObservableField<LanguageItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLanguageGet((LanguageItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(ObservableField<LanguageItemEntity> ViewModelLanguage, int fieldId) {
        // Only field id 0 marks the row dirty. A change reported under any other id is ignored.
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
    private boolean onChangeViewModelLanguageGet(LanguageItemEntity ViewModelLanguageGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands while views are
            // being set raises fresh bits and is bound on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelSelectedGet = null;
        boolean viewModelSelectedSafeUnbox = false;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelSelectedViewTextColor = 0;
        LanguageItemEntity viewModelLanguageGet = null;
        BindingCommand viewModelClick = null;
        LanguageItemViewModel viewModel = mViewModel;
        String viewModelLanguageName = null;
        ObservableField<Boolean> viewModelSelected = null;
        ObservableField<LanguageItemEntity> viewModelLanguage = null;

        // 0x1d covers the language field, the entity, a new view model and a full invalidate, but
        // not 0x2. So a selection change alone (flags 0x2) does not reread the name.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                // Registering the current field, even a null one, moves the slot 0 listener off
                // any earlier object, so a replaced view model no longer triggers this row.
                updateRegistration(0, viewModelLanguage);

                if (viewModelLanguage != null) {
                    // read viewModel.language.get()
                    viewModelLanguageGet = viewModelLanguage.get();
                }
                // The entity is watched in slot 2, so a whole-object change reported by the entity
                // itself also rebinds the text.
                updateRegistration(2, viewModelLanguageGet);

                if (viewModelLanguageGet != null) {
                    // read viewModel.language.get().name
                    viewModelLanguageName = viewModelLanguageGet.getName();
                }
        }
        // 0x1a combines the selected bit 0x2 with 0x8 and 0x10. For example, flags 0x2 give 0x2 &
        // 0x1a = 0x2, so only icon visibility and text colour are recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }

                // a missing value counts as not selected
                viewModelSelectedSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelectedSafeUnbox) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedSafeUnbox) ? (View.VISIBLE) : (View.GONE));

                // Selected text uses colorText and unselected text uses colorTextLight, both
                // resolved through the TextView.
                viewModelSelectedViewTextColor = ((viewModelSelectedSafeUnbox) ? (getColorFromResource(mboundView1, R.color.colorText)) : (getColorFromResource(mboundView1, R.color.colorTextLight)));
        }
        // The click command depends only on the view model reference, so it is reread only on a
        // new view model or a full invalidate (0x18).
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.click;
                }
        }
        // Views are written after all values are computed. Each write uses the same mask as its
        // computation, so a view is touched only when its inputs were read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.icon.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.mboundView1.setTextColor(viewModelSelectedViewTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClick, false, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLanguageName);
        }
    }
}
