/*
 * Keeps the views of one universe search list item in sync with a UniverseSearchItemViewModel. The
 * view model arrives through setViewModel or setVariable, and its three observable fields (the
 * template entity, favorited and voted) are registered under local ids 0, 1 and 2 so that their
 * changes reach onFieldChange. Every change only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose masks
 * they match. The constructor runs invalidateAll so the first pass binds every view, including the
 * language-dependent recommend icon.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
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
import com.syronor.mood.ui.universe.UniverseSearchItemViewModel;

import unnamed.BindingAdapters;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;

/**
 * Binding for one search result row. Views that have an id are held by the base class, and the
 * id-less views are held here.
 */
public class ItemUniverseSearchTemplateBindingImpl extends ItemUniverseSearchTemplateBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no extra id table to
     * pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each name is the view's slot in the bindings array, for example mboundView11
     * is bindings[11].
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemUniverseSearchTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, which the private constructor casts
        // into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUniverseSearchTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching local ids 0
        // to 2 used by updateRegistration and onFieldChange. Slots 1, 2, 3, 6, 8 and 10 go to the
        // base class fields.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.AvatarView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            );
        // Each mapped view's tag is cleared once the view has been located, so no view keeps a
        // leftover binding tag.
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.radiusImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.linearContainer.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first rebind
        // recomputes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so pending bits are replaced by
                // 0x10. That is enough because 0x10 lies inside each of the masks 0x19, 0x1a, 0x18
                // and 0x1c tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever input it stands for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set. Other ids are ignored and
        // report no change. Bit 0x1 later reruns the 0x19 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the favorite icon group, mask 0x1a.
     */
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the vote colors and icon group, mask 0x1c.
     */
    private boolean onChangeViewModelVoted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that was given to updateRegistration: 0 for the
        // entity, 1 for favorited, 2 for voted. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. For any other id nothing is stored, and false tells
        // the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniverseSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseSearchItemViewModel ViewModel) {
        // Bit 0x8 is part of every group mask, so all groups rerun. This re-registers the
        // observable fields against the new model, and a null model puts the views back to their
        // default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UniverseSearchItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= LanguageUtils.isZh() ? 0x100000L : 0x80000L;
        }
        String viewModelTemplateVoteUpFormat = null;
        String viewModelTemplatePreview = null;
        String viewModelTemplateName = null;
        int viewModelTemplateP_width = 0;
        int viewModelTemplateP_height = 0;
        int recommendVisibility = View.VISIBLE;
        HttpUniverseEntity.ItemUserEntity viewModelTemplateUser = null;
        String viewModelTemplateUserName = null;
        String viewModelTemplateUserHead_img = null;
        String viewModelTemplateUserHead_widget = null;
        boolean userNameNotEmpty = false;
        Drawable favoriteDrawable = null;
        Drawable voteDrawable = null;
        int voteTextColor = 0;
        int voteBackgroundColor = 0;
        int topMargin = 0;
        BindingCommand viewModelFavoriteClick = null;
        BindingCommand viewModelAuthorClick = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelVoteClick = null;

        // Every input bit lies within 0x1f, so when none of them is set nothing below is
        // recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Entity group. It runs on 0x1 (the entity field changed), 0x8 (a new model) or 0x10
            // (a full rebind).
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<HttpUniverseEntity.ItemEntity> viewModelTemplate = null;
                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.entity;
                }
                // Registering under id 0 replaces any earlier listener in that slot. Passing null
                // drops the listener, so a model without an entity field stops sending updates.
                updateRegistration(0, viewModelTemplate);

                HttpUniverseEntity.ItemEntity viewModelTemplateGet = null;
                if (viewModelTemplate != null) {
                    // read viewModel.template.get()
                    viewModelTemplateGet = viewModelTemplate.get();
                }

                // Quality stays 0 when the entity is null, so a missing entity also hides the
                // recommend badge.
                int viewModelTemplateQuality = 0;
                if (viewModelTemplateGet != null) {
                    viewModelTemplateP_height = viewModelTemplateGet.getP_height();
                    viewModelTemplateQuality = viewModelTemplateGet.getQuality();
                    viewModelTemplateP_width = viewModelTemplateGet.getP_width();
                    viewModelTemplateUser = viewModelTemplateGet.getUser();
                    viewModelTemplatePreview = viewModelTemplateGet.getPreview();
                    viewModelTemplateVoteUpFormat = viewModelTemplateGet.getVoteUpFormat();
                    viewModelTemplateName = viewModelTemplateGet.getName();
                }
                // read viewModel.template.get().quality == 0
                boolean viewModelTemplateQuality0 = viewModelTemplateQuality == 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTemplateQuality0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if (viewModelTemplateUser != null) {
                    viewModelTemplateUserName = viewModelTemplateUser.getName();
                    viewModelTemplateUserHead_img = viewModelTemplateUser.getHead_img();
                    viewModelTemplateUserHead_widget = viewModelTemplateUser.getHead_widget();
                }

                // the recommend badge is hidden for templates without quality
                recommendVisibility = viewModelTemplateQuality0 ? View.GONE : View.VISIBLE;

                // userNameNotEmpty chooses the author text. When it is false, bit 0x20000 is set,
                // and that bit turns on the user-id fallback below.
                userNameNotEmpty = !StringUtils.isTrimEmpty(viewModelTemplateUserName);
                if((dirtyFlags & 0x19L) != 0) {
                    if(userNameNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            // Favorite group. It runs on 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelFavorited = null;
                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.favorited;
                }
                updateRegistration(1, viewModelFavorited);

                // safeUnbox turns a null Boolean into false. A missing field or a missing model
                // therefore shows the unfavorite icon.
                boolean viewModelFavoritedGet = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFavoritedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The icon is resolved with the image view's own context, so theme attributes of
                // that view apply.
                favoriteDrawable = AppCompatResources.getDrawable(this.image.getContext(),
                        viewModelFavoritedGet ? R.drawable.icon_favorited : R.drawable.icon_unfavorite);
            }

            // The click commands and isFirst are read only on 0x8 or 0x10, because they are plain
            // members with no registration. Changing them on a model that is already bound has no
            // effect until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelIsFirst = false;
                if (viewModel != null) {
                    // read viewModel.favoriteClick
                    viewModelFavoriteClick = viewModel.favoriteClick;
                    // read viewModel.authorClick
                    viewModelAuthorClick = viewModel.authorClick;
                    // read viewModel.isFirst()
                    viewModelIsFirst = viewModel.isFirst();
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.voteClick
                    viewModelVoteClick = viewModel.voteClick;
                }

                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsFirst) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isFirst() ? 10 : 0
                topMargin = viewModelIsFirst ? 10 : 0;
            }

            // Vote group. It runs on 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelVoted = null;
                if (viewModel != null) {
                    // read viewModel.voted
                    viewModelVoted = viewModel.voted;
                }
                updateRegistration(2, viewModelVoted);

                boolean viewModelVotedGet = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVotedGet) {
                            dirtyFlags |= 0x14040L;
                    }
                    else {
                            dirtyFlags |= 0xa020L;
                    }
                }

                // Voted gives a colorPrimary background, colorPrimaryLight text and
                // icon_vote_light. Not voted, including a null field, gives colorTextHalf,
                // colorWhite and icon_vote_white.
                voteBackgroundColor = getColorFromResource(this.linearContainer,
                        viewModelVotedGet ? R.color.colorPrimary : R.color.colorTextHalf);
                voteTextColor = getColorFromResource(this.mboundView5,
                        viewModelVotedGet ? R.color.colorPrimaryLight : R.color.colorWhite);
                voteDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(),
                        viewModelVotedGet ? R.drawable.icon_vote_light : R.drawable.icon_vote_white);
            }
        }

        // without a user name the author line falls back to the user id
        String userIdText = null;
        // Bit 0x20000 is set only inside the entity group, so the user id is read only when that
        // group ran and found no usable name.
        if ((dirtyFlags & 0x20000L) != 0) {
            String viewModelTemplateUserId = null;
            if (viewModelTemplateUser != null) {
                viewModelTemplateUserId = viewModelTemplateUser.getId();
            }
            userIdText = "ID:" + viewModelTemplateUserId;
        }
        // authorText is null when the entity group did not run, but it is written to a view only
        // under that same mask.
        String authorText = ((dirtyFlags & 0x19L) != 0) ? (userNameNotEmpty ? viewModelTemplateUserName : userIdText) : null;

        // Each block below writes only the views whose inputs were recomputed above under the same
        // mask. Views of groups that did not run keep their previous state.
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatar.setAvatarUrl(viewModelTemplateUserHead_img);
            this.avatar.setAvatarWidgetId(viewModelTemplateUserHead_widget);
            // The preview goes through setTechoThumbnail with the fixed values 169 and 307 plus
            // the entity's p_width and p_height, which are 0 when the entity is null.
            ViewAdapter.setTechoThumbnail(this.radiusImage, viewModelTemplatePreview, 169, 307, viewModelTemplateP_width, viewModelTemplateP_height);
            this.mboundView11.setVisibility(recommendVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTemplateVoteUpFormat);
            TextViewBindingAdapter.setText(this.mboundView9, authorText);
            TextViewBindingAdapter.setText(this.titleText, viewModelTemplateName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, favoriteDrawable);
        }
        // Commands are rebound only together with the model, matching the 0x18 group that read
        // them.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.image, viewModelFavoriteClick, true, true);
            // The top margin is 10 for the first item and 0 for every other item, applied through
            // setMarginDp on the root layout.
            BindingAdapters.setMarginDp(this.mboundView0, 0, topMargin, 0, 0);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelAuthorClick, false, false);
            BindingAdapters.onClickCommand(this.container, viewModelItemClick, false, false);
            BindingAdapters.onClickCommand(this.linearContainer, viewModelVoteClick, false, true);
        }
        // The recommend icon depends only on LanguageUtils.isZh(), which nothing observes, so it
        // is chosen only on a full rebind. After a language switch, invalidateAll has to run again
        // for the icon to follow.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, AppCompatResources.getDrawable(this.mboundView11.getContext(),
                    LanguageUtils.isZh() ? R.drawable.icon_recommend_cn : R.drawable.icon_recommend));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, voteDrawable);
            this.mboundView5.setTextColor(voteTextColor);
            // The background color is wrapped in a drawable by Converters.convertColorToDrawable
            // so that it can be passed to setBackground.
            ViewBindingAdapter.setBackground(this.linearContainer, Converters.convertColorToDrawable(voteBackgroundColor));
        }
    }
    // dirty flags: 0x1 viewModel.template, 0x2 viewModel.favorited, 0x4 viewModel.voted, 0x8 viewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
