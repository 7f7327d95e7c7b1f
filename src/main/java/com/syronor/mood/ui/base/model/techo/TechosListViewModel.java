/*
 * Backs a list of techos grouped by month. initData rebuilds the rows, adding a month row at each
 * change of month and keeping the selection of techos that were selected before. selectCommand
 * sets headerTitle from the first visible row. Select mode is a flag; leaving it clears every
 * row's selection. getSelectTechoIds collects the ids of selected rows in list order. Empty-state
 * fields and the finish and create commands reach the screen through observable fields and
 * SingleLiveEvents.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.ITecho;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StringUtils;
import unnamed.TechosListDateViewModel;
import unnamed.TechosListItemViewModel;

public class TechosListViewModel extends BaseViewModel {
    private boolean selectMode = false;
    public ObservableField headerTitle = new ObservableField();
    public ObservableField subtitle = new ObservableField();

    public ObservableField hintText = new ObservableField();
    public ObservableField emptyVisible = new ObservableField(true);
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    public ObservableField<Drawable> icon = new ObservableField<>(getApplication().getDrawable(R.drawable.icon_techo_empty));

    public ObservableList items = new ObservableArrayList();

    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, o) -> {
        ItemViewModel itemViewModel = (ItemViewModel) o;
        // Only month rows are tagged "date". Techo rows carry their integer id, so they get
        // item_techos_list.
        if ("date".equals(String.valueOf(itemViewModel.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_techos_list_date);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_techos_list);
        }
    });

    // ///////////////////////////////////////////////////////////////////////////
    // 界面事件定义
    // ///////////////////////////////////////////////////////////////////////////

    public SingleLiveEvent selectEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();

    // ///////////////////////////////////////////////////////////////////////////
    // 按钮命令定义
    // ///////////////////////////////////////////////////////////////////////////

    public BindingCommand selectCommand = new BindingCommand<Integer[]>(given -> {
        if (given == null || given.length < 1) {
            return;
        }
        // The incoming position is shifted down by one. For example, given 5 reads items[4], and
        // given 0 falls out of range and is ignored.
        int firstVisiblePosition = given[0].intValue() - 1;
        if (firstVisiblePosition < 0 || firstVisiblePosition >= items.size()) {
            return;
        }
        ItemViewModel itemViewModel = (ItemViewModel) items.get(firstVisiblePosition);
        // A month row sets its yearMonth, a techo row its title, and any other row leaves the
        // header unchanged.
        if (itemViewModel instanceof TechosListDateViewModel) {
            TechosListDateViewModel model = (TechosListDateViewModel) itemViewModel;
            headerTitle.set(model.yearMonth.get());
        } else if (itemViewModel instanceof TechosListItemViewModel) {
            TechosListItemViewModel model = (TechosListItemViewModel) itemViewModel;
            headerTitle.set(model.title.get());
        }
    });

    public BindingCommand finishCommand = new BindingCommand(() -> finishEvent.call());
    public SingleLiveEvent createEvent = new SingleLiveEvent();
    public BindingCommand onCreateCommand = new BindingCommand(() -> createEvent.call());

    public TechosListViewModel(@NonNull Application application) {
        super(application);
    }

    public List<Integer> getSelectTechoIds() {
        List<Integer> techoIds = new ArrayList<>();
        for (ItemViewModel model : (ObservableList<ItemViewModel>) items) {
            if (!(model instanceof TechosListItemViewModel)) {
                continue;
            }
            TechosListItemViewModel itemViewModel = (TechosListItemViewModel) model;
            if (itemViewModel.selected.get()) {
                techoIds.add(itemViewModel.techoId.get());
            }
        }
        return techoIds;
    }

    public void initData(List<ITecho> techos) {
        // Captured before clearing, because the selection lives in the row models that clear()
        // discards.
        List<Integer> selectTechoIds = getSelectTechoIds();
        items.clear();
        String crtYearMonth = "";
        for (int i = 0; i < techos.size(); i++) {
            ITecho techo = techos.get(i);
            if (techo == null) {
                continue;
            }
            // Dates are stored in seconds; the long multiply avoids int overflow.
            String strYearMonth = DateUtils.getYearMonthStr(techo.getDate() * 1000l);
            // The first techo sets the header and the current month, so its group gets no month
            // row. If techos[0] is null, crtYearMonth stays "" and the first non-null techo does
            // get a month row.
            if (i == 0) {
                headerTitle.set(strYearMonth);
                crtYearMonth = strYearMonth;
            }
            // For months A, A, B the rows are item, item, month B, item. The month A label shows
            // only in headerTitle.
            if (!StringUtils.equals(crtYearMonth, strYearMonth)) {
                TechosListDateViewModel dateViewModel = new TechosListDateViewModel(this, strYearMonth);
                dateViewModel.multiItemType("date");
                items.add(dateViewModel);
                crtYearMonth = strYearMonth;
            }
            TechosListItemViewModel itemViewModel = new TechosListItemViewModel(this, techo);
            itemViewModel.multiItemType(techo.getId());
            // Restores selection by techo id, so a techo that moved in the list stays selected.
            itemViewModel.selected.set(selectTechoIds != null && selectTechoIds.contains(techo.getId()));
            items.add(itemViewModel);
        }
    }

    public void switchSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Entering select mode changes no rows; leaving it clears every techo row's selection.
        if (!selectMode) {
            for (ItemViewModel model : (ObservableList<ItemViewModel>) items) {
                if (!(model instanceof TechosListItemViewModel)) {
                    continue;
                }
                TechosListItemViewModel itemViewModel = (TechosListItemViewModel) model;
                itemViewModel.selected.set(false);
            }
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }
}
