/*
 * Binds a UniverseItemViewModel to one card: author avatar and label, thumbnail, vote icon, vote
 * text and footer, favorite icon, share badge and click targets. Changes are tracked in a long
 * bitmask: 0x1 template entity, 0x2 favorited and 0x4 voted (the three observable fields
 * registered under local ids 0, 1 and 2), plus 0x8 for a new view model and 0x10 for a full
 * invalidation. setViewModel, invalidateAll and the field callbacks mark bits and cause a rebind
 * to be requested. executeBindings later takes and clears the mask, recomputes each value group
 * whose mask intersects it and writes just those groups to the views.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.R$drawable;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.universe.UniverseItemViewModel;

import unnamed.BindingAdapters;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;

public class ItemUniverseTemplateBindingSw600dpPortImpl extends ItemUniverseTemplateBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that mapBindings must collect
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout labelLayout;
    @NonNull
    private final android.widget.ImageView voteIcon;
    @NonNull
    private final android.widget.TextView voteText;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView idText;
    // pending binding flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 14-slot array with the root's tagged views; the private constructor
     * reads every slot from 0 to 13 and casts each to its expected view type.
     */
    public ItemUniverseTemplateBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUniverseTemplateBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable registrations, ids 0 to 2, made
        // in executeBindings and routed back through onFieldChange.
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
        // Each setTag(null) drops the binding tag that mapBindings used to find that view.
        this.avatarView.setTag(null);
        this.favoriteIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleView.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.labelLayout.setTag(null);
        this.voteIcon = (android.widget.ImageView) bindings[4];
        this.voteIcon.setTag(null);
        this.voteText = (android.widget.TextView) bindings[5];
        this.voteText.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.idText = (android.widget.TextView) bindings[9];
        this.idText.setTag(null);
        this.likeButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x10 alone. Because 0x10 lies in every group mask (0x19,
     * 0x1a, 0x18, 0x1c) and also gates the language-dependent drawables, the next executeBindings
     * recomputes and writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask means a pass is still owed; executeBindings clears the mask to 0 when it
     * starts.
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
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false,
     * and an object of the wrong type fails the cast with a ClassCastException.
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

    /**
     * Bit 0x8 is contained in every group mask, so a new view model, or null, re-reads all its
     * fields and re-registers its observables; notifyPropertyChanged tells listeners on this
     * binding that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 is the template, 1 favorited and 2
     * voted. Returning true makes the base class schedule a rebind; unknown ids return false.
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
     * ObservableField.set notifies with field id 0, meaning the whole value changed. That sets bit
     * 0x1, which only the template group mask 0x19 contains; other field ids are ignored.
     */
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is found only in the favorite mask 0x1a, so a favorited change redraws just the
     * favorite icon.
     */
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is found only in the vote mask 0x1c, which covers the vote icon, the vote text color
     * and the footer background.
     */
    private boolean onChangeViewModelVoted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: favorited.set(true) reaches onFieldChange(1, field, 0) and sets 0x2. The mask 0x2
     * then passes 0x1f and 0x1a but fails 0x19, 0x18 and 0x1c. Only the favorite branch reads its
     * field, and only icon_favorited is written; the other locals take placeholder values that no
     * writing block uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every group in this pass sees the same view model.
        UniverseItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10L) != 0L) {
            // This and every later OR into dirtyFlags adds only bits above 0x1f, so no group test
            // on the low five bits is affected; of these high bits only 0x200000 is read again,
            // for the id label.
            dirtyFlags |= LanguageUtils.isZh() ? 16777280L : 8388640L;
        }
        int viewModelTemplateDynamic = 0;
        int viewModelTemplatePWidth;
        HttpUniverseEntity.ItemUserEntity viewModelTemplateUser;
        Drawable voteDrawable;
        int viewModelTemplatePHeight;
        String viewModelTemplateVoteUpFormat;
        int labelVisibility;
        String viewModelTemplateName;
        int recommendVisibility;
        String viewModelTemplateUserHeadWidget;
        Drawable favoriteDrawable;
        int footerColor;
        String viewModelTemplatePreview;
        String viewModelTemplateUserHeadImg;
        String viewModelTemplateUserName;
        boolean hasUserName;
        int topMargin;
        BindingCommand viewModelVoteClick;
        int voteTextColor;
        BindingCommand viewModelFavoriteClick;
        BindingCommand viewModelItemClick;
        BindingCommand viewModelAuthorClick;

        // 0x1f covers all five change bits. When none is set, every local takes its placeholder in
        // the final else; since mDirtyFlags only ever receives bits 0x1 to 0x10 after
        // construction, no writing block runs.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Template group: runs for a template change, a new view model or a full invalidation
            // (0x1 | 0x8 | 0x10).
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<HttpUniverseEntity.ItemEntity> templateField;
                if (viewModel != null) {
                    templateField = viewModel.entity;
                } else {
                    templateField = null;
                }
                // Registering under local id 0 routes later set() calls on this field to
                // onFieldChange; passing null when there is no view model drops the listener from
                // the previous one.
                updateRegistration(0, templateField);
                HttpUniverseEntity.ItemEntity viewModelTemplate;
                if (templateField != null) {
                    viewModelTemplate = templateField.get();
                } else {
                    viewModelTemplate = null;
                }
                int viewModelTemplateQuality;
                // With no entity, sizes and quality fall to 0 and texts to null;
                // viewModelTemplateDynamic keeps the 0 it was declared with, so the label is
                // hidden.
                if (viewModelTemplate != null) {
                    viewModelTemplatePHeight = viewModelTemplate.getP_height();
                    viewModelTemplateQuality = viewModelTemplate.getQuality();
                    viewModelTemplatePWidth = viewModelTemplate.getP_width();
                    viewModelTemplateDynamic = viewModelTemplate.getDynamic();
                    viewModelTemplateUser = viewModelTemplate.getUser();
                    viewModelTemplatePreview = viewModelTemplate.getPreview();
                    viewModelTemplateVoteUpFormat = viewModelTemplate.getVoteUpFormat();
                    viewModelTemplateName = viewModelTemplate.getName();
                } else {
                    viewModelTemplatePHeight = 0;
                    viewModelTemplateQuality = 0;
                    viewModelTemplatePWidth = 0;
                    viewModelTemplateName = null;
                    viewModelTemplateUser = null;
                    viewModelTemplatePreview = null;
                    viewModelTemplateVoteUpFormat = null;
                }
                // dynamic must equal exactly 1 to show labelLayout, so 0, 2 or a missing entity
                // hide it. Quality 0 hides the share button, while quality 3 leaves it VISIBLE.
                boolean defaultQuality = viewModelTemplateQuality == 0;
                boolean dynamicTemplate = viewModelTemplateDynamic == 1;
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= defaultQuality ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= dynamicTemplate ? 1024L : 512L;
                }
                // User fields are null when the entity or its user is missing, which leaves the
                // avatar URL and widget id null.
                if (viewModelTemplateUser != null) {
                    viewModelTemplateUserName = viewModelTemplateUser.getName();
                    viewModelTemplateUserHeadImg = viewModelTemplateUser.getHead_img();
                    viewModelTemplateUserHeadWidget = viewModelTemplateUser.getHead_widget();
                } else {
                    viewModelTemplateUserName = null;
                    viewModelTemplateUserHeadImg = null;
                    viewModelTemplateUserHeadWidget = null;
                }
                // the recommend badge is hidden for templates of default quality
                recommendVisibility = defaultQuality ? View.GONE : View.VISIBLE;
                labelVisibility = dynamicTemplate ? View.VISIBLE : View.GONE;
                // hasUserName is the negation of StringUtils.isTrimEmpty on the user name; when it
                // is false, bit 0x200000 is set so the id label below is built.
                hasUserName = !StringUtils.isTrimEmpty(viewModelTemplateUserName);
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasUserName ? 0x400000L : 0x200000L;
                }
            } else {
                // Placeholders for a pass that does not touch the template group; the block that
                // writes these values is gated by the same 0x19 mask, so they are never applied.
                viewModelTemplateUserName = null;
                viewModelTemplateName = null;
                viewModelTemplateUser = null;
                viewModelTemplatePreview = null;
                viewModelTemplateVoteUpFormat = null;
                viewModelTemplateUserHeadImg = null;
                viewModelTemplateUserHeadWidget = null;
                hasUserName = false;
                viewModelTemplatePHeight = 0;
                recommendVisibility = View.VISIBLE;
                viewModelTemplatePWidth = 0;
                labelVisibility = View.VISIBLE;
            }
            // Favorite group (0x2 | 0x8 | 0x10); it re-registers the favorited field under local
            // id 1.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<Boolean> favoritedField;
                if (viewModel != null) {
                    favoritedField = viewModel.favorited;
                } else {
                    favoritedField = null;
                }
                updateRegistration(1, favoritedField);
                // safeUnbox turns a null field or null value into false, so a missing view model
                // shows the unfavorited icon.
                boolean viewModelFavorited = ViewDataBinding.safeUnbox(favoritedField != null ? favoritedField.get() : null);
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= viewModelFavorited ? 16384L : 8192L;
                }
                favoriteDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(),
                        viewModelFavorited ? R$drawable.icon_favorited : R$drawable.icon_unfavorite);
            } else {
                favoriteDrawable = null;
            }
            // Click commands and isFirst are plain reads, not observables, so they are refreshed
            // only when the view model is set or everything is invalidated (0x8 | 0x10).
            if ((dirtyFlags & 0x18L) != 0L) {
                boolean viewModelFirst;
                if (viewModel != null) {
                    viewModelFavoriteClick = viewModel.favoriteClick;
                    viewModelAuthorClick = viewModel.authorClick;
                    viewModelFirst = viewModel.isFirst();
                    viewModelItemClick = viewModel.itemClick;
                    viewModelVoteClick = viewModel.voteClick;
                } else {
                    viewModelVoteClick = null;
                    viewModelAuthorClick = null;
                    viewModelFavoriteClick = null;
                    viewModelItemClick = null;
                    viewModelFirst = false;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= viewModelFirst ? 4096L : 2048L;
                }
                // Worked case: the first item gets 10 as its top margin value and every other item
                // gets 0; the value is passed as the second margin argument of setMarginDp below.
                topMargin = viewModelFirst ? 10 : 0;
            } else {
                viewModelVoteClick = null;
                viewModelAuthorClick = null;
                viewModelFavoriteClick = null;
                viewModelItemClick = null;
                topMargin = 0;
            }
            // Vote group (0x4 | 0x8 | 0x10); it re-registers voted under local id 2, and a null
            // value again counts as false.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Boolean> votedField;
                if (viewModel != null) {
                    votedField = viewModel.voted;
                } else {
                    votedField = null;
                }
                updateRegistration(2, votedField);
                boolean viewModelVoted = ViewDataBinding.safeUnbox(votedField != null ? votedField.get() : null);
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= viewModelVoted ? 1310976L : 655488L;
                }
                // Voted true gives a colorPrimary footer, colorPrimaryLight text and
                // icon_vote_light; false gives colorTextHalf, colorWhite and icon_vote_white.
                footerColor = ViewDataBinding.getColorFromResource(this.footerLayout,
                        viewModelVoted ? R$color.colorPrimary : R$color.colorTextHalf);
                if (viewModelVoted) {
                    voteTextColor = ViewDataBinding.getColorFromResource(this.voteText, R$color.colorPrimaryLight);
                } else {
                    voteTextColor = ViewDataBinding.getColorFromResource(this.voteText, R$color.colorWhite);
                }
                voteDrawable = AppCompatResources.getDrawable(this.voteIcon.getContext(),
                        viewModelVoted ? R$drawable.icon_vote_light : R$drawable.icon_vote_white);
            } else {
                voteDrawable = null;
                footerColor = 0;
                voteTextColor = 0;
            }
        } else {
            voteDrawable = null;
            viewModelVoteClick = null;
            viewModelTemplateUserHeadImg = null;
            favoriteDrawable = null;
            viewModelTemplateName = null;
            viewModelTemplateUserHeadWidget = null;
            viewModelTemplatePreview = null;
            viewModelItemClick = null;
            viewModelFavoriteClick = null;
            viewModelAuthorClick = null;
            viewModelTemplateUser = null;
            viewModelTemplateUserName = null;
            viewModelTemplateVoteUpFormat = null;
            voteTextColor = 0;
            topMargin = 0;
            hasUserName = false;
            viewModelTemplatePHeight = 0;
            footerColor = 0;
            viewModelTemplatePWidth = 0;
            recommendVisibility = View.VISIBLE;
            labelVisibility = View.VISIBLE;
        }
        String userIdLabel;
        // Built only when the template group ran and the user name was blank, so the id string is
        // not assembled for named authors.
        if ((dirtyFlags & 0x200000L) != 0L) {
            String viewModelTemplateUserId;
            if (viewModelTemplateUser != null) {
                viewModelTemplateUserId = viewModelTemplateUser.getId();
            } else {
                viewModelTemplateUserId = null;
            }
            userIdLabel = "ID:" + viewModelTemplateUserId;
        } else {
            userIdLabel = null;
        }
        // authors without a name are shown by their id
        String authorLabel = (dirtyFlags & 0x19L) != 0L ? (hasUserName ? viewModelTemplateUserName : userIdLabel) : null;
        // Template writes share the 0x19 gate with the computation above, so the values written
        // here come from this pass, not from placeholders.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.avatarView.setAvatarUrl(viewModelTemplateUserHeadImg);
            this.avatarView.setAvatarWidgetId(viewModelTemplateUserHeadWidget);
            // The thumbnail call passes the preview with the fixed values 202 and 404 and the
            // entity's p_width and p_height, which are 0 when no entity is present.
            ViewAdapter.setTechoThumbnail(this.thumbnailImage, viewModelTemplatePreview, 202, 404, viewModelTemplatePWidth, viewModelTemplatePHeight);
            this.shareButton.setVisibility(recommendVisibility);
            this.labelLayout.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.voteText, viewModelTemplateVoteUpFormat);
            TextViewBindingAdapter.setText(this.idText, authorLabel);
            TextViewBindingAdapter.setText(this.likeButton, viewModelTemplateName);
        }
        // The favorite icon is written under mask 0x1a, the same gate under which favoriteDrawable
        // was resolved.
        if ((dirtyFlags & 0x1aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteDrawable);
        }
        // Click handlers and the root margin follow the view model (0x18); the favorite icon and
        // footer pass true in flag positions where the author and content areas pass false.
        if ((dirtyFlags & 0x18L) != 0L) {
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.onClickCommand(this.favoriteIcon, viewModelFavoriteClick, ViewDataBinding.safeUnbox(enabled), ViewDataBinding.safeUnbox(enabled));
            BindingAdapters.setMarginDp(this.rootLayout, 0, topMargin, 15, 12);
            BindingAdapters.onClickCommand(this.actionLayout, viewModelAuthorClick, false, false);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelItemClick, false, false);
            BindingAdapters.onClickCommand(this.footerLayout, viewModelVoteClick, false, ViewDataBinding.safeUnbox(enabled));
        }
        // Bit 0x10 is set only by invalidateAll, so the 1800 rotation duration, the
        // language-specific recommend drawable and the label background are applied once per full
        // invalidation. A language change is picked up only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewAdapter.setAnimRotationDuration(this.titleView, 1800);
            ImageViewBindingAdapter.setImageDrawable(this.shareButton, AppCompatResources.getDrawable(this.shareButton.getContext(),
                    LanguageUtils.isZh() ? R$drawable.icon_recommend_cn : R$drawable.icon_recommend));
            // both languages use the same label background
            LanguageUtils.isZh();
            ViewBindingAdapter.setBackground(this.labelLayout,
                    AppCompatResources.getDrawable(this.labelLayout.getContext(), R$drawable.icon_label));
        }
        // Vote writes share the 0x1c gate, so the color and drawable come from this pass; the
        // footer color is wrapped in a drawable before it is set as the background.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.voteIcon, voteDrawable);
            this.voteText.setTextColor(voteTextColor);
            ViewBindingAdapter.setBackground(this.footerLayout, Converters.convertColorToDrawable(footerColor));
        }
    }

}
