/*
 * Keeps a template list item in step with a TemplateItemViewModel. Only the view model's template
 * field is observed, in slot 0. Replacing its value raises 0x1, setViewModel raises 0x2 and
 * invalidateAll sets 0x4. executeBindings reads the entity's preview, size and isConvenient flag
 * and passes the preview and size to ViewAdapter.setTechoThumbnail. It shows or hides the icon and
 * badge together and attaches the view model's click command to the container.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpTemplateEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TemplateItemViewModel;

/**
 * Binds a TemplateItemViewModel: a click command on the container, the template preview on
 * the thumbnail, and icon and badge visibility from isConvenient.
 */
public class ItemTechoEditTemplateBindingImpl extends ItemTechoEditTemplateBinding {

  /**
   * Both are null: there are no included layouts and no views found by id, so all five views are
   * located by their tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  private final ConstraintLayout mboundView0;
  private final ImageView iconView;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.template
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.template.get().isConvenient ? View.VISIBLE : View.GONE
      flag 4 (0x10L): viewModel.template.get().isConvenient ? View.VISIBLE : View.GONE
    flag mapping end*/

public ItemTechoEditTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the number of tagged views: slot 0 the root layout, 1 container, 2 thumbnail, 3 icon, 4
    // badge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ItemTechoEditTemplateBindingImpl.sIncludes, ItemTechoEditTemplateBindingImpl.sViewsWithIds));
  }

private ItemTechoEditTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot, because viewModel.template is the only registered field.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (QMUIRadiusImageView2) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.container.setTag(null);
    this.thumbnail.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconView = (ImageView) bindings[4];
    this.iconView.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies both the 0x7 and 0x6 masks, so a full rebind refreshes every view.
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
    // 9 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((TemplateItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TemplateItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 falls in both masks, so a new view model re-reads the template and re-applies the
      // click command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registration; any other id returns false and triggers nothing.
        return onChangeViewModelTemplate((ObservableField<HttpTemplateEntity.ItemEntity>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTemplate(
      ObservableField<HttpTemplateEntity.ItemEntity> ViewModelTemplate, int fieldId) {
    // fieldId 0 is the whole-value change ObservableField reports from set(). A change inside the
    // entity is not observed; only a new entity set on the field raises the bit.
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
    // The flags are copied and cleared under the lock so a change arriving during the pass
    // schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Starts as VISIBLE but is always recomputed inside the 0x7 block. With a null view model,
    // field or entity, isConvenient stays false and the icon and badge end up GONE, while the
    // preview stays null and both sizes 0.
    int viewModelTemplateIsConvenientViewVISIBLEViewGONE = View.VISIBLE;
    int viewModelTemplatePositionP_width = 0;
    String viewModelTemplatePreview = null;
    int viewModelTemplatePositionP_height = 0;
    boolean viewModelTemplateIsConvenient = false;
    HttpTemplateEntity.ItemEntity viewModelTemplate = null;
    ObservableField<HttpTemplateEntity.ItemEntity> viewModelTemplate1 = null;
    BindingCommand viewModelOnItemClick = null;
    TemplateItemViewModel viewModel = this.viewModel;
    // 0x7 covers every bit that onFieldChange, setViewModel and invalidateAll can raise, so any
    // pending change re-reads all values.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate1 = viewModel.template;
                }
        // Moves the slot-0 listener to the current view model's template field, or only drops the
        // old one when that field is null.
        updateRegistration(0, viewModelTemplate1);


                if (viewModelTemplate1 != null) {
                    // read viewModel.template.get()
                    viewModelTemplate = viewModelTemplate1.get();
                }
                // All four values come from the same entity read, so the thumbnail, icon and badge
                // describe one template.
                if (viewModelTemplate != null) {
                    // read viewModel.template.get().isConvenient
                    viewModelTemplateIsConvenient = viewModelTemplate.isConvenient();
                    // read viewModel.template.get().p_height
                    viewModelTemplatePositionP_height = viewModelTemplate.getP_height();
                    // read viewModel.template.get().preview
                    viewModelTemplatePreview = viewModelTemplate.getPreview();
                    // read viewModel.template.get().p_width
                    viewModelTemplatePositionP_width = viewModelTemplate.getP_width();
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelTemplateIsConvenient) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read viewModel.template.get().isConvenient ? View.VISIBLE : View.GONE
        viewModelTemplateIsConvenientViewVISIBLEViewGONE = ((viewModelTemplateIsConvenient) ? (View.VISIBLE) : (View.GONE));
    }
    // Only a new view model or a full rebind (0x6) re-applies the click command. A template change
    // (0x1) alone leaves the container's command as it was, since the command belongs to the view
    // model.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.onClickCommand(this.container, viewModelOnItemClick, false, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives the preview and the entity's p_width and p_height, which are 0 without an entity,
      // along with the fixed values 103 and 228.
      ViewAdapter.setTechoThumbnail(this.thumbnail, viewModelTemplatePreview, 103, 228, viewModelTemplatePositionP_width, viewModelTemplatePositionP_height);
      // The icon and badge share one visibility value: isConvenient true gives VISIBLE for both,
      // false gives GONE for both.
      this.iconView.setVisibility(viewModelTemplateIsConvenientViewVISIBLEViewGONE);
      this.badge.setVisibility(viewModelTemplateIsConvenientViewVISIBLEViewGONE);
    }
  }
}
