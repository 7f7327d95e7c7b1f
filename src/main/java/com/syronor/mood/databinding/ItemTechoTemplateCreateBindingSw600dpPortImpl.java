/*
 * Keeps a template-create item in step with a TechoTemplateItemViewModel, showing the content area
 * only while the model's template field is non-null and wiring the item and new-card commands to
 * two click areas. A new model sets 0x2, a template change observed in slot 0 sets 0x1, and
 * invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock, then touches
 * only the views those bits affect. Every access to mDirtyFlags is synchronized on the binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpTemplateEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechoTemplateItemViewModel;

public class ItemTechoTemplateCreateBindingSw600dpPortImpl extends ItemTechoTemplateCreateBinding  {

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
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout clickLayout;

    /**
     * The 3 mapped views arrive as 0 root, 1 content, 2 click area, the order the private
     * constructor expects.
     */
    public ItemTechoTemplateCreateBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTechoTemplateCreateBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the template field.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        setRootTag(root);
        // By now the initializer has set all bits; invalidateAll narrows them to 0x4, which still
        // matches both masks so the first bind covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4, so a full refresh is the sole way to redo everything
                // without a new model.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TechoTemplateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoTemplateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the template and both commands from the new
            // model, which may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((ObservableField<HttpTemplateEntity.ItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(ObservableField<HttpTemplateEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // ObservableField.set reports fieldId 0; the bit is set and true returned so a rebind
        // follows, while other ids are ignored.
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
        // Clearing the flags inside the lock keeps changes raised during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTemplateViewGONEViewVISIBLE = View.VISIBLE;
        BindingCommand viewModelOnItemClick = null;
        BindingCommand viewModelOnNewCardClick = null;
        HttpTemplateEntity.ItemEntity viewModelTemplateGet = null;
        ObservableField<HttpTemplateEntity.ItemEntity> viewModelTemplate = null;
        TechoTemplateItemViewModel viewModel = mViewModel;
        boolean viewModelTemplateGetViewModelTemplateGetNull = false;

        // Example: template.get() returning an item makes content VISIBLE; null there, or a null
        // model or field, makes it GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.template
                        viewModelTemplate = viewModel.template;
                    }
                    // Moves the slot-0 listener to the current field; with a null field the slot
                    // is emptied.
                    updateRegistration(0, viewModelTemplate);


                    if (viewModelTemplate != null) {
                        // read viewModel.template.get()
                        viewModelTemplateGet = viewModelTemplate.get();
                    }


                    // read viewModel.template.get() == null
                    viewModelTemplateGetViewModelTemplateGetNull = (viewModelTemplateGet) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTemplateGetViewModelTemplateGetNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.template.get() == null ? View.GONE : View.VISIBLE
                    viewModelTemplateViewGONEViewVISIBLE = ((viewModelTemplateGetViewModelTemplateGetNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Commands are not observable, so they refresh only when the model changes or on a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                    // read viewModel.onNewCardClick
                    viewModelOnNewCardClick = viewModel.onNewCardClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentLayout.setVisibility(viewModelTemplateViewGONEViewVISIBLE);
        }
        // Each area receives its own command with two false flags: content gets onItemClick, the
        // click area gets onNewCardClick.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.contentLayout, viewModelOnItemClick, false, false);
            BindingAdapters.onClickCommand(this.clickLayout, viewModelOnNewCardClick, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.template
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.template.get() == null
        flag 4 (0x10L): viewModel.template.get() != null
    flag mapping end*/
}
