/*
 * Binds one search-result template card to a UniverseSearchItemViewModel. It looks up twelve views
 * by index, watches three observable fields of the view model (the template entity, favorited and
 * voted), and pushes their values into text, images, colors and click commands. Changes only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and updates just the view groups whose inputs changed. The constructor calls
 * invalidateAll, so the first pass refreshes every group.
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
import com.syronor.mood.ui.universe.UniverseSearchItemViewModel;
import com.syronor.mood.view.common.AvatarView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.StringUtils;

public class ItemUniverseSearchTemplateBindingSw600dpPortImpl extends ItemUniverseSearchTemplateBinding  {

    /**
     * Both are null, so mapBindings finds every view by its binding index alone, with no included
     * layouts and no extra id-only views to record.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The mboundView fields keep the views at binding indexes 0, 11, 4, 5, 7 and 9 privately; they
     * receive bound values but only this class writes to them.
     */
    @NonNull
    private final QMUIRadiusImageView2 mboundView11;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView9;

    public ItemUniverseSearchTemplateBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array indexed by each view's binding tag; the
        // private constructor then picks views out of that array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUniverseSearchTemplateBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching registration
        // slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (AvatarView) bindings[8]
            , (ImageView) bindings[10]
            , (QMUIRadiusImageView2) bindings[2]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (QMUILinearLayout) bindings[3]
            );
        // Each looked-up view has its tag reset to null, and setRootTag then stores this binding
        // on root.
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.radiusImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (QMUIRadiusImageView2) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until a
        // field or the view model changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means everything is stale: each group mask tested in executeBindings
                // (0x19, 0x1a, 0x18, 0x1c and 0x10) includes it, so all groups refresh. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A variable of the wrong type throws ClassCastException at this cast; any other
            // variable id returns false, telling the caller this binding does not own it.
            setViewModel((UniverseSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UniverseSearchItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced; masks 0x19, 0x1a, 0x18 and 0x1c all
            // include it, so a new view model rebinds every group except the recommend icon, which
            // only 0x10 drives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // template entity, 1 is favorited, 2 is voted. Returning true tells ViewDataBinding that
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((ObservableField<HttpUniverseEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVoted((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(ObservableField<HttpUniverseEntity.ItemEntity> viewModelTemplate, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; other ids are
        // ignored and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(ObservableField<Boolean> viewModelFavorited, int fieldId) {
        // Sets bit 0x2 so that only the favorite icon group (mask 0x1a) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoted(ObservableField<Boolean> viewModelVoted, int fieldId) {
        // Sets bit 0x4 so that only the vote pill group (mask 0x1c) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every group in this pass uses the same view model.
        UniverseSearchItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= LanguageUtils.isZh() ? 0x100000L : 0x80000L;
        }
        int templatePWidth = 0;
        int templatePHeight = 0;
        HttpUniverseEntity.ItemUserEntity templateUser = null;
        String templateName = null;
        String templatePreview = null;
        String templateVoteUpFormat = null;
        String userName = null;
        String userHeadImg = null;
        String userHeadWidget = null;
        boolean hasUserName = false;
        int recommendVisibility = View.VISIBLE;
        Drawable favoriteDrawable = null;
        Drawable voteDrawable = null;
        int voteTextColor = 0;
        int voteBackgroundColor = 0;
        int topMargin = 0;
        BindingCommand favoriteClick = null;
        BindingCommand authorClick = null;
        BindingCommand itemClick = null;
        BindingCommand voteClick = null;

        // 0x1f covers the five input bits. Each nested block recomputes one group's values only
        // when its inputs or the view model changed, and otherwise leaves the defaults above;
        // those defaults are never written because the matching write block below tests the same
        // mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<HttpUniverseEntity.ItemEntity> viewModelTemplate = null;
                if (viewModel != null) {
                    viewModelTemplate = viewModel.entity;
                }
                // Registering on each pass moves the listener to the current view model's field,
                // so the field of a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelTemplate);

                HttpUniverseEntity.ItemEntity template = null;
                if (viewModelTemplate != null) {
                    template = viewModelTemplate.get();
                }

                // A missing template leaves quality 0, which hides the recommend badge, and leaves
                // the sizes at 0 and the texts null.
                int quality = 0;
                if (template != null) {
                    templatePHeight = template.getP_height();
                    quality = template.getQuality();
                    templatePWidth = template.getP_width();
                    templateUser = template.getUser();
                    templatePreview = template.getPreview();
                    templateVoteUpFormat = template.getVoteUpFormat();
                    templateName = template.getName();
                }
                boolean standardQuality = quality == 0;
                dirtyFlags |= standardQuality ? 0x1000L : 0x800L;

                if (templateUser != null) {
                    userName = templateUser.getName();
                    userHeadImg = templateUser.getHead_img();
                    userHeadWidget = templateUser.getHead_widget();
                }

                // the recommend badge is hidden for quality 0
                recommendVisibility = standardQuality ? View.GONE : View.VISIBLE;

                // A name that is null or only whitespace counts as empty; for example, a name of "
                // " makes the author line fall back to the ID text.
                hasUserName = !StringUtils.isTrimEmpty(userName);
                if (hasUserName) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelFavorited = null;
                if (viewModel != null) {
                    viewModelFavorited = viewModel.favorited;
                }
                updateRegistration(1, viewModelFavorited);

                // safeUnbox turns a null Boolean into false, so an unset favorited field shows
                // icon_unfavorite.
                boolean favorited = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                dirtyFlags |= favorited ? 0x400L : 0x200L;
                favoriteDrawable = AppCompatResources.getDrawable(this.image.getContext(),
                        favorited ? R$drawable.icon_favorited : R$drawable.icon_unfavorite);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                boolean first = false;
                if (viewModel != null) {
                    favoriteClick = viewModel.favoriteClick;
                    authorClick = viewModel.authorClick;
                    first = viewModel.isFirst();
                    itemClick = viewModel.itemClick;
                    voteClick = viewModel.voteClick;
                }
                dirtyFlags |= first ? 0x100L : 0x80L;
                // Only the item whose isFirst() is true gets a top margin of 10; it is passed to
                // setMarginDp on the root layout below.
                topMargin = first ? 10 : 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelVoted = null;
                if (viewModel != null) {
                    viewModelVoted = viewModel.voted;
                }
                updateRegistration(2, viewModelVoted);

                // When voted is true the pill uses a colorPrimary background, colorPrimaryLight
                // text and icon_vote_light; otherwise it uses colorTextHalf, colorWhite and
                // icon_vote_white. A null value counts as not voted.
                boolean voted = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                dirtyFlags |= voted ? 0x14040L : 0xa020L;
                voteBackgroundColor = ViewDataBinding.getColorFromResource(this.linearContainer,
                        voted ? R$color.colorPrimary : R$color.colorTextHalf);
                voteTextColor = ViewDataBinding.getColorFromResource(this.mboundView5,
                        voted ? R$color.colorPrimaryLight : R$color.colorWhite);
                voteDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(),
                        voted ? R$drawable.icon_vote_light : R$drawable.icon_vote_white);
            }
        }

        // without a user name the author line shows the user id
        String userIdText = null;
        // Bit 0x20000 is set above only when the name is empty, so the ID string is built only for
        // that fallback; for example, user id 42 yields "ID:42".
        if ((dirtyFlags & 0x20000L) != 0) {
            String userId = null;
            if (templateUser != null) {
                userId = templateUser.getId();
            }
            userIdText = "ID:" + userId;
        }
        String authorText = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // The 0x19 mask matches the block that set hasUserName and userName, so the author
            // text is always chosen from values computed in this pass.
            authorText = hasUserName ? userName : userIdText;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.avatar.setAvatarUrl(userHeadImg);
            this.avatar.setAvatarWidgetId(userHeadWidget);
            // The thumbnail is sized from the template's preview width and height together with
            // the fixed values 202 and 404, which ViewAdapter.setTechoThumbnail receives as they
            // are.
            ViewAdapter.setTechoThumbnail(this.radiusImage, templatePreview, 202, 404, templatePWidth, templatePHeight);
            this.mboundView11.setVisibility(recommendVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, templateVoteUpFormat);
            TextViewBindingAdapter.setText(this.mboundView9, authorText);
            TextViewBindingAdapter.setText(this.titleText, templateName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, favoriteDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click commands and the top margin depend only on the view model object and not
            // on its observable fields, so they rebind under mask 0x18 alone.
            BindingAdapters.onClickCommand(this.image, favoriteClick, ViewDataBinding.safeUnbox(Boolean.TRUE), ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.setMarginDp(this.mboundView0, 0, topMargin, 0, 0);
            BindingAdapters.onClickCommand(this.mboundView7, authorClick, false, false);
            BindingAdapters.onClickCommand(this.container, itemClick, false, false);
            BindingAdapters.onClickCommand(this.linearContainer, voteClick, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The recommend icon depends only on the current language and is chosen only on a full
            // invalidation; a language change after that shows only once invalidateAll runs again.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11,
                    AppCompatResources.getDrawable(this.mboundView11.getContext(),
                            LanguageUtils.isZh() ? R$drawable.icon_recommend_cn : R$drawable.icon_recommend));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, voteDrawable);
            this.mboundView5.setTextColor(voteTextColor);
            // The vote color is wrapped into a drawable by Converters.convertColorToDrawable
            // before it is set as the pill background.
            ViewBindingAdapter.setBackground(this.linearContainer, Converters.convertColorToDrawable(voteBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
