/*
 * Lets the user choose the home-screen background. The fragment binds the screen to ThemeViewModel
 * and fills the theme list in initData. It then reacts to two view-model events. The back event
 * navigates up. The pick-image event shows a permission tips dialog; on confirm it opens a
 * single-image gallery picker, copies the chosen image to a fixed custom-theme file and asks the
 * view model to record that file as the current theme and rebuild the list.
 */
package com.syronor.mood.ui.setting.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentSettingThemeBinding;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.CustomCompressEngine;
import unnamed.GlideEngineFactory;
import unnamed.PermissionConfirmListener;
import unnamed.SandboxFileEngine;
import unnamed.TechoFileUtil;

public class ThemeFragment extends MoodFragment<FragmentSettingThemeBinding, ThemeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_theme;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "首页背景更换";
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initThemes();
    }

    @Override
    public void initViewObservable() {
        // The back icon event comes from the shared nav-bar view model; here it only pops this
        // screen.
        viewModel.leftIconClickEvent.observe(this, v -> AppHelper.navigateUp(this));
        viewModel.pickImageEvent.observe(this, v -> {
            // The gallery opens only after the user confirms the permission tips dialog; declining
            // leaves the theme unchanged.
            XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
                @Override
                public void onConfirmClick(String permission) {
                    // The picker is limited to images, one item at a time, and is given its own
                    // sandbox, compression and Glide image engines.
                    PictureSelector.create(ThemeFragment.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDirectReturnSingle(true)
                            .setSandboxFileEngine(new SandboxFileEngine())
                            .setCompressEngine(new CustomCompressEngine())
                            .setImageEngine(GlideEngineFactory.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Single mode normally yields one item, but the loop handles
                                    // any count; every pass writes to the same destination, so a
                                    // later image overwrites an earlier one.
                                    for (LocalMedia localMedia : result) {
                                        // The fixed name "theme_custom" matches the value
                                        // setCustomTheme stores in the user record, which is how
                                        // the copied file is later found.
                                        String saveImagePath = TechoFileUtil.getCustomThemeBgFilePath(getContext(), "theme_custom");
                                        boolean copied = TechoFileUtil.copy(localMedia.getAvailablePath(), saveImagePath);
                                        // The user record is updated only when the copy succeeds,
                                        // so a failed copy keeps the previous background.
                                        if (copied) {
                                            viewModel.setCustomTheme();
                                        }
                                    }
                                }

                                // Cancelling the picker does nothing and keeps the current
                                // selection.
                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
        });
    }
}
