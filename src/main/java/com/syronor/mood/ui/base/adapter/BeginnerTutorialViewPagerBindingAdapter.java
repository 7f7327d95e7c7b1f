package com.syronor.mood.ui.base.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the beginner tutorial dialog; each page is bound from its item view model by the layout's
 * ItemBinding.
 */
public class BeginnerTutorialViewPagerBindingAdapter<T> extends BindingViewPagerAdapter<T> {
}
