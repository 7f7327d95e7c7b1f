/*
 * Binds a TechoTemplateViewModel to the views of a layout and keeps them in sync. It listens to
 * twelve observable fields and lists of the view model, and pushes their values into RecyclerView
 * adapters, click commands, refresh and scroll handlers, one text and four visibilities. Each
 * reported change sets one bit in mDirtyFlags through onFieldChange and its handler, then asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose masks match. The included nav bar binding gets its own view model,
 * lifecycle owner and invalidation from here, and runs its updates right after this binding's.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.techo.TechoTemplateViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.TechoTemplateCategoryItemViewModel;
import unnamed.EmojiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SmartRefreshBindingAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FragmentTechoTemplateBindingSw600dpPortImpl extends FragmentTechoTemplateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the one include: the view in binding slot 2 holds a layout_nav_bar include,
        // and its binding is stored in slot 20 of the 29-slot array that mapBindings fills.
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {20},
            new int[] {R.layout.layout_nav_bar});
        // Views that have an id but no binding expression get slots 21 to 28, after the bound
        // views 0 to 19 and the include at 20, so mapBindings can still hand them to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_left, 21);
        sViewsWithIds.put(R.id.create_empty_template, 22);
        sViewsWithIds.put(R.id.linearLayout, 23);
        sViewsWithIds.put(R.id.linearLayout2, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.vip_guide_title, 26);
        sViewsWithIds.put(R.id.vip_guide_subtitle, 27);
        sViewsWithIds.put(R.id.vip_guide_arrow, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView1;
    /**
     * mboundView10, mboundView11 and mboundView12 only carry click commands (newBlankTemplate,
     * newCard and universe), rewired whenever the model changes or everything is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shown only when isMyCategory is true, loading is false and templateItems is null or has no
     * items; GONE in every other case.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Clickable VIP container bound to vipEventCommand; VISIBLE only when vipGuideVisible and
     * showVipGuide are both true.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView18;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Bound to emojiPickCommand, the same command as imageG, so tapping either runs it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility follows viewModel.isNoEmoji: VISIBLE when that is true, GONE when it is false
     * or null.
     */
    @NonNull
    private final androidx.legacy.widget.Space mboundView9;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 29-entry array by slot, using
     * sIncludes for the nav bar include and sViewsWithIds for id-only views; the private
     * constructor then unpacks that array.
     */
    public FragmentTechoTemplateBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTechoTemplateBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots, matching registration ids 0 to 11 used by
        // updateRegistration and dispatched in onFieldChange; the public views go to the
        // superclass straight from their slots.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[17]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the placeholder tags by which mapBindings located each bound view, so none of
        // these views keeps that marker once binding is set up.
        this.recyclerViewA.setTag(null);
        this.scrollerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerViewF.setTag(null);
        this.imageG.setTag(null);
        this.textH.setTag(null);
        this.recyclerViewI.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.legacy.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        // Makes this binding the parent of the included nav bar binding, so the child's rebind
        // requests go through this binding and its updates run inside executeBindings.
        setContainedBinding(this.navBarBinding);
        this.recyclerViewO.setTag(null);
        this.imageQ.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // Starts with every expression due; invalidateAll also invalidates the nav bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced, not merged: 0x2000 passes 0x3eff and every 0x3xxx
                // mask tested in executeBindings, so all view-model updates rerun. It is also the
                // only bit that installs the layout managers, item animators and theme.
                mDirtyFlags = 0x2000L;
        }
        // The nav bar keeps its own dirty bits, so it must be invalidated separately for its views
        // to be rebound.
        navBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the onChange handlers and setViewModel use to write the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included nav bar also counts, so a caller waiting on this method
        // waits for the child as well.
        if (navBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that
     * is not a TechoTemplateViewModel fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1000, which is part of every view-model mask, so the next pass rereads each field of
     * the new model, moves every registration slot to the new model's observables and rewires the
     * commands. A null model is allowed: reads are skipped, adapters get null lists, and all four
     * derived visibilities come out GONE because safeUnbox turns null into false.
     */
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's own viewModel property about the swap, separately from
        // the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiItems((androidx.databinding.ObservableList<unnamed.EmojiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmojiModuleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmojiTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFunCollageItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelCategoryItems((androidx.databinding.ObservableList<unnamed.TechoTemplateCategoryItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMyCategory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelScrollY((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 9 :
                return onChangeViewModelTemplateItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelVipGuideVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVipGuideShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what a whole-field set or any list edit reports; other property ids on these
     * observables are ignored and cause no rebind.
     */
    private boolean onChangeViewModelEmojiItems(androidx.databinding.ObservableList<unnamed.EmojiItemViewModel> ViewModelEmojiItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEmojiModuleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmojiModuleVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEmojiTips(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiTips, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelFunCollageItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelFunCollageItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelCategoryItems(androidx.databinding.ObservableList<unnamed.TechoTemplateCategoryItemViewModel> ViewModelCategoryItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelIsMyCategory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMyCategory, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelScrollY(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollY, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Only a whole-binding change (id 0) marks 0x100. That bit lies outside 0x3eff and every later
     * mask, so it triggers a pass that rereads no view-model value.
     */
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelVipGuideVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeViewModelVipGuideShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Takes the pending bits, rereads only the view-model values whose masks they hit,
     * re-registers listeners on the observables it read, and applies each result to its views.
     * Conditional reads add branch bits from 0x4000 upward to the local copy only. Later steps
     * test those bits to decide whether a dependent value is needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets a fresh bit and schedules another pass, instead of being wiped out by a late reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during this pass cannot swap the model
        // partway through; every read below checks for null.
        TechoTemplateViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelIsMyCategoryGetValue = false;
        ItemBinding<ItemViewModel> viewModelTemplateItemBinding = null;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelNewBlankTemplateCommand = null;
        BindingCommand viewModelNewCardCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelVipEventCommand = null;
        BindingCommand viewModelUniverseCommand = null;
        int viewModelScrollYGetValue = 0;
        ObservableList<EmojiItemViewModel> viewModelEmojiItems = null;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        ItemBinding<EmojiItemViewModel> viewModelEmojiItemBinding = null;
        ItemBinding<ItemViewModel> viewModelFunItemBinding = null;
        ItemBinding<TechoTemplateCategoryItemViewModel> viewModelCategoryItemBinding = null;
        java.lang.String viewModelEmojiTipsGetValue = null;
        boolean viewModelVipGuideVisibleGetValue = false;
        ObservableList<ItemViewModel> viewModelFunCollageItems = null;
        ObservableList<TechoTemplateCategoryItemViewModel> viewModelCategoryItems = null;
        BindingCommand viewModelVipGuideShownCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        BindingCommand viewModelScrollCommand = null;
        ObservableList<ItemViewModel> viewModelTemplateItems = null;
        int viewModelEmojiModuleVisibleViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelEmojiPickCommand = null;

        // 0x3eff covers every view-model field bit plus the model and invalidate bits, but not
        // 0x100, so a change to the nav bar alone skips all reads here.
        if ((dirtyFlags & 0x3effL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emojiItems
                        viewModelEmojiItems = viewModel.emojiItems;
                        // read viewModel.emojiItemBinding
                        viewModelEmojiItemBinding = viewModel.emojiItemBinding;
                    }
                    // Moves listener slot 0 to the current list, or drops it when the list is
                    // null, so later edits reach onChangeViewModelEmojiItems; it also runs with a
                    // null model to let go of the old model's list.
                    updateRegistration(0, viewModelEmojiItems);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelEmojiModuleVisible = null;

                    if (viewModel != null) {
                        // read viewModel.emojiModuleVisible
                        viewModelEmojiModuleVisible = viewModel.isNoEmoji;
                    }
                    updateRegistration(1, viewModelEmojiModuleVisible);

                    // read viewModel.emojiModuleVisible.get()
                    boolean viewModelEmojiModuleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelEmojiModuleVisible != null ? viewModelEmojiModuleVisible.get() : null);

                    if ((dirtyFlags & 0x3002L) != 0) {
                        if(viewModelEmojiModuleVisibleGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read viewModel.emojiModuleVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEmojiModuleVisibleViewVISIBLEViewGONE = ((viewModelEmojiModuleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableField<java.lang.String> viewModelEmojiTips = null;

                    if (viewModel != null) {
                        // read viewModel.emojiTips
                        viewModelEmojiTips = viewModel.emojiTips;
                    }
                    updateRegistration(2, viewModelEmojiTips);


                    if (viewModelEmojiTips != null) {
                        // read viewModel.emojiTips.get()
                        viewModelEmojiTipsGetValue = viewModelEmojiTips.get();
                    }
            }
            // The loading value sets loadingView's visibility directly, and it also feeds the
            // empty-template rule further down.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading;
                    }
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGetValue = viewModelLoading.get();
                    }

                    boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                    if ((dirtyFlags & 0x3008L) != 0) {
                        if(viewModelLoadingValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.funCollageItems
                        viewModelFunCollageItems = viewModel.funCollageItems;
                        // read viewModel.funItemBinding
                        viewModelFunItemBinding = viewModel.funItemBinding;
                    }
                    updateRegistration(4, viewModelFunCollageItems);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryItems
                        viewModelCategoryItems = viewModel.categoryItems;
                        // read viewModel.categoryItemBinding
                        viewModelCategoryItemBinding = viewModel.categoryItemBinding;
                    }
                    updateRegistration(5, viewModelCategoryItems);
            }
            // Commands and the nav bar model are plain fields, not observables, so they are read
            // only when the model itself changes or everything is invalidated; with a null model
            // they stay null and are passed on as null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                        // read viewModel.scrollCommand
                        viewModelScrollCommand = viewModel.scrollCommand;
                        // read viewModel.navBarViewModel
                        viewModelNavBarViewModel = viewModel.self;
                        // read viewModel.newBlankTemplateCommand
                        viewModelNewBlankTemplateCommand = viewModel.newBlankTemplateCommand;
                        // read viewModel.vipGuideShownCommand
                        viewModelVipGuideShownCommand = viewModel.vipGuideShownCommand;
                        // read viewModel.newCardCommand
                        viewModelNewCardCommand = viewModel.newCardCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.vipEventCommand
                        viewModelVipEventCommand = viewModel.vipEventCommand;
                        // read viewModel.emojiPickCommand
                        viewModelEmojiPickCommand = viewModel.emojiPickCommand;
                        // read viewModel.universeCommand
                        viewModelUniverseCommand = viewModel.universeCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
            // Mask 0x3248 combines isMyCategory (0x40), loading (0x8) and templateItems (0x200): a
            // change to any of them re-evaluates the empty-template rule, which starts from
            // isMyCategory.
            if ((dirtyFlags & 0x3248L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsMyCategory = null;

                    if (viewModel != null) {
                        // read viewModel.isMyCategory
                        viewModelIsMyCategory = viewModel.isMyCategory;
                    }
                    updateRegistration(6, viewModelIsMyCategory);

                    // read viewModel.isMyCategory.get()
                    viewModelIsMyCategoryGetValue = ViewDataBinding.safeUnbox(viewModelIsMyCategory != null ? viewModelIsMyCategory.get() : null);

                    if ((dirtyFlags & 0x3248L) != 0) {
                        // Branch bit 0x800000 marks isMyCategory as true; only then is loading
                        // read again below, because a false isMyCategory already decides the rule.
                        if(viewModelIsMyCategoryGetValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableField<java.lang.Integer> viewModelScrollY = null;

                    if (viewModel != null) {
                        // read viewModel.scrollToPosition
                        viewModelScrollY = viewModel.scrollToPosition;
                    }
                    updateRegistration(7, viewModelScrollY);

                    // read viewModel.scrollToPosition.get()
                    viewModelScrollYGetValue = ViewDataBinding.safeUnbox(viewModelScrollY != null ? viewModelScrollY.get() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.templateItems
                        viewModelTemplateItems = viewModel.templateItems;
                        // read viewModel.templateItemBinding
                        viewModelTemplateItemBinding = viewModel.templateItemBinding;
                    }
                    updateRegistration(9, viewModelTemplateItems);
            }
            // Mask 0x3c00 covers vipGuideVisible (0x400) and showVipGuide (0x800). A change to
            // either re-evaluates both; 0x8000000 is set when vipGuideVisible is true, so
            // showVipGuide is read only in that case.
            if ((dirtyFlags & 0x3c00L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelVipGuideVisible = null;

                    if (viewModel != null) {
                        // read viewModel.vipGuideVisible
                        viewModelVipGuideVisible = viewModel.vipGuideVisible;
                    }
                    updateRegistration(10, viewModelVipGuideVisible);

                    // read viewModel.vipGuideVisible.get()
                    viewModelVipGuideVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVipGuideVisible != null ? viewModelVipGuideVisible.get() : null);

                    if ((dirtyFlags & 0x3c00L) != 0) {
                        if(viewModelVipGuideVisibleGetValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
            }
        }

        // !viewModel.loading.get(), only read while isMyCategory holds
        boolean viewModelIsMyCategoryAndNotLoading = false;
        // Second stage of isMyCategory && !loading. It runs only when the branch bit above was
        // set, re-registers slot 3 on isLoading and negates its value. A null isLoading field or
        // value unboxes to false and so counts as not loading.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading;
                }
                updateRegistration(3, viewModelLoading);

                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : viewModelLoadingGetValue);

                if ((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelIsMyCategoryAndNotLoading = !viewModelLoadingValue;
        }
        // viewModel.vipGuideShow.get(), only read while vipGuideVisible holds
        boolean viewModelVipGuideShowGetValue = false;
        // showVipGuide is read only when vipGuideVisible was true; otherwise it stays false.
        if ((dirtyFlags & 0x8000000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelVipGuideShow = null;

                if (viewModel != null) {
                    // read viewModel.vipGuideShow
                    viewModelVipGuideShow = viewModel.showVipGuide;
                }
                updateRegistration(11, viewModelVipGuideShow);

                viewModelVipGuideShowGetValue = ViewDataBinding.safeUnbox(viewModelVipGuideShow != null ? viewModelVipGuideShow.get() : null);
        }
        // Completes the AND: a false isMyCategory forces the result to false even though the
        // loading stage did not run. When none of the three inputs changed, the result is false
        // and is not applied.
        if ((dirtyFlags & 0x3248L) != 0) {
                if (!viewModelIsMyCategoryGetValue) {
                    viewModelIsMyCategoryAndNotLoading = false;
                }
                if ((dirtyFlags & 0x3248L) != 0) {
                    // 0x200000 marks isMyCategory && !loading, the only case in which
                    // templateItems must be checked for emptiness.
                    if(viewModelIsMyCategoryAndNotLoading) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        else {
                viewModelIsMyCategoryAndNotLoading = false;
        }
        int viewModelVipGuideViewVISIBLEViewGONE = 0;
        // Example: vipGuideVisible true and showVipGuide true give VISIBLE for mboundView18.
        // vipGuideVisible false gives GONE whatever showVipGuide holds, because the show value is
        // forced to false here.
        if ((dirtyFlags & 0x3c00L) != 0) {
                if (!viewModelVipGuideVisibleGetValue) {
                    viewModelVipGuideShowGetValue = false;
                }
                if ((dirtyFlags & 0x3c00L) != 0) {
                    if(viewModelVipGuideShowGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // vipGuideVisible && vipGuideShow ? View.VISIBLE : View.GONE
                viewModelVipGuideViewVISIBLEViewGONE = ((viewModelVipGuideShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean viewModelTemplateItemsEmpty = false;
        // Reads templateItems again only for the empty check and re-registers slot 9, so adding or
        // removing items triggers another pass; a null list counts as empty.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.templateItems
                    viewModelTemplateItems = viewModel.templateItems;
                }
                updateRegistration(9, viewModelTemplateItems);

                viewModelTemplateItemsEmpty = viewModelTemplateItems == null || viewModelTemplateItems.size() == 0;
        }
        int viewModelTemplateEmptyViewVISIBLEViewGONE = View.VISIBLE;
        // Example: isMyCategory true, loading false and templateItems with 0 items set 0x200000
        // and make mboundView16 VISIBLE. With 3 items, with loading true, or with isMyCategory
        // false it is GONE.
        if ((dirtyFlags & 0x3248L) != 0) {
                if (!viewModelIsMyCategoryAndNotLoading) {
                    viewModelTemplateItemsEmpty = false;
                }
                if ((dirtyFlags & 0x3248L) != 0) {
                    if(viewModelTemplateItemsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // isMyCategory && !loading && templateItems empty ? View.VISIBLE : View.GONE
                viewModelTemplateEmptyViewVISIBLEViewGONE = ((viewModelTemplateItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on the 0x2000 invalidate bit, so layout managers, disabled item animators and
        // the theme are installed on full invalidation and not on each model change. Category and
        // fun-collage lists scroll horizontally; emoji items use a 2-column and templates a
        // 3-column vertical staggered grid.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewAdapter.setItemAnimator(this.recyclerViewA, null);
            ViewAdapter.setLayoutManager(this.recyclerViewA, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.recyclerViewF, null);
            ViewAdapter.setLayoutManager(this.recyclerViewF, LayoutManagers.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL));
            ViewAdapter.setItemAnimator(this.recyclerViewI, null);
            ViewAdapter.setLayoutManager(this.recyclerViewI, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            ViewAdapter.setItemAnimator(this.recyclerViewO, null);
            ViewAdapter.setLayoutManager(this.recyclerViewO, LayoutManagers.staggeredGrid(3, StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Hands the item binding and observable list to the collection adapter. Item edits in
            // the same list set 0x20 through slot 5, so they also lead back to this call.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewA, viewModelCategoryItemBinding, viewModelCategoryItems, null, null, null, null);
        }
        // Commands are wired only when the model changes or everything is invalidated.
        // emojiPickCommand is bound to both imageG and mboundView4, so either view triggers the
        // same command.
        if ((dirtyFlags & 0x3000L) != 0) {
            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYCommand(this.scrollerLayout, viewModelScrollCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            BindingAdapters.onClickCommand(this.imageG, viewModelEmojiPickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView10, viewModelNewBlankTemplateCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView11, viewModelNewCardCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView12, viewModelUniverseCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView18, viewModelVipEventCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelEmojiPickCommand, false, false);
                // The nav bar's model comes from viewModel.self; the child applies it when
                // executeBindingsOn runs its pending bindings at the end of this method.
                this.navBarBinding.setViewModel(viewModelNavBarViewModel);
            BindingAdapters.onClickCommand(this.imageQ, viewModelVipGuideShownCommand, false, false);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Passes scrollToPosition to the scroller adapter, with a null field or value unboxed
            // to 0, together with a fixed third argument of 0.
            ConsecutiveScrollBindingAdapter.setConsecutivePositionY(this.scrollerLayout, viewModelScrollYGetValue, 0);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewF, viewModelEmojiItemBinding, viewModelEmojiItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Shows emojiTips in textH; with a null model or field, the text passed is null.
            TextViewBindingAdapter.setText(this.textH, viewModelEmojiTipsGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewI, viewModelFunItemBinding, viewModelFunCollageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3248L) != 0) {
            this.mboundView16.setVisibility(viewModelTemplateEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3c00L) != 0) {
            this.mboundView18.setVisibility(viewModelVipGuideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView9.setVisibility(viewModelEmojiModuleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewO, viewModelTemplateItemBinding, viewModelTemplateItems, null, null, null, null);
        }
        // Runs the nav bar's own pending bindings after this binding's views, including the model
        // set above.
        executeBindingsOn(navBarBinding);
    }
}
