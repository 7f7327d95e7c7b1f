/*
 * Binds the sticker preview dialog's views to a StickerPopupPreviewViewModel. Setting the view
 * model sets a bit in mDirtyFlags and requests a rebind, and so does a change in any of its twelve
 * registered observable fields. executeBindings then takes and clears those bits under the lock,
 * re-reads only the fields whose masks are hit, re-registers their listeners and pushes the
 * results into the views. Some outputs depend on two fields, such as the favorite button text on
 * favorited and downloading, or the type text visibility on typeText and hasVoice. For these,
 * branch bits above 0x2000 record which side of a conditional was taken and pull in further reads.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$string;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.sticker.StickerPopupPreviewViewModel;
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;

import java.util.List;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LottieBindingAdapters;
import unnamed.StringUtils;

public class DialogStickerPreviewBindingImpl extends DialogStickerPreviewBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id here; every bound view is found through its binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views below without ids are held here so executeBindings can set them; their roles follow
     * from the setters at the end of executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    /**
     * The favorite button: its active state, icon and text follow favorited and downloading, and
     * it fires favoriteClickCommand.
     */
    @NonNull
    private final ButtonOverlayView mboundView10;
    /**
     * Visible only when fromPackage is true, while mboundView9 is shown in the opposite case.
     */
    @NonNull
    private final Space mboundView12;
    /**
     * Click target for closeSoundCommand.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Shown instead of previewImage when isJson is true, and loaded from the sticker URL.
     */
    @NonNull
    private final LottieAnimationView mboundView3;
    /**
     * Shown when hasVoice is true; its drawable switches with soundPlaying.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Author row, visible when showAuthor is true and wired to authorClickCommand.
     */
    @Nullable
    private final LinearLayout mboundView6;
    /**
     * Shows the author name, or "ID:" plus the user id when the name is blank.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ConstraintLayout mboundView9;

    /*
     * Dirty flags:
     * 0x1 favorited, 0x2 isGif, 0x4 isJson, 0x8 readOnly, 0x10 typeText,
     * 0x20 acting, 0x40 hasAuthor, 0x80 loading, 0x100 isAct, 0x200 isSound,
     * 0x400 sticker, 0x800 actUrls, 0x1000 viewModel, 0x2000 invalidate all.
     * Higher bits record which branch of a conditional expression is needed.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogStickerPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the size of the bindings array, so indexes 0 to 13 are valid in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogStickerPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields (ids 0 to 11 in onFieldChange); the four
        // views passed up are the ones exposed with ids by the base class.
        super(bindingComponent, root, 12
                , (com.syronor.mood.view.common.AvatarView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[11]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        // Tags are cleared after lookup so the binding tags no longer sit on the views; every
        // bound view gets the same treatment below.
        this.mboundView13.setTag(null);
        this.mboundView10 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.legacy.widget.Space) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.avatar.setTag(null);
        this.previewText.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.previewImage.setTag(null);
        // Links the binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x2000 alone makes every mask tested in
            // executeBindings match (each includes 0x2000).
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including a set but unprocessed view-model bit, counts as pending;
            // there are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; for any other id it returns false so the caller knows
        // this layout has no such variable, and a wrong object type fails in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerPopupPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.sticker.StickerPopupPreviewViewModel viewModel) {
        // The reference is stored before the dirty bit is set, so the rebind that follows reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1000 is part of every 0x3xxx mask in executeBindings, so a new model makes
            // every block re-read its fields and re-register listeners.
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged(BR.viewModel) tells listeners bound to this binding that its viewModel
        // variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it inline, so several setter calls fold
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateRegistration in executeBindings, for example 0
        // for favorited and 10 for sticker; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsGif((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsJson((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelActing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelHasAuthor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelIsAct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelIsSound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelSticker((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.StickerEntity>) object, fieldId);
            case 11:
                return onChangeViewModelActUrls((androidx.databinding.ObservableField<java.util.List<com.syronor.mood.entity.http.HttpStickerEntity.StickerActEntity>>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler below follows this pattern: fieldId 0 means the whole observable
     * changed, which is how ObservableField.set reports it, so the field's bit is set and true is
     * returned to request a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsJson(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsJson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAuthor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAct(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSound(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSound, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSticker(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.StickerEntity> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 feeds only the 0x3d02 mask, so a new act URL list refreshes just the preview
     * image.
     */
    private boolean onChangeViewModelActUrls(androidx.databinding.ObservableField<java.util.List<com.syronor.mood.entity.http.HttpStickerEntity.StickerActEntity>> ViewModelActUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one synchronized step, so a change that arrives
            // while views are being set lands in mDirtyFlags and triggers a further pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // concurrently.
        StickerPopupPreviewViewModel viewModel = mViewModel;
        BindingCommand viewModelFavoriteClickCommand = null;
        BindingCommand viewModelCloseSoundClickCommand = null;
        BindingCommand viewModelActionClickCommand = null;
        BindingCommand viewModelSoundClickCommand = null;
        boolean viewModelFavoritedGetValue = false;
        boolean viewModelIsGifGetValue = false;
        boolean viewModelIsActGetValue = false;
        List<HttpStickerEntity.StickerActEntity> viewModelActUrlsGetValue = null;
        String viewModelStickerGetValueGetUrl = null;
        HttpStickerEntity.StickerUserEntity viewModelStickerGetValueGetUser = null;
        String viewModelStickerGetValueGetUserGetName = null;
        String viewModelStickerGetValueGetUserGetHead_widget = null;
        String viewModelStickerGetValueGetUserGetHead_img = null;
        boolean viewModelStickerGetValueGetUserHasName = false;
        // Default values only matter when a block is skipped, and in that case the matching setter
        // is skipped too because it uses the same mask.
        int viewModelIsJsonVisible = View.VISIBLE;
        int viewModelIsJsonGone = View.VISIBLE;
        int viewModelReadOnlyVisible = View.VISIBLE;
        int viewModelReadOnlyGone = View.VISIBLE;
        String viewModelTypeTextGetValue = null;
        boolean viewModelTypeTextIsTrimEmpty = false;
        Drawable viewModelActingSoundIcon = null;
        int viewModelHasAuthorVisible = View.VISIBLE;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingVisible = View.VISIBLE;
        ObservableField<Boolean> viewModelIsSound = null;
        Boolean viewModelIsSoundGetValue = null;
        boolean viewModelIsSoundValue = false;
        int viewModelIsSoundVisible = View.VISIBLE;

        // 0x3fff covers the twelve field bits plus the view-model and invalidate bits; branch bits
        // are not set yet at this point.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    viewModelFavoriteClickCommand = viewModel.favoriteClickCommand;
                    viewModelSoundClickCommand = viewModel.soundToggleCommand;
                    viewModelActionClickCommand = viewModel.authorClickCommand;
                    viewModelCloseSoundClickCommand = viewModel.closeSoundCommand;
                }
            }
            // Runs on a favorited change (0x1) and also on a downloading change (0x80), because
            // the button text depends on both.
            if ((dirtyFlags & 0x3081L) != 0) {
                ObservableField<Boolean> viewModelFavorited = null;
                if (viewModel != null) {
                    viewModelFavorited = viewModel.favorited;
                }
                // Registering under id 0 routes later changes of this observable to
                // onChangeViewModelFavorited; passing null when the model is null drops the old
                // listener.
                updateRegistration(0, viewModelFavorited);

                // safeUnbox turns a null Boolean into false, so a missing model or unset field
                // reads as not favorited.
                viewModelFavoritedGetValue = safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if ((dirtyFlags & 0x3001L) != 0) {
                    // Bits 0x8000 and 0x4000 choose between icon_favorited and icon_unfavorite
                    // further down, but only when favorited or the model changed (0x3001).
                    if (viewModelFavoritedGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3081L) != 0) {
                    // Bit 0x400000000 (not favorited) makes the later downloading block decide
                    // between empty and "get" text.
                    if (viewModelFavoritedGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }

            // 0x3d02 is isGif, isAct, sticker and actUrls plus the model bits, which are the
            // inputs of the preview image call at the end.
            if ((dirtyFlags & 0x3d02L) != 0) {
                ObservableField<Boolean> ViewModelIsGif = null;
                ObservableField<Boolean> ViewModelIsAct = null;
                ObservableField<HttpStickerEntity.StickerEntity> ViewModelSticker = null;
                ObservableField<List<HttpStickerEntity.StickerActEntity>> ViewModelActUrls = null;
                if (viewModel != null) {
                    ViewModelIsGif = viewModel.isGif;
                    ViewModelIsAct = viewModel.isAct;
                    ViewModelSticker = viewModel.sticker;
                    // The raw cast lets the field be assigned to the list-typed ObservableField
                    // local.
                    ViewModelActUrls = (ObservableField) viewModel.actUrls;
                }
                updateRegistration(1, ViewModelIsGif);
                updateRegistration(8, ViewModelIsAct);
                updateRegistration(10, ViewModelSticker);
                updateRegistration(11, ViewModelActUrls);

                Boolean isGif = ViewModelIsGif != null ? ViewModelIsGif.get() : null;
                Boolean isAct = ViewModelIsAct != null ? ViewModelIsAct.get() : null;
                HttpStickerEntity.StickerEntity viewModelStickerGetValue = null;
                if (ViewModelSticker != null) {
                    viewModelStickerGetValue = ViewModelSticker.get();
                }
                if (ViewModelActUrls != null) {
                    viewModelActUrlsGetValue = ViewModelActUrls.get();
                }
                viewModelIsGifGetValue = safeUnbox(isGif);
                viewModelIsActGetValue = safeUnbox(isAct);

                // A null sticker leaves the URL null, which is still passed to the Lottie and
                // preview image setters.
                if (viewModelStickerGetValue != null) {
                    viewModelStickerGetValueGetUrl = viewModelStickerGetValue.getUrl();
                }

                // User data is read only when the sticker itself (0x400) or the model changed,
                // since only the avatar and author text depend on it.
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModelStickerGetValue != null) {
                        viewModelStickerGetValueGetUser = viewModelStickerGetValue.getUser();
                    }
                    if (viewModelStickerGetValueGetUser != null) {
                        viewModelStickerGetValueGetUserGetName = viewModelStickerGetValueGetUser.getName();
                        viewModelStickerGetValueGetUserGetHead_widget = viewModelStickerGetValueGetUser.getHead_widget();
                        viewModelStickerGetValueGetUserGetHead_img = viewModelStickerGetValueGetUser.getHead_img();
                    }

                    // A null or whitespace-only name counts as no name, for example "  " gives
                    // false.
                    viewModelStickerGetValueGetUserHasName = !StringUtils.isTrimEmpty(viewModelStickerGetValueGetUserGetName);
                    if ((dirtyFlags & 0x3400L) != 0) {
                        if (viewModelStickerGetValueGetUserHasName) {
                                // 0x200000 selects the name, 0x100000 selects the "ID:" fallback
                                // text built below.
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<Boolean> ViewModelIsJson = null;
                if (viewModel != null) {
                    ViewModelIsJson = viewModel.isJson;
                }
                updateRegistration(2, ViewModelIsJson);

                // A null isJson field is treated as false, which shows previewImage and hides the
                // Lottie view.
                boolean viewModelIsJsonGetValue = safeUnbox(ViewModelIsJson != null ? ViewModelIsJson.get() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelIsJsonGetValue) {
                            dirtyFlags |= 0x22000000L;
                    }
                    else {
                            dirtyFlags |= 0x11000000L;
                    }
                }

                // The two values are opposite, so exactly one of the Lottie view and previewImage
                // is visible.
                viewModelIsJsonVisible = ((viewModelIsJsonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsJsonGone = ((viewModelIsJsonGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Boolean> ViewModelReadOnly = null;
                if (viewModel != null) {
                    // The read-only state comes from fromPackage, registered under id 3.
                    ViewModelReadOnly = viewModel.fromPackage;
                }
                updateRegistration(3, ViewModelReadOnly);

                boolean viewModelReadOnly = safeUnbox(ViewModelReadOnly != null ? ViewModelReadOnly.get() : null);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModelReadOnly) {
                            dirtyFlags |= 0x880000L;
                    }
                    else {
                            dirtyFlags |= 0x440000L;
                    }
                }

                // True gives mboundView12 VISIBLE and mboundView9 GONE; false gives the reverse.
                viewModelReadOnlyVisible = ((viewModelReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelReadOnlyGone = ((viewModelReadOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs on a typeText change (0x10) or a hasVoice change (0x200), because the text's
            // visibility depends on both.
            if ((dirtyFlags & 0x3210L) != 0) {
                ObservableField<String> ViewModelTypeText = null;
                if (viewModel != null) {
                    ViewModelTypeText = viewModel.typeText;
                }
                updateRegistration(4, ViewModelTypeText);

                if (ViewModelTypeText != null) {
                    viewModelTypeTextGetValue = ViewModelTypeText.get();
                }

                // An empty, blank or null text gives true, which hides previewText whatever
                // hasVoice says.
                viewModelTypeTextIsTrimEmpty = StringUtils.isTrimEmpty(viewModelTypeTextGetValue);
                if ((dirtyFlags & 0x3210L) != 0) {
                    if (viewModelTypeTextIsTrimEmpty) {
                            // When the text is not empty (0x4000000000), hasVoice must be read to
                            // decide visibility, which the block after the downloading text does.
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<Boolean> ViewModelActing = null;
                if (viewModel != null) {
                    // Playing state comes from soundPlaying, registered under id 5.
                    ViewModelActing = viewModel.soundPlaying;
                }
                updateRegistration(5, ViewModelActing);

                boolean viewModelActing = safeUnbox(ViewModelActing != null ? ViewModelActing.get() : null);
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelActing) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // The drawable is resolved with the sound icon view's context, so theme attributes
                // of that view apply.
                viewModelActingSoundIcon = AppCompatResources.getDrawable(mboundView4.getContext(),
                        viewModelActing ? R$drawable.icon_activation_sound : R$drawable.icon_normal_sound);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Boolean> ViewModelHasAuthor = null;
                if (viewModel != null) {
                    // showAuthor, registered under id 6, controls the author row.
                    ViewModelHasAuthor = viewModel.showAuthor;
                }
                updateRegistration(6, ViewModelHasAuthor);

                boolean viewModelHasAuthor = safeUnbox(ViewModelHasAuthor != null ? ViewModelHasAuthor.get() : null);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelHasAuthor) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                viewModelHasAuthorVisible = ((viewModelHasAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // viewModelLoading is kept in the outer local so the favorite-text block can
                    // reuse it without another lookup.
                    viewModelLoading = viewModel.downloading;
                }
                updateRegistration(7, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.get();
                }
                // A null downloading value counts as not loading, which hides loadingView.
                boolean loading = safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Only when not favorited does the download state feed the button text.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                viewModelLoadingVisible = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // hasVoice is kept in outer locals so the type-text block can fall back on the
                    // value already read here.
                    viewModelIsSound = viewModel.hasVoice;
                }
                updateRegistration(9, viewModelIsSound);

                if (viewModelIsSound != null) {
                    viewModelIsSoundGetValue = viewModelIsSound.get();
                }
                viewModelIsSoundValue = safeUnbox(viewModelIsSoundGetValue);
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModelIsSoundValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                viewModelIsSoundVisible = ((viewModelIsSoundValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Both icon ids are 0 unless the branch bit for their case was set, and only one of them
        // is used.
        int unfavoriteIcon = (dirtyFlags & 0x4000L) != 0 ? R$drawable.icon_unfavorite : 0;
        int favoritedIcon = (dirtyFlags & 0x8000L) != 0 ? R$drawable.icon_favorited : 0;

        // Not favorited: the button shows "get" unless a download is running
        String favoriteButtonText = null;
        // Runs when the button is not favorited; the text is empty while downloading and the "get"
        // string otherwise.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.downloading;
            }
            updateRegistration(7, viewModelLoading);

            // If the observable is null, the value read in the downloading block is used instead,
            // which is null and unboxes to false.
            boolean loading = safeUnbox(viewModelLoading != null ? viewModelLoading.get() : viewModelLoadingGetValue);
            if ((dirtyFlags & 0x3080L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Example: favorited false and downloading true give "", so the button shows no label
            // while loadingView is visible.
            favoriteButtonText = loading ? "" : this.mboundView10.getResources().getString(R$string.sticker_get);
        }

        // Type text is present: the sound flag decides whether the text view is hidden
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsSound = viewModel.hasVoice;
            }
            updateRegistration(9, viewModelIsSound);

            // Falls back to the value read in the hasVoice block when the observable is null;
            // safeUnbox then gives false.
            viewModelIsSoundValue = safeUnbox(viewModelIsSound != null ? viewModelIsSound.get() : viewModelIsSoundGetValue);
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModelIsSoundValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        String viewModelStickerGetValueGetUserIdText = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            // Example: a user with a blank name and id 42 gives "ID:42"; with no user at all the
            // text is "ID:0".
            viewModelStickerGetValueGetUserIdText = "ID:" + (viewModelStickerGetValueGetUser != null ? viewModelStickerGetValueGetUser.getId() : 0);
        }
        // Example: favorited true sets 0x8000, so favoritedIcon holds icon_favorited and is passed
        // to setIcon.
        int favoriteIcon = (dirtyFlags & 0x3001L) != 0 ? (viewModelFavoritedGetValue ? favoritedIcon : unfavoriteIcon) : 0;
        // Only computed when the sticker or model changed; otherwise null, and the author text
        // setter is skipped as well.
        String authorNameText = (dirtyFlags & 0x3400L) != 0
                ? (!viewModelStickerGetValueGetUserHasName ? viewModelStickerGetValueGetUserIdText : viewModelStickerGetValueGetUserGetName)
                : null;
        // When favorited, the "got" string replaces anything set above; when not favorited, the
        // text from the downloading block stays.
        if ((dirtyFlags & 0x3081L) != 0) {
            if (viewModelFavoritedGetValue) {
                favoriteButtonText = this.mboundView10.getResources().getString(R$string.sticker_got);
            }
        } else {
            // With neither favorited, downloading nor the model dirty, the text setter below is
            // skipped, so this null never reaches the button.
            favoriteButtonText = null;
        }

        int typeTextVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3210L) != 0) {
            // Example: typeText "Hi" with hasVoice true hides previewText; typeText "" hides it
            // whatever hasVoice is.
            boolean typeTextHidden = viewModelTypeTextIsTrimEmpty || viewModelIsSoundValue;
            if ((dirtyFlags & 0x3210L) != 0) {
                if (typeTextHidden) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            typeTextVisibility = typeTextHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Avatar, Lottie animation and author name all depend on the sticker, so they share the
        // sticker mask.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.avatar.setAvatarWidgetId(viewModelStickerGetValueGetUserGetHead_widget);
            this.avatar.setAvatarUrl(viewModelStickerGetValueGetUserGetHead_img);
            LottieBindingAdapters.setTechoStickerImageWithJson(this.mboundView3, viewModelStickerGetValueGetUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, authorNameText);
        }
        // Text is set on a typeText change alone, but visibility below also reacts to hasVoice.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewText, viewModelTypeTextGetValue);
        }
        if ((dirtyFlags & 0x3210L) != 0) {
            this.previewText.setVisibility(typeTextVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingVisible);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Depends on no variable, so it runs only on a full invalidation and binds a null
            // command to the inner root layout.
            BindingAdapters.onClickCommand(this.mboundView01, null, false, false);
        }
        // Active state and icon follow favorited only; the label below also reacts to downloading.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView10.setActive(viewModelFavoritedGetValue);
            this.mboundView10.setIcon(favoriteIcon);
        }
        if ((dirtyFlags & 0x3081L) != 0) {
            this.mboundView10.setText(favoriteButtonText);
        }
        // All four click handlers are rebound together whenever the model changes: favorite
        // button, close-sound view, author row, and sound toggle on previewImage.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView10, viewModelFavoriteClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView13, viewModelCloseSoundClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelActionClickCommand, false, false);
            BindingAdapters.onClickCommand(this.previewImage, viewModelSoundClickCommand, false, false);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView12.setVisibility(viewModelReadOnlyVisible);
            this.mboundView9.setVisibility(viewModelReadOnlyGone);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView3.setVisibility(viewModelIsJsonVisible);
            this.previewImage.setVisibility(viewModelIsJsonGone);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView4.setVisibility(viewModelIsSoundVisible);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelActingSoundIcon);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.mboundView6.setVisibility(viewModelHasAuthorVisible);
        }
        if ((dirtyFlags & 0x3d02L) != 0) {
            // Receives the sticker URL, the isGif, isAct and actUrls values and the fixed
            // arguments 145 and false as written; any of the four inputs changing repeats the
            // call.
            ViewAdapter.setTechoStickerImage(this.previewImage, viewModelStickerGetValueGetUrl, 145, viewModelIsGifGetValue, false, viewModelIsActGetValue
                , viewModelActUrlsGetValue);
        }
    }
}
