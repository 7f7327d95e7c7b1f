/*
 * Concrete binding for popup_techo_template: it maps the root ConstraintLayout, a LinearLayout, an
 * ImageView and the included layout_template binding, then pushes view-model data into them.
 * setViewModel and changes reported by the included binding set bits in a three-bit dirty mask and
 * request a rebind. executeBindings snapshots and clears that mask under the lock, reads
 * finishCommand and templateViewModel from the view model, attaches the command to the image and
 * hands the template view model to the included binding, then runs the included binding's pending
 * work.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;
import com.syronor.mood.ui.techo.TechoPopupTemplateViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupTechoTemplateBindingImpl extends PopupTechoTemplateBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots; setIncludes says the LinearLayout in slot 1 holds an include tagged
    // layout_template whose binding fills slot 3.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"layout_template"},
            new int[] {3},
            new int[] {R.layout.layout_template});
    // No view is found by id; every view is located through its binding tag or the include table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout constraintRoot;
  @NonNull
  private final LinearLayout containerLayout;
  @NonNull
  private final ImageView previewImage;

  public PopupTechoTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-element array by slot, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PopupTechoTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 makes the included binding observed local field 0, the one
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.syronor.mood.databinding.LayoutTemplateBinding) bindings[3]
      );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate the view; the same is done for the
    // other two views.
    this.constraintRoot.setTag(null);
    this.containerLayout = (android.widget.LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.previewImage = (android.widget.ImageView) bindings[2];
    this.previewImage.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.layoutTemplate);
    setRootTag(root);
    // Schedules a first full pass so the views get values before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is inside the 0x6 mask that executeBindings tests (0x4 & 0x6 = 0x4), so a full
        // invalidation always re-reads the view model.
        mDirtyFlags = 0x4L;
    }
    layoutTemplate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or the included binding still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTemplate.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false so the caller knows it was not handled here.
    if (BR.viewModel == variableId) {
      setViewModel((TechoPopupTemplateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TechoPopupTemplateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model as changed, which puts it inside the 0x6 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included binding observes with this binding's lifecycle.
    layoutTemplate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTemplate((com.syronor.mood.databinding.LayoutTemplateBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-object change id; bit 0x1 lies outside the 0x6 mask, so such a change
   * alone only leads to executeBindingsOn running the included binding.
   */
  private boolean onChangeTemplate(LayoutTemplateBinding Template, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and resetting under the lock lets changes made during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel templateViewModel = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand finishCommand = null;
    com.syronor.mood.ui.techo.TechoPopupTemplateViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model both locals stay null, so the click command and the
                    // included view model are set to null.
                    if (viewModel != null) {
                        // read viewModel.templateViewModel
                        templateViewModel = viewModel.templateViewModel;
                        // read viewModel.finishCommand
                        finishCommand = viewModel.finishCommand;
                    }
    }

    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.onClickCommand(this.previewImage, finishCommand, false, false);
      this.layoutTemplate.setViewModel(templateViewModel);
    }
    // Runs whatever the included binding has pending, whatever the dirty bits here were.
    executeBindingsOn(layoutTemplate);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Template
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
