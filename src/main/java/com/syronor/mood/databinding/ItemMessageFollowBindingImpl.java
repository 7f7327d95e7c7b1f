/*
 * Binds one follow-message list item to a MessageFollowViewModel: the avatar widget id and image
 * URL go to mIcon, time to mTime, title to mStatus, and position and clickCommand set the root's
 * margin and click handling. Each change is recorded as a bit in mDirtyFlags by setViewModel, by
 * invalidateAll or by a listener on one of four ObservableFields, and requestRebind later runs
 * executeBindings. executeBindings takes and clears the bits, reads only the affected view-model
 * fields, re-registers listeners on them, then writes only the affected views. The bits are 0x1
 * time, 0x2 headWidget, 0x4 headImg, 0x8 title, 0x10 view model replaced and 0x20 full
 * invalidation, and every block also reacts to 0x10 and 0x20.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;

public class ItemMessageFollowBindingImpl extends ItemMessageFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // subtitle and arrow_small have ids but no bound values, so they take binding slots 4 and
        // 5 only to be handed to the base constructor; executeBindings never writes to them.
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.arrow_small, 5);
    }

    // views
    @NonNull
    private final QMUIConstraintLayout mboundView0;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemMessageFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array, slot 0 being the root,
        // which the private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[5]
                , (com.syronor.mood.view.common.AvatarView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // mapBindings has already found these views, so their tags are cleared.
        this.mIcon.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTime.setTag(null);
        this.mStatus.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 already selects every block in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting; this layout has no nested bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.MessageFollowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.MessageFollowViewModel ViewModel) {
        // The field is set before the 0x10 bit, so the pass that the bit triggers reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so the case numbers must match
        // that order: 0 time, 1 headWidget, 2 headImg, 3 title.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHeadWidget((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime
            , int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1;
        // any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadWidget(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadWidget
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImg
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        ObservableField<String> viewModelTime = null;
        java.lang.String viewModelHeadWidgetGet = null;
        ObservableField<String> viewModelHeadWidget = null;
        java.lang.String viewModelHeadImgGet = null;
        ObservableField<String> viewModelHeadImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        int viewModelPosition = 0;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelPosition0 = false;
        unnamed.MessageFollowViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only time changed gives dirtyFlags 0x1; 0x1 & 0x31 is nonzero so time is
            // read, while 0x1 & 0x32, 0x34, 0x30 and 0x38 are all zero, so only mTime is rewritten
            // further down.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read ViewModel.time
                if (viewModel != null) {
                    // read ViewModel.time
                    viewModelTime = viewModel.time;
                }
                // Runs even with a null field so the listener moves off the old view model's field
                // when the model is replaced or cleared.
                updateRegistration(0, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read ViewModel.headWidget
                if (viewModel != null) {
                    // read ViewModel.headWidget
                    viewModelHeadWidget = viewModel.headWidget;
                }
                updateRegistration(1, viewModelHeadWidget);
                if (viewModelHeadWidget != null) {
                    viewModelHeadWidgetGet = viewModelHeadWidget.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read ViewModel.headImg
                if (viewModel != null) {
                    // read ViewModel.headImg
                    viewModelHeadImg = viewModel.headImg;
                }
                updateRegistration(2, viewModelHeadImg);
                if (viewModelHeadImg != null) {
                    viewModelHeadImgGet = viewModelHeadImg.get();
                }
            }
            // position and clickCommand are plain reads and are not observed, so they refresh only
            // when the view model is replaced (0x10) or on full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    // read 变量Position
                if (viewModel != null) {
                    // read 变量Position
                    viewModelPosition = viewModel.getPosition();
                    viewModelClickCommand = viewModel.clickCommand;
                }


                    // read 变量Position == 0
                viewModelPosition0 = (viewModelPosition) == (0);
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelPosition0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read ViewModel.title
                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or null field passes null here, so the previous widget id is
            // replaced as well.
            this.mIcon.setAvatarWidgetId(viewModelHeadWidgetGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mIcon.setAvatarUrl(viewModelHeadImgGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The second margin value is 10 for the item at position 0 and 0 for every other
            // position, and the last value is always 10; with a null view model the position stays
            // 0 and the 10 branch is taken.
            BindingAdapters.setMarginDp(this.mboundView0, 0, (viewModelPosition0) ? (10) : (0), 0, 10);
            // The command is null when the view model is null, so the root's click binding is
            // reset along with the model.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, viewModelTimeGet); // 将数据设置到具体的控件上
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The view model's title is shown in the mStatus view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatus, viewModelTitleGet);
        }
    }
}
