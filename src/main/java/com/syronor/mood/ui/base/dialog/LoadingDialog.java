/*
 * Shows a modal progress message whose title travels in the fragment arguments. The static create
 * factory is the entry point. It builds the dialog, stores the title, shows it and plays the "tip"
 * cue. onCreateView later reads the title back into the layout. setTitle changes the text only
 * once the view exists.
 */
package com.syronor.mood.ui.base.dialog;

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

import unnamed.SoundManager;

public class LoadingDialog extends BaseDialogFragment{
    private View rootView;

    /**
     * Returns null when activity is null, and callers must handle that. Otherwise the dialog is
     * already requested to show under the tag "LoadingDialog".
     */
    public static LoadingDialog create(FragmentActivity activity, String title) {
        if (activity == null) {
            return null;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        LoadingDialog dialog = new LoadingDialog();
        Bundle b = new Bundle();
        // Storing the title in the arguments Bundle lets it be restored if the fragment is
        // recreated.
        b.putString("title", title);
        dialog.setArguments(b);
        dialog.show(fragmentManager, "LoadingDialog");
        // The cue is played here because this class does not override show.
        SoundManager.getInstance().playSoundClick("tip");
        return dialog;
    }

    private void initView() {
        TextView textView = rootView.findViewById(R.id.title);
        textView.setText(getArguments().getString("title"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_loading, container);
        initView();
        return rootView;
    }

    public void setTitle(String title) {
        // The show transaction commits asynchronously, so calling this right after create usually
        // finds rootView null. The new title is then dropped, and the view shows the title from
        // the arguments.
        if (rootView == null) return;
        TextView textView = rootView.findViewById(R.id.title);
        textView.setText(title);
    }
}
