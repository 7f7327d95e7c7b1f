package unnamed;

import com.syronor.mood.ui.base.model.bg.BgViewModel;

/**
 * The background panel's presenter, made with its view model; the panel calls nothing on it.
 */
public class BgPresenter {
    private final BgViewModel viewModel;

    public BgPresenter(BgViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
