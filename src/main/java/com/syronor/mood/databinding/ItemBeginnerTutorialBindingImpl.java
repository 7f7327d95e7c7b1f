/*
 * Keeps one tutorial item's image view and video view in step with a BeginnerTutorialItemVM whose
 * video, selected and image values are observable fields. A field change or a new view model only
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, then reads and re-registers only the marked fields and pushes their values
 * to the views. A null view model or null field binds as 0 or false, which hides the image view.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BeginnerTutorialItemVM;
import unnamed.VideoBindingAdapter;

/**
 * Binds a BeginnerTutorialItemVM to the image and video views. Each dirty bit marks one input,
 * and each view is updated only when one of its inputs is dirty.
 */
public class ItemBeginnerTutorialBindingImpl extends ItemBeginnerTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.VideoView mboundView2;
    // dirty bits: 0x1 video, 0x2 selected, 0x4 image, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's three views before the private constructor takes them: index 0 is the
     * root, 1 the image view and 2 the video view.
     */
    public ItemBeginnerTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBeginnerTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one listener slot per observable field, matching the ids 0 to 2
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (VideoView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting from the all bit makes the first pass fill every view, even before a view model
        // is set.
        invalidateAll();
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the all bit alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 stand for video,
        // selected and image; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVideo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideo(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideo, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, marks the video
        // bit; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change that lands while views are
            // being set marks a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BeginnerTutorialItemVM viewModel = mViewModel;
        int viewModelVideo = 0;
        boolean viewModelSelected = false;
        int viewModelImage = 0;
        int imageVisibility = View.VISIBLE;

        // Each inner mask is one field bit plus the view model bit 0x8 and the all bit 0x10; for
        // example, 0x19 is 0x1 + 0x8 + 0x10.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<Integer> video = null;
                if (viewModel != null) {
                    video = viewModel.video;
                }
                // Moves listener slot 0 onto the current model's field, so the field of a replaced
                // model stops marking this binding dirty.
                updateRegistration(0, video);
                viewModelVideo = ViewDataBinding.safeUnbox(video != null ? video.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<Boolean> selected = null;
                if (viewModel != null) {
                    selected = viewModel.selected;
                }
                updateRegistration(1, selected);
                viewModelSelected = ViewDataBinding.safeUnbox(selected != null ? selected.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Integer> image = null;
                if (viewModel != null) {
                    image = viewModel.image;
                }
                updateRegistration(2, image);
                viewModelImage = ViewDataBinding.safeUnbox(image != null ? image.get() : null);
                // safeUnbox turns a null field or value into 0, so a missing image gives GONE,
                // while any nonzero resource id gives VISIBLE.
                boolean hasImage = viewModelImage != 0;
                dirtyFlags |= hasImage ? 0x40L : 0x20L;
                // the image view is hidden when no image resource is set
                imageVisibility = hasImage ? View.VISIBLE : View.GONE;
            }
        }
        // Visibility is only applied under the same mask that computed it above, so its VISIBLE
        // default never reaches the view unchanged.
        if ((dirtyFlags & 0x1cL) != 0L) {
            mboundView1.setVisibility(imageVisibility);
            ViewAdapter.setImageRes(mboundView1, viewModelImage);
        }
        // If only selected changed, the flags are 0x2 and 0x2 & 0x19 is 0, so the video resource
        // is left alone while setVideoStart still runs.
        if ((dirtyFlags & 0x19L) != 0L) {
            VideoBindingAdapter.setVideoRes(mboundView2, viewModelVideo);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            VideoBindingAdapter.setVideoStart(mboundView2, viewModelSelected);
        }
    }

    @Override
    public void setViewModel(@Nullable unnamed.BeginnerTutorialItemVM ViewModel) {
        // The views change only on the scheduled rebind; bit 0x8 makes all three fields be re-read
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids change nothing and return false, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.BeginnerTutorialItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first pass clears the all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
