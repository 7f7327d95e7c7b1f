/*
 * Keeps a sticker filter tab's views in step with its StickerFilterItemViewModel. setViewModel and
 * the two observable callbacks only set bits in mDirtyFlags; executeBindings later reads and
 * clears those bits and pushes values to the views. The model's selected field drives the
 * visibility of the title, subtitle and image, and the container margins. Its title field supplies
 * the text for both text views, and its onClickCommand goes with the container to
 * BindingAdapters.onClickCommand. Bit 0x1 marks selected changed, 0x2 title changed, 0x4 a new
 * model and 0x8 a full invalidation, and every flag access is synchronized.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.sticker.StickerFilterItemViewModel;

public class ItemStickerTabBindingImpl extends ItemStickerTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are empty: there are no included layouts and no views mapped by id alone, so
    // mapBindings fills the four slots from binding tags only.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Shown and hidden together with titleText; it has no other binding.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public ItemStickerTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the four tagged views into an array before the private constructor runs: container at
    // 0, subtitle at 1, title at 2, image at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ItemStickerTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves local observable slots 0 and 1 for the selected and title fields that
    // executeBindings registers.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tags that were used to locate these views.
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root, so bind(view) finds this instance instead of mapping the
    // views again.
    setRootTag(root);
    // Schedules the first full bind. With no model yet, the views get the unselected defaults and
    // null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing: 0x8 alone already matches masks 0xd, 0xe and 0xc, so the earlier
      // bits would add nothing.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change is waiting; executeBindings sets the flags back to 0.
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
      setViewModel((StickerFilterItemViewModel) variable);
    }
    else {
      // Ids this layout does not declare are reported as false and leave mViewModel unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StickerFilterItemViewModel ViewModel) {
    // The field is written before the flag is set, so the pass that the flag triggers reads this
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells observers registered on this binding that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for the selected field, 1 for the
    // title field.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelRecentHotName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
    // fieldId 0 is the whole-object change an ObservableField reports from set(). Any other id
    // returns false, so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecentHotName(ObservableField<java.lang.String> ViewModelRecentHotName, int fieldId) {
    // Bit 0x2 matches only masks 0xe and 0xf, so a title change refreshes just the text.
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
    synchronized(this) {
      // Takes and clears the pending bits in one locked step. A change that arrives while the
      // views are updating sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRecentHotNameGet = null;
    int viewModelRecentHotNameTitleTextAndroidViewViewVISIBLEViewModelRecentHotSubtitleTextAndroidViewViewGONE13 = View.VISIBLE;
    int viewModelRecentHotNameTitleTextAndroidViewViewGONEViewModelRecentHotSubtitleTextAndroidViewViewVISIBLE = View.VISIBLE;
    int viewModelActiveGetMarginHorizontal = 0;
    int viewModelActiveGetMarginTop = 0;
    int viewModelActiveGetMarginBottom = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive = null;
    BindingCommand viewModelOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRecentHotName = null;
    java.lang.Boolean viewModelActiveGetBoxed = null;
    boolean viewModelActiveGet = false;
    // Read once per pass; a model swapped in during the pass is picked up by the next pass that
    // its 0x4 bit schedules.
    StickerFilterItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is selected changed, new model or invalidation; only these cases re-read the
        // selected field.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.selected;
                }
                // Moves the listener onto the current selected field, or drops it when the model
                // or field is null, so an old model's field no longer triggers rebinds.
                updateRegistration(0, viewModelActive);


                if (viewModelActive != null) {
                    // read viewModel.active.get()
                    viewModelActiveGetBoxed = viewModelActive.get();
                }
                // A null model, null field or null value all become false and give the unselected
                // state.
                viewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActiveGetBoxed);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelActiveGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.active.get() ? 12 : 14
                viewModelActiveGetMarginHorizontal = ((viewModelActiveGet) ? (12) : (14));
                // read viewModel.active.get() ? 2 : 3
                viewModelActiveGetMarginTop = ((viewModelActiveGet) ? (2) : (3));
                // read viewModel.active.get() ? 14 : 26
                viewModelActiveGetMarginBottom = ((viewModelActiveGet) ? (14) : (26));
                // read viewModel.active.get() ? View.VISIBLE : View.GONE
                viewModelRecentHotNameTitleTextAndroidViewViewVISIBLEViewModelRecentHotSubtitleTextAndroidViewViewGONE13 = ((viewModelActiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.active.get() ? View.GONE : View.VISIBLE
                viewModelRecentHotNameTitleTextAndroidViewViewGONEViewModelRecentHotSubtitleTextAndroidViewViewVISIBLE = ((viewModelActiveGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // onClickCommand is a plain field that is not observed, so only a new model or an
        // invalidation re-reads it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        // Also runs on title changes; the title field is tracked in slot 1, as selected is in slot
        // 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.recentHotName
                    viewModelRecentHotName = viewModel.title;
                }
                updateRegistration(1, viewModelRecentHotName);


                if (viewModelRecentHotName != null) {
                    // read viewModel.recentHotName.get()
                    viewModelRecentHotNameGet = viewModelRecentHotName.get();
                }
        }
    }
    // Selected shows titleText and the image and hides subtitleText; unselected does the reverse.
    if ((dirtyFlags & 0xdL) != 0) {

        this.subtitleText.setVisibility(viewModelRecentHotNameTitleTextAndroidViewViewGONEViewModelRecentHotSubtitleTextAndroidViewViewVISIBLE);
        this.titleText.setVisibility(viewModelRecentHotNameTitleTextAndroidViewViewVISIBLEViewModelRecentHotSubtitleTextAndroidViewViewGONE13);
        // The horizontal value is passed twice, around the top value, with the bottom value last.
        // Selected yields 12, 2, 12, 14 and unselected yields 14, 3, 14, 26.
        BindingAdapters.setMarginDp(this.mboundView0, viewModelActiveGetMarginHorizontal, viewModelActiveGetMarginTop, viewModelActiveGetMarginHorizontal, viewModelActiveGetMarginBottom);
        this.mboundView3.setVisibility(viewModelRecentHotNameTitleTextAndroidViewViewVISIBLEViewModelRecentHotSubtitleTextAndroidViewViewGONE13);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Both text views get the same string, which is null when there is no model or field; the
        // visibility set above decides which one shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelRecentHotNameGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRecentHotNameGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Receives null when the model is null.
        BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, false);
    }
  }
}
