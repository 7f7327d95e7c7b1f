/*
 * View model for one category item in a universe list. It holds the category entity and its
 * selected state as observable fields. The selectCallback command takes an Integer[] view position
 * and passes it to the parent view model's onCategorySelect together with this item's position.
 * That position is worked out on every call from the parent's currentTab, so the same item can
 * report different positions as the tab changes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.universe.UniverseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UniverseCategoryItemViewModel extends ItemViewModel<UniverseViewModel> {
    public ObservableField<HttpUniverseEntity.CategoryEntity> category = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>();
    /**
     * The command argument must be an Integer[], or the cast throws ClassCastException.
     */
    public BindingCommand selectCallback = new BindingCommand(obj -> onSelect((Integer[]) obj));

    public UniverseCategoryItemViewModel(@NonNull UniverseViewModel universeViewModel,
                                         HttpUniverseEntity.CategoryEntity categoryEntity, boolean selected) {
        super(universeViewModel);
        this.category.set(categoryEntity);
        this.selected.set(selected);
    }

    private void onSelect(Integer[] viewPosition) {
        this.viewModel.onCategorySelect(getPosition(), viewPosition);
    }

    /**
     * Sticker and template tabs give this item's index in the matching parent list, which is -1 if
     * the item is not in it. Emoji and unknown tabs give 0.
     */
    public int getPosition() {
        // A null currentTab value throws NullPointerException at the hashCode call.
        String str = (String) this.viewModel.currentTab.get();
        // Map the current tab key to an index: 0 sticker, 1 template, 2 emoji, -1 unknown
        int hashCode = str.hashCode();
        int tabIndex;
        // The hash only picks a branch; equals then confirms the key, because different strings
        // can share a hash code.
        if (hashCode != -443807085) {
            if (hashCode != 568587748) {
                if (hashCode == 1935007516 && str.equals("tab_emoji")) {
                    tabIndex = 2;
                } else {
                    tabIndex = -1;
                }
            } else if (str.equals("tab_template")) {
                tabIndex = 1;
            } else {
                tabIndex = -1;
            }
        } else if (str.equals("tab_sticker")) {
            tabIndex = 0;
        } else {
            tabIndex = -1;
        }
        // For example, "tab_emoji" sets tabIndex to 2, skips both list lookups and returns 0.
        if (tabIndex != 0) {
            if (tabIndex != 1) {
                return 0;
            }
            return (this.viewModel).templateCategories.indexOf(this);
        }
        return (this.viewModel).stickerCategories.indexOf(this);
    }
}
