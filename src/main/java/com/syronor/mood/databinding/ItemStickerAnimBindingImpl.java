/*
 * Keeps one sticker animation cell in step with its StickerAnimItemViewModel. Setting the model,
 * invalidateAll, or a change in the selected, anim or isOnlyVip observables sets a bit in
 * mDirtyFlags under the lock and schedules a rebind. executeBindings then clears the bits, reads
 * and re-registers only the affected observables through slots 0 to 2, and writes only the views
 * that depend on them. The position and click command are plain model members, so they are
 * refreshed only when the model is replaced or everything is invalidated.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.StickerAnims;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerAnimItemViewModel;
import unnamed.TextLineBindings;

/**
 * Binds a StickerAnimItemViewModel to one sticker animation cell: border color, image, name, margins,
 * click and VIP tag. Bits 0x1 selected, 0x2 anim, 0x4 isOnlyVip, 0x8 new model and 0x10 full
 * invalidate. Higher bits record which side of a condition was taken.
 */
public class ItemStickerAnimBindingImpl extends ItemStickerAnimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public ItemStickerAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views, indices 0 to 4: the root layout, the QMUI border layout, the image,
        // the VIP tag and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStickerAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.qmuiRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vipTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this bit alone forces a full
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.StickerAnimItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.StickerAnimItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x8 is also in every mask, so a new model rereads every value and
            // rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match updateRegistration: 0 selected, 1 anim, 2 isOnlyVip; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAnim((androidx.databinding.ObservableField<com.syronor.mood.data.StickerAnims.AnimsInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnlyVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // ObservableField reports a set through BR._all, so only that id dirties the slot.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnim(androidx.databinding.ObservableField<com.syronor.mood.data.StickerAnims.AnimsInfo> ViewModelAnim, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnlyVip, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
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
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StickerAnimItemViewModel viewModel = mViewModel;
        int borderColor;
        int animName;
        BindingCommand positionClick;
        int vipVisibility;
        int animImage;
        int rootMarginStart;
        int imageMargin;
        // read only the view model values whose dirty bits are set
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is the selected bit plus model and invalidate.
            long selectedFlags = dirtyFlags & 0x19L;
            if (selectedFlags != 0L) {
                ObservableField<Boolean> selectedField;
                if (viewModel != null) {
                    selectedField = viewModel.selected;
                } else {
                    selectedField = null;
                }
                updateRegistration(0, selectedField);
                boolean selected = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
                if (selectedFlags != 0L) {
                    dirtyFlags |= selected ? 0x40L : 0x20L;
                }
                // Selected cells get the colorPrimary border and others colorBgGrey; a null
                // selected unboxes to false and so takes the grey border.
                borderColor = ViewDataBinding.getColorFromResource(qmuiRoot,
                        selected ? R$color.colorPrimary : R$color.colorBgGrey);
            } else {
                borderColor = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<StickerAnims.AnimsInfo> animField;
                if (viewModel != null) {
                    animField = viewModel.anim;
                } else {
                    animField = null;
                }
                updateRegistration(1, animField);
                StickerAnims.AnimsInfo info;
                if (animField != null) {
                    info = animField.get();
                } else {
                    info = null;
                }
                // With no anim info both resource ids stay 0, and that 0 is passed on to the image
                // and text adapters.
                if (info != null) {
                    animImage = info.getImage();
                    animName = info.getName();
                } else {
                    animName = 0;
                    animImage = 0;
                }
            } else {
                animName = 0;
                animImage = 0;
            }
            // 0x18 holds only the model and invalidate bits, because the position is read directly
            // from the model and is not observed.
            long positionFlags = dirtyFlags & 0x18L;
            if (positionFlags != 0L) {
                int position;
                if (viewModel != null) {
                    position = viewModel.getPosition();
                    positionClick = viewModel.positionClick;
                } else {
                    position = 0;
                    positionClick = null;
                }
                boolean isFirst = position == 0;
                if (positionFlags != 0L) {
                    dirtyFlags |= isFirst ? 0x1100L : 0x880L;
                }
                // Only the first cell gets extra spacing: position 0 gives a start margin of 12
                // and an image margin of 14 on each side, any other position gives 0.
                rootMarginStart = isFirst ? 12 : 0;
                imageMargin = isFirst ? 14 : 0;
            } else {
                rootMarginStart = 0;
                imageMargin = 0;
                positionClick = null;
            }
            long vipFlags = dirtyFlags & 0x1cL;
            if (vipFlags != 0L) {
                ObservableField<Boolean> onlyVipField;
                if (viewModel != null) {
                    onlyVipField = viewModel.isOnlyVip;
                } else {
                    onlyVipField = null;
                }
                updateRegistration(2, onlyVipField);
                boolean onlyVip = ViewDataBinding.safeUnbox(onlyVipField != null ? onlyVipField.get() : null);
                if (vipFlags != 0L) {
                    dirtyFlags |= onlyVip ? 0x400L : 0x200L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the tag shows only for VIP-only
                // anims, and a null isOnlyVip hides it.
                if (!onlyVip) {
                    vipVisibility = 8;
                } else {
                    vipVisibility = 0;
                }
            } else {
                vipVisibility = 0;
            }
        } else {
            vipVisibility = 0;
            borderColor = 0;
            animImage = 0;
            rootMarginStart = 0;
            imageMargin = 0;
            positionClick = null;
            animName = 0;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Each write is guarded by its inputs' mask, so toggling selected (0x1) only repaints
            // the border.
            BindingAdapters.setQmuiBorderColorRes(this.qmuiRoot, borderColor);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.onPositionClickCommand(this.mboundView0, positionClick);
            // The root takes rootMarginStart as its first margin with a fixed 8 as the third,
            // while the image gets imageMargin on all four sides.
            BindingAdapters.setMarginDp(this.mboundView0, rootMarginStart, 0, 8, 0);
            BindingAdapters.setMarginDp(this.mboundView2, imageMargin, imageMargin, imageMargin, imageMargin);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewAdapter.setImageRes(this.mboundView2, animImage);
            TextLineBindings.setTextRes(this.mboundView4, animName);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.vipTag.setVisibility(vipVisibility);
        }
    }

}
