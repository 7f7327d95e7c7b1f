/*
 * Abstract data binding for the item_sticker_fun_collage layout that exposes its sticker container
 * and loading view as public fields and holds a StickerPackageSingleStickerItemViewModel. The
 * static bind and inflate overloads all reach ViewDataBinding.bind or inflateInternal with that
 * layout id and cast the result, while a concrete subclass maps the views and implements
 * setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R;

import unnamed.StickerPackageSingleStickerItemViewModel;

public abstract class ItemStickerFunCollageBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never null; the subclass toggles its visibility from the
     * view model's download state.
     */
    @NonNull
    public final QMUILoadingView loadingView;
    /**
     * Container that the subclass wires to the item click and long-press commands.
     */
    @NonNull
    public final QMUILinearLayout stickerLayout;
    protected StickerPackageSingleStickerItemViewModel mViewModel;

    /**
     * The subclass passes in views it has already looked up, stickerLayout before loadingView, so
     * the argument order matters.
     */
    protected ItemStickerFunCollageBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUILinearLayout stickerLayout, QMUILoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerLayout = stickerLayout;
        this.loadingView = loadingView;
    }

    public static ItemStickerFunCollageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickerFunCollageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public StickerPackageSingleStickerItemViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable StickerPackageSingleStickerItemViewModel viewModel);

    @Deprecated
    public static ItemStickerFunCollageBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Calls ViewDataBinding.bind with the layout id, and the cast assumes the view was
        // inflated from item_sticker_fun_collage.
        return (ItemStickerFunCollageBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_sticker_fun_collage);
    }

    @Deprecated
    @NonNull
    public static ItemStickerFunCollageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object dataBindingComponent) {
        return (ItemStickerFunCollageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sticker_fun_collage, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ItemStickerFunCollageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerFunCollageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to build layout params from until the caller adds it.
        return (ItemStickerFunCollageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sticker_fun_collage, (ViewGroup) null, false, dataBindingComponent);
    }
}
