/*
 * Binds one topic template list item to its TopicTemplateItem: the preview thumbnail, template
 * name, vote text, author avatar and name, the favourite and vote icons and colours, and four
 * click commands. Setting the view model, or a change in one of its three observed fields (entity,
 * favorited, voted), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the view groups whose inputs changed. Each observable
 * is re-registered during binding under a fixed slot (0 template, 1 favorited, 2 voted), and
 * onFieldChange maps those slots back to the matching dirty bit.
 */
package com.syronor.mood.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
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
import com.syronor.mood.ui.universe.TopicTemplateItem;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StringUtils;

public class ItemUniverseTopicTemplateBindingImpl extends ItemUniverseTopicTemplateBinding {

    /**
     * Both stay null, so mapBindings has no included layouts and no id-only views to resolve; all
     * eleven views are found by their binding position.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout upperLayout;
    /**
     * These views are held only here and not in the base type: upperLayout takes the top margin,
     * lowerLayout the item click, paidIconView and paidView the vote icon, text and colour,
     * spaceView the author click, and idTextView the author name or ID.
     */
    private final ConstraintLayout lowerLayout;
    private final ImageView paidIconView;
    private final TextView paidView;
    private final LinearLayout spaceView;
    private final TextView idTextView;

    /**
     * Collects the layout's 11 bound views into an array indexed by binding position, then hands
     * it to the private constructor.
     */
    public ItemUniverseTopicTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUniverseTopicTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots later used by updateRegistration; the five casts
        // fill the public view fields of the base type.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.AvatarView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            );
        // Each view's tag is cleared once the view has been found, so no binding marker stays on
        // it.
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.radiusImageView.setTag(null);
        this.upperLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.upperLayout.setTag(null);
        this.lowerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.lowerLayout.setTag(null);
        this.paidIconView = (android.widget.ImageView) bindings[4];
        this.paidIconView.setTag(null);
        this.paidView = (android.widget.TextView) bindings[5];
        this.paidView.setTag(null);
        this.spaceView = (android.widget.LinearLayout) bindings[7];
        this.spaceView.setTag(null);
        this.idTextView = (android.widget.TextView) bindings[9];
        this.idTextView.setTag(null);
        this.textView.setTag(null);
        this.linearLayout.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view finds
        // it; invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate-all bit 0x10 is enough, because every group mask
                // tested in executeBindings (0x19, 0x1a, 0x18, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock that
            // setViewModel and the change callbacks use to write the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, telling the caller this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.TopicTemplateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.TopicTemplateItem ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind reads the new model; a
        // null model binds every view to its null, false or zero value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the whole model as changed, and it is part of every group mask, so
            // every view group is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity> ViewModelTemplate, int fieldId) {
        // ObservableField reports a whole-value change with fieldId 0; only that case marks bit
        // 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        // Same rule as for the template field, marking bit 0x2 for favorited.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoted, int fieldId) {
        // Same rule again, marking bit 0x4 for voted.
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
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every group in this pass works from the same instance even if
        // setViewModel runs meanwhile.
        TopicTemplateItem viewModel = this.mViewModel;
        HttpUniverseEntity.ItemUserEntity viewModelTemplateUser = null;
        String viewModelTemplatePreview = null;
        String viewModelTemplateName = null;
        String viewModelTemplateUserName = null;
        Drawable favoriteIcon = null;
        BindingCommand viewModelOnFavorited = null;
        BindingCommand viewModelOnAuthorClick = null;
        BindingCommand viewModelOnItemClick = null;
        BindingCommand viewModelOnVoted = null;
        int viewModelTopMargin = 0;
        String viewModelTemplateVoteUpFormat = null;
        int voteBackgroundColor = 0;
        String viewModelTemplateUserHead_img = null;
        int viewModelTemplateP_height = 0;
        int viewModelP_width = 0;
        boolean viewModelTemplateUserHasName = false;
        int voteTextColor = 0;
        String viewModelTemplateUserHead_widget = null;
        Drawable voteIcon = null;

