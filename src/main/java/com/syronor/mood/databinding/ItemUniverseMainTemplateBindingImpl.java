/*
 * Binds one list item to its views from an ItemUniverseMainTemplateViewModel, which supplies an
 * observable entity, five observable boolean flags, plain getters and click commands. Each
 * observable is registered under a local id from 0 to 5. A change to one of them, a new view model
 * or a full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes only the view groups whose mask
 * overlaps them. Bits 0x1 to 0x20 follow the observables, 0x40 the view model and 0x80
 * invalidateAll.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.R$drawable;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpUniverseEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.ItemUniverseMainTemplateViewModel;

public class ItemUniverseMainTemplateBindingImpl extends ItemUniverseMainTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views found by id alone, so mapBindings finds
        // all fourteen views by their binding tags, and hasPendingBindings has no child binding to
        // ask.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Wired to deleteClickCommand and shown only while deleteMode is true.
     */
    @NonNull
    private final QMUILinearLayout mboundView11;
    /**
     * Wired to optionClickCommand; nothing here sets its visibility.
     */
    @NonNull
    private final QMUILinearLayout mboundView12;
    /**
     * Shown only when the entity's quality is non-zero; its drawable is picked by
     * LanguageUtils.isZh() on full invalidation.
     */
    @NonNull
    private final QMUIRadiusImageView2 mboundView13;
    /**
     * Shows the vote icon, switched between the light and white drawables by voted.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Shows the formatted vote-up count, coloured by voted.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Its visibility follows the contribution flag, as traced in executeBindings.
     */
    @NonNull
    private final QMUILinearLayout mboundView7;
    /**
     * Shows getStateStr() in a colour derived from the entity state.
     */
    @NonNull
    private final TextView mboundView8;

    public ItemUniverseMainTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the number of tagged views; the array is indexed by the number in each view's
        // binding tag, so bindings[0] is the root and bindings[9] is thumbImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUniverseMainTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observable listener slots in ViewDataBinding, matching the ids 0 to 5
        // used by updateRegistration and onFieldChange; each cast assumes the layout puts that
        // view type at that index.
        super(bindingComponent, root, 6
            , (ImageView) bindings[9]
            , (QMUIRadiusImageView2) bindings[2]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (QMUILinearLayout) bindings[3]
            , (ImageView) bindings[10]
            );
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.thumbImage.setTag(null);
        this.radiusImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (QMUILinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (QMUILinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (QMUIRadiusImageView2) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (QMUILinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.contentRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.badgeImage.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because every mask tested in
                // executeBindings contains 0x80, so 0x80 alone already covers any earlier bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false; a non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ItemUniverseMainTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemUniverseMainTemplateViewModel ViewModel) {
        // 0x40 is in every mask except the locale icon test, so the next executeBindings rereads
        // every member and moves each listener registration to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 entity, 1 voted, 2 inVotedList,
        // 3 deleteMode, 4 contribution, 5 inFavoriteList. Returning true tells the framework a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelVoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsContribute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // ObservableField reports a set() with field id 0, so only a whole-value change marks bit
        // 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the vote colours and icon through mask 0xc2.
     */
    private boolean onChangeViewModelVoted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the badge visibility through mask 0xc4.
     */
    private boolean onChangeViewModelIsVote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the delete view's visibility through mask 0xc8.
     */
    private boolean onChangeViewModelDeleteMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sits in mask 0xd1 together with the entity bit 0x1, because the contribution view
     * depends on both.
     */
    private boolean onChangeViewModelIsContribute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsContribute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only thumbImage's visibility through mask 0xe0.
     */
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. If it is null, every observable reads as null
        // and every flag unboxes to false.
        ItemUniverseMainTemplateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x80L) != 0) {
            dirtyFlags |= LanguageUtils.isZh() ? 0x200000L : 0x100000L;
        }
        int templateState = 0;
        java.lang.String templateGetName = null;
        BindingCommand deleteClickCommand = null;
        boolean isContribute = false;
        BindingCommand itemClickCommand = null;
        java.lang.String stateStr = null;
        Drawable voteIconDrawable = null;
        java.lang.String templateGetVoteUpFormat = null;
        int deleteModeVisibility = View.VISIBLE;
        BindingCommand longClickCommand = null;
        int voteLayoutBackgroundColor = 0;
        BindingCommand favoriteClickCommand = null;
        boolean templateStateValue6 = false;
        int templateGetPHeight = 0;
        BindingCommand optionClickCommand = null;
        int favoriteVisibility = View.VISIBLE;
        BindingCommand voteClickCommand = null;
        java.lang.String templateGetPreview = null;
        int voteCountTextColor = 0;
        int templateGetPWidth = 0;
        int voteLayoutVisibility = View.VISIBLE;
        int voteBadgeVisibility = View.VISIBLE;
        ObservableField<HttpUniverseEntity.ItemEntity> viewModelTemplate = null;
        int recommendVisibility = View.VISIBLE;
        HttpUniverseEntity.ItemEntity templateGet = null;
        BindingCommand badgeClickCommand = null;

        // Mask 0xff covers all observable, view-model and invalidation bits; the higher branch
        // bits tested later are set only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a set() on the entity marks 0x1, and 0x1 & 0xc1 is non-zero, so this block
            // reruns while the 0xc0 command block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelTemplate = viewModel.entity;
                    }
                    // updateRegistration moves listener slot 0 to the current observable, or drops
                    // it when that observable is null, so the entity field of a replaced model is
                    // the one followed.
                    updateRegistration(0, viewModelTemplate);

                    if (viewModelTemplate != null) {
                        // read viewModel.entity.get()
                        templateGet = viewModelTemplate.get();
                    }

                    int templateGetQuality = 0;
                    if (templateGet != null) {
                        templateGetPWidth = templateGet.getP_width();
                        templateGetPHeight = templateGet.getP_height();
                        templateGetQuality = templateGet.getQuality();
                        templateState = templateGet.getState();
                        templateGetPreview = templateGet.getPreview();
                        templateGetVoteUpFormat = templateGet.getVoteUpFormat();
                        templateGetName = templateGet.getName();
                    }

                    // read viewModel.entity.get().quality == 0
                    boolean templateQualityZero = templateGetQuality == 0;
                    // read viewModel.entity.get().state == 6
                    templateStateValue6 = templateState == 6;
                    dirtyFlags |= templateQualityZero ? 0x2000000L : 0x1000000L;
                    // State 6 sets 0x80000000 and any other state sets 0x40000000; only the latter
                    // makes the later step test state 3 for the red colour.
                    if (templateStateValue6) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }

                    // A quality of 0 hides the recommend badge mboundView13; any other value shows
                    // it.
                    recommendVisibility = templateQualityZero ? View.GONE : View.VISIBLE;
            }
            // canVote(), getStateStr() and the commands are plain reads, not observables. A later
            // change to them reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                    boolean canVoteBoolean = false;
                    if (viewModel != null) {
                        longClickCommand = viewModel.longClickCommand;
                        badgeClickCommand = viewModel.badgeClickCommand;
                        // read viewModel.canVote()
                        canVoteBoolean = viewModel.canVote();
                        itemClickCommand = viewModel.itemClickCommand;
                        deleteClickCommand = viewModel.deleteClickCommand;
                        favoriteClickCommand = viewModel.favoriteClickCommand;
                        stateStr = viewModel.getStateStr();
                        optionClickCommand = viewModel.optionClickCommand;
                        voteClickCommand = viewModel.voteClickCommand;
                    }
                    dirtyFlags |= canVoteBoolean ? 0x200L : 0x100L;

                    voteLayoutVisibility = canVoteBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelVoted = null;
                    if (viewModel != null) {
                        // read viewModel.voted
                        viewModelVoted = viewModel.voted;
                    }
                    updateRegistration(1, viewModelVoted);

                    // safeUnbox turns a null field or a null value into false, so an unset voted
                    // flag shows the unvoted look.
                    boolean voted = safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                    dirtyFlags |= voted ? 0x2008002000L : 0x1004001000L;

                    // Colours resolve through each view's own context. Voted gives a colorPrimary
                    // background and colorPrimaryLight text; not voted gives colorTextHalf and
                    // colorWhite.
                    voteLayoutBackgroundColor = getColorFromResource(this.contentLayout, voted ? R$color.colorPrimary : R$color.colorTextHalf);
                    voteCountTextColor = getColorFromResource(mboundView5, voted ? R$color.colorPrimaryLight : R$color.colorWhite);
                    voteIconDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), voted ? R$drawable.icon_vote_light : R$drawable.icon_vote_white);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsVote = null;
                    if (viewModel != null) {
                        // read viewModel.inVotedList
                        viewModelIsVote = viewModel.inVotedList;
                    }
                    updateRegistration(2, viewModelIsVote);

                    boolean isVote = safeUnbox(viewModelIsVote != null ? viewModelIsVote.get() : null);
                    dirtyFlags |= isVote ? 0x800000L : 0x400000L;

                    voteBadgeVisibility = isVote ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelDeleteMode = null;
                    if (viewModel != null) {
                        // read viewModel.deleteMode
                        viewModelDeleteMode = viewModel.deleteMode;
                    }
                    updateRegistration(3, viewModelDeleteMode);

                    boolean deleteMode = safeUnbox(viewModelDeleteMode != null ? viewModelDeleteMode.get() : null);
                    dirtyFlags |= deleteMode ? 0x800L : 0x400L;

                    deleteModeVisibility = deleteMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsContribute = null;
                    if (viewModel != null) {
                        // read viewModel.contribution
                        viewModelIsContribute = viewModel.contribution;
                    }
                    updateRegistration(4, viewModelIsContribute);

                    // isContribute is kept outside the block so later steps can hide the
                    // contribution view. True sets 0x8000, which triggers the state reread below.
                    isContribute = safeUnbox(viewModelIsContribute != null ? viewModelIsContribute.get() : null);
                    if (isContribute) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsFavorite = null;
                    if (viewModel != null) {
                        // read viewModel.inFavoriteList
                        viewModelIsFavorite = viewModel.inFavoriteList;
                    }
                    updateRegistration(5, viewModelIsFavorite);

                    boolean isFavorite = safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.get() : null);
                    dirtyFlags |= isFavorite ? 0x200000000L : 0x100000000L;

                    favoriteVisibility = isFavorite ? View.VISIBLE : View.GONE;
            }
        }

        boolean templateStateNotZero = false;
        // state == 3 or state == 6 colours the state text red
        boolean stateTextRed = false;
        // Entered when contribution is true (0x8000) or the state is not 6 (0x40000000). The
        // entity and its state are read again because this step runs outside the blocks that first
        // read them.
        if ((dirtyFlags & 0x40008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelTemplate = viewModel.entity;
                }
                updateRegistration(0, viewModelTemplate);

                if (viewModelTemplate != null) {
                    // read viewModel.entity.get()
                    templateGet = viewModelTemplate.get();
                }
                if (templateGet != null) {
                    // read viewModel.entity.get().state
                    templateState = templateGet.getState();
                }

            // A non-zero state sets 0x20000000; state 0 sets 0x10000000.
            if ((dirtyFlags & 0x8000L) != 0) {
                    // read viewModel.entity.get().state != 0
                    templateStateNotZero = templateState != 0;
                if (templateStateNotZero) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                    // read viewModel.entity.get().state == 3
                    stateTextRed = templateState == 3;
            }
        }

        int stateTextColor = 0;
        if ((dirtyFlags & 0xc1L) != 0) {
                // State 6 forces red here, because the branch that tests for state 3 is not taken
                // for it.
                if (templateStateValue6) {
                    stateTextRed = true;
                }
                dirtyFlags |= stateTextRed ? 0x80000L : 0x40000L;

                // Example: state 3 makes stateTextRed true in the earlier check and picks
                // colorTextRed, while state 1 stays false and picks colorTextLight.
                stateTextColor = getColorFromResource(mboundView8, stateTextRed ? R$color.colorTextRed : R$color.colorTextLight);
        }

        // Trace under 0x8000: state 0 sets 0x10000000, and 0 != 1 makes this true; any non-zero
        // state makes it true just below. So it is true whenever contribution is true and false
        // otherwise.
        boolean templateStateNotZeroOrOne = (dirtyFlags & 0x10000000L) != 0 && templateState != 1;
        if ((dirtyFlags & 0x8000L) != 0) {
                if (templateStateNotZero) {
                    templateStateNotZeroOrOne = true;
                }
                if (templateStateNotZeroOrOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        else {
                templateStateNotZeroOrOne = false;
        }

        // 0x10000 is set only when the value above is false, which does not happen under 0x8000.
        // This value therefore also ends up true exactly when contribution is true.
        boolean contributeStateVisible = (dirtyFlags & 0x10000L) != 0 && templateState != 2;
        if ((dirtyFlags & 0x8000L) != 0) {
                if (templateStateNotZeroOrOne) {
                    contributeStateVisible = true;
                }
        }
        else {
                contributeStateVisible = false;
        }

        int contributeVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xd1L) != 0) {
                // Net result: mboundView7 is visible when contribution is true and gone otherwise,
                // whatever the entity state.
                if (!isContribute) {
                    contributeStateVisible = false;
                }
                dirtyFlags |= contributeStateVisible ? 0x800000000L : 0x400000000L;

                contributeVisibility = contributeStateVisible ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            this.thumbImage.setVisibility(favoriteVisibility);
        }
        // Commands and the state text are applied only on a view-model change or a full
        // invalidation, matching the 0xc0 block that read them.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.thumbImage, favoriteClickCommand, true, true);
            BindingAdapters.onClickCommand(this.mboundView11, deleteClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView12, optionClickCommand, false, false);
            TextViewBindingAdapter.setText(this.mboundView8, stateStr);
            // contentRoot carries both a long-press command and a click command.
            BindingAdapters.onPositionLongPressCommand(this.contentRoot, longClickCommand);
            BindingAdapters.onClickCommand(this.contentRoot, itemClickCommand, false, false);
            this.contentLayout.setVisibility(voteLayoutVisibility);
            BindingAdapters.onClickCommand(this.contentLayout, voteClickCommand, false, true);
            BindingAdapters.onClickCommand(this.badgeImage, badgeClickCommand, true, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // This group reruns on any entity change, so a new entity refreshes the thumbnail,
            // badge, count text, state colour and title together.
            ViewAdapter.setTechoThumbnail(this.radiusImage, templateGetPreview, 169, 307, templateGetPWidth, templateGetPHeight);
            this.mboundView13.setVisibility(recommendVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, templateGetVoteUpFormat);
            this.mboundView8.setTextColor(stateTextColor);
            TextViewBindingAdapter.setText(this.titleText, templateGetName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView11.setVisibility(deleteModeVisibility);
        }
        // The recommend drawable is chosen by locale only on a full invalidation. setViewModel
        // does not set 0x80, so a change of language needs invalidateAll to swap the icon.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, AppCompatResources.getDrawable(this.mboundView13.getContext(),
                    LanguageUtils.isZh() ? R$drawable.icon_recommend_cn : R$drawable.icon_recommend));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, voteIconDrawable);
            this.mboundView5.setTextColor(voteCountTextColor);
            // The resolved colour is wrapped into a drawable and set as contentLayout's
            // background, replacing any background it had.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(voteLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            this.mboundView7.setVisibility(contributeVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.badgeImage.setVisibility(voteBadgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
