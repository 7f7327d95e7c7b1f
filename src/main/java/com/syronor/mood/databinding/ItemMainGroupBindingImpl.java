/*
 * Binds one MainGroupViewModel to a grid-item layout by copying its techoCount, isLock, isShowNew,
 * tapes, name and bg observable fields onto text, visibility, tints and a cover image. Changes
 * travel one way: observable callbacks and setViewModel OR bits into mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits, re-registers listeners and
 * updates only the views whose group is dirty. Bits 0x1 to 0x20 stand for single fields, 0x40 for
 * a new view model and 0x80 for a full rebind. Every field group's mask includes 0xc0, so a new
 * view model or a full rebind refreshes them all. The fixed setLayoutSize arguments and the
 * language-dependent title text size are applied only on a full rebind.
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
import unnamed.LanguageUtils;
import unnamed.MainGroupViewModel;

public class ItemMainGroupBindingImpl extends ItemMainGroupBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views that carry an id rather than a binding tag are found through this table and placed
        // in the given slots of the 16-element bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // bg and cover take slots 14 and 15; they are handed to the superclass but receive no
        // bound values in this class.
        sViewsWithIds.put(R.id.bg, 14);
        sViewsWithIds.put(R.id.cover, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView newBadge;
    /**
     * These image views live only in this class, not in the superclass: the two background layers
     * take the bg tint, newBadge follows isShowNew, and coverImage shows the cover.
     */
    @NonNull
    private final android.widget.ImageView bgLayerFirst;
    @NonNull
    private final android.widget.ImageView bgLayerSecond;
    @NonNull
    private final android.widget.ImageView coverImage;
    // bits 0x1-0x20: observable fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy into an array of 16 slots, 0 to 13 from view tags and
     * 14 to 15 from sViewsWithIds, and the private constructor then picks views by index.
     */
    public ItemMainGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemMainGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching registration ids 0 to 5 in
        // executeBindings and onFieldChange; a view of another type at an index makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Each mapped view has its tag reset to null once it has been stored in a field.
        this.layoutFirst.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.layoutSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.cardLayout.setTag(null);
        this.imageFifth.setTag(null);
        this.newBadge = (android.widget.ImageView) bindings[13];
        this.newBadge.setTag(null);
        this.bgLayerFirst = (android.widget.ImageView) bindings[2];
        this.bgLayerFirst.setTag(null);
        this.bgLayerSecond = (android.widget.ImageView) bindings[3];
        this.bgLayerSecond.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag links this binding to the root view, so DataBindingUtil.getBinding on that
        // root returns it.
        setRootTag(root);
        // Replaces the field initializer's -1 with only bit 0x80, so the first executeBindings
        // runs every group, the constant sizes included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending field bits can be dropped because 0x80 already
            // selects every group.
            mDirtyFlags = 0x80L;
        }
        // requestRebind only schedules executeBindings; nothing is written to the views during
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since it holds no child bindings to ask.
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
            // Any object that is not a MainGroupViewModel throws ClassCastException here; null is
            // accepted and makes the next pass clear the bound values.
            setViewModel((MainGroupViewModel) variable);
        } else {
            // A false return tells the caller the id does not belong to this layout, and nothing
            // is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainGroupViewModel ViewModel) {
        // Stored before the flag is raised so the scheduled pass reads the new model; listeners on
        // the old model's fields are swapped later, by updateRegistration in executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x40 enters every field mask, so the next pass re-reads all six fields and both
        // click commands.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 techoCount, 1 isLock, 2
        // isShowNew, 3 tapes, 4 name, 5 bg. A true result asks for a rebind; unknown ids return
        // false.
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
        // ObservableField reports a whole-value change with field id 0; any other id is ignored.
        // Several changes before the next pass merge into one set of bits.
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
     * The bg bit 0x20 drives the layer tints, the default-cover check and the cover image
     * together.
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
        // Bits are taken and cleared under the same lock the setters use, so a change that arrives
        // while views are being updated sets a fresh bit and brings another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every group in this pass sees the same model even if
        // setViewModel runs meanwhile.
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
        // Both visibilities start as VISIBLE but reach a view only when their group ran and
        // recomputed them.
        int imageFifthVisibility = View.VISIBLE;
        boolean viewModelIsShowNewGet = false;
        int newBadgeVisibility = View.VISIBLE;
        String viewModelTapesGet = null;
        String viewModelNameGet = null;
        String viewModelBgGet = null;
        boolean viewModelBgIsDefaultCover = false;
        Drawable coverDrawable = null;

        if ((dirtyFlags & 0x80L) != 0L) {
            if (LanguageUtils.isEs()) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }

        // The click commands are plain fields, not observables, so they are read again only on a
        // full rebind or a new view model (mask 0xc0), never after a field change.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read viewModel click commands
            viewModelOnEditClick = viewModel.onEditClick;
            viewModelOnLayoutClick = viewModel.onLayoutClick;
        }
        // Mask 0xc1 selects a full rebind, a new model or a techoCount change. For example, a pass
        // where only name changed carries 0x10: this test fails, and only the 0xd0 name group
        // runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.techoCount
                viewModelTechoCount = viewModel.techoCount;
            }
            // Registering before get keeps later changes observed; when there is no view model,
            // null is passed, which drops the listener for id 0.
            updateRegistration(0, viewModelTechoCount);

            if (viewModelTechoCount != null) {
                // read viewModel.techoCount.get()
                viewModelTechoCountGet = viewModelTechoCount.get();
            }
            // A null count, from a missing model or an empty field, is still passed as the format
            // argument; the string comes from the title view's resources, so it follows their
            // current locale.
            techoCountText = this.titleView.getResources().getString(R.string.favorite_techo_count, viewModelTechoCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLock
                viewModelIsLock = viewModel.isLock;
            }
            updateRegistration(1, viewModelIsLock);

            // safeUnbox turns a null Boolean into false, so without a view model or value
            // imageFifth becomes GONE.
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

            // Same rule as isLock: a null or missing isShowNew hides newBadge.
            viewModelIsShowNewGet = ViewDataBinding.safeUnbox(viewModelIsShowNew != null ? viewModelIsShowNew.get() : null);

            if (viewModelIsShowNewGet) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }

            // read viewModel.isShowNew.get() ? View.VISIBLE : View.GONE
            newBadgeVisibility = viewModelIsShowNewGet ? View.VISIBLE : View.GONE;
        }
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

            // A default cover loads the fixed icon drawable; any other bg, null included, yields a
            // null drawable that clears an icon left from an earlier pass.
            coverDrawable = viewModelBgIsDefaultCover
                    ? AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_favorite_cover) : null;
        }

        // Runs only on a full rebind: isEs is checked again here to choose text_size_9 or
        // text_size_12, so a language change made after binding shows only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setLayoutSize(this.layoutFirst, 166, 230);
            BindingAdapters.setLayoutSize(this.imageFirst, 55, 37);
            TextViewBindingAdapter.setTextSize(this.titleView, LanguageUtils.isEs()
                    ? this.titleView.getResources().getDimension(R.dimen.text_size_9)
                    : this.titleView.getResources().getDimension(R.dimen.text_size_12));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both commands are rebound together and are null when there is no view model.
            BindingAdapters.onClickCommand(this.layoutFirst, viewModelOnLayoutClick, false, false);
            BindingAdapters.onViewClickCommand(this.imageFourth, viewModelOnEditClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The single tapes string feeds imageSecond, imageThird and cardLayout, so a tapes
            // change updates all three in one pass.
            ViewAdapter.setImageTint(this.imageSecond, viewModelTapesGet, 0);
            BindingAdapters.setShapeStroke(this.imageThird, 2, viewModelTapesGet, 8.0f, 5.0f);
            BindingAdapters.setQmuiBorderColor(this.cardLayout, viewModelTapesGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Reached only with 0xc2 set, when imageFifthVisibility was just recomputed from
            // isLock.
            this.imageFifth.setVisibility(imageFifthVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.newBadge.setVisibility(newBadgeVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewAdapter.setImageTint(this.bgLayerFirst, viewModelBgGet, 25);
            ViewAdapter.setImageTint(this.bgLayerSecond, viewModelBgGet, 25);
            // The icon or null goes in before setFavoriteCover runs with the same bg string; its
            // 230 equals the second value given to setLayoutSize for layoutFirst.
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverDrawable);
            ViewAdapter.setFavoriteCover(this.coverImage, viewModelBgGet, 230);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The title shows the formatted count, while the name goes to subtitleView.
            TextViewBindingAdapter.setText(this.titleView, techoCountText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelNameGet);
        }
    }
}
