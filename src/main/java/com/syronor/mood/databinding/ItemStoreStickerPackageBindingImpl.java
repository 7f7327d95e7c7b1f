/*
 * Binds a StickerPackageViewModel to the sticker package card. It sets the package name, count
 * text and cover image, a type label in one of two variants chosen by LanguageUtils, a saved-state
 * button, a marker driven by onlyVip, and a click command on the inner container. Four observable
 * fields of the model are registered as local fields 0 to 3. Their changes, setViewModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits, recomputes only the value groups whose bits are set, and writes those
 * groups to the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import unnamed.ImageUriBindingAdapter;
import unnamed.StickerPackageViewModel;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;

public class ItemStoreStickerPackageBindingImpl extends ItemStoreStickerPackageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id sticker_package has no binding expressions, so it is found by id and placed
    // in slot 9, the last of the 10 slots that mapBindings fills.
    sViewsWithIds.put(R.id.sticker_package, 9);
  }
  // views
  @NonNull
  private final ButtonOverlayView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public ItemStoreStickerPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemStoreStickerPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 covers the observables registered in executeBindings: onlyVip is 0,
    // packageEntity is 1, typeText is 2 and isFavorite is 3.
    super(bindingComponent, root, 4
      , (TextView) bindings[4]
      , (AppCompatTextView) bindings[5]
      , (QMUIRadiusImageView2) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[1]
      , (AppCompatTextView) bindings[6]
      , (QMUIConstraintLayout) bindings[9]
      , (TextView) bindings[3]
      );
    this.countText.setTag(null);
    this.typeLabel.setTag(null);
    this.coverImage.setTag(null);
    this.stickerLayout.setTag(null);
    this.clickLayout.setTag(null);
    // mboundView7 and mboundView8 have no public fields, so only this class writes to them.
    this.mboundView7 = (ButtonOverlayView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.typeEnLabel.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // The first executeBindings runs with only bit 0x20 set. Every mask below includes that bit,
    // so all views are written once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x20 replaces any pending bits. This loses nothing, because 0x20 is in every
      // mask that executeBindings tests.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included layouts, so pending work is only this binding's own flags.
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
      setViewModel((StickerPackageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StickerPackageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every group mask, so a new model re-reads all four observables and the
      // click command, and moves their registrations to the new model's fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the local field id given to updateRegistration for that observable. Any
    // other id is ignored and reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelOnlyVip((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelPkg((ObservableField<HttpStickerEntity.PackageEntity>) object, fieldId);
        case 2 :
            return onChangeViewModelTypeText((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelSaved((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOnlyVip(ObservableField<Boolean> ViewModelOnlyVip, int fieldId) {
    // ObservableField signals a new value with field id 0, and only that id sets the bit.
    // Returning true lets the library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPkg(ObservableField<HttpStickerEntity.PackageEntity> ViewModelPkg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTypeText(ObservableField<String> ViewModelTypeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSaved(ObservableField<Boolean> ViewModelSaved, int fieldId) {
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
      // Takes a snapshot and clears the flags under the lock, so bits set while views are being
      // written stay for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Boolean> viewModelOnlyVip = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGetViewVISIBLEViewGONE = 0;
    ObservableField<HttpStickerEntity.PackageEntity> viewModelPkg = null;
    HttpStickerEntity.PackageEntity viewModelPkgGet = null;
    int viewModelPkgGetCount = 0;
    String viewModelPkgGetName = null;
    String viewModelPkgGetShowcut = null;
    String viewModelPkgGetCountTypeResourcesGetStringR0StringSticker_count = null;
    ObservableField<String> viewModelTypeText = null;
    String viewModelTypeTextGet = null;
    boolean viewModelTypeTextIsTrimEmpty = false;
    boolean isEnTypeLabelSetVisibilityViewGONEViewVISIBLE = false;
    boolean isEsTypeEnLabelSetVisibilityViewGONEViewVISIBLE = false;
    int androidxDatabindingViewDataBindingSafeUnboxLocaleUtilisEnTypeLabelSetVisibilityViewGONEViewVISIBLE = View.VISIBLE;
    int typeEnLabelVisibility = View.VISIBLE;
    ObservableField<Boolean> viewModelSaved = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModeliSavedGet = false;
    String viewModelSavedStickerGotStickerGet = null;
    StickerPackageViewModel viewModel = this.viewModel;
    BindingCommand viewModelClick = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // The 0x31 mask means onlyVip changed (0x1), a new model was set (0x10) or a full refresh
        // was requested (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onlyVip
                    viewModelOnlyVip = viewModel.onlyVip;
                }
                // Registering even when the field is null drops the listener on an earlier model's
                // onlyVip, so the old model no longer triggers rebinds.
                updateRegistration(0, viewModelOnlyVip);


                // read viewModel.onlyVip.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = ViewDataBinding.safeUnbox(viewModelOnlyVip != null ? viewModelOnlyVip.get() : null);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pkg
                    viewModelPkg = viewModel.packageEntity;
                }
                updateRegistration(1, viewModelPkg);


                // read viewModel.pkg.get()
                if (viewModelPkg != null) {
                    viewModelPkgGet = viewModelPkg.get();
                }
                // With no package, count stays 0 and name and cover stay null. The count text
                // still shows the sticker_count string, formatted with 0.
                if (viewModelPkgGet != null) {
                    // read viewModel.pkg.get().count
                    viewModelPkgGetCount = viewModelPkgGet.getCount();
                    // read viewModel.pkg.get().name
                    viewModelPkgGetName = viewModelPkgGet.getName();
                    // read viewModel.pkg.get().showcut
                    viewModelPkgGetShowcut = viewModelPkgGet.getShowcut();
                }
                // Example: a package with count 12 yields sticker_count formatted with 12 as its
                // argument.
                viewModelPkgGetCountTypeResourcesGetStringR0StringSticker_count = this.countText.getResources().getString(R.string.sticker_count, viewModelPkgGetCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeText
                    viewModelTypeText = viewModel.typeText;
                }
                updateRegistration(2, viewModelTypeText);


                // read viewModel.typeText.get()
                if (viewModelTypeText != null) {
                    viewModelTypeTextGet = viewModelTypeText.get();
                }
                // read TextUtils.isTrimEmpty(viewModel.typeText.get())
                viewModelTypeTextIsTrimEmpty = StringUtils.isTrimEmpty(viewModelTypeTextGet);
            if((dirtyFlags & 0x34L) != 0) {
                if(!viewModelTypeTextIsTrimEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40L;
                }
            }

                // The two flags never hold together. typeLabel shows non-empty text only when both
                // LanguageUtils.isEn and isEs are false, and typeEnLabel shows it when either is
                // true. For example, non-empty text with isEs true shows only typeEnLabel. The
                // language is read only when this group reruns, so a language change alone updates
                // nothing until typeText, the model or a full refresh marks the group.
                isEnTypeLabelSetVisibilityViewGONEViewVISIBLE = !viewModelTypeTextIsTrimEmpty && !LanguageUtils.isEn() && !LanguageUtils.isEs();
                isEsTypeEnLabelSetVisibilityViewGONEViewVISIBLE = !viewModelTypeTextIsTrimEmpty && (LanguageUtils.isEn() || LanguageUtils.isEs());

            if((dirtyFlags & 0x34L) != 0) {
                if(isEnTypeLabelSetVisibilityViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            if((dirtyFlags & 0x34L) != 0) {
                if(isEsTypeEnLabelSetVisibilityViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxLocaleUtilisEnTypeLabelSetVisibilityViewGONEViewVISIBLE = ((isEnTypeLabelSetVisibilityViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
                typeEnLabelVisibility = ((isEsTypeEnLabelSetVisibilityViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saved
                    viewModelSaved = viewModel.isFavorite;
                }
                updateRegistration(3, viewModelSaved);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saved.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModeliSavedGet = ViewDataBinding.safeUnbox(viewModelSaved != null ? viewModelSaved.get() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModeliSavedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.saved.get() ? @string/sticker_got : @string/sticker_get
                viewModelSavedStickerGotStickerGet = this.mboundView7.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModeliSavedGet ? R.string.sticker_got : R.string.sticker_get);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // openCommand is not registered, so it is read only on a new model or a full
                // refresh, and reassigning it later does not cause a rebind.
                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.openCommand;
                }
        }
    }
    // Views are written only for the groups whose bits were set. Each mask matches the one used to
    // compute that group above, so no view receives a value that was not recomputed.
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.countText, viewModelPkgGetCountTypeResourcesGetStringR0StringSticker_count);
        ImageUriBindingAdapter.setImageUri(this.coverImage, viewModelPkgGetShowcut, 0);
        TextViewBindingAdapter.setText(this.nameText, viewModelPkgGetName);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.typeLabel, viewModelTypeTextGet);
        // Both labels receive the same text, and only their visibility tells them apart.
        this.typeLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLocaleUtilisEnTypeLabelSetVisibilityViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.typeEnLabel, viewModelTypeTextGet);
        this.typeEnLabel.setVisibility(typeEnLabelVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.onClickCommand(this.clickLayout, viewModelClick, false, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView7.setActive(androidxDatabindingViewDataBindingSafeUnboxViewModeliSavedGet);
            this.mboundView7.setText(viewModelSavedStickerGotStickerGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // Uses the same 0x31 mask as the onlyVip computation, so the marker's visibility updates
        // whenever onlyVip, the model or a full refresh marks it.
        this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGetViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
