/*
 * Binds a TechoTemplateViewModel to the template screen's views. It feeds four RecyclerViews from
 * observable lists, wires a consecutive scroller and a refresh layout to commands, drives an
 * included nav bar, and sets the visibility of several views from observable booleans. Setting the
 * view model, or any change reported through onFieldChange, ORs a bit into mDirtyFlags and leads
 * to a rebind. executeBindings then takes and clears the flags under the lock, re-reads only the
 * view model members whose bits are set, derives combined conditions through extra high bits, and
 * pushes the results into the views. The included nav bar binding is invalidated, given its view
 * model and executed together with this one.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syronor.mood.BR;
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
import unnamed.TemplateItemViewModel;

/**
 * Extends FragmentTechoTemplateBinding, which receives views in the order passed to its
 * constructor below and holds mViewModel; this class adds the views only it touches and the
 * dirty-flag bookkeeping.
 */
public class FragmentTechoTemplateBindingImpl extends FragmentTechoTemplateBinding {

    /**
     * Describes which layouts are included and where their bindings go; it is shared by every
     * instance and passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array, slots 0 to 27, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 2, the LinearLayout later held as contentLayout, includes layout_nav_bar, and its
        // binding object lands in slot 20, which goes to the superclass as the nav bar binding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {20},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        // Views that have an id but no binding expression are mapped into slots 21 to 27 so the
        // superclass can receive them; no value is bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syronor.mood.R.id.create_empty_template, 21);
        sViewsWithIds.put(com.syronor.mood.R.id.linearLayout, 22);
        sViewsWithIds.put(com.syronor.mood.R.id.linearLayout2, 23);
        sViewsWithIds.put(com.syronor.mood.R.id.guideline2, 24);
        sViewsWithIds.put(com.syronor.mood.R.id.vip_guide_title, 25);
        sViewsWithIds.put(com.syronor.mood.R.id.vip_guide_subtitle, 26);
        sViewsWithIds.put(com.syronor.mood.R.id.vip_guide_arrow, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Like rootLayout, each of these views is taken from a fixed slot of the bindings array in the
     * private constructor, and those slot numbers must agree with the table and the layout.
     */
    @NonNull
    private final android.widget.ImageView themeImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout emojiTipsLayout;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout vipGuideLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.legacy.widget.Space spaceView;
    @NonNull
    private final android.widget.LinearLayout categoryTab;
    @NonNull
    private final android.widget.LinearLayout myCategoryTab;
    @NonNull
    private final android.widget.LinearLayout funCollageTab;
    // dirty flags: 0x1-0x800 observed fields, 0x1000 view model, 0x2000 full rebind;
    // higher bits cache the results of evaluated conditions
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 28-slot array using the include and id tables, then hands
     * that array to the private constructor.
     */
    public FragmentTechoTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentTechoTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids, 0 to 11, that onFieldChange dispatches on; the
        // remaining arguments are views cast from their slots in the superclass's order, with null
        // in the second position.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , null
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[17]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // mapBindings locates views by their layout tags; once a view has been taken from the
        // array, its tag is reset to null.
        this.recyclerViewA.setTag(null);
        this.scrollerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerViewF.setTag(null);
        this.imageG.setTag(null);
        this.textH.setTag(null);
        this.recyclerViewI.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeImage = (android.widget.ImageView) bindings[1];
        this.themeImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.emojiTipsLayout = (android.widget.LinearLayout) bindings[16];
        this.emojiTipsLayout.setTag(null);
        this.vipGuideLayout = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[18];
        this.vipGuideLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.spaceView = (androidx.legacy.widget.Space) bindings[5];
        this.spaceView.setTag(null);
        this.categoryTab = (android.widget.LinearLayout) bindings[6];
        this.categoryTab.setTag(null);
        this.myCategoryTab = (android.widget.LinearLayout) bindings[7];
        this.myCategoryTab.setTag(null);
        this.funCollageTab = (android.widget.LinearLayout) bindings[8];
        this.funCollageTab.setTag(null);
        // Links the included nav bar binding to this binding as its container.
        setContainedBinding(this.navBarBinding);
        this.recyclerViewO.setTag(null);
        this.imageQ.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show
        // view-model data without waiting for a change.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2000 alone instead of OR-ing. Every block in
     * executeBindings tests a mask that contains 0x2000, so a full rebind reruns all of them, and
     * the one-time RecyclerView setup runs only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included nav bar is invalidated as well, so a full rebind of this screen also
        // rebinds it.
        navBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or the nav bar has pending bindings of
     * its own; the flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false to tell the caller this
     * binding has no such variable; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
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
     * Sets bit 0x1000, which belongs to every read and apply mask in executeBindings, so each
     * view-model member is read again from the new instance. With a null view model, the values
     * read stay null or false, and the null registrations drop the listeners on the previous
     * observables.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding hear about the viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included nav bar binding so it observes with the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id under which executeBindings passed the observable to
     * updateRegistration; for example, isLoading uses id 3 at its first read and again at its
     * re-read in the isMyCategory branch. A true return means a dirty bit was set, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiItems((androidx.databinding.ObservableList<EmojiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmojiModuleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmojiTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFunCollageItems((androidx.databinding.ObservableList<TemplateItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelCategoryItems((androidx.databinding.ObservableList<TechoTemplateCategoryItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMyCategory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelScrollY((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 9 :
                return onChangeViewModelTemplateItems((androidx.databinding.ObservableList<TemplateItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelVipGuideVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVipGuideShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape: only a BR._all notification sets its bit, here 0x1
     * for the emoji list, and returns true, while any other fieldId is ignored and returns false.
     * The bit is matched by masks in executeBindings; for example, 0x1 meets 0x3001, which
     * re-reads emojiItems and rebinds recyclerViewF.
     */
    private boolean onChangeViewModelEmojiItems(androidx.databinding.ObservableList<EmojiItemViewModel> ViewModelEmojiItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched only by mask 0x3002, which updates the spacer's visibility.
     */
    private boolean onChangeViewModelEmojiModuleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmojiModuleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes emojiTips be read again and applied to textH.
     */
    private boolean onChangeViewModelEmojiTips(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in both 0x3008 (the loading view) and 0x3248 (the empty-state layout), so one
     * loading change updates both.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebinds recyclerViewI with the fun-collage list.
     */
    private boolean onChangeViewModelFunCollageItems(androidx.databinding.ObservableList<TemplateItemViewModel> ViewModelFunCollageItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebinds recyclerViewA with the category list.
     */
    private boolean onChangeViewModelCategoryItems(androidx.databinding.ObservableList<TechoTemplateCategoryItemViewModel> ViewModelCategoryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is matched only by 0x3248, the empty-state chain.
     */
    private boolean onChangeViewModelIsMyCategory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMyCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads scrollToPosition and moves the scroller.
     */
    private boolean onChangeViewModelScrollY(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 falls in 0x3200, which rebinds recyclerViewO, and in 0x3248, the empty check, so
     * adding or removing templates can show or hide the empty-state layout.
     */
    private boolean onChangeViewModelTemplateItems(androidx.databinding.ObservableList<TemplateItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of mask 0x3c00 for the VIP guide.
     */
    private boolean onChangeViewModelVipGuideVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is also in 0x3c00, so a change to showVipGuide reruns the VIP guide block,
     * although its value is only read when vipGuideVisible is true.
     */
    private boolean onChangeViewModelVipGuideShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the view-model members whose bits are set, derive combined
     * conditions, then apply values to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoTemplateViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelIsMyCategoryGetValue = false;
        boolean viewModelVipGuideVisibleGetValue = false;
        // The visibility defaults are only applied when their mask matched, and in that case they
        // were recomputed first.
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelEmojiModuleVisibleViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelScrollYGetValue = 0;
        String viewModelEmojiTipsGetValue = null;
        ObservableList<EmojiItemViewModel> viewModelEmojiItems = null;
        ItemBinding viewModelEmojiItemBinding = null;
        ObservableList<TemplateItemViewModel> viewModelFunCollageItems = null;
        ItemBinding viewModelFunItemBinding = null;
        ObservableList<TechoTemplateCategoryItemViewModel> viewModelCategoryItems = null;
        ItemBinding viewModelCategoryItemBinding = null;
        ObservableList<TemplateItemViewModel> viewModelTemplateItems = null;
        ItemBinding viewModelTemplateItemBinding = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        BindingCommand viewModelScrollCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelEmojiPickCommand = null;
        BindingCommand viewModelVipGuideCommand = null;
        BindingCommand viewModelVipEventCommand = null;
        BindingCommand viewModelNewBlankTemplateCommand = null;
        BindingCommand viewModelNewCardCommand = null;
        BindingCommand viewModelUniverseCommand = null;

        // 0x3effL gates the read stage; the high derived bits are not part of it, because they are
        // only added inside this pass.
        if ((dirtyFlags & 0x3effL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emojiItems
                    viewModelEmojiItems = viewModel.emojiItems;
                    // read viewModel.emojiItemBinding
                    viewModelEmojiItemBinding = viewModel.emojiItemBinding;
                }
                // Moves the id 0 listener to the current list; with a null view model, the null
                // registration drops the listener on any earlier list.
                updateRegistration(0, viewModelEmojiItems);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<Boolean> viewModelEmojiModuleVisible = null;
                if (viewModel != null) {
                    // read viewModel.emojiModuleVisible
                    viewModelEmojiModuleVisible = viewModel.isNoEmoji;
                }
                updateRegistration(1, viewModelEmojiModuleVisible);
                // safeUnbox turns a null field or null content into false, so spaceView is shown
                // only when isNoEmoji holds true and is GONE otherwise.
                boolean viewModelEmojiModuleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelEmojiModuleVisible != null ? viewModelEmojiModuleVisible.get() : null);
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModelEmojiModuleVisibleGetValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                viewModelEmojiModuleVisibleViewVISIBLEViewGONE = viewModelEmojiModuleVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelEmojiTips = null;
                if (viewModel != null) {
                    // read viewModel.emojiTips
                    viewModelEmojiTips = viewModel.emojiTips;
                }
                updateRegistration(2, viewModelEmojiTips);
                // With no field, the text stays null and textH is given null text.
                if (viewModelEmojiTips != null) {
                    viewModelEmojiTipsGetValue = viewModelEmojiTips.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading;
                }
                // Registered under id 3; the same field is registered again under id 3 in the
                // isMyCategory branch below.
                updateRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.get();
                }
                // A null loading value unboxes to false, which leaves loadingView GONE.
                boolean viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModelLoadingSafeUnbox) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingSafeUnbox ? View.VISIBLE : View.GONE;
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
            // Command references are not observable, so they are read only when the view model
            // changes or on a full rebind; when the view model is null they stay null and the
            // adapters below receive null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelScrollCommand = viewModel.scrollCommand;
                // The nav bar view model comes from viewModel.self and is handed to the included
                // binding in the apply stage.
                viewModelNavBarViewModel = viewModel.self;
                viewModelNewBlankTemplateCommand = viewModel.newBlankTemplateCommand;
                viewModelVipEventCommand = viewModel.vipEventCommand;
                viewModelNewCardCommand = viewModel.newCardCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelVipGuideCommand = viewModel.vipGuideShownCommand;
                viewModelEmojiPickCommand = viewModel.emojiPickCommand;
                viewModelUniverseCommand = viewModel.universeCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
            // Mask 0x3248 joins isMyCategory (0x40), loading (0x8) and templateItems (0x200),
            // because the empty-state layout depends on all three.
            if ((dirtyFlags & 0x3248L) != 0) {
                ObservableField<Boolean> viewModelIsMyCategory = null;
                if (viewModel != null) {
                    // read viewModel.isMyCategory
                    viewModelIsMyCategory = viewModel.isMyCategory;
                }
                updateRegistration(6, viewModelIsMyCategory);
                viewModelIsMyCategoryGetValue = ViewDataBinding.safeUnbox(viewModelIsMyCategory != null ? viewModelIsMyCategory.get() : null);
                if ((dirtyFlags & 0x3248L) != 0) {
                    if (viewModelIsMyCategoryGetValue) {
                        // 0x800000 records that isMyCategory is true and is the only gate for
                        // reading the loading flag below.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<Integer> viewModelScrollY = null;
                if (viewModel != null) {
                    // read viewModel.scrollToPosition
                    viewModelScrollY = viewModel.scrollToPosition;
                }
                updateRegistration(7, viewModelScrollY);
                // A null field or value gives position 0.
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
            // 0x3c00 covers vipGuideVisible (0x400) and showVipGuide (0x800).
            if ((dirtyFlags & 0x3c00L) != 0) {
                ObservableField<Boolean> viewModelVipGuideVisible = null;
                if (viewModel != null) {
                    // read viewModel.vipGuideVisible
                    viewModelVipGuideVisible = viewModel.vipGuideVisible;
                }
                updateRegistration(10, viewModelVipGuideVisible);
                viewModelVipGuideVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVipGuideVisible != null ? viewModelVipGuideVisible.get() : null);
                if ((dirtyFlags & 0x3c00L) != 0) {
                    if (viewModelVipGuideVisibleGetValue) {
                        // 0x8000000 records that vipGuideVisible is true; showVipGuide is read
                        // below only under it.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }

        // read !viewModel.loading.get(), only needed when isMyCategory is true
        boolean viewModelLoadingNot = false;
        // Loading has to be read again here because the 0x3008 block may have been skipped: if
        // only isMyCategory changed (bit 0x40), viewModelLoading is still null at this point and
        // would otherwise count as not loading.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading;
            }
            updateRegistration(3, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.get();
            }
            boolean viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModelLoadingSafeUnbox) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Example: isMyCategory true with isLoading false gives true here, and a null loading
            // field also gives true because safeUnbox yields false.
            viewModelLoadingNot = !viewModelLoadingSafeUnbox;
        }
        // read viewModel.vipGuideShow.get(), only needed when vipGuideVisible is true
        boolean viewModelVipGuideShowGetValue = false;
        // showVipGuide is read and registered under id 11 only when vipGuideVisible was true;
        // otherwise it keeps false and is not registered in this pass.
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableField<Boolean> viewModelVipGuideShow = null;
            if (viewModel != null) {
                viewModelVipGuideShow = viewModel.showVipGuide;
            }
            updateRegistration(11, viewModelVipGuideShow);
            viewModelVipGuideShowGetValue = ViewDataBinding.safeUnbox(viewModelVipGuideShow != null ? viewModelVipGuideShow.get() : null);
        }
        boolean viewModelIsMyCategoryAndNotLoading = false;
        if ((dirtyFlags & 0x3248L) != 0) {
            // When isMyCategory is false, the result is false without using the loading value.
            viewModelIsMyCategoryAndNotLoading = viewModelIsMyCategoryGetValue ? viewModelLoadingNot : false;
            if ((dirtyFlags & 0x3248L) != 0) {
                if (viewModelIsMyCategoryAndNotLoading) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        int viewModelVipGuideViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3c00L) != 0) {
            // Example: visible true and show true give VISIBLE, while visible false gives GONE
            // whatever showVipGuide holds.
            boolean viewModelVipGuideVisibleAndShow = viewModelVipGuideVisibleGetValue ? viewModelVipGuideShowGetValue : false;
            if ((dirtyFlags & 0x3c00L) != 0) {
                if (viewModelVipGuideVisibleAndShow) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            viewModelVipGuideViewVISIBLEViewGONE = viewModelVipGuideVisibleAndShow ? View.VISIBLE : View.GONE;
        }
        // read viewModel.templateItems.size() == 0, only needed for my category when not loading
        boolean viewModelTemplateItemsEmpty = false;
        // Reached only when isMyCategory is true and not loading (0x200000). templateItems is read
        // again here because the 0x3200 block is skipped when only loading or isMyCategory
        // changed.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelTemplateItems = viewModel.templateItems;
            }
            updateRegistration(9, viewModelTemplateItems);
            // A null list counts as empty.
            viewModelTemplateItemsEmpty = viewModelTemplateItems == null || viewModelTemplateItems.size() == 0;
        }
        int viewModelEmptyViewVISIBLEViewGONE = View.VISIBLE;
        if ((dirtyFlags & 0x3248L) != 0) {
            // Example: my category, not loading and zero templates make emojiTipsLayout VISIBLE;
            // with one template, or while loading, it is GONE.
            boolean viewModelShowEmpty = viewModelIsMyCategoryAndNotLoading ? viewModelTemplateItemsEmpty : false;
            if ((dirtyFlags & 0x3248L) != 0) {
                if (viewModelShowEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            viewModelEmptyViewVISIBLEViewGONE = viewModelShowEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewAdapter.setItemAnimator(recyclerViewA, null);
            ViewAdapter.setLayoutManager(recyclerViewA, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(recyclerViewF, null);
            ViewAdapter.setLayoutManager(recyclerViewF, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(recyclerViewI, null);
            ViewAdapter.setLayoutManager(recyclerViewI, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(themeImage, "theme1");
            ViewAdapter.setItemAnimator(recyclerViewO, null);
            ViewAdapter.setLayoutManager(recyclerViewO, LayoutManagers.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Both the item binding and the list come from the view model, and null values are
            // passed through as they are.
            BindingRecyclerViewAdapters.setAdapter(recyclerViewA, viewModelCategoryItemBinding, viewModelCategoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Commands are rewired on each view-model change or full rebind. The emoji pick
            // command serves both imageG and titleText, and each of the three tab layouts gets its
            // own command.
            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYCommand(scrollerLayout, viewModelScrollCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(refreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(refreshLayout, viewModelRefreshCommand);
            BindingAdapters.onClickCommand(imageG, viewModelEmojiPickCommand, false, false);
            BindingAdapters.onClickCommand(titleText, viewModelEmojiPickCommand, false, false);
            BindingAdapters.onClickCommand(vipGuideLayout, viewModelVipGuideCommand, false, false);
            BindingAdapters.onClickCommand(categoryTab, viewModelNewBlankTemplateCommand, false, false);
            BindingAdapters.onClickCommand(myCategoryTab, viewModelNewCardCommand, false, false);
            BindingAdapters.onClickCommand(funCollageTab, viewModelUniverseCommand, false, false);
            // Gives the included nav bar its view model before executeBindingsOn runs at the end
            // of this pass.
            navBarBinding.setViewModel(viewModelNavBarViewModel);
            BindingAdapters.onClickCommand(imageQ, viewModelVipEventCommand, false, false);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The consecutive scroller is moved to the integer from scrollToPosition, which is 0
            // when unset, whenever that field or the view model changes.
            ConsecutiveScrollBindingAdapter.setConsecutivePositionY(scrollerLayout, viewModelScrollYGetValue, 0);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerViewF, viewModelEmojiItemBinding, viewModelEmojiItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // A null tip clears the text.
            TextViewBindingAdapter.setText(textH, viewModelEmojiTipsGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerViewI, viewModelFunItemBinding, viewModelFunCollageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Applied only under 0x3008, so the loading indicator follows isLoading and the view
            // model alone.
            loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3248L) != 0) {
            // emojiTipsLayout's visibility comes from the empty-state chain, not from emojiTips.
            emojiTipsLayout.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3c00L) != 0) {
            // Follows vipGuideVisible AND showVipGuide as derived above.
            vipGuideLayout.setVisibility(viewModelVipGuideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The spacer follows isNoEmoji.
            spaceView.setVisibility(viewModelEmojiModuleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The template list is shown in recyclerViewO's staggered grid.
            BindingRecyclerViewAdapters.setAdapter(recyclerViewO, viewModelTemplateItemBinding, viewModelTemplateItems, null, null, null, null);
        }
        // Runs the nav bar's pending bindings now, in this same pass, after its view model was set
        // above.
        executeBindingsOn(navBarBinding);
    }
}
