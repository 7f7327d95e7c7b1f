/*
 * Item of the home notebook list that copies the group's fields once, at construction, so later
 * changes to the group do not reach it. Both clicks first record the group as current in the
 * parent and only then fire an event. Observers of those events can therefore read which group,
 * and whether it is locked, from the parent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.ui.main.MainViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A notebook card of the home screen: cover, tapes, name and count of its techos. A click on the
 * card opens the notebook, on the edit button its settings (a locked notebook asks for the lock
 * first).
 */
public class MainGroupViewModel extends ItemViewModel<MainViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> bg = new ObservableField<>();
    public ObservableField<String> tapes = new ObservableField<>();
    public ObservableField<Long> techoCount = new ObservableField<>(0L);
    public ObservableField<Boolean> isLock = new ObservableField<>(false);
    public ObservableField<Boolean> isShowNew = new ObservableField<>(false);
    /**
     * Kept as a plain id rather than the group object, so the clicks don't depend on the passed
     * entity later.
     */
    public int favoriteGroupId;
    /**
     * Set by the caller and never updated here, so it goes stale if the list is reordered.
     */
    public int index;
    public BindingCommand onLayoutClick;
    public BindingCommand onEditClick;

    public MainGroupViewModel(@NonNull MainViewModel viewModel, IFavoriteGroup entity, int index) {
        super(viewModel);
        this.index = index;
        favoriteGroupId = entity.getId();
        name.set(entity.getName());
        bg.set(entity.getBg());
        tapes.set(entity.getTapes());
        techoCount.set(entity.getTechoCount());
        isLock.set(entity.isLock());
        onLayoutClick = new BindingCommand(() -> {
            // Must come before the event so the handler sees this group as current.
            viewModel.setCurrentGroup(isLock.get(), favoriteGroupId);
            viewModel.groupDetailEvent.call();
        });
        onEditClick = new BindingCommand(() -> {
            viewModel.setCurrentGroup(isLock.get(), favoriteGroupId);
            viewModel.groupEditEvent.call();
        });
    }
}
