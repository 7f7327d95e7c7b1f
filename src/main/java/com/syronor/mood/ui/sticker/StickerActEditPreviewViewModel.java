/*
 * Keeps the state behind a sticker-editing preview screen. That state is an observable list of
 * image items followed by a trailing "add" item, plus the selected position and item, the crop
 * shape and rectangle, and the number of images. Button and list commands mostly post
 * SingleLiveEvents for the view to act on, while addImage, removeImage, selectImage and
 * swapCommand edit the list in place. Every change to the list runs getCount through a list
 * callback, so imageCount follows the list without callers updating it. Methods that index the
 * list rely on the add item sitting last, so image positions run from 0 to size minus 2.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.CropShapes;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import java.util.Collections;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DensityUtils;
import unnamed.StickerEditPreviewItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StickerImageViewModel;
import unnamed.TechoFileUtil;

public class StickerActEditPreviewViewModel extends NavBarViewModel {

    public StickerActEditPreviewViewModel(@NonNull Application application) {
        super(application);

        shapeInfo = new ObservableField<>(CropShapes.list.get(0));
        cropRect = new ObservableField<>();
        selectedIndex = new ObservableField<>(0);
        toggleState = new ObservableField<>(false);
        imageCount = new ObservableField<>(0);
        isSelected = new ObservableField<>(false);
        selectedItem = new ObservableField<>();
        items = new ObservableArrayList<>();
        // Picks the row layout by item type: the item whose type reads "add" gets the add-image
        // cell, all others the detail cell. String.valueOf turns a null type into text, so the
        // test sends it to the detail layout instead of throwing.
        itemBinding = ItemBinding.<ItemViewModel>of((itemBinding, position, item) -> {
            if ("add".equals(String.valueOf(item.getItemType()))) {
                itemBinding.set(BR.viewModel, R.layout.item_make_sticker_add_image);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_make_sticker_detail_item);
            }
        });
        // Uses the same type test as itemBinding but for the large grid, where the add item is
        // drawn as an empty cell.
        gridItemBinding = ItemBinding.<ItemViewModel>of((itemBinding, position, item) -> {
            if ("add".equals(String.valueOf(item.getItemType()))) {
                itemBinding.set(BR.viewModel, R.layout.item_make_sticker_empty);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_make_sticker_detail_big_item);
            }
        });
        modeEvent = new SingleLiveEvent<>();
        cancelEvent = new SingleLiveEvent<>();
        finishEvent = new SingleLiveEvent<>();
        undoEvent = new SingleLiveEvent<>();
        pickImageEvent = new SingleLiveEvent<>();
        selectIndexEvent = new SingleLiveEvent<>();
        addEvent = new SingleLiveEvent<>();
        selectedEvent = new SingleLiveEvent<>();
        resetEvent = new SingleLiveEvent<>();
        shapeEvent = new SingleLiveEvent<>();
        // Mode 0 is posted for cropping and mode 1 (eraseCommand) for cutting out; the view
        // observing modeEvent decides what each value opens.
        cropCommand = new BindingCommand(() -> {
            modeEvent.setValue(0);
            EventTracker.eventTrig(getApplication(), "DIYinteractiveSticker", "click", "裁剪");
        });
        eraseCommand = new BindingCommand(() -> {
            modeEvent.setValue(1);
            EventTracker.eventTrig(getApplication(), "DIYinteractiveSticker", "click", "抠图");
        });
        cancelCommand = new BindingCommand(() -> {
            cancelEvent.call();
        });
        finishCommand = new BindingCommand(() -> {
            finishEvent.call();
            EventTracker.eventTrig(getApplication(), "DIYinteractiveSticker", "click", "完成");
        });
        deleteCommand = new BindingCommand(() -> {
            undoEvent.call();
        });
        // Skips posting when the tapped index matches the one held in selectedIndex, so re-tapping
        // the current image does nothing.
        indexCommand = new BindingCommand<Integer>(t -> {
            if (t == selectedIndex.get()) {
                return;
            }
            selectIndexEvent.setValue(t);
        });
        addCommand = new BindingCommand(() -> {
            addEvent.call();
        });
        selectCommand = new BindingCommand<Integer>(t -> {
            selectImage(t);
        });
        // Expects a two-element array of from and to positions. With items [a, b, add], {1, 0}
        // swaps a and b, while {0, 2} and {0, 3} are ignored because index 2 is the add item and 3
        // is out of range.
        swapCommand = new BindingCommand<Integer[]>(arr -> {
            int from = arr[0];
            int to = arr[1];
            // the trailing "add image" item never takes part in a swap
            if (from < 0 || from > items.size() - 1 || items.get(from) instanceof StickerEditPreviewItemViewModel) {
                return;
            }
            if (to < 0 || to > items.size() - 1 || items.get(to) instanceof StickerEditPreviewItemViewModel) {
                return;
            }
            // Collections.swap works through the list's set method, so the change callback fires
            // and imageCount is recomputed.
            Collections.swap(items, from, to);
            EventTracker.eventTrig(getApplication(), "DIYinteractiveSticker", "click", "调整图片顺序");
        });
        // The add item goes in before the change callback is registered, so this first insert does
        // not run getCount; imageCount keeps its initial 0, which matches an empty set of images.
        addAddImageViewModel();
        // Each of the five callbacks recounts, so imageCount is refreshed however the list is
        // edited.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                getCount();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                getCount();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                getCount();
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                getCount();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                getCount();
            }
        });
    }

    public ObservableField shapeInfo;
    public ObservableField cropRect;
    public ObservableField selectedIndex;
    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(), 1, com.syronor.mood.R.drawable.line_dashed_light_transant);
    public ObservableField toggleState, imageCount;
    public ObservableField isSelected;
    public ObservableField selectedItem;
    public ObservableList items;
    public ItemBinding itemBinding, gridItemBinding;
    public SingleLiveEvent modeEvent, cancelEvent, finishEvent, undoEvent, selectIndexEvent, pickImageEvent, addEvent, selectedEvent, resetEvent, shapeEvent;
    public BindingCommand cropCommand, eraseCommand, cancelCommand, finishCommand, deleteCommand, indexCommand, addCommand, selectCommand, swapCommand;
    // 内容顶部留出状态栏和导航栏的高度
    public int topMargin = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());
    public SingleLiveEvent autoPlayEvent = new SingleLiveEvent<>();
    public BindingCommand playCommand = new BindingCommand(() -> autoPlayEvent.call());

    /**
     * Appends the placeholder that renders as the add-image cell; the other methods keep it as the
     * last element.
     */
    private void addAddImageViewModel() {
        StickerEditPreviewItemViewModel viewModel = new StickerEditPreviewItemViewModel(this);
        viewModel.multiItemType("add");
        items.add(viewModel);
    }

    public void initData() {
    }

    /**
     * Clears showSpinner on every image, takes the add item off the end, appends the new image
     * marked with showSpinner and selected, then puts the add item back. From [a, b, add], adding
     * c gives [a, b, c, add] with selectedIndex 2. If no add item is found, remove(null) finds
     * nothing to take out.
     */
    public void addImage(String imageData) {
        StickerEditPreviewItemViewModel oldViewModel = null;
        for (Object item : items) {
            if (item instanceof StickerImageViewModel) {
                StickerImageViewModel model = (StickerImageViewModel) item;
                if (model.showSpinner.get()) {
                    model.showSpinner.set(false);
                }
            } else if (item instanceof StickerEditPreviewItemViewModel) {
                oldViewModel = (StickerEditPreviewItemViewModel) item;
            }
        }
        items.remove(oldViewModel);
        StickerImageViewModel viewModel = new StickerImageViewModel(this, imageData);
        viewModel.showSpinner.set(true);
        items.add(viewModel);
        selectedIndex.set(items.size() - 1);
        selectedItem.set(viewModel);
        addAddImageViewModel();
        EventTracker.eventTrig(getApplication(), "DIYinteractiveSticker", "click", "添加图片");
    }

    /**
     * Counts only image items, so the add item is never included; the count is both returned and
     * published to imageCount.
     */
    public int getCount() {
        int result = 0;
        for (Object item : items) {
            if (item instanceof StickerImageViewModel) {
                result++;
            }
        }
        imageCount.set(result);
        return result;
    }

    /**
     * After removing, selects the image just before the removed one when that position still holds
     * an image (at most size minus 2, the last slot being the add item). From [a, b, c, add],
     * removing 2 selects b at index 1. Removing 0 selects nothing and, if selectedIndex was above
     * 0, shifts it down by one.
     */
    public void removeImage(int index) {
        items.remove(index);
        int nextIndex = index - 1;
        if (nextIndex >= 0 && nextIndex <= items.size() - 2) {
            StickerImageViewModel selectedViewModel = (StickerImageViewModel) items.get(nextIndex);
            selectedViewModel.showSpinner.set(true);
            // Setting the same element again fires a change notification, so bound views redraw
            // the new showSpinner state.
            items.set(nextIndex, selectedViewModel);
            selectedIndex.set(nextIndex);
            selectedItem.set(selectedViewModel);
        } else {
            selectedItem.set(null);
            if ((int) selectedIndex.get() > index) {
                selectedIndex.set((int) selectedIndex.get() - 1);
            }
        }
        EventTracker.eventTrig(getApplication(), "DIYinteractiveSticker", "click", "删除图片");
    }

    /**
     * Restores every image to its original bitmap and the shape to the first entry of
     * CropShapes.list. Because the shape is now that default, setDefault then rebuilds the shape
     * from the first image.
     */
    public void resetImage() {
        for (Object item : items) {
            if (item instanceof StickerImageViewModel) {
                StickerImageViewModel viewModel = (StickerImageViewModel) item;
                viewModel.currentBitmap.set(viewModel.originalBitmap.get());
            }
        }
        shapeInfo.set(CropShapes.list.get(0));
        setDefault();
    }

    /**
     * Does nothing when only the add item exists or when selectedIndex points at the add slot or
     * past it. With [a, b, add], valid positions are 0 and 1. Spinner flags are cleared on all
     * images before the position check, so an out-of-range position still leaves no image marked.
     */
    public void selectImage(int position) {
        if (items.size() == 1) {
            return;
        }
        if ((int) selectedIndex.get() >= (items.size() - 1)) {
            return;
        }
        for (Object item : items) {
            if (item instanceof StickerImageViewModel) {
                StickerImageViewModel model = (StickerImageViewModel) item;
                if ((boolean) model.showSpinner.get()) {
                    model.showSpinner.set(false);
                }
            }
        }
        if (position > items.size() - 2 || position < 0) {
            return;
        }
        StickerImageViewModel selectedViewModel = (StickerImageViewModel) items.get(position);
        selectedViewModel.showSpinner.set(true);
        // Re-setting the same element triggers a change notification so the row redraws.
        items.set(position, selectedViewModel);
        selectedIndex.set(position);
        selectedEvent.setValue(position);
        selectedItem.set(selectedViewModel);
    }

    /**
     * Acts only while shapeInfo equals the first entry of CropShapes.list and the first list item
     * is an image. It then replaces the shape with one built from that image's stickerName. If the
     * sticker bitmap loads, it sets cropRect to the bitmap's full bounds; for example, a 300 by
     * 200 bitmap gives Rect(0, 0, 300, 200).
     */
    public void setDefault() {
        if (!((CropShapes.ShapeInfo) shapeInfo.get()).equals(CropShapes.list.get(0))) {
            return;
        }
        ItemViewModel item = (ItemViewModel) items.get(0);
        if (item instanceof StickerImageViewModel == false) {
            return;
        }
        StickerImageViewModel itemImage = (StickerImageViewModel) item;
        // shapeInfo is replaced before the bitmap is loaded, so it changes even when no bitmap is
        // found, and in that case cropRect keeps its old value.
        shapeInfo.set(new CropShapes.ShapeInfo(itemImage.stickerName));
        String localName = itemImage.stickerName;
        Bitmap bitmap = TechoFileUtil.getStickerBitmap(getApplication(), localName);
        if (bitmap == null) {
            return;
        }
        cropRect.set(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }
}
