/*
 * Shows a success message that closes itself after 1.5 seconds, with an optional subtitle, VIP
 * icon and title size in dip. Each create overload fills defaults and ends in the five-argument
 * version, which stores everything in the arguments, shows the dialog and plays a tip sound.
 * initView reads those arguments back and starts the close timer, which calls the DismissListener.
 * setOnDismissListener also ties the listener to the host activity's lifecycle so that it can be
 * dropped on ON_DESTROY.
 */
package com.syronor.mood.ui.base.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.R;

import unnamed.SoundManager;
import unnamed.StringUtils;

/**
 * 高级的提示
 */

public class SuccessDialog extends BaseDialogFragment {

    public SuccessDialog() {
    }

    DismissListener dismissListener;

    private View rootView;

    /**
     * Defaults: title size 18, empty subtitle, no VIP icon.
     */
    public static SuccessDialog create(FragmentActivity activity, String title) {
        return SuccessDialog.create(activity, title, 18, "", false);
    }
    /**
     * A dialog with a subtitle uses a smaller title size of 16.
     */
    public static SuccessDialog create(FragmentActivity activity, String title, String subtitle, boolean vipVisible) {
        return SuccessDialog.create(activity, title, 16, subtitle, vipVisible);
    }
    public static SuccessDialog create(FragmentActivity activity, String title, int titleSize) {
        return SuccessDialog.create(activity, title, titleSize, "", false);
    }
    public static SuccessDialog create(FragmentActivity activity, String title, int titleSize, String subtitle, boolean vipVisible) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        SuccessDialog dialog = new SuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The key "titleSzie" must be spelled the same way where initView reads it back.
        bundle.putInt("titleSzie", titleSize);
        bundle.putString("subtitle", subtitle);
        bundle.putBoolean("vipVisible", vipVisible);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "SuccessDialog");
        SoundManager.getInstance().playSoundClick("tip");
        return dialog;
    }


    /**
     * 初始化文案
     */
    private void initView() {
        TextView title = rootView.findViewById(R.id.title);
        TextView subtitle = rootView.findViewById(R.id.subtitle);
        ImageView vipIcon = rootView.findViewById(R.id.vip_icon);
        String titleContent = getArguments().getString("title");
        int titleSzie = getArguments().getInt("titleSzie");
        String subtitleContent = getArguments().getString("subtitle");
        boolean vipVisible = getArguments().getBoolean("vipVisible");
        title.setText(titleContent);
        // A size of 0, which getInt also returns for a missing key, keeps the layout's text size,
        // as does any negative value.
        if(titleSzie > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSzie);
        }
        // The subtitle is only ever switched on here, never hidden, so a blank value leaves the
        // layout's own visibility in place.
        if(!StringUtils.isTrimEmpty(subtitleContent)) {
            subtitle.setText(subtitleContent);
            subtitle.setVisibility(View.VISIBLE);
        }
        if(vipVisible) {
            vipIcon.setVisibility(View.VISIBLE);
        }
        // After 1500 ms the dialog is dismissed only if the fragment is still added; the listener
        // is called whether or not it is.
        rootView.postDelayed(() -> {
            if(isAdded()) {
                dismissAllowingStateLoss();
            }
            if(dismissListener != null) {
                dismissListener.onDismiss();
            }
        }, 1500L);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_success, container);
        initView();
        return rootView;
    }


    /**
     * Stores the listener and, when the fragment is attached to an activity, registers an observer
     * on that activity's lifecycle. The observer clears the listener if the event it receives is
     * ON_DESTROY, and it unregisters itself after the first event it handles. With no activity,
     * only the field is set.
     */
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        ComponentActivity componentActivity = getActivity();
        if(componentActivity != null) {
                final Lifecycle lifecycle = componentActivity.getLifecycle();
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            setOnDismissListener(null);
                        }
                        lifecycle.removeObserver(this);
                    }
                });

        }
    }

    public interface DismissListener {
        void onDismiss();
    }

}
