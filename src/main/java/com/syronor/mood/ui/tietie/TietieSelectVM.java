/*
 * Adds a lookup of the selected item's techoId to the shared techo-selection view model, returning
 * -1 when the item at selectedTechoIndex is null. TietieSelectFragment passes this id to the crop
 * screen.
 */
package com.syronor.mood.ui.tietie;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

import unnamed.TechoSelectItemViewModel;

public class TietieSelectVM extends TechoSelectVM {
    public TietieSelectVM(@NonNull Application application) {
        super(application);
    }

    public int getTechoId() {
        TechoSelectItemViewModel selectedTechoVM = (TechoSelectItemViewModel) techoItems.get(selectedTechoIndex);
        if (selectedTechoVM == null) {
            return -1;
        }
        return selectedTechoVM.techoId.get();
    }
}
