/*
 * Binds the about screen to an AboutViewModel and passes each row's item view model to its
 * included child binding. The static include table maps twelve slots: seven views of this layout
 * and five included layouts, one nav bar and four setting rows. Dirty bits track the isMainland
 * observable, the view model reference and full invalidation. executeBindings hands the item view
 * models to the children, toggles the mainland views, then runs each child's pending bindings in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each extend their work to
 * all five children.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;
import com.syronor.mood.ui.setting.about.AboutViewModel;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Each call gives the slot of the parent view, then the included layout's name, its slot in
    // the bindings array and its layout resource. The nav bar goes in slot 7 under view 2, and the
    // item_setting rows fill slots 8 to 11 under views 3, 4 and 5.
    sIncludes.setIncludes(2, new String[] {"layout_nav_bar"}, new int[]{7}, new int[] {R.layout.layout_nav_bar});
    sIncludes.setIncludes(3, new String[] {"item_setting"}, new int[]{8}, new int[] {R.layout.item_setting});
    sIncludes.setIncludes(4, new String[] {"item_setting", "item_setting"}, new int[]{9, 10}, new int[] {R.layout.item_setting, R.layout.item_setting});
    sIncludes.setIncludes(5, new String[] {"item_setting"}, new int[]{11}, new int[] {R.layout.item_setting});
    sViewsWithIds = null;
  }

  // views
  private final ConstraintLayout rootLayout;

  private final ImageView themeImageView;

  private final LinearLayout privacyLayout;

  private final LinearLayout mainlandLayout;

  private final TextView mainlandHintText;

  private final LinearLayout agreementLayout;

  private final LinearLayout personalizationLayout;

  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The twelve slots are 0 to 6 for this layout's own views and 7 to 11 for the included
    // bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields are used: the mainland flag plus the five children. The slots map to fields
    // as 10 agreementSetting, 8 privacySetting, 7 navBar, 11 personalizationSetting, 9
    // encourageSetting.
    super(bindingComponent, root, 6
        , (ItemSettingBinding) bindings[10]
        , (ItemSettingBinding) bindings[8]
        , (LayoutNavBarBinding) bindings[7]
        , (ItemSettingBinding) bindings[11]
        , (ItemSettingBinding) bindings[9]
        );
    // setContainedBinding records this binding as the child's container, so a rebind request from
    // the child is routed up to this binding.
    setContainedBinding(this.agreementSetting);
    setContainedBinding(this.privacySetting);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.themeImageView = (ImageView) bindings[1];
    this.themeImageView.setTag(null);
    this.privacyLayout = (LinearLayout) bindings[2];
    this.privacyLayout.setTag(null);
    this.agreementLayout = (LinearLayout) bindings[3];
    this.agreementLayout.setTag(null);
    this.personalizationLayout = (LinearLayout) bindings[4];
    this.personalizationLayout.setTag(null);
    this.mainlandLayout = (LinearLayout) bindings[5];
    this.mainlandLayout.setTag(null);
    this.mainlandHintText = (TextView) bindings[6];
    this.mainlandHintText.setTag(null);
    setContainedBinding(this.navBar);
    setContainedBinding(this.personalizationSetting);
    setContainedBinding(this.encourageSetting);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment rather than OR because 0x80 is in every mask executeBindings tests, so
        // it alone forces a full pass; the children are then invalidated so their own views are
        // rewritten too.
        mDirtyFlags = 0x80L;
    }
    navBar.invalidateAll();
    privacySetting.invalidateAll();
    encourageSetting.invalidateAll();
    agreementSetting.invalidateAll();
    personalizationSetting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first; after that, the first child with pending work makes the result
      // true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (navBar.hasPendingBindings()) {
        return true;
    }
    if (privacySetting.hasPendingBindings()) {
        return true;
    }
    if (encourageSetting.hasPendingBindings()) {
        return true;
    }
    if (agreementSetting.hasPendingBindings()) {
        return true;
    }
    if (personalizationSetting.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x40 is in both the 0xc0 and 0xc2 masks, so a new view model re-reads the item fields and
      // the mainland flag but does not reapply the theme image.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed to every child as well, so the included layouts observe with the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
    privacySetting.setLifecycleOwner(lifecycleOwner);
    encourageSetting.setLifecycleOwner(lifecycleOwner);
    agreementSetting.setLifecycleOwner(lifecycleOwner);
    personalizationSetting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId values are 0 privacySetting, 1 isMainland, 2 encourageSetting, 3 navBar, 4
    // agreementSetting and 5 personalizationSetting; each handler sets the matching bit from 0x1
    // to 0x20 when the field id is 0.
    switch (localFieldId) {
      case 0 :
        return onChangePrivacy((ItemSettingBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsMainland((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeEncourage((ItemSettingBinding) object, fieldId);
      case 3 :
        return onChangeNavBar((LayoutNavBarBinding) object, fieldId);
      case 4 :
        return onChangeAgreement((ItemSettingBinding) object, fieldId);
      case 5 :
        return onChangePersonalization((ItemSettingBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePrivacy(ItemSettingBinding PrivacySetting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsMainland(ObservableField<Boolean> ViewModelIsMainland,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEncourage(ItemSettingBinding EncourageSetting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNavBar(LayoutNavBarBinding NavBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAgreement(ItemSettingBinding AgreementSetting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePersonalization(ItemSettingBinding PersonalizationSetting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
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
    SettingItemViewModel viewModelPersonalizationItem = null;
    ObservableField<Boolean> viewModelIsMainland = null;
    SettingItemViewModel viewModelAgreementItem = null;
    boolean viewModelIsMainlandGetBoolean = false;
    SettingItemViewModel viewModelEncourageItem = null;
    AboutViewModel viewModel = this.viewModel;
    int viewModelIsMainlandViewVISIBLEViewGONE = View.VISIBLE;
    SettingItemViewModel viewModelPrivacyItem = null;
    NavBarViewModel viewModelNavBar = null;

    // 0xc2 combines 0x2 (isMainland), 0x40 (view model) and 0x80 (full invalidation).
    if ((dirtyFlags & 0xc2L) != 0) {


      // Item view models are re-read only when the view model or the whole binding changed; a
      // change to isMainland alone leaves them null, and the hand-off to the children is skipped.
      if ((dirtyFlags & 0xc0L) != 0) {

          if (viewModel != null) {
            // read viewModel.personalizationItem
            viewModelPersonalizationItem = viewModel.personalizationItem;
            // read viewModel.agreementItem
            viewModelAgreementItem = viewModel.agreementItem;
            // read viewModel.navBar
            viewModelNavBar = viewModel.self;
            // read viewModel.encourageItem
            viewModelEncourageItem = viewModel.encourageItem;
            // read viewModel.privacyItem
            viewModelPrivacyItem = viewModel.privacyItem;
          }
      }

          if (viewModel != null) {
            // read viewModel.isMainland
            viewModelIsMainland = viewModel.mainland;
          }
          // Moves the listener to the current observable, or drops it when the view model or field
          // is null, so later flag changes arrive as local field 1.
          updateRegistration(1, viewModelIsMainland);

          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMainland.get())
          viewModelIsMainlandGetBoolean = ViewDataBinding.safeUnbox(viewModelIsMainland != null ? viewModelIsMainland.get() : null);
          // 0x200 and 0x100 exist only in the local copy. Example: a null view model leaves the
          // field null, safeUnbox yields false, 0x100 is set and both mainland views become GONE.
          if(viewModelIsMainlandGetBoolean) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMainland.get()) ? View.VISIBLE : View.GONE
          viewModelIsMainlandViewVISIBLEViewGONE = ((viewModelIsMainlandGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      this.agreementSetting.setViewModel(viewModelAgreementItem);
      this.privacySetting.setViewModel(viewModelPrivacyItem);
      // The nav bar child receives the view model's self field as read above.
      this.navBar.setViewModel(viewModelNavBar);
      this.personalizationSetting.setViewModel(viewModelPersonalizationItem);
      this.encourageSetting.setViewModel(viewModelEncourageItem);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Applied only on full invalidation, so the theme image is set once and a new view model
      // does not reset it.
      ViewAdapter.setTheme(this.themeImageView, "theme1");
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      this.mainlandLayout.setVisibility(viewModelIsMainlandViewVISIBLEViewGONE);
      this.mainlandHintText.setVisibility(viewModelIsMainlandViewVISIBLEViewGONE);
    }
    // Children run their pending bindings after getting their item view models above, so each row
    // shows the new values within this same pass.
    executeBindingsOn(navBar);
    executeBindingsOn(privacySetting);
    executeBindingsOn(encourageSetting);
    executeBindingsOn(agreementSetting);
    executeBindingsOn(personalizationSetting);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
