/*
 * Keeps one social list row in step with its SocialListItemViewModel. Setting the view model,
 * calling invalidateAll, or a change in any observed field ORs a bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the model values they cover, subscribes to each observable it reads through updateRegistration,
 * and writes only the views whose inputs changed. onFieldChange is the path from those
 * subscriptions back into the dirty bits, so the slot numbers passed to updateRegistration and the
 * cases of its switch must stay matched.
 */
package com.syronor.mood.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$string;
import com.syronor.mood.entity.http.HttpSocialEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SocialListItemViewModel;
import unnamed.StringUtils;

/**
 * Binds an SocialListItemViewModel to one social list row: avatar, name, content text, time text, action and
 * follow buttons, and a selection check image. In mDirtyFlags, bits 0x1 to 0x20 mark the six
 * observed fields in slot order, 0x40 a new view model and 0x80 a full invalidate. Higher bits
 * record which side of a condition executeBindings took.
 */
public class ItemSocialListBindingImpl extends ItemSocialListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidate bit before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView7;

    public ItemSocialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the count of bound views, so bindings holds indices 0 through 7, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSocialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each case in onFieldChange; bindings 0
        // and 7 are kept here as the root layout and the check image, and the rest go to the
        // parent's fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (com.syronor.mood.view.common.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[6]
            );
        // Clears the tags mapBindings used to locate each view.
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.contentText.setTag(null);
        this.followButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings writes every view even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is in every mask executeBindings tests, so
                // this bit alone forces every read and every view write.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit left by the constructor, counts as
            // pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((SocialListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialListItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind sees the new model; 0x40
        // is part of every mask, so replacing the model refreshes every view and re-registers
        // every observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // btnText, 1 user, 2 baseUrl, 3 selectDisabled, 4 selected, 5 btnVisble. An unknown slot
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.User>) object, fieldId);
            case 2 :
                return onChangeViewModelBaseUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectDisabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnVisble((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // ObservableField reports a set through BR._all, so only that id marks the slot dirty;
        // other property ids return false and are ignored.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.User> ViewModelUser, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseUrl, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDisabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectDisabled, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnVisble(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnVisble, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so a change that arrives while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SocialListItemViewModel viewModel = mViewModel;
        int goneVisibility = View.GONE;
        BindingCommand followClick;
        BindingCommand actionClick;
        ObservableField<HttpSocialEntity.User> userField;
        HttpSocialEntity.User user;
        String infos;
        String name;
        boolean hasInfos;
        boolean hasName;
        boolean followed;
        String avatarUrl;
        boolean itemClickEnabled;
        Drawable checkDrawable;
        BindingCommand itemClick;
        boolean selectDisabled;
        String headWidget;
        int userVisibility;
        boolean followActive;
        int checkVisibility;
        // read only the view model values whose dirty bits are set
        if ((dirtyFlags & 0xffL) != 0L) {
            // The click commands are plain fields, not observables, so they are reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                followClick = viewModel.followClick;
                actionClick = viewModel.actionClick;
            } else {
                followClick = null;
                actionClick = null;
            }
            String headImg;
            // 0xc7 covers the user bit plus btnText and baseUrl, because both the follow state and
            // the avatar path need the current user.
            if ((dirtyFlags & 0xc7L) != 0L) {
                if (viewModel != null) {
                    userField = viewModel.user;
                } else {
                    userField = null;
                }
                // Subscribes slot 1 to the current user field, replacing any earlier subscription
                // in that slot.
                updateRegistration(1, userField);
                if (userField != null) {
                    user = userField.get();
                } else {
                    user = null;
                }
                long userFlags = dirtyFlags & 0xc2L;
                if (userFlags != 0L) {
                    if (user != null) {
                        infos = user.getInfos();
                        name = user.getName();
                        headWidget = user.getHead_widget();
                    } else {
                        infos = null;
                        name = null;
                        headWidget = null;
                    }
                    boolean hasUser = user != null;
                    if (userFlags != 0L) {
                        // These branch bits tell later steps which side was taken; a present user
                        // sets 0x800000 and a missing one 0x400000.
                        dirtyFlags |= hasUser ? 0x800000L : 0x400000L;
                    }
                    boolean infosEmpty = StringUtils.isTrimEmpty(infos);
                    boolean nameEmpty = StringUtils.isTrimEmpty(name);
                    // A missing user hides both the name and the content text.
                    if (hasUser) {
                        userVisibility = View.VISIBLE;
                    } else {
                        userVisibility = View.GONE;
                    }
                    hasInfos = !infosEmpty;
                    hasName = !nameEmpty;
                    if ((dirtyFlags & 0xc2L) != 0L) {
                        // A blank or whitespace-only infos string sets 0x100, and infosText then
                        // falls back to the hint resource.
                        dirtyFlags |= hasInfos ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0xc2L) != 0L) {
                        if (hasName) {
                            // 0x10000 marks a blank name; only then is the "ID:" text built
                            // further down.
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    hasInfos = false;
                    infos = null;
                    name = null;
                    headWidget = null;
                    userVisibility = View.VISIBLE;
                    hasName = false;
                }
                // The avatar image path depends on both the user and the base URL, hence the 0xc6
                // mask, which includes the baseUrl bit 0x4.
                if ((dirtyFlags & 0xc6L) != 0L && user != null) {
                    headImg = user.getHead_img();
                } else {
                    headImg = null;
                }
                long followFlags = dirtyFlags & 0xc3L;
                if (followFlags != 0L) {
                    if (user != null) {
                        followed = user.isFollowed();
                    } else {
                        followed = false;
                    }
                    if (followFlags != 0L) {
                        // 0x1000 records a not-followed user and is one of the bits that lets
                        // userMissing be computed below.
                        dirtyFlags |= followed ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0xc2L) != 0L) {
                        // The follow button is active exactly when the user is not followed; a
                        // missing user reads as not followed, so it is active then too.
                        followActive = !followed;
                    } else {
                        followActive = false;
                    }
                } else {
                    followActive = false;
                    followed = false;
                }
            } else {
                headImg = null;
                userField = null;
                user = null;
                hasInfos = false;
                infos = null;
                name = null;
                headWidget = null;
                userVisibility = View.VISIBLE;
                hasName = false;
                followActive = false;
                followed = false;
            }
            if ((dirtyFlags & 0xc6L) != 0L) {
                ObservableField<String> baseUrl;
                if (viewModel != null) {
                    baseUrl = viewModel.baseUrl;
                } else {
                    baseUrl = null;
                }
                updateRegistration(2, baseUrl);
                // The avatar address is the base URL string followed directly by head_img; base
                // "b/" with head_img "x.png" gives "b/x.png".
                avatarUrl = (baseUrl != null ? baseUrl.get() : null) + headImg;
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0xeaL) != 0L) {
                ObservableField<Boolean> selectDisabledField;
                if (viewModel != null) {
                    selectDisabledField = viewModel.selectDisabled;
                } else {
                    selectDisabledField = null;
                }
                updateRegistration(3, selectDisabledField);
                // safeUnbox turns a null Boolean into false, so an unset selectDisabled means
                // selection is allowed.
                selectDisabled = ViewDataBinding.safeUnbox(selectDisabledField != null ? selectDisabledField.get() : null);
                if ((dirtyFlags & 0xe8L) != 0L) {
                    if (selectDisabled) {
                        // 0x8000 is set only when selection is disabled, and it alone gates the
                        // read of btnVisble below, so that field is observed only in that state.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcaL) != 0L) {
                    // 0x80000 marks disabled selection for the action-visibility path; 0x200000
                    // below records the same fact for the check image.
                    dirtyFlags |= selectDisabled ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= selectDisabled ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    boolean selectEnabled = !selectDisabled;
                    // The check image is GONE while selection is disabled, otherwise VISIBLE.
                    if (selectDisabled) {
                        checkVisibility = View.GONE;
                    } else {
                        checkVisibility = View.VISIBLE;
                    }
                    // The row's click is enabled exactly when selection is allowed.
                    itemClickEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(selectEnabled));
                } else {
                    itemClickEnabled = false;
                    checkVisibility = View.VISIBLE;
                }
            } else {
                selectDisabled = false;
                itemClickEnabled = false;
                checkVisibility = View.VISIBLE;
            }
            // 0xd0 is the selected bit plus model and invalidate; the check drawable depends on
            // nothing else.
            long selectedFlags = dirtyFlags & 0xd0L;
            if (selectedFlags != 0L) {
                ObservableField<Boolean> selectedField;
                if (viewModel != null) {
                    selectedField = viewModel.selected;
                } else {
                    selectedField = null;
                }
                updateRegistration(4, selectedField);
                boolean selected = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
                if (selectedFlags != 0L) {
                    dirtyFlags |= selected ? 0x2000000L : 0x1000000L;
                }
                Context context;
                int checkIcon;
                // Selected shows the checked icon, otherwise the unchecked one, both loaded
                // through AppCompatResources from the check image's context.
                if (selected) {
                    context = this.mboundView7.getContext();
                    checkIcon = R$drawable.icon_item_checked_1;
                } else {
                    context = this.mboundView7.getContext();
                    checkIcon = R$drawable.icon_item_uncheck_1;
                }
                checkDrawable = AppCompatResources.getDrawable(context, checkIcon);
            } else {
                checkDrawable = null;
            }
            // The row click command is refreshed together with its enabled flag under the
            // selectDisabled mask.
            if ((dirtyFlags & 0xc8L) != 0L && viewModel != null) {
                itemClick = viewModel.itemClick;
            } else {
                itemClick = null;
            }
        } else {
            followClick = null;
            avatarUrl = null;
            checkDrawable = null;
            itemClick = null;
            headWidget = null;
            itemClickEnabled = false;
            actionClick = null;
            userField = null;
            userVisibility = View.VISIBLE;
            selectDisabled = false;
            user = null;
            hasInfos = false;
            infos = null;
            name = null;
            hasName = false;
            followed = false;
            followActive = false;
            checkVisibility = View.VISIBLE;
        }
        // Shows the author infos, or the hint string from resources when infos is blank; it stays
        // null when the user bits are clean, and the view is then not written.
        String infosText = (dirtyFlags & 0xc2L) != 0L
                ? !hasInfos ? this.contentText.getResources().getString(R$string.universe_author_infos_hint) : infos : null;
        int userMissing;
        String idText;
        // 0x91000 combines the not-followed, blank-name and selection-disabled branch bits; these
        // values are needed only on those branches, so the user field is read and registered again
        // here.
        if ((dirtyFlags & 0x91000L) != 0L) {
            if (viewModel != null) {
                userField = viewModel.user;
            }
            updateRegistration(1, userField);
            if (userField != null) {
                user = userField.get();
            }
            // userMissing is 1 only when the user is null and the not-followed or
            // selection-disabled branch applies; it feeds both the follow-text choice and the
            // action visibility.
            if ((dirtyFlags & 0x81000L) != 0L && user == null) {
                userMissing = 1;
            } else {
                userMissing = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                // With no name the label becomes the user id, so id 42 gives "ID:42" and a null
                // user gives "ID:0".
                idText = "ID:" + (user != null ? user.getId() : 0);
            } else {
                idText = null;
            }
        } else {
            idText = null;
            userMissing = 0;
        }
        boolean btnVisible;
        if ((dirtyFlags & 0x8000L) != 0L) {
            ObservableField<Boolean> btnVisibleField;
            if (viewModel != null) {
                btnVisibleField = viewModel.btnVisble;
            } else {
                btnVisibleField = null;
            }
            updateRegistration(5, btnVisibleField);
            // A null btnVisble unboxes to false, which keeps the follow button hidden.
            btnVisible = ViewDataBinding.safeUnbox(btnVisibleField != null ? btnVisibleField.get() : null);
        } else {
            btnVisible = false;
        }
        long followStateFlags = dirtyFlags & 0xc3L;
        int showBtnText;
        if (followStateFlags != 0L) {
            // The btnText field is shown when the user is followed or missing; only a present,
            // not-followed user gets the default follow label.
            if (followed) {
                showBtnText = 1;
            } else {
                showBtnText = userMissing;
            }
            if (followStateFlags != 0L) {
                if (showBtnText != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            showBtnText = 0;
        }
        long followVisibilityFlags = dirtyFlags & 0xe8L;
        int followVisibility;
        if (followVisibilityFlags != 0L) {
            // The follow button shows only when selection is disabled and btnVisble is true;
            // selectDisabled false with btnVisble true still gives GONE.
            if (!selectDisabled) {
                btnVisible = false;
            }
            if (followVisibilityFlags != 0L) {
                dirtyFlags |= btnVisible ? 0x8000000L : 0x4000000L;
            }
            if (!btnVisible) {
                followVisibility = View.GONE;
            } else {
                followVisibility = View.VISIBLE;
            }
        } else {
            followVisibility = View.VISIBLE;
        }
        // A blank name falls back to the "ID:" text built above.
        String displayName = (dirtyFlags & 0xc2L) != 0L ? !hasName ? idText : name : null;
        long actionFlags = dirtyFlags & 0xcaL;
        int actionVisibility;
        if (actionFlags != 0L) {
            // The time text and action button show only when selection is disabled and userMissing
            // is 1; in every other case they are GONE.
            if (!selectDisabled) {
                userMissing = 0;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= userMissing != 0 ? 0x800L : 0x400L;
            }
            actionVisibility = userMissing != 0 ? View.VISIBLE : goneVisibility;
        } else {
            actionVisibility = View.VISIBLE;
        }
        String followText;
        // 0x20000000 is the branch bit for a nonzero showBtnText, so btnText is read and
        // registered only when its text will be shown.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ObservableField<String> btnTextField;
            if (viewModel != null) {
                btnTextField = viewModel.btnText;
            } else {
                btnTextField = null;
            }
            updateRegistration(0, btnTextField);
            if (btnTextField != null) {
                followText = btnTextField.get();
            } else {
                followText = null;
            }
        } else {
            followText = null;
        }
        long followTextFlags = dirtyFlags & 0xc3L;
        // The mask keeps the value non-negative, so this is 1 exactly when the user, btnText,
        // model or invalidate bit is set, and 0 otherwise.
        int followTextChanged = followTextFlags < 0L ? -1 : followTextFlags == 0L ? 0 : 1;
        if (followTextChanged != 0) {
            if (showBtnText == 0) {
                // A present, not-followed user gets the social_follow_md label, taking the place
                // of anything read from btnText.
                followText = this.followButton.getResources().getString(R$string.social_follow_md);
            }
        } else {
            followText = null;
        }
        // Each write below is guarded by the mask of its inputs, so a new selected value (0x10)
        // touches only the check image background.
        if ((dirtyFlags & 0xcaL) != 0L) {
            this.timeText.setVisibility(actionVisibility);
            this.actionButton.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.avatar.setAvatarWidgetId(headWidget);
            TextViewBindingAdapter.setText(this.contentText, infosText);
            this.contentText.setVisibility(userVisibility);
            TextViewBindingAdapter.setText(this.nameText, displayName);
            this.nameText.setVisibility(userVisibility);
            this.followButton.setActive(followActive);
        }
        if ((dirtyFlags & 0xc6L) != 0L) {
            this.avatar.setAvatarUrl(avatarUrl);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // Both buttons take their commands from the model, so they are rebound only on model
            // replacement or full invalidation.
            BindingAdapters.onClickCommand(this.actionButton, actionClick, false, false);
            BindingAdapters.onClickCommand(this.followButton, followClick, false, false);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The row click uses itemClickEnabled, so taps on the row are off while selection is
            // disabled.
            BindingAdapters.onClickCommand(this.mboundView0, itemClick, itemClickEnabled, false);
            this.mboundView7.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView7, checkDrawable);
        }
        if ((dirtyFlags & 0xe8L) != 0L) {
            this.followButton.setVisibility(followVisibility);
        }
        // The follow text is written whenever its inputs changed, even when the resulting string
        // is null.
        if (followTextChanged != 0) {
            this.followButton.setText(followText);
        }
    }

}
