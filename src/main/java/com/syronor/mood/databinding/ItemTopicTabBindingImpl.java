/*
 * Keeps a topic tab row (root layout, title text and check icon) in step with a TopicTabViewModel.
 * Setting the view model, or a set() on one of its three observable fields, adds a bit to
 * dirtyFlags and schedules a rebind. executeBindings later takes those bits and clears them under
 * the object lock, then refreshes only the views whose mask matches. The checked, textSize and
 * name fields are registered in slots 0 to 2 during that pass, so later changes to them come back
 * through onFieldChange.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.TextHelper;

public class ItemTopicTabBindingImpl extends ItemTopicTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView checkIcon;

    // dirty bits: 0x1 checked, 0x2 textSize, 0x4 name, 0x10 viewModel, 0x20 everything
    private long dirtyFlags = -1L;

    /**
     * mapBindings scans the inflated tree for 3 views. The private constructor takes element 0 as
     * the root layout, element 1 as the title and element 2 as the check icon.
     */
    public ItemTopicTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        // The title view is handed to the base class, which exposes it as titleView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once the references are held.
        this.rootLayout.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before a view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask in executeBindings (0x37,
                // 0x31, 0x32, 0x34, 0x30), so one pass refreshes all views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller learns that this layout has no such
        // variable.
        boolean variableSet = true;
            // variable ids: 7 = textUtils, 9 = viewModel
            if (BR.textUtils == variableId) {
                setTextUtils((TextHelper) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((unnamed.TopicTabViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTextUtils(@Nullable TextHelper TextUtils) {
        this.mTextUtils = TextUtils;
    }
    @Override
    public void setViewModel(@Nullable unnamed.TopicTabViewModel ViewModel) {
        // Bit 0x10 is in every view mask, so replacing the view model re-reads all three fields
        // and the click command. It also moves the slot registrations to the new object's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for checked, 1 for
        // textSize, 2 for name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id marks the
        // checked bit. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextSize, int fieldId) {
        // Same pattern as for checked; bit 0x2 selects only the text size update.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x4 selects only the setText update for the title.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives during the rest of this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCheckedViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTextSize = 0;
        java.lang.String viewModelName = null;
        int viewModelCheckedTitleViewAndroidColorColorPrimaryTitleViewAndroidColorColorTextLight = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSize1 = null;
        java.lang.Integer viewModelTextSize1Get = null;
        unnamed.TopicTabViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.Boolean viewModelCheckedGet = null;
        boolean viewModelCheckedGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;

        // 0x37 covers every bit the setters and callbacks can set. If none is set, every value
        // keeps its default and none of the view updates below run.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs for a checked change, a new view model or a full invalidation. Example: if
                // only name changed, the flags are 0x4, 0x4 & 0x31 is 0, and this block is
                // skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    // Registering on each pass ties slot 0 to the current view model's checked
                    // field, so that field's changes reach onFieldChange.
                    updateRegistration(0, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }


                    // read viewModel.checked.get()
                    viewModelCheckedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
                // These higher bits record which branch of the checked value applies. They are set
                // only in the local copy.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCheckedGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // checked value therefore hides the icon (GONE) and picks colorTextLight for
                    // the title.
                    viewModelCheckedViewVISIBLEViewGONE = ((viewModelCheckedGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelCheckedGet1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.checked.get() ? @color/colorPrimary : @color/colorTextLight
                        viewModelCheckedTitleViewAndroidColorColorPrimaryTitleViewAndroidColorColorTextLight = ((viewModelCheckedGet1) ? (getColorFromResource(titleView, R.color.colorPrimary)) : (getColorFromResource(titleView, R.color.colorTextLight)));
                }
                // Example: a set(18) on textSize adds 0x2, and 0x2 & 0x32 is nonzero, so 18 is
                // read here and later passed to setTextSize. A null value unboxes to 0.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textSize
                            viewModelTextSize1 = viewModel.textSize;
                        }
                        updateRegistration(1, viewModelTextSize1);


                        if (viewModelTextSize1 != null) {
                            // read viewModel.textSize.get()
                            viewModelTextSize1Get = viewModelTextSize1.get();
                        }


                        // read viewModel.textSize.get()
                        viewModelTextSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextSize1Get);
                }
                // A null view model, field or value leaves viewModelName null, and that null is
                // still passed to setText below.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName1 = viewModel.name;
                        }
                        updateRegistration(2, viewModelName1);


                        if (viewModelName1 != null) {
                            // read viewModel.name.get()
                            viewModelName = viewModelName1.get();
                        }
                }
                // clickCommand is a plain field with no change callback, so it is read only for a
                // new view model or a full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rebinds the root's click handler under the same 0x30 condition that read the
            // command.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        // Icon visibility and title color both come from checked, so they share the 0x31 mask.
        if ((dirtyFlags & 0x31L) != 0) {

            this.checkIcon.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
            this.titleView.setTextColor(viewModelCheckedTitleViewAndroidColorColorPrimaryTitleViewAndroidColorColorTextLight);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, viewModelTextSize);
        }
    }
}
