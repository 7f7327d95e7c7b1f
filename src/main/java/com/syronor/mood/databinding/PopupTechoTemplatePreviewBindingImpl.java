/*
 * Binds a template-preview popup layout to a TechoTemplatePreviewVM. It watches six
 * ObservableFields on the view model (template, preview width, preview height, favorited, voted,
 * dynamic) and turns their values into visibility, text, icon, size and click-command settings on
 * the inflated views. A changed observable or a new view model sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and reruns only the sections
 * whose masks match. During a pass it adds derived branch bits to its local copy of the flags, so
 * later steps such as the author text and vote-button visibility know which conditions held.
 */
package com.syronor.mood.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;

import unnamed.BindingAdapters;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiContourBindings;

/**
 * Keeps direct references to the four views the base class does not expose, and tracks pending
 * work in one bit set that is read and written only under this instance's monitor.
 */
public class PopupTechoTemplatePreviewBindingImpl extends PopupTechoTemplatePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expressions. Their indices 17 and 18 follow the tagged
     * views 0 to 16 in the 19-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.body, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView backgroundImage2;
    /**
     * Shown only when the template uid is non-zero. It takes its image and widget from the
     * template's user.
     */
    @NonNull
    private final com.syronor.mood.view.common.AvatarView avatarView;
    /**
     * Shown only when the template uid is exactly 0.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 roundedImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Bit layout: 0x1 template, 0x2 width, 0x4 favorited, 0x8 voted, 0x10 dynamic, 0x20 height,
     * 0x40 view model, 0x80 full invalidation. The initial -1 marks everything pending until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    public PopupTechoTemplatePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 is the size of the view array: 17 tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private PopupTechoTemplatePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register. It matches local field
        // ids 0 to 5, which are used by both updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.syronor.mood.view.photoeditor.PhotoEditorView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[13]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, so the views
        // carry no binding markers afterwards.
        this.rootLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.templateImage.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backgroundImage2 = (android.widget.ImageView) bindings[16];
        this.backgroundImage2.setTag(null);
        this.avatarView = (com.syronor.mood.view.common.AvatarView) bindings[3];
        this.avatarView.setTag(null);
        this.roundedImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4];
        this.roundedImage.setTag(null);
        this.stickerImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.previewBadgeImage.setTag(null);
        this.photoEditorView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstOverlayButton.setTag(null);
        this.footerText.setTag(null);
        this.secondOverlayButton.setTag(null);
        this.thirdOverlayButton.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks every section dirty so the first executeBindings sets all views, including the
        // one-time photo editor lock.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. Every section mask below includes
                // 0x80, so this one bit reruns all sections, and it is the only bit that applies
                // setLockJson.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bits set by observable changes that have not been
            // bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM ViewModel) {
        // The field is written outside the lock. executeBindings reads it once into a local, so a
        // single pass uses a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every section mask, so a new view model recomputes every view except
            // the setLockJson step, which needs 0x80.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // maps one observed ObservableField to its dirty bit. The casts depend on that slot
        // numbering staying in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpTemplateEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVoted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDynamic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpTemplateEntity.ItemEntity> ViewModelTemplate, int fieldId) {
        // fieldId 0 is the data-binding id for a change to the whole observable, which
        // ObservableField.set reports. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWidth, int fieldId) {
        // Bit 0x2 reruns the thumbnail section and the toolbar-width section.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        // Bit 0x4 reruns only the favorite background.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoted, int fieldId) {
        // Bit 0x8 reruns only the vote icon and the active state.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDynamic(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDynamic, int fieldId) {
        // Bit 0x10 reruns only the template-image and photo-editor visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeight, int fieldId) {
        // Bit 0x20 reruns only the thumbnail, because height feeds nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TechoTemplatePreviewVM viewModel = mViewModel;
        ObservableField<HttpTemplateEntity.ItemEntity> viewModelTemplate = null;
        HttpTemplateEntity.ItemEntity template = null;
        HttpTemplateEntity.ItemUserEntity templateUser = null;
        String templatePreview = null;
        String templateName = null;
        String templateVoteUpFormat = null;
        String userHeadImg = null;
        String userHeadWidget = null;
        String userName = null;
        int templatePWidth = 0;
        int templatePHeight = 0;
        int viewModelWidthValue = 0;
        int viewModelHeightValue = 0;
        int toolbarLayoutWidth = 0;
        boolean uidNegative = false;
        boolean uidNotNegative = false;
        boolean uidZero = false;
        int convenientVisibility = View.VISIBLE;
        int avatarVisibility = View.VISIBLE;
        int officialBadgeVisibility = View.VISIBLE;
        int idVisibility = View.VISIBLE;
        Drawable favoriteBackground = null;
        boolean viewModelVotedValue = false;
        int templateImageVisibility = View.VISIBLE;
        int photoEditorVisibility = View.VISIBLE;
        BindingCommand viewModelPreviewCommand = null;
        BindingCommand viewModelDownloadCommand = null;
        BindingCommand viewModelFavoriteCommand = null;
        BindingCommand viewModelVoteCommand = null;
        BindingCommand viewModelShareIdCommand = null;
        BindingCommand viewModelAuthorCommand = null;
        BindingCommand viewModelShareCommand = null;

        // 0xff covers all eight external bits. The derived bits above 0xff are added only to this
        // local copy.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xe3 is the union of the template, width, height, view-model and full-invalidation
            // bits, which are all the inputs of the thumbnail, the toolbar width and the
            // template-derived values.
            if ((dirtyFlags & 0xe3L) != 0) {
                ObservableField<Integer> viewModelWidth = null;
                ObservableField<Integer> viewModelHeight = null;

                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.template;
                    // read viewModel.width
                    viewModelWidth = viewModel.previewWidth;
                    // read viewModel.height
                    viewModelHeight = viewModel.previewHeight;
                }
                // Registering the current field, or null, moves the listener off any field
                // observed before, so a replaced view model stops driving this binding. The slot
                // numbers must match onFieldChange.
                updateRegistration(0, viewModelTemplate);
                updateRegistration(1, viewModelWidth);
                updateRegistration(5, viewModelHeight);

                if (viewModelTemplate != null) {
                    // read viewModel.template.get()
                    template = viewModelTemplate.get();
                }
                Integer viewModelWidthGet = viewModelWidth != null ? viewModelWidth.get() : null;
                Integer viewModelHeightGet = viewModelHeight != null ? viewModelHeight.get() : null;

                if (template != null) {
                    templatePWidth = template.getP_width();
                    templatePHeight = template.getP_height();
                    templatePreview = template.getPreview();
                }
                // safeUnbox turns a missing field or a null value into 0, so a view model without
                // sizes passes 0 downstream.
                viewModelWidthValue = ViewDataBinding.safeUnbox(viewModelWidthGet);
                viewModelHeightValue = ViewDataBinding.safeUnbox(viewModelHeightGet);

                // Example: a preview width of 300 gives a toolbar width of 304.
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read (viewModel.width) + (4)
                    toolbarLayoutWidth = ViewDataBinding.safeUnbox(Integer.valueOf(viewModelWidthValue + 4));
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    boolean templateConvenient = false;
                    int templateUid = 0;
                    int templateId = 0;

                    if (template != null) {
                        templateUser = template.getUser();
                        templateConvenient = template.isConvenient();
                        templateUid = template.getUid();
                        templateId = template.getId();
                        templateVoteUpFormat = template.getVoteUpFormat();
                        templateName = template.getName();
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // Branch bits record which outcome held, and later steps test some of
                        // them. For example, 0x4000000 (uid non-zero) gates the user-name read and
                        // 0x10000000 (uid not negative) gates userMissing.
                        dirtyFlags |= templateConvenient ? 0x200L : 0x100L;
                    }

                    if (templateUser != null) {
                        userHeadWidget = templateUser.getHead_widget();
                        userHeadImg = templateUser.getHead_img();
                    }

                    // read template.isConvenient() ? View.VISIBLE : View.GONE
                    convenientVisibility = templateConvenient ? View.VISIBLE : View.GONE;
                    // Worked cases: uid 0 hides the avatar and shows the official badge; uid 5
                    // does the reverse. A negative uid also hides the author row further down.
                    boolean uidNonZero = templateUid != 0;
                    uidNegative = templateUid < 0;
                    uidNotNegative = templateUid >= 0;
                    uidZero = templateUid == 0;
                    boolean idPositive = templateId > 0;

                    if ((dirtyFlags & 0xc1L) != 0) {
                        dirtyFlags |= uidNonZero ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // 0x20200000 adds 0x200000, which triggers the canVote read. 0x10100000
                        // adds 0x10000000, which enables the userMissing check.
                        dirtyFlags |= uidNegative ? 0x20200000L : 0x10100000L;
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // 0x800000 also triggers the canVote read, so canVote is read for a uid of
                        // either sign.
                        dirtyFlags |= uidNotNegative ? 0x800000L : 0x400000L;
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // 0x4000400 contains 0x4000000, so the name-based author text is computed
                        // only when the uid is non-zero.
                        dirtyFlags |= uidZero ? 0x8000800L : 0x4000400L;
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        dirtyFlags |= idPositive ? 0x200000000L : 0x100000000L;
                    }

                    // read template.getUid() != 0 ? View.VISIBLE : View.GONE
                    avatarVisibility = uidNonZero ? View.VISIBLE : View.GONE;
                    // read template.getUid() == 0 ? View.VISIBLE : View.GONE
                    officialBadgeVisibility = uidZero ? View.VISIBLE : View.GONE;
                    // read template.getId() > 0 ? View.VISIBLE : View.GONE
                    idVisibility = idPositive ? View.VISIBLE : View.GONE;
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> viewModelFavorited = null;

                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.favorited;
                }
                // Slot 2 must match the favorited case in onFieldChange.
                updateRegistration(2, viewModelFavorited);

                boolean viewModelFavoritedValue = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= viewModelFavoritedValue ? 0x20000000000L : 0x10000000000L;
                }

                // read viewModel.favorited.get() ? R.drawable.icon_favorited_lg : R.drawable.icon_unfavorite_lg
                Context context;
                int favoriteIcon;
                // The drawable is resolved with the target view's own context through
                // AppCompatResources, so vector and themed drawables resolve the way they would
                // for that view.
                if (viewModelFavoritedValue) {
                    context = this.backgroundImage.getContext();
                    favoriteIcon = R.drawable.icon_favorited_lg;
                } else {
                    context = this.backgroundImage.getContext();
                    favoriteIcon = R.drawable.icon_unfavorite_lg;
                }
                favoriteBackground = AppCompatResources.getDrawable(context, favoriteIcon);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> viewModelVoted = null;

                if (viewModel != null) {
                    // read viewModel.voted
                    viewModelVoted = viewModel.voted;
                }
                updateRegistration(3, viewModelVoted);

                viewModelVotedValue = ViewDataBinding.safeUnbox(viewModelVoted != null ? viewModelVoted.get() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    // 0x80000000 and 0x40000000 select the light or grey vote icon further down.
                    if (viewModelVotedValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }

            // A dynamic template shows the photo editor in place of the static template image. A
            // missing value unboxes to false and counts as not dynamic.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelIsDynamic = null;

                if (viewModel != null) {
                    // read viewModel.isDynamic
                    viewModelIsDynamic = viewModel.dynamic;
                }
                updateRegistration(4, viewModelIsDynamic);

                boolean viewModelIsDynamicValue = ViewDataBinding.safeUnbox(viewModelIsDynamic != null ? viewModelIsDynamic.get() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= viewModelIsDynamicValue ? 0x802000000L : 0x401000000L;
                }

                // read viewModel.isDynamic.get() ? View.GONE : View.VISIBLE
                templateImageVisibility = viewModelIsDynamicValue ? View.GONE : View.VISIBLE;
                // read viewModel.isDynamic.get() ? View.VISIBLE : View.GONE
                photoEditorVisibility = !viewModelIsDynamicValue ? View.GONE : View.VISIBLE;
            }

            // Commands are read only when the view model changes or everything is invalidated.
            // With a null view model every command stays null, and the click bindings receive
            // null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelPreviewCommand = viewModel.previewCommand;
                viewModelDownloadCommand = viewModel.downloadCommand;
                viewModelFavoriteCommand = viewModel.favoriteCommand;
                viewModelVoteCommand = viewModel.voteCommand;
                viewModelShareIdCommand = viewModel.shareIdCommand;
                viewModelAuthorCommand = viewModel.authorCommand;
                viewModelShareCommand = viewModel.shareCommand;
            }
        }

        // Each icon id is set only when its branch bit was added above and is 0 otherwise.
        // voteIcon below picks between the two.
        int voteLightIcon = (dirtyFlags & 0x80000000L) != 0 ? R.drawable.icon_vote_light_bold : 0;
        int voteGreyIcon = (dirtyFlags & 0x40000000L) != 0 ? R.drawable.icon_vote_grey_bold : 0;
        boolean hideAuthor = true;
        boolean userMissing = false;
        boolean canVote = false;
        boolean userNameNotEmpty = false;

        // 0x14a00000 combines 0x10000000 and 0x4000000 (user data needed) with 0x200000 and
        // 0x800000 (canVote needed). The 0xc1 section produces all four.
        if ((dirtyFlags & 0x14a00000L) != 0) {

            if ((dirtyFlags & 0x14000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.template;
                }
                updateRegistration(0, viewModelTemplate);

                if (viewModelTemplate != null) {
                    // read viewModel.template.get()
                    template = viewModelTemplate.get();
                }
                if (template != null) {
                    // read viewModel.template.get().getUser()
                    templateUser = template.getUser();
                }

                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (templateUser != null) {
                        // read viewModel.template.get().getUser().getName()
                        userName = templateUser.getName();
                    }

                    // A name that is null or only whitespace counts as empty and selects the ID
                    // fallback bit 0x1000000000.
                    userNameNotEmpty = !StringUtils.isTrimEmpty(userName);
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        if (userNameNotEmpty) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
                // userMissing is true only for a non-negative uid whose template has no user
                // object.
                userMissing = (dirtyFlags & 0x10000000L) != 0 && templateUser == null;
            }

            if ((dirtyFlags & 0xa00000L) != 0 && viewModel != null) {
                // read viewModel.canVote()
                canVote = viewModel.canVote();
            }
        }

        int secondOverlayVisibility = View.VISIBLE;
        int topMargin = 0;
        int thirdOverlayVisibility = View.VISIBLE;
        int rootLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xc1L) != 0) {
            // read template.getUid() < 0 && canVote
            boolean canVoteWithNegativeUid = uidNegative ? canVote : false;
            if (!uidNotNegative) {
                canVote = false;
            }
            // hideAuthor stays true for a negative uid. Otherwise it follows userMissing, so a uid
            // of 0 or more with a user present shows the author row.
            if (!uidNegative) {
                hideAuthor = userMissing;
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= canVoteWithNegativeUid ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= canVote ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= hideAuthor ? 0x28000L : 0x14000L;
            }

            secondOverlayVisibility = canVote ? View.VISIBLE : View.GONE;
            thirdOverlayVisibility = canVoteWithNegativeUid ? View.VISIBLE : View.GONE;
            // The toolbar margin is 48 when the author row is hidden and 16 when it is shown.
            topMargin = hideAuthor ? 48 : 16;
            rootLayoutVisibility = !hideAuthor ? View.VISIBLE : View.GONE;
        }

        // read viewModel.voted.get() ? R.drawable.icon_vote_light_bold : R.drawable.icon_vote_grey_bold
        int voteIcon = (dirtyFlags & 0xc8L) != 0 ? (!viewModelVotedValue ? voteGreyIcon : voteLightIcon) : 0;

        // author label: user name, "ID:" + user id when the name is blank, official label for uid 0
        String authorText;
        // Trace: uid 7 with a blank user name and user id 42 yields "ID:42". A non-blank name
        // replaces it in the next step, and for uid 0 the official string replaces everything.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            int userId;
            if (templateUser != null) {
                userId = templateUser.getId();
            } else {
                userId = 0;
            }
            authorText = "ID:" + userId;
        } else {
            authorText = null;
        }
        // If 0x4000000 is not set, as for uid 0, earlier text is dropped here. The next step then
        // fills in the official string for uid 0.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (userNameNotEmpty) {
                authorText = userName;
            }
        } else {
            authorText = null;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (uidZero) {
                authorText = this.footerText.getResources().getString(R.string.app_official);
            }
        } else {
            authorText = null;
        }

        // Every step in this block depends only on the template, the view model or a full rebind,
        // so they run together. footerText receives the authorText chosen above.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.avatarView.setVisibility(avatarVisibility);
            this.avatarView.setAvatarUrl(userHeadImg);
            this.avatarView.setAvatarWidgetId(userHeadWidget);
            this.roundedImage.setVisibility(officialBadgeVisibility);
            this.stickerImage.setVisibility(idVisibility);
            // Only the top margin varies (48 or 16); the other three margins are passed as 0.
            BindingAdapters.setMarginDp(this.toolbarLayout, 0, topMargin, 0, 0);
            this.previewBadgeImage.setVisibility(idVisibility);
            this.titleText.setVisibility(convenientVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, templateName);
            TextViewBindingAdapter.setText(this.footerText, authorText);
            this.secondOverlayButton.setVisibility(secondOverlayVisibility);
            this.secondOverlayButton.setText(templateVoteUpFormat);
            this.thirdOverlayButton.setVisibility(thirdOverlayVisibility);
        }
        // Click commands are rebound only when the view model changes or everything is
        // invalidated. The second and third overlay buttons run the same vote command, and after a
        // template pass at most one of them is visible.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.rootLayout, viewModelAuthorCommand, false, false);
            // backgroundImage and previewBadgeImage pass true as the third argument to
            // onClickCommand; the other views pass false.
            BindingAdapters.onClickCommand(this.backgroundImage, viewModelFavoriteCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.backgroundImage2, viewModelShareCommand, false, false);
            BindingAdapters.onClickCommand(this.stickerImage, viewModelShareIdCommand, false, false);
            BindingAdapters.onClickCommand(this.previewBadgeImage, viewModelPreviewCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.firstOverlayButton, viewModelDownloadCommand, false, false);
            BindingAdapters.onClickCommand(this.secondOverlayButton, viewModelVoteCommand, false, false);
            BindingAdapters.onClickCommand(this.thirdOverlayButton, viewModelVoteCommand, false, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The favorite drawable is set as the view background, not as an image source.
            ViewBindingAdapter.setBackground(this.backgroundImage, favoriteBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.templateImage.setVisibility(templateImageVisibility);
            this.photoEditorView.setVisibility(photoEditorVisibility);
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // The thumbnail receives both the view model's preview box and the template's own
            // size, for example a 300x400 box and a 600x900 template.
            ViewAdapter.setTechoThumbnail(this.templateImage, templatePreview, viewModelWidthValue, viewModelHeightValue, templatePWidth, templatePHeight);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A height of 0 is passed alongside the computed width.
            BindingAdapters.setLayoutSize(this.toolbarLayout, toolbarLayoutWidth, 0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on full invalidation, so the photo editor's lock is set after
            // creation and not on each field change.
            EmojiContourBindings.setLockJson(this.photoEditorView, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both vote buttons share the voted state and the icon, so whichever one is visible
            // reflects the current vote.
            this.secondOverlayButton.setActive(viewModelVotedValue);
            this.secondOverlayButton.setIcon(voteIcon);
            this.thirdOverlayButton.setActive(viewModelVotedValue);
            this.thirdOverlayButton.setIcon(voteIcon);
        }
    }
}
