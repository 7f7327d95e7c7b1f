/*
 * Binds a UniverseItemViewModel to the views of one item layout and keeps them in step with the
 * model's template, favorited and voted observable fields. Changes come in through setViewModel,
 * invalidateAll or onFieldChange. Each of these only sets bits in mDirtyFlags under a lock and
 * asks for a rebind. executeBindings later snapshots and clears those bits, then recomputes and
 * applies only the groups of view properties whose bits are set. Bit 0x1 stands for the template
 * field, 0x2 for favorited, 0x4 for voted, 0x8 for the view model itself and 0x10 for a full
 * refresh, so a refresh or a new view model touches every group.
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
import com.syronor.mood.ui.universe.UniverseItemViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.StringUtils;

public class ItemUniverseTemplateBindingImpl extends ItemUniverseTemplateBinding  {

    /**
     * Both lookup tables stay null, so mapBindings finds every view by its binding tag in the
     * layout, not by view id, and this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 14-slot array
     * indexed by each view's binding tag, which the private constructor then unpacks.
     */
    public ItemUniverseTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUniverseTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding listens to, matching the
        // registration slots 0, 1 and 2 used for template, favorited and voted.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.AvatarView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            );
        // Each view's tag is cleared once it has been mapped, so the binding markers from the
        // layout don't stay on the views after inflation.
        this.avatarView.setTag(null);
        this.favoriteIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleView.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.likeButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Marks root as owned by this binding, then forces a first full bind, so the views are
        // filled even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: only the full-refresh bit 0x10 is kept, and that bit
     * alone passes every group mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, from any change notice until
     * executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; for any other id the value is ignored and false
     * is returned so the caller knows it was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniverseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseItemViewModel ViewModel) {
        // The reference is stored before the flag is raised, so a rebind that sees bit 0x8 always
        // reads the new model; a null model leaves every derived value at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 9 is the id of the viewModel variable
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the work; the views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot given to updateRegistration in executeBindings, so
     * slot 0 is the template field, 1 favorited and 2 voted; any other slot is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-field change notice marks the template group dirty; any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for favorited: a whole-field change raises bit 0x2, which re-runs only the
     * favorite-icon group.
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
     * Same pattern for voted: a whole-field change raises bit 0x4, which re-runs only the vote
     * icon, counter color and footer background group.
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

    /**
     * All values are read and worked out first, then pushed to the views at the end, each block
     * guarded by the mask of the inputs it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that comes in while the
        // views are being updated raises fresh bits and causes another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UniverseItemViewModel viewModel = mViewModel;
        // Bits set here and in the later conditional branches record which side of a condition was
        // taken; of these only 0x200000 is tested again, by the user-id block below.
        if ((dirtyFlags & 0x10L) != 0) {
            // read LanguageUtils.isZh()
            dirtyFlags |= LanguageUtils.isZh() ? 0x1000040L : 0x800020L;
        }
        // Defaults match an absent view model or template: numbers 0, strings null and both
        // visibilities VISIBLE until a template block overwrites them.
        int viewModelTemplateDynamic = 0;
        int viewModelTemplateQuality = 0;
        int viewModelTemplatePWidth = 0;
        int viewModelTemplatePHeight = 0;
        HttpUniverseEntity.ItemUserEntity viewModelTemplateUser = null;
        String viewModelTemplatePreview = null;
        String viewModelTemplateVoteUpFormat = null;
        String viewModelTemplateName = null;
        String viewModelTemplateUserName = null;
        String viewModelTemplateUserHeadImg = null;
        String viewModelTemplateUserHeadWidget = null;
        boolean viewModelTemplateUserNameNotEmpty = false;
        int viewModelTemplateQualityVisibility = View.VISIBLE;
        int viewModelTemplateDynamicVisibility = View.VISIBLE;
        ObservableField<HttpUniverseEntity.ItemEntity> viewModelTemplate = null;
        HttpUniverseEntity.ItemEntity viewModelTemplateGet = null;
        ObservableField<Boolean> viewModelFavorited = null;
        boolean viewModelFavoritedGet = false;
        Drawable viewModelFavoritedDrawable = null;
        BindingCommand viewModelFavoriteClick = null;
        BindingCommand viewModelAuthorClick = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelVoteClick = null;
        boolean viewModelIsFirst = false;
        int viewModelIsFirstInt10 = 0;
        ObservableField<Boolean> viewModelVoted = null;
        boolean viewModelVotedGet = false;
        int viewModelVotedBackgroundColor = 0;
        int viewModelVotedTextColor = 0;
        Drawable viewModelVotedDrawable = null;
        String viewModelTemplateUserIdText = null;

        // 0x1f covers all five input bits; with none set, every derived value keeps its default
        // and every apply block below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is template, view model or full refresh; for example, after favorited.set(true)
            // only 0x2 is set, so this block and the template-driven views are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.template
                        viewModelTemplate = viewModel.entity;
                    }
                    // Moves the slot-0 listener onto whatever field the current model holds, so
                    // later set calls on it reach onFieldChange; a null field just drops the old
                    // listener.
                    updateRegistration(0, viewModelTemplate);


                    if (viewModelTemplate != null) {
                        // read viewModel.template.get()
                        viewModelTemplateGet = viewModelTemplate.get();
                    }


                    // With a null template the numeric fields stay 0, which below hides
                    // shareButton (quality 0) and hides mboundView12 (dynamic not 1).
                    if (viewModelTemplateGet != null) {
                        viewModelTemplatePHeight = viewModelTemplateGet.getP_height();
                        viewModelTemplateQuality = viewModelTemplateGet.getQuality();
                        viewModelTemplatePWidth = viewModelTemplateGet.getP_width();
                        viewModelTemplateDynamic = viewModelTemplateGet.getDynamic();
                        viewModelTemplateUser = viewModelTemplateGet.getUser();
                        viewModelTemplatePreview = viewModelTemplateGet.getPreview();
                        viewModelTemplateVoteUpFormat = viewModelTemplateGet.getVoteUpFormat();
                        viewModelTemplateName = viewModelTemplateGet.getName();
                    }


                    // read viewModel.template.get().quality == 0
                    boolean viewModelTemplateQualityIsZero = viewModelTemplateQuality == 0;
                    // read viewModel.template.get().dynamic == 1
                    boolean viewModelTemplateDynamicIsOne = viewModelTemplateDynamic == 1;
                // Always true here because this block only runs under the same mask; it just
                // records the branch bits.
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelTemplateQualityIsZero ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelTemplateDynamicIsOne ? 0x400L : 0x200L;
                }


                    // A null user leaves name, head image and widget null, so the display name
                    // falls back to the ID text.
                    if (viewModelTemplateUser != null) {
                        // read viewModel.template.get().user.name
                        viewModelTemplateUserName = viewModelTemplateUser.getName();
                        // read viewModel.template.get().user.head_img
                        viewModelTemplateUserHeadImg = viewModelTemplateUser.getHead_img();
                        // read viewModel.template.get().user.head_widget
                        viewModelTemplateUserHeadWidget = viewModelTemplateUser.getHead_widget();
                    }


                    // Example: quality 2 gives VISIBLE for shareButton and quality 0 gives GONE;
                    // dynamic 1 gives VISIBLE for mboundView12 and any other value gives GONE.
                    viewModelTemplateQualityVisibility = viewModelTemplateQualityIsZero ? View.GONE : View.VISIBLE;
                    viewModelTemplateDynamicVisibility = viewModelTemplateDynamicIsOne ? View.VISIBLE : View.GONE;
                    // read !StringUtils.isTrimEmpty(viewModel.template.get().user.name)
                    viewModelTemplateUserNameNotEmpty = !StringUtils.isTrimEmpty(viewModelTemplateUserName);
                // Bit 0x200000 is set only when StringUtils.isTrimEmpty reports the user name
                // empty, and it is the one branch bit that decides whether the user-id text is
                // built below.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelTemplateUserNameNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // 0x1a is favorited, view model or full refresh; the favorite icon is looked up only
            // in this case.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.favorited
                        viewModelFavorited = viewModel.favorited;
                    }
                    // safeUnbox on the next line turns a missing field or a null value into false,
                    // so such a model shows the unfavorite icon.
                    updateRegistration(1, viewModelFavorited);


                    // read viewModel.favorited.get()
                    viewModelFavoritedGet = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelFavoritedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.favorited.get() ? @drawable/icon_favorited : @drawable/icon_unfavorite
                    viewModelFavoritedDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), viewModelFavoritedGet ? R.drawable.icon_favorited : R.drawable.icon_unfavorite);
            }
            // The click commands and the first-item flag depend only on the view model itself, so
            // they refresh just on a new model or a full refresh, never on a field change.
            if ((dirtyFlags & 0x18L) != 0) {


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
                // Example: for the first item viewModelIsFirstInt10 becomes 10, passed below as
                // the second margin argument of mboundView0; for any other item it is 0.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelIsFirst) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isFirst() ? 10 : 0
                    viewModelIsFirstInt10 = viewModelIsFirst ? 10 : 0;
            }
            // 0x1c is voted, view model or full refresh; all three vote-dependent appearance
            // values are recomputed together from one voted value.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.voted
                        viewModelVoted = viewModel.voted;
                    }
                    // Slot 2 now tracks the current voted field; as with favorited, a null field
                    // or null value is treated as not voted.
                    updateRegistration(2, viewModelVoted);


                    // read viewModel.voted.get()
                    viewModelVotedGet = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                // Each branch sets the three branch bits of the three color and drawable choices
                // that follow.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelVotedGet) {
                            dirtyFlags |= 0x140100L;
                    }
                    else {
                            dirtyFlags |= 0xa0080L;
                    }
                }


                    // read viewModel.voted.get() ? @color/colorPrimary : @color/colorTextHalf
                    viewModelVotedBackgroundColor = getColorFromResource(this.footerLayout, viewModelVotedGet ? R.color.colorPrimary : R.color.colorTextHalf);
                    // read viewModel.voted.get() ? @color/colorPrimaryLight : @color/colorWhite
                    viewModelVotedTextColor = viewModelVotedGet ? getColorFromResource(mboundView5, R.color.colorPrimaryLight) : getColorFromResource(mboundView5, R.color.colorWhite);
                    // read viewModel.voted.get() ? @drawable/icon_vote_light : @drawable/icon_vote_white
                    viewModelVotedDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), viewModelVotedGet ? R.drawable.icon_vote_light : R.drawable.icon_vote_white);
            }
        }

        // Runs only when the name was blank in this pass; for example, id "42" gives "ID:42",
        // which then becomes the text of mboundView9.
        if ((dirtyFlags & 0x200000L) != 0) {
            String viewModelTemplateUserId = null;
            if (viewModelTemplateUser != null) {
                // read viewModel.template.get().user.id
                viewModelTemplateUserId = viewModelTemplateUser.getId();
            }
            viewModelTemplateUserIdText = "ID:" + viewModelTemplateUserId;
        }
        // read !StringUtils.isTrimEmpty(viewModel.template.get().user.name) ? viewModel.template.get().user.name : "ID:" + viewModel.template.get().user.id
        String viewModelTemplateUserDisplayName = ((dirtyFlags & 0x19L) != 0) ? (viewModelTemplateUserNameNotEmpty ? viewModelTemplateUserName : viewModelTemplateUserIdText) : null;

        // Every template-derived view is updated together, including the null or default values
        // when the template or user is absent.
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatarView.setAvatarUrl(viewModelTemplateUserHeadImg);
            this.avatarView.setAvatarWidgetId(viewModelTemplateUserHeadWidget);
            // Thumbnail loading gets the preview string and the template's p_width and p_height
            // together with two fixed values, so its sizing depends on both.
            ViewAdapter.setTechoThumbnail(this.thumbnailImage, viewModelTemplatePreview, 169, 307, viewModelTemplatePWidth, viewModelTemplatePHeight);
            this.shareButton.setVisibility(viewModelTemplateQualityVisibility);
            this.mboundView12.setVisibility(viewModelTemplateDynamicVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTemplateVoteUpFormat);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTemplateUserDisplayName);
            TextViewBindingAdapter.setText(this.likeButton, viewModelTemplateName);
        }
        // Only the favorite drawable is set here; the favorite click handler is bound in the
        // view-model-only block below.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, viewModelFavoritedDrawable);
        }
        // Handlers are set again only when the model changes, since each command object comes from
        // the model and not from an observable field.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.favoriteIcon, viewModelFavoriteClick, ViewDataBinding.safeUnbox(Boolean.TRUE), ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.setMarginDp(this.mboundView0, 0, viewModelIsFirstInt10, 0, 0);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelAuthorClick, false, false);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelItemClick, false, false);
            BindingAdapters.onClickCommand(this.footerLayout, viewModelVoteClick, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Runs only on a full refresh, so a language change shows up in the share icon only after
        // invalidateAll, not on field changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapter.setAnimRotationDuration(this.titleView, 1800);
            ImageViewBindingAdapter.setImageDrawable(this.shareButton, LanguageUtils.isZh() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareButton.getContext(), R.drawable.icon_recommend_cn) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareButton.getContext(), R.drawable.icon_recommend));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), LanguageUtils.isZh() ? R.drawable.icon_label : R.drawable.icon_label));
        }
        // The footer background color is turned into a drawable, and mboundView5's text color and
        // mboundView4's icon switch together with it, so the three always reflect the same voted
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelVotedDrawable);
            this.mboundView5.setTextColor(viewModelVotedTextColor);
            ViewBindingAdapter.setBackground(this.footerLayout, Converters.convertColorToDrawable(viewModelVotedBackgroundColor));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
