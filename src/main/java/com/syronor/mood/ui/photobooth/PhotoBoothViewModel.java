/*
 * Holds the photo booth styles shown in a bound list and turns a style selection into an
 * openGalleryEvent for the fragment. initData sets the title and fills items from
 * PhotoBooths.list. Each item view model gets a reference back to this model, and onPhotoBooth
 * posts the chosen style's resource.
 */
package com.syronor.mood.ui.photobooth;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.PhotoBooths;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.EventTracker;
import unnamed.PhotoBoothItemViewModel;

public class PhotoBoothViewModel extends NavBarViewModel {

    /**
     * Each entry is bound to the viewModel variable of the item_photo_booth layout through
     * itemBinding.
     */
    public ObservableList<PhotoBoothItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<PhotoBoothItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_photo_booth);

    /**
     * 打开相册事件
     */
    public SingleLiveEvent openGalleryEvent = new SingleLiveEvent();
    
    /**
     * 导航到编辑
     */
    public SingleLiveEvent navigateToEditEvent = new SingleLiveEvent();

    public PhotoBoothViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 添加Item
     */
    private void addPhotoBoothViewModel(PhotoBooths.PhotoBoothInfo photoBoothInfo) {
        items.add(new PhotoBoothItemViewModel(this, photoBoothInfo));
    }

    /**
     * 初始化头部
     */
    private void initBar() {
        setTitleText(getApplication().getString(R.string.fun_collage_photo_booth));
    }

    /**
     * 填充Item
     */
    public void initData() {
        initBar();

        // The fragment calls initData each time it runs its own initData. This guard keeps one
        // entry per style instead of doubling the list, while the title is still refreshed.
        if (items.size() > 0) {
            return;
        }

        for (PhotoBooths.PhotoBoothInfo info : PhotoBooths.list) {
            addPhotoBoothViewModel(info);
        }
    }

    /**
     * 选择大头贴样式
     * @param drawable  选择的大头贴
     */
    public void onPhotoBooth(PhotoBooths.PhotoBoothInfo drawable) {
        // Posts the style's resource, which the fragment stores as prospectFile, then records the
        // click.
        openGalleryEvent.setValue(drawable.getRes());
        EventTracker.eventTrig(getApplication(), "photoSticker", "click", "点击样式");
    }
}
