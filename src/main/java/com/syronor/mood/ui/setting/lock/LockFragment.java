/*
 * Shows the password lock screen in a mode taken from its arguments: unlocking, modifying, or
 * neither. LockViewModel does the password work and reports back through events. The fragment
 * reacts by navigating, shaking the lock view on a wrong password, or opening the
 * retrieve-password dialog. When no password is set yet, it first asks for a recovery email. While
 * alive it sets SharedViewModel.isFirstLaunch, and when neither flag is set it swallows back-key
 * presses.
 */
package com.syronor.mood.ui.setting.lock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentSettingLockBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.TextHelper;

public class LockFragment extends MoodFragment<FragmentSettingLockBinding, LockViewModel> {

    /**
     * Both flags come from the arguments and default to false; when both are false, onResume
     * intercepts the back key.
     */
    private boolean isUnlock = false;
    private boolean isModify = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_lock;
    }

    @Override
    public String initFragmentTag() {
        return "密码锁";
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        isUnlock = getArguments() == null ? false : getArguments().getBoolean("isUnlock");
        isModify = getArguments() == null ? false : getArguments().getBoolean("isModify");
        // Stays set while this fragment lives and is reset in onDestroy.
        SharedViewModel.isFirstLaunch = true;
        viewModel.initNavBar();
        viewModel.initData(isUnlock, isModify);
        // The recovery-email prompt appears only when the view model reports no password set,
        // which initData has just filled in.
        if (!(Boolean) viewModel.passwordSet.get()) {
            showEmailDialog();
        }
    }

    @Override
    public void initViewObservable() {
        //导航栏左边返回按钮
        viewModel.leftIconClickEvent.observe(this, v -> {
            AppHelper.navigateUp(this);
        });
        viewModel.setupDoneEvent.observe(this, v -> {
            // Finishing setup clears the app-lock flag in the shared view model before going back.
            sharedViewModel.setLockApp(false);
            AppHelper.navigateUp(this);
        });
        viewModel.verifyResult.observe(this, v -> {
            // Without arguments there is no target, so the verification result is dropped.
            if (null == getArguments()) {
                return;
            }
            // Bundle.getInt returns 0 for a missing key, so the -1 branch runs only when a caller
            // passes -1 explicitly. Other ids open the group editor when favoriteGroupEdit is
            // true, else the group's techo list; for example, id 5 with edit true opens the editor
            // for group 5.
            int favoriteGroupId = getArguments().getInt("favoriteGroupId");
            boolean favoriteGroupEdit = getArguments().getBoolean("favoriteGroupEdit");
            if (favoriteGroupId == -1) {
                // The result itself becomes the shared lock state before leaving.
                sharedViewModel.setLock(v);
                AppHelper.navigateUp(this);
            }
            else if (favoriteGroupEdit) {
                //刷新主题编辑页面
                Bundle bundle = new Bundle();
                bundle.putInt("favoriteGroupId", favoriteGroupId);
                AppHelper.navigate(this, R.id.action_to_favoriteGroupEditFragment, bundle);
                EventTracker.eventTrig(getContext(), "createGroup", "click", "修改主题");
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putInt("favoriteGroupId", favoriteGroupId);
                AppHelper.navigate(this, R.id.action_to_favoriteTechosFragment, bundle);
            }
        });
        viewModel.wrongPasswordEvent.observe(this, v -> {
            // A wrong password only plays the shake animation on the lock container.
            Animation mShakeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.shake_rotate);
            binding.lockContainer.startAnimation(mShakeAnim);
        });
        //找回密码
        viewModel.closeEvent.observe(this, v -> {
            showRetrievePasswordDialog();
        });
    }

    private void showEmailDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The recovery dialog is flagged as email input and prefilled with the stored email.
        ConfirmDialog confirmDialog = new ConfirmDialog(false);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tips));
        bundle.putString("content", getString(R.string.setting_lock_email_set_tips));
        bundle.putInt("contentTextSize", 12);
        bundle.putString("hint", getString(R.string.setting_lock_email_hint));
        bundle.putBoolean("isEmail", true);
        bundle.putString("confirm", getString(R.string.sure));
        bundle.putString("cancel", getString(R.string.unnecessary));
        bundle.putString("value", viewModel.getEmail());
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String data) {
                // An invalid address shows an error and returns without dismissing, so the user
                // can correct it.
                if (!TextHelper.isEmail(data)) {
                    NotificationDialog.create(getActivity(), getString(R.string.setting_lock_email_error));
                    return;
                }
                viewModel.bingEmail(data);
                confirmDialog.dismissAllowingStateLoss();
                SuccessDialog.create(getActivity(), getString(R.string.save_success));
            }

            @Override
            public void onCancelClick() {
                // Declining stores an empty email through the same call used for a valid one.
                viewModel.bingEmail("");
            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    private void showRetrievePasswordDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        LockRetrievePasswordDialog confirmDialog = new LockRetrievePasswordDialog();
        confirmDialog.show(fm, "LockRetrievePasswordDialog");
    }

    @Override
    public void onDestroy() {
        // Pairs with the set in initData.
        SharedViewModel.isFirstLaunch = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener returns true only for the back key's ACTION_DOWN, consuming it; focus is
        // requested so the view receives key events at all.
        if (!isUnlock && !isModify) {
            /*拦截返回键*/
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(
                    (v, keyCode, event) ->
                            event.getAction() == KeyEvent.ACTION_DOWN &&
                                    keyCode == KeyEvent.KEYCODE_BACK
            );
        }
    }

}
