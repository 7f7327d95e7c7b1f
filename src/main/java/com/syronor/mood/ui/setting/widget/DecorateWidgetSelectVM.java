/*
 * Extends the techo selection model with a crop view model and builds the image name of the
 * selected item, which the select fragment uses to load and store the widget picture.
 */
package com.syronor.mood.ui.setting.widget;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

import unnamed.TechoSelectItemViewModel;

public class DecorateWidgetSelectVM extends TechoSelectVM {
    public DecorateWidgetCropVM cropVM;
    public DecorateWidgetSelectVM(@NonNull Application application) {
        super(application);
        cropVM = new DecorateWidgetCropVM(getApplication());
    }

    public String getFileName() {

        // Any index outside 0..size-1, negative ones included, yields an empty name; e.g. a
        // selected item with techoId 7 gives "techo_user_7".
        if (selectedTechoIndex < 0 || selectedTechoIndex > techoItems.size() - 1) {
            return "";
        }
        TechoSelectItemViewModel selectedItem = (TechoSelectItemViewModel) techoItems.get(selectedTechoIndex);
        if (selectedItem == null) {
            return "";
        }

        return "techo_user_" + selectedItem.techoId.get();
    }
}
