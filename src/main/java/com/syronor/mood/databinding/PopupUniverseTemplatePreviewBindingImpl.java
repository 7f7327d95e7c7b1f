/*
 * Binds a template preview popup layout to a TechoTemplatePreviewVM by registering six of the
 * model's observable fields (template, preview width, preview height, favorited, voted, dynamic),
 * each of which sets its own bit in mDirtyFlags when it changes. requestRebind later runs
 * executeBindings. That method takes a copy of those bits, clears them, recomputes only the values
 * whose inputs changed, and writes the results to the views: thumbnail and footer size, avatar,
 * author label, favorite background, vote buttons and click commands. Bits from 0x100 upward are
 * set only on the local copy, to record which branch of a condition was taken so later steps can
 * test a bit instead of re-reading the model. The constructor ends with invalidateAll so that the
 * first pass binds everything.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiContourBindings;
import unnamed.StringUtils;

/**
 * Holds the views that have no superclass field (the root, the share icon, the avatar and the
 * official badge) plus the bit set that records which view-model inputs changed since the last
 * pass.
 */
public class PopupUniverseTemplatePreviewBindingImpl extends PopupUniverseTemplatePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // body and divider have ids but no bound expressions, so they are only looked up; they
        // occupy slots 17 and 18 of the 19-slot array that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final AvatarView mboundView3;
    @NonNull
    private final QMUIRadiusImageView2 mboundView4;

    public PopupUniverseTemplatePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-element array, indexed by each tagged or
        // id-bearing view's slot, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupUniverseTemplatePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching localFieldId
        // cases 0 to 5 in onFieldChange; each cast must match the view type at that slot.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (View) bindings[18]
            , (ImageView) bindings[12]
            , (QMUIRadiusImageView2) bindings[8]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[11]
            , (PhotoEditorView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ButtonOverlayView) bindings[15]
            , (TextView) bindings[5]
            , (ButtonOverlayView) bindings[13]
            , (ButtonOverlayView) bindings[14]
            );
        // The tags used to map views are cleared on every bound view before root is tagged with
        // this binding and the first rebind is requested.
        this.headerLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.previewImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (AvatarView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRadiusImageView2) bindings[4];
        this.mboundView4.setTag(null);
        this.stickerImage.setTag(null);
        this.footerLayout.setTag(null);
        this.decorImage.setTag(null);
        this.photoEditor.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.applyButton.setTag(null);
        this.priceText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets only bit 0x80, so the first executeBindings treats every input as changed and also
        // applies the one-time lock setting on the photo editor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 is part of every mask in executeBindings
                // and older bits would add nothing; the lock orders this against field callbacks
                // on other threads.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings clears all of them at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TechoTemplatePreviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoTemplatePreviewVM ViewModel) {
        // Stores the reference before taking the lock; bit 0x40 then makes executeBindings re-read
        // every field of the new model and move each registration slot onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 template, 1
        // previewWidth, 2 favorited, 3 voted, 4 dynamic, 5 previewHeight; an unknown slot leaves
        // the flags alone and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((ObservableField<HttpTemplateEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelWidth((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorited((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVoted((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDynamic((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeight((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(ObservableField<HttpTemplateEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // Only the whole-value id that ObservableField sends on set marks the template dirty
        // (0x1); any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidth(ObservableField<Integer> ViewModelWidth, int fieldId) {
        // Width maps to bit 0x2, which feeds both the thumbnail call (mask 0xe3) and the footer
        // width (mask 0xc2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(ObservableField<Boolean> ViewModelFavorited, int fieldId) {
        // Favorited maps to 0x4, which is read only by the 0xc4 block that picks the favorite
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoted(ObservableField<Boolean> ViewModelVoted, int fieldId) {
        // Voted maps to 0x8, which drives the vote icon and the active state of both vote buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDynamic(ObservableField<Boolean> ViewModelIsDynamic, int fieldId) {
        // Dynamic maps to 0x10 and decides which of previewImage and photoEditor is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(ObservableField<Integer> ViewModelHeight, int fieldId) {
        // Height maps to 0x20 and is used only by the thumbnail call under mask 0xe3.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means that a field change arriving while the views
        // are being written sets fresh bits and leads to another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold defaults for any block that is skipped; views fed by a skipped block are
        // not written in this pass, because they are gated by the same mask.
        TechoTemplatePreviewVM viewModel = mViewModel;
        ObservableField<HttpTemplateEntity.ItemEntity> viewModelTemplate = null;
        HttpTemplateEntity.ItemEntity template = null;
        HttpTemplateEntity.ItemUserEntity user = null;
        int previewWidthValue = 0;
        int previewHeightValue = 0;
        int footerWidth = 0;
        int templatePWidth = 0;
        int templatePHeight = 0;
        String templatePreview = null;
        String templateName = null;
        String templateVoteUpFormat = null;
        String userHeadWidget = null;
        String userHeadImg = null;
        boolean uidNegative = false;
        boolean uidNonNegative = false;
        boolean uidZero = false;
        int convenientVisibility = View.VISIBLE;
        int avatarVisibility = View.VISIBLE;
        int officialVisibility = View.VISIBLE;
        int idVisibility = View.VISIBLE;
        Drawable favoriteDrawable = null;
        boolean voted = false;
        int previewVisibility = View.VISIBLE;
        int photoEditorVisibility = View.VISIBLE;
        BindingCommand previewCommand = null;
        BindingCommand downloadCommand = null;
        BindingCommand favoriteCommand = null;
        BindingCommand voteCommand = null;
        BindingCommand shareIdCommand = null;
        BindingCommand authorCommand = null;
        BindingCommand shareCommand = null;

        // 0xff covers all eight input bits; when none of them is set, every later block is skipped
        // and no view is written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe3 is all (0x80), view model (0x40), height (0x20), width (0x2) and template
            // (0x1), which are the inputs of the thumbnail call.
            if ((dirtyFlags & 0xe3L) != 0) {
                ObservableField<Integer> viewModelWidth = null;
                ObservableField<Integer> viewModelHeight = null;
                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.template;
                    // read viewModel.previewWidth
                    viewModelWidth = viewModel.previewWidth;
                    // read viewModel.previewHeight
                    viewModelHeight = viewModel.previewHeight;
                }
                // Re-registering on every pass keeps each slot on the current model's field;
                // passing a null field drops the listener for that slot.
                updateRegistration(0, viewModelTemplate);
                updateRegistration(1, viewModelWidth);
                updateRegistration(5, viewModelHeight);

                if (viewModelTemplate != null) {
                    template = viewModelTemplate.get();
                }
                Integer viewModelWidthValue = viewModelWidth != null ? viewModelWidth.get() : null;
                Integer viewModelHeightValue = viewModelHeight != null ? viewModelHeight.get() : null;

                if (template != null) {
                    templatePWidth = template.getP_width();
                    templatePHeight = template.getP_height();
                    templatePreview = template.getPreview();
                }
                // safeUnbox turns a null Integer into 0, so a missing model or an unset size gives
                // 0 for both preview dimensions.
                previewWidthValue = ViewDataBinding.safeUnbox(viewModelWidthValue);
                previewHeightValue = ViewDataBinding.safeUnbox(viewModelHeightValue);
                if ((dirtyFlags & 0xc2L) != 0) {
                    // footer is 4 wider than the preview
                    footerWidth = ViewDataBinding.safeUnbox(Integer.valueOf(previewWidthValue + 4));
                }
                // 0xc1 is all, view model or template, and covers everything derived from the
                // template's user, uid and id.
                if ((dirtyFlags & 0xc1L) != 0) {
                    boolean templateIsConvenient = false;
                    int templateUid = 0;
                    int templateId = 0;
                    if (template != null) {
                        user = template.getUser();
                        templateIsConvenient = template.isConvenient();
                        templateUid = template.getUid();
                        templateId = template.getId();
                        templateVoteUpFormat = template.getVoteUpFormat();
                        templateName = template.getName();
                    }
                    // Branch bits from 0x100 upward go only into the local copy; some of them,
                    // such as 0x10000000 and 0x4000000, gate later steps, while the others are
                    // never read.
                    if (templateIsConvenient) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    if (user != null) {
                        userHeadWidget = user.getHead_widget();
                        userHeadImg = user.getHead_img();
                    }
                    convenientVisibility = templateIsConvenient ? View.VISIBLE : View.GONE;
                    // The uid splits into the cases used below: 0 shows the official badge and
                    // label, a nonzero uid shows the avatar, and the sign decides which vote
                    // button may appear and whether the header can show.
                    boolean uidNonZero = templateUid != 0;
                    uidNegative = templateUid < 0;
                    uidNonNegative = templateUid >= 0;
                    uidZero = templateUid == 0;
                    boolean idPositive = templateId > 0;
                    if (uidNonZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // For a uid that is not negative, bit 0x10000000 later enables the null-user
                    // check; for a negative uid, bit 0x200000 enables reading canVote.
                    if (uidNegative) {
                            dirtyFlags |= 0x20200000L;
                    }
                    else {
                            dirtyFlags |= 0x10100000L;
                    }
                    // 0x800000 (uid >= 0) is the other trigger for reading canVote, so canVote is
                    // read whatever the uid's sign.
                    if (uidNonNegative) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                    // A nonzero uid sets 0x4000000, which later makes the user's name the
                    // candidate author label.
                    if (uidZero) {
                            dirtyFlags |= 0x8000800L;
                    }
                    else {
                            dirtyFlags |= 0x4000400L;
                    }
                    // A template id of 0 or less hides both stickerImage and decorImage, since
                    // both use idVisibility.
                    if (idPositive) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                    avatarVisibility = uidNonZero ? View.VISIBLE : View.GONE;
                    officialVisibility = uidZero ? View.VISIBLE : View.GONE;
                    idVisibility = idPositive ? View.VISIBLE : View.GONE;
                }
            }
            // 0xc4 is all, view model or favorited; the drawable is resolved through
            // backgroundImage's context and then becomes that view's background.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> viewModelFavorited = null;
                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.favorited;
                }
                updateRegistration(2, viewModelFavorited);
                boolean favorited = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if (favorited) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                favoriteDrawable = AppCompatResources.getDrawable(backgroundImage.getContext(), favorited ? R.drawable.icon_favorited_lg : R.drawable.icon_unfavorite_lg);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> viewModelVoted = null;
                if (viewModel != null) {
                    // read viewModel.voted
                    viewModelVoted = viewModel.voted;
                }
                updateRegistration(3, viewModelVoted);
                // A null field or a null value counts as not voted.
                voted = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                if (voted) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelDynamic = null;
                if (viewModel != null) {
                    // read viewModel.dynamic
                    viewModelDynamic = viewModel.dynamic;
                }
                updateRegistration(4, viewModelDynamic);
                // When dynamic is true, the photo editor is shown and the static preview is
                // hidden; false or null does the reverse.
                boolean dynamic = ViewDataBinding.safeUnbox(viewModelDynamic != null ? viewModelDynamic.get() : null);
                if (dynamic) {
                        dirtyFlags |= 0x802000000L;
                }
                else {
                        dirtyFlags |= 0x401000000L;
                }
                previewVisibility = dynamic ? View.GONE : View.VISIBLE;
                photoEditorVisibility = dynamic ? View.VISIBLE : View.GONE;
            }
            // Commands are copied on a model change (0x40) or a full invalidation (0x80); with a
            // null model they stay null and each click handler is given null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                previewCommand = viewModel.previewCommand;
                downloadCommand = viewModel.downloadCommand;
                favoriteCommand = viewModel.favoriteCommand;
                voteCommand = viewModel.voteCommand;
                shareIdCommand = viewModel.shareIdCommand;
                authorCommand = viewModel.authorCommand;
                shareCommand = viewModel.shareCommand;
            }
        }

        // Only the icon for the recorded branch gets a real resource id; for example, voted sets
        // 0x80000000, so voteLightIcon holds the light icon and voteGreyIcon is 0.
        int voteLightIcon = (dirtyFlags & 0x80000000L) != 0 ? R.drawable.icon_vote_light_bold : 0;
        int voteGreyIcon = (dirtyFlags & 0x40000000L) != 0 ? R.drawable.icon_vote_grey_bold : 0;
        boolean headerHidden = true;
        boolean userMissing = false;
        boolean canVote = false;
        String userName = null;
        boolean hasUserName = false;
        // 0x14a00000 gathers the uid branch bits 0x10000000, 0x4000000, 0x800000 and 0x200000, so
        // this step runs on every pass in which the 0xc1 block ran.
        if ((dirtyFlags & 0x14a00000L) != 0) {
            if ((dirtyFlags & 0x14000000L) != 0) {
                // The template and its user are read again here; after the 0xc1 block they are the
                // same objects read above.
                if (viewModel != null) {
                    viewModelTemplate = viewModel.template;
                }
                updateRegistration(0, viewModelTemplate);
                if (viewModelTemplate != null) {
                    template = viewModelTemplate.get();
                }
                if (template != null) {
                    user = template.getUser();
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (user != null) {
                        userName = user.getName();
                    }
                    // A name that is null or only whitespace counts as missing and sends the label
                    // to the ID fallback through bit 0x1000000000.
                    hasUserName = !StringUtils.isTrimEmpty(userName);
                    if (hasUserName) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // userMissing is true only for a template with uid >= 0 whose user is null; for a
                // negative uid the header is hidden regardless.
                userMissing = (dirtyFlags & 0x10000000L) != 0 && user == null;
            }
            if ((dirtyFlags & 0xa00000L) != 0 && viewModel != null) {
                // canVote is asked of the view model, not the template, and only when a model is
                // present; otherwise it stays false.
                canVote = viewModel.canVote();
            }
        }

        int voteButtonVisibility = View.VISIBLE;
        int confirmVisibility = View.VISIBLE;
        int footerMarginTop = 0;
        int headerVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xc1L) != 0) {
            // canVote is split by uid sign, with a negative uid using confirmButton and uid >= 0
            // using cancelButton, so at most one vote button shows; for example, uid -3 with
            // canVote true makes confirm visible and cancel gone.
            boolean canVoteNegativeUid = uidNegative ? canVote : false;
            if (!uidNonNegative) {
                canVote = false;
            }
            // The header shows only when uid >= 0 and the user exists; otherwise it is hidden and
            // the footer's top margin goes from 16 to 48.
            if (!uidNegative) {
                headerHidden = userMissing;
            }
            if (canVoteNegativeUid) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if (canVote) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            if (headerHidden) {
                    dirtyFlags |= 0x28000L;
            }
            else {
                    dirtyFlags |= 0x14000L;
            }
            voteButtonVisibility = canVote ? View.VISIBLE : View.GONE;
            confirmVisibility = canVoteNegativeUid ? View.VISIBLE : View.GONE;
            footerMarginTop = headerHidden ? 48 : 16;
            headerVisibility = headerHidden ? View.GONE : View.VISIBLE;
        }

        int voteIcon = 0;
        if ((dirtyFlags & 0xc8L) != 0) {
            // voteIcon stays 0 when voted did not change, but it is applied only under the same
            // 0xc8 mask.
            voteIcon = voted ? voteLightIcon : voteGreyIcon;
        }

        // author label: official name, user name, or the user id as fallback
        String authorName = null;
        // Traced: with uid 7, a null user gives "ID:0", and a user with id 42 whose name is blank
        // gives "ID:42". The number comes from the user's id, not from the template uid.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            int userId = 0;
            if (user != null) {
                userId = user.getId();
            }
            authorName = "ID:" + userId;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (hasUserName) {
                // With uid 7 and user name "Ann", the label is "Ann".
                authorName = userName;
            }
        }
        else {
            // With uid 0 the name step is skipped, so the label is cleared before the official
            // check.
            authorName = null;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (uidZero) {
                // The official string overrides whatever the user steps chose for uid 0; it is
                // loaded from the resources of priceText, the view that shows the label.
                authorName = this.priceText.getResources().getString(R.string.app_official);
            }
        }
        else {
            authorName = null;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
            this.mboundView3.setVisibility(avatarVisibility);
            // The avatar URL and widget id are both null when the template has no user.
            this.mboundView3.setAvatarUrl(userHeadImg);
            this.mboundView3.setAvatarWidgetId(userHeadWidget);
            this.mboundView4.setVisibility(officialVisibility);
            this.stickerImage.setVisibility(idVisibility);
            BindingAdapters.setMarginDp(this.footerLayout, 0, footerMarginTop, 0, 0);
            this.decorImage.setVisibility(idVisibility);
            this.titleText.setVisibility(convenientVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, templateName);
            TextViewBindingAdapter.setText(this.priceText, authorName);
            this.cancelButton.setVisibility(voteButtonVisibility);
            this.cancelButton.setText(templateVoteUpFormat);
            this.confirmButton.setVisibility(confirmVisibility);
        }
        // cancelButton and confirmButton share voteCommand, and the uid sign decides which one is
        // visible; backgroundImage and decorImage pass true as the third adapter argument, while
        // the others pass false.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.headerLayout, authorCommand, false, false);
            BindingAdapters.onClickCommand(this.backgroundImage, favoriteCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView16, shareCommand, false, false);
            BindingAdapters.onClickCommand(this.stickerImage, shareIdCommand, false, false);
            BindingAdapters.onClickCommand(this.decorImage, previewCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.applyButton, downloadCommand, false, false);
            BindingAdapters.onClickCommand(this.cancelButton, voteCommand, false, false);
            BindingAdapters.onClickCommand(this.confirmButton, voteCommand, false, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundImage, favoriteDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.previewImage.setVisibility(previewVisibility);
            this.photoEditor.setVisibility(photoEditorVisibility);
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // Passes both the view model's preview size and the template's own p_width and
            // p_height; with no model or template, all four are 0 and the URL is null.
            ViewAdapter.setTechoThumbnail(this.previewImage, templatePreview, previewWidthValue, previewHeightValue, templatePWidth, templatePHeight);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The height argument is always 0, while the width is the preview width plus 4; for
            // example, 300 gives 304.
            BindingAdapters.setLayoutSize(this.footerLayout, footerWidth, 0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation (0x80) applies the lock setting; setViewModel alone (0x40)
            // does not repeat it.
            EmojiContourBindings.setLockJson(this.photoEditor, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both buttons mirror the voted state and icon, whichever one is currently visible.
            this.cancelButton.setActive(voted);
            this.cancelButton.setIcon(voteIcon);
            this.confirmButton.setActive(voted);
            this.confirmButton.setIcon(voteIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
