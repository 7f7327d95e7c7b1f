/*
 * Binds a template category item to a TechoTemplateCategoryItemViewModel. The view model's checked
 * field switches between the overlay button and the plain name, its category field supplies the
 * name and mark text, and its marked field can hide the mark. setViewModel, invalidateAll and the
 * onChange handlers record bits in mDirtyFlags: 0x1 checked, 0x2 category, 0x4 marked, 0x8 new
 * view model, 0x10 full invalidation. executeBindings takes and clears those bits and recomputes
 * only what depends on them, reading marked only while the mark text is non-blank.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpTemplateEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StringUtils;
import unnamed.TechoTemplateCategoryItemViewModel;

public class ItemTechoTemplateCategoryBindingImpl extends ItemTechoTemplateCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTechoTemplateCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, indices 0–3: the root layout, overlay button, name view and mark view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTechoTemplateCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for checked, 1 for category, 2 for marked.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.overlayButton.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.markView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a full invalidation recomputes
                // and rewrites all views, including both margin adapters.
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
            setViewModel((TechoTemplateCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoTemplateCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 re-reads checked, category, clickCommand and position, plus marked when the mark
            // is non-blank. position is not observable, so a changed position only shows up
            // through this call or invalidateAll.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 checked, 1 category, 2 marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpTemplateEntity.CategoryEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowEdge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Only fieldId 0, the field's whole value, marks it dirty; returning true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpTemplateEntity.CategoryEntity> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEdge(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEdge, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoTemplateCategoryItemViewModel viewModel = mViewModel;
        int nameViewVisibility = View.VISIBLE;
        int overlayButtonVisibility = View.VISIBLE;
        String viewModelCategoryGetName = null;
        String viewModelCategoryGetMark = null;
        boolean markIsTrimEmpty = false;
        int overlayButtonMarginRight = 0;
        BindingCommand viewModelClickCommand = null;
        int rootMarginLeft = 0;
        boolean viewModelIsShowEdge = false;
        int markViewVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<Boolean> viewModelActive = null;
                        if (viewModel != null) {
                            // read viewModel.active
                            viewModelActive = viewModel.checked;
                        }
                        updateRegistration(0, viewModelActive);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get())
                        boolean active = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(active) {
                                    dirtyFlags |= 0x140L;
                            }
                            else {
                                    dirtyFlags |= 0xa0L;
                            }
                        }

                        // read viewModel.active.get() ? View.GONE : View.VISIBLE
                        nameViewVisibility = active ? View.GONE : View.VISIBLE;
                        // read viewModel.active.get() ? View.VISIBLE : View.GONE
                        overlayButtonVisibility = active ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                        ObservableField<HttpTemplateEntity.CategoryEntity> viewModelCategory = null;
                        if (viewModel != null) {
                            // read viewModel.category
                            viewModelCategory = viewModel.category;
                        }
                        updateRegistration(1, viewModelCategory);

                        HttpTemplateEntity.CategoryEntity viewModelCategoryGet = null;
                        if (viewModelCategory != null) {
                            // read viewModel.category.get()
                            viewModelCategoryGet = viewModelCategory.get();
                        }
                        // The name is needed only when category, view model or invalidation is
                        // dirty. A change to marked alone (0x4) enters this block just to
                        // recompute the mark state.
                        if ((dirtyFlags & 0x1aL) != 0 && viewModelCategoryGet != null) {
                            // read viewModel.category.get().name
                            viewModelCategoryGetName = viewModelCategoryGet.getName();
                        }
                        // The mark is read on every pass through this block because both the
                        // overlay margin and the mark visibility depend on it.
                        if (viewModelCategoryGet != null) {
                            // read viewModel.category.get().mark
                            viewModelCategoryGetMark = viewModelCategoryGet.getMark();
                        }
                        // markIsTrimEmpty decides both the overlay button's right margin and
                        // whether marked needs to be read at all.
                        markIsTrimEmpty = StringUtils.isTrimEmpty(viewModelCategoryGetMark);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(markIsTrimEmpty) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // Setting 0x8000 for a non-blank mark is what lets the later block read
                        // and register marked; a blank mark leaves it unset.
                        if ((dirtyFlags & 0x1eL) != 0) {
                            if(markIsTrimEmpty) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        if ((dirtyFlags & 0x1aL) != 0) {
                                // Example: mark "New" passes 4 as the overlay button's right
                                // margin to setMarginDp, while a blank mark passes 0.
                                overlayButtonMarginRight = markIsTrimEmpty ? 0 : 4;
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        int viewModelPosition = 0;
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                            // read viewModel.position
                            viewModelPosition = viewModel.getPosition();
                        }
                        // Example: position 0 gives a left margin of 20; any other position,
                        // negatives included, gives -10.
                        boolean isFirst = viewModelPosition == 0;
                    if((dirtyFlags & 0x18L) != 0) {
                        if(isFirst) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read viewModel.getPosition() == 0 ? 20 : -10
                    rootMarginLeft = isFirst ? 20 : -10;
                }
        }

        // isShowEdge is only read when the mark is not blank
        if ((dirtyFlags & 0x8000L) != 0) {
                ObservableField<Boolean> viewModelIsShowEdgeField = null;
                if (viewModel != null) {
                    // read viewModel.isShowEdge
                    viewModelIsShowEdgeField = viewModel.marked;
                }
                // When this block is skipped, viewModelIsShowEdge stays false, which has no effect
                // because a blank mark already hides markView.
                updateRegistration(2, viewModelIsShowEdgeField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEdge.get())
                viewModelIsShowEdge = ViewDataBinding.safeUnbox(viewModelIsShowEdgeField != null ? viewModelIsShowEdgeField.get() : null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // The mark shows only when it is non-blank and marked is false. For example, mark
                // "Hot" is hidden when marked is true and shown when marked is false or null.
                boolean hideMark = markIsTrimEmpty || viewModelIsShowEdge;
            if ((dirtyFlags & 0x1eL) != 0) {
                if(hideMark) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                markViewVisibility = hideMark ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The click command and root margins share mask 0x18 because both come only from the
            // view model reference and its position.
            BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelClickCommand);
            // The right margin is fixed at 20; only the left margin varies with position.
            BindingAdapters.setMarginDp(this.mboundView0, rootMarginLeft, 0, 20, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.overlayButton.setVisibility(overlayButtonVisibility);
            this.nameView.setVisibility(nameViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // overlayButton and nameView both receive the category name, so whichever one the
            // active state shows has current text.
            this.overlayButton.setText(viewModelCategoryGetName);
            BindingAdapters.setMarginDp(this.overlayButton, 0, 0, overlayButtonMarginRight, 0);
            TextViewBindingAdapter.setText(this.nameView, viewModelCategoryGetName);
            TextViewBindingAdapter.setText(this.markView, viewModelCategoryGetMark);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Guarded by 0x1e, so a change to category, marked, the view model or a full
            // invalidation refreshes the mark's visibility.
            this.markView.setVisibility(markViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
