/*
 * Bindable holder for one tutorial page: every field starts empty except selected, and all are
 * left to be set after construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.tutorial.BeginnerTutorialDialogVM;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A page of the beginner tutorial: a picture or a video, with the title and text the dialog shows
 * while the page is selected. The video plays only on the selected page.
 */
public class BeginnerTutorialItemVM extends ItemViewModel<BeginnerTutorialDialogVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * image and video hold Integer values that stay null until set, so a page can have either,
     * both or neither.
     */
    public ObservableField<Integer> image = new ObservableField<>();
    public ObservableField<Integer> video = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BeginnerTutorialItemVM(@NonNull BeginnerTutorialDialogVM viewModel) {
        super(viewModel);
    }
}
