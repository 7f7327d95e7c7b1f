/*
 * Drives one animation-effect item from an AnimationEffectItemViewModel. The AnimationEffectView
 * gets images, size and motion settings plus a gradient from the effects of viewModel.itemEntity.
 * The root layout runs clickCommand on click, a linear layout shows only while selected is true,
 * and a text view shows only while vip is true. Six observables are followed through listener
 * slots 0 to 5. Each change, as well as a new view model or a full invalidation, sets its own bit
 * in mDirtyFlags, and executeBindings reads only the values whose masks are touched and pushes
 * them to the matching views.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.entity.TechoAnimationEffectsEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;

public class ItemAnimationEffectsBindingImpl extends ItemAnimationEffectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAnimationEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are mapped by position: the root at 0, the effect view at 1, the linear
        // layout at 2 and the text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnimationEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots: 0 vip, 1 selected, 2 itemWidth, 3 the effects of itemEntity, 4
        // itemHeight, 5 itemEntity.
        super(bindingComponent, root, 6
            , (com.syronor.mood.view.animation.AnimationEffectView) bindings[1]
            );
        this.animationEffectView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x80 alone satisfies every mask tested in executeBindings, so the first pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.AnimationEffectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AnimationEffectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask as well, so a new view model refreshes all views and
            // re-registers every slot.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case casts the object
        // to the type registered in that slot and sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAeEffects((TechoAnimationEffectsEntity) object, fieldId);
            case 4 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAe((androidx.databinding.ObservableField<HttpResourceEntity.GeneralItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip, int fieldId) {
        // Only field id 0 counts as a change; other ids are ignored and return false, the same
        // rule used by all six handlers below.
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
    private boolean onChangeViewModelWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAeEffects(TechoAnimationEffectsEntity AeEffects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the effects object itself as changed; both 0xe8 and 0xfc include this
                    // bit, so the colours, the gradient and the effect setup are all refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAe(androidx.databinding.ObservableField<HttpResourceEntity.GeneralItemEntity> ViewModelAe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.AnimationEffectItemViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelAeImages = null;
        boolean viewModelOnlyVipGetValue = false;
        int viewModelHeightGet = 0;
        int viewModelWidthGet = 0;
        java.lang.String viewModelAeEffectsStart_color = null;
        // VISIBLE is only a default here: each visibility is applied under the same mask that
        // computes it, so the default is never pushed to a view on its own.
        int viewModelVisibilityOfTextView = View.VISIBLE;
        TechoAnimationEffectsEntity viewModelAeEffects = null;
        java.lang.String viewModelAeEffectsEnd_color = null;
        float viewModelAeEffectsStartSize = 0;
        float viewModelAeEffectsEndSize = 0;
        boolean viewModelAeEffectsRotate = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        boolean viewModelSelectedGetValue = false;
        boolean viewModelAeEffectsRandomSize = false;
        int viewModelAeEffectsWind = 0;
        int viewModelVisibilityOfLinearLayout = View.VISIBLE;
        int viewModelAeEffectsFloatMode = 0;
        int viewModelAeEffectsShowSpeed = 0;
        java.lang.Boolean viewModelOnlyVipGet = null;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean viewModelAeEffectsRandom_wind = false;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 covers vip (0x1), viewModel (0x40) and invalidateAll (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnlyVip = null;

                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.vip;
                    }
                // Slot 0 follows viewModel.vip, and the listener moves to the current object
                // whenever this block runs.
                updateRegistration(0, viewModelOnlyVip);

                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }
                    // safeUnbox turns a missing vip value into false, so a null view model or
                    // empty field hides the text view.
                    viewModelOnlyVipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyVipGet);

                if ((dirtyFlags & 0xc1L) != 0) {
                        // Records the branch taken, in the local copy only: 0x200 for true, 0x100
                        // for false.
                        dirtyFlags |= viewModelOnlyVipGetValue ? 0x200L : 0x100L;
                }
                    viewModelVisibilityOfTextView = viewModelOnlyVipGetValue ? View.VISIBLE : View.GONE;
            }
            // 0xc2 covers selected (0x2) together with viewModel and invalidateAll; a null or
            // false selected hides the linear layout.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                updateRegistration(1, viewModelSelected);

                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                    viewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);

                if ((dirtyFlags & 0xc2L) != 0) {
                        dirtyFlags |= viewModelSelectedGetValue ? 0x800L : 0x400L;
                }
                    viewModelVisibilityOfLinearLayout = viewModelSelectedGetValue ? View.VISIBLE : View.GONE;
            }
            // 0xfc covers width, effects, height, itemEntity, viewModel and invalidateAll, which
            // is every bit except vip and selected.
            if ((dirtyFlags & 0xfcL) != 0) {


                // read viewModel.width
                androidx.databinding.ObservableField<java.lang.Integer> viewModelWidth = null;
                // read viewModel.height
                androidx.databinding.ObservableField<java.lang.Integer> viewModelHeight = null;
                // read viewModel.ae
                androidx.databinding.ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelAe = null;
                java.lang.Integer viewModelWidthGet1 = null;
                java.lang.Integer viewModelHeightGet1 = null;
                HttpResourceEntity.GeneralItemEntity viewModelAeGet = null;

                if (viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.itemWidth;
                    // read viewModel.height
                    viewModelHeight = viewModel.itemHeight;
                    // read viewModel.ae
                    viewModelAe = viewModel.itemEntity;
                }
                // Slots 2, 4 and 5 follow itemWidth, itemHeight and itemEntity; the effects object
                // inside itemEntity gets slot 3 further down, once the entity has been read.
                updateRegistration(2, viewModelWidth);
                updateRegistration(4, viewModelHeight);
                updateRegistration(5, viewModelAe);


                // A null itemWidth or itemHeight, or a null value inside either one, ends up as 0
                // after safeUnbox below.
                if (viewModelWidth != null) {
                    // read viewModel.width.get()
                    viewModelWidthGet1 = viewModelWidth.get();
                }
                if (viewModelHeight != null) {
                    // read viewModel.height.get()
                    viewModelHeightGet1 = viewModelHeight.get();
                }
                if (viewModelAe != null) {
                    // read viewModel.ae.get()
                    viewModelAeGet = viewModelAe.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.width.get())
                    viewModelWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWidthGet1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.height.get())
                    viewModelHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightGet1);


                // The images list and the effects are read only when itemEntity holds a value;
                // otherwise both stay null.
                if (viewModelAeGet != null) {
                    // read viewModel.ae.get().effects
                    viewModelAeEffects = viewModelAeGet.getEffects();
                    // read viewModel.ae.get().images
                    viewModelAeImages = viewModelAeGet.getImages();
                }
                // Registers on the effects object of the current entity so that changes inside it
                // set bit 0x8; with no entity, null is passed.
                updateRegistration(3, viewModelAeEffects);

                    // Without effects, the motion values keep their defaults of false, 0 and 0f.
                    if (viewModelAeEffects != null) {
                        // read viewModel.ae.get().effects.rotate
                        viewModelAeEffectsRotate = viewModelAeEffects.isRotate();
                        // read viewModel.ae.get().effects.wind
                        viewModelAeEffectsWind = viewModelAeEffects.getWind();
                        // read viewModel.ae.get().effects.startSize
                        viewModelAeEffectsStartSize = viewModelAeEffects.getStartSize();
                        // read viewModel.ae.get().effects.showSpeed
                        viewModelAeEffectsShowSpeed = viewModelAeEffects.getShowSpeed();
                        // read viewModel.ae.get().effects.random_wind
                        viewModelAeEffectsRandom_wind = viewModelAeEffects.isRandom_wind();
                        // read viewModel.ae.get().effects.endSize
                        viewModelAeEffectsEndSize = viewModelAeEffects.getEndSize();
                        // read viewModel.ae.get().effects.floatMode
                        viewModelAeEffectsFloatMode = viewModelAeEffects.getFloatMode();
                        // read viewModel.ae.get().effects.randomSize
                        viewModelAeEffectsRandomSize = viewModelAeEffects.isRandomSize();
                    }

                // Colours are read only under 0xe8 (effects, itemEntity, viewModel,
                // invalidateAll), so a width or height change alone skips them.
                if ((dirtyFlags & 0xe8L) != 0) {

                        if (viewModelAeEffects != null) {
                            // read viewModel.ae.get().effects.start_color
                            viewModelAeEffectsStart_color = viewModelAeEffects.getStart_color();
                            // read viewModel.ae.get().effects.end_color
                            viewModelAeEffectsEnd_color = viewModelAeEffects.getEnd_color();
                        }
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // Example: itemHeight changes and sets 0x10; 0x10 & 0xfc is non-zero, so the effect view
        // is set up again, while 0x10 & 0xe8 is 0, so the gradient stays.
        if ((dirtyFlags & 0xfcL) != 0) {

            // Height is passed before width, and the last argument is a constant true.
            unnamed.EffectsUtils.setTechoAnimationEffects(this.animationEffectView, viewModelAeImages, viewModelHeightGet, viewModelWidthGet, viewModelAeEffectsRandom_wind, viewModelAeEffectsWind, viewModelAeEffectsFloatMode, viewModelAeEffectsRotate, viewModelAeEffectsRandomSize, viewModelAeEffectsShowSpeed, viewModelAeEffectsStartSize, viewModelAeEffectsEndSize, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Both colours are null when no effects are present.
            unnamed.BindingAdapters.setGradientBg(this.animationEffectView, viewModelAeEffectsStart_color, viewModelAeEffectsEnd_color);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The root's click command is rebound only when the view model is replaced or all
            // bindings are invalidated.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(viewModelVisibilityOfLinearLayout);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(viewModelVisibilityOfTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vip
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.itemWidth
        flag 3 (0x8L): viewModel.itemEntity.effects
        flag 4 (0x10L): viewModel.itemHeight
        flag 5 (0x20L): viewModel.itemEntity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.vip.get() is false
        flag 9 (0x200L): viewModel.vip.get() is true
        flag 10 (0x400L): viewModel.selected.get() is false
        flag 11 (0x800L): viewModel.selected.get() is true
    flag mapping end*/
}
