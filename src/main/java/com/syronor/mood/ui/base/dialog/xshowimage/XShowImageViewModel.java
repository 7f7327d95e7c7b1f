/*
 * Holds the observable state behind the image dialog: a list of XImageItemViewModel rows bound to
 * item_x_image, plus fields and flags for the layout. initData replaces the rows with one row per
 * bitmap, in the list's order, and marks the state as non-empty.
 */
package com.syronor.mood.ui.base.dialog.xshowimage;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.XImageItemViewModel;

public class XShowImageViewModel extends BaseViewModel {
    public ObservableField selectedImage = new ObservableField<Bitmap>();
    public ObservableField imageTitle = new ObservableField<String>();

    /**
     * Starts as true and is switched to false only by initData.
     */
    public ObservableField isEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> isSingle = new ObservableField<>(false);
    public ObservableField<String> showFile = new ObservableField<>();

    public ObservableList<XImageItemViewModel> imageItems = new ObservableArrayList<>();
    // 9 是列表项绑定变量的 id
    public ItemBinding<XImageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_x_image);

    public XShowImageViewModel(@NonNull Application application) {
        super(application);
    }

    private void addImageItemViewModel(Bitmap bitmap) {
        // Each row is built with a reference to this view model as well as its bitmap.
        imageItems.add(new XImageItemViewModel(this, bitmap));
    }


    public void initData(List<Bitmap> imageList) {
        // Clearing first means a second call replaces the rows instead of appending to them.
        // imageList must not be null, because the loop iterates it directly.
        imageItems.clear();
        isEmpty.set(false);

        for (Bitmap bitmap : imageList) {
            addImageItemViewModel(bitmap);
        }
    }

    public void onImageSelect(int position) {

    }
}
