/*
 * Declares the binding type for the item_universe_all_topic layout. It exposes the cover image,
 * icon, introduction text and name text as public final views, and it holds an
 * AllTopicItemViewModel. Static factories inflate the layout or bind an existing view. They
 * forward to DataBindingUtil's default component when none is given and cast the result to this
 * type. The concrete subclass supplies setViewModel and fills the views.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class ItemUniverseAllTopicBinding extends ViewDataBinding {

    /**
     * Each view is assigned once by the constructor from views the subclass has already located,
     * so callers can use them without a lookup.
     */
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 coverImage;
    public final ImageView iconView;
    public final TextView introduceText;
    public final TextView nameText;
    protected unnamed.AllTopicItemViewModel viewModel;

    protected ItemUniverseAllTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView2 coverImage, ImageView iconView, TextView introduceText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.coverImage = coverImage;
        this.iconView = iconView;
        this.introduceText = introduceText;
        this.nameText = nameText;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable unnamed.AllTopicItemViewModel ViewModel);
    @Nullable
    public unnamed.AllTopicItemViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static ItemUniverseAllTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUniverseAllTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view to a parent itself.
        return (ItemUniverseAllTopicBinding)inflateInternal(inflater, R.layout.item_universe_all_topic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUniverseAllTopicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUniverseAllTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the root view receives no layout parameters from a
        // container.
        return (ItemUniverseAllTopicBinding)inflateInternal(inflater, R.layout.item_universe_all_topic,
                null, false, component);
    }

    public static ItemUniverseAllTopicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUniverseAllTopicBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Expects a view inflated from item_universe_all_topic and returns the binding for it.
        return (ItemUniverseAllTopicBinding)bind(component, view, R.layout.item_universe_all_topic);
    }
}
