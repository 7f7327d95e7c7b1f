/*
 * Keeps a template card in step with its UniverseTemplateItemViewModel. It listens to three
 * observable fields (template, favorited and voted) and records their changes as bits in
 * dirtyFlags; a new model or a full invalidation sets further bits. executeBindings takes and
 * clears those bits, recomputes only the values whose masks they hit, and then applies them. From
 * the template it sets the name, vote count text, thumbnail and recommend badge. From favorited it
 * sets the favorite icon. From voted it sets the vote icon, text color and background. Three click
 * commands are wired from the model. The recommend badge image depends on LanguageUtils.isZh() and
 * is picked only on a full invalidation.
 */
package com.syronor.mood.databinding;

import android.content.Context;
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
import com.syronor.mood.R$color;
import com.syronor.mood.R$drawable;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpUniverseEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.UniverseTemplateItemViewModel;

public class ItemUniverseAuthorTemplateBindingImpl extends ItemUniverseAuthorTemplateBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no views tracked only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView voteIconView;
    @NonNull
    private final android.widget.TextView voteCountView;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 recommendView;
    // value field
    private long dirtyFlags = -1L;

    public ItemUniverseAuthorTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 9 views into an array indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUniverseAuthorTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching ids 0 to 2 in onFieldChange. The five views passed up
        // become the base class's public fields, which is why their tags are cleared through those
        // fields below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            );
        // Each mapped view's layout tag is cleared once the view has been located.
        this.favoriteIconView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voteIconView = (android.widget.ImageView) bindings[4];
        this.voteIconView.setTag(null);
        this.voteCountView = (android.widget.TextView) bindings[5];
        this.voteCountView.setTag(null);
        this.recommendView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[8];
        this.recommendView.setTag(null);
        this.nameView.setTag(null);
        this.contentLayout.setTag(null);
        this.voteLayout.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Makes the first pass compute and apply every property, including the badge image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone hits every mask below (0x10, 0x18, 0x19,
                // 0x1a, 0x1c), so everything is recomputed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a new model not yet applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.UniverseTemplateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.UniverseTemplateItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c but not in the 0x10 test, so a new model
            // refreshes everything except the recommend badge image.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules; views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 template, 1 favorited, 2 voted;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((androidx.databinding.ObservableField<HttpUniverseEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<HttpUniverseEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // An ObservableField announces a change with property id 0, so only that id marks 0x1 and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        // Same rule for favorited, marking 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoted, int fieldId) {
        // Same rule for voted, marking 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change during this pass sets fresh bits and
        // causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UniverseTemplateItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                if (LanguageUtils.isZh()) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Declared without values. Every path through the branches below assigns each of them, as
        // Java's definite-assignment rule requires before the setters at the end read them.
        java.lang.String viewModelTemplateName;
        int viewModelTemplateQualityViewGONEViewVISIBLE;
        BindingCommand viewModelContentCommand;
        BindingCommand viewModelVoteCommand;
        int voteLayoutBackgroundColor;
        int voteCountTextColor;
        int viewModelTemplatePHeight;
        int viewModelTemplatePWidth;
        java.lang.String viewModelTemplatePreview;
        java.lang.String viewModelTemplateVoteUpFormat;
        Drawable voteIconDrawable;
        BindingCommand viewModelFavoriteCommand;
        Drawable favoriteIconDrawable;

        // 0x1f covers all five tracked bits; when none is set the else branch fills in defaults
        // and no setter runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means the template changed, a new model was set, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<HttpUniverseEntity.ItemEntity> viewModelTemplate = null;
                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.template;
                }
                // Moves the listener to the current template field, or drops it when the field or
                // the model is null.
                updateRegistration(0, viewModelTemplate);

                HttpUniverseEntity.ItemEntity viewModelTemplateGet = null;
                if (viewModelTemplate != null) {
                    // read viewModel.template.get()
                    viewModelTemplateGet = viewModelTemplate.get();
                }

                int viewModelTemplateQuality;
                // A missing template gives zero size and quality and null name, preview and vote
                // text.
                if (viewModelTemplateGet != null) {
                    viewModelTemplatePHeight = viewModelTemplateGet.getP_height();
                    viewModelTemplateQuality = viewModelTemplateGet.getQuality();
                    viewModelTemplatePWidth = viewModelTemplateGet.getP_width();
                    viewModelTemplatePreview = viewModelTemplateGet.getPreview();
                    viewModelTemplateVoteUpFormat = viewModelTemplateGet.getVoteUpFormat();
                    viewModelTemplateName = viewModelTemplateGet.getName();
                }
                else {
                    viewModelTemplatePHeight = 0;
                    viewModelTemplateQuality = 0;
                    viewModelTemplatePWidth = 0;
                    viewModelTemplateName = null;
                    viewModelTemplatePreview = null;
                    viewModelTemplateVoteUpFormat = null;
                }
                // Quality 0, which includes a missing template, hides the recommend badge; any
                // other value, such as 1 or -1, shows it.
                boolean viewModelTemplateQualityIsZero = viewModelTemplateQuality == 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTemplateQualityIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.template.get().getQuality() == 0 ? View.GONE : View.VISIBLE
                viewModelTemplateQualityViewGONEViewVISIBLE = ((viewModelTemplateQualityIsZero) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                // Placeholders only: the template setters at the end share the 0x19 mask, so these
                // values are never applied.
                viewModelTemplateQualityViewGONEViewVISIBLE = View.VISIBLE;
                viewModelTemplatePHeight = 0;
                viewModelTemplatePWidth = 0;
                viewModelTemplateName = null;
                viewModelTemplatePreview = null;
                viewModelTemplateVoteUpFormat = null;
            }
            // 0x1a covers a favorited change, a new model or full invalidation; safeUnbox turns a
            // null field or value into false.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelFavorited = null;
                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.favorited;
                }
                updateRegistration(1, viewModelFavorited);

                // read viewModel.favorited.get()
                boolean viewModelFavoritedGet = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFavoritedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                Context favoriteIconContext;
                int favoriteIconRes;
                // true picks icon_favorited and false icon_unfavorite, both resolved against the
                // favorite icon's own context.
                if (viewModelFavoritedGet) {
                    favoriteIconContext = this.favoriteIconView.getContext();
                    favoriteIconRes = R$drawable.icon_favorited;
                }
                else {
                    favoriteIconContext = this.favoriteIconView.getContext();
                    favoriteIconRes = R$drawable.icon_unfavorite;
                }
                // AppCompatResources.getDrawable resolves the resource for that context, including
                // vector drawables.
                favoriteIconDrawable = AppCompatResources.getDrawable(favoriteIconContext, favoriteIconRes);
            }
            else {
                // Never applied, because the favorite icon setter uses the same 0x1a mask.
                favoriteIconDrawable = null;
            }
            // The commands aren't observable, so they are read only for a new model or full
            // invalidation; a null model gives three null commands.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.favoriteCommand, viewModel.contentCommand, viewModel.voteCommand
                viewModelFavoriteCommand = viewModel.favoriteCommand;
                viewModelContentCommand = viewModel.contentCommand;
                viewModelVoteCommand = viewModel.voteCommand;
            }
            else {
                viewModelFavoriteCommand = null;
                viewModelContentCommand = null;
                viewModelVoteCommand = null;
            }
            // 0x1c covers a voted change, a new model or full invalidation; a null field or value
            // counts as not voted.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelVoted = null;
                if (viewModel != null) {
                    // read viewModel.voted
                    viewModelVoted = viewModel.voted;
                }
                updateRegistration(2, viewModelVoted);

                // read viewModel.voted.get()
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
                // icon_vote_light; not voted gives colorTextHalf, colorWhite and icon_vote_white.
                voteLayoutBackgroundColor = ViewDataBinding.getColorFromResource(this.voteLayout,
                        viewModelVotedGet ? R$color.colorPrimary : R$color.colorTextHalf);
                voteCountTextColor = viewModelVotedGet ? ViewDataBinding.getColorFromResource(this.voteCountView, R$color.colorPrimaryLight)
                        : ViewDataBinding.getColorFromResource(this.voteCountView, R$color.colorWhite);
                Context voteIconContext;
                int voteIconRes;
                if (viewModelVotedGet) {
                    voteIconContext = this.voteIconView.getContext();
                    voteIconRes = R$drawable.icon_vote_light;
                }
                else {
                    voteIconContext = this.voteIconView.getContext();
                    voteIconRes = R$drawable.icon_vote_white;
                }
                voteIconDrawable = AppCompatResources.getDrawable(voteIconContext, voteIconRes);
            }
            else {
                // Zero and null placeholders, never applied because the vote setters share the
                // 0x1c mask.
                voteCountTextColor = 0;
                voteLayoutBackgroundColor = 0;
                voteIconDrawable = null;
            }
        }
        else {
            // Nothing is dirty here, and every setter mask below lies within 0x1f, so these
            // defaults only satisfy definite assignment.
            viewModelFavoriteCommand = null;
            voteCountTextColor = 0;
            viewModelTemplateVoteUpFormat = null;
            voteIconDrawable = null;
            favoriteIconDrawable = null;
            viewModelTemplateQualityViewGONEViewVISIBLE = View.VISIBLE;
            voteLayoutBackgroundColor = 0;
            viewModelContentCommand = null;
            viewModelVoteCommand = null;
            viewModelTemplateName = null;
            viewModelTemplatePreview = null;
            viewModelTemplatePWidth = 0;
            viewModelTemplatePHeight = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Swaps the favorite icon image whenever favorited, the model or everything changes.
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIconView, favoriteIconDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same Boolean.TRUE feeds both flags for the favorite icon and the last flag for
            // the vote layout, while the content layout gets false for both.
            Boolean clickFlag = Boolean.TRUE;
            BindingAdapters.onClickCommand(this.favoriteIconView, viewModelFavoriteCommand, ViewDataBinding.safeUnbox(clickFlag), ViewDataBinding.safeUnbox(clickFlag));
            BindingAdapters.onClickCommand(this.contentLayout, viewModelContentCommand, false, false);
            BindingAdapters.onClickCommand(this.voteLayout, viewModelVoteCommand, false, ViewDataBinding.safeUnbox(clickFlag));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the preview url with its pixel width and height; the 169 and 307 constants go
            // to the adapter as they stand.
            ViewAdapter.setTechoThumbnail(this.thumbnailView, viewModelTemplatePreview, 169, 307, viewModelTemplatePWidth, viewModelTemplatePHeight);
            // The vote count shows the template's preformatted text rather than a number formatted
            // here.
            TextViewBindingAdapter.setText(this.voteCountView, viewModelTemplateVoteUpFormat);
            this.recommendView.setVisibility(viewModelTemplateQualityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameView, viewModelTemplateName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.voteIconView, voteIconDrawable);
            this.voteCountView.setTextColor(voteCountTextColor);
            // setBackground needs a drawable, so Converters wraps the color int first.
            ViewBindingAdapter.setBackground(this.voteLayout, Converters.convertColorToDrawable(voteLayoutBackgroundColor));
        }
        // Runs only on a full invalidation: when LanguageUtils.isZh() is true the badge uses
        // icon_recommend_cn, otherwise icon_recommend; a new model alone keeps the earlier image.
        if ((dirtyFlags & 0x10L) != 0) {
            Context recommendContext;
            int recommendIconRes;
            if (LanguageUtils.isZh()) {
                recommendContext = this.recommendView.getContext();
                recommendIconRes = R$drawable.icon_recommend_cn;
            }
            else {
                recommendContext = this.recommendView.getContext();
                recommendIconRes = R$drawable.icon_recommend;
            }
            ImageViewBindingAdapter.setImageDrawable(this.recommendView, AppCompatResources.getDrawable(recommendContext, recommendIconRes));
        }
    }
}
