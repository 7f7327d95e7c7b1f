/*
 * Connects the draft techo detail layout to a DraftTechoDetailViewModel and a pager adapter. The
 * setters and the listeners on the view model's observable fields set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and, for each group, re-reads the
 * matching view-model fields and pushes them to views: click commands to the back image and
 * overlay button, the right text, the pager's position, scroll command and items, and the nav
 * bar's view model. Its updateRegistration calls keep listeners on whichever observables the
 * current view model holds, so later changes to them come back through onFieldChange.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DraftTechoDetailItemViewModel;
import unnamed.PagerBindings;

public class FragmentDraftTechoDetailBindingImpl extends FragmentDraftTechoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are 0 root, 1 themeImage, 2 container, 3 viewPager, 4 backImage, 5
        // overlayButton, 6 rightText, 7 the nav bar included inside slot 2, and 8 the view with id
        // operate.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {7},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // The operate view is found by its id rather than by a tag, which is why the constructor
        // resets no tag for it.
        sViewsWithIds.put(com.syronor.mood.R.id.operate, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView themeImage;

    public FragmentDraftTechoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDraftTechoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.container.setTag(null);
        this.backImage.setTag(null);
        this.overlayButton.setTag(null);
        this.rightText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeImage = (android.widget.ImageView) bindings[1];
        this.themeImage.setTag(null);
        setContainedBinding(this.navBar);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so setting it forces every view
                // to be rebound.
                mDirtyFlags = 0x40L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.syronor.mood.ui.base.adapter.DraftTechoViewPagerBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.draft.DraftTechoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.syronor.mood.ui.base.adapter.DraftTechoViewPagerBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 appears only in mask 0x74, so a new adapter re-applies only the pager's items.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.draft.DraftTechoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the theme check, so a new view model refreshes all its
            // reads and registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 is the selected position, 2 the techo
        // items and 3 the right text, while 1 is the included nav bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTechoPosition((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTechoItems((androidx.databinding.ObservableList<DraftTechoDetailItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTechoPosition(androidx.databinding.ObservableField<Integer> ViewModelSelectedTechoPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoItems(androidx.databinding.ObservableList<DraftTechoDetailItemViewModel> ViewModelTechoItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing the flags inside the lock means changes made during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<DraftTechoDetailItemViewModel> viewModelTechoItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTechoItemBinding = null;
        java.lang.String viewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTextJavaLangObjectNull = null;
        androidx.databinding.ObservableField<Integer> viewModelSelectedTechoPosition = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBar = null;
        int viewModelSelectedTechoPositionInt0 = 0;
        BindingCommand viewModelOperateCommand = null;
        BindingCommand viewModelPageChangedComm = null;
        BindingCommand viewModelDeleteCommand = null;
        com.syronor.mood.ui.setting.draft.DraftTechoDetailViewModel viewModel = mViewModel;
        com.syronor.mood.ui.base.adapter.DraftTechoViewPagerBindingAdapter adapter = mAdapter;

        // 0x61 combines full rebind, new view model, and a change to the selected position.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedTechoPosition
                    viewModelSelectedTechoPosition = viewModel.selectedPosition;
                }


                // Listens to this field under id 0, so a later change to it returns as flag 0x1. A
                // null field drops the listener.
                updateRegistration(0, viewModelSelectedTechoPosition);


                if (viewModelSelectedTechoPosition != null) {
                    // read viewModel.selectedTechoPosition.get()
                    viewModelSelectedTechoPositionInt0 = safeUnbox(viewModelSelectedTechoPosition.get());
                }
        }
        // 0x60 means only a new view model or a full rebind replaces the commands and the nav bar
        // view model, because these plain fields have no listener.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.operateCommand
                    viewModelOperateCommand = viewModel.editCommand;
                    // read viewModel.navBar
                    viewModelNavBar = viewModel.self;
                    // read viewModel.pageChangedComm
                    viewModelPageChangedComm = viewModel.itemClickCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                }
        }
        // 0x74 combines full rebind, new view model, new adapter, and a change reported by the
        // techo list.
        if ((dirtyFlags & 0x74L) != 0) {



                if (viewModel != null) {
                    // read viewModel.techoItemBinding
                    viewModelTechoItemBinding = viewModel.itemBinding;
                    // read viewModel.techoItems
                    viewModelTechoItems = viewModel.techoItems;
                }
                updateRegistration(2, viewModelTechoItems);
        }
        // Example: a change to rightText fires onFieldChange with id 3 and sets 0x8. Since 0x8 &
        // 0x68 is nonzero, the text is re-read and shown; since 0x8 & 0x61 and 0x8 & 0x74 are both
        // zero, the pager is left alone.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightTextJavaLangObjectNull = viewModel.rightText;
                }
                updateRegistration(3, viewModelRightTextJavaLangObjectNull);
                // If the view model or its field is null, the text view is given null text.
                if (viewModelRightTextJavaLangObjectNull != null) {
                    // read viewModel.rightText.get()
                    viewModelRightText = viewModelRightTextJavaLangObjectNull.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the view model is null, these views receive null commands and the nav bar
            // receives a null view model.
            BindingAdapters.onClickCommand(this.backImage, viewModelDeleteCommand, false, false);
            BindingAdapters.onClickCommand(this.overlayButton, viewModelOperateCommand, false, false);
            this.navBar.setViewModel(viewModelNavBar);
            PagerBindings.onScrollChangeCommand(this.viewPager, null, viewModelPageChangedComm, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelRightText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImage, "theme1");
        }
        if ((dirtyFlags & 0x61L) != 0) {

            PagerBindings.setPosition(this.viewPager, viewModelSelectedTechoPositionInt0);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The item binding, the item list and the adapter set through setAdapter go to the
            // pager together.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelTechoItemBinding, viewModelTechoItems, adapter, null);
        }
        // The nav bar's own bindings run last, after it has received its view model in this pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTechoPosition
        flag 1 (0x2L): navBar
        flag 2 (0x4L): viewModel.techoItems
        flag 3 (0x8L): viewModel.rightText
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
