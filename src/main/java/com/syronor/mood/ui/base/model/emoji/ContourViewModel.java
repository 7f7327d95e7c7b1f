/*
 * Builds the list of selectable contour images from EmojContourImages.list and tracks which one is
 * selected, putting some choices behind an ad. initData or initContourList fills items with one
 * ContourItemViewModel per contour and marks the one at selectedIndex; onContourItemSelect then
 * moves the selection. A contour needs unlocking when ads are on, it is in the ad option's figure
 * list, and it is not yet in the stored history under KEY_AD_RECORDS_FIGURE. A call with
 * promptByAd true for such a contour only raises adRequiredEvent with its index. A call with
 * promptByAd false records the figure, completes the selection and posts the contour on
 * selectedEvent.
 */
package com.syronor.mood.ui.base.model.emoji;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.EmojContourImages;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.StorageUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ContourItemViewModel;

public class ContourViewModel extends BaseViewModel {

    /**
     * Position of the selected contour, starting at the first one; it survives initContourList
     * calls, so rebuilding the list restores the same selection.
     */
    private int selectedIndex = 0;

    public ObservableList items = new ObservableArrayList();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_contour);

    public SingleLiveEvent selectedEvent = new SingleLiveEvent();
    public SingleLiveEvent adRequiredEvent = new SingleLiveEvent();

    public ContourViewModel(@NonNull Application application) {
        super(application);
    }

    public void initContourList() {
        items.clear();
        List<String> list = EmojContourImages.list;
        for (int i = 0; i < list.size(); i++) {
            String contour = list.get(i);
            boolean selected = i == selectedIndex;
            ContourItemViewModel vm = new ContourItemViewModel(this, contour, selected);
            items.add(vm);
        }
    }

    public void initData() {
        initContourList();
    }

    /**
     * 选中轮廓时，需要看广告解锁
     *
     * @param index 选中的位置
     */
    public void onContourItemSelect(int index) {
        // Defaults to the prompting path, so a contour that still needs unlocking is not selected
        // by this call.
        onContourItemSelect(index, true);
    }

    /**
     * @param index       选中的位置
     * @param promptByAd 点击选中时，检查是否需要看广告弹窗解锁
     */
    public void onContourItemSelect(int index, boolean promptByAd) {
        // 检查选中项是否需要看广告解锁
        ContourItemViewModel item = (ContourItemViewModel) items.get(index);
        String figure = item.contour.get();
        List<String> adOptionFigures = SharedViewModel.adOption.getFigure();
        List<String> historyFigures = StorageUtils.getHistory("KEY_AD_RECORDS_FIGURE");
        boolean needUnlock = SharedViewModel.isAd() && adOptionFigures.contains(figure) && !historyFigures.contains(figure);
        if (promptByAd && needUnlock) {
            adRequiredEvent.setValue(index);
            return;
        }
        // Recording the figure with no size cap means later selections of it compute needUnlock as
        // false and skip the ad.
        if (!promptByAd && needUnlock) {
            StorageUtils.saveHistory("KEY_AD_RECORDS_FIGURE", figure, Integer.MAX_VALUE);
        }
        // 切换选中项
        ContourItemViewModel itemA = (ContourItemViewModel) items.get(selectedIndex);
        itemA.selected.set(false);
        // Setting the same object back at its index makes the observable list send a change
        // notification for that position, so the bound row redraws.
        items.set(selectedIndex, itemA);
        item.selected.set(true);
        items.set(index, item);
        selectedIndex = index;

        // Fired only after the selection has moved, never on the ad path.
        selectedEvent.setValue(item.contour.get());
    }
}
