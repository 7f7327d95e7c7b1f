/*
 * Shows a short tip that closes itself on a timer, with an optional confirm button chosen by the
 * create factory. create packs the title and the confirmVisible flag into the arguments, shows the
 * dialog and plays a tip sound; initView later reads those arguments, wires the tap handler and
 * starts the countdown. The two listeners are read only when a tap or the timer fires, so they can
 * be set on the returned dialog after create.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;

import unnamed.ClickGuard;
import unnamed.SoundManager;
import unnamed.ViewUtils;

/**
 * 简单的提示弹框
 */

public class SimpleTipsDialog extends BaseDialogFragment {

    public SimpleTipsDialog() {}

    DismissListener dismissListener;
    ClickListener2 clickListener;

    private View rootView;

    /**
     * Shorthand for a tip without a confirm button, which closes itself after 1.5 seconds.
     */
    public static SimpleTipsDialog create(FragmentActivity activity, String title) {
        return create(activity, title, false);
    }


    /**
     * 初始化文案
     */
    private void initView() {
        TextView titleView = rootView.findViewById(R.id.title);
        TextView confirmView = rootView.findViewById(R.id.confirm);
        String titleValue = getArguments().getString("title");
        // Decides the timeout: with the button shown the tip stays 3000 ms, otherwise 1500 ms.
        boolean confirmVisible = getArguments().getBoolean("confirmVisible", false);
        long delay = confirmVisible ? 3000L : 1500L;
        titleView.setText(titleValue);
        if(confirmVisible) {
            confirmView.setVisibility(View.VISIBLE);
            // The tap handler sits on the whole root view rather than on confirmView, so a tap
            // anywhere in the dialog's content counts as the click.
            ClickGuard.preventRepeatedClick(rootView, view -> {
                if(clickListener != null) {
                    clickListener.onClick();
                }
                SoundManager.getInstance().playSoundClick("sound");
                if(!ViewUtils.isDestroyed(getContext())) {
                    dismissAllowingStateLoss();
                }
            });
        } else {
            confirmView.setVisibility(View.GONE);
        }
        // Auto-close: after the delay the dialog is dismissed unless ViewUtils.isDestroyed reports
        // the context as gone, and dismissListener is called in either case.
        rootView.postDelayed(() -> {
            if(!ViewUtils.isDestroyed(getContext())) {
                dismissAllowingStateLoss();
            }
            if(dismissListener != null) {
                dismissListener.onDismiss();
            }
        }, delay);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_simple_tips, container);
        initView();
        return rootView;
    }

    /**
     * Returns the dialog so the caller can attach listeners; show only queues the fragment
     * transaction, so the view and its timer start later.
     */
    public static SimpleTipsDialog create(FragmentActivity activity, String title, boolean confirmVisible) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        SimpleTipsDialog dialog = new SimpleTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("confirmVisible", confirmVisible);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "SimpleTipsDialog");
        SoundManager.getInstance().playSoundClick("tip");
        return dialog;
    }

    public void setOnClickListener(ClickListener2 listener) {
        this.clickListener = listener;
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }



    public interface DismissListener {
        void onDismiss();
    }

    public interface ClickListener2 {
        void onClick();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Always cancelable by an outside touch, so unlike the confirm dialog it saves no flag for
        // recreation.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
