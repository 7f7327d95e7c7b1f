package com.syronor.mood.ui.base.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the draft techo detail pages; each page is bound from its item view model by the layout's
 * ItemBinding.
 */
public class DraftTechoViewPagerBindingAdapter<T> extends BindingViewPagerAdapter<T> {
}
