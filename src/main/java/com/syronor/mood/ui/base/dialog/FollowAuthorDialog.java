package com.syronor.mood.ui.base.dialog;

import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseFollowAuthorViewModel;

public class FollowAuthorDialog extends BindingCenterNoFullScreenDialog {

    /**
     * The fragment framework re-instantiates fragments reflectively, so a public no-argument
     * constructor is required.
     */
    public FollowAuthorDialog() {
        super();
    }

    /**
     * Binds dialog_follow_author to the given view model through the base class.
     */
    public FollowAuthorDialog(UniverseFollowAuthorViewModel bindingViewModel) {
        super(R.layout.dialog_follow_author, bindingViewModel);
    }

    @Override
    protected void initData() {

    }
}
