/*
 * Row state for one widget: widgetInfo, the avatar URL and a selected flag, all set from the
 * constructor. A tap pushes widgetInfo into the parent's itemClickEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.AvatarWidget;
import com.syronor.mood.ui.base.model.user.AvatarWidgetListVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A widget of the avatar widget list: the user's avatar in the widget, marked while the widget is
 * in use. A tap reports the widget through the list's itemClickEvent.
 */
public class AvatarWidgetItemVM extends ItemViewModel<AvatarWidgetListVM> {
    public ObservableField<AvatarWidget.WidgetInfo> widgetInfo = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * using is the same field object as selected, not a copy, so setting either one updates both
     * bindings.
     */
    public ObservableField<Boolean> using = selected;
    /**
     * widgetInfo is read when the tap happens, not when the item is built, so a later set changes
     * what is reported. itemClick is this same command.
     */
    public BindingCommand widgetClick = new BindingCommand(() -> viewModel.itemClickEvent.setValue(widgetInfo.get()));
    public BindingCommand itemClick = widgetClick;

    public AvatarWidgetItemVM(@NonNull AvatarWidgetListVM viewModel, AvatarWidget.WidgetInfo info, String headImg, boolean selected) {
        super(viewModel);
        this.widgetInfo.set(info);
        this.avatarUrl.set(headImg);
        this.selected.set(selected);
    }

    public boolean isFirst() {
        // indexOf runs on the parent's items on every call, giving -1 once the item has been
        // removed.
        return viewModel.items.indexOf(this) == 0;
    }
}
