/*
 * Backs a category-and-tag picker for contributing content of one of three types: template,
 * sticker or guka. initData records the type and loads categories, either from static lists shared
 * by every instance or from the network, where one template request fills both the template and
 * guka lists. initHttpCategorys turns a list into checkbox items. Choosing a category swaps
 * tagItems for that category's tags plus the custom tags stored locally per type, keeping checks
 * on names that remain. Bound commands forward taps to these methods or fire single events for the
 * view, and the chosen category id and tags are read back through getSelectedCid and
 * getSelectedTags.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity.CategoryTagsEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.utils.StorageUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UniverseContributeOptionsViewModel extends BaseViewModel {

    /**
     * Position in categoryItems of the checked category. Starting at 0 checks the first category
     * when a list is first shown, and the value is kept across reloads so a cached list restores
     * the same choice.
     */
    private int selectedIndex = 0;

    /**
     * Tag names of the selected category, read as Strings in initTags; while null, only custom
     * tags are listed.
     */
    private List currentTags;

    /**
     * Starts true, so loading shows until a cached list, an error or completion sets it false.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public ObservableField<Boolean> tagsVisible = new ObservableField<>(true);
    public ObservableList<CheckboxItemEntity> categoryItems = new ObservableArrayList<>();
    public ObservableList<CheckboxItemEntity> tagItems = new ObservableArrayList<>();

    /**
     * Each event is fired by its matching command, so the observing view handles dismissing, the
     * add-tag prompt and confirmation.
     */
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent addTagEvent = new SingleLiveEvent();
    public SingleLiveEvent confirmEvent = new SingleLiveEvent();

    /**
     * Static, so these lists outlive this view model and every instance reuses them until
     * clearCache nulls them; the template and guka lists are filled together from one request.
     */
    private static List templateCategories, stickerCategories, gukaCategories;

    /**
     * Must be set through initData before any method that switches on it, because a switch on a
     * null String throws NullPointerException; an unknown value matches no case.
     */
    public String type;

    public UniverseContributeOptionsViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand dismissCommand = new BindingCommand(() -> {
        dismissEvent.call();
    });

    /**
     * The binding passes the tapped position as an Object, which is cast to int here.
     */
    public BindingCommand categorySelectCommand = new BindingCommand(ob -> {
        onCategoryItemSelect((int) ob);
    });

    public BindingCommand removeTagCommand = new BindingCommand(ob -> {
        removeCustomTag((String) ob);
    });

    public BindingCommand addTagCommand = new BindingCommand(() -> {
        addTagEvent.call();
    });

    public BindingCommand confirmCommand = new BindingCommand(() -> {
        confirmEvent.call();
    });

    /**
     * The old item is unchecked before the new one is checked, and set is called with the same
     * object so the ObservableList reports a change to the bound view. An index outside
     * categoryItems makes get throw. If the cached list has no category at index, the check still
     * moves but the tag list stays as it was.
     */
    public void onCategoryItemSelect(int index) {
        if (selectedIndex >= 0 && selectedIndex < categoryItems.size()) {
            CheckboxItemEntity oldEntity = categoryItems.get(selectedIndex);
            oldEntity.setChecked(false);
            categoryItems.set(selectedIndex, oldEntity);
        }

        CheckboxItemEntity entity = categoryItems.get(index);
        entity.setChecked(true);
        categoryItems.set(index, entity);

        selectedIndex = index;

        CategoryTagsEntity category = getCategory(index);
        if (category == null) return;

        currentTags = category.getTags();

        initTags();
    }

    /**
     * Drops the tag from this type's stored list, then rebuilds tagItems so its removable item
     * disappears while other checks are kept.
     */
    public void removeCustomTag(String tag) {
        switch (type) {
            case "type_template":
                StorageUtils.removeRecord("KEY_CUSTOM_TEMPLATE_TAGS", tag);
                break;
            case "type_sticker":
                StorageUtils.removeRecord("KEY_CUSTOM_STICKER_TAGS", tag);
                break;
            case "type_guka":
                StorageUtils.removeRecord("KEY_CUSTOM_GUKA_TAGS", tag);
                break;
        }
        initTags();
    }

    /**
     * Each type keeps custom tags under its own key; initTags then rebuilds the list so the new
     * tag appears, checked only if a tag of that name was already checked.
     */
    public void saveCustomTag(String tag) {
        switch (type) {
            case "type_template":
                StorageUtils.saveRecord("KEY_CUSTOM_TEMPLATE_TAGS", tag, 10);
                break;
            case "type_sticker":
                StorageUtils.saveRecord("KEY_CUSTOM_STICKER_TAGS", tag, 10);
                break;
            case "type_guka":
                StorageUtils.saveRecord("KEY_CUSTOM_GUKA_TAGS", tag, 10);
                break;
        }
        initTags();
    }

    public List<String> getCustomTags() {
        switch (type) {
            case "type_template":
                return StorageUtils.getRecord("KEY_CUSTOM_TEMPLATE_TAGS");
            case "type_sticker":
                return StorageUtils.getRecord("KEY_CUSTOM_STICKER_TAGS");
            case "type_guka":
                return StorageUtils.getRecord("KEY_CUSTOM_GUKA_TAGS");
        }
        // Reached only for an unknown type.
        return new ArrayList<>();
    }

    /**
     * Reads from the static list of the current type; returns null when that list is not loaded or
     * index is out of range, and callers treat null as nothing selected.
     */
    public CategoryTagsEntity getCategory(int index) {
        CategoryTagsEntity category = null;
        List categories = null;
        switch (type) {
            case "type_template":
                categories = templateCategories;
                break;
            case "type_sticker":
                categories = stickerCategories;
                break;
            case "type_guka":
                categories = gukaCategories;
                break;
        }
        if (categories != null && index >= 0 && index < categories.size())
            category = (CategoryTagsEntity) categories.get(index);
        return category;
    }

    /**
     * Example: with the second category checked (selectedIndex 1) its id is returned; 0 is
     * returned when no category is found.
     */
    public int getSelectedCid() {
        CategoryTagsEntity category = getCategory(selectedIndex);
        if (category == null) return 0;
        return category.getId();
    }

    /**
     * Names come from tagItems in display order, so category tags precede custom ones; initTags
     * uses this list to carry checks over.
     */
    public List<String> getSelectedTagList() {
        List<String> selectedTagsList = new ArrayList<>();

        if (tagItems == null) return selectedTagsList;

        for (CheckboxItemEntity tagItemEntity : tagItems) {
            if (tagItemEntity.isChecked())
                selectedTagsList.add(tagItemEntity.getName());
        }
        return selectedTagsList;
    }

    public String getSelectedTags() {
        if (tagItems == null) return "";
        StringBuilder selectedTags = new StringBuilder();
        for (CheckboxItemEntity tagItemEntity : tagItems) {
            if (tagItemEntity.isChecked())
                selectedTags.append(tagItemEntity.getName() + ",");
        }
        // Each name is followed by a comma, so the last character is cut: checked "a" and "b" give
        // "a,b," and then "a,b"; nothing checked gives an empty string.
        int length = selectedTags.toString().length();
        if (length == 0) return "";
        return selectedTags.substring(0, length - 1);
    }

    /**
     * Uses the cached list when present and otherwise requests it; doOnSubscribe(this) hands the
     * subscription's Disposable to the view model.
     */
    public void getStickerCategoryTags() {
        if (stickerCategories != null) {
            loading.set(false);
            initHttpCategorys(stickerCategories);
            return;
        }

        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getStickerTags()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<List<CategoryTagsEntity>>>() {
                    @Override
                    public void onNext(HttpResponse<List<CategoryTagsEntity>> response) {
                        int code = response.getCode();
                        List<CategoryTagsEntity> data = response.getData();
                        // The data is stored before the code check, so any non-null list is kept
                        // for later calls whatever the code; a null list leaves the cache empty
                        // and the next call requests again.
                        setStickerCategories(data);
                        if (code != 0 || data == null) return;
                        initHttpCategorys(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing new is cached on error, so the next call requests again.
                        loading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }
                });

    }

    /**
     * isGuka picks which part of the shared template response is shown; the cache is used only
     * when both lists are set.
     */
    public void getTemplateCategoryTags(final boolean isGuka) {
        if (templateCategories != null && gukaCategories != null) {
            loading.set(false);
            // new Handler() binds to the calling thread's looper, so the list is built on a later
            // pass of that loop rather than inside this call.
            new Handler().post(() -> initHttpCategorys(isGuka ? gukaCategories : templateCategories));
            return;
        }

        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getTemplateTags()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(new DisposableObserver<HttpResponse<List<CategoryTagsEntity>>>() {
                    @Override
                    public void onNext(HttpResponse<List<CategoryTagsEntity>> response) {
                        int code = response.getCode();

                        List<CategoryTagsEntity> exCategories = new ArrayList<>();
                        List<CategoryTagsEntity> gukaCategories = new ArrayList<>();

                        List<CategoryTagsEntity> data = response.getData();
                        // Returning here leaves both caches as they were, so a later call requests
                        // again.
                        if (code != 0 || data == null) return;
                        for (CategoryTagsEntity category : data) {
                            if (category == null) continue;
                            // id 为 10 的分类归入咕卡分类
                            if (category.getId() == 10) {
                                gukaCategories.add(category);
                            } else {
                                exCategories.add(category);
                            }
                        }
                        // Both lists are cached even when empty, which satisfies the cache check
                        // in later calls. Example: categories with ids 3, 10 and 7 give template
                        // [3, 7] and guka [10].
                        setTemplateCategories(exCategories);
                        setGukaCategories(gukaCategories);
                        initHttpCategorys(isGuka ? getGukaCategories() : getTemplateCategories());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        loading.set(false);

                    }
                });
    }

    /**
     * Guka categories are loaded through the template request with isGuka set to true.
     */
    public void initData(String type) {
        this.type = type;
        switch (type) {
            case "type_template":
                getTemplateCategoryTags(false);
                break;
            case "type_sticker":
                getStickerCategoryTags();
                break;
            case "type_guka":
                getTemplateCategoryTags(true);
                break;
        }
    }

    /**
     * Checks the item at selectedIndex and loads its tags into tagItems; if selectedIndex is past
     * the end, nothing is checked and the tags stay as they were. datas must not be null.
     */
    public void initHttpCategorys(List<CategoryTagsEntity> datas) {
        categoryItems.clear();
        for (int i = 0; i < datas.size(); i++) {
            boolean checked = false;
            CategoryTagsEntity categoryTagsEntity = datas.get(i);
            if (i == selectedIndex) {
                checked = true;
                currentTags = categoryTagsEntity.getTags();
                initTags();
            }

            CheckboxItemEntity checkboxItemEntity = new CheckboxItemEntity();
            checkboxItemEntity.setName(categoryTagsEntity.getName());
            checkboxItemEntity.setChecked(checked);
            categoryItems.add(checkboxItemEntity);
        }
    }

    /**
     * Checked names are read before tagItems is cleared, so a tag keeps its check when the new
     * list holds the same name. Example: with "dog" and "cat" checked, category tags [dog, sun]
     * and custom [mine] give dog checked, sun and mine, with only mine removable.
     */
    public void initTags() {
        List<String> selectedTags = getSelectedTagList();
        List<String> customTags = getCustomTags();
        tagItems.clear();
        if (currentTags != null) {
            for (int j = 0; j < currentTags.size(); j++) {
                String tag = (String) currentTags.get(j);
                CheckboxItemEntity oc = new CheckboxItemEntity();
                oc.setName(tag);
                oc.setChecked(selectedTags.contains(tag));
                tagItems.add(oc);
            }
        }
        if (customTags != null) {
            for (int i = 0; i < customTags.size(); i++) {
                String tag = customTags.get(i);
                CheckboxItemEntity oc = new CheckboxItemEntity();
                oc.setName(tag);
                oc.setChecked(selectedTags.contains(tag));
                oc.setCanRemove(true);
                tagItems.add(oc);
            }
        }
    }

    static List getTemplateCategories() {
        return templateCategories;
    }

    static void setTemplateCategories(List templateCategories) {
        UniverseContributeOptionsViewModel.templateCategories = templateCategories;
    }

    static List getGukaCategories() {
        return gukaCategories;
    }

    static void setGukaCategories(List gukaCategories) {
        UniverseContributeOptionsViewModel.gukaCategories = gukaCategories;
    }

    static void setStickerCategories(List stickerCategories) {
        UniverseContributeOptionsViewModel.stickerCategories = stickerCategories;
    }

    /**
     * Nulls all three lists so the next load requests them again.
     */
    public static void clearCache() {
        stickerCategories = null;
        templateCategories = null;
        gukaCategories = null;
    }

}
