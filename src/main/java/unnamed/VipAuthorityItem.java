/*
 * A read-only row of the VIP benefits list: the constructor stores three resource ids (name,
 * image, text) in observable fields for the layout, and the row has no commands.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.setting.vip.VipVM;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A VIP benefit of the VIP page: name, icon and text as resource ids.
 */
public class VipAuthorityItem extends ItemViewModel<VipVM> {
    public ObservableField<Integer> name = new ObservableField<>();
    public ObservableField<Integer> image = new ObservableField<>();
    public ObservableField<Integer> text = new ObservableField<>();

    public VipAuthorityItem(@NonNull VipVM viewModel, int name, int image, int text) {
        super(viewModel);
        this.name.set(name);
        this.image.set(image);
        this.text.set(text);
    }
}
