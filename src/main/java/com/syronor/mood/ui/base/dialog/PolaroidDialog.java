/*
 * Binds dialog_polaroid to a PolaroidViewModel through the base dialog class.
 */
package com.syronor.mood.ui.base.dialog;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.PolaroidViewModel;

public class PolaroidDialog extends BindingCenterNoFullScreenDialog {

    /**
     * A public no-argument constructor is needed for the fragment framework to recreate this
     * dialog.
     */
    public PolaroidDialog() {
        super();
    }

    public PolaroidDialog(PolaroidViewModel bindingViewModel) {
        super(R.layout.dialog_polaroid, bindingViewModel);
    }
}
