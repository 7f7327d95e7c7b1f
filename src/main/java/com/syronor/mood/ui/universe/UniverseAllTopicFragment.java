/*
 * Hosts the all-topics screen. initData sets up the nav bar and starts loading topics through the
 * view model, and initViewObservable turns the view model's events into navigation. The back icon
 * navigates up. A tapped topic is serialized to JSON with Gson and passed under the key "entity"
 * in a Bundle to the universe topic destination.
 */
package com.syronor.mood.ui.universe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.databinding.FragmentUniverseAllTopicBinding;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class UniverseAllTopicFragment extends MoodFragment<FragmentUniverseAllTopicBinding, UniverseAllTopicViewModel> {


    @Override
    public void initData() {

        // 初始化导航栏
        viewModel.initNavBar();

        viewModel.initData();

    }

    @Override
    public void initViewObservable() {

        // 左侧按钮点击事件
        viewModel.leftIconClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AppHelper.navigateUp(UniverseAllTopicFragment.this);
            }
        });

        // 话题被点击
        viewModel.topicClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                // topicClickEvent carries an untyped value, so anything other than a
                // TopicItemEntity, including null, is ignored rather than cast.
                if(!(o instanceof HttpUniverseEntity.TopicItemEntity)) {
                    return;
                }

                HttpUniverseEntity.TopicItemEntity entity = (HttpUniverseEntity.TopicItemEntity) o;

                Bundle bundle = new Bundle();
                // The entity travels as a JSON string, so the receiving screen must parse the
                // "entity" argument back into a TopicItemEntity.
                bundle.putString("entity", new Gson().toJson(entity));

                AppHelper.navigate(UniverseAllTopicFragment.this, R$id.action_to_universetopicFragment, bundle);
            }
        });

    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R$layout.fragment_universe_all_topic;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "所有话题";
    }
}
