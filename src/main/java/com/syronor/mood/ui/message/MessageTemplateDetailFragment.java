/*
 * Detail screen for a single message, identified by the "id" string argument that
 * MessageListFragment puts. It asks MessageTemplateDetailVM to load that message and handles only
 * the back icon itself.
 */
package com.syronor.mood.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentMessageTemplateDetailBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class MessageTemplateDetailFragment extends MoodFragment<FragmentMessageTemplateDetailBinding, MessageTemplateDetailVM> {


    @Override
    public void initData() {
        // The "id" key matches the one MessageListFragment.navigateToTemplate writes. A missing
        // key yields null, which is passed straight into the query.
        String id = getArguments().getString("id");
        viewModel.initNavBar();
        viewModel.initData(id);
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, v -> AppHelper.navigateUp(this));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_template_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "消息模板详情";
    }
}
