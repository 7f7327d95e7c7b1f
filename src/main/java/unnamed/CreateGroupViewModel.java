package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.main.MainViewModel;

/**
 * The "new notebook" card at the end of the home screen's notebook list.
 */
public class CreateGroupViewModel extends ItemViewModel2<MainViewModel> {
    public BindingCommand onClick;
    public BindingCommand coverOnClick;

    public CreateGroupViewModel(@NonNull MainViewModel viewModel) {
        super(viewModel);
        onClick = viewModel.newDraftClick;
        coverOnClick = viewModel.newDraftClick;
    }
}
