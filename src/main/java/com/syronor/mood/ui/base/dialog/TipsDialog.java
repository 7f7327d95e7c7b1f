/*
 * Shows a one-line tip that closes itself after 1.5 seconds, shrinking the text for longer titles.
 * create stores the title in the arguments, shows the dialog and plays a tip sound; initView sets
 * the text and starts the timer that dismisses the dialog and calls the DismissListener.
 * setOnDismissListener can also clear the listener when the host activity reports ON_DESTROY.
 */
package com.syronor.mood.ui.base.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.ViewUtils;

/**
 * 简单的弹框提示
 */

public class TipsDialog extends BaseDialogFragment {

    public TipsDialog() {}

    DismissListener dismissListener;


    private View rootView;

    /**
     * Returns the dialog so a dismiss listener can be attached; the view and timer appear only
     * once the queued show transaction runs.
     */
    public static TipsDialog create(FragmentActivity activity, String title) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TipsDialog dialog = new TipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "TipsDialog");
        SoundManager.getInstance().playSoundClick("tip");
        return dialog;
    }


    /**
     * 初始化文案
     */
    private void initView() {
        TextView titleView = rootView.findViewById(R.id.title);
        // The title must be non-null, since its length is read below.
        String titleValue = getArguments().getString("title");
        titleView.setText(titleValue);
        // Sizes by length: a 20-character title gets 10 dip, a 10-character one 14 dip, and one of
        // 7 characters or fewer keeps the layout's size.
        if(titleValue.length() > 14) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        } else if(titleValue.length() > 7) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        }
        // After 1500 ms the dialog is dismissed unless ViewUtils.isDestroyed reports the context
        // as gone; the listener is called either way.
        rootView.postDelayed(() -> {
            if(!ViewUtils.isDestroyed(getContext())) {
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
        rootView = inflater.inflate(R.layout.dialog_tips, container);
        initView();
        return rootView;
    }

    /**
     * Stores the listener and, if attached to an activity, adds a lifecycle observer that clears
     * it on ON_DESTROY; the observer removes itself after the first event it handles, whichever
     * event that is.
     */
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        final ComponentActivity componentActivity = getActivity();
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
