package com.syronor.mood.ui.base.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the flip view of techos; each page is bound from its item view model by the layout's
 * ItemBinding.
 */
public class TechosFlipViewPagerBindingAdapter<T> extends BindingViewPagerAdapter<T> {
}
