package com.syronor.mood.ui.tietie;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

import unnamed.TechoItemViewModel2;

public class TietieSelectVM extends TechoSelectVM {
    public TietieSelectVM(@NonNull Application application) {
        super(application);
    }

    public int getTechoId() {
        TechoItemViewModel2 selectedTechoVM = (TechoItemViewModel2) techoItems.get(selectedTechoIndex);
        if (selectedTechoVM == null) {
            return -1;
        }
        return selectedTechoVM.techoId.get();
    }
}
