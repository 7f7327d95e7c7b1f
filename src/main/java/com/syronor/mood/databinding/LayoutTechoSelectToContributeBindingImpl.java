/*
 * Keeps the views of this layout in step with a TechoSelectVM. setViewModel and the change
 * callbacks of the registered observables set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of those bits and pushes only the affected values into the
 * views. Seven observables are tracked under local ids 0 to 6; id 4 is the included nav bar
 * binding, whose own pending work runs at the end of every pass. Bit 0x80 marks a new view model,
 * and bit 0x100 marks a full invalidation, which also applies the one-time RecyclerView setup.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

public class LayoutTechoSelectToContributeBindingImpl extends LayoutTechoSelectToContributeBinding  {

    /**
     * Describes the one included layout: the LinearLayout at binding index 2 hosts layout_nav_bar,
     * and that layout's binding lands in slot 12 of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {12},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills 13 slots, indexes 0 to 12. The private
     * constructor then casts each slot to its typed field.
     */
    public LayoutTechoSelectToContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutTechoSelectToContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 7 local observable ids, 0 to 6, which match the cases in onFieldChange. Slot 12
        // is the nav bar binding and slot 6 is the recyclerView held by the base class.
        super(bindingComponent, root, 7
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; every bound view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Makes the nav bar a child of this binding, so its rebind requests are routed into this
        // binding's pass, where executeBindingsOn runs it.
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Without this first full invalidation, the one-time RecyclerView setup under bit 0x100
        // would not run until someone else called invalidateAll.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100. Every view-update mask in executeBindings includes
     * that bit, so the next pass rereads every value and repeats the one-time setup. The nav bar
     * is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or the contained nav bar does. The nav
     * bar check is needed because its flags are not mirrored in mDirtyFlags.
     */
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

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell the
     * variable was not applied. Because of the cast, a value that is not a TechoSelectVM fails
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechoSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every read block in executeBindings tests, so a new or null view model
     * rereads all fields and moves the listeners onto the new observables.
     */
    @Override
    public void setViewModel(@Nullable TechoSelectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the nav bar binding, so both bindings observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notice by local id to the handler for that observable. The bit layout is
     * isGuka 0x1, favorite group items 0x2, isEmpty 0x4, isAll 0x8, nav bar 0x10, techo items 0x20
     * and subtitle 0x40. A true return makes the base class request a rebind; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGuka((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFavoriteGroupItems((androidx.databinding.ObservableList<unnamed.TechoGroupItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTechoItems((androidx.databinding.ObservableList<unnamed.TechoSelectItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change notice, marks the field dirty. A notice for any other
     * property id returns false and causes no rebind. Each handler below keeps this rule with its
     * own bit.
     */
    private boolean onChangeViewModelIsGuka(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGuka, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteGroupItems(androidx.databinding.ObservableList<unnamed.TechoGroupItemVM> ViewModelFavoriteGroupItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoItems(androidx.databinding.ObservableList<unnamed.TechoSelectItemViewModel> ViewModelTechoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the pending bits and clears them inside the lock, so a change arriving mid-pass sets
     * fresh bits for a later pass instead of being wiped. A value is read only when its own bit,
     * 0x80 or 0x100 is set, and the views are then written under those same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.TechoGroupItemVM> viewModelFavoriteGroupItems = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyBoole = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuka = false;
        java.lang.String viewModelSubtitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.TechoGroupItemVM> viewModelFavoriteGroupItemBinding = null;
        TechoSelectVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.TechoSelectItemViewModel> viewModelTechoItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelSelf = null;
        androidx.databinding.ObservableList<unnamed.TechoSelectItemViewModel> viewModelTechoItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowIntroCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGuka = null;
        java.lang.Boolean viewModelIsGukaGet = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty1 = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty2 = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAll = null;
        java.lang.Boolean viewModelIsAllGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll1 = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // 0x1ef covers every field bit plus 0x80 and 0x100 but leaves out the nav bar bit 0x10. A
        // nav bar change alone therefore skips every read here and only reaches executeBindingsOn
        // at the end.
        if ((dirtyFlags & 0x1efL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGuka
                        viewModelIsGuka = viewModel.isGuka;
                    }
                    // Moves the listener for local id 0 onto the current isGuka field and drops
                    // any earlier one, so a later set() reaches onFieldChange case 0. When the
                    // field is null, nothing stays registered under that id.
                    updateRegistration(0, viewModelIsGuka);


                    if (viewModelIsGuka != null) {
                        // read viewModel.isGuka.get()
                        viewModelIsGukaGet = viewModelIsGuka.get();
                    }
                    // A null view model or a null field value unboxes to false. Example: with
                    // viewModel null, isGuka reads false and mboundView10 gets techo_empty_tips;
                    // with isGuka true it gets techo_guka_empty_tips.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuka = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGukaGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuka) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuka ? @string/techo_guka_empty_tips : @string/techo_empty_tips
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyBoole = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuka) ? (mboundView10.getResources().getString(R.string.techo_guka_empty_tips)) : (mboundView10.getResources().getString(R.string.techo_empty_tips)));
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    // The list and its ItemBinding are read from the same view model, so
                    // setAdapter always pairs a list with its matching item layout.
                    if (viewModel != null) {
                        // read viewModel.favoriteGroupItems
                        viewModelFavoriteGroupItems = viewModel.groupItems;
                        // read viewModel.favoriteGroupItemBinding
                        viewModelFavoriteGroupItemBinding = viewModel.groupItemBinding;
                    }
                    // Registering the list means that adding or removing items also sets bit 0x2,
                    // which reruns setAdapter for mboundView4.
                    updateRegistration(1, viewModelFavoriteGroupItems);
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                    // Worked case: isEmpty true gives GONE for mboundView3 and mboundView7 and
                    // VISIBLE for mboundView9. False or null swaps these, so exactly one of the
                    // two groups is shown.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    // The value under local id 3 is read from the view model's isSelectMode field.
                    if (viewModel != null) {
                        // read viewModel.isAll
                        viewModelIsAll = viewModel.isSelectMode;
                    }
                    updateRegistration(3, viewModelIsAll);


                    if (viewModelIsAll != null) {
                        // read viewModel.isAll.get()
                        viewModelIsAllGet = viewModelIsAll.get();
                    }
                    // isAll true hides mboundView11; false or a null value shows it.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.techoItems
                        viewModelTechoItems = viewModel.techoItems;
                        // read viewModel.techoItemBinding
                        viewModelTechoItemBinding = viewModel.techoItemBinding;
                    }
                    // Local id 5 tracks the techo items list, so changes to that list set bit 0x20
                    // and rerun setAdapter on recyclerView.
                    updateRegistration(5, viewModelTechoItems);
            }
            // These are plain fields, not observables, so nothing is registered for them.
            // Reassigning them in the view model reaches the views only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelSelf = viewModel.self;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.showIntroCommand
                        viewModelShowIntroCommand = viewModel.showIntroCommand;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(6, viewModelSubtitle);


                    // When the subtitle field or its value is null, viewModelSubtitleGet stays
                    // null and is passed to setText unchanged.
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidation. It applies the "theme1" theme to mboundView1 and
            // turns off item animations on both lists. mboundView4 becomes a horizontal,
            // non-reversed linear list and recyclerView a two-column vertical staggered grid.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView4, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyBoole);
        }
        // Written under the same 0x188 mask that computed the value, so the visibility never uses
        // a value left over from an earlier pass.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAll1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The click commands and the nav bar's view model are rebound on 0x80 or 0x100, the
            // same mask under which they were read.
            unnamed.BindingAdapters.onClickCommand(this.mboundView11, viewModelShowIntroCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView8, viewModelCloseCommand, false, false);
            this.navBar.setViewModel(viewModelSelf);
        }
        // mboundView3 and mboundView7 share one value and mboundView9 gets the opposite one, as
        // traced where isEmpty is unboxed.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty1);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty1);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty2);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes null for the adapter, item ids, view holder factory and diff config, leaving
            // those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelFavoriteGroupItemBinding, viewModelFavoriteGroupItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelTechoItemBinding, viewModelTechoItems, null, null, null, null);
        }
        // Runs the nav bar's pending bindings inside this pass, so its views are updated together
        // with this layout's.
        ViewDataBinding.executeBindingsOn(this.navBar);
    }
}
