/*
 * Drives a navigation bar item laid out with a guideline4 view from a NavigationBarItemViewModel.
 * The icon switches between the normal and selected image and the label colour switches between
 * two colours as the active flag changes, while the label text comes from name and the root runs
 * onClick. ObservableFields active, image and name sit in registration slots 0, 1 and 2 and set
 * dirty bits 0x1, 0x2 and 0x4 when they change; setViewModel adds 0x8 and invalidateAll sets 0x10.
 * executeBindings consumes the bits under the instance lock and refreshes only the marked views,
 * using bits 0x20 and 0x40 inside the pass to pick which image getter to call.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.R$id;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Naviga;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.NavigationBarItemViewModel;

public class ItemMainNavigationBarBindingSw600dpPortImpl extends ItemMainNavigationBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // guideline4 is found by id at slot 3, so here the guideline field is non-null, unlike in
        // ItemMainNavigationBarBindingImpl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.guideline4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainNavigationBarBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, icon, label and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainNavigationBarBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields for the active, image and name registrations.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate the icon, root and label.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Starts the first full bind with bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all of 0x18, 0x19, 0x1b and 0x1c, so every view is rebound.
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((NavigationBarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationBarItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is likewise in every mask, so a new model re-registers all three observed
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by registration slot: 0 active, 1 image, 2 name; true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<com.syronor.mood.data.Naviga.NavigaInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Reacts only to field id 0, the whole-value change sent when the ObservableField is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<com.syronor.mood.data.Naviga.NavigaInfo> ViewModelImage, int fieldId) {
        // An image change triggers the icon path via mask 0x1b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelName, int fieldId) {
        // A name change triggers only the label text via mask 0x1c.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that arrive mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActiveViewModelActiveGet = false;
        int labelTextColor = 0;
        int viewModelImageGetImageNormal = 0;
        ObservableField<Naviga.NavigaInfo> viewModelImage = null;
        ObservableField<Boolean> viewModelActive = null;
        int viewModelName = 0;
        Naviga.NavigaInfo viewModelImageGet = null;
        ObservableField<Integer> viewModelName1 = null;
        BindingCommand containerOnClick = null;
        int viewModelImageGetImageSelected = 0;
        NavigationBarItemViewModel viewModel = this.viewModel;
        int iconImageRes = 0;

        // 0x1f means at least one of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The image bit is included because picking the image state requires reading active.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewmodel.active
                    viewModelActive = viewModel.active;
                }
                // Moves the slot 0 listener to the current model's field, dropping any old one.
                updateRegistration(0, viewModelActive);
                // read viewmodel.active.get()
                viewModelActiveViewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
                if((dirtyFlags & 0x1bL) != 0) {
                    // Example: active true adds 0x40 so getImageSelected is read below; active
                    // false adds 0x20 for getImageNormal.
                    if(viewModelActiveViewModelActiveGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelActiveViewModelActiveGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The colour depends on active alone: true gives colorText, false gives
                // colorTextLight.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelActiveViewModelActiveGet) {
                                labelTextColor = ViewDataBinding.getColorFromResource(label, R$color.colorText);
                        }
                        else {
                                labelTextColor = ViewDataBinding.getColorFromResource(label, R$color.colorTextLight);
                        }
                }
            }
            // 0x1c means the name changed, a model was set or everything was invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewmodel.name
                    viewModelName1 = viewModel.name;
                }
                updateRegistration(2, viewModelName1);
                // read viewmodel.name.get()
                viewModelName = ViewDataBinding.safeUnbox(viewModelName1 != null ? viewModelName1.get() : null);
            }
            // onClick is not observable, so only a new model or invalidate refreshes it.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewmodel.onclick
                containerOnClick = viewModel.onClick;
            }
        }
        // Runs only when the active block chose a state; a lone name change never reaches the
        // icon.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewmodel.image
                viewModelImage = viewModel.image;
            }
            // Keeps slot 1 listening to the current image field.
            updateRegistration(1, viewModelImage);
            if (viewModelImage != null) {
                // read viewmodel.image.get()
                viewModelImageGet = viewModelImage.get();
            }
            // Only the getter for the chosen state is called; a null image value leaves the
            // resource at 0.
            if ((dirtyFlags & 0x20L) != 0 && viewModelImageGet != null) {
                // read viewmodel.image.get().getimagenormal()
                viewModelImageGetImageNormal = viewModelImageGet.getImageNormal();
            }
            if ((dirtyFlags & 0x40L) != 0 && viewModelImageGet != null) {
                // read viewmodel.image.get().getimageselected()
                viewModelImageGetImageSelected = viewModelImageGet.getImageSelected();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Example: active false with normal resource N gives N as the icon resource.
                iconImageRes = viewModelActiveViewModelActiveGet ? viewModelImageGetImageSelected : viewModelImageGetImageNormal;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewAdapter.setImageRes(this.icon, iconImageRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Null command when the model is null.
            BindingAdapters.onClickCommand(this.mboundView0, containerOnClick, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setText(int) treats the value as a string resource id.
            this.label.setText(viewModelName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the colour chosen in the 0x19 block.
            this.label.setTextColor(labelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
