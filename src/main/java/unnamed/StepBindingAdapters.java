/*
 * Fills the banner from the items' images and sends the url of a tapped page to the command.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.syronor.mood.view.banner.HiBanner;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Fills the store banner with its pages; a tap on a page sends that page's url to the command.
 */
public class StepBindingAdapters {

    /**
     * With requireAll false either attribute may be absent, and the missing one arrives as null.
     */
    @BindingAdapter(value = {"banner_items", "onBannerClickCommand"}, requireAll = false)
    public static void setStep(HiBanner banner, final List<BannerMoImageItemViewModel> items, final BindingCommand command) {
        List<String> images = new ArrayList<>();
        // A null list gives the banner an empty image list.
        if (items != null) {
            for (BannerMoImageItemViewModel item : items) {
                images.add(item.getImage());
            }
        }
        banner.setBannerData(images);
        banner.setOnBannerClickListener(position -> {
            // A click is dropped when there is no command or no list, or when the position lies
            // past the end: with 3 items a click at position 3 does nothing.
            if (command != null && items != null && position < items.size()) {
                command.execute(items.get(position).getUrl());
            }
        });
    }
}
