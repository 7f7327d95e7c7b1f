/*
 * Binds one stroke-style list item: a StrokeStyleItemViewModel drives a bordered
 * QMUIConstraintLayout root and its thumbnail ImageView. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears
 * those bits, reads the view model's style, selected, position and command, and pushes them to the
 * views through BindingAdapters and the image ViewAdapter. The two ObservableFields are watched
 * through registration slots 0 (style) and 1 (selected), and onFieldChange maps the same slot
 * numbers back to dirty bits, so the two places must change together.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;

import unnamed.BindingAdapters;

public class ItemStrokeStyleBindingImpl extends ItemStrokeStyleBinding  {

    /**
     * Left null, so mapBindings gets no include or id tables and collects only the two tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout root;
    private final android.widget.ImageView thumbnail;

    public ItemStrokeStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 tagged views and returns them in an array indexed by
        // tag: 0 is the root and 1 the thumbnail. That array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStrokeStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of observable local fields, style and selected, matching
        // registration ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            );
        this.root = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views are mapped; setRootTag then
        // links the root view back to this binding.
        this.root.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 lies in every inner mask (0xd, 0xc and 0xe), so this one
                // bit makes all three groups rebind and any narrower bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and the constructor's invalidateAll narrows it to 0x8,
            // so this reports pending until the first pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id shared with notifyPropertyChanged(BR.viewModel) in setViewModel. Any other id is
        // rejected with false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.StrokeStyleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.StrokeStyleItemViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new view
        // model. 0x4 is in all three masks, so a new view model refreshes the thumbnail, the click
        // and margin, and the border.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered with viewModel.style and slot 1 with viewModel.selected; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStyle((androidx.databinding.ObservableField<com.syronor.mood.data.StrokeStyles.StyleInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.databinding.ObservableField<com.syronor.mood.data.StrokeStyles.StyleInfo> ViewModelStyle, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // style bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 sets 0x2, which among the inner masks only 0xe tests, so a selection change
        // recomputes just the border color.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPosition = 0;
        boolean ViewModelPositionViewHolderIsFirstInt0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected = null;
        java.lang.Boolean ViewModelSelectedGet = null;
        boolean ViewModelSelectedUnboxed = false;
        androidx.databinding.ObservableField<com.syronor.mood.data.StrokeStyles.StyleInfo> ViewModelStyle = null;
        java.lang.String viewModelStyleStyleInfoGetThumbnailFileName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelCommand = null;
        unnamed.StrokeStyleItemViewModel ViewModel = mViewModel;
        int viewModelSelectedViewHolderColorPrimaryInt1OtherTransparent = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd means style, view model or invalidate-all; only this group reads the
                // thumbnail name.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.style
                            ViewModelStyle = ViewModel.style;
                        }
                        // Re-pointing slot 0 at the current style field moves the listener when
                        // the view model changes. With a null view model it is registered as null,
                        // so the previous field no longer triggers rebinds.
                        updateRegistration(0, ViewModelStyle);


                        if (ViewModelStyle != null) {
                            // read viewModel.style.get()
                            com.syronor.mood.data.StrokeStyles.StyleInfo viewModelStyleStyleInfo = ViewModelStyle.get();


                            if (viewModelStyleStyleInfo != null) {
                                // read viewModel.style.get().getThumbnailFileName()
                                viewModelStyleStyleInfoGetThumbnailFileName = viewModelStyleStyleInfo.getThumbnailFileName();
                            }
                        }
                }
                // 0xc means view model or invalidate-all. Position and command are plain reads,
                // not observables, so only a new view model or a full invalidate refreshes them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.position
                            viewModelPosition = ViewModel.getPosition();
                            // read viewModel.command
                            ViewModelCommand = ViewModel.command;
                        }


                        // read viewModel.position == 0
                        ViewModelPositionViewHolderIsFirstInt0 = (viewModelPosition) == (0);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(ViewModelPositionViewHolderIsFirstInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.selected
                            ViewModelSelected = ViewModel.selected;
                        }
                        // Slot 1 follows the current selected field the same way slot 0 follows
                        // style.
                        updateRegistration(1, ViewModelSelected);


                        if (ViewModelSelected != null) {
                            // read viewModel.selected.get()
                            ViewModelSelectedGet = ViewModelSelected.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                        ViewModelSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelectedGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(ViewModelSelectedUnboxed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // safeUnbox turns a null Boolean (no view model, no field or unset value)
                        // into false, so only true picks colorPrimary and everything else gets
                        // transparent. The color is resolved through the root view's resources.
                        if(ViewModelSelectedUnboxed) {
                            {
                                // read androidx.databinding.ViewDataBinding.getColorFromResource(viewModel.selected ? R.color.colorPrimary : @android:color/transparent)
                                viewModelSelectedViewHolderColorPrimaryInt1OtherTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(root, R$color.colorPrimary);
                            }
                        }
                        else {
                            {
                                // read androidx.databinding.ViewDataBinding.getColorFromResource(viewModel.selected ? R.color.colorPrimary : @android:color/transparent)
                                viewModelSelectedViewHolderColorPrimaryInt1OtherTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(root, android.R.color.transparent);
                            }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each adapter block runs only when its group's bits were dirty. The locals keep their
            // defaults (null, 0, false) when the view model is null.
            BindingAdapters.onPositionClickCommand(this.root, ViewModelCommand);
            // The first argument is 18 for position 0 and 0 otherwise, while the rest are fixed.
            // Position 0 gives (18, 0, 12, 0) and position 3 gives (0, 0, 12, 0); a null view
            // model leaves position at 0 and so also gets 18.
            BindingAdapters.setMarginDp(this.root, ViewModelPositionViewHolderIsFirstInt0 ? 18 : 0, 0, 12, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setQmuiBorderColorRes(this.root, viewModelSelectedViewHolderColorPrimaryInt1OtherTransparent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null file name is passed when the view model, its style field or the style value
            // is null; 56 is passed through unchanged.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setStrokeStyleThumbFile(this.thumbnail, viewModelStyleStyleInfoGetThumbnailFileName, 56);
        }
    }
    // dirty flag
    // 0x1L: viewModel.style, 0x2L: viewModel.selected, 0x4L: viewModel, 0x8L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
