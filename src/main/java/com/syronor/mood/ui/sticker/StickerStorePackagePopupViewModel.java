/*
 * Backs the sticker package popup: it holds the package shown, its list position, whether it is
 * owned, and the item view models for its stickers. initData replaces the package and rebuilds the
 * item list, while the owned flag drives the button label through a property callback. The button
 * command either asks the fragment to fetch the package or, once owned, emits the package id for
 * note making; item clicks and the close button are passed on as single live events.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpStickerEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.StickerStorePackageItemViewModel;

public class StickerStorePackagePopupViewModel extends BaseViewModel {

    /**
     * Kept between calls so the one-argument initData can refresh content without losing the
     * position, and sent with getStickerEvent.
     */
    private int packagePosition = 0;

    public ObservableField<HttpStickerEntity.PackageEntity> packageEntity = new ObservableField<>();

    public ObservableField<Boolean> emptyState = new ObservableField<>(true);
    public ObservableField<Boolean> owned = new ObservableField<>(false);

    /**
     * Starts with the get-sticker text, matching owned starting as false; the constructor callback
     * keeps the two in sync afterwards.
     */
    public ObservableField<String> buttonText = new ObservableField<>(getApplication().getString(R.string.sticker_get));
    public ObservableField<Boolean> fromPush = new ObservableField<>(false);

    public ObservableList<StickerStorePackageItemViewModel> stickerItems = new ObservableArrayList<>();
    // 9 is the data binding variable id of the item view model
    public ItemBinding<StickerStorePackageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_store_package_item);

    public SingleLiveEvent getStickerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent makeTechoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent previewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent pendingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();

    public BindingCommand getStickerCommand = new BindingCommand(() -> {
        // When owned, packageEntity must already be set, or the id lookup throws a
        // NullPointerException.
        if (owned.get()) {
            makeTechoEvent.setValue(packageEntity.get().getId());
            if (fromPush.get()) {
                EventTracker.eventTrig(getApplication(), "stickerfromPush", "click", "去做手帐");
            } else {
                EventTracker.eventTrig(getApplication(), "getSticker-newNotes", "click", "去做手帐");
            }
        } else {
            // The position lets the fragment know which package to save; both tracking events fire
            // whatever fromPush holds.
            getStickerEvent.setValue(packagePosition);
            EventTracker.eventTrig(getApplication(), "getSticker-newNotes", "click", "获取贴纸包");
            EventTracker.eventTrig(getApplication(), "stickerfromPush", "click", "获取贴纸包");
        }
    });

    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    public StickerStorePackagePopupViewModel(@NonNull Application application) {
        super(application);
        // ObservableField only notifies on a change of value, so the label is recomputed only when
        // owned changes.
        owned.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String makeTechoText = getApplication().getString(R.string.make_techo) + " >>";
                buttonText.set(owned.get() ? makeTechoText : getApplication().getString(R.string.sticker_get));
            }
        });
    }

    public void initStickers() {
        String thumb = packageEntity.get().getThumb();
        List<HttpStickerEntity.StickerEntity> stickers = packageEntity.get().getList();
        // A null list shows the empty state; an empty but present list clears the empty state and
        // adds no items.
        if (stickers == null) {
            emptyState.set(true);
            return;
        }
        emptyState.set(false);
        for (int i = 0; i < stickers.size(); i++) {
            // Items are appended, so callers must clear stickerItems first, as initData does.
            addStickerItemView(stickers.get(i), thumb, packageEntity.get().getBaseUrl());
        }
    }

    private void addStickerItemView(HttpStickerEntity.StickerEntity item, String thumb, String baseUrl) {
        StickerStorePackageItemViewModel stickerItem = new StickerStorePackageItemViewModel(this, item, thumb, baseUrl);
        stickerItems.add(stickerItem);
    }

    public void onStickerItemClick(StickerStorePackageItemViewModel stickerItem) {
        // Clicks from items that are no longer in the list, such as those from a package that has
        // since been replaced, are ignored.
        if (stickerItems.indexOf(stickerItem) == -1) {
            return;
        }
        previewEvent.setValue(stickerItem.getItem());
        if (fromPush.get()) {
            EventTracker.eventTrig(getApplication(), "stickerfromPush", "click", "预览贴纸");
        }
    }

    public void initData(HttpStickerEntity.PackageEntity entity) {
        // Reuses the stored position and owned state, so only the content changes.
        initData(entity, packagePosition, owned.get());
    }

    public void initData(HttpStickerEntity.PackageEntity entity, int position, boolean isOwned) {
        // Position and owned are updated even for a null entity; in that case the old package and
        // items stay in place.
        packagePosition = position;
        owned.set(isOwned);
        if (entity == null) {
            return;
        }
        packageEntity.set(entity);
        stickerItems.clear();
        initStickers();
    }
}
