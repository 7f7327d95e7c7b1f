/*
 * Declares the binding for fragment_feedback: an included nav bar binding, a WebView and a
 * FeedbackViewModel slot that subclasses fill through setViewModel. The static factories either
 * inflate R.layout.fragment_feedback through inflateInternal or attach to an existing root through
 * ViewDataBinding.bind. The navBar field is itself a binding, so the subclass forwards the view
 * model, lifecycle owner and rebinds to it.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.feedback.FeedbackViewModel;

/**
 * Abstract binding for fragment_feedback, holding a nav bar and a WebView and offering the
 * static factories.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNavBarBinding navBar;
    @NonNull
    public final WebView webView;
    /**
     * This holds whatever setViewModel last stored, and null until then. Subclasses write it and
     * getViewModel reads it.
     */
    protected FeedbackViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observables the subclass registers. The nav
     * bar and web view are stored once and never replaced.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNavBarBinding navBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.webView = webView;
    }

    /**
     * An implementation must store the model in mViewModel and schedule a rebind, so that
     * getViewModel and the bound views agree.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent and attaches the inflated layout to no parent.
     */
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component and lets the caller choose the parent and
        // whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // A null container with attachToParent false returns an unattached root.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    /**
     * The view must be the root of fragment_feedback.
     */
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view,
                                          @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_feedback.
        return (FragmentFeedbackBinding) bind(component, view, R.layout.fragment_feedback);
    }
}
