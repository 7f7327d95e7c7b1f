/*
 * Screen for picking a techo. It passes techoId, favoriteGroupId and type from its arguments to
 * TietieSelectVM before loading data. The right button opens the crop screen with the selected
 * techoId only when the list is non-empty and a techo is selected; otherwise it shows a notice. A
 * locked group opens the lock screen, whose result comes back through the shared view model's lock
 * value.
 */
package com.syronor.mood.ui.tietie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.LayoutTechoSelectBinding;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class TietieSelectFragment extends MoodFragment<LayoutTechoSelectBinding, TietieSelectVM> {

    @Override
    public void initData() {
        // Arguments must be set; a missing int key reads as 0.
        int techoId = getArguments().getInt("techoId");
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        String type = getArguments().getString("type");
        viewModel.initNavBar(techoId, favoriteGroupId, type);
        viewModel.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_techo_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "贴贴选择手帐";
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, v -> {
            AppHelper.navigateUp(this);
        });
        viewModel.rightClickEvent.observe(this, v -> {
            if (viewModel.isEmpty.get() || !viewModel.isTechoSelected()) {
                NotificationDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_none));
            } else {
                navigateToCrop();
            }
        });

        viewModel.lockedGroupEvent.observe(this, v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isUnlock", true);
            AppHelper.navigate(this, R.id.action_to_lockFragment, bundle);
        });

        // A negative result means nothing is pending. A result of 0 unlocks every group, and any
        // non-negative result is cleared afterwards so it is handled only once.
        sharedViewModel.getLock().observe(getViewLifecycleOwner(), result -> {
            if (result < 0) {
                return;
            }

            if (result == 0) {
                viewModel.unlockAllGroup();
            }
            sharedViewModel.clearLock();
        });
    }

    private void navigateToCrop() {
        Bundle bundle = new Bundle();
        bundle.putInt("techoId", viewModel.getTechoId());
        // Passes the action id that leads back to this screen, together with the chosen techo.
        bundle.putInt("upActionId", R.id.action_up_to_tietieSelectFragment);
        AppHelper.navigate(this, R.id.action_to_tietieCropFragment, bundle);
    }

    @Override
    public void onDestroy() {
        // Clears the shared lock value when this fragment is destroyed.
        if (sharedViewModel != null) {
            sharedViewModel.clearLock();
        }
        super.onDestroy();
    }

}
