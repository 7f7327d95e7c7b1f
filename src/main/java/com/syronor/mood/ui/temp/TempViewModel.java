/*
 * Bare AndroidViewModel that holds only the Application and is obtained by TempActivity through
 * ViewModelProvider.
 */
package com.syronor.mood.ui.temp;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TempViewModel extends AndroidViewModel {
    public TempViewModel(@NonNull Application application) {
        super(application);
    }
}
