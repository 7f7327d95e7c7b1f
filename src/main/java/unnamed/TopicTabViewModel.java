/*
 * Holds a tab title, a selected flag and a text size of 15 by default; nothing in this class
 * changes the text size. A tap passes the tab's index in the parent's tabViewModels, looked up at
 * tap time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.universe.UniverseTopicViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of a topic page (hot, recent); a tap switches the page's list to it.
 */
public class TopicTabViewModel extends ItemViewModel<UniverseTopicViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> name = title;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * name aliases title and checked aliases selected: the same objects under two binding names.
     */
    public ObservableField<Boolean> checked = selected;
    public ObservableField<Integer> textSize = new ObservableField<>(15);
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onTabClick(viewModel.tabViewModels.indexOf(this)));

    public TopicTabViewModel(@NonNull UniverseTopicViewModel viewModel, String title) {
        super(viewModel);
        this.title.set(title);
    }

    /**
     * A null argument stores null in selected.
     */
    public void initData(Boolean selected) {
        this.selected.set(selected);
    }
}
