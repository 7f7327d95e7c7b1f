/*
 * Shows a lock screen that hosts a single LockFragment in the container view. The fragment starts
 * with the isModify argument set to false, under a translucent status bar with light-mode icons.
 * Pressing back neither leaves nor finishes the screen.
 */
package com.syronor.mood;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syronor.mood.ui.setting.lock.LockFragment;

import com.syronor.mood.databinding.ActivityLockBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class LockActivity extends FragmentActivity {
    private ActivityLockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLockBinding.inflate(getLayoutInflater());
        View contentView = binding.getRoot();
        setContentView(contentView);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        Fragment fragment = new LockFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isModify", false);
        // Arguments are attached before the commit, while the fragment is not yet added to any
        // manager.
        fragment.setArguments(bundle);
        // Runs on every onCreate, including after recreation, so a fragment restored into the
        // container is swapped for a fresh one rather than stacked on top of it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * super is not called, so back presses are dropped and the back key does not finish the
     * activity.
     */
    @Override
    public void onBackPressed() {

    }
}
