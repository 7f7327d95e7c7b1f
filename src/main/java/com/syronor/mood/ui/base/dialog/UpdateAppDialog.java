/*
 * Shows an app update prompt, or a notice that the app has just been updated, depending on the
 * "updated" argument, with "force" deciding whether the prompt can be closed. The strings, icon
 * and title size are chosen from those flags in initView. Confirming an update opens the app store
 * page through updateApp, with a web download page as a fallback. The back key is consumed, and
 * the outside-touch setting follows the same save-and-restore path as in the confirm dialog.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import unnamed.SoundManager;

/**
 * 更新
 */

public class UpdateAppDialog extends BaseDialogFragment {

    /**
     * Defaults to true; restored in onCreateDialog from the key written by onSaveInstanceState.
     */
    private boolean cancelOnTouchOutside = true;


    public UpdateAppDialog() {
    }

    public UpdateAppDialog(boolean cancelOnTouchOutside) {

        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);
    }


    private View rootView;

    /**
     * 初始化文案
     */
    private void initView() {
        ImageView icon = rootView.findViewById(R.id.icon);
        TextView title = rootView.findViewById(R.id.title);
        TextView version = rootView.findViewById(R.id.version);
        TextView content = rootView.findViewById(R.id.content);
        ImageView close = rootView.findViewById(R.id.close);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        // The two flags select the case: updated shows the "new" notice, while force without
        // updated is a mandatory update that cannot be closed.
        boolean force = getArguments().getBoolean("force", false);
        boolean updated = getArguments().getBoolean("updated", false);
        String versionContent = getArguments().getString("version");
        String contentContent = getArguments().getString("content");
        String titleContent = getString(updated ? R.string.update_new : R.string.update_title);
        // The version text is formatted into the R.string.update_version template; a missing
        // "version" argument is passed through as null.
        String versionTipsContent = getString(R.string.update_version, versionContent);
        String confirmContent = getString(updated ? R.string.got_it : R.string.update_confirm);
        int iconId = updated ? R.drawable.icon_app_updated : R.drawable.icon_app_update;
        // Picks the title size: a title of up to 6 characters gets 20 dip, a longer one 16 dip.
        int titleSzie = titleContent.length() <= 6 ? 20 : 16;
        // The close button is hidden only for a forced update that has not yet been installed.
        close.setVisibility((force && !updated) ? View.GONE : View.VISIBLE);
        icon.setImageResource(iconId);
        title.setText(titleContent);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSzie);
        version.setText(versionTipsContent);
        content.setText(contentContent);
        confirm.setText(confirmContent);
        ClickGuard.preventRepeatedClick(close, view -> {
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        // On an update prompt, confirm opens the store; the dialog then closes unless the update
        // is forced, so a forced prompt stays on screen after sending the user away.
        ClickGuard.preventRepeatedClick(confirm, view -> {
            SoundManager.getInstance().playSoundClick("sound");
            if(!updated) {
                updateApp();
            }
            if(!force || updated) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_update_app, container);
        // 拦截返回键
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        initView();
        return rootView;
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

    /**
     * Tries a market details link built from this app's package name; if no activity can handle
     * it, it retries with a web download page, and if neither resolves, nothing happens. NEW_TASK
     * is set on the single intent used for both attempts.
     */
    public void updateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getContext().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(intent.resolveActivity(getContext().getPackageManager()) != null){
            startActivity(intent);
        } else {
            intent.setData(Uri.parse("https://downloads.example/newprojects/down-page?app=mood"));
            if(intent.resolveActivity(getContext().getPackageManager()) != null){
                startActivity(intent);
            }
        }

    }

}
