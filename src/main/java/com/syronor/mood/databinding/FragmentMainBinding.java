/*
 * Declares typed references to the views of the fragment_main layout and a slot for a
 * MainViewModel. None of the logic for applying the view model to those views is here. Callers get
 * an instance from the static inflate and bind methods. These delegate to ViewDataBinding for the
 * fragment_main layout id, using either the component passed in or DataBindingUtil's default
 * component. The constructor only stores the views it is given, and each field is final, so every
 * view reference stays fixed for the life of the binding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.main.MainViewModel;
import com.syronor.mood.view.common.AvatarView;

@SuppressWarnings("unused")
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView feedRecyclerView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    @NonNull
    public final ConstraintLayout topBarLayout;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView moodRecyclerView;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final LinearLayout moodListLayout;

    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final ImageView moodIcon;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView cameraImage;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RecyclerView tagRecyclerView;

    @NonNull
    public final LinearLayout weatherLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout guideLayout;

    @NonNull
    public final ConstraintLayout guideOverlayLayout;

    /**
     * Returned by getViewModel. This class never assigns it, so it stays null unless a subclass
     * sets it.
     */
    protected MainViewModel mViewModel;

    /**
     * Each view argument is stored exactly as given. _localFieldCount goes to ViewDataBinding,
     * which sizes its slots for observed fields from it.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, RecyclerView feedRecyclerView, AvatarView avatarView,
        LinearLayout headerLayout, ConsecutiveScrollerLayout scrollerLayout,
        ConstraintLayout topBarLayout, ConstraintLayout profileLayout, LinearLayout toolbarLayout,
        TextView titleText, RecyclerView moodRecyclerView, ImageView addImage,
        ImageView searchImage, ImageView settingsImage, ImageView menuImage,
        LinearLayout moodListLayout, ConstraintLayout emptyStateLayout, ImageView moodIcon,
        ConstraintLayout footerLayout, ImageView cameraImage, Space spacer,
        ConstraintLayout bottomLayout, LinearLayout statsLayout, LinearLayout filterLayout,
        TextView dateText, RecyclerView tagRecyclerView, LinearLayout weatherLayout,
        TextView countText, LinearLayout guideLayout, ConstraintLayout guideOverlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.feedRecyclerView = feedRecyclerView;
        this.avatarView = avatarView;
        this.headerLayout = headerLayout;
        this.scrollerLayout = scrollerLayout;
        this.topBarLayout = topBarLayout;
        this.profileLayout = profileLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.moodRecyclerView = moodRecyclerView;
        this.addImage = addImage;
        this.searchImage = searchImage;
        this.settingsImage = settingsImage;
        this.menuImage = menuImage;
        this.moodListLayout = moodListLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.moodIcon = moodIcon;
        this.footerLayout = footerLayout;
        this.cameraImage = cameraImage;
        this.spacer = spacer;
        this.bottomLayout = bottomLayout;
        this.statsLayout = statsLayout;
        this.filterLayout = filterLayout;
        this.dateText = dateText;
        this.tagRecyclerView = tagRecyclerView;
        this.weatherLayout = weatherLayout;
        this.countText = countText;
        this.guideLayout = guideLayout;
        this.guideOverlayLayout = guideOverlayLayout;
    }

    /**
     * Abstract, because this class holds no logic for applying a view model to the views or for
     * scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot false, the inflated view is not added to root,
     * and root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied, and the caller must
     * attach the returned root view itself.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated fragment_main layout. The lookup is done for that
     * layout id, and the result is cast to this type.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end in inflateInternal, which inflates R.layout.fragment_main and creates
     * the matching binding with the given component. A null component is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    /**
     * Equivalent to the overload above with a null parent and attachToRoot set to false.
     */
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    /**
     * Resolves the binding for the fragment_main layout id and casts it, so the view must come
     * from that layout.
     */
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
