/*
 * Pushes values from a TechoPopupRangeRootViewModel into the two RangeSeekBar widgets and two text
 * views of layout_range_root, and wires the model's BindingCommands in as the bars' listeners.
 * Setting the model, or setting any of its eight registered ObservableFields, only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * and re-registers just the fields whose masks match, and applies the results to the views. The
 * 0x200 bit set by invalidateAll also applies fixed padding and indicator settings that no other
 * bit re-applies; every flag read and write is synchronized on the binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupRangeRootViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RangeSeekBarBindings;

public class LayoutRangeRootBindingImpl extends LayoutRangeRootBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no expression get slots 5 to 8 of the mapped array, after the root
    // and the expression views at slots 0 to 4; the constructor reads bindings[5] to bindings[8]
    // at exactly these positions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.speed, 5);
    sViewsWithIds.put(R.id.text_speed, 6);
    sViewsWithIds.put(R.id.range, 7);
    sViewsWithIds.put(R.id.text_range, 8);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutRangeRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the layout into nine slots (the root plus eight views), which the private constructor
    // hands to the base class by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutRangeRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable registration slots, one for each ObservableField that
    // executeBindings reads (ids 0 to 7); speedLayout receives slot 0, the root view.
    super(bindingComponent, root, 8
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.jaygoo.widget.RangeSeekBar) bindings[3]
        , (com.jaygoo.widget.RangeSeekBar) bindings[1]
        );
    // The layout tags were only needed for mapBindings to find these views, so they are cleared
    // here.
    this.rangeText.setTag(null);
    this.speedLayout.setTag(null);
    this.speedText.setTag(null);
    this.speedSeekBar.setTag(null);
    this.rangeSeekBar.setTag(null);
    // setRootTag links the root view to this binding so a later bind() finds it; invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, yet no pending work is dropped, because 0x200 lies inside every
      // mask in executeBindings: 0x200 & 0x389 and 0x200 & 0x342 are both nonzero, so every field
      // is re-read and every view is set.
      mDirtyFlags = 0x200L;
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
    // Only the viewModel variable is accepted; any other id returns false and nothing is stored.
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.techo.TechoPopupRangeRootViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TechoPopupRangeRootViewModel ViewModel) {
    // Bit 0x100 is part of every field mask, so a new model (or null) makes the next pass re-read
    // all eight fields and the six commands, while the 0x200-only padding and indicator block is
    // skipped.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // notifyPropertyChanged informs observers of this binding that viewModel changed;
    // requestRebind then schedules executeBindings instead of running it at once.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 progressValue, 1
    // rangeEndLabel, 2 speedLevel, 3 rangeEndHint, 4 speedValue, 5 adjustedProgress, 6
    // rangeStartLabel, 7 rangeStartHint. The casts depend on this order, and returning true asks
    // for a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelRange((ObservableField<Float>) object, fieldId);
      case 1:
        return onChangeViewModelSpeedMaxValue((ObservableField<Float>) object, fieldId);
      case 2:
        return onChangeViewModelSpeed((ObservableField<Integer>) object, fieldId);
      case 3:
        return onChangeViewModelRangeMaxValue((ObservableField<Float>) object, fieldId);
      case 4:
        return onChangeViewModelSpeedShow((ObservableField<Float>) object, fieldId);
      case 5:
        return onChangeViewModelRangeShow((ObservableField<Float>) object, fieldId);
      case 6:
        return onChangeViewModelSpeedMinValue((ObservableField<Float>) object, fieldId);
      case 7:
        return onChangeViewModelRangeMinValue((ObservableField<Float>) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelRange(ObservableField<Float> ViewModelRange, int fieldId) {
    // Only fieldId 0, the id an ObservableField reports when its value is set, counts as a change.
    // Bit 0x1 lies in both 0x301 and 0x389, so the next pass runs both setNumProgress and
    // setMaxNum on speedSeekBar.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRangeMaxValue(ObservableField<Float> ViewModelRangeMaxValue, int fieldId) {
    // 0x8 lies only in mask 0x389, so a new rangeEndHint re-reads progressValue and both hints but
    // re-runs only setMaxNum on speedSeekBar.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRangeMinValue(ObservableField<Float> ViewModelRangeMinValue, int fieldId) {
    // 0x80 also lies only in 0x389, so this has the same effect as a rangeEndHint change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRangeShow(ObservableField<Float> ViewModelRangeShow, int fieldId) {
    // 0x20 selects the 0x320 steps: adjustedProgress is re-read, given an x suffix and written to
    // rangeText.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeed(ObservableField<Integer> ViewModelSpeed, int fieldId) {
    // 0x4 selects the 0x304 steps, which re-read speedLevel and call setProgress on rangeSeekBar.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeedMaxValue(ObservableField<Float> ViewModelSpeedMaxValue, int fieldId) {
    // This bit (0x2) and rangeStartLabel's 0x40 both fall in 0x342, which re-reads both labels and
    // re-runs setMaxNum on rangeSeekBar.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeedMinValue(ObservableField<Float> ViewModelSpeedMinValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSpeedShow(ObservableField<Float> ViewModelSpeedShow, int fieldId) {
    // 0x10 selects the 0x310 steps, which reformat speedValue into speedText.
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
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets a
    // fresh bit for the next pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TechoPopupRangeRootViewModel viewModel = this.viewModel;
    java.lang.String viewModelSpeedShowJavaLangStringX = null;
    java.lang.String viewModelRangeShowJavaLangStringX = null;
    // Each default is replaced before it is used, because every apply step's mask lies inside the
    // mask of the block that computes its inputs; for example, 0x301 is contained in 0x389.
    float androidxDatabindingViewDataBindingSafeUnboxViewModelRangeGetValue = 0.0f;
    float androidxDatabindingViewDataBindingSafeUnboxViewModelRangeMaxValueGetValue = 0.0f;
    float androidxDatabindingViewDataBindingSafeUnboxViewModelRangeMinValueGetValue = 0.0f;
    float androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedMaxValueGetValue = 0.0f;
    float androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedMinValueGetValue = 0.0f;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedGetValue = 0;
    BindingCommand viewModelRangeChangedCommand = null;
    BindingCommand viewModelRangeStartTrackingCommand = null;
    BindingCommand viewModelRangeStopTrackingCommand = null;
    BindingCommand viewModelSpeedChangedCommand = null;
    BindingCommand viewModelSpeedStartTrackingCommand = null;
    BindingCommand viewModelSpeedStopTrackingCommand = null;

    // 0x3ff covers all ten bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0x3ffL) != 0) {

      if ((dirtyFlags & 0x389L) != 0) {
        ObservableField<java.lang.Float> viewModelRange = null;
        ObservableField<java.lang.Float> viewModelRangeMaxValue = null;
        ObservableField<java.lang.Float> viewModelRangeMinValue = null;

        // With no model, all three fields stay null; the old registrations are then dropped, and
        // safeUnbox turns the missing values into 0.0f.
        if (viewModel != null) {
          // read viewModel.range
          viewModelRange = viewModel.progressValue;
          // read viewModel.rangeMaxValue
          viewModelRangeMaxValue = viewModel.rangeEndHint;
          // read viewModel.rangeMinValue
          viewModelRangeMinValue = viewModel.rangeStartHint;
        }
        // Points slots 0, 3 and 7 at the fields just read, so a later set() on any of them reaches
        // onFieldChange with that id.
        updateRegistration(0, viewModelRange);
        updateRegistration(3, viewModelRangeMaxValue);
        updateRegistration(7, viewModelRangeMinValue);

        java.lang.Float viewModelRangeGetValue = viewModelRange != null ? viewModelRange.get() : null;
        java.lang.Float viewModelRangeMaxValueGetValue = viewModelRangeMaxValue != null ? viewModelRangeMaxValue.get() : null;
        java.lang.Float viewModelRangeMinValueGetValue = viewModelRangeMinValue != null ? viewModelRangeMinValue.get() : null;
        // A null Float becomes 0.0f here, so an unset field feeds 0 to the bar rather than
        // throwing on unboxing.
        androidxDatabindingViewDataBindingSafeUnboxViewModelRangeGetValue = ViewDataBinding.safeUnbox(viewModelRangeGetValue);
        androidxDatabindingViewDataBindingSafeUnboxViewModelRangeMaxValueGetValue = ViewDataBinding.safeUnbox(viewModelRangeMaxValueGetValue);
        androidxDatabindingViewDataBindingSafeUnboxViewModelRangeMinValueGetValue = ViewDataBinding.safeUnbox(viewModelRangeMinValueGetValue);
      }
      if ((dirtyFlags & 0x342L) != 0) {
        ObservableField<java.lang.Float> viewModelSpeedMaxValue = null;
        ObservableField<java.lang.Float> viewModelSpeedMinValue = null;

        if (viewModel != null) {
          // read viewModel.speedMaxValue
          viewModelSpeedMaxValue = viewModel.rangeEndLabel;
          // read viewModel.speedMinValue
          viewModelSpeedMinValue = viewModel.rangeStartLabel;
        }
        updateRegistration(1, viewModelSpeedMaxValue);
        updateRegistration(6, viewModelSpeedMinValue);

        java.lang.Float viewModelSpeedMaxValueGetValue = viewModelSpeedMaxValue != null ? viewModelSpeedMaxValue.get() : null;
        java.lang.Float viewModelSpeedMinValueGetValue = viewModelSpeedMinValue != null ? viewModelSpeedMinValue.get() : null;
        androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedMaxValueGetValue = ViewDataBinding.safeUnbox(viewModelSpeedMaxValueGetValue);
        androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedMinValueGetValue = ViewDataBinding.safeUnbox(viewModelSpeedMinValueGetValue);
      }
      // Commands are plain fields, not observables, so they are re-read only on 0x100 or 0x200,
      // that is, after a new model or a full invalidate.
      if ((dirtyFlags & 0x300L) != 0) {

        if (viewModel != null) {
          viewModelRangeChangedCommand = viewModel.progressChangeCommand;
          viewModelSpeedChangedCommand = viewModel.speedChangeCommand;
          viewModelRangeStopTrackingCommand = viewModel.showEndCommand;
          viewModelRangeStartTrackingCommand = viewModel.hideEndCommand;
          viewModelSpeedStartTrackingCommand = viewModel.hideStartCommand;
          viewModelSpeedStopTrackingCommand = viewModel.showStartCommand;
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
        ObservableField<java.lang.Integer> viewModelSpeed = null;

        if (viewModel != null) {
          // read viewModel.speed
          viewModelSpeed = viewModel.speedLevel;
        }
        updateRegistration(2, viewModelSpeed);

        // A missing model, field or value becomes progress 0 through safeUnbox.
        androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedGetValue = ViewDataBinding.safeUnbox(viewModelSpeed != null ? viewModelSpeed.get() : null);
      }
      if ((dirtyFlags & 0x310L) != 0) {
        ObservableField<java.lang.Float> viewModelSpeedShow = null;

        if (viewModel != null) {
          // read viewModel.speedShow
          viewModelSpeedShow = viewModel.speedValue;
        }
        updateRegistration(4, viewModelSpeedShow);

        java.lang.Float viewModelSpeedShowGetValue = viewModelSpeedShow != null ? viewModelSpeedShow.get() : null;
        // String concatenation keeps the Float as written: 1.5 gives "1.5x", and a null value
        // gives "nullx".
        viewModelSpeedShowJavaLangStringX = viewModelSpeedShowGetValue + "x";
      }
      if ((dirtyFlags & 0x320L) != 0) {
        ObservableField<java.lang.Float> viewModelRangeShow = null;

        if (viewModel != null) {
          // read viewModel.rangeShow
          viewModelRangeShow = viewModel.adjustedProgress;
        }
        updateRegistration(5, viewModelRangeShow);

        java.lang.Float viewModelRangeShowGetValue = viewModelRangeShow != null ? viewModelRangeShow.get() : null;
        viewModelRangeShowJavaLangStringX = viewModelRangeShowGetValue + "x";
      }
    }
    if ((dirtyFlags & 0x320L) != 0) {
      TextViewBindingAdapter.setText(this.rangeText, viewModelRangeShowJavaLangStringX);
    }
    // Only a full invalidate sets 0x200, so the padding of 20 and both bars' indicator format and
    // typeface position are applied once per invalidateAll, never on model changes.
    if ((dirtyFlags & 0x200L) != 0) {
      BindingAdapters.setLayout_PaddingHorizontal(this.speedLayout, 20);
      RangeSeekBarBindings.setIndicatorTextFormatX(this.speedSeekBar, "0");
      RangeSeekBarBindings.setIndicatorTypefacePositon(this.speedSeekBar, 0);
      RangeSeekBarBindings.setIndicatorTextFormatX(this.rangeSeekBar, "0");
      RangeSeekBarBindings.setIndicatorTypefacePositon(this.rangeSeekBar, 0);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.speedText, viewModelSpeedShowJavaLangStringX);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      // progressValue drives speedSeekBar; whenever 0x1 is set, it is applied here and again as
      // the third argument of setMaxNum below.
      RangeSeekBarBindings.setNumProgress(this.speedSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelRangeGetValue);
    }
    if ((dirtyFlags & 0x389L) != 0) {
      // Arguments are min from rangeStartHint, max from rangeEndHint, then the current
      // progressValue.
      RangeSeekBarBindings.setMaxNum(this.speedSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelRangeMinValueGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelRangeMaxValueGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelRangeGetValue);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // speedSeekBar reports through the model's progress, hideEnd and showEnd commands;
      // rangeSeekBar reports through speedChange, hideStart and showStart, with null in its first
      // command slot.
      RangeSeekBarBindings.onRangeFloatChangeCommand(this.speedSeekBar, viewModelRangeChangedCommand, viewModelRangeStartTrackingCommand, viewModelRangeStopTrackingCommand);
      RangeSeekBarBindings.onRangeChangeCommand(this.rangeSeekBar, null, viewModelSpeedChangedCommand, viewModelSpeedStartTrackingCommand, viewModelSpeedStopTrackingCommand);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      // speedLevel is an Integer, so rangeSeekBar gets a whole-number progress through its own
      // setProgress.
      this.rangeSeekBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedGetValue);
    }
    if ((dirtyFlags & 0x342L) != 0) {
      // rangeSeekBar's bounds come from rangeStartLabel and rangeEndLabel, and the progress
      // argument is fixed at 0.0f.
      RangeSeekBarBindings.setMaxNum(this.rangeSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedMinValueGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelSpeedMaxValueGetValue, 0.0f);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.range
        flag 1 (0x2L): viewModel.speedMaxValue
        flag 2 (0x4L): viewModel.speed
        flag 3 (0x8L): viewModel.rangeMaxValue
        flag 4 (0x10L): viewModel.speedShow
        flag 5 (0x20L): viewModel.rangeShow
        flag 6 (0x40L): viewModel.speedMinValue
        flag 7 (0x80L): viewModel.rangeMinValue
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