        // 0x1f is the union of all five bits; each inner block then tests its own mask, e.g.
        // favorited uses 0x1a, its bit 0x2 plus model 0x8 plus invalidate-all 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity> viewModelTemplateField = null;
                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplateField = viewModel.entity;
                }
                // The registration is repeated on every pass, keeping the listener on the current
                // model's entity field; with a null model, passing null removes the listener from
                // the earlier field.
                updateRegistration(0, viewModelTemplateField);

                HttpUniverseEntity.TopicTemplateListEntity.TemplateEntity viewModelTemplate = null;
                if (viewModelTemplateField != null) {
                    viewModelTemplate = viewModelTemplateField.get();
                }

                // With no entity the sizes stay 0 and all strings stay null, so the thumbnail,
                // name and vote text are cleared.
                if (viewModelTemplate != null) {
                    // read viewModel.template.p_height
                    viewModelTemplateP_height = viewModelTemplate.getP_height();
                    // read viewModel.template.p_width
                    viewModelP_width = viewModelTemplate.getP_width();
                    // read viewModel.template.user
                    viewModelTemplateUser = viewModelTemplate.getUser();
                    // read viewModel.template.preview
                    viewModelTemplatePreview = viewModelTemplate.getPreview();
                    // read viewModel.template.voteUpFormat
                    viewModelTemplateVoteUpFormat = viewModelTemplate.getVoteUpFormat();
                    // read viewModel.template.name
                    viewModelTemplateName = viewModelTemplate.getName();
                }

                if (viewModelTemplateUser != null) {
                    // read viewModel.template.user.name
                    viewModelTemplateUserName = viewModelTemplateUser.getName();
                    // read viewModel.template.user.head_img
                    viewModelTemplateUserHead_img = viewModelTemplateUser.getHead_img();
                    // read viewModel.template.user.head_widget
                    viewModelTemplateUserHead_widget = viewModelTemplateUser.getHead_widget();
                }

                // read !StringUtils.isTrimEmpty(viewModel.template.user.name)
                viewModelTemplateUserHasName = !StringUtils.isTrimEmpty(viewModelTemplateUserName);
                // A name counts as present only when StringUtils.isTrimEmpty rejects it; the
                // absent case sets bit 0x8000, which later selects the "ID:" text.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTemplateUserHasName) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelFavorited = null;
                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.favorited;
                }
                // Slot 1 follows the same registration pattern as slot 0.
                updateRegistration(1, viewModelFavorited);

                // safeUnbox turns a missing field or a null value into false, which selects
                // icon_unfavorite.
                boolean viewModelFavoritedGet = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFavoritedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.favorited.get() ? @drawable/icon_favorited : @drawable/icon_unfavorite
                favoriteIcon = AppCompatResources.getDrawable(this.imageView.getContext(),
                        viewModelFavoritedGet ? R$drawable.icon_favorited : R$drawable.icon_unfavorite);
            }

            // The commands and the first-item test are plain reads, not observables, so this group
            // reruns only when the model itself is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelIsFirst = false;
                if(viewModel != null) {
                    // read viewModel.onFavorited
                    viewModelOnFavorited = viewModel.favoriteClick;
                    // read viewModel.onAuthorClick
                    viewModelOnAuthorClick = viewModel.authorClick;
                    // read viewModel.isFirst()
                    viewModelIsFirst = viewModel.isFirst();
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.itemClick;
                    // read viewModel.onVoted
                    viewModelOnVoted = viewModel.voteClick;
                }

                if ((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsFirst) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                    // read viewModel.isFirst() ? 10 : 0
                    viewModelTopMargin = ((viewModelIsFirst) ? (10) : (0));
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelVoted = null;
                if (viewModel != null) {
                    // read viewModel.voted
                    viewModelVoted = viewModel.voted;
                }
                updateRegistration(2, viewModelVoted);

                // A null voted value counts as not voted, giving background colorTextHalf, text
                // colorWhite and icon icon_vote_white; voted gives colorPrimary, colorPrimaryLight
                // and icon_vote_light.
                boolean viewModelVotedGet = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVotedGet) {
                            dirtyFlags |= 0x5040L;
                    }
                    else {
                            dirtyFlags |= 0x2820L;
                    }
                }
                // read viewModel.voted.get() ? @color/colorPrimary : @color/colorTextHalf
                voteBackgroundColor = ViewDataBinding.getColorFromResource(this.linearLayout,
                        viewModelVotedGet ? R$color.colorPrimary : R$color.colorTextHalf);
                // read viewModel.voted.get() ? @color/colorPrimaryLight : @color/colorWhite
                voteTextColor = ViewDataBinding.getColorFromResource(this.paidView,
                        viewModelVotedGet ? R$color.colorPrimaryLight : R$color.colorWhite);
                // read viewModel.voted.get() ? @drawable/icon_vote_light : @drawable/icon_vote_white
                Context voteIconContext = this.paidIconView.getContext();
                // The vote icon is loaded through the icon view's own context, so its theme
                // applies.
                int voteIconRes = viewModelVotedGet ? R$drawable.icon_vote_light : R$drawable.icon_vote_white;
                voteIcon = AppCompatResources.getDrawable(voteIconContext, voteIconRes);
            }

        }
        // user name, or "ID:" with the user id when the name is blank
        String viewModelTemplateUserNameOrId = null;
        // Bit 0x8000 is set only when the template group found no usable name; for example, a
        // blank name with user id 42 gives "ID:42".
        if ((dirtyFlags & 0x8000L) != 0) {
            viewModelTemplateUserNameOrId = "ID:" + (viewModelTemplateUser != null ? viewModelTemplateUser.getId() : null);
        }
        // When the template group ran, a non-blank name replaces the ID text; when it did not run
        // the value is dropped, since idTextView is then left untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelTemplateUserHasName) {
                viewModelTemplateUserNameOrId = viewModelTemplateUserName;
            }
        }
        else {
            viewModelTemplateUserNameOrId = null;
        }

        // Each view group is written only when its own mask matched, so a favorited change alone
        // (0x2) updates just the favourite icon.
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatarView.setAvatarUrl(viewModelTemplateUserHead_img);
            this.avatarView.setAvatarWidgetId(viewModelTemplateUserHead_widget);
            // The preview is passed with the fixed values 169 and 307 alongside the template's own
            // p_width and p_height.
            ViewAdapter.setTechoThumbnail(this.radiusImageView, viewModelTemplatePreview, 169, 307, viewModelP_width, viewModelTemplateP_height);
            TextViewBindingAdapter.setText(this.paidView, viewModelTemplateVoteUpFormat);
            TextViewBindingAdapter.setText(this.idTextView, viewModelTemplateUserNameOrId);
            TextViewBindingAdapter.setText(this.textView, viewModelTemplateName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, favoriteIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each clickable view gets its command from the model; the favourite icon passes true
            // for both extra flags, the item and author areas pass false for both, and the vote
            // area passes false then true.
            BindingAdapters.onClickCommand(this.imageView, viewModelOnFavorited, ViewDataBinding.safeUnbox(Boolean.TRUE), ViewDataBinding.safeUnbox(Boolean.TRUE));
            // The top value is 10 for the first item and 0 for all others, applied only to
            // upperLayout.
            BindingAdapters.setMarginDp(this.upperLayout, 0, viewModelTopMargin, 0, 0);
            BindingAdapters.onClickCommand(this.lowerLayout, viewModelOnItemClick, false, false);
            BindingAdapters.onClickCommand(this.spaceView, viewModelOnAuthorClick, false, false);
            BindingAdapters.onClickCommand(this.linearLayout, viewModelOnVoted, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.paidIconView, voteIcon);
            this.paidView.setTextColor(voteTextColor);
            // The vote colour is wrapped as a drawable so it can become the vote area's
            // background.
            ViewBindingAdapter.setBackground(this.linearLayout, Converters.convertColorToDrawable(voteBackgroundColor));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.template
        flag 1 (0x2L): viewModel.favorited
        flag 2 (0x4L): viewModel.voted
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
