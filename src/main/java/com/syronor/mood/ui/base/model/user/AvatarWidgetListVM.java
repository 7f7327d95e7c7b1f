/*
 * Builds the list of avatar widgets shown to the user and marks the one matching the logged-in
 * user's current head widget as selected. initData picks the short or full widget list, rebuilds
 * items with one item view model per widget, and tags each item with its widget id as its type.
 * For the short list it appends a trailing "more" entry. multiTypeBinding picks a layout from that
 * type tag, while gridBinding always uses the grid layout. refreshItemUsing updates only the
 * selected flags on the existing items, without rebuilding the list.
 */
package com.syronor.mood.ui.base.model.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.AvatarWidget;
import com.syronor.mood.entity.http.HttpLoginEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AvatarWidgetItemVM;
import unnamed.AvatarWidgetMoreVM;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

/**
 * 头像挂件列表
 */
public class AvatarWidgetListVM extends BaseViewModel {

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * The type is compared through String.valueOf, so a null type becomes "null" and gets the
     * linear layout; any item whose type is "more", including a widget with that id, gets the more
     * layout.
     */
    public ItemBinding multiTypeBinding = ItemBinding.of((itemBinding, position, item) -> {
        // bind(id, layoutId)
        // id：声明item中layout文件声明的BindingData的variable值
        // layoutId：item对应的layout
        if ("more".equals(String.valueOf(((ItemViewModel) item).getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_avatar_widget_more);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_avatar_widget_linear);
        }
    });

    public ItemBinding gridBinding = ItemBinding.of(BR.viewModel, R.layout.item_avatar_widget_grid);

    public SingleLiveEvent itemClickEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent openWidgetPageEvent = new SingleLiveEvent();

    public AvatarWidgetListVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化数据
     */
    public void initData(boolean isSimple) {
        HttpLoginEntity loginData = SyncCloudManager.getLoginData();
        // Without login data, both values fall back to empty strings, so the item view models
        // never receive null from here.
        String headImg = loginData != null ? loginData.getHeadImg() : "";
        String usedHeadWidget = loginData != null ? loginData.getHeadWidget() : "";

        List<AvatarWidget.WidgetInfo> data;
        if (isSimple) {
            data = AvatarWidget.simpleList;
        } else {
            data = AvatarWidget.list;
        }

        // Cleared first so that calling initData again, for example to switch between short and
        // full mode, replaces the entries rather than appending to them.
        items.clear();

        for (int i = 0; i < data.size(); i++) {
            AvatarWidget.WidgetInfo info = data.get(i);
            boolean selected = StringUtils.equals(info.getId(), usedHeadWidget);
            AvatarWidgetItemVM widgetItemVM = new AvatarWidgetItemVM(this, info, headImg, selected);
            // The widget id becomes the item type; multiTypeBinding only singles out "more", so
            // every widget id maps to the linear layout.
            widgetItemVM.multiItemType(info.getId());
            items.add(widgetItemVM);
        }

        // Only the short list gets the "more" entry, and it is always last because it is added
        // after the loop.
        if (isSimple) {
            // 更多
            AvatarWidgetMoreVM moreVM = new AvatarWidgetMoreVM(this);
            moreVM.multiItemType("more");
            items.add(moreVM);
        }
    }

    /**
     * Re-reads the login data and sets each widget item's selected flag. Call this after the head
     * widget changes so the list reflects it without rebuilding the items.
     */
    public void refreshItemUsing() {
        HttpLoginEntity loginData = SyncCloudManager.getLoginData();
        String usedHeadWidget = loginData != null ? loginData.getHeadWidget() : "";

        for (ItemViewModel item : items) {
            // Skips the "more" entry and any other item that is not a widget item.
            if (!(item instanceof AvatarWidgetItemVM)) {
                continue;
            }
            AvatarWidgetItemVM itemVM = (AvatarWidgetItemVM) item;
            if (itemVM.widgetInfo.get() == null) {
                continue;
            }
            boolean selected = StringUtils.equals(itemVM.widgetInfo.get().getId(), usedHeadWidget);
            itemVM.selected.set(selected);
        }
    }
}
