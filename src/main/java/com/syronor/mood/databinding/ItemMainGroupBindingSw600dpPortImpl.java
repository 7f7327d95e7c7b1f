/*
 * Binds one MainGroupViewModel to the large-width portrait version of the grid-item layout, with
 * the same dirty-bit scheme as the phone binding: callbacks and setViewModel set bits in
 * mDirtyFlags, and executeBindings takes and clears them, re-registers the six observable fields
 * and updates the dirty views. Bits 0x1 to 0x20 are single fields, 0x40 a new view model and 0x80
 * a full rebind. This variant keeps its root layout and a separate stroke view in its own fields,
 * gets null for two superclass view slots, and never changes the title text size. The fixed size
 * values it passes are larger than the phone binding's.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Covers;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.MainGroupViewModel;

public class ItemMainGroupBindingSw600dpPortImpl extends ItemMainGroupBinding {

    /**
     * No included layouts, so the include table given to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found by id instead of binding tag are placed in the listed slots of the
        // 16-element bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // bg and cover fill slots 14 and 15 and are only handed to the superclass; nothing is
        // bound to them here.
        sViewsWithIds.put(R.id.bg, 14);
        sViewsWithIds.put(R.id.cover, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only in this class: rootLayout comes from slot 0, which the phone binding passes to the
     * superclass, and strokeView from slot 8 receives the tapes stroke.
     */
    @NonNull
    private final android.widget.ImageView newBadge;
    @NonNull
    private final android.widget.ImageView bgLayerFirst;
    @NonNull
    private final android.widget.ImageView bgLayerSecond;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.ImageView strokeView;
    // bits 0x1-0x20: observable fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 16 slots from the root hierarchy; the private constructor reads views from
     * them by index.
     */
    public ItemMainGroupBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemMainGroupBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 matches the observable ids 0 to 5. Two view arguments are null, and this class never
        // touches layoutSecond or imageThird, which the phone binding tags and strokes; any shared
        // code reading those fields here sees null.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) null
                , (android.widget.ImageView) bindings[12]
                , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Only the views that exist in this layout get their tags reset after mapping.
        this.layoutFirst.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageFourth.setTag(null);
        this.cardLayout.setTag(null);
        this.imageFifth.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newBadge = (android.widget.ImageView) bindings[13];
        this.newBadge.setTag(null);
        this.bgLayerFirst = (android.widget.ImageView) bindings[2];
        this.bgLayerFirst.setTag(null);
        this.bgLayerSecond = (android.widget.ImageView) bindings[3];
        this.bgLayerSecond.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.strokeView = (android.widget.ImageView) bindings[8];
        this.strokeView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag links this binding to root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // The initializer's -1 becomes just bit 0x80, so the first pass runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, since 0x80 already selects every group.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no child bindings, so its own bits decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException; null clears the model
            // and, on the next pass, every bound value.
            setViewModel((MainGroupViewModel) variable);
        } else {
            // Ids other than viewModel are refused and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainGroupViewModel ViewModel) {
        // Assigned before the bit so the rebind reads the new model; listeners on the old model's
        // fields are replaced by updateRegistration during that rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x40 is in every field mask, so all six fields and both commands are re-read.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the updateRegistration calls: 0 techoCount, 1 isLock, 2
        // isShowNew, 3 tapes, 4 name, 5 bg; true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTechoCount((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1:
                return onChangeViewModelIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsShowNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTapes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTechoCount(androidx.databinding.ObservableField<java.lang.Long> ViewModelTechoCount, int fieldId) {
        // ObservableField signals a full value change with field id 0; other ids do nothing.
        // Repeated changes between passes collapse into one bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowNew(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowNew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTapes(androidx.databinding.ObservableField<java.lang.String> ViewModelTapes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 covers both background tints and the cover image, which are refreshed together.
     */
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<java.lang.String> ViewModelBg, int fieldId) {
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
        // Copy and reset happen under the setters' lock, so a change landing during the view
        // updates marks a new bit for a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps every group in this pass on the same model.
        MainGroupViewModel viewModel = mViewModel;
        BindingCommand viewModelOnLayoutClick = null;
        BindingCommand viewModelOnEditClick = null;
        ObservableField<Long> viewModelTechoCount = null;
        ObservableField<Boolean> viewModelIsLock = null;
        ObservableField<Boolean> viewModelIsShowNew = null;
        ObservableField<String> viewModelTapes = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelBg = null;
        java.lang.Long viewModelTechoCountGet = null;
        String techoCountText = null;
        boolean viewModelIsLockGet = false;
        // These defaults reach a view only when the matching group ran and overwrote them.
        int imageFifthVisibility = View.VISIBLE;
        boolean viewModelIsShowNewGet = false;
        int newBadgeVisibility = View.VISIBLE;
        String viewModelTapesGet = null;
        String viewModelNameGet = null;
        String viewModelBgGet = null;
        boolean viewModelBgIsDefaultCover = false;
        Drawable coverDrawable = null;

        // Click commands are not observable, so they are picked up only on a full rebind or a new
        // view model.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read viewModel click commands
            viewModelOnEditClick = viewModel.onEditClick;
            viewModelOnLayoutClick = viewModel.onLayoutClick;
        }
        // 0xc1 combines full rebind, new model and the techoCount bit; a pass carrying only 0x1
        // runs this group and the title update but skips the others.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.techoCount
                viewModelTechoCount = viewModel.techoCount;
            }
            // Registration precedes get so later changes are seen; null unregisters id 0 when no
            // model is set.
            updateRegistration(0, viewModelTechoCount);

            if (viewModelTechoCount != null) {
                // read viewModel.techoCount.get()
                viewModelTechoCountGet = viewModelTechoCount.get();
            }
            // The count is formatted through the title view's resources; a null count is passed
            // through as null.
            techoCountText = this.titleView.getResources().getString(R.string.favorite_techo_count, viewModelTechoCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLock
                viewModelIsLock = viewModel.isLock;
            }
            updateRegistration(1, viewModelIsLock);

            // safeUnbox maps a null Boolean to false, so imageFifth stays GONE until isLock is
            // true.
            viewModelIsLockGet = ViewDataBinding.safeUnbox(viewModelIsLock != null ? viewModelIsLock.get() : null);

            if (viewModelIsLockGet) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }

            // read viewModel.isLock.get() ? View.VISIBLE : View.GONE
            imageFifthVisibility = viewModelIsLockGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowNew
                viewModelIsShowNew = viewModel.isShowNew;
            }
            updateRegistration(2, viewModelIsShowNew);

            // As with isLock, a null isShowNew hides newBadge.
            viewModelIsShowNewGet = ViewDataBinding.safeUnbox(viewModelIsShowNew != null ? viewModelIsShowNew.get() : null);

            if (viewModelIsShowNewGet) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }

            // read viewModel.isShowNew.get() ? View.VISIBLE : View.GONE
            newBadgeVisibility = viewModelIsShowNewGet ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc8: full rebind, new model or a tapes change.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                // read viewModel.tapes
                viewModelTapes = viewModel.tapes;
            }
            updateRegistration(3, viewModelTapes);

            if (viewModelTapes != null) {
                // read viewModel.tapes.get()
                viewModelTapesGet = viewModelTapes.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            updateRegistration(4, viewModelName);

            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.bg
                viewModelBg = viewModel.bg;
            }
            updateRegistration(5, viewModelBg);

            if (viewModelBg != null) {
                // read viewModel.bg.get()
                viewModelBgGet = viewModelBg.get();
            }

            // read Covers.isDefaultCover(viewModel.bg.get())
            viewModelBgIsDefaultCover = Covers.isDefaultCover(viewModelBgGet);

            if (viewModelBgIsDefaultCover) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }

            // Only a default cover gets the icon drawable; otherwise null is applied and removes
            // an earlier icon.
            coverDrawable = viewModelBgIsDefaultCover
                    ? AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_favorite_cover) : null;
        }

        // Applied on full rebind only; unlike the phone binding, no title text size is set here,
        // so the title keeps the size the layout gives it.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setLayoutSize(this.layoutFirst, 220, 316);
            BindingAdapters.setLayoutSize(this.imageFirst, 71, 48);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both commands become null when there is no view model.
            BindingAdapters.onClickCommand(this.layoutFirst, viewModelOnLayoutClick, false, false);
            BindingAdapters.onViewClickCommand(this.imageFourth, viewModelOnEditClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.setImageTint(this.imageSecond, viewModelTapesGet, 0);
            // The tapes string feeds imageSecond, cardLayout and strokeView, which all change in
            // one pass.
            BindingAdapters.setQmuiBorderColor(this.cardLayout, viewModelTapesGet);
            BindingAdapters.setShapeStroke(this.strokeView, 2, viewModelTapesGet, 8.0f, 5.0f);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.imageFifth.setVisibility(imageFifthVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.newBadge.setVisibility(newBadgeVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewAdapter.setImageTint(this.bgLayerFirst, viewModelBgGet, 25);
            ViewAdapter.setImageTint(this.bgLayerSecond, viewModelBgGet, 25);
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverDrawable);
            // setImageDrawable runs before setFavoriteCover with the same bg string; 316 equals
            // the second value given to setLayoutSize for layoutFirst here.
            ViewAdapter.setFavoriteCover(this.coverImage, viewModelBgGet, 316);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The title carries the formatted count; the name goes to subtitleView below.
            TextViewBindingAdapter.setText(this.titleView, techoCountText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelNameGet);
        }
    }
}
