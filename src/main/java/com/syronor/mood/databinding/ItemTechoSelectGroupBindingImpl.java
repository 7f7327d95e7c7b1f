/*
 * Renders one group item from a TechoGroupItemVM: the group's name, count, colors, cover and lock
 * state, its selected or unselected size, its edge margins from its list position, and its click
 * command. setViewModel and change events from the group and selected observable fields each set a
 * dirty bit and request a rebind. executeBindings then computes values in three groups keyed by
 * those bits and writes only the views whose group is dirty. A selection change only resizes and
 * restyles views, and a group change only repaints group content. Position, count and command are
 * re-read only when the view model is replaced or all bindings are invalidated.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Covers;
import com.syronor.mood.realm.IFavoriteGroup;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechoGroupItemVM;

public class ItemTechoSelectGroupBindingImpl extends ItemTechoSelectGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8. It
     * is accessed only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * These views are kept only by this class: executeBindings writes to them, but the base class
     * does not expose them.
     */
    private final ConstraintLayout rootLayout;
    private final QMUILinearLayout linearLayout;
    private final ImageView coverImage;
    private final ImageView strokeView;
    private final ImageView coverOverlay;
    private final ImageView favoriteCoverIcon;
    static {
        sIncludes = null;
        // Only R.id.button is looked up by id, and it lands at index 12. That view is passed up as
        // thumbnail, its tag is not cleared, and executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 12);
    }

    public ItemTechoSelectGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull 
        View root) {
        // Thirteen slots are mapped: indices 0 to 11 are the bound views and index 12 is the id
        // lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTechoSelectGroupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two listener slots exist: 0 for group and 1 for selected, as routed in onFieldChange.
        // Index 8 is nameText and index 9 is countText, so the argument order does not follow the
        // index order.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (QMUIConstraintLayout) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.techoContainer.setTag(null);
        this.checkIcon.setTag(null);
        this.card.setTag(null);
        this.lockIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (QMUILinearLayout) bindings[11];
        this.linearLayout.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.coverOverlay = (ImageView) bindings[3];
        this.coverOverlay.setTag(null);
        this.favoriteCoverIcon = (ImageView) bindings[4];
        this.favoriteCoverIcon.setTag(null);
        this.strokeView = (ImageView) bindings[7];
        this.strokeView.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // This first full invalidation makes the first pass fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in each of the masks 0xd, 0xc and 0xe, so the next pass rebuilds
                // all three value groups.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TechoGroupItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoGroupItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in every mask, so a new view model re-reads position, count and
            // command as well as both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the group field and 1 is the
        // selected field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteGroup((ObservableField<IFavoriteGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteGroup(
            ObservableField<IFavoriteGroup> ViewModelGroup,
            int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set. Other ids set
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so a group change refreshes text, colors,
                    // cover and lock, but not sizes or margins.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(
            ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so a selection change refreshes sizes, text
                    // sizes and container visibility only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelGroupTapes = null;
        java.lang.String viewModelGroupBg = null;
        java.lang.String viewModelGroupName = null;
        java.lang.String techoCountText = null;
        int lockIconVisibility = View.VISIBLE;
        Drawable favoriteCoverDrawable = null;
        int techoContainerWidth = 0;
        int techoContainerHeight = 0;
        int cardHeight = 0;
        int rootLayoutWidth = 0;
        int linearLayoutVisibility = View.VISIBLE;
        float countTextSize = 0;
        float nameTextSize = 0;
        int firstItemMargin = 0;
        int lastItemMargin = 0;
        BindingCommand viewModelOnClickCommand = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared together, so changes that arrive during this
            // pass schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        TechoGroupItemVM viewModel = this.mViewModel;
        ObservableField<IFavoriteGroup> viewModelGroup = null;
        IFavoriteGroup viewModelGroupGet = null;
        long viewModelGroupTechoCount = 0;
        boolean viewModelGroupIsLock = false;
        boolean viewModelGroupBgDefaultCover = false;
        int viewModelCount = 0;
        int viewModelPosition = 0;
        boolean isFirstItem = false;
        boolean isLastItem = false;
        ObservableField<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked case: after only selected changes, dirtyFlags is 0x2. 0x2 & 0xd and 0x2 & 0xc
            // are both zero, so only the 0xe block runs, and the group views keep their previous
            // text and colors.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelGroup = viewModel.group;
                    }
                    // Moves listener slot 0 to the current group field. When the view model or the
                    // field is null, null is registered and no group changes are reported.
                    updateRegistration(0, viewModelGroup);
                    if (viewModelGroup != null) {
                        // read viewModel.group.get()
                        viewModelGroupGet = viewModelGroup.get();
                    }


                    // With a null view model, field or group, the strings stay null, the count
                    // stays 0 and the lock flag stays false. The count text is then formatted with
                    // 0 and the lock icon is hidden.
                    if (viewModelGroupGet != null) {
                        // read viewModel.group.get().getTapes()
                        viewModelGroupTapes = viewModelGroupGet.getTapes();
                        // read viewModel.group.get().getTechoCount()
                        viewModelGroupTechoCount = viewModelGroupGet.getTechoCount();
                        // read viewModel.group.get().getBg()
                        viewModelGroupBg = viewModelGroupGet.getBg();
                        // read viewModel.group.get().getName()
                        viewModelGroupName = viewModelGroupGet.getName();
                        // read viewModel.group.get().isLock()
                        viewModelGroupIsLock = viewModelGroupGet.isLock();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelGroupIsLock) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read @string/favorite_techo_count_simple(viewModel.group.get().getTechoCount())
                    techoCountText = countText.getResources().getString(R.string.favorite_techo_count_simple, viewModelGroupTechoCount);
                    // read Covers.isDefaultCover(viewModel.group.get().getBg())
                    viewModelGroupBgDefaultCover = Covers.isDefaultCover(viewModelGroupBg);
                    // read viewModel.group.get().isLock() ? View.VISIBLE : View.GONE
                    lockIconVisibility = ((viewModelGroupIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelGroupBgDefaultCover) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read Covers.isDefaultCover(viewModel.group.get().getBg()) ? @drawable/icon_favorite_cover : null
                    favoriteCoverDrawable = ((viewModelGroupBgDefaultCover) ? (AppCompatResources.getDrawable(favoriteCoverIcon.getContext(), R.drawable.icon_favorite_cover)) : (null));
            }
            // Position and count are plain getters, not observables. Changing them alone has no
            // effect until the view model is set again or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                    // Worked case: position 0 of count 3 gives isFirstItem true and isLastItem
                    // false (0 is not 2), so the margins are 5 and 0. Position 2 gives 0 and 5,
                    // and a single item at position 0 of count 1 gets 5 on both. A null view model
                    // leaves position and count at 0, which counts as first but not last (0 is not
                    // -1).
                    if (viewModel != null) {
                        // read viewModel.getCount()
                        viewModelCount = viewModel.getCount();
                        // read viewModel.getPosition()
                        viewModelPosition = viewModel.getPosition();
                        // read viewModel.command
                        viewModelOnClickCommand = viewModel.command;
                    }


                    // read viewModel.getPosition() == 0
                    isFirstItem = viewModelPosition == 0;
                    if((dirtyFlags & 0xcL) != 0) {
                        if(isFirstItem) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.getPosition() == viewModel.getCount() - 1
                    isLastItem = viewModelPosition == viewModelCount - 1;
                    // read viewModel.getPosition() == 0 ? 5 : 0
                    firstItemMargin = ((isFirstItem) ? (5) : (0));
                    if((dirtyFlags & 0xcL) != 0) {
                        if(isLastItem) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.getPosition() == viewModel.getCount() - 1 ? 5 : 0
                    lastItemMargin = ((isLastItem) ? (5) : (0));
            }
            // Worked values: when selected, the container is 109 by 154, the card height is 47 and
            // the root width is 137, with text_size_10 for the count and text_size_12 for the
            // name. When unselected they are 98 by 139, 42 and 106, with text_size_9 and
            // text_size_11. A null view model, field or value unboxes to false and takes the
            // unselected values.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Moves listener slot 1 to the current selected field, or clears it when no
                    // field is available.
                    updateRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedGet) {
                                dirtyFlags |= 44180096L;
                        }
                        else {
                                dirtyFlags |= 22090048L;
                        }
                    }


                    // read viewModel.selected.get() ? 154 : 139
                    techoContainerHeight = ((viewModelSelectedGet) ? (154) : (139));
                    // read viewModel.selected.get() ? 109 : 98
                    techoContainerWidth = ((viewModelSelectedGet) ? (109) : (98));
                    // read viewModel.selected.get() ? @dimen/text_size_10 : @dimen/text_size_9
                    countTextSize = countText.getResources().getDimension(viewModelSelectedGet ? R.dimen.text_size_10 : R.dimen.text_size_9);
                    // read viewModel.selected.get() ? 47 : 42
                    cardHeight = ((viewModelSelectedGet) ? (47) : (42));
                    // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                    linearLayoutVisibility = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selected.get() ? @dimen/text_size_12 : @dimen/text_size_11
                    nameTextSize = ((viewModelSelectedGet) ? (nameText.getResources().getDimension(R.dimen.text_size_12)) : (nameText.getResources().getDimension(R.dimen.text_size_11)));
                    // read viewModel.selected.get() ? 137 : 106
                    rootLayoutWidth = ((viewModelSelectedGet) ? (137) : (106));
            }
        }
        // The text sizes come from getDimension in pixels, and TextViewBindingAdapter.setTextSize
        // applies them as pixel sizes.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setLayoutSize(this.techoContainer, techoContainerWidth, techoContainerHeight);
            // The card is given only a height and the root only a width; the other argument is 0
            // in both calls.
            BindingAdapters.setLayoutSize(this.card, 0, cardHeight);
            BindingAdapters.setLayoutSize(this.rootLayout, rootLayoutWidth, 0);
            this.linearLayout.setVisibility(linearLayoutVisibility);
            TextViewBindingAdapter.setTextSize(this.countText, countTextSize);
            TextViewBindingAdapter.setTextSize(this.nameText, nameTextSize);
        }
        // The tapes string feeds the check icon tint, the card border and the stroke view. The bg
        // string feeds both cover images and the favorite cover icon.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.setImageTint(this.checkIcon, viewModelGroupTapes, 0);
            BindingAdapters.setQmuiBorderColor(this.card, viewModelGroupTapes);
            this.lockIcon.setVisibility(lockIconVisibility);
            ViewAdapter.setImageTint(this.coverImage, viewModelGroupBg, 25);
            ViewAdapter.setImageTint(this.coverOverlay, viewModelGroupBg, 25);
            // The drawable is set only when Covers.isDefaultCover returned true, and is cleared
            // with null otherwise. setFavoriteCover then runs on the same view with the bg string,
            // after this call.
            ImageViewBindingAdapter.setImageDrawable(this.favoriteCoverIcon, favoriteCoverDrawable);
            ViewAdapter.setFavoriteCover(this.favoriteCoverIcon, viewModelGroupBg, 135);
            BindingAdapters.setShapeStroke(this.strokeView, 1, viewModelGroupTapes, 8.0f, 5.0f);
            // The count text is always a formatted string here, because with no group it was built
            // from 0.
            TextViewBindingAdapter.setText(this.countText, techoCountText);
            TextViewBindingAdapter.setText(this.nameText, viewModelGroupName);
        }
        // Margins and the click command share mask 0xc, so they refresh together, and only when
        // the view model is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setMarginDp(this.rootLayout, firstItemMargin, 0, lastItemMargin, 0);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelOnClickCommand, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.group
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
