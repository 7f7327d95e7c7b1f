/*
 * Binds a CalendarItemViewModel to a vertical calendar item. The item has a NestRecyclerView
 * filled from the model's verticalItems, a LinearLayout bound to yearMonthClickCommand, and a
 * title made of month text, a middle dot and year text. Listeners on verticalItems, entity and
 * entity.get() set bits in mDirtyFlags, and so does setViewModel. executeBindings reads and clears
 * those bits under the lock and recomputes only the groups they cover, while the vertical layout
 * manager is set only on a full invalidation.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ItemCalendarSwipeVerticalBindingImpl extends ItemCalendarSwipeVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon has an id but no binding expression, so it is found by id and placed in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemCalendarSwipeVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the LinearLayout, 2 the title, 3 the recycler and
        // 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCalendarSwipeVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.NestRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views have their tag cleared once mapped; icon, found by id, is left as is.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings, including the 0x10-only
                // block that sets the layout manager.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CalendarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reaches every group except the layout-manager block, which tests 0x10 alone, so
            // a new model reuses the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 is verticalItems, 1 is entity and 2 is entity.get(). Ids
        // 1 and 2 are the reverse of ItemCalendarSwipeBindingImpl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerticalItems((androidx.databinding.ObservableList<unnamed.CalendarVerticalViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((com.syronor.mood.entity.CalendarSwipeItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerticalItems(androidx.databinding.ObservableList<unnamed.CalendarVerticalViewModel> ViewModelVerticalItems, int fieldId) {
        // Only a BR._all notification on the list sets bit 0x1; notifications with other ids
        // return false.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity> ViewModelEntity, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.syronor.mood.entity.CalendarSwipeItemEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityMonthText = null;
        java.lang.String viewModelEntityMonthTextJavaLangObjectNull = null;
        androidx.databinding.ObservableList<unnamed.CalendarVerticalViewModel> viewModelVerticalItems = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYearMonthClickCommand = null;
        java.lang.String viewModelEntityYearText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        unnamed.CalendarItemViewModel viewModel = mViewModel;
        com.syronor.mood.entity.CalendarSwipeItemEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearMonthClickCommand
                        viewModelYearMonthClickCommand = viewModel.yearMonthClickCommand;
                    }
            }
            // Mask 0x19 rereads the list and item binding when the list fires, the model changes
            // or a full invalidation is pending. updateRegistration(0) keeps the listener on the
            // current list.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verticalItems
                        viewModelVerticalItems = viewModel.verticalItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelVerticalItems);
            }
            // Entity group: runs when entity, entity.get(), the model or a full invalidation is
            // dirty. It moves listeners 1 and 2 onto the current field and its value.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    updateRegistration(2, viewModelEntityGet);


                    // The title is built as monthText + "·" + yearText by string concatenation.
                    // Texts "M" and "Y" give "M·Y", while a missing entity value leaves both texts
                    // null and gives "null·null".
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getMonthText()
                        viewModelEntityMonthText = viewModelEntityGet.getMonthText();
                        // read viewModel.entity.get().getYearText()
                        viewModelEntityYearText = viewModelEntityGet.getYearText();
                    }


                    // read viewModel.entity.get().getMonthText() + "·"
                    viewModelEntityMonthTextJavaLangObjectNull = (viewModelEntityMonthText) + ("·");


                    // read (viewModel.entity.get().getMonthText() + "·") + viewModel.entity.get().getYearText()
                    viewModelEntityYearText = (viewModelEntityMonthTextJavaLangObjectNull)
                        + (viewModelEntityYearText);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // A new vertical, non-reversed linear layout manager is created only when bit 0x10 is
            // set, not on every model change.
            ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item binding and list are passed to the library adapter binding, and the four
            // trailing nulls leave its optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelVerticalItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model the command is null, and the adapter receives null.
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelYearMonthClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs for any entity-related bit, so a change to entity.get() alone refreshes the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntityYearText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verticalItems
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.entity.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
