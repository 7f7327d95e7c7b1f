/*
 * Binds a TechoSelectVM to a screen with an included nav bar, a horizontal list of group items, a
 * two-column grid of techo items, a subtitle, an empty-state panel with tip text and an intro
 * icon. The view model's observable fields and lists are watched in local slots 0 to 6, with slot
 * 4 used for the nav bar. A change in a slot sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, refreshes only the views whose bits are set, and
 * finally runs the nav bar's own bindings.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class LayoutTechoSelectBindingImpl extends LayoutTechoSelectBinding {

    /**
     * Tells mapBindings that the view at index 2 holds an included layout_nav_bar whose binding
     * lands at index 10 of the 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {10},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        // No views are looked up by id, so every view reached here comes from the tagged positions
        // collected by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Maps the inflated tree into an 11-entry array, indexes 0 to 10, and hands it to the private
     * constructor that unpacks it.
     */
    public LayoutTechoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTechoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of local observable slots, 0 to 6, that onFieldChange dispatches on.
        // Index 10 is the nav bar binding and index 6 the grid RecyclerView, both exposed as
        // public fields by the superclass.
        super(bindingComponent, root, 7
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, because the tags only served to locate
        // views during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the nav bar binding as a child of this one, so its rebinds are driven from
        // here through executeBindingsOn.
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. Without it no view would show view-model data
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just the full-refresh bit rather than OR-ing it in.
                // Every block in executeBindings tests a mask that includes 0x100, so all views
                // are recomputed, and the one-time RecyclerView setup runs as well.
                mDirtyFlags = 0x100L;
        }
        // The included nav bar is invalidated too, so a full refresh reaches its views as well.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any dirty bit is set here or in the nav bar binding.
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout. A value that is not a TechoSelectVM fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.techo.TechoSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechoSelectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks a new view model. It is part of every field mask in executeBindings,
            // so all fields are re-read from the new object and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, or slot 4 for
        // the nav bar. The slots map to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 for
        // slots 0 to 6.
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
    private boolean onChangeViewModelIsGuka(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGuka, int fieldId) {
        // Only fieldId 0, the id the binding library uses for a change of the whole observable,
        // marks the slot dirty. Any other id returns false and triggers no rebind.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change arriving while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsGukaEmptyTips = null;
        androidx.databinding.ObservableList viewModelFavoriteGroupItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFavoriteGroupItemBinding = null;
        int viewModelIsEmptyViewGoneViewVisible = View.VISIBLE;
        int viewModelIsEmptyViewVisibleViewGone = View.VISIBLE;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableList viewModelTechoItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTechoItemBinding = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowTechoIntro = null;
        java.lang.Boolean viewModelIsAllGet = null;
        boolean safeUnboxViewModelIsAllGet = false;
        int viewModelIsAllViewGoneViewVisible = View.VISIBLE;
        java.lang.Boolean viewModelIsGukaGet = null;
        boolean safeUnboxViewModelIsGukaGet = false;
        com.syronor.mood.ui.base.model.techo.TechoSelectVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsEmptyGet = null;
        boolean safeUnboxViewModelIsEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGuka = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // 0x1ef is every bit except the nav bar's 0x10, so the nav bar changing alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 means the isGuka bit, the view-model bit or the full-refresh bit is set. Each
            // later mask follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGuka
                        viewModelIsGuka = viewModel.isGuka;
                    }
                    // Re-registers slot 0 on the current observable, or on null when there is no
                    // view model. This stops watching the field of a replaced view model.
                    updateRegistration(0, viewModelIsGuka);


                    if (viewModelIsGuka != null) {
                        // read viewModel.isGuka.get()
                        viewModelIsGukaGet = viewModelIsGuka.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing or unset isGuka
                    // selects the techo_empty_tips text.
                    safeUnboxViewModelIsGukaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGukaGet);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (safeUnboxViewModelIsGukaGet) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // read ((viewModel.isGuka.get()) ? @string/techo_guka_empty_tips : @string/techo_empty_tips)
                    viewModelIsGukaEmptyTips = this.mboundView8.getResources().getString((safeUnboxViewModelIsGukaGet) ? com.syronor.mood.R.string.techo_guka_empty_tips : com.syronor.mood.R.string.techo_empty_tips);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // With a null view model, both the list and its item binding stay null and are
                    // passed to the adapter as null.
                    if (viewModel != null) {
                        // read viewModel.favoriteGroupItems
                        viewModelFavoriteGroupItems = viewModel.groupItems;
                        // read viewModel.favoriteGroupItemBinding
                        viewModelFavoriteGroupItemBinding = viewModel.groupItemBinding;
                    }
                    updateRegistration(1, viewModelFavoriteGroupItems);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Slot 2 watches isEmpty. For example, isEmpty becoming true sets 0x4, which
                    // matches 0x184, so the body panel mboundView3 turns GONE and the empty panel
                    // mboundView7 turns VISIBLE.
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }


                    safeUnboxViewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (safeUnboxViewModelIsEmptyGet) {
                            dirtyFlags |= 0x14000L;
                        }
                        else {
                            dirtyFlags |= 0xa000L;
                        }
                    }
                    // read ((viewModel.isEmpty.get()) ? View.GONE : View.VISIBLE)
                    viewModelIsEmptyViewGoneViewVisible = ((safeUnboxViewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ((viewModel.isEmpty.get()) ? View.VISIBLE : View.GONE)
                    viewModelIsEmptyViewVisibleViewGone = ((safeUnboxViewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAll
                        viewModelIsAll = viewModel.isSelectMode;
                    }
                    updateRegistration(3, viewModelIsAll);


                    if (viewModelIsAll != null) {
                        // read viewModel.isAll.get()
                        viewModelIsAllGet = viewModelIsAll.get();
                    }


                    safeUnboxViewModelIsAllGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllGet);
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (safeUnboxViewModelIsAllGet) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    // read ((viewModel.isAll.get()) ? View.GONE : View.VISIBLE)
                    viewModelIsAllViewGoneViewVisible = ((safeUnboxViewModelIsAllGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.techoItemBinding
                        viewModelTechoItemBinding = viewModel.techoItemBinding;
                        // read viewModel.techoItems
                        viewModelTechoItems = viewModel.techoItems;
                    }
                    // Only the techoItems list is registered in slot 5. A new techoItemBinding is
                    // picked up only when the view model is replaced or all bindings are
                    // invalidated.
                    updateRegistration(5, viewModelTechoItems);
            }
            // The nav bar view model and the intro click command are not observable, so they are
            // re-read only when the view model changes or all bindings are invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navBar
                        viewModelNavBarVM = viewModel.self;
                        // read viewModel.showTechoIntro
                        viewModelShowTechoIntro = viewModel.showIntroCommand;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(6, viewModelSubtitle);


                    // A null subtitle field leaves the text null, which the setText adapter then
                    // applies to mboundView5.
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // One-time setup that runs only on a full refresh. It applies the theme to the header
        // image, turns off item animators, gives mboundView4 a horizontal linear layout and gives
        // the main list a vertical two-column staggered grid.
        if ((dirtyFlags & 0x100L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView4, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setVisibility(viewModelIsEmptyViewGoneViewVisible);
            this.mboundView7.setVisibility(viewModelIsEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The adapter receives the current item binding and list. The four trailing nulls
            // leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelFavoriteGroupItemBinding, viewModelFavoriteGroupItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIsGukaEmptyTips);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView9.setVisibility(viewModelIsAllViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The intro command is attached to mboundView9 together with handing the nav bar its
            // view model, since both are driven by the same 0x180 mask.
            unnamed.BindingAdapters.onClickCommand(this.mboundView9, viewModelShowTechoIntro, false, false);
            this.navBar.setViewModel(viewModelNavBarVM);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelTechoItemBinding, viewModelTechoItems, null, null, null, null);
        }
        // Runs the nav bar's pending bindings after this binding's own, so the view model it was
        // just handed takes effect in the same pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
