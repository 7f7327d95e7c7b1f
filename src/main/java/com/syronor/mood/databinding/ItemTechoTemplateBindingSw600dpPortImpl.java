/*
 * Binds one template card's views to a TechoTemplateItemViewModel. The view model's template,
 * favorited and voted observable fields and its three click commands drive the thumbnail, name,
 * visibility flags, favorite icon and vote badge styling. setViewModel, invalidateAll and the
 * onChange handlers reached through onFieldChange record changes as bits in mDirtyFlags: 0x1
 * template, 0x2 favorited, 0x4 voted, 0x8 a new view model, 0x10 a full invalidation.
 * executeBindings then snapshots and clears those bits under the lock. It recomputes only the
 * values whose inputs are dirty, re-registers the observed fields under local ids 0–2, and writes
 * the results to the views.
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
import com.syronor.mood.entity.http.HttpTemplateEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechoTemplateItemViewModel;

/**
 * Fills the superclass's seven named views and viewModel field, and keeps four more bound views of
 * its own that have no public name.
 */
public class ItemTechoTemplateBindingSw600dpPortImpl extends ItemTechoTemplateBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so mapBindings locates every bound view by its tag.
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
    /**
     * Shown or hidden together with convenientLabel, following the template's convenient flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Vote icon; its drawable switches between the light and white variants with the voted flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Vote count text from getVoteUpFormat, with its color switched by the voted flag.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemTechoTemplateBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 11 bound views into an array indexed 0–10, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTechoTemplateBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can register, matching the local ids 0,
        // 1 and 2 that onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.convenientLabel.setTag(null);
        this.voteContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values and the fixed
        // rootLayout margin is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 alone rather than OR-ing them in. Every mask tested
                // in executeBindings includes that bit, so each block runs, including the
                // rootLayout margin that only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied here.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TechoTemplateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TechoTemplateItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads the commands and all three observable fields on the next pass, but
            // it does not redo the root margin, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 template, 1
        // favorited, 2 voted. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpTemplateEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpTemplateEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // Only fieldId 0, meaning the field's whole value changed, marks the template dirty; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoTemplateItemViewModel viewModel = this.viewModel;
        int viewModelTemplateDynamic = 0;
        BindingCommand viewModelOnItemClick = null;
        BindingCommand viewModelOnFavoriteClick = null;
        BindingCommand viewModelOnVoteClick = null;
        String viewModelTemplateName = null;
        String viewModelTemplatePreview = null;
        String viewModelTemplateVoteUpFormat = null;
        int viewModelTemplateP_width = 0;
        int viewModelTemplateP_height = 0;
        int convenientVisibility = View.VISIBLE;
        int dynamicVisibility = View.VISIBLE;
        int voteVisibility = View.VISIBLE;
        Drawable favoriteDrawable = null;
        Drawable voteDrawable = null;
        int voteTextColor = 0;
        int voteBackgroundColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated. With a null view model all
            // three stay null and are handed on as null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onItemClick
                viewModelOnItemClick = viewModel.onItemClick;
                // read viewModel.onFavoriteClick
                viewModelOnFavoriteClick = viewModel.onFavoriteClick;
                // read viewModel.onVoteClick
                viewModelOnVoteClick = viewModel.onVoteClick;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<HttpTemplateEntity.ItemEntity> viewModelTemplate = null;
                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.template;
                }
                // Registration runs even when the field is null, which drops any listener on a
                // template field from a previous view model.
                updateRegistration(0, viewModelTemplate);

                HttpTemplateEntity.ItemEntity viewModelTemplateGet = null;
                if (viewModelTemplate != null) {
                    // read viewModel.template.get()
                    viewModelTemplateGet = viewModelTemplate.get();
                }

                boolean viewModelTemplateConvenient = false;
                int viewModelTemplateUid = 0;
                // With no template every value keeps its default: titleText is hidden (dynamic 0),
                // the convenient views are hidden, voteContainer stays visible because uid 0
                // passes the >= 0 test, and name, preview and vote text are null.
                if (viewModelTemplateGet != null) {
                    viewModelTemplateP_height = viewModelTemplateGet.getP_height();
                    viewModelTemplateP_width = viewModelTemplateGet.getP_width();
                    viewModelTemplateDynamic = viewModelTemplateGet.getDynamic();
                    viewModelTemplatePreview = viewModelTemplateGet.getPreview();
                    viewModelTemplateConvenient = viewModelTemplateGet.isConvenient();
                    viewModelTemplateUid = viewModelTemplateGet.getUid();
                    viewModelTemplateVoteUpFormat = viewModelTemplateGet.getVoteUpFormat();
                    viewModelTemplateName = viewModelTemplateGet.getName();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTemplateConvenient) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Only dynamic exactly equal to 1 shows titleText; for example, 0 or 2 hides it.
                boolean viewModelTemplateIsDynamic = viewModelTemplateDynamic == 1;
                // read viewModel.template.get().convenient ? View.VISIBLE : View.GONE
                convenientVisibility = viewModelTemplateConvenient ? View.VISIBLE : View.GONE;
                // Example: uid -1 makes voteContainer GONE, while uid 0 or 42 leaves it VISIBLE.
                boolean viewModelTemplateHasUid = viewModelTemplateUid >= 0;
                if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModelTemplateIsDynamic) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModelTemplateHasUid) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }

                // read viewModel.template.get().dynamic == 1 ? View.VISIBLE : View.GONE
                dynamicVisibility = viewModelTemplateIsDynamic ? View.VISIBLE : View.GONE;
                // read viewModel.template.get().uid >= 0 ? View.VISIBLE : View.GONE
                voteVisibility = viewModelTemplateHasUid ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<Boolean> viewModelFavorited = null;
                    if (viewModel != null) {
                        // read viewModel.favorited
                        viewModelFavorited = viewModel.favorited;
                    }
                    updateRegistration(1, viewModelFavorited);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.favorited.get())
                    boolean favorited = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(favorited) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                    // The drawable is resolved through favoriteIcon's own context, so theme
                    // attributes match the view that shows it.
                    favoriteDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(),
                            favorited ? R.drawable.icon_favorited : R.drawable.icon_unfavorite);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<Boolean> viewModelVoted = null;
                    if (viewModel != null) {
                        // read viewModel.voted
                        viewModelVoted = viewModel.voted;
                    }
                    updateRegistration(2, viewModelVoted);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voted.get())
                    boolean voted = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(voted) {
                        dirtyFlags |= 0x50040L;
                }
                else {
                        dirtyFlags |= 0x28020L;
                }
            }

                    // Each color is resolved from the view it is applied to. voted selects a
                    // colorPrimary background with colorPrimaryLight text; otherwise the
                    // background is colorTextHalf with white text.
                    voteBackgroundColor = ViewDataBinding.getColorFromResource(this.voteContainer,
                            voted ? R.color.colorPrimary : R.color.colorTextHalf);
                    voteTextColor = ViewDataBinding.getColorFromResource(this.mboundView5,
                            voted ? R.color.colorPrimaryLight : R.color.colorWhite);
                    voteDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(),
                            voted ? R.drawable.icon_vote_light : R.drawable.icon_vote_white);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, since this margin depends on no view model value.
            BindingAdapters.setMarginDp(this.rootLayout, 0, 0, 11, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Click commands are rebound whenever the view model changes; the two boolean
            // arguments differ per view and are passed to BindingAdapters unchanged.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelOnItemClick, false, false);
            BindingAdapters.onClickCommand(this.favoriteIcon, viewModelOnFavoriteClick, true, true);
            BindingAdapters.onClickCommand(this.voteContainer, viewModelOnVoteClick, false, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The thumbnail gets the template's preview, p_width and p_height along with the fixed
            // 171 and 313; with no template these are null, 0 and 0.
            ViewAdapter.setTechoThumbnail(this.thumbnailImage, viewModelTemplatePreview, 171, 313, viewModelTemplateP_width, viewModelTemplateP_height);
            // mboundView10 and convenientLabel share one visibility value, so they always appear
            // or disappear together.
            this.mboundView10.setVisibility(convenientVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTemplateVoteUpFormat);
            this.titleText.setVisibility(dynamicVisibility);
            TextViewBindingAdapter.setText(this.nameText, viewModelTemplateName);
            this.convenientLabel.setVisibility(convenientVisibility);
            this.voteContainer.setVisibility(voteVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, voteDrawable);
            this.mboundView5.setTextColor(voteTextColor);
            // The background is a color drawable built from the resolved color, replacing whatever
            // background voteContainer had.
            ViewBindingAdapter.setBackground(this.voteContainer, Converters.convertColorToDrawable(voteBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
