/*
 * Common parent type of the app's dialogs; its public no-argument constructor is the one fragment
 * recreation calls.
 */
package com.syronor.mood.ui.base.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a plain DialogFragment whose subclasses build their own content and
 * window settings.
 */
public class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
        super();
    }
}
