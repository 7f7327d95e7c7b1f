/*
 * Declares the public type of the download-font tips layout binding: three view fields, a
 * TechoDownloadFontTipsVM holder and static factories that inflate or bind the
 * layout_techo_download_font_tips resource. Each factory without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated twin, which calls into
 * ViewDataBinding. The concrete subclass supplies setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.techo.TechoDownloadFontTipsVM;

public abstract class LayoutTechoDownloadFontTipsBinding extends ViewDataBinding {
    /**
     * Stores the views the concrete binding found when mapping the layout; tipsText1 lands in
     * tipsText, and typefaceWrap is the nested binding of an included layout.
     */
    protected LayoutTechoDownloadFontTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            TextView tipsText1, LayoutTypefaceWrapBinding typefaceWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tipsText = tipsText1;
        this.typefaceWrap = typefaceWrap;
    }


    /**
     * Written by setViewModel in the subclass and read back by getViewModel; it is null until set.
     */
    protected TechoDownloadFontTipsVM viewModel;


    public final ImageView icon;

    public final TextView tipsText;

    public final LayoutTypefaceWrapBinding typefaceWrap;

    public abstract void setViewModel(@Nullable TechoDownloadFontTipsVM viewModel);

    @Nullable
    public TechoDownloadFontTipsVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LayoutTechoDownloadFontTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTechoDownloadFontTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTechoDownloadFontTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.<LayoutTechoDownloadFontTipsBinding>inflateInternal(inflater, R$layout.layout_techo_download_font_tips, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutTechoDownloadFontTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<LayoutTechoDownloadFontTipsBinding>inflateInternal(inflater, R$layout.layout_techo_download_font_tips, null, false, bindingComponent);
    }
    public static LayoutTechoDownloadFontTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTechoDownloadFontTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from
        // layout_techo_download_font_tips.
        return (LayoutTechoDownloadFontTipsBinding)ViewDataBinding.bind(bindingComponent, view, R$layout.layout_techo_download_font_tips);
    }
}
