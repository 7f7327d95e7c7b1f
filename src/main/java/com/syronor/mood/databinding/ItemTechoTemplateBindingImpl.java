/*
 * Binds a TechoTemplateItemViewModel to the item_techo_template layout: thumbnail, name, vote
 * count and colors, title, favorite and vote icons, convenience markers and three click commands.
 * Three observables on the model, template, favorited and voted, are watched in slots 0 to 2.
 * Their changes, setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes the mask, recomputes only the values whose inputs are dirty,
 * and writes each group of views under a mask naming those inputs. The title's text size depends
 * on the device language and is only set on a full invalidation.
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

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.R$dimen;
import com.syronor.mood.R$drawable;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpTemplateEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.TechoTemplateItemViewModel;

public class ItemTechoTemplateBindingImpl extends ItemTechoTemplateBinding {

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
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;

  // state
  private long mDirtyFlags = -1L;

  public ItemTechoTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 11 views; the constructor below picks them out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemTechoTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots are reserved. The public fields come from indices 1, 8, 2, 7, 6, 9
    // and 3, so rootLayout is index 1 and not the inflated root, which is index 0.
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
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The private view names do not follow array indices: mboundView1 is index 10, mboundView3
    // (vote icon) index 4, and mboundView4 (vote count text) index 5.
    this.mboundView1 = (ImageView) bindings[10];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ImageView) bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[5];
    this.mboundView4.setTag(null);
    this.titleText.setTag(null);
    this.nameText.setTag(null);
    this.convenientLabel.setTag(null);
    this.voteContainer.setTag(null);
    setRootTag(root);
    // Queues the first full pass so every view is set even before a model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is included in every mask that executeBindings tests, and it is the only bit
        // that reapplies the language-dependent title size.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than viewModel returns false.
    if (BR.viewModel == variableId) {
      setViewModel((TechoTemplateItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TechoTemplateItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks a new model; together with 0x10 it gates rereading the click commands, which
      // are plain fields and not observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls in executeBindings: 0 template, 1
        // favorited, 2 voted.
        return onChangeViewModelTemplate((ObservableField<HttpTemplateEntity.ItemEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelFavorited((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelVoted((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTemplate(ObservableField<HttpTemplateEntity.ItemEntity> ViewModelTemplate, int fieldId) {
    // Only field id 0, the whole-object change, counts; template sets 0x1, favorited 0x2, voted
    // 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFavorited(ObservableField<Boolean> ViewModelFavorited, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVoted(ObservableField<Boolean> ViewModelVoted, int fieldId) {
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
      // The mask is swapped to zero under the lock, so changes arriving during this pass set bits
      // for a following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TechoTemplateItemViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x10L) != 0) {
        if((dirtyFlags & 0x10L) != 0) {
          if(LanguageUtils.isEs()) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x10L) != 0) {
          if(LanguageUtils.isEs() || LanguageUtils.isEn()) {
                dirtyFlags |= 0x1000000L;
          }
          else {
                dirtyFlags |= 0x800000L;
          }
        }
        if((dirtyFlags & 0x10L) != 0) {
          if(LanguageUtils.isEs() || LanguageUtils.isEn() || LanguageUtils.isJa()) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
    }

    HttpTemplateEntity.ItemEntity viewModelTemplateGetValue = null;
    String viewModelTemplatePreview = null;
    String viewModelTemplateName = null;
    String viewModelTemplateVoteUpFormat = null;
    int viewModelTemplateDynamic = 0;
    int viewModelTemplatePHeight = 0;
    int viewModelTemplatePWidth = 0;
    int viewModelTemplateUid = 0;
    boolean viewModelTemplateConvenient = false;
    boolean viewModelTemplateDynamicInt1 = false;
    boolean viewModelTemplateUidInt0 = false;
    // These defaults are never written as they stand: the template branch below always overwrites
    // all three before the views are updated under mask 0x19.
    int viewModelTemplateDynamicVisibility = View.VISIBLE;
    int viewModelTemplateConvenientVisibility = View.VISIBLE;
    int viewModelTemplateUidVisibility = View.VISIBLE;
    BindingCommand viewModelOnItemClick = null;
    BindingCommand viewModelOnFavoriteClick = null;
    BindingCommand viewModelOnVoteClick = null;
    ObservableField<HttpTemplateEntity.ItemEntity> viewModelTemplate = null;
    ObservableField<Boolean> viewModelFavorited = null;
    ObservableField<Boolean> viewModelVoted = null;
    Boolean viewModelFavoritedGetValue = null;
    Boolean viewModelVotedGetValue = null;
    boolean viewModelFavoritedGetValueBoolean = false;
    boolean viewModelVotedGetValueBoolean = false;
    Drawable viewModelFavoritedDrawable = null;
    Drawable viewModelVotedDrawable = null;
    int viewModelVotedTextColor = 0;
    int viewModelVotedBackgroundColor = 0;

    // Mask 0x1f covers all five bits, so any pending change enters this block.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x18 is new model or full invalidation; commands are only reread then, because changing
        // them on the model raises no event.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
              // read viewModel.onItemClick, viewModel.onFavoriteClick, viewModel.onVoteClick
              viewModelOnItemClick = viewModel.onItemClick;
              viewModelOnFavoriteClick = viewModel.onFavoriteClick;
              viewModelOnVoteClick = viewModel.onVoteClick;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read viewModel.template
              viewModelTemplate = viewModel.template;
            }
            // Moves slot 0 onto the current template observable, or unregisters it when null, so a
            // previous model's template no longer triggers rebinds.
            updateRegistration(0, viewModelTemplate);


            if (viewModelTemplate != null) {
              // read viewModel.template.get()
              viewModelTemplateGetValue = viewModelTemplate.get();
            }


            // With no model or an empty template, preview and name stay null, sizes 0, dynamic 0
            // and uid 0. The result is a hidden title and hidden convenience views, while the vote
            // container stays visible because 0 >= 0.
            if (viewModelTemplateGetValue != null) {
              viewModelTemplatePHeight = viewModelTemplateGetValue.getP_height();
              viewModelTemplatePWidth = viewModelTemplateGetValue.getP_width();
              viewModelTemplateDynamic = viewModelTemplateGetValue.getDynamic();
              viewModelTemplatePreview = viewModelTemplateGetValue.getPreview();
              viewModelTemplateConvenient = viewModelTemplateGetValue.isConvenient();
              viewModelTemplateUid = viewModelTemplateGetValue.getUid();
              viewModelTemplateVoteUpFormat = viewModelTemplateGetValue.getVoteUpFormat();
              viewModelTemplateName = viewModelTemplateGetValue.getName();
            }
            if((dirtyFlags & 0x19L) != 0) {
              if(viewModelTemplateConvenient) {
                    dirtyFlags |= 0x10000L;
              }
              else {
                    dirtyFlags |= 0x8000L;
              }
            }


            // Example: dynamic 1 shows the title; dynamic 0 or 2 hides it with GONE.
            viewModelTemplateDynamicInt1 = viewModelTemplateDynamic == 1;
            // read viewModel.template.get().convenient ? View.VISIBLE : View.GONE
            viewModelTemplateConvenientVisibility = ((viewModelTemplateConvenient) ? (View.VISIBLE) : (View.GONE));
            // Example: uid -1 hides the vote container; uid 0 or above shows it.
            viewModelTemplateUidInt0 = viewModelTemplateUid >= 0;
            if((dirtyFlags & 0x19L) != 0) {
              if(viewModelTemplateDynamicInt1) {
                    dirtyFlags |= 0x1000L;
              }
              else {
                    dirtyFlags |= 0x800L;
              }
            }
            if((dirtyFlags & 0x19L) != 0) {
              if(viewModelTemplateUidInt0) {
                    dirtyFlags |= 0x4000L;
              }
              else {
                    dirtyFlags |= 0x2000L;
              }
            }


            // read viewModel.template.get().dynamic == 1 ? View.VISIBLE : View.GONE
            viewModelTemplateDynamicVisibility = ((viewModelTemplateDynamicInt1) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.template.get().uid >= 0 ? View.VISIBLE : View.GONE
            viewModelTemplateUidVisibility = ((viewModelTemplateUidInt0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.favorited
              viewModelFavorited = viewModel.favorited;
            }
            // Slot 1 follows the current favorited observable and is released when it is null.
            updateRegistration(1, viewModelFavorited);


            if (viewModelFavorited != null) {
              // read viewModel.favorited.get()
              viewModelFavoritedGetValue = viewModelFavorited.get();
            }
            // safeUnbox turns a null Boolean into false, so an unset favorited shows the
            // unfavorite icon.
            viewModelFavoritedGetValueBoolean = ViewDataBinding.safeUnbox(viewModelFavoritedGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
              if(viewModelFavoritedGetValueBoolean) {
                    dirtyFlags |= 0x40000L;
              }
              else {
                    dirtyFlags |= 0x20000L;
              }
            }


            // read viewModel.favorited.get() ? @drawable/icon_favorited : @drawable/icon_unfavorite
            viewModelFavoritedDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(),
                viewModelFavoritedGetValueBoolean ? R$drawable.icon_favorited : R$drawable.icon_unfavorite);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read viewModel.voted
              viewModelVoted = viewModel.voted;
            }
            // Slot 2 follows the current voted observable and is released when it is null.
            updateRegistration(2, viewModelVoted);


            if (viewModelVoted != null) {
              // read viewModel.voted.get()
              viewModelVotedGetValue = viewModelVoted.get();
            }
            // Example: a null or false voted gives the colorTextHalf background, white count text
            // and the white vote icon; true gives colorPrimary, colorPrimaryLight and the light
            // icon.
            viewModelVotedGetValueBoolean = ViewDataBinding.safeUnbox(viewModelVotedGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
              if(viewModelVotedGetValueBoolean) {
                    dirtyFlags |= 0x500100L;
              }
              else {
                    dirtyFlags |= 0x280080L;
              }
            }


            // read viewModel.voted.get() ? @color/colorPrimary : @color/colorTextHalf
            viewModelVotedBackgroundColor = ViewDataBinding.getColorFromResource(this.voteContainer,
                viewModelVotedGetValueBoolean ? R$color.colorPrimary : R$color.colorTextHalf);
            // read viewModel.voted.get() ? @color/colorPrimaryLight : @color/colorWhite
            viewModelVotedTextColor = ViewDataBinding.getColorFromResource(this.mboundView4,
                viewModelVotedGetValueBoolean ? R$color.colorPrimaryLight : R$color.colorWhite);
            // read viewModel.voted.get() ? @drawable/icon_vote_light : @drawable/icon_vote_white
            viewModelVotedDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(),
                viewModelVotedGetValueBoolean ? R$drawable.icon_vote_light : R$drawable.icon_vote_white);
        }
    }
    // Click commands are rebound only under 0x18, and may be null when no model is set.
    if ((dirtyFlags & 0x18L) != 0) {

        BindingAdapters.onClickCommand(this.rootLayout, viewModelOnItemClick, false, false);
        // The boolean pairs differ per target: false/false for the row, true/true for the favorite
        // icon, false/true for the vote container; safeUnbox(Boolean.TRUE) is just true.
        BindingAdapters.onClickCommand(this.favoriteIcon, viewModelOnFavoriteClick,
            ViewDataBinding.safeUnbox(Boolean.TRUE), ViewDataBinding.safeUnbox(Boolean.TRUE));
        BindingAdapters.onClickCommand(this.voteContainer, viewModelOnVoteClick, false,
            ViewDataBinding.safeUnbox(Boolean.TRUE));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, viewModelFavoritedDrawable);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The fixed values 159 and 285 are passed with the template's p_width and p_height, which
        // are both 0 when there is no template.
        ViewAdapter.setTechoThumbnail(this.thumbnailImage, viewModelTemplatePreview, 159, 285, viewModelTemplatePWidth, viewModelTemplatePHeight);
        // mboundView1 and convenientLabel share one visibility value, so both show only when the
        // template is convenient.
        this.mboundView1.setVisibility(viewModelTemplateConvenientVisibility);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelTemplateVoteUpFormat);
        this.titleText.setVisibility(viewModelTemplateDynamicVisibility);
        TextViewBindingAdapter.setText(this.nameText, viewModelTemplateName);
        this.convenientLabel.setVisibility(viewModelTemplateConvenientVisibility);
        this.voteContainer.setVisibility(viewModelTemplateUidVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelVotedDrawable);
        this.mboundView4.setTextColor(viewModelVotedTextColor);
        // The resolved color becomes a drawable so it can be set as the vote container's
        // background.
        ViewBindingAdapter.setBackground(this.voteContainer, Converters.convertColorToDrawable(viewModelVotedBackgroundColor));
    }
    // Runs only under bit 0x10, so a language change after binding takes effect only after
    // invalidateAll; setViewModel alone leaves the size as it was.
    if ((dirtyFlags & 0x10L) != 0) {

        // smaller text for Spanish, English and Japanese
        TextViewBindingAdapter.setTextSize(this.titleText,
            (LanguageUtils.isEs() || LanguageUtils.isEn() || LanguageUtils.isJa())
                ? this.titleText.getResources().getDimension(R$dimen.text_size_6)
                : this.titleText.getResources().getDimension(R$dimen.text_size_10));
    }
  }
}
