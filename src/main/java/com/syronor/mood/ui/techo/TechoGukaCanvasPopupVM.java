/*
 * Holds the list for the canvas-size popup. initData rebuilds sizeItems from CanvasSizes.list and
 * wraps each entry in a SizeItemViewModel that keeps a reference back to this popup. itemBinding
 * renders every item with the canvas item layout under the viewModel variable. The events let the
 * view react to a chosen size, a dismissal or the close button.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.CanvasSizes;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SizeItemViewModel;

public class TechoGukaCanvasPopupVM extends BaseViewModel {
    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(), 0, R.drawable.line_dashed_grey_compact);
    public ObservableList sizeItems = new ObservableArrayList();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_guka_canvas);
    public SingleLiveEvent sizeChosenEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    public TechoGukaCanvasPopupVM(@NonNull Application application) {
        super(application);

    }

    private void addSizeItemView(CanvasSizes.SizeInfo sizeInfo) {
        // Passing this gives each row a reference back to the popup that owns the events.
        SizeItemViewModel itemViewModel = new SizeItemViewModel(this, sizeInfo);
        sizeItems.add(itemViewModel);
    }

    public void initCanvasSizes() {
        // Clearing first keeps repeated calls from stacking duplicate rows. Null entries in the
        // static list are skipped, so the row count can be lower than the list size.
        sizeItems.clear();
        for (CanvasSizes.SizeInfo sizeInfo : CanvasSizes.list) {
            if (sizeInfo == null) {
                continue;
            }
            addSizeItemView(sizeInfo);
        }
    }

    public void initData() {
        initCanvasSizes();
    }
}
