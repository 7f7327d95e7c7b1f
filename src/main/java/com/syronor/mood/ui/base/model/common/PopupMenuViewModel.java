/*
 * Backs a popup list whose rows share one layout and differ only by one Integer each, separated by
 * a dashed divider. initMenu replaces the rows, and dismissCommand fires dismissEvent.
 * itemClickEvent is declared here but not fired by this class.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.PopupMenuItemViewModel;

/**
 * @description 弹窗（每条item样式一致，动态数据）
 */
public class PopupMenuViewModel extends BaseViewModel {

    // 分隔线
    public RecyclerViewDivider divider = new RecyclerViewDivider(
            getApplication(), 0, R.drawable.line_dashed_light_compact);

    public ObservableList<PopupMenuItemViewModel> items = new ObservableArrayList<>();

    // 9 为列表项绑定的变量id
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_popup_menu);

    public PopupMenuViewModel(@NonNull Application application) {
        super(application);
    }

    // 初始化菜单
    public void initMenu(List<Integer> data) {
        // Clearing first means repeated calls replace the rows rather than add to them. The list's
        // Integers are passed to each item in order, and each item gets this instance as its
        // parent.
        this.items.clear();

        for(Integer item : data) {
            PopupMenuItemViewModel itemViewModel = new PopupMenuItemViewModel(this, item);
            this.items.add(itemViewModel);

        }

    }

    // 点击菜单项后，通知外部
    public SingleLiveEvent itemClickEvent = new SingleLiveEvent();

    // 消失事件
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();

    /**
     * Only fires the event; closing the popup is left to whoever observes dismissEvent.
     */
    public BindingCommand dismissCommand = new BindingCommand(() -> {
        dismissEvent.call();
    });


}
