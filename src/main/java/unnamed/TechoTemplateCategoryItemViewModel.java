/*
 * Backs one template category tab with observable category, checked and marked states. The marked
 * state is read once from the "mood" CacheStore, keyed by the category's mark. A click reports
 * this item's position to the owning TechoTemplateViewModel and then logs two analytics events.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.techo.TechoTemplateViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 模板分类条目
 */
public class TechoTemplateCategoryItemViewModel extends ItemViewModel {

    public ObservableField<HttpTemplateEntity.CategoryEntity> category = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>();

    /**
     * Set only in the constructor, so later changes to the cache are not reflected here.
     */
    public ObservableField<Boolean> marked = new ObservableField<>();

    public BindingCommand<Integer[]> clickCommand = new BindingCommand<>(integers -> {
        ((TechoTemplateViewModel) viewModel).onCategorySelect(getPosition(), integers);
        // When the category is null, selection still happens, but both analytics events are
        // skipped.
        if (category.get() == null)
            return;
        EventTracker.eventTrig(((TechoTemplateViewModel) viewModel).getApplication(),
                "chooseTemplateCat",
                LanguageUtils.getLanguageFlag2(),
                category.get().getName());
        EventTracker.eventTrig(((TechoTemplateViewModel) viewModel).getApplication(),
                "chooseTemplateNew",
                "click",
                "点击分类tab");
    });

    public TechoTemplateCategoryItemViewModel(@NonNull TechoTemplateViewModel viewModel,
                                              HttpTemplateEntity.CategoryEntity categoryEntity,
                                              boolean checked) {
        super(viewModel);
        category.set(categoryEntity);
        this.checked.set(checked);
        CacheStore cache = CacheStore.getInstance("mood");
        // The category entity must be non-null, because its mark is read here to look up the
        // stored flag.
        marked.set(cache.getBoolean(categoryEntity.getMark()));
    }

    public int getPosition() {
        // Position is looked up in the parent's categoryItems on each call. It is -1 if this item
        // is absent.
        return ((TechoTemplateViewModel) viewModel).categoryItems.indexOf(this);
    }
}
