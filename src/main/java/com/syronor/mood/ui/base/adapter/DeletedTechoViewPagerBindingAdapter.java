package com.syronor.mood.ui.base.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the deleted techo detail pages; each page is bound from its item view model by the layout's
 * ItemBinding.
 */
public class DeletedTechoViewPagerBindingAdapter<T> extends BindingViewPagerAdapter<T> {
}
