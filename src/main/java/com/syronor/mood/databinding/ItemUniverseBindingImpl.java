/*
 * Binds one media item to a UniverseMediaItemViewModel. It sets an image loaded from the entity
 * url plus thumb, shows or hides two icons by the isGif and favorited flags, sets a click command
 * on rootLayout and sets a margin value for the first item. Four observable fields use
 * registration slots 0 to 3 and each owns one dirty bit, while setViewModel and invalidateAll own
 * the two higher bits. executeBindings snapshots the bits and refreshes only the view groups whose
 * inputs changed, each group chosen by a mask over those bits.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpUniverseEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ImageUriBindingAdapter;
import unnamed.UniverseMediaItemViewModel;

public class ItemUniverseBindingImpl extends ItemUniverseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final ImageView mboundView4;

  // flags 0x1L item, 0x2L thumb, 0x4L favorited, 0x8L isGif, 0x10L viewModel, 0x20L invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUniverseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 5 bound views are: index 0 the root ConstraintLayout, index 1 rootLayout, and indexes
      // 2 to 4 the three ImageViews.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemUniverseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
      // rootLayout is passed to the base class, which stores it.
      super(bindingComponent, root, 4
      , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
      );
    this.rootLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies inside every mask in executeBindings, so all four view groups refresh on the
        // next pass.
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
    // 9: variable id of viewModel
    if (BR.viewModel == variableId) {
      setViewModel((UniverseMediaItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UniverseMediaItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is also inside every mask, so a new model re-reads all fields and moves all four
      // registrations to it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot numbers must match the updateRegistration calls in executeBindings (0 entity, 1
            // thumb, 2 favorited, 3 isGif); each cast relies on that pairing.
            return onChangeViewModelItem((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity>) object, fieldId);
        case 1 :
            return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelIsGif((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity> ViewModelItem, int fieldId) {
    // 0: any property of the field
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
    // Same rule as for the entity field, marking bit 0x2 so that the image path is rebuilt.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
    // Marks bit 0x4, which only the favorited visibility block reads apart from the shared bits.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsGif(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
    // Marks bit 0x8, which selects only the isGif visibility block.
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
      // Taking and clearing the bits in one locked step means changes made during the pass set new
      // bits and schedule another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // These defaults stand when a group is skipped. The matching apply block below is skipped too,
    // so the defaults are never pushed to a view.
    java.lang.Boolean viewModelFavorited = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited = false;
    java.lang.String viewModelThumbGet = null;
    boolean viewModelFirst = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif1 = false;
    int viewModelFirstInt13Int0 = 0;
    int viewModelIsGifViewGONEViewVISIBLE3 = View.VISIBLE;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelThumbGet2UrlViewModelItemGetEmpty4 = null;
    java.lang.Boolean viewModelIsGif = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelFavoritedViewGONEViewVISIBLE4 = View.VISIBLE;
    boolean viewModelThumbGetEmpty = false;
    UniverseMediaItemViewModel viewModel = mViewModel;
    java.lang.String viewModelItemGetEmpty4 = null;
    ObservableField<HttpUniverseEntity.ItemEntity> viewModelItem = null;
    ObservableField<java.lang.Boolean> viewModelFavorited1 = null;
    ObservableField<java.lang.String> viewModelThumb = null;
    ObservableField<java.lang.Boolean> viewModelIsGif1 = null;
    HttpUniverseEntity.ItemEntity viewModelItemGet = null;
    BindingCommand viewModelClickCommand = null;

    if ((dirtyFlags & 0x3fL) != 0) {


            // Entity and thumb are read together because the image path joins both; a change in
            // either one rebuilds the whole path.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelItem = viewModel.entity;
                        // read viewModel.thumb
                        viewModelThumb = viewModel.thumb;
                    }
                    // Registration follows the current model's fields. When no model is set, null
                    // is registered and the previous listeners are dropped.
                    updateRegistration(0, viewModelItem);
                    updateRegistration(1, viewModelThumb);

                    if(viewModelItem != null) {
                        // read viewModel.entity.value
                        viewModelItemGet = viewModelItem.get();
                    }
                    if(viewModelThumb != null) {
                        // read viewModel.thumb.value
                        viewModelThumbGet = viewModelThumb.get();
                    }
                    if(viewModelItemGet != null) {
                        // read viewModel.entity.value.url
                        viewModelItemGetEmpty4 = viewModelItemGet.getUrl();
                    }

                        // read viewModel.thumb.value == null
                        viewModelThumbGetEmpty = (viewModelThumbGet) == (null);
                    if((dirtyFlags & 0x33L) != 0) {
                        if(viewModelThumbGetEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewModel.entity.value.url + (viewModel.thumb.value == null ? "" : viewModel.thumb.value)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelThumbGet2UrlViewModelItemGetEmpty4 = ((viewModelItemGetEmpty4) + ((viewModelThumbGetEmpty) ? ("") : (viewModelThumbGet)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.favorited
                            viewModelFavorited1 = viewModel.favorited;
                        }
                        updateRegistration(2, viewModelFavorited1);

                        if(viewModelFavorited1 != null) {
                            // read viewModel.favorited.value
                            viewModelFavorited = viewModelFavorited1.get();
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.favorited.value)
                            androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavorited);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.favorited.value) ? View.VISIBLE : View.GONE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelFavoritedViewGONEViewVISIBLE4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGif
                            viewModelIsGif1 = viewModel.isGif;
                        }
                        updateRegistration(3, viewModelIsGif1);

                        if(viewModelIsGif1 != null) {
                            // read viewModel.isGif.value
                            viewModelIsGif = viewModelIsGif1.get();
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGif.value)
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGif);
                        if((dirtyFlags & 0x38L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif1) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGif.value) ? View.VISIBLE : View.GONE
                            viewModelIsGifViewGONEViewVISIBLE3 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModel != null) {
                    // read viewModel.first
                    viewModelFirst = viewModel.isFirst();
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelFirst) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.first ? 13 : 0
                    viewModelFirstInt13Int0 = ((viewModelFirst) ? (13) : (0));
            }
    }
    if ((dirtyFlags & 0x30L) != 0) {
                // With no model set, a null command is passed on.
                BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
                // The value goes in the second of four margin arguments; the other three stay 0
                // for every item.
                BindingAdapters.setMarginDp(this.mboundView0, 0, viewModelFirstInt13Int0, 0, 0);
    }
    if ((dirtyFlags & 0x33L) != 0) {
                // Runs only under mask 0x33, so toggling favorited or isGif does not reload the
                // image.
                ImageUriBindingAdapter.setImageUri(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelThumbGet2UrlViewModelItemGetEmpty4, 0);
    }
    // isGif controls mboundView3 and favorited controls mboundView4. Each runs only when its own
    // bit, the model bit or the full-refresh bit is dirty.
    if ((dirtyFlags & 0x38L) != 0) {
                // setter: android.view.View.setVisibility(int)
                this.mboundView3.setVisibility(viewModelIsGifViewGONEViewVISIBLE3);
    }
    if ((dirtyFlags & 0x34L) != 0) {
                // setter: android.view.View.setVisibility(int)
                this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFavoritedViewGONEViewVISIBLE4);
    }
  }
}
