/*
 * Hosts the sound settings screen and turns its events into view-model calls. initData sets the
 * nav bar title and then loads the stored values into the four setting rows. initViewObservable
 * routes the back icon to navigation and each switch change to its matching setter. It also sends
 * the song row's two buttons to changeSong with -1 or +1.
 */
package com.syronor.mood.ui.setting.sound;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.R$layout;
import com.syronor.mood.databinding.FragmentSoundBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class SoundFragment extends MoodFragment<FragmentSoundBinding, SoundViewModel> {

    @Override
    public String initFragmentTag() {
        return "声音设置";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R$layout.fragment_sound;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    private void onBackClick(Object o) {
        AppHelper.navigateUp(this);
    }

    /**
     * The event payload is cast to Boolean, so these switch events must carry Boolean values.
     */
    private void onSoundClickChanged(Object checked) {
        viewModel.setSoundClick((Boolean) checked);
    }

    private void onSoundBgChanged(Object checked) {
        viewModel.setSoundBg((Boolean) checked);
    }

    private void onTechoEditChanged(Object checked) {
        viewModel.setSoundTechoEdit((Boolean) checked);
    }

    /**
     * Previous steps back one song and next steps forward one; SoundViewModel wraps past either
     * end of the list.
     */
    private void onPrevSong(Object o) {
        viewModel.changeSong(-1);
    }

    private void onNextSong(Object o) {
        viewModel.changeSong(1);
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {

        viewModel.leftIconClickEvent.observe(this, this::onBackClick);

        viewModel.clickItem.checkChangeEvent.observe(this, this::onSoundClickChanged);

        viewModel.bgItem.checkChangeEvent.observe(this, this::onSoundBgChanged);

        viewModel.techoItem.checkChangeEvent.observe(this, this::onTechoEditChanged);

        viewModel.songItem.actionEvent.observe(this, this::onPrevSong);

        viewModel.songItem.secondaryClickEvent.observe(this, this::onNextSong);
    }
}
