/*
 * Decides whether the font download tip is shown. initData passes the city list and font entities
 * to TypefaceViewModel, then sets needDownload from whether it produced any items. closeCommand
 * only hides the tip; confirmEvent and cancelEvent are not fired in this class.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoDownloadFontTipsVM extends NavBarViewModel {

    /**
     * 是否需要下载字体
     */
    public ObservableField needDownload = new ObservableField<>(false);


    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    public TypefaceViewModel typefaceViewModel = new TypefaceViewModel(getApplication());


    public SingleLiveEvent confirmEvent = new SingleLiveEvent<>();

    public SingleLiveEvent cancelEvent = new SingleLiveEvent<>();


    public BindingCommand closeCommand = new BindingCommand(() -> {
        needDownload.set(false);
    });

    public TechoDownloadFontTipsVM(@NonNull Application application) {
        super(application);
    }


    public void initData(List<String> cityData, List<HttpFontEntity.FontEntity> data) {
        typefaceViewModel.initNeedDownloadFonts(cityData, data);
        // For example, two fonts still to download gives true, and none gives false.
        needDownload.set(typefaceViewModel.items.size() > 0);
    }

}
