/*
 * Backs one tab in a row of tabs held by a TabViewModel, exposing observable selection, title,
 * corner radii and border flags for data binding. A click marks the tab selected and passes its
 * position to the parent, found by searching the parent's tabItems list. refreshBorder and
 * refreshRadii read that list and the neighbours' selection, so their result depends on both being
 * current when they run.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.common.TabViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TabItemViewModel extends ItemViewModel {
    //是否选中
    public ObservableField selected = new ObservableField(false);
    public ObservableField title = new ObservableField<>();
    //圆角
    public ObservableField radii = new ObservableField();
    //是否显示左右边界线
    public ObservableField showLeftBorder = new ObservableField(false);
    public ObservableField showRightBorder = new ObservableField(false);

    //点击事件
    public BindingCommand command = new BindingCommand(() -> {
            selected.set(true);
            ((TabViewModel) viewModel).onTabSelect(getPosition());
    });

    /**
     * return the tab item position in all the tab items
     */
    public int getPosition() {
        // Linear search by equality; gives -1 when this item is not in the list.
        return ((TabViewModel) viewModel).tabItems.indexOf(this);
    }

    public TabItemViewModel(@NonNull TabViewModel viewModel, String content) {
        super(viewModel);
        title.set(content);
    }

    public void refreshBorder() {
        int total = ((TabViewModel) viewModel).tabItems.size();
        int position = getPosition();
        boolean previousItemSelected = false;
        boolean nextItemSelected = false;
        //判断上一个选项卡是否被选中
        if (position > 0 && position < total) {
            previousItemSelected = (Boolean) ((TabItemViewModel) ((TabViewModel) viewModel).tabItems.get(position - 1)).selected.get();
        }
        //判断下一个选项卡是否被选中
        if (position >= 0 && position < (total - 1)) {
            nextItemSelected = (Boolean) ((TabItemViewModel) ((TabViewModel) viewModel).tabItems.get(position + 1)).selected.get();
        }
        // A side gets a border only away from the row's edge and when neither this tab nor that
        // neighbour is selected. With four tabs and tab 1 selected, tab 2 shows only a right
        // border and tab 3 only a left one.
        this.showLeftBorder.set(position != 0 && !(boolean) selected.get() && !previousItemSelected);
        this.showRightBorder.set(position != (total - 1) && !(boolean) selected.get() && !nextItemSelected);
    }

    public void refreshRadii() {
        int total = ((TabViewModel) viewModel).tabItems.size();
        int position = getPosition();
        // 10 dp converted to pixels, used for every rounded corner.
        int px = DensityUtils.dp2px(((TabViewModel) viewModel).getApplication(), 10);
        if ((boolean) selected.get()) {
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. A selected tab rounds both top corners, an unselected first tab only
            // top-left, and an unselected last tab only top-right. A lone unselected tab takes the
            // first-tab branch.
            radii.set(new float[]{px, px, px, px, 0, 0, 0, 0});
        } else {
            if (position == 0) {
                radii.set(new float[]{px, px, 0, 0, 0, 0, 0, 0});
            } else if (position == total -1) {
                radii.set(new float[]{0, 0, px, px, 0, 0, 0, 0});
            } else {
                radii.set(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            }
        }
    }
}
