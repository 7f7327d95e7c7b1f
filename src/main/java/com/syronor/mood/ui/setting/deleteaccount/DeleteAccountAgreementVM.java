/*
 * Holds the agreement screen's state; only the nav bar title is set, from a string resource, and
 * initData does nothing.
 */
package com.syronor.mood.ui.setting.deleteaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.R$string;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

public class DeleteAccountAgreementVM extends NavBarViewModel {

    public DeleteAccountAgreementVM(@NonNull Application application) {
        super(application);
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R$string.delete_account_agreement));
    }

    public void initData() {

    }
}
