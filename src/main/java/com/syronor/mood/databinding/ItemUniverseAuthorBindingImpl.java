/*
 * Keeps an author item row in step with its UniverseAuthorItem. It listens to four observable
 * fields of the model (item, text, favorite and gif) and records each change as a bit in
 * dirtyFlags. A change to one of them, a new model or a full invalidation sets bits and then
 * requestRebind schedules executeBindings. That method takes and clears the bits under the lock,
 * recomputes only the values whose masks they hit, and applies them. The thumbnail gets the item
 * url joined with the text, the gif and favorite icons are shown or gone, and the root layout gets
 * the click command.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpUniverseEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ImageUriBindingAdapter;
import unnamed.UniverseAuthorItem;

public class ItemUniverseAuthorBindingImpl extends ItemUniverseAuthorBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no views tracked only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView thumbnailView;
    @NonNull
    private final android.widget.ImageView gifIconView;
    @NonNull
    private final android.widget.ImageView favoriteIconView;
    // value field
    private long dirtyFlags = -1L;

    public ItemUniverseAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 5 views into an array indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUniverseAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the ids 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
            );
        // Each mapped view's layout tag is cleared once the view has been located.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.gifIconView = (android.widget.ImageView) bindings[3];
        this.gifIconView.setTag(null);
        this.favoriteIconView = (android.widget.ImageView) bindings[4];
        this.favoriteIconView.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Makes the first pass compute and apply every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone hits every mask in executeBindings (0x30,
                // 0x33, 0x34, 0x38, 0x3f), so all properties are recomputed.
                dirtyFlags = 0x20L;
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
            setViewModel((unnamed.UniverseAuthorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.UniverseAuthorItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model rereads all four observables and the click
            // command. With a null model the thumbnail gets the string "null", both icons go GONE
            // and the click command is null.
            dirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 text, 2 favorite, 3 gif;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<HttpUniverseEntity.ItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<HttpUniverseEntity.ItemEntity> ViewModelItem, int fieldId) {
        // An ObservableField reports a change with property id 0, so only that id marks bit 0x1;
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        // Same rule for the text field, marking 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        // Same rule for the favorite field, marking 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        // Same rule for the gif field, marking 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each default is overwritten in the branch whose mask is hit, and each setter at the end
        // uses that same mask, so these defaults are never applied. The exception is the click
        // command, which stays null when the model is null.
        java.lang.String viewModelThumbGet = null;
        boolean viewModelFavoritedGet = false;
        boolean viewModelIsGifGet = false;
        java.lang.String viewModelItemGetUrlViewModelThumbGet = null;
        UniverseAuthorItem viewModel = this.viewModel;
        int viewModelFavoritedViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsGifViewVISIBLEViewGONE = View.VISIBLE;
        HttpUniverseEntity.ItemEntity viewModelItemGet = null;
        ObservableField<Boolean> viewModelIsGif = null;
        boolean viewModelThumbGetNotNull = false;
        BindingCommand viewModelClickCommand = null;
        ObservableField<Boolean> viewModelFavorited = null;
        java.lang.String viewModelItemGetUrl = null;
        ObservableField<HttpUniverseEntity.ItemEntity> viewModelItem = null;
        ObservableField<String> viewModelThumb = null;

        // 0x3f covers all six tracked bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 means item or text changed, a new model was set, or everything was invalidated.
            if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.text
                    viewModelThumb = viewModel.text;
                }
                // updateRegistration moves the listener to the current field object, or drops it
                // when null, so later set() calls on item and text come back through
                // onFieldChange.
                updateRegistration(0, viewModelItem);
                updateRegistration(1, viewModelThumb);

                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }
                if (viewModelThumb != null) {
                    // read viewModel.text.get()
                    viewModelThumbGet = viewModelThumb.get();
                }

                // The thumbnail uri is the url followed by the text, with null text treated as
                // empty. For example, url "a/" with text "b.png" gives "a/b.png", and the same url
                // with null text gives "a/". A missing item leaves the url null, which string
                // concatenation writes as "null".
                if (viewModelItemGet != null) {
                    // read viewModel.item.get().getUrl()
                    viewModelItemGetUrl = viewModelItemGet.getUrl();
                }

                // read viewModel.text.get() != null
                viewModelThumbGetNotNull = viewModelThumbGet != null;
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelThumbGetNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (viewModel.item.get().getUrl()) + (viewModel.text.get() == null ? '' : viewModel.text.get())
                viewModelItemGetUrlViewModelThumbGet = (viewModelItemGetUrl) + (!viewModelThumbGetNotNull ? "" : viewModelThumbGet);
            }
            // 0x34 covers a favorite change, a new model or full invalidation; safeUnbox turns a
            // null field or value into false, so the icon becomes GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.favorite;
                }
                updateRegistration(2, viewModelFavorited);

                // read viewModel.favorited.get()
                viewModelFavoritedGet = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelFavoritedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.favorited.get() ? View.VISIBLE : View.GONE
                viewModelFavoritedViewVISIBLEViewGONE = ((viewModelFavoritedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x38 covers the gif field with the same rule: the icon is VISIBLE only when gif
            // holds true.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gif
                    viewModelIsGif = viewModel.gif;
                }
                updateRegistration(3, viewModelIsGif);

                // read viewModel.gif.get()
                viewModelIsGifGet = ViewDataBinding.safeUnbox(viewModelIsGif != null ? viewModelIsGif.get() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsGifGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.gif.get() ? View.VISIBLE : View.GONE
                viewModelIsGifViewVISIBLEViewGONE = ((viewModelIsGifGet) ? (View.VISIBLE) : (View.GONE));
            }
            // clickCommand isn't observable, so it is reread only for a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        // The setters run after all values are computed, each guarded by the same mask as its
        // value.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Runs when either item or text changes, so a change to one of them reloads the image.
            ImageUriBindingAdapter.setImageUri(this.thumbnailView, viewModelItemGetUrlViewModelThumbGet, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.gifIconView.setVisibility(viewModelIsGifViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.favoriteIconView.setVisibility(viewModelFavoritedViewVISIBLEViewGONE);
        }
    }
}
