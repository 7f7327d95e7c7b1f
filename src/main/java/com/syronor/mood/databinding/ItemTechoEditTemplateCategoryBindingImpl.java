/*
 * Keeps a template-category tab in step with a TechoEditTemplateCategoryViewModel. The view
 * model's active flag and category are observed in slots 0 and 1 and raise bits 0x1 and 0x2;
 * setViewModel raises 0x4 and invalidateAll sets 0x8. executeBindings derives the overlay-button
 * and title visibility, the root's margin, the title's padding, the texts and the click handler.
 * It records in local bits from 0x10 upward which branch of each conditional applies. The position
 * is read without observation, so it is picked up only on passes that also re-read the active
 * flag.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechoEditTemplateCategoryViewModel;

public class ItemTechoEditTemplateCategoryBindingImpl extends ItemTechoEditTemplateCategoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.active
      flag 1 (0x2L): viewModel.category
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.active.get() ? -20 : -10 (false branch)
      flag 5 (0x20L): viewModel.active.get() ? -20 : -10 (true branch)
      flag 6 (0x40L), flag 8 (0x100L): viewModel.active.get() is false
      flag 7 (0x80L), flag 9 (0x200L): viewModel.active.get() is true
      flag 10 (0x400L): viewModel.position == 0 ? 0 : 6 (false branch)
      flag 11 (0x800L): viewModel.position == 0 ? 0 : 6 (true branch)
      flag 12 (0x1000L): viewModel.position == 0 ? 20 : left margin (false branch)
      flag 13 (0x2000L): viewModel.position == 0 ? 20 : left margin (true branch)
    flag mapping end*/

public ItemTechoEditTemplateCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 tagged views: slot 0 the root layout, 1 overlay button, 2 title, 3 mark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ItemTechoEditTemplateCategoryBindingImpl.sIncludes, ItemTechoEditTemplateCategoryBindingImpl.sViewsWithIds));
  }

private ItemTechoEditTemplateCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ButtonOverlayView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.overlayButton.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.markView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask, and it is the only bit that applies the fixed margins near the end
        // of executeBindings.
        mDirtyFlags = 0x8L;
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
    // 9 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((TechoEditTemplateCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TechoEditTemplateCategoryViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in the 0xd, 0xe and 0xc masks, so a new view model refreshes everything except the
      // fixed margins, which need 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the active flag and slot 1 the category, matching the updateRegistration
        // calls; other ids return false.
        return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCategory((ObservableField<HttpTemplateEntity.CategoryEntity>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive,
      int fieldId) {
    // fieldId 0 is the whole-value change ObservableField reports from set(); only then is the bit
    // raised and a rebind requested. The category handler follows the same rule.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCategory(
      ObservableField<HttpTemplateEntity.CategoryEntity> ViewModelCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock so a change arriving during the pass
    // schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelCategoryGetTitle = null;
    boolean viewModelPosition0 = false;
    String viewModelCategoryGetMark = null;
    ObservableField<HttpTemplateEntity.CategoryEntity> viewModelCategory = null;
    int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
    BindingCommand viewModelOnItemClick = null;
    int viewModelActiveViewVISIBLEViewGONE = View.VISIBLE;
    int viewModelPaddingLeft = 0;
    ObservableField<Boolean> viewModelActive = null;
    TechoEditTemplateCategoryViewModel viewModel = this.viewModel;
    int viewModelActive_MarginLeft = 0;
    HttpTemplateEntity.CategoryEntity viewModelCategoryGet = null;
    Boolean viewModelActiveGet = null;
    boolean viewModelActiveValue = false;
    // 0xf covers every bit that onFieldChange, setViewModel and invalidateAll can raise.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd means an active change, a new view model or a full rebind. The position is read here
      // as well because it has no observer of its own.
      if ((dirtyFlags & 0xdL) != 0) {
                int viewModelPosition = 0;
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.active;
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
        updateRegistration(0, viewModelActive);


                if (viewModelActive != null) {
                    // read viewModel.active.get()
                    viewModelActiveGet = viewModelActive.get();
                }
        // read viewModel.position == 0
        viewModelPosition0 = viewModelPosition == 0;
        // Padding branch bits are recorded only for 0xc (new view model or full rebind); a bare
        // active change leaves them clear.
        if ((dirtyFlags & 0xcL) != 0) {
          if(viewModelPosition0) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if(viewModelPosition0) {
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x1000L;
          }
        }
        viewModelActiveValue = ViewDataBinding.safeUnbox(viewModelActiveGet);
        // 0x1000 means the position is not 0. Only in that case does the active flag choose
        // between -20 and -10 for the margin.
        if ((dirtyFlags & 0x1000L) != 0) {
          if(viewModelActiveValue) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if(viewModelActiveValue) {
                dirtyFlags |= 0x280L;
          }
          else {
                dirtyFlags |= 0x140L;
          }
        }
        // read viewModel.active.get() ? View.GONE : View.VISIBLE
        viewModelActiveViewGONEViewVISIBLE = ((viewModelActiveValue) ? (View.GONE) : (View.VISIBLE));
        // read viewModel.active.get() ? View.VISIBLE : View.GONE
        viewModelActiveViewVISIBLEViewGONE = ((viewModelActiveValue) ? (View.VISIBLE) : (View.GONE));
        // read viewModel.position == 0 ? 0 : 6
        viewModelPaddingLeft = (((dirtyFlags & 0xcL) != 0 && !viewModelPosition0) ? (6) : (0));
      }
      // 0xe means a category change, a new view model or a full rebind. A null field or entity
      // leaves the name and the mark null.
      if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }
        updateRegistration(1, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.category.get()
                    viewModelCategoryGet = viewModelCategory.get();
                }

                if (viewModelCategoryGet != null) {
                    // read viewModel.category.get().name
                    viewModelCategoryGetTitle = viewModelCategoryGet.getName();
                    // read viewModel.category.get().mark
                    viewModelCategoryGetMark = viewModelCategoryGet.getMark();
                }
      }
      // The click command is re-read only for a new view model or a full rebind, the same cases in
      // which it is applied below.
      if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
      }
    }
    // read viewModel.active.get() ? -20 : -10
    viewModelActive_MarginLeft = (((dirtyFlags & 0x1000L) != 0) ? ((viewModelActiveValue) ? (-20) : (-10)) : (0));
    // Worked cases: position 0 gives 20; position 3 with active true gives -20; position 3 with
    // active false gives -10. Without 0xd the margin is 0, but it is then not applied either.
    if ((dirtyFlags & 0xdL) != 0) {
      // read (viewModel.position == 0) ? 20 : viewModel.active.get() ? -20 : -10
      if (viewModelPosition0) {
        viewModelActive_MarginLeft = 20;
      }
    }
    else {
      viewModelActive_MarginLeft = 0;
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Active shows the overlay button and hides the title, and inactive does the reverse, so
      // exactly one of the two is visible.
      this.overlayButton.setVisibility(viewModelActiveViewVISIBLEViewGONE);
      this.titleView.setVisibility(viewModelActiveViewGONEViewVISIBLE);
      // The computed margin is the first value passed to setMarginDp, followed by the fixed 0, 20
      // and 0.
      BindingAdapters.setMarginDp(this.mboundView0, viewModelActive_MarginLeft, 0, 20, 0);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The overlay button and the title always receive the same category name.
      this.overlayButton.setText(viewModelCategoryGetTitle);
      TextViewBindingAdapter.setText(this.titleView, viewModelCategoryGetTitle);
      TextViewBindingAdapter.setText(this.markView, viewModelCategoryGetMark);
    }
    // Fixed margins, applied only on a full rebind because nothing else raises 0x8.
    if ((dirtyFlags & 0x8L) != 0) {

      BindingAdapters.setMarginDp(this.overlayButton, 0, 0, 2, 0);
      BindingAdapters.setMarginDp(this.titleView, 0, 0, 12, 0);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Position 0 gives a first padding value of 0 and any other position gives 6; the other
      // three values are fixed at 6. 0xc contains no bit outside 0xd, so this value was computed
      // in this pass.
      BindingAdapters.setPaddingTopLeftBottomRight(this.titleView, viewModelPaddingLeft, 6, 6, 6);
      // With a null view model the command passed here is null.
      BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelOnItemClick);
    }
  }
}
