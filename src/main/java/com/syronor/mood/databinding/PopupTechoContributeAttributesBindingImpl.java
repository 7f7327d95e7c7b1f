/*
 * Concrete binding for the contribute-options popup: it reads the view model's loading and
 * tag-editable flags, its category and tag lists and its click commands, and writes them into the
 * popup's views. Bits in mDirtyFlags record what changed: 0x1 loading, 0x2 tag-editable flag, 0x4
 * category list, 0x8 tag list, 0x10 a new view model, 0x20 invalidateAll. Observable changes
 * arrive through onFieldChange, while setViewModel and invalidateAll set their own bits.
 * executeBindings copies and clears the bits under the lock, then refreshes only the views whose
 * masks overlap the copy. Every model-backed mask includes 0x30, so a new model or a full
 * invalidation refreshes all of those views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.BR;
import com.syronor.mood.R$dimen;
import com.syronor.mood.R$id;
import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.ui.techo.TechoPopupContributeOptionsViewModel;

import unnamed.BindingAdapters;
import unnamed.FloatLayoutBindings;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;

public class PopupTechoContributeAttributesBindingImpl extends PopupTechoContributeAttributesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Three views are found by resource id rather than by binding tag and land in slots 11 to 13,
    // which the constructor passes on as rootPanel, titleText and scrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.box, 11);
    sViewsWithIds.put(R$id.category_label, 12);
    sViewsWithIds.put(R$id.category_list, 13);
  }
  private final LinearLayout rootLayout;
  private final QMUIFloatLayout categoryFlowLayout;
  private final ScrollView tagScrollView;
  private final QMUIFloatLayout tagFlowLayout;

  public PopupTechoContributeAttributesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: indices 0 to 10 come from binding tags in the layout, and 11 to 13
    // come from the ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PopupTechoContributeAttributesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 reserves registration slots 0 to 3 for the loading flag, the
    // tag-editable flag, the category list and the tag list watched in executeBindings.
    super(bindingComponent, root, 4
        , (QMUILinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (ScrollView) bindings[13]
        , (ImageView) bindings[7]
        , (View) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (QMUILoadingView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Each cleared tag was only used by mapBindings to locate its view; the views in slots 11 to
    // 13, found by id, are left untouched here.
    this.closeButton.setTag(null);
    this.dividerView.setTag(null);
    this.clearButton.setTag(null);
    this.confirmButton.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryFlowLayout = (QMUIFloatLayout) bindings[4];
    this.categoryFlowLayout.setTag(null);
    this.tagScrollView = (ScrollView) bindings[8];
    this.tagScrollView.setTag(null);
    this.tagFlowLayout = (QMUIFloatLayout) bindings[9];
    this.tagFlowLayout.setTag(null);
    this.emptyText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    // Puts mDirtyFlags at 0x20 so the first pass computes every binding, including the tip text
    // size.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 lies in every mask checked by executeBindings, so this
        // single bit is enough to force a full refresh.
        mDirtyFlags = 0x20L;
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
      setViewModel((TechoPopupContributeOptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TechoPopupContributeOptionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies in every mask except the text-size one, so the next pass rereads every model
      // field and moves each observable registration to the new model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number that executeBindings passes to updateRegistration, so each
    // case casts to the type of the observable registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsShowTag((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelCategorys((ObservableList<CheckboxItemEntity>) object, fieldId);
      case 3 :
        return onChangeViewModelTags((ObservableList<CheckboxItemEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
    // Field id 0 is the whole-object notification an ObservableField sends when its value is set;
    // any other id returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowTag(ObservableField<Boolean> ViewModelIsShowTag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCategorys(ObservableList<CheckboxItemEntity> ViewModelCategorys, int fieldId) {
    // List changes reach this binding with field id 0, so inserts, removals and replacements all
    // set bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTags(ObservableList<CheckboxItemEntity> ViewModelTags, int fieldId) {
    if (fieldId == 0) {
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
      mDirtyFlags = 0;
    }
    // Each local is written only inside the block guarded by the same mask that later applies it
    // to a view, so these defaults never reach a view.
    int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
    BindingCommand viewModelCloseCommand = null;
    int viewModelIsShowTagViewVISIBLEViewGONE = View.VISIBLE;
    ObservableField<Boolean> viewModelIsShowTag = null;
    ObservableList<CheckboxItemEntity> viewModelCategorys = null;
    ObservableField<Boolean> viewModelLoading = null;
    ObservableList<CheckboxItemEntity> viewModelTags = null;
    BindingCommand viewModelAddTagCommand = null;
    BindingCommand viewModelRemoveTagCommand = null;
    BindingCommand viewModelSelectCategoryCommand = null;
    BindingCommand viewModelConfirmCommand = null;
    TechoPopupContributeOptionsViewModel viewModel = mViewModel;

    // 0x3f covers all six bits; with none set, no model field is read at all.
    if ((dirtyFlags & 0x3fL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.loading
            viewModelLoading = viewModel != null ? viewModel.isLoading : null;
            updateRegistration(0, viewModelLoading);
            boolean viewModelLoadingBoolean = false;
            // safeUnbox turns a null field or a null value into false, so the spinner shows only
            // on an explicit true; for example, get() returning null yields GONE.
            viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoadingBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.loading ? View.VISIBLE : View.GONE
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.isShowTag
            viewModelIsShowTag = viewModel != null ? viewModel.isTagEditable : null;
            // Registering again on each pass follows the current model's field, so a replaced
            // model's field stops notifying this binding.
            updateRegistration(1, viewModelIsShowTag);
            boolean viewModelIsShowTagBoolean = false;
            viewModelIsShowTagBoolean = ViewDataBinding.safeUnbox(viewModelIsShowTag != null ? viewModelIsShowTag.get() : null);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsShowTagBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read viewModel.isShowTag ? View.VISIBLE : View.GONE
            viewModelIsShowTagViewVISIBLEViewGONE = ((viewModelIsShowTagBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // The command and the list are read together because both feed the same setTextList_ call
        // on the category float layout.
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.selectCategoryCommand
            viewModelSelectCategoryCommand = viewModel != null ? viewModel.categorySelectCommand : null;
            // read viewModel.categorys
            viewModelCategorys = viewModel != null ? viewModel.categoryItems : null;
            updateRegistration(2, viewModelCategorys);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.removeTagCommand
            viewModelRemoveTagCommand = viewModel != null ? viewModel.removeTagCommand : null;
            // read viewModel.tags
            viewModelTags = viewModel != null ? viewModel.tagItems : null;
            // Registering slot 3 is what makes later tag list changes reach onChangeViewModelTags
            // and set bit 0x8.
            updateRegistration(3, viewModelTags);
        }

        // Commands are plain fields, not observables, so they are reread only when the model is
        // replaced or everything is invalidated; a null model leaves all three null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.dismissCommand;
                    // read viewModel.addTagCommand
                    viewModelAddTagCommand = viewModel.addTagCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.finishCommand;
                }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        if((dirtyFlags & 0x20L) != 0) {
            if(LanguageUtils.isEs()) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x20L) != 0) {
            if(LanguageUtils.isEs() || LanguageUtils.isEn()) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    // The one tag-editable flag drives the visibility of four views together; false hides all four
    // with GONE, which also removes them from layout.
    if ((dirtyFlags & 0x32L) != 0) {
        this.closeButton.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
        this.dividerView.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
        this.tagScrollView.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
        this.emptyText.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
    }
    // The click handlers are rebound under the same 0x30 mask that the commands were read under,
    // so a new or null model replaces all three handlers at once.
    if ((dirtyFlags & 0x30L) != 0) {
        BindingAdapters.onClickCommand(this.closeButton, viewModelAddTagCommand, false, false);
        BindingAdapters.onClickCommand(this.clearButton, viewModelConfirmCommand, false, false);
        BindingAdapters.onClickCommand(this.confirmButton, viewModelCloseCommand, false, false);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The category layout gets the select command as the fourth argument and no fifth, while
        // the tag layout below gets only the remove command as the fifth.
        FloatLayoutBindings.setTextList_(this.categoryFlowLayout, viewModelCategorys, false, viewModelSelectCategoryCommand, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        FloatLayoutBindings.setTextList_(this.tagFlowLayout, viewModelTags, false, null, viewModelRemoveTagCommand);
    }
    // Runs only on bit 0x20, so the size is chosen at construction or on invalidateAll and is not
    // recomputed when a new model is set.
    if ((dirtyFlags & 0x20L) != 0) {
        // Spanish and English texts use the smaller size
        TextViewBindingAdapter.setTextSize(this.tipText, (LanguageUtils.isEs() || LanguageUtils.isEn()) ? (this.tipText.getResources().getDimension(R$dimen.text_size_16)) : (this.tipText.getResources().getDimension(R$dimen.text_size_20)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
