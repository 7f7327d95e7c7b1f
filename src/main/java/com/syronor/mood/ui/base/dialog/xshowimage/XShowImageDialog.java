/*
 * Binds the dialog_xshow_image layout to an XShowImageViewModel through the centred,
 * non-full-screen binding dialog base, and adds no data setup of its own.
 */
package com.syronor.mood.ui.base.dialog.xshowimage;

import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogXshowImageBinding;
import com.syronor.mood.ui.base.dialog.BindingCenterNoFullScreenDialog;

public class XShowImageDialog extends BindingCenterNoFullScreenDialog<DialogXshowImageBinding, XShowImageViewModel> {

    public XShowImageDialog() {
        super();
    }

    public XShowImageDialog(XShowImageViewModel viewModel) {
        super(R.layout.dialog_xshow_image, viewModel);
    }

    @Override
    protected void initData() {
    }

}
