/*
 * Hosts the search screen and turns view model events into actions: going back, re-running a
 * search from a history entry, and opening the detail screen for a result. All search state lives
 * in SearchViewModel, and this fragment only observes its events.
 */
package com.syronor.mood.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentSearchBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

/**
 * 搜索手帐
 */
public class SearchFragment extends MoodFragment<FragmentSearchBinding, SearchViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public String initFragmentTag() {
        return "搜索手帐";
    }

    @Override
    public void initData() {
        viewModel.initData();
    }


    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, to -> {
            viewModel.showHint.set(Boolean.FALSE);
            AppHelper.navigateUp(SearchFragment.this);
        });
        // 点击历史记录后按该关键词搜索
        viewModel.historyViewModel.clickEvent.observe(this, to -> {
            // The keyword must be set before search runs, because search reads the field instead
            // of taking an argument.
            viewModel.keyword.set(to.toString());
            viewModel.search();
        });

        // 搜索结果跳转至手帐详情
        viewModel.resultViewModel.shareEvent.observe(this,to->{
            Bundle bundle = new Bundle();
            // The event value is cast to int, so it must be an Integer or a ClassCastException is
            // thrown.
            bundle.putInt("techoId",(int)to);
            AppHelper.navigate(this,R.id.action_to_techoDetailFragment,bundle);
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
