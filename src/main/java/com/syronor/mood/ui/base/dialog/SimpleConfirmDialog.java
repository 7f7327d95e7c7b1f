/*
 * Shows a confirmation dialog whose title, body, highlighted text and button label come from the
 * fragment's arguments, hiding each text view whose value is blank. Pressing confirm calls the
 * registered ConfirmListener and then dismisses the dialog. Whether a touch outside cancels the
 * dialog is set through the constructor, written out in onSaveInstanceState and read back in
 * onCreateDialog, so the choice survives a recreation that goes through the no-argument
 * constructor.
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
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import unnamed.SoundManager;
import unnamed.StringUtils;

/**
 * 简单的确认弹框
 */

public class SimpleConfirmDialog extends BaseDialogFragment {


    /**
     * Defaults to true, so a dialog built with the no-argument constructor can be closed by
     * touching outside it.
     */
    private boolean cancelOnTouchOutside = true;



    public SimpleConfirmDialog() {}

    public SimpleConfirmDialog(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * Read only when confirm is tapped, so a listener set after show still takes effect; it may
     * stay null.
     */
    ConfirmListener listener;


    private View rootView;

    /**
     * 初始化文案
     */
    private void initView() {
        TextView title = rootView.findViewById(R.id.title);
        TextView content = rootView.findViewById(R.id.content);
        TextView important = rootView.findViewById(R.id.important);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        // An arguments Bundle must be set before the view is built, or these lookups throw; a
        // missing key just yields null.
        String titleContent = getArguments().getString("title");
        String contentContent = getArguments().getString("content");
        String confirmContent = getArguments().getString("confirm");
        // Read as a CharSequence so styled text keeps its spans; it becomes a String only for the
        // blank check below.
        CharSequence importantContent = getArguments().getCharSequence("important");
        if(!StringUtils.isTrimEmpty(titleContent)) {
            title.setText(titleContent);
        } else {
            title.setVisibility(View.GONE);
        }
        if(!StringUtils.isTrimEmpty(contentContent)) {
            content.setText(contentContent);
        } else {
            content.setVisibility(View.GONE);
        }
        // The null check comes first because toString would throw on a null value.
        if(importantContent == null || StringUtils.isTrimEmpty(importantContent.toString())) {
            important.setVisibility(View.GONE);
        } else {
            important.setText(importantContent);
        }
        // With a blank label the button keeps whatever text the layout gives it.
        if(!StringUtils.isTrimEmpty(confirmContent)) {
            confirm.setText(confirmContent);
        }
        // The listener runs before dismissAllowingStateLoss, which dismisses even if the host's
        // state has already been saved.
        ClickGuard.preventRepeatedClick(confirm, view -> {
            if(listener != null) {
                listener.onConfirmClick();
            }
            dismissAllowingStateLoss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_simple_confirm, container);
        initView();
        return rootView;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // The tip sound is played right after the show transaction is requested.
        SoundManager.getInstance().playSoundClick("tip");
    }

    public void setOnClickListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirmClick();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved value replaces the field because a recreated fragment starts from the
            // default of true.
            cancelOnTouchOutside = savedInstanceState.getBoolean("cancelOnTouchOutside", cancelOnTouchOutside);
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);
    }
}
