/*
 * Binds one universe template list item to an ItemUniverseMainTemplateViewModel. It fills the
 * title, preview thumbnail, vote count and state text from the view model's entity, switches
 * icons, colors and visibility from the view model's Boolean observables, and wires its click
 * commands onto the views. Each input owns a bit in mDirtyFlags: setViewModel, invalidateAll and
 * the observable callbacks set their bits under the object lock and then request a rebind.
 * executeBindings snapshots and clears those bits and reads only the inputs whose bits are set. It
 * records in its local copy which branch each condition took, then writes only the views whose
 * masks match.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpUniverseEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ItemUniverseMainTemplateViewModel;
import unnamed.LanguageUtils;

/**
 * The six observables watched here are entity (id 0), voted (1), inVotedList (2), deleteMode (3),
 * contribution (4) and inFavoriteList (5), matching the ids passed to updateRegistration and
 * switched on in onFieldChange.
 */
public class ItemUniverseMainTemplateBindingSw600dpPortImpl extends ItemUniverseMainTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so every bound view is located through
        // its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The private views take their index in the bindings array as their name suffix, for example
     * mboundView11 is bindings[11]; this one is shown only in delete mode and carries
     * deleteClickCommand.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView11;
    /**
     * Carries optionClickCommand as its click handler; it has no visibility or content binding.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView12;
    /**
     * Hidden when the entity's quality is 0; its drawable is picked by language on a full refresh.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView13;
    /**
     * Vote icon, swapped between the light and white drawables as voted changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the entity's vote-up text; its text color follows voted.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Contribute block; its visibility combines contribution with the entity state.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView7;
    /**
     * State text from getStateStr; its color depends on the entity state.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree and collects the 14 tagged views into an array indexed
     * by binding tag; the private constructor then takes each view out by index.
     */
    public ItemUniverseMainTemplateBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUniverseMainTemplateBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields; the six casts fill the public view fields of
        // ItemUniverseMainTemplateBinding.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            );
        // Binding tags are cleared once each view is captured, and setRootTag then links the root
        // view back to this binding.
        this.thumbImage.setTag(null);
        this.radiusImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.contentRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no view shows content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and every section mask in executeBindings contains
                // it, so the next pass reads all inputs and writes all views; plain assignment is
                // enough because it covers every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set while a pass is running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ItemUniverseMainTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ItemUniverseMainTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every section mask, so a new view model, or null, re-reads every field
            // and moves all six listeners onto its observables.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs bindings that observe this one; requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id the observable was registered under; unknown ids
        // return false and request no rebind.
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
    /**
     * Each handler reacts only to fieldId 0, which ObservableField.set reports for a whole-value
     * change. It marks its own bit (entity 0x1, voted 0x2, inVotedList 0x4, deleteMode 0x8,
     * contribution 0x10, inFavoriteList 0x20), and returning true makes the base class schedule a
     * rebind.
     */
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContribute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsContribute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            // Snapshot and clear under the lock, then work on the local copy, so a change landing
            // mid-pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemUniverseMainTemplateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x80L) != 0) {
            if (LanguageUtils.isZh()) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // Locals start at null, 0 or VISIBLE so views still receive a value when the view model or
        // one of its fields is null.
        ObservableField<HttpUniverseEntity.ItemEntity> viewModelTemplate = null;
        HttpUniverseEntity.ItemEntity viewModelTemplateGet = null;
        int viewModelTemplateState = 0;
        boolean viewModelTemplateStateInt6 = false;
        int pWidth = 0;
        int pHeight = 0;
        String viewModelTemplatePreview = null;
        String viewModelTemplateVoteUpFormat = null;
        String viewModelTemplateName = null;
        int viewModelTemplateQualityInt0ViewGoneViewVisible = View.VISIBLE;
        BindingCommand viewModelOnLongPressContentCommand = null;
        BindingCommand viewModelOnVoteCommand = null;
        BindingCommand viewModelOnContentCommand = null;
        BindingCommand viewModelOnVocalContributeCommand = null;
        BindingCommand viewModelOnCoverCommand = null;
        BindingCommand viewModelOnFavoriteCommand = null;
        BindingCommand viewModelOnContentLayoutCommand = null;
        String viewModelGetStateStr = null;
        int viewModelCanVoteViewVisibleViewGone = View.VISIBLE;
        int viewModelVotedColorPrimaryColorTextHalf = 0;
        int viewModelVotedColorPrimaryLightColorWhite = 0;
        Drawable viewModelVotedIconVoteLightIconVoteWhite = null;
        int viewModelIsVoteViewVisibleViewGone = View.VISIBLE;
        int viewModelDeleteModeViewVisibleViewGone = View.VISIBLE;
        boolean viewModelIsContributeGet = false;
        int viewModelIsFavoriteViewVisibleViewGone = View.VISIBLE;
        // 0xff covers the eight input bits; the higher bits added below only mark branches taken
        // within this pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the entity bit plus the view-model and full bits, so entity-derived values
            // are recomputed when the entity changes or the view model is replaced.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelTemplate = viewModel.entity;
                }
                // Registering again on every read moves the listener for id 0 onto the current
                // entity field, so a replaced view model's entity stops driving this item.
                updateRegistration(0, viewModelTemplate);

                if (viewModelTemplate != null) {
                    // read viewModel.entity.get()
                    viewModelTemplateGet = viewModelTemplate.get();
                }

                // With no entity, quality and state stay 0, so the recommend badge is hidden and
                // the state is treated as 0.
                int viewModelTemplateQuality = 0;
                if (viewModelTemplateGet != null) {
                    pWidth = viewModelTemplateGet.getP_width();
                    pHeight = viewModelTemplateGet.getP_height();
                    viewModelTemplateQuality = viewModelTemplateGet.getQuality();
                    viewModelTemplateState = viewModelTemplateGet.getState();
                    viewModelTemplatePreview = viewModelTemplateGet.getPreview();
                    viewModelTemplateVoteUpFormat = viewModelTemplateGet.getVoteUpFormat();
                    viewModelTemplateName = viewModelTemplateGet.getName();
                }

                // Example: quality 0 gives GONE for mboundView13, while any other quality, say 2,
                // gives VISIBLE.
                boolean viewModelTemplateQualityInt0 = viewModelTemplateQuality == 0;
                viewModelTemplateStateInt6 = viewModelTemplateState == 6;
                if (viewModelTemplateQualityInt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // The not-6 marker 0x40000000 gates the state == 3 check further down, so state 3
                // is only tested after state 6 has already failed.
                if (viewModelTemplateStateInt6) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                viewModelTemplateQualityInt0ViewGoneViewVisible = viewModelTemplateQualityInt0 ? View.GONE : View.VISIBLE;
            }
            // Commands, canVote and getStateStr are read only when the view model is set or
            // everything is invalidated; an entity change alone leaves the state text and the
            // handlers as they were.
            if ((dirtyFlags & 0xc0L) != 0) {
                boolean viewModelCanVote = false;
                if (viewModel != null) {
                    // read viewModel.longClickCommand
                    viewModelOnLongPressContentCommand = viewModel.longClickCommand;
                    // read viewModel.badgeClickCommand
                    viewModelOnVoteCommand = viewModel.badgeClickCommand;
                    // read viewModel.canVote()
                    viewModelCanVote = viewModel.canVote();
                    // read viewModel.itemClickCommand
                    viewModelOnContentCommand = viewModel.itemClickCommand;
                    // read viewModel.deleteClickCommand
                    viewModelOnVocalContributeCommand = viewModel.deleteClickCommand;
                    // read viewModel.favoriteClickCommand
                    viewModelOnCoverCommand = viewModel.favoriteClickCommand;
                    // read viewModel.getStateStr()
                    viewModelGetStateStr = viewModel.getStateStr();
                    // read viewModel.optionClickCommand
                    viewModelOnFavoriteCommand = viewModel.optionClickCommand;
                    // read viewModel.voteClickCommand
                    viewModelOnContentLayoutCommand = viewModel.voteClickCommand;
                }
                if (viewModelCanVote) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // canVote true shows contentLayout; false hides it with GONE.
                viewModelCanVoteViewVisibleViewGone = viewModelCanVote ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> viewModelVoted = null;
                if (viewModel != null) {
                    // read viewModel.voted
                    viewModelVoted = viewModel.voted;
                }
                updateRegistration(1, viewModelVoted);

                // safeUnbox turns a null field or a null Boolean into false, so a missing voted
                // flag renders as not voted.
                boolean viewModelVotedGet = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                if (viewModelVotedGet) {
                        dirtyFlags |= 0x2008000000L;
                }
                else {
                        dirtyFlags |= 0x1004000000L;
                }
                // Voted true gives a colorPrimary background on contentLayout, colorPrimaryLight
                // text on mboundView5 and icon_vote_light on mboundView4; false gives
                // colorTextHalf, colorWhite and icon_vote_white.
                viewModelVotedColorPrimaryColorTextHalf = viewModelVotedGet
                        ? ViewDataBinding.getColorFromResource(this.contentLayout, R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.contentLayout, R.color.colorTextHalf);
                viewModelVotedColorPrimaryLightColorWhite = ViewDataBinding.getColorFromResource(this.mboundView5,
                        viewModelVotedGet ? R.color.colorPrimaryLight : R.color.colorWhite);
                viewModelVotedIconVoteLightIconVoteWhite = viewModelVotedGet
                        ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_vote_light)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_vote_white);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> viewModelIsVote = null;
                if (viewModel != null) {
                    // read viewModel.inVotedList
                    viewModelIsVote = viewModel.inVotedList;
                }
                updateRegistration(2, viewModelIsVote);

                // inVotedList true shows badgeImage; false or null hides it.
                boolean viewModelIsVoteGet = ViewDataBinding.safeUnbox(viewModelIsVote != null ? viewModelIsVote.get() : null);
                if (viewModelIsVoteGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                viewModelIsVoteViewVisibleViewGone = viewModelIsVoteGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> viewModelDeleteMode = null;
                if (viewModel != null) {
                    // read viewModel.deleteMode
                    viewModelDeleteMode = viewModel.deleteMode;
                }
                updateRegistration(3, viewModelDeleteMode);

                // deleteMode true shows mboundView11; false or null hides it.
                boolean viewModelDeleteModeGet = ViewDataBinding.safeUnbox(viewModelDeleteMode != null ? viewModelDeleteMode.get() : null);
                if (viewModelDeleteModeGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                viewModelDeleteModeViewVisibleViewGone = viewModelDeleteModeGet ? View.VISIBLE : View.GONE;
            }
            // 0xd1 adds the entity bit to the contribution section because the contribute block's
            // visibility also reads the entity state below.
            if ((dirtyFlags & 0xd1L) != 0) {
                ObservableField<Boolean> viewModelIsContribute = null;
                if (viewModel != null) {
                    // read viewModel.contribution
                    viewModelIsContribute = viewModel.contribution;
                }
                updateRegistration(4, viewModelIsContribute);

                viewModelIsContributeGet = ViewDataBinding.safeUnbox(viewModelIsContribute != null ? viewModelIsContribute.get() : null);
                if (viewModelIsContributeGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> viewModelIsFavorite = null;
                if (viewModel != null) {
                    // read viewModel.inFavoriteList
                    viewModelIsFavorite = viewModel.inFavoriteList;
                }
                updateRegistration(5, viewModelIsFavorite);

                // inFavoriteList true shows thumbImage; false or null hides it.
                boolean viewModelIsFavoriteGet = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.get() : null);
                if (viewModelIsFavoriteGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                viewModelIsFavoriteViewVisibleViewGone = viewModelIsFavoriteGet ? View.VISIBLE : View.GONE;
            }
        }

        boolean viewModelTemplateStateNotEqualsInt0 = false;
        boolean viewModelTemplateStateInt3 = false;
        // Runs when contribution is true (0x8000) or the state is not 6 (0x40000000). Entity and
        // state are read again because the first read sits in the 0xc1 section, which may not have
        // run in this pass.
        if ((dirtyFlags & 0x40008000L) != 0) {
            if (viewModel != null) {
                // read viewModel.entity
                viewModelTemplate = viewModel.entity;
            }
            updateRegistration(0, viewModelTemplate);

            if (viewModelTemplate != null) {
                // read viewModel.entity.get()
                viewModelTemplateGet = viewModelTemplate.get();
            }
            if (viewModelTemplateGet != null) {
                // read viewModel.entity.get().state
                viewModelTemplateState = viewModelTemplateGet.getState();
            }
            // Example: state 0 sets 0x10000000 and state 4 sets 0x20000000; these markers decide
            // whether the state != 1 test below is evaluated.
            if ((dirtyFlags & 0x8000L) != 0) {
                viewModelTemplateStateNotEqualsInt0 = viewModelTemplateState != 0;
                if (viewModelTemplateStateNotEqualsInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                viewModelTemplateStateInt3 = viewModelTemplateState == 3;
            }
        }

        // state 6 or 3 shows the state text in red
        int viewModelTemplateStateColorTextRedColorTextLight = 0;
        if ((dirtyFlags & 0xc1L) != 0) {
            boolean viewModelTemplateStateInt6OrInt3 = viewModelTemplateStateInt6 || viewModelTemplateStateInt3;
            if (viewModelTemplateStateInt6OrInt3) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            viewModelTemplateStateColorTextRedColorTextLight = ViewDataBinding.getColorFromResource(this.mboundView8,
                    viewModelTemplateStateInt6OrInt3 ? R.color.colorTextRed : R.color.colorTextLight);
        }

        // Short-circuit chain: state != 1 is evaluated only when the state was 0, and a nonzero
        // state sets the result straight to true. Example: contribution true and state 0 gives 0
        // != 1, which is true.
        boolean viewModelTemplateStateNotEqualsInt1 = (dirtyFlags & 0x10000000L) != 0 && viewModelTemplateState != 1;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelTemplateStateNotEqualsInt0) {
                viewModelTemplateStateNotEqualsInt1 = true;
            }
            if (viewModelTemplateStateNotEqualsInt1) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            // Without contribution true this chain is forced to false.
            viewModelTemplateStateNotEqualsInt1 = false;
        }

        // Same pattern one step further: state != 2 is evaluated only if the previous test was
        // false; otherwise the earlier true carries over.
        boolean viewModelTemplateStateNotEqualsInt2 = (dirtyFlags & 0x10000L) != 0 && viewModelTemplateState != 2;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelTemplateStateNotEqualsInt1) {
                viewModelTemplateStateNotEqualsInt2 = true;
            }
        }
        else {
            viewModelTemplateStateNotEqualsInt2 = false;
        }

        int viewModelIsContributeViewVisibleViewGone = View.VISIBLE;
        // mboundView7 shows only when contribution is true and the chain above is true;
        // contribution false or null hides it.
        if ((dirtyFlags & 0xd1L) != 0) {
            if (!viewModelIsContributeGet) {
                viewModelTemplateStateNotEqualsInt2 = false;
            }
            if (viewModelTemplateStateNotEqualsInt2) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            viewModelIsContributeViewVisibleViewGone = viewModelTemplateStateNotEqualsInt2 ? View.VISIBLE : View.GONE;
        }

        // Writes follow all reads, each guarded by the mask of the values it uses, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.thumbImage.setVisibility(viewModelIsFavoriteViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Handlers are rebound only with the view model; a null view model passes null
            // commands to the adapters.
            BindingAdapters.onClickCommand(this.thumbImage, viewModelOnCoverCommand, true, true);
            BindingAdapters.onClickCommand(this.mboundView11, viewModelOnVocalContributeCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView12, viewModelOnFavoriteCommand, false, false);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelGetStateStr);
            BindingAdapters.onPositionLongPressCommand(this.contentRoot, viewModelOnLongPressContentCommand);
            BindingAdapters.onClickCommand(this.contentRoot, viewModelOnContentCommand, false, false);
            this.contentLayout.setVisibility(viewModelCanVoteViewVisibleViewGone);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelOnContentLayoutCommand, false, true);
            BindingAdapters.onClickCommand(this.badgeImage, viewModelOnVoteCommand, true, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The thumbnail gets the entity's preview together with its p_width and p_height,
            // which stay 0 when there is no entity.
            ViewAdapter.setTechoThumbnail(this.radiusImage, viewModelTemplatePreview, 202, 404, pWidth, pHeight);
            this.mboundView13.setVisibility(viewModelTemplateQualityInt0ViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTemplateVoteUpFormat);
            // Example: state 6 or 3 gives colorTextRed; state 1 gives colorTextLight.
            this.mboundView8.setTextColor(viewModelTemplateStateColorTextRedColorTextLight);
            TextViewBindingAdapter.setText(this.titleText, viewModelTemplateName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView11.setVisibility(viewModelDeleteModeViewVisibleViewGone);
        }
        // The recommend icon is chosen by LanguageUtils.isZh() only on a full refresh, so a
        // language switch appears after the next invalidateAll, not on field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, LanguageUtils.isZh() ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_recommend_cn) : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_recommend));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelVotedIconVoteLightIconVoteWhite);
            this.mboundView5.setTextColor(viewModelVotedColorPrimaryLightColorWhite);
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(viewModelVotedColorPrimaryColorTextHalf));
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            this.mboundView7.setVisibility(viewModelIsContributeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.badgeImage.setVisibility(viewModelIsVoteViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
