package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.data.Covers;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.favorite.FavoriteGroupEditVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.EditTextBindingAdapters;
import unnamed.BindingCommand;
import unnamed.ItemViewModel2;

/**
 * Pushes FavoriteGroupEditVM state into the views. Each observable field or list holds one
 * registration slot (0 to 11) and one dirty bit. Bit 4096 marks a new view model and bit 8192
 * marks a full refresh. Each view is updated only when a bit in its mask is set. For example, the
 * cover mask 12320 is 4096 + 8192 + 32.
 */
public class FragmentFavoriteGroupEditBindingImpl extends FragmentFavoriteGroupEditBinding {
    /**
     * The layout has 27 bound views in all. Indexes 20 to 22 are the included layouts and indexes
     * 23 to 26 are views found only by id.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way path for the name field: user edits are copied back into viewModel.name. Without a
     * model or a name field, the edit is dropped.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentFavoriteGroupEditBindingImpl.this.nameEdit);
            FavoriteGroupEditVM viewModel = FragmentFavoriteGroupEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField observableField = viewModel.groupName;
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * All bits set, so the first executeBindings runs every branch. invalidateAll in the
     * constructor then narrows this to 8192.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView10;
    private final ImageView mboundView15;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final ImageView mboundView4;
    private final ImageView mboundView5;
    private final ImageView mboundView6;

    static {
        // The nav bar, the setting item and the brush color layouts are included under views 2, 17
        // and 19. Their bindings land at indexes 20, 21 and 22.
        includedLayouts.setIncludes(2, new String[]{"layout_nav_bar"}, new int[]{20}, new int[]{R$layout.layout_nav_bar});
        includedLayouts.setIncludes(17, new String[]{"item_setting"}, new int[]{21}, new int[]{R$layout.item_setting});
        includedLayouts.setIncludes(19, new String[]{"layout_brush_color"}, new int[]{22}, new int[]{R$layout.layout_brush_color});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.bg, 23);
        sViewsWithIds.put(R$id.cover, 24);
        sViewsWithIds.put(R$id.bottom_layout, 25);
        sViewsWithIds.put(R$id.girdle, 26);
    }

    public FragmentFavoriteGroupEditBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps all 27 views first, then hands the array to the private constructor, which picks
        // views out by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, includedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives while the views are
            // updating sets a new bit and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteGroupEditVM favoriteGroupEditVM = this.viewModel;
        // Only a full refresh (8192) recomputes the screen-size values. The layout managers, item
        // animators and text watcher are also set only then, not on every model change.
        long j2 = j & 8192;
        int i;
        int i2;
        int i3;
        int i4;
        if (j2 != 0) {
            boolean isSmallScreen = SharedViewModel.isTallWindow;
            if (j2 != 0) {
                // These are branch-tracking bits that record which small-screen case was taken. No
                // view update reads them.
                j |= isSmallScreen ? 42106880L : 21053440L;
            }
            // sizes of the container and the top image follow the screen size
            i = isSmallScreen ? 151 : 164;
            i2 = isSmallScreen ? 30 : 38;
            i3 = isSmallScreen ? 45 : 57;
            i4 = isSmallScreen ? 267 : 295;
        } else {
            i = 0;
            i4 = 0;
            i2 = 0;
            i3 = 0;
        }
        BindingCommand bindingCommand;
        ObservableList observableList;
        int i5;
        String str;
        int i6;
        SettingItemViewModel settingItemViewModel;
        int i7;
        ItemBinding itemBinding;
        ObservableList observableList2;
        Drawable drawable;
        ItemBinding itemBinding2;
        String str2;
        BrushColorViewModel brushColorViewModel;
        ItemBinding itemBinding3;
        BindingCommand bindingCommand2;
        ObservableList observableList3;
        NavBarViewModel navBarViewModel;
        BindingCommand bindingCommand3;
        String str3;
        String str4;
        // 16124 is the union of every model-related mask: 4096, 8192 and bits 4 to 2048. Bits 1, 2
        // and 256, the included bindings, are not part of it. Those bindings rebind themselves
        // through executeBindingsOn.
        if ((j & 16124) != 0) {
            // These members are plain fields, not observables. They are read again only when the
            // model is replaced or on a full refresh.
            if ((j & 12288) != 0) {
                int topOffset;
                if (favoriteGroupEditVM != null) {
                    brushColorViewModel = favoriteGroupEditVM.coverColorPicker;
                    topOffset = favoriteGroupEditVM.topOffset;
                    bindingCommand = favoriteGroupEditVM.lockToggleCommand;
                    navBarViewModel = favoriteGroupEditVM.self;
                    settingItemViewModel = favoriteGroupEditVM.lockSetting;
                    bindingCommand2 = favoriteGroupEditVM.resetColorCommand;
                    bindingCommand3 = favoriteGroupEditVM.deleteCommand;
                } else {
                    bindingCommand3 = null;
                    bindingCommand2 = null;
                    topOffset = 0;
                    bindingCommand = null;
                    brushColorViewModel = null;
                    navBarViewModel = null;
                    settingItemViewModel = null;
                }
                // The offset is negated, so the margin layout is pulled up by topOffset. For
                // example, an offset of 20 gives a top margin of -20.
                i7 = -topOffset;
            } else {
                bindingCommand3 = null;
                i7 = 0;
                bindingCommand2 = null;
                bindingCommand = null;
                brushColorViewModel = null;
                navBarViewModel = null;
                settingItemViewModel = null;
            }
            if ((j & 12416) != 0) {
                if (favoriteGroupEditVM != null) {
                    itemBinding2 = favoriteGroupEditVM.coverItemBinding;
                    observableList = favoriteGroupEditVM.coverItems;
                } else {
                    observableList = null;
                    itemBinding2 = null;
                }
                // The registration slot must match the case number in onFieldChange. Slot 7 maps
                // to onChangeViewModelCoverItems.
                updateRegistration(7, observableList);
            } else {
                observableList = null;
                itemBinding2 = null;
            }
            if ((j & 12800) != 0) {
                BrushColorViewModel brushColorViewModel2;
                if (favoriteGroupEditVM != null) {
                    brushColorViewModel2 = favoriteGroupEditVM.tapesColorPicker;
                } else {
                    brushColorViewModel2 = null;
                }
                if (brushColorViewModel2 != null) {
                    itemBinding3 = brushColorViewModel2.colorItemBinding;
                    observableList2 = brushColorViewModel2.colorItems;
                } else {
                    observableList2 = null;
                    itemBinding3 = null;
                }
                // The registration is tracked through tapesColorViewModel. A different
                // BrushColorViewModel assigned later is only picked up after the view model is set
                // again or a full refresh.
                updateRegistration(9, observableList2);
            } else {
                itemBinding3 = null;
                observableList2 = null;
            }
            if ((j & 12292) != 0) {
                if (favoriteGroupEditVM != null) {
                    itemBinding = favoriteGroupEditVM.themeItemBinding;
                    observableList3 = favoriteGroupEditVM.themeItems;
                } else {
                    observableList3 = null;
                    itemBinding = null;
                }
                updateRegistration(2, observableList3);
            } else {
                observableList3 = null;
                itemBinding = null;
            }
            if ((j & 12296) != 0) {
                ObservableField observableField;
                if (favoriteGroupEditVM != null) {
                    observableField = favoriteGroupEditVM.selectedTheme;
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    str2 = (String) observableField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 12304) != 0) {
                ObservableField observableField2;
                if (favoriteGroupEditVM != null) {
                    observableField2 = favoriteGroupEditVM.groupName;
                } else {
                    observableField2 = null;
                }
                updateRegistration(4, observableField2);
                if (observableField2 != null) {
                    str3 = (String) observableField2.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            long j3 = j & 12320;
            if (j3 != 0) {
                ObservableField observableField3;
                if (favoriteGroupEditVM != null) {
                    observableField3 = favoriteGroupEditVM.coverImage;
                } else {
                    observableField3 = null;
                }
                updateRegistration(5, observableField3);
                if (observableField3 != null) {
                    str4 = (String) observableField3.get();
                } else {
                    str4 = null;
                }
                // A default cover shows icon_favorite_cover in mboundView6. Any other cover clears
                // the drawable and leaves the picture to setFavoriteCover.
                boolean isDefaultCover = Covers.isDefaultCover(str4);
                if (j3 != 0) {
                    j |= isDefaultCover ? 524288L : 262144L;
                }
                if (isDefaultCover) {
                    drawable = AppCompatResources.getDrawable(this.mboundView6.getContext(), R$drawable.icon_favorite_cover);
                } else {
                    drawable = null;
                }
            } else {
                str4 = null;
                drawable = null;
            }
            long j4 = j & 12352;
            if (j4 != 0) {
                ObservableField observableField4;
                if (favoriteGroupEditVM != null) {
                    observableField4 = favoriteGroupEditVM.isCreateMode;
                } else {
                    observableField4 = null;
                }
                updateRegistration(6, observableField4);
                // A null field or null value unboxes to false, so the text view stays visible.
                boolean safeUnbox = ViewDataBinding.safeUnbox(observableField4 != null ? (Boolean) observableField4.get() : null);
                if (j4 != 0) {
                    j |= safeUnbox ? 2097152L : 1048576L;
                }
                if (safeUnbox) {
                    // 8 is View.GONE, so mboundView18 is hidden in create mode. 0 is View.VISIBLE.
                    i6 = 8;
                } else {
                    i6 = 0;
                }
            } else {
                i6 = 0;
            }
            if ((j & 13312) != 0) {
                ObservableField observableField5;
                if (favoriteGroupEditVM != null) {
                    observableField5 = favoriteGroupEditVM.topPadding;
                } else {
                    observableField5 = null;
                }
                updateRegistration(10, observableField5);
                // A missing topPadding gives 0, which means no vertical margin on the container.
                i5 = ViewDataBinding.safeUnbox(observableField5 != null ? (Integer) observableField5.get() : null);
            } else {
                i5 = 0;
            }
            if ((j & 14336) != 0) {
                ObservableField observableField6;
                if (favoriteGroupEditVM != null) {
                    observableField6 = favoriteGroupEditVM.tapesColor;
                } else {
                    observableField6 = null;
                }
                updateRegistration(11, observableField6);
                if (observableField6 != null) {
                    str = (String) observableField6.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            bindingCommand3 = null;
            i5 = 0;
            settingItemViewModel = null;
            navBarViewModel = null;
            bindingCommand = null;
            bindingCommand2 = null;
            brushColorViewModel = null;
            i7 = 0;
            itemBinding2 = null;
            observableList = null;
            itemBinding3 = null;
            drawable = null;
            str4 = null;
            observableList3 = null;
            str2 = null;
            i6 = 0;
            str3 = null;
            itemBinding = null;
            observableList2 = null;
        }
        if ((j & 13312) != 0) {
            // The same value is applied as both top and bottom margin.
            BindingAdapters.setMarginDp(this.containerLayout, 0, i5, 0, i5);
        }
        if ((j & 8192) != 0) {
            BindingAdapters.setLayoutSize(this.containerLayout, i, i4);
            BindingAdapters.setLayoutSize(this.topImage, i3, i2);
            // Lists scroll horizontally and have no item animator.
            ViewAdapter.setItemAnimator(this.themeList, null);
            ViewAdapter.setLayoutManager(this.themeList, LayoutManagers.linear(0, false));
            // Attaches the inverse listener once. The later setText calls do not add a second
            // watcher.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameEditandroidTextAttrChanged);
            ViewAdapter.setItemAnimator(this.colorList, null);
            ViewAdapter.setLayoutManager(this.colorList, LayoutManagers.linear(0, false));
            ViewAdapter.setItemAnimator(this.tapesList, null);
            ViewAdapter.setLayoutManager(this.tapesList, LayoutManagers.linear(0, false));
        }
        if ((j & 14336) != 0) {
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.tintImage, str, 0);
            BindingAdapters.setQmuiBorderColor(this.borderLayout, str);
            // The stroke color follows tapesColor, together with the tint and the QMUI border.
            BindingAdapters.setShapeStroke(this.mboundView10, 2, str, 8.0f, 5.0f);
        }
        if ((j & 12288) != 0) {
            BindingAdapters.setMargin(this.marginLayout, 0, i7, 0, 0);
            this.brushColor.setViewModel(brushColorViewModel);
            EditTextBindingAdapters.onFocusChangeCommand(this.nameEdit, bindingCommand);
            this.lockItem.setViewModel(settingItemViewModel);
            // Only the image click passes true as its first flag. The text click passes false for
            // both flags.
            BindingAdapters.onClickCommand(this.mboundView15, bindingCommand2, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView18, bindingCommand3, false, false);
            this.navBar.setViewModel(navBarViewModel);
        }
        if ((j & 12416) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.themeList, itemBinding2, observableList, null, null, null, null);
        }
        if ((j & 12304) != 0) {
            // The edit field and the title show the same name. Updates run only when the name bit
            // 16 or a model change is set.
            TextViewBindingAdapter.setText(this.nameEdit, str3);
            TextViewBindingAdapter.setText(this.titleText, str3);
        }
        if ((j & 12352) != 0) {
            this.mboundView18.setVisibility(i6);
        }
        if ((j & 12320) != 0) {
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.mboundView4, str4, 25);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.mboundView5, str4, 25);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, drawable);
            // The icon drawable is set first and the cover adapter runs after it. setFavoriteCover
            // therefore gets the final say for non-default covers.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setFavoriteCover(this.mboundView6, str4, 328);
        }
        if ((j & 12800) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.colorList, itemBinding3, observableList2, null, null, null, null);
        }
        if ((j & 12296) != 0) {
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImage, str2);
        }
        if ((j & 12292) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.tapesList, itemBinding, observableList3, null, null, null, null);
        }
        // Included bindings are flushed here, after their view models were set above.
        executeBindingsOn(this.navBar);
        executeBindingsOn(this.lockItem);
        executeBindingsOn(this.brushColor);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any included binding also counts, so a caller waiting for this
            // binding also waits for its children.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        if (this.lockItem.hasPendingBindings()) {
            return true;
        }
        if (this.brushColor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set. Every mask includes 8192, so each view update
            // still runs.
            this.mDirtyFlags = 8192;
        }
        this.navBar.invalidateAll();
        this.lockItem.invalidateAll();
        this.brushColor.invalidateAll();
        requestRebind();
    }

    private boolean onChangeNavBar(LayoutNavBarBinding layoutNavBarBinding, int i) {
        // Only property id 0 (any change) marks the binding dirty. Other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 256 is not part of any mask in executeBindings. It only keeps hasPendingBindings
            // accurate.
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeLock(ItemSettingBinding itemSettingBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCoverColor(LayoutBrushColorBinding layoutBrushColorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelThemeItems(ObservableList<ItemViewModel2> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTheme(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelCover(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelIsCreateMode(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelCoverItems(ObservableList<ItemViewModel2> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelTopPadding(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelTapesColorViewModelColorItems(ObservableList<ItemViewModel2> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelTapesColor(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The case numbers are the registration slots given to updateRegistration.
        switch (i) {
            case 0:
                return onChangeLock((ItemSettingBinding) obj, i2);
            case 1:
                return onChangeCoverColor((LayoutBrushColorBinding) obj, i2);
            case 2:
                return onChangeViewModelThemeItems((ObservableList) obj, i2);
            case 3:
                return onChangeViewModelTheme((ObservableField) obj, i2);
            case 4:
                return onChangeViewModelName((ObservableField) obj, i2);
            case 5:
                return onChangeViewModelCover((ObservableField) obj, i2);
            case 6:
                return onChangeViewModelIsCreateMode((ObservableField) obj, i2);
            case 7:
                return onChangeViewModelCoverItems((ObservableList) obj, i2);
            case 8:
                return onChangeNavBar((LayoutNavBarBinding) obj, i2);
            case 9:
                return onChangeViewModelTapesColorViewModelColorItems((ObservableList) obj, i2);
            case 10:
                return onChangeViewModelTopPadding((ObservableField) obj, i2);
            case 11:
                return onChangeViewModelTapesColor((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included bindings observe with the same owner.
        this.navBar.setLifecycleOwner(lifecycleOwner);
        this.lockItem.setLifecycleOwner(lifecycleOwner);
        this.brushColor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 9 is the view model. Any other id is rejected with false.
        if (9 != i) {
            return false;
        }
        setViewModel((FavoriteGroupEditVM) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable FavoriteGroupEditVM favoriteGroupEditVM) {
        this.viewModel = favoriteGroupEditVM;
        synchronized (this) {
            // Bit 4096 makes every model-dependent branch re-read its fields from the new model.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    private FragmentFavoriteGroupEditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The value 12 is the number of observable slots, 0 to 11. The view indexes must follow
        // the mapping order given to mapBindings.
        super(dataBindingComponent, view, 12, (LinearLayout) objArr[23], (ConstraintLayout) objArr[3], (NestedScrollView) objArr[25], (ImageView) objArr[7], (ImageView) objArr[8], (LinearLayout) objArr[2], (ConstraintLayout) objArr[24], (LayoutBrushColorBinding) objArr[22], (RecyclerView) objArr[14], (LinearLayout) objArr[26], (ConstraintLayout) objArr[19], (QMUIConstraintLayout) objArr[9], (EditText) objArr[12], (ItemSettingBinding) objArr[21], (LayoutNavBarBinding) objArr[20], (RecyclerView) objArr[16], (ImageView) objArr[1], (RecyclerView) objArr[13], (TextView) objArr[11]);
        this.containerLayout.setTag(null);
        this.topImage.setTag(null);
        this.tintImage.setTag(null);
        this.marginLayout.setTag(null);
        setContainedBinding(this.brushColor);
        this.themeList.setTag(null);
        this.innerLayout.setTag(null);
        this.borderLayout.setTag(null);
        this.nameEdit.setTag(null);
        setContainedBinding(this.lockItem);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (ImageView) objArr[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) objArr[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) objArr[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (ImageView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) objArr[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.navBar);
        this.colorList.setTag(null);
        this.themeImage.setTag(null);
        this.tapesList.setTag(null);
        this.titleText.setTag(null);
        // The root is tagged so that bind can find this binding from the view later.
        setRootTag(view);
        // Clears the all-ones initial state down to a full refresh and schedules the first bind.
        invalidateAll();
    }
}
