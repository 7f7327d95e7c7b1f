/*
 * Holds the crop screen's state and commands. initData loads the page bitmap into cropBitmap, and
 * the button commands raise single-shot events that TietieCropFragment observes. Sharing checks
 * login first and raises loginRequiredEvent instead of shareEvent when there is no login data.
 */
package com.syronor.mood.ui.tietie;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.view.crop.CropMode;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.DensityUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

public class TietieCropVM extends NavBarViewModel {

    // 内容顶部留出状态栏和导航栏的高度
    public int topMargin = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());

    public CropMode cropMode = CropMode.RATIO;
    /**
     * Raw ObservableField that must always hold a Boolean, because both the toggle command and the
     * fragment cast its value.
     */
    public ObservableField shareAll = new ObservableField(false);
    public ObservableField cropBitmap = new ObservableField();

    //事件
    public SingleLiveEvent navigateUpEvent = new SingleLiveEvent();
    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent();

    public TietieCropVM(@NonNull Application application) {
        super(application);
    }

    public BindingCommand navigateUpCommand = new BindingCommand(() -> navigateUpEvent.call());
    public BindingCommand shareCommand = new BindingCommand(() -> {
        if (SyncCloudManager.getLoginData() == null) {
            loginRequiredEvent.call();
            return;
        }
        shareEvent.call();
        EventTracker.eventTrig(getApplication(), "tietieCreate", "click", "进入分享给谁");
    });
    /**
     * Flips the flag, e.g. false becomes true; views bound to shareAll see each change.
     */
    public BindingCommand toggleShareAllCommand = new BindingCommand(() -> shareAll.set(!(boolean) shareAll.get()));

    public void initData(int techoId) {
        // The file name is built from the id, e.g. techoId 42 reads "techo_user_42". The thumbnail
        // is the fallback, and if both loads return null, cropBitmap is set to null.
        String techoFileName = "techo_user_" + techoId;
        Bitmap bitmap = TechoFileUtil.getTechoOriginalBitmap(getApplication(), techoFileName);
        if (bitmap == null) {
            bitmap = TechoFileUtil.getTechoThumbnailBitmap(getApplication(), techoFileName);
        }
        cropBitmap.set(bitmap);
    }
}
