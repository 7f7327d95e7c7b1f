/*
 * Lets the user settle a cloud-sync conflict by keeping either the cloud data or the local data,
 * with a message taken from the "content" argument. Each button calls its matching
 * ConflictListener method, plays a click sound and dismisses the dialog. Every dismissal then
 * reaches onDismiss, which gives the same listener a final onDismiss call.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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

/**
 * 同步到云服务器，云端数据冲突
 */

public class SynCloudConflictDialog extends BaseDialogFragment {

    public SynCloudConflictDialog() {
    }


    ConflictListener listener;


    private View rootView;

    /**
     * 初始化文案
     */
    private void initView() {
        // An arguments Bundle must be present, or the lookup of "content" throws.
        TextView content = rootView.findViewById(R.id.content);
        ButtonOverlayView reserveCloud = rootView.findViewById(R.id.reserve_cloud);
        ButtonOverlayView reserveLocal = rootView.findViewById(R.id.reserve_local);
        String contentContent = getArguments().getString("content");
        content.setText(contentContent);
        // Both buttons run the same steps: listener callback first, then sound, then dismissal, so
        // the choice is reported before onDismiss fires.
        ClickGuard.preventRepeatedClick(reserveCloud, view -> {
            if(listener != null) {
                listener.onReserveCloud();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(reserveLocal, view -> {
            if(listener != null) {
                listener.onReserveLocal();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_sync_cloud_conflict, container);

        initView();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the base dialog unchanged, keeping the base class's cancel behaviour.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs after a button press and also after any other way the dialog closes, so listeners
        // see onDismiss exactly once per closing, following any choice callback.
        super.onDismiss(dialog);
        if(listener != null) {
            listener.onDismiss();
        }

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        SoundManager.getInstance().playSoundClick("tip");
    }

    public interface ConflictListener {
        void onDismiss();
        void onReserveCloud();
        void onReserveLocal();
    }
    
    public void setOnClickListener(ConflictListener listener) {
        this.listener = listener;
    }
}
