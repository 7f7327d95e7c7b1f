/*
 * Declares the public face of the binding for layout_techo_select: an included nav bar binding, a
 * RecyclerView and a TechoSelectVM slot that a concrete subclass fills through setViewModel. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.layout_techo_select. Overloads without a component pass DataBindingUtil's default one.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

public abstract class LayoutTechoSelectBinding extends ViewDataBinding {

	@NonNull
	public final LayoutNavBarBinding navBar;
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * Protected so a subclass's setViewModel can store it; getViewModel returns it and gives null
	 * until it is set.
	 */
	protected TechoSelectVM mViewModel;

	protected LayoutTechoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
									   LayoutNavBarBinding navBar, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.navBar = navBar;
		this.recyclerView = recyclerView;
	}

	public static LayoutTechoSelectBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutTechoSelectBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutTechoSelectBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that has already been inflated from this layout.
		return (LayoutTechoSelectBinding) bind(component, view, R.layout.layout_techo_select);
	}

	@Deprecated
	@NonNull
	public static LayoutTechoSelectBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup root, boolean attachToRoot,
												   @Nullable Object component) {
		return (LayoutTechoSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_techo_select, root,
				attachToRoot, component);
	}

	@NonNull
	public static LayoutTechoSelectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutTechoSelectBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable Object component) {
		// Passes no parent and false, so the root is inflated without parent layout params and is
		// not attached.
		return (LayoutTechoSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_techo_select, null,
				false, component);
	}

	@Nullable
	public TechoSelectVM getViewModel() {
		return mViewModel;
	}

	/**
	 * Abstract, so the concrete subclass decides how a view model, or null, is applied to the
	 * views.
	 */
	public abstract void setViewModel(@Nullable TechoSelectVM viewModel);
}
