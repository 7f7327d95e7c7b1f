/*
 * Holds the state of a two-step cutout editor tracked in stepState: step 0 edits the cutout and
 * step 1 works on the result with filterItems. Layout commands set fields or fire SingleLiveEvents
 * that the hosting fragment handles with its editor view. The fragment feeds bitmaps back through
 * setImage, resultBitmap and mattingSourceBitmap. nextCommand advances only when isCanNext finds
 * at least one usable segment, and backCommand steps back before leaving.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.Filters;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.sticker.U2NetMattingViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DensityUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.MattingFilterItemViewModel;
import unnamed.StickerSegmenter;

public class MattingEditViewModel extends NavBarViewModel {

    // 内容顶部留出状态栏和导航栏的高度
    public int topMargin = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());

    public ObservableField<Boolean> isBrushPopupShown = new ObservableField<>(false);

    /**
     * 0 is the editing step and 1 the step reached after nextCommand succeeds; both commands cast
     * it to int.
     */
    public ObservableField stepState = new ObservableField(0);

    public ObservableField brushSize = new ObservableField(50);

    public ObservableField cutoutBitmap = new ObservableField();
    public ObservableField resultBitmap = new ObservableField();
    public ObservableField filterMode = new ObservableField();

    public ObservableField originBitmap = new ObservableField();
    public ObservableField currentTool = new ObservableField("button_paint");
    public ObservableField canUndo = new ObservableField(false);
    public ObservableField canRedo = new ObservableField(false);
    public ObservableField isTempSaved = new ObservableField(false);
    public ObservableField mattingSourceBitmap = new ObservableField();

    public ObservableList<MattingFilterItemViewModel> filterItems = new ObservableArrayList<>();
    public ItemBinding<MattingFilterItemViewModel> filterItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_filter);

    public BrushSizeViewModel paintBrushViewModel;
    public BrushSizeViewModel eraserBrushViewModel;

    public U2NetMattingViewModel mattingModel;

    /**
     * Restore point for originBitmap, written by saveTempBitmap and cleared by clear().
     */
    private Bitmap cachedBitmap;

    /**
     * Starts at 0 to match the item initFilters pre-selects.
     */
    private int currentFilterIndex;

    public SingleLiveEvent closeRequestEvent = new SingleLiveEvent();
    public SingleLiveEvent confirmRequestEvent = new SingleLiveEvent();
    public SingleLiveEvent maskChangeEvent = new SingleLiveEvent();
    public SingleLiveEvent toolSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent backEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent nextStepEvent = new SingleLiveEvent();
    public SingleLiveEvent verifyEvent = new SingleLiveEvent();
    public SingleLiveEvent tooSmallEvent = new SingleLiveEvent();

    public BindingCommand maskChangeCommand = new BindingCommand((value)->{
        maskChangeEvent.setValue(value);
    });

    public BindingCommand selectPaintCommand = new BindingCommand(()->{
        currentTool.set("button_paint");
        toolSelectEvent.setValue("button_paint");
    });

    public BindingCommand selectEraseCommand = new BindingCommand(()->{
        currentTool.set("button_erase");
        toolSelectEvent.setValue("button_erase");
    });

    public BindingCommand closeCommand = new BindingCommand(()->{
        closeRequestEvent.call();
    });

    public BindingCommand confirmCommand = new BindingCommand(()->{
        confirmRequestEvent.call();
    });

    /**
     * At step 1, back only returns to step 0; at step 0 it fires backEvent, which the fragment
     * handles by closing.
     */
    public BindingCommand backCommand = new BindingCommand(() -> {
        if((int)this.stepState.get() == 1){
            this.stepState.set(0);
        }else{
            backEvent.call();
        }
    });

    /**
     * verifyEvent fires first so the observer can store the current cutout in mattingSourceBitmap
     * before isCanNext reads it; at step 1 the command fires finishEvent instead.
     */
    public BindingCommand nextCommand = new BindingCommand(() -> {
        verifyEvent.call();
        if((int)this.stepState.get() == 0){
            if(isCanNext()){
                this.stepState.set(1);
                nextStepEvent.call();
            }
        }else{
            finishEvent.call();
        }

    });

    public MattingEditViewModel(@NonNull Application application) {
        super(application);
        paintBrushViewModel = new BrushSizeViewModel(getApplication());
        eraserBrushViewModel = new BrushSizeViewModel(getApplication());
        mattingModel = new U2NetMattingViewModel(application);
        // Runs last so the filter list exists and filter 0 is selected once construction ends.
        initData();
    }

    /**
     * One item per Filters.list entry, with the first pre-marked; onFilterItemSelect(0) then sets
     * filterMode, and with an empty list its get(0) throws.
     */
    private void initFilters() {
        filterItems.clear();

        for (int i = 0; i < Filters.list.size(); i++) {
            Filters.FilterInfo filterInfo = Filters.list.get(i);
            MattingFilterItemViewModel filterItem = new MattingFilterItemViewModel(this, filterInfo, i == 0);
            filterItems.add(filterItem);
        }
        onFilterItemSelect(0);
    }

    /**
     * The toolSelectEvent fired here reaches the fragment's tool observer, which switches the
     * editor back to paint mode.
     */
    public void clear(){
        cutoutBitmap.set(null);
        cachedBitmap = null;
        currentTool.set("button_paint");
        toolSelectEvent.setValue("button_paint");
    }

    /**
     * Falls back to originBitmap when nothing is cached, so it returns null only when both are
     * null.
     */
    public Bitmap getTempBitmap(){
        return cachedBitmap == null ? (Bitmap) originBitmap.get() : cachedBitmap;
    }

    public void initData(){
        initFilters();
    }

    /**
     * Keeps segments that pass canjoin. A null source yields no segments, so the check fails.
     * Example: three segments, none passing, give an empty list, tooSmallEvent and false.
     */
    public boolean isCanNext(){
        List<Bitmap> segments;
        if(mattingSourceBitmap.get() == null){
            segments = new ArrayList<>();
        }else{
            segments = StickerSegmenter.INSTANCE.segImageThroughWhite((Bitmap) mattingSourceBitmap.get());
        }


        List<Bitmap> filterList = new ArrayList<>();
        for (Bitmap segBitmap: segments) {
            if(StickerSegmenter.INSTANCE.canjoin(segBitmap)){
                filterList.add(segBitmap);
            }
            // Every segment, kept or not, goes to recoveryBitmap; filterList is used only for its
            // size.
            BitmapUtils.recoveryBitmap(segBitmap);
        }

        if(filterList.size() == 0) {
            tooSmallEvent.call();
            return false;
        }else {
            return true;
        }
    }

    /**
     * Each changed item is written back with set so the list reports the change to its binding.
     * Selecting the current index keeps it selected, because the clear happens before the set.
     */
    public void onFilterItemSelect(int position) {
        MattingFilterItemViewModel lastViewModel = filterItems.get(currentFilterIndex);
        lastViewModel.isSelected.set(false);
        filterItems.set(currentFilterIndex, lastViewModel);
        MattingFilterItemViewModel currentViewModel = filterItems.get(position);
        currentViewModel.isSelected.set(true);
        filterItems.set(position, currentViewModel);
        Filters.FilterInfo data = currentViewModel.filterInfo.get();
        filterMode.set(data.getFilterMode());
        currentFilterIndex = position;
    }

    /**
     * Called by the fragment before it replaces originBitmap, so getTempBitmap can restore the
     * earlier image.
     */
    public void saveTempBitmap(){
        cachedBitmap = (Bitmap) originBitmap.get();
    }

    public void setImage(Bitmap cutout, Bitmap originBitmap) {
        cutoutBitmap.set(cutout);
        this.originBitmap.set(originBitmap);
    }
}
