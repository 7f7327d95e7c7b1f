/*
 * Holds the state behind the group color dialog: a custom color string, a flag telling whether
 * that custom color is the current choice, a brush palette model for the preset colors, and the
 * commands the layout binds to. The commands only raise events or call customColor. The custom
 * color is persisted in the "mood" cache store, so it outlives the dialog.
 */
package com.syronor.mood.ui.favorite;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.FavoriteGroupColors;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.CacheStore;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FavoriteGroupColorViewModel extends BaseViewModel {

    private CacheStore keyValueStore = CacheStore.getInstance("mood");

    public ObservableField<String> colorHex = new ObservableField<>("#FFFFFF");
    public ObservableField<Boolean> colorSelected = new ObservableField<>(false);

    public BrushColorViewModel brushColorModel = new BrushColorViewModel(getApplication());

    public BindingCommand pickColorCommand;
    public BindingCommand customColorCommand;
    public BindingCommand selectColorCommand;
    public BindingCommand selectImageCommand;

    public SingleLiveEvent pickColorEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();

    public SingleLiveEvent selectImageEvent = new SingleLiveEvent();

    public FavoriteGroupColorViewModel(@NonNull Application application) {
        super(application);

        pickColorCommand = new BindingCommand(() -> { pickColorEvent.call();});
        customColorCommand = new BindingCommand(() -> { customColor(colorHex.get());});
        // Confirm emits, as the dismiss value, the custom color when it is the current choice and
        // otherwise the palette's selected color.
        selectColorCommand = new BindingCommand(() -> { dismissEvent.setValue((colorSelected.get() ? colorHex : brushColorModel.selectedColor).get());});
        selectImageCommand = new BindingCommand(() -> { selectImageEvent.call();});
    }

    public void customColor(String color) {
        if(color == null){
            return;
        }
        // Saved under the same key initData reads, so the next dialog starts with this custom
        // color.
        colorHex.set(color);
        colorSelected.set(true);
        brushColorModel.setColor(null, true);

        keyValueStore.put("KEY_FAVORITE_GROUP_CUSTOM_COLOR", color);
    }

    public void initData(String color) {
        String customColor = keyValueStore.getString("KEY_FAVORITE_GROUP_CUSTOM_COLOR");
        // A blank or missing stored value keeps the "#FFFFFF" default.
        if(!StringUtils.isTrimEmpty(customColor)){
            colorHex.set(customColor);
        }

        brushColorModel.initData(FavoriteGroupColors.list);
        brushColorModel.setColor(color);
    }

    public void selectColor(String color) {
        // Null counts as choosing the custom color; otherwise the flag is true only when the
        // string equals colorHex.
        colorSelected.set(color == null || StringUtils.equals(colorHex.get(), color));
    }
}
