/*
 * Binds one template-message list item to a MessageTemplateViewModel: preview goes to imageView,
 * headWidget and headImg to avatarView, and title, subtitle and time to their TextViews, while
 * position and clickCommand drive the root's margin and click. Changes mark bits in mDirtyFlags:
 * 0x1 preview, 0x2 time, 0x4 headWidget, 0x8 headImg, 0x10 title, 0x20 subtitle, 0x40 view model
 * replaced and 0x80 full invalidation. Each block in executeBindings tests its own bit together
 * with 0xc0, so it runs when its own field changes, when the model is replaced and on full
 * invalidation. Observable slot n maps to bit 1 << n.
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

import unnamed.BindingAdapters;
import com.syronor.mood.BR;

public class ItemMessageTemplateBindingImpl extends ItemMessageTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs id-based lookup; all five child views and the root are reached through
     * mapBindings slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final QMUIConstraintLayout mboundView0;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemMessageTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root in slot 0 and the five bound views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: preview, time, headWidget, headImg, title and subtitle, in the
        // order used by onFieldChange.
        super(bindingComponent, root, 6
                , (com.syronor.mood.view.common.AvatarView) bindings[1]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // mapBindings has already found these views, so their tags are cleared.
        this.avatarView.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 so that every block in executeBindings runs once at construction or
            // after a manual reset.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.MessageTemplateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.MessageTemplateViewModel ViewModel) {
        // The model is stored in the protected base field so getViewModel returns it; the 0x40 bit
        // then forces every field to be read again from it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the updateRegistration ids in executeBindings; for example, case
        // 5 is subtitle, which sets bit 0x20 = 1 << 5.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPreview((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHeadWidget((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHeadImg((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPreview(androidx.databinding.ObservableField<String> ViewModelPreview
            , int fieldId) {
        // Only fieldId 0, the whole-value change of an ObservableField, marks the bit; other ids
        // return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<String> ViewModelTime
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadWidget(androidx.databinding.ObservableField<String> ViewModelHeadWidget
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<String> ViewModelHeadImg
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPreviewGet = null;
        ObservableField<String> viewModelPreview = null;
        java.lang.String viewModelTimeGet = null;
        ObservableField<String> viewModelTime = null;
        java.lang.String viewModelHeadWidgetGet = null;
        ObservableField<String> viewModelHeadWidget = null;
        int viewModelPosition = 0;
        java.lang.String viewModelHeadImgGet = null;
        ObservableField<String> viewModelHeadImg = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        boolean viewModelPosition0 = false;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        unnamed.MessageTemplateViewModel viewModel = this.viewModel;

        // 0xff covers all eight change bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after only subtitle.set, dirtyFlags is 0x20; 0x20 & 0xc1, 0xc2, 0xc4, 0xc0,
            // 0xc8 and 0xd0 are all zero and 0x20 & 0xe0 is nonzero, so only subtitle is read and
            // only subtitleView is written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read ViewModel.preview
                if (viewModel != null) {
                    // read ViewModel.preview
                    viewModelPreview = viewModel.preview;
                }
                // Registers even a null field so the listener moves off the field of a replaced or
                // cleared model.
                updateRegistration(0, viewModelPreview);
                if (viewModelPreview != null) {
                    viewModelPreviewGet = viewModelPreview.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    // read ViewModel.time
                if (viewModel != null) {
                    // read ViewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(1, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read ViewModel.headWidget
                if (viewModel != null) {
                    // read ViewModel.headWidget
                    viewModelHeadWidget = viewModel.headWidget;
                }
                updateRegistration(2, viewModelHeadWidget);
                if (viewModelHeadWidget != null) {
                    viewModelHeadWidgetGet = viewModelHeadWidget.get();
                }
            }
            // position and clickCommand are not observed, so they refresh only on a model change
            // or full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read 变量Position
                if (viewModel != null) {
                    // read 变量Position
                    viewModelPosition = viewModel.getPosition();
                    viewModelClickCommand = viewModel.clickCommand;
                }


                    // read 变量Position == 0
                viewModelPosition0 = (viewModelPosition) == (0);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelPosition0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read ViewModel.headImg
                if (viewModel != null) {
                    // read ViewModel.headImg
                    viewModelHeadImg = viewModel.headImg;
                }
                updateRegistration(3, viewModelHeadImg);
                if (viewModelHeadImg != null) {
                    viewModelHeadImgGet = viewModelHeadImg.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read ViewModel.title
                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read ViewModel.subtitle
                if (viewModel != null) {
                    // read ViewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(5, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null model or field passes null, so the avatar's widget id is reset as well.
            this.avatarView.setAvatarWidgetId(viewModelHeadWidgetGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.avatarView.setAvatarUrl(viewModelHeadImgGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The second margin value is 10 at position 0 and 0 otherwise, with the last value
            // always 10; a null model leaves position 0, so the 10 branch is taken.
            BindingAdapters.setMarginDp(this.mboundView0, 0, (viewModelPosition0) ? (10) : (0), 0, 10);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The preview string, or null when there is no model or field, is passed to
            // setImageUri together with a constant third argument.
            unnamed.ImageUriBindingAdapter.setImageUri(this.imageView, viewModelPreviewGet, 0); // 将数据设置到具体的控件上
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each TextView is written only when its own bit or a model-level bit is set, so an
            // unrelated change leaves its text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}
