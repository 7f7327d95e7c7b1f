/*
 * Binds the sticker search layout to a StickerSearchViewModel. It keeps each bound view, listens
 * to the view model's observable fields and lists, and pushes their values into visibilities, list
 * adapters, grid settings, scroll position and command adapters. Setters and change callbacks
 * mostly mark bits in mDirtyFlags under the object lock. executeBindings later takes and clears
 * those bits, reads only the view model members whose bits are set, moves listeners onto them and
 * applies the results. The included op-menu binding is kept in step for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;
import com.syronor.mood.ui.sticker.StickerSearchViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.RecentHotItemViewModel;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.BindingScrollAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SmartRefreshBindingAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class LayoutStickerSearchBindingImpl extends LayoutStickerSearchBinding {

    /**
     * Describes the single include: the op-menu layout sits inside the view in slot 12, and its
     * binding fills slot 13 of the 15-slot bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots; here that is only the
     * filter line, in slot 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(12, 
            new String[] {"layout_sticker_op_menu"},
            new int[] {13},
            new int[] {R.layout.layout_sticker_op_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_line, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id, so they are reached only through these fields, named by their slot.
     * Their roles follow from executeBindings: 3, 6 and 7 follow the package list, 4 shows the
     * recent/hot list, 8 is the sticker title, 9 the sticker grid, and 10 shows only when loading
     * has ended with both lists empty.
     */
    private final android.widget.LinearLayout mboundView10;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    private final android.widget.TextView mboundView6;
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    private final android.widget.TextView mboundView8;
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // bits 0x1-0x80: observed fields, 0x100: view model, 0x200: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 15-slot array, using the include and id tables
     * above, and passes it to the private constructor.
     */
    public LayoutStickerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutStickerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, ids 0 to 7, which match the cases in
        // onFieldChange; the casts take the named views out of their slots.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.view.View) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[11]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (com.syronor.mood.databinding.LayoutStickerOpMenuBinding) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that the layout leaves on bound views, so no marker tag stays on them
        // after mapping.
        this.searchLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollerLayout.setTag(null);
        // Links the included op-menu binding to this one as its container.
        setContainedBinding(this.stickerOpMenu);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so bind(view) can find it later.
        setRootTag(root);
        // Schedules the first full bind; until then mDirtyFlags still holds its starting value of
        // -1, with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with the full-rebind bit 0x200 instead of adding to them;
                // every top-level guard mask in executeBindings includes 0x200, so every
                // expression is recomputed.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        stickerOpMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending when any dirty bit is set here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickerOpMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the viewModel variable, matching notifyPropertyChanged(BR.viewModel).
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerSearchViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerSearchViewModel ViewModel) {
        // The model is stored before the dirty bit is set; listeners move from the old model's
        // observables to the new one's only when executeBindings calls updateRegistration.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs anything observing this binding; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets both bindings observe under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        stickerOpMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each case maps one observed object
        // to one dirty bit, from 0 to 0x1 up to 7 to 0x80. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerPreview((com.syronor.mood.databinding.LayoutStickerOpMenuBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStickerItems((ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelScrollY((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStickerSpanCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRecentHotItems((ObservableList<RecentHotItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowPackages((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPackageItems((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerPreview(com.syronor.mood.databinding.LayoutStickerOpMenuBinding StickerPreview, int fieldId) {
        // A fieldId of 0 stands for all properties, as sent when a field is set or a list changes;
        // this handler and each one below treat only that as a change and return false for any
        // other id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerItems(ObservableList<ItemViewModel> ViewModelStickerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollY(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerSpanCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStickerSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentHotItems(ObservableList<RecentHotItemViewModel> ViewModelRecentHotItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPackages(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPackages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageItems(ObservableList<ItemViewModel> ViewModelPackageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so a setViewModel during the pass cannot swap it
        // midway; that change is handled by the next pass through bit 0x100.
        StickerSearchViewModel viewModel = this.viewModel;
        int goneVisibility = View.GONE;
        int packageItemsSize;
        int stickerItemsSize;
        int stickerItemsNotEmpty;
        ItemBinding recentHotItemsItemBinding;
        int stickerItemsVisibility;
        BindingCommand visibleCommand;
        BindingCommand stickerPreviewDeleteCommand;
        ItemBinding packageItemsItemBinding;
        BindingCommand refreshCommand;
        int packageItemsVisibility;
        StickerOpMenuViewModel stickerPreview;
        boolean notLoading;
        int loadingVisibility;
        BindingCommand loadMoreCommand;
        int scrollY;
        ItemBinding stickerItemsItemBinding;
        int stickerItemsEmpty;
        ObservableList stickerItems;
        ObservableList recentHotItems;
        int packageItemsEmpty;
        ObservableList packageItems;
        int gridSpacing;
        int defaultSpanCount;
        int stickerSpanCount;
        // 0x3fe covers every input bit except 0x1. A change reported only on local field 0
        // computes nothing here and applies nothing below except executeBindingsOn.
        if ((0x3feL & dirtyFlags) != 0L) {
            // 0x380 means full rebind, view model or package list. A null model or list counts as
            // size 0: an empty list gives packageItemsEmpty 1 and the package views GONE, while 2
            // items give VISIBLE.
            long packageItemsFlags = dirtyFlags & 0x380L;
            if (packageItemsFlags != 0L) {
                if (viewModel != null) {
                    packageItemsItemBinding = viewModel.packageItemBinding;
                    packageItems = viewModel.packageItems;
                } else {
                    packageItemsItemBinding = null;
                    packageItems = null;
                }
                // updateRegistration(7, …) moves the package-list listener to the current list, or
                // removes it when the list is null, so later list changes set bit 0x80.
                updateRegistration(7, packageItems);
                if (packageItems != null) {
                    packageItemsSize = packageItems.size();
                } else {
                    packageItemsSize = 0;
                }
                if (packageItemsSize == 0) {
                    packageItemsEmpty = 1;
                } else {
                    packageItemsEmpty = 0;
                }
                if (packageItemsFlags != 0L) {
                    if (packageItemsEmpty != 0) {
                        // Higher bits such as 0x200000 and 0x100000 live only in this local copy;
                        // they record which branch a condition took, so later expressions know
                        // what they still need to evaluate.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (packageItemsEmpty != 0) {
                    packageItemsVisibility = View.GONE;
                } else {
                    packageItemsVisibility = View.VISIBLE;
                }
            } else {
                packageItemsVisibility = View.VISIBLE;
                packageItemsItemBinding = null;
                packageItems = null;
                packageItemsSize = 0;
                packageItemsEmpty = 0;
            }
            // 0x3c2 covers every later use of the sticker list: the scroller, the title, the grid
            // and the empty view.
            if ((dirtyFlags & 0x3c2L) != 0L) {
                if (viewModel != null) {
                    stickerItems = viewModel.stickerItems;
                } else {
                    stickerItems = null;
                }
                updateRegistration(1, stickerItems);
                if (stickerItems != null) {
                    stickerItemsSize = stickerItems.size();
                } else {
                    stickerItemsSize = 0;
                }
                // 0x382 guards the scroller: a non-empty sticker list sets 0x8000000, while an
                // empty one sets 0x4000000 so the package list is checked further down.
                long scrollerFlags = dirtyFlags & 0x382L;
                if (scrollerFlags != 0L) {
                    if (stickerItemsSize > 0) {
                        stickerItemsNotEmpty = 1;
                    } else {
                        stickerItemsNotEmpty = 0;
                    }
                    if (scrollerFlags != 0L) {
                        if (stickerItemsNotEmpty != 0) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                } else {
                    stickerItemsNotEmpty = 0;
                }
                // 0x342 guards the sticker title: an empty list sets 0x800, and a non-empty one
                // sets 0x400, which later causes showPackages to be read.
                long stickerTitleFlags = dirtyFlags & 0x342L;
                if (stickerTitleFlags != 0L) {
                    if (stickerItemsSize == 0) {
                        stickerItemsEmpty = 1;
                    } else {
                        stickerItemsEmpty = 0;
                    }
                    if (stickerTitleFlags != 0L) {
                        if (stickerItemsEmpty != 0) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x302L) != 0L) {
                        if (stickerItemsEmpty != 0) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    // 0x302 guards the sticker grid itself, which is GONE for an empty list and
                    // VISIBLE otherwise.
                    if ((dirtyFlags & 0x302L) != 0L) {
                        if (stickerItemsEmpty != 0) {
                            stickerItemsVisibility = View.GONE;
                        } else {
                            stickerItemsVisibility = View.VISIBLE;
                        }
                    } else {
                        stickerItemsVisibility = View.VISIBLE;
                    }
                } else {
                    stickerItemsVisibility = View.VISIBLE;
                    stickerItemsEmpty = 0;
                }
            } else {
                stickerItems = null;
                stickerItemsSize = 0;
                stickerItemsVisibility = View.VISIBLE;
                stickerItemsNotEmpty = 0;
                stickerItemsEmpty = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.scrollY;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                // safeUnbox turns a null field or a null value into 0, which then becomes the
                // scroller's position.
                scrollY = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                scrollY = 0;
            }
            // Under 0x308 the span count comes from adRowSize and the third grid argument from
            // stickerAdInterval. Spacing is fixed at 3 when a view model exists, and all three
            // values are 0 without one.
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.adRowSize;
                    defaultSpanCount = viewModel.stickerAdInterval;
                    gridSpacing = 3;
                } else {
                    field = null;
                    defaultSpanCount = 0;
                    gridSpacing = 0;
                }
                updateRegistration(3, field);
                stickerSpanCount = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                stickerSpanCount = 0;
                defaultSpanCount = 0;
                gridSpacing = 0;
            }
            // Under 0x310 the recent/hot list and its item binding are read. Both stay null
            // without a view model and are passed to setAdapter that way.
            if ((0x310L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    recentHotItemsItemBinding = viewModel.filterItemBinding;
                    recentHotItems = viewModel.filterItems;
                } else {
                    recentHotItems = null;
                    recentHotItemsItemBinding = null;
                }
                updateRegistration(4, recentHotItems);
            } else {
                recentHotItems = null;
                recentHotItemsItemBinding = null;
            }
            // Commands and the op-menu model are plain members, not observables, so they are read
            // only on a new view model or a full rebind; without a view model they are all null.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                refreshCommand = viewModel.refreshCommand;
                loadMoreCommand = viewModel.loadMoreCommand;
                visibleCommand = viewModel.scrollCommand;
                stickerPreviewDeleteCommand = viewModel.filterOpenCommand;
                stickerPreview = viewModel.opMenuViewModel;
            } else {
                loadMoreCommand = null;
                stickerPreview = null;
                refreshCommand = null;
                visibleCommand = null;
                stickerPreviewDeleteCommand = null;
            }
            if ((dirtyFlags & 0x3a2L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.loading;
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                // A null loading field or a null value reads as false, meaning not loading.
                boolean loading = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
                if ((dirtyFlags & 0x320L) != 0L) {
                    dirtyFlags |= loading ? 33554432L : 16777216L;
                }
                // The loading view is VISIBLE while loading and GONE otherwise; for example,
                // loading=false gives GONE.
                if ((dirtyFlags & 0x320L) != 0L && !loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
                // When not loading, bit 0x20000000 is set, which makes the block below recompute
                // stickerItemsEmpty even if no sticker bit was dirty.
                notLoading = !loading;
                if ((dirtyFlags & 0x3a2L) != 0L) {
                    dirtyFlags |= notLoading ? 536870912L : 268435456L;
                }
            } else {
                notLoading = false;
                loadingVisibility = View.VISIBLE;
            }
            // The sticker item binding is read under the same 0x302 guard as the grid adapter that
            // uses it.
            if ((dirtyFlags & 0x302L) != 0L && viewModel != null) {
                stickerItemsItemBinding = viewModel.stickerItemBinding;
            } else {
                stickerItemsItemBinding = null;
            }
        } else {
            loadMoreCommand = null;
            stickerItemsItemBinding = null;
            stickerPreview = null;
            notLoading = false;
            packageItemsVisibility = View.VISIBLE;
            recentHotItems = null;
            loadingVisibility = View.VISIBLE;
            refreshCommand = null;
            visibleCommand = null;
            stickerPreviewDeleteCommand = null;
            scrollY = 0;
            recentHotItemsItemBinding = null;
            packageItemsSize = 0;
            packageItemsEmpty = 0;
            stickerItemsSize = 0;
            stickerItems = null;
            stickerItemsNotEmpty = 0;
            stickerItemsEmpty = 0;
            packageItems = null;
            packageItemsItemBinding = null;
            stickerItemsVisibility = View.VISIBLE;
            gridSpacing = 0;
            defaultSpanCount = 0;
            stickerSpanCount = 0;
        }
        // The empty view needs to know whether the sticker list is empty, so the list is read and
        // registered again here even when only the loading bit was dirty. With a null view model,
        // the size found earlier decides.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                stickerItems = viewModel.stickerItems;
            }
            updateRegistration(1, stickerItems);
            if ((stickerItems != null ? stickerItems.size() : stickerItemsSize) == 0) {
                stickerItemsEmpty = 1;
            } else {
                stickerItemsEmpty = 0;
            }
            if ((dirtyFlags & 0x342L) != 0L) {
                if (stickerItemsEmpty != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                dirtyFlags |= stickerItemsEmpty != 0 ? 32768L : 16384L;
            }
        }
        int hasItems;
        // 0x4000000 means the sticker list was empty, so the package list's size decides the
        // scroller; for example, 0 stickers and 2 packages give hasItems 1.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                packageItems = viewModel.packageItems;
            }
            updateRegistration(7, packageItems);
            if (packageItems != null) {
                packageItemsSize = packageItems.size();
            }
            if (packageItemsSize > 0) {
                hasItems = 1;
            } else {
                hasItems = 0;
            }
        } else {
            hasItems = 0;
        }
        long scrollerVisibilityFlags = dirtyFlags & 0x382L;
        int scrollerVisibility;
        if (scrollerVisibilityFlags != 0L) {
            // A non-empty sticker list is enough by itself, so the scroller is VISIBLE whenever
            // either list has items.
            if (stickerItemsNotEmpty != 0) {
                hasItems = 1;
            }
            if (scrollerVisibilityFlags != 0L) {
                dirtyFlags |= hasItems != 0 ? 131072L : 65536L;
            }
            // The scroller turns INVISIBLE, not GONE, when both lists are empty, so it keeps
            // its space in the layout.
            scrollerVisibility = hasItems != 0 ? View.VISIBLE : View.INVISIBLE;
        } else {
            scrollerVisibility = View.VISIBLE;
        }
        // 0x3a2 guards the empty view. emptyAndNotLoading is 1 only when loading is false and the
        // sticker list is empty, and then 0x2000 is set so the package list is checked as well.
        long emptyStateFlags = dirtyFlags & 0x3a2L;
        int emptyAndNotLoading;
        if (emptyStateFlags != 0L) {
            if (notLoading) {
                emptyAndNotLoading = stickerItemsEmpty;
            } else {
                emptyAndNotLoading = 0;
            }
            if (emptyStateFlags != 0L) {
                dirtyFlags |= emptyAndNotLoading != 0 ? 8192L : 4096L;
            }
        } else {
            emptyAndNotLoading = 0;
        }
        boolean hideStickerTitle;
        // 0x400 means the sticker list is non-empty, and only then is showPackages read; a false
        // or null value hides the title.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableField field;
            if (viewModel != null) {
                field = viewModel.showPackages;
            } else {
                field = null;
            }
            updateRegistration(6, field);
            hideStickerTitle = !ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
        } else {
            hideStickerTitle = false;
        }
        // This runs only when emptyAndNotLoading is 1; it recomputes packageItemsEmpty from the
        // current package list and falls back to the earlier size when the view model is null.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (viewModel != null) {
                packageItems = viewModel.packageItems;
            }
            updateRegistration(7, packageItems);
            if ((packageItems != null ? packageItems.size() : packageItemsSize) == 0) {
                packageItemsEmpty = 1;
            } else {
                packageItemsEmpty = 0;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                if (packageItemsEmpty != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        long stickerTitleVisibilityFlags = dirtyFlags & 0x342L;
        int stickerTitleVisibility;
        if (stickerTitleVisibilityFlags != 0L) {
            // An empty sticker list hides the title whatever showPackages holds, so the title
            // shows only when stickers exist and showPackages is true; a hidden title is GONE.
            if (stickerItemsEmpty != 0) {
                hideStickerTitle = true;
            }
            if (stickerTitleVisibilityFlags != 0L) {
                dirtyFlags |= hideStickerTitle ? 8388608L : 4194304L;
            }
            stickerTitleVisibility = !hideStickerTitle ? View.VISIBLE : goneVisibility;
        } else {
            stickerTitleVisibility = View.VISIBLE;
        }
        long emptyViewFlags = dirtyFlags & 0x3a2L;
        int emptyViewVisibility;
        if (emptyViewFlags != 0L) {
            // Forcing packageItemsEmpty to 0 here makes the empty view visible only when loading
            // has ended and both lists are empty; for example, loading=true gives INVISIBLE
            // whatever the lists hold. The package views do not depend on this, because their
            // visibility was fixed earlier.
            if (emptyAndNotLoading == 0) {
                packageItemsEmpty = 0;
            }
            if (emptyViewFlags != 0L) {
                dirtyFlags |= packageItemsEmpty != 0 ? 524288L : 262144L;
            }
            if (packageItemsEmpty == 0) {
                // When not shown, the empty view is INVISIBLE, not GONE.
                emptyViewVisibility = View.INVISIBLE;
            } else {
                emptyViewVisibility = View.VISIBLE;
            }
        } else {
            emptyViewVisibility = View.VISIBLE;
        }
        // Commands and the op-menu model are applied again only on a new view model or a full
        // rebind; the search layout's click adapter receives filterOpenCommand.
        if ((dirtyFlags & 0x300L) != 0L) {
            BindingAdapters.onClickCommand(this.searchLayout, stickerPreviewDeleteCommand, false, false);
            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYCommand(this.scrollerLayout, visibleCommand);
            // The op-menu binding gets its model here and is executed by executeBindingsOn at the
            // end of this method.
            this.stickerOpMenu.setViewModel(stickerPreview);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, loadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, refreshCommand);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3a2L) != 0L) {
            this.mboundView10.setVisibility(emptyViewVisibility);
        }
        // Three views share the package list's visibility, and the package recycler receives its
        // items and item binding.
        if ((dirtyFlags & 0x380L) != 0L) {
            this.mboundView3.setVisibility(packageItemsVisibility);
            this.mboundView6.setVisibility(packageItemsVisibility);
            this.mboundView7.setVisibility(packageItemsVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, packageItemsItemBinding, packageItems, null, null, null, null);
        }
        // This runs only on a full rebind: the two horizontal lists get horizontal linear layout
        // managers, and all three recyclers have their item animators removed.
        if ((0x200L & dirtyFlags) != 0L) {
            ViewAdapter.setItemAnimator(this.mboundView4, null);
            ViewAdapter.setLayoutManager(this.mboundView4, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.mboundView7, null);
            ViewAdapter.setLayoutManager(this.mboundView7, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.mboundView9, null);
        }
        if ((0x310L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, recentHotItemsItemBinding, recentHotItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x342L) != 0L) {
            this.mboundView8.setVisibility(stickerTitleVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.mboundView9.setVisibility(stickerItemsVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, stickerItemsItemBinding, stickerItems, null, null, null, null);
        }
        if ((0x308L & dirtyFlags) != 0L) {
            // The last argument is the inverse of SharedViewModel.isAd(), which is read on a pass
            // where 0x308 is set but is not observed, so a change there does not trigger a rebind
            // by itself.
            BindingScrollAdapter.setGridFull(this.mboundView9, stickerSpanCount, gridSpacing, defaultSpanCount, !SharedViewModel.isAd());
        }
        if ((dirtyFlags & 0x382L) != 0L) {
            // Applies the scroller visibility worked out above: VISIBLE when either list has
            // items, otherwise INVISIBLE.
            this.scrollerLayout.setVisibility(scrollerVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // The scroll position is pushed only when scrollY changed, the view model changed or a
            // full rebind runs.
            ConsecutiveScrollBindingAdapter.setConsecutivePositionY(this.scrollerLayout, scrollY, 0);
        }
        // The included binding's pending work runs last, after its model was set above.
        executeBindingsOn(stickerOpMenu);
    }
}
