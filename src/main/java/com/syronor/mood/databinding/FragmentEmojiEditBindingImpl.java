/*
 * Binds the emoji edit screen. It maps the inflated view tree into fields, records which
 * view-model values changed as bits in mDirtyFlags, and pushes those values into the views when
 * executeBindings runs. setViewModel and the onChange handlers only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads and re-registers the
 * observables those bits cover, and calls binding adapters only for views whose inputs changed.
 * The nav bar is a nested binding that receives viewModel.self and runs its own pending work last.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;

public class FragmentEmojiEditBindingImpl extends FragmentEmojiEditBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // layout_nav_bar is included inside the view at binding slot 2, the content layout, and its
    // binding is stored at slot 7 of the 10-slot array.
    sIncludes.setIncludes(2, 
        new String[] {"layout_nav_bar"},
        new int[] {7},
        new int[] {R$layout.layout_nav_bar});
    // These views have ids but no binding expressions; mapping them to slots 8 and 9 lets
    // mapBindings place the tag labels in the array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R$id.tag_left, 8);
    sViewsWithIds.put(R$id.tag_right, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ImageView themeImage;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  @NonNull
  private final android.widget.ImageView emojiImage;
  @NonNull
  private final android.widget.TextView tagValueText;

  public FragmentEmojiEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and fills a 10-entry array indexed as set up in
    // the static block; the private constructor reads its fields from that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentEmojiEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observables this binding listens to, matching local field ids 0 to 4 in
    // onFieldChange. The casts take the public views from their slots: slot 4 is the recycler and
    // slot 6 the seek bar.
    super(bindingComponent, root, 5
        , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (com.jaygoo.widget.RangeSeekBar) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view, so the tag is free
    // for other uses.
    this.rootLayout.setTag(null);
    this.themeImage = (android.widget.ImageView) bindings[1];
    this.themeImage.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.emojiImage = (android.widget.ImageView) bindings[3];
    this.emojiImage.setTag(null);
    this.tagValueText = (android.widget.TextView) bindings[5];
    this.tagValueText.setTag(null);
    // Makes this binding the container of the nav bar binding, so a rebind the nav bar requests is
    // routed through this binding.
    setContainedBinding(this.navBar);
    this.emojiRecycler.setTag(null);
    this.rangeSeekBar.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
    // first bind, so every view is filled once before any observable changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x40 alone is enough for a full refresh, because every mask tested in executeBindings
      // includes it (e.g. 0x61 = 0x40 | 0x20 | 0x1).
      mDirtyFlags = 0x40L;
    }
    // The nav bar keeps its own flags, so it has to be invalidated separately.
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in either this binding or the nested nav bar makes the whole binding report
      // pending bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (navBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.emoji.EmojiEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.emoji.EmojiEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask in executeBindings except the setup-only 0x40 includes 0x20. A new view model
      // therefore re-reads all five observables and moves their listeners.
      mDirtyFlags |= 0x20L;
    }
    // notifyPropertyChanged informs listeners of this binding that viewModel changed;
    // requestRebind then schedules the view update instead of running it now.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids are the slots given to updateRegistration: 0 bitmap, 2 tag, 3 image, 4 tag items.
    // Slot 1 is the nav bar. Any other id marks nothing and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMEmojiBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
      case 1 :
        return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelMEmojiTag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelMEmojiImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelEmojiTagItems((androidx.databinding.ObservableList<unnamed.EmojiTagItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMEmojiBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelMEmojiBitmap, int fieldId) {
    // Only field id 0 sets the bit and returns true, which leads the base class to request a
    // rebind; any other id is ignored. The four handlers below follow the same pattern.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
    // No mask in executeBindings tests 0x2 on its own. The pass it triggers only reaches
    // executeBindingsOn(navBar).
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMEmojiTag(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMEmojiTag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMEmojiImage(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmojiImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmojiTagItems(androidx.databinding.ObservableList<unnamed.EmojiTagItemViewModel> ViewModelEmojiTagItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives while views are
    // being updated sets fresh bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.emoji.EmojiEditViewModel viewModel = mViewModel;
    java.lang.String viewModelTagString = null;
    android.graphics.Bitmap viewModelMEmojiBitmapGet = null;
    com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelSelf = null;
    androidx.databinding.ObservableList<unnamed.EmojiTagItemViewModel> viewModelEmojiTagItems = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTagSelectListener = null;
    java.lang.Integer viewModelMEmojiTagGet = null;
    java.lang.String viewModelImageGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelMEmojiTag = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMEmojiImage = null;
    androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelMEmojiBitmap = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.EmojiTagItemViewModel> viewModelItemBinding1 = null;
    int viewModelMEmojiTag1 = 0;

    // 0x7d is every flag except the nav bar's 0x2, so view-model state is read only when something
    // other than the nav bar changed.
    if ((dirtyFlags & 0x7dL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.mEmojiBitmap
          viewModelMEmojiBitmap = viewModel.bitmap;
        }
        // Re-registering slot 0 moves the listener to the current bitmap field, or drops it when
        // the view model is null, so an old field no longer marks this binding dirty.
        updateRegistration(0, viewModelMEmojiBitmap);


        if (viewModelMEmojiBitmap != null) {
          // read viewModel.mEmojiBitmap.get()
          viewModelMEmojiBitmapGet = viewModelMEmojiBitmap.get();
        }
      }
      // The item binding and the list are read together because the adapter call needs both; a
      // list change (0x10) re-reads both.
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding1 = viewModel.itemBinding;
          // read viewModel.mEmojiTagItems
          viewModelEmojiTagItems = viewModel.items;
        }
        updateRegistration(4, viewModelEmojiTagItems);
      }
      // self and tagSelectListener are plain fields with no listener, so they refresh only on a
      // full refresh or a new view model (mask 0x60).
      if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
          // read viewModel.self
          viewModelSelf = viewModel.self;
          // read viewModel.tagSelectListener
          viewModelTagSelectListener = viewModel.tagSelectListener;
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.mEmojiTag
          viewModelMEmojiTag = viewModel.tag;
        }
        updateRegistration(2, viewModelMEmojiTag);


        if (viewModelMEmojiTag != null) {
          // read viewModel.mEmojiTag.get()
          viewModelMEmojiTagGet = viewModelMEmojiTag.get();
        }


        // null becomes 0
        viewModelMEmojiTag1 = ViewDataBinding.safeUnbox(viewModelMEmojiTagGet);


        // Example: a tag field holding 7 shows "7"; a field holding null, or a missing view model,
        // shows "0".
        viewModelTagString = java.lang.Integer.toString(viewModelMEmojiTag1);
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.mEmojiImage
          viewModelMEmojiImage = viewModel.image;
        }
        updateRegistration(3, viewModelMEmojiImage);


        if (viewModelMEmojiImage != null) {
          // read viewModel.mEmojiImage.get()
          viewModelImageGet = viewModelMEmojiImage.get();
        }
      }
    }
    // Runs only on a full refresh. The fixed theme, no item animator and a four-column grid are
    // applied once, not on every change.
    if ((dirtyFlags & 0x40L) != 0) {

      com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImage, "theme1");
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.emojiRecycler, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.emojiRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // This call and the file call below both target emojiImage. When both masks match, as on a
      // full refresh or a new view model, the file call runs second.
      com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageBitmap(this.emojiImage, viewModelMEmojiBitmapGet, 160);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.emojiImage, viewModelImageGet, 160);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagValueText, viewModelTagString);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.navBar.setViewModel(viewModelSelf);
      // Only the range-change command is bound; the other three handler arguments are passed as
      // null.
      unnamed.RangeSeekBarBindings.onRangeChangeCommand(this.rangeSeekBar, viewModelTagSelectListener, null, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // Runs when the item list, the view model or a full refresh is flagged (0x70). The item
      // binding and list come from the same view-model read.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.emojiRecycler, viewModelItemBinding1, viewModelEmojiTagItems, null, null, null, null);
    }
    // The nav bar's pending bindings run last, after this pass has handed it viewModel.self.
    executeBindingsOn(navBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mEmojiBitmap
      flag 1 (0x2L): navBar
      flag 2 (0x4L): viewModel.mEmojiTag
      flag 3 (0x8L): viewModel.mEmojiImage
      flag 4 (0x10L): viewModel.mEmojiTagItems
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
