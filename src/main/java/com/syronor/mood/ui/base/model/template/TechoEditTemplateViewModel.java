/*
 * Backs a template picker that shows category tabs above a three-column staggered grid of
 * templates. Hot templates and categories come from a paged server call, a chosen category from a
 * second paged call, and the tab whose id is -666 from favorites stored in Realm; on server
 * failure the lists are rebuilt from bundled data. The tab flags, categoryIndex and categoryId
 * decide which loader runs, while page, noMoreData and loadedTemplateIds are shared by refresh and
 * load-more. Favorite and vote actions write Realm asynchronously, then report remote items to the
 * server and update the item at the given list position.
 */
package com.syronor.mood.ui.base.model.template;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonObject;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.entity.WrapScrollPosition;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.ITemplate;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.TechoEditTemplateCategoryViewModel;
import unnamed.ColorUtils;
import unnamed.DateUtils;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SyncCloudManager;
import unnamed.TechoTemplateItemViewModel;
import unnamed.TemplateItemViewModel;

public class TechoEditTemplateViewModel extends BaseViewModel {
    /**
     * When true, the next successful hot response skips adding its templates and, after the tabs
     * are rebuilt, selects the tab at index 1 of categoryItems; the flag is cleared once it has
     * been used.
     */
    public boolean mySelectOnLoad;

    /**
     * Works like mySelectOnLoad, but selects the tab at index 2 of categoryItems.
     */
    private boolean hotSelectOnLoad;
    /**
     * Page number sent to both server list calls, starting at 1. refreshData resets it to 1,
     * loadMoreData raises it, and a failed paging request lowers it again.
     */
    private int page = 1;
    /**
     * Index in categoryItems of the selected tab. It starts at 1, which without isGukaOnly is the
     * -888 tab, since initHttpCategorys and initLocalCategorys put -666 at 0 and that tab at 1.
     * onCategorySelect reads this index first, so it must point at an existing tab.
     */
    private int categoryIndex = 1;
    /**
     * List position whose favorite or vote state refreshFavorited and refreshVoted update. It is
     * set by onFavoriteChange on the -666 tab and by setSelectedTemplatePosition.
     */
    private int favoritePosition = 0;
    /**
     * Last scroll offset reported by the grid. Each non-paging load copies it into
     * scrollToPosition so the grid returns to where the user was.
     */
    private int initialPosition = 0;
    /**
     * Set when the last page came back with no templates. loadMoreData then stops sending requests
     * until refreshData clears it.
     */
    private boolean noMoreData = false;
    /**
     * Id of the selected category, sent to getTemplateListCat. In this class -666 marks the
     * favorites tab, -888 the hot tab and 10 the guka category.
     */
    private int categoryId = 0;
    public String categoryName = getApplication().getString(R.string.hot);

    /**
     * Ids of server templates already in templateItems, so an item that comes back on another page
     * is not added twice. The raw list holds boxed ints, and contains compares them with equals.
     */
    private List loadedTemplateIds = new ArrayList();

    /**
     * Base URL from the hot response, given to each server item through setUserHeadImg before its
     * view model is created.
     */
    public String baseUrl;

    /**
     * Cached login data; while it is null, voting fires the preview view model's login event
     * instead of voting.
     */
    private HttpLoginEntity loginData;

    /**
     * When true, only guka templates and the id-10 category are shown; when false, guka templates
     * and category 10 are left out.
     */
    public ObservableField isGukaOnly = new ObservableField<>(false);
    public ObservableField isLoading = new ObservableField<>(true);
    public ObservableField isHotTab = new ObservableField<>(true);
    public ObservableField isMyTab = new ObservableField<>(false);
    public ObservableField isGukaTab = new ObservableField<>(false);
    /**
     * Scroll target for the grid, written from initialPosition after each full load.
     */
    public ObservableField scrollToPosition = new ObservableField<>(-1);
    public ObservableField keyword = new ObservableField<>("");
    public ObservableField isEmptyVisible = new ObservableField<>(false);

    //分类标签页数据源
    public ObservableList<TechoEditTemplateCategoryViewModel> categoryItems = new ObservableArrayList<>();
    /**
     * Three columns laid out vertically in a staggered grid.
     */
    public ObservableField<LayoutManagers.LayoutManagerFactory> layoutManager = new ObservableField<>(LayoutManagers.staggeredGrid(3, StaggeredGridLayoutManager.VERTICAL));
    public ObservableField<Boolean> layoutManagerSet = new ObservableField<>(false);
    public ItemBinding categoryItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_edit_template_category);

    /**
     * The new tab is appended, so the order of calls decides each tab's index, which
     * onCategorySelect and categoryIndex depend on.
     */
    private void addCategoryItemView(HttpTemplateEntity.CategoryEntity category, boolean selected) {
        TechoEditTemplateCategoryViewModel itemViewModel = new TechoEditTemplateCategoryViewModel(this, category, selected);
        categoryItems.add(itemViewModel);
    }

    //模板数据源
    public ObservableList<ItemViewModel> templateItems = new ObservableArrayList<>();
    //模板ItemBinding
    public ItemBinding<ItemViewModel> templateItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_edit_template);

    /**
     * The template id is used as the item's multi-item type, and the item is appended to the grid
     * list.
     */
    private void addTemplateItemView(HttpTemplateEntity.ItemEntity town) {
        ItemViewModel itemViewModel = new TemplateItemViewModel(this, town);
        itemViewModel.multiItemType(town.getId());
        templateItems.add(itemViewModel);
    }

    /**
     * Shares its loginEvent with the vote methods; it is built once with the "mb" tag.
     */
    public TechoTemplatePreviewVM previewViewModel;

    //UI事件
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent favoriteEvent = new SingleLiveEvent();
    /**
     * Carries a Boolean: true when a refresh request succeeded, false when it failed.
     */
    public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent();
    /**
     * Carries a Boolean: true when a paging request succeeded, false when it failed.
     */
    public SingleLiveEvent loadMoreFinishEvent = new SingleLiveEvent();
    /**
     * Fired when a page comes back empty, when load-more is asked for after that, and at the start
     * of every refresh.
     */
    public SingleLiveEvent noMoreEvent = new SingleLiveEvent();

    public SingleLiveEvent categoryChangeEvent = new SingleLiveEvent();
    /**
     * Carries a WrapScrollPosition built from the tapped tab's index and on-screen location.
     */
    public SingleLiveEvent scrollEvent = new SingleLiveEvent();
    /**
     * Fired after a template is added to favorites.
     */
    public SingleLiveEvent favoriteToastEvent = new SingleLiveEvent();

    public TechoEditTemplateViewModel(@NonNull Application application) {
        super(application);
        previewViewModel = new TechoTemplatePreviewVM(getApplication(), "mb");
    }

    public BindingCommand onItemClickCommand = new BindingCommand(position -> {
    });

    public BindingCommand refreshCommand = new BindingCommand(() -> refreshData());

    public BindingCommand loadMoreCommand = new BindingCommand(() -> loadMoreData());

    /**
     * Stores the reported scroll offset; nothing is reloaded here.
     */
    public BindingCommand<Integer> onScrollYCommand = new BindingCommand<>(scrollY -> initialPosition = scrollY);

    /**
     * Rebuilds the tabs: -666 first, then -888 unless isGukaOnly is set, then the server
     * categories. The two checks in the loop together keep a category only when it is category 10
     * in guka-only mode, or any other id otherwise. A server tab starts selected only in guka-only
     * mode and only when categoryIndex equals its server index plus one; for example,
     * categoryIndex 1 selects the first server category.
     */
    public void initHttpCategorys(List<HttpTemplateEntity.CategoryEntity> categories) {
        if (categories == null) return;

        categoryItems.clear();
        if (!(boolean) isGukaOnly.get()) {
            addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-666, getApplication().getString(R.string.my)), (boolean) isMyTab.get());
            addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-888, getApplication().getString(R.string.hot)), (boolean) isHotTab.get());
        } else {
            addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-666, getApplication().getString(R.string.my)), (boolean) isMyTab.get());
        }

        if (categories.size() != 0) {
            for (int i = 0; i < categories.size(); i++) {
                HttpTemplateEntity.CategoryEntity category = categories.get(i);

                if (category != null && (!(boolean) isGukaOnly.get() || 10 == category.getId())) {
                    if ((boolean) isGukaOnly.get() || 10 != category.getId()) {
                        addCategoryItemView(category, (boolean) isGukaOnly.get() && categoryIndex == i + 1);
                    }
                }
            }

            // The pending selection runs after the tabs exist, because onCategorySelect reads
            // categoryItems by index.
            if (mySelectOnLoad) {
                mySelectOnLoad = false;
                onCategorySelect(1, null);
            } else if(hotSelectOnLoad) {
                hotSelectOnLoad = false;
                onCategorySelect(2, null);
            }
        } else {
            addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-666, getApplication().getString(R.string.my)), (boolean) isMyTab.get());
        }
    }

    /**
     * Appends server templates without clearing the list. Items that are null, fail the isGukaOnly
     * filter, or have an id already in loadedTemplateIds are skipped. Scroll is restored only for
     * a first page, so paging does not make the grid jump back.
     */
    public void initHttpTemplates(List<HttpTemplateEntity.ItemEntity> templates, boolean more, boolean isGuka) {
        if (templates != null) {
            for (int i = 0; i < templates.size(); i++) {
                HttpTemplateEntity.ItemEntity item = templates.get(i);
                if (item != null) {
                    int uid = item.getId();
                    if (((boolean) isGukaOnly.get() && !item.isGuka())
                            || (!(boolean) isGukaOnly.get() && item.isGuka())) {
                        continue;
                    }
                    if (!loadedTemplateIds.contains(uid)) {
                        item.setUserHeadImg(baseUrl);
                        addTemplateItemView(item);
                        loadedTemplateIds.add(uid);
                    }
                }
            }
        }

        if (!more) {
            scrollToPosition.set(initialPosition);
        }
    }

    /**
     * Fallback tabs used when the server cannot be reached: -666 and then either the id-10 tab or
     * the -888 tab, chosen by isGukaOnly.
     */
    public void initLocalCategorys() {
        categoryItems.clear();
        addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-666, getApplication().getString(R.string.my)), (boolean) isMyTab.get());

        if ((boolean) isGukaOnly.get()) {
            addCategoryItemView(new HttpTemplateEntity.CategoryEntity(10, getApplication().getString(R.string.techo_guka)), (boolean) isGukaTab.get());
        } else {
            addCategoryItemView(new HttpTemplateEntity.CategoryEntity(-888, getApplication().getString(R.string.hot)), (boolean) isHotTab.get());
        }
    }

    /**
     * Replaces the grid with one item for each string in the bundled TechoTemplates list.
     * loadedTemplateIds is left unchanged.
     */
    public void initLocalTemplates() {
        List<String> templates = TechoTemplates.list;
        templateItems.clear();
        for (int i = 0; i < templates.size(); i++) {
            addTemplateItemView(new HttpTemplateEntity.ItemEntity(templates.get(i)));
        }

        scrollToPosition.set(initialPosition);
    }

    /**
     * Clears the grid and restores scroll; no templates are added.
     */
    public void initLocalGukaTemplates() {
        templateItems.clear();
        scrollToPosition.set(initialPosition);
    }

    /**
     * Rebuilds the grid from Realm favorites, newest first. Type 0 records hold a numeric ITecho
     * id stored as a string, and the item uses "techo_user_" plus that id as both preview and url,
     * so id 42 gives "techo_user_42". Other types look up an ITemplate by the same string id. Rows
     * that are missing or fail the isGukaOnly filter are skipped. The list is cleared in the
     * callback, so old items stay visible until the read finishes.
     */
    public void initMyTemplates() {
        isLoading.set(true);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                templateItems.clear();
                RealmResults<ITechoFavorite> myTemplates = realm
                        .where(ITechoFavorite.class)
                        .sort("date", Sort.DESCENDING)
                        .findAll();

                for (int i = 0; i < myTemplates.size(); i++) {
                    ITechoFavorite tc = myTemplates.get(i);
                    String id = tc.getId();
                    if (tc.getType() == 0) {
                        ITecho itc = realm
                                .where(ITecho.class)
                                .equalTo("id", ColorUtils.convertStringToInt(id))
                                .findFirst();
                        if (itc == null
                                || ((boolean) isGukaOnly.get() && !itc.isGuka())
                                || (!(boolean) isGukaOnly.get() && itc.isGuka())) {
                            continue;
                        }
                        HttpTemplateEntity.ItemEntity remote = new HttpTemplateEntity.ItemEntity();
                        String tid = "techo_user_" + itc.getId();
                        remote.setId(itc.getId());
                        remote.setName(itc.getName());
                        remote.setPreview(tid);
                        remote.setUrl(tid);
                        remote.setPkgUrl(itc.getPackageUrl());
                        addTemplateItemView(remote);
                    } else {
                        ITemplate template = realm
                                .where(ITemplate.class)
                                .equalTo("id", id)
                                .findFirst();

                        if (template == null
                                || ((boolean) isGukaOnly.get() && !template.isGuka())
                                || (!(boolean) isGukaOnly.get() && template.isGuka())) {
                            continue;
                        }
                        HttpTemplateEntity.ItemEntity remote = new HttpTemplateEntity.ItemEntity();
                        remote.setId(template.getTid());
                        remote.setName(template.getName());
                        remote.setPreview(template.getImage());
                        remote.setUrl(template.getId());
                        remote.setIs_lock(template.getIs_lock());
                        remote.setP_width(template.getImageW());
                        remote.setP_height(template.getImageH());
                        addTemplateItemView(remote);
                    }
                }

                scrollToPosition.set(initialPosition);
                isLoading.set(false);
            }
        });
    }

    /**
     * Picks the fallback by tab flag, checking hot first, then guka, then -666; the last two do
     * not rebuild the tabs.
     */
    public void initLocal() {
        if ((boolean) isHotTab.get()) {
            initLocalCategorys();
            initLocalTemplates();
        } else if ((boolean) isGukaTab.get()) {
            initLocalGukaTemplates();
        } else if ((boolean) isMyTab.get()) {
            initMyTemplates();
        }
    }

    public void initData() {
        initData(false);
    }

    /**
     * A first-page call with items already shown only restores scroll and sends no request, which
     * is why refreshData empties templateItems before calling here.
     */
    public void initData(boolean more) {
        if (!more && templateItems.size() > 0) {
            scrollToPosition.set(initialPosition);
            return;
        }
        // Passing this to doOnSubscribe hands the subscription to the view model, which acts as
        // the Consumer<Disposable>.
        RetrofitClient.getInstance().create(ApiService.class)
                .getTemplateHot(page)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        isLoading.set(true);
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpTemplateEntity>>() {

                    @Override
                    public void onError(Throwable e) {
                        isLoading.set(false);
                        // A failed paging request undoes the page++ from loadMoreData, so the next
                        // load-more asks for the same page again.
                        if (more) {
                            page--;
                            loadMoreFinishEvent.setValue(false);
                        } else {
                            refreshFinishEvent.setValue(false);
                        }
                        // Falls back to bundled or Realm data for the current tab.
                        initLocal();
                    }

                    @Override
                    public void onComplete() {
                        isLoading.set(false);
                    }

                    @Override
                    public void onNext(HttpResponse<HttpTemplateEntity> response) {
                        int code = response.getCode();
                        HttpTemplateEntity data = response.getData();
                        // Success requires response code 0 and a body; anything else falls back to
                        // local data.
                        if (code == 0 && data != null) {
                            // Stored before the templates are added, since each item copies it.
                            baseUrl = data.getBaseUrl();
                            // Templates are not shown while a selection is pending, because that
                            // selection clears the grid and reloads it.
                            if (!mySelectOnLoad && !hotSelectOnLoad) {
                                initHttpTemplates(data.getHot(), more, true);
                            }
                            // The tabs are rebuilt on every hot response, load-more pages
                            // included.
                            initHttpCategorys(data.getPackages());

                            // An empty or missing hot list ends paging; for example, if page 3
                            // returns zero items, later load-more calls stop at the noMoreData
                            // check.
                            noMoreData = data.getHot() == null || data.getHot().size() == 0;

                            if (noMoreData) {
                                noMoreEvent.call();
                            }

                            if (more) {
                                loadMoreFinishEvent.setValue(true);
                            } else {
                                refreshFinishEvent.setValue(true);
                            }
                        } else {
                            initLocal();
                        }
                    }
                });
    }

    /**
     * Every piece of paging state must be reset before loading, because both loaders return early
     * while templateItems holds items. Clearing loadedTemplateIds lets the same ids be added again
     * on the new page 1.
     */
    public void refreshData() {
        noMoreEvent.call();
        page = 1;
        noMoreData = false;
        templateItems.clear();
        loadedTemplateIds.clear();
        // The hot tab uses the hot endpoint; any other tab queries its category by categoryId.
        if ((boolean) isHotTab.get()) {
            initData();
        } else {
            getHttpTemplateByCategory();
        }
    }

    /**
     * Pages are requested one at a time by raising page; nothing is requested once an empty page
     * has been seen.
     */
    public void loadMoreData() {
        if (noMoreData) {
            noMoreEvent.call();
            return;
        }
        // The page number is raised before the request and is rolled back if the request fails.
        page++;
        if ((boolean) isHotTab.get()) {
            initData(true);
        } else {
            getHttpTemplateByCategory(true);
        }
    }

    public void getHttpTemplateByCategory() {
        getHttpTemplateByCategory(false);
    }

    /**
     * Uses the same early return, paging rollback and success test as initData, but reads
     * templates from data.getList() for categoryId. On failure only the guka tab falls back, by
     * clearing the grid; other tabs keep what they show.
     */
    public void getHttpTemplateByCategory(boolean more) {
        if (!more && templateItems.size() > 0) return;
        RetrofitClient.getInstance().create(ApiService.class)
                .getTemplateListCat(categoryId, page)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        isLoading.set(true);
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpTemplateEntity.CategoryEntity>>() {

                    @Override
                    public void onError(Throwable e) {
                        isLoading.set(false);
                        if (more) {
                            page--;
                            loadMoreFinishEvent.setValue(false);
                        } else {
                            refreshFinishEvent.setValue(false);
                        }
                        if ((boolean) isGukaTab.get()) {
                            initLocalGukaTemplates();
                        }
                    }

                    @Override
                    public void onComplete() {
                        isLoading.set(false);
                    }

                    @Override
                    public void onNext(HttpResponse<HttpTemplateEntity.CategoryEntity> response) {
                        int code = response.getCode();
                        HttpTemplateEntity.CategoryEntity data = response.getData();
                        if (code == 0 && data != null) {
                            initHttpTemplates(data.getList(), more, (boolean) isGukaTab.get());
                            noMoreData = data.getList() == null || data.getList().size() == 0;

                            if (noMoreData) {
                                noMoreEvent.call();
                            }

                            if (more) {
                                loadMoreFinishEvent.setValue(true);
                            } else {
                                refreshFinishEvent.setValue(true);
                            }
                        } else {
                            if ((boolean) isGukaTab.get()) {
                                initLocalGukaTemplates();
                            }
                        }
                    }
                });
    }

    /**
     * Moves the selection from categoryIndex to position. Both indexes must be valid, or get
     * throws. Setting the same object back into the ObservableList makes bound views redraw that
     * tab. The tab flags are recomputed from position and categoryId, the grid is cleared, and
     * data is loaded from Realm for -666 or through refreshData otherwise.
     */
    public void onCategorySelect(int position, Integer[] location) {
        TechoEditTemplateCategoryViewModel oc = categoryItems.get(categoryIndex);
        oc.selected.set(false);
        categoryItems.set(categoryIndex, oc);
        TechoEditTemplateCategoryViewModel item = categoryItems.get(position);
        categoryId = item.category.get().getId();
        categoryName = item.category.get().getName();
        item.selected.set(true);
        categoryItems.set(position, item);
        categoryIndex = position;

        // In guka-only mode index 1 is not the hot tab, so isHotTab is left unchanged there.
        if (!(boolean) isGukaOnly.get()) {
            isHotTab.set(position == 1);
        }
        isMyTab.set(categoryId == -666);
        isGukaTab.set(categoryId == 10);
        categoryChangeEvent.call();
        templateItems.clear();
        if ((boolean) isMyTab.get()) {
            initMyTemplates();
        } else {
            refreshData();
        }

        // The view is asked to scroll the tab strip only when there are more than five tabs and
        // the tap location is known.
        if (categoryItems.size() > 5) {
            if (location != null) {
                scrollEvent.setValue(new WrapScrollPosition(position, location));
            }
        }
        // Records the category's mark as seen in the "mood" cache and sets the tab's viewed flag.
        String mark = item.category.get().getMark();
        CacheStore.getInstance("mood").put(mark, true);
        item.viewed.set(true);

        setCategorySelectLogData();
    }

    /**
     * Logs a "tap_cat" event under "mb" with the selected category id.
     */
    public void setCategorySelectLogData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", categoryId);
        EventTracker.addLogData("mb", "tap_cat", jsonObject);
    }

    /**
     * isFavorited is the item's current state. On the -666 tab, removing a favorite is not done
     * here; the item goes out through favoriteEvent and its position is kept for refreshFavorited.
     * On other tabs it is removed at once, and a template that is not yet a favorite is added.
     */
    public void onFavoriteChange(final HttpTemplateEntity.ItemEntity item, boolean isFavorited, int position) {
        if (isFavorited) {
            if ((boolean) isMyTab.get()) {
                favoritePosition = position;
                favoriteEvent.setValue(item);
            } else {
                unfavoriteTemplate(item, position);
            }
        } else {
            favoriteTemplate(item, position);
        }
    }

    /**
     * The timestamp is taken in seconds before Realm opens. Two rows are written together: a type
     * 2 favorite keyed by the item url and an ITemplate copy under the same id, which
     * initMyTemplates needs to rebuild the item. insertOrUpdate lets a repeated favorite overwrite
     * the old rows. The UI changes, and remote items are reported as "collection", only after the
     * write succeeds.
     */
    public void favoriteTemplate(final HttpTemplateEntity.ItemEntity item, final int position) {
        if (item == null) return;
        final int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                final ITechoFavorite realmObject = new ITechoFavorite();
                realmObject.setId(item.getUrl());
                realmObject.setType(2);
                realmObject.setDate(date);

                final ITemplate template = new ITemplate();
                template.setId(item.getUrl());
                template.setName(item.getName());
                template.setImage(item.getPreview());
                template.setImageW(item.getP_width());
                template.setImageH(item.getP_height());
                template.setTid(item.getId());
                template.setIs_lock(item.getIs_lock());
                template.setGuka(item.isGuka());
                realm.executeTransactionAsync(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(Realm realm) {
                                                      realm.insertOrUpdate(realmObject);
                                                      realm.insertOrUpdate(template);
                                                  }
                                              }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                afterTemplateFavorite(position, true);
                                if (item.isRemote()) {
                                    opTemplate(item.getId(), "collection");
                                }
                            }
                        },
                        new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                            }
                        });
            }
        });
    }

    /**
     * The id and url are captured before the async work. The favorite is matched either by url, as
     * favoriteTemplate stores it, or by the numeric id as a string, as the type 0 records read in
     * initMyTemplates are keyed. Removing a type 1 record also sets the universe change flag for
     * syncing.
     */
    public void unfavoriteTemplate(final HttpTemplateEntity.ItemEntity item, final int position) {
        if (item == null) return;
        final int id = item.getId();
        final String url = item.getUrl();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ITechoFavorite realmObject = realm.where(ITechoFavorite.class)
                                .equalTo("id", url).or()
                                .equalTo("id", String.valueOf(id))
                                .findFirst();
                        if (realmObject != null) {
                            if (realmObject.getType() == 1) {
                                SyncCloudManager.setUniverseChange(true);
                            }
                            realmObject.deleteFromRealm();
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                afterTemplateFavorite(position, false);
                                if (item.isRemote()) {
                                    opTemplate(item.getId(), "collection_cancel");
                                }
                            }
                        },
                        new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                            }
                        });
            }
        });
    }

    /**
     * On the -666 tab the list is reloaded, because the item may have left it; on other tabs only
     * favoritePosition is updated, and only when it is in range and holds a
     * TechoTemplateItemViewModel.
     */
    public void refreshFavorited(boolean isFavorited) {
        if ((boolean) isMyTab.get()) {
            initMyTemplates();
        } else {
            if (favoritePosition >= 0 && favoritePosition < templateItems.size()) {
                ItemViewModel item = templateItems.get(favoritePosition);
                if (item != null && item instanceof TechoTemplateItemViewModel) {
                    TechoTemplateItemViewModel itemVm = (TechoTemplateItemViewModel) item;
                    itemVm.favorited.set(isFavorited);
                }
            }
        }
    }

    /**
     * Reloads the cached login data that the vote methods check.
     */
    public void refreshLoginData() {
        loginData = SyncCloudManager.getLoginData();
    }

    public void loginCallback() {
        refreshLoginData();
    }

    /**
     * Flips the item's voted flag and stores the new vote count. notifyChange is needed because
     * changing a field inside the entity does not notify its ObservableField. The item at position
     * must be a TemplateItemViewModel; out-of-range positions such as -1 are ignored.
     */
    public void afterTemplateVote(int position, int count) {
        if (position >= 0 && position < templateItems.size()) {
            TemplateItemViewModel itemVm = (TemplateItemViewModel) templateItems.get(position);
            itemVm.voted.set(!(boolean) itemVm.voted.get());
            itemVm.entity.get().setVote_up(count);
            itemVm.entity.notifyChange();
            SyncCloudManager.setUniverseChange(true);
        }
    }

    /**
     * Copies a vote result from the preview screen onto the item at favoritePosition. On the -666
     * tab nothing changes.
     */
    public void refreshVoted(TechoTemplatePreviewVM.TemplateVoteResult result) {
        if (result == null) return;
        if (!(boolean) isMyTab.get()) {
            if (favoritePosition >= 0 && favoritePosition < templateItems.size()) {
                ItemViewModel item = templateItems.get(favoritePosition);
                if (item != null && item instanceof TechoTemplateItemViewModel) {
                    TechoTemplateItemViewModel itemVm = (TechoTemplateItemViewModel) item;
                    itemVm.voted.set(result.isVoted());
                    ((HttpTemplateEntity.ItemEntity) itemVm.template.get()).setVote_up(result.getCount());
                    itemVm.template.notifyChange();
                }
            }
        }
    }

    /**
     * Nothing happens unless position is in range, so the toast and the sync flag are also skipped
     * for position -1. On the -666 tab the whole list is reloaded; elsewhere only the item's
     * favorited flag changes.
     */
    public void afterTemplateFavorite(int position, boolean isFavorited) {
        if (position >= 0 && position < templateItems.size()) {
            if ((boolean) isMyTab.get()) {
                initMyTemplates();
            } else {
                TemplateItemViewModel itemVm = (TemplateItemViewModel) templateItems.get(position);
                itemVm.favorited.set(isFavorited);
            }

            if (isFavorited) {
                favoriteToastEvent.call();
            }

            SyncCloudManager.setTemplateChange(true);
        }
    }

    /**
     * Needs cached login data. It stores a type 2 vote keyed by the url, plus an ITemplate copy.
     * Remote items send "vote_up", and the server's count updates the item; local items are
     * toggled with count 0.
     */
    public void voteUpTemplate(final HttpTemplateEntity.ItemEntity item, final int position) {
        if (item == null) return;

        if (loginData == null) {
            previewViewModel.loginEvent.call();
            return;
        }

        final int date = DateUtils.millsToSeconds(System.currentTimeMillis());
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                final ITechoVote realmObject = new ITechoVote();
                realmObject.setId(item.getUrl());
                realmObject.setType(2);
                realmObject.setDate(date);

                final ITemplate template = new ITemplate();
                template.setId(item.getUrl());
                template.setName(item.getName());
                template.setImage(item.getPreview());
                template.setImageW(item.getP_width());
                template.setImageH(item.getP_height());
                template.setTid(item.getId());
                template.setIs_lock(item.getIs_lock());
                template.setGuka(item.isGuka());
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(realmObject);
                        realm.insertOrUpdate(template);
                    }
                }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                if (item.isRemote()) {
                                    opTemplate(item.getId(), "vote_up", position);
                                } else {
                                    afterTemplateVote(position, 0);
                                }
                            }
                        },
                        new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                            }
                        });
            }
        });
    }

    /**
     * Needs cached login data. It deletes the vote record keyed by the item url, then sends
     * "vote_down" for remote items or toggles local items with count 0.
     */
    public void voteDownTemplate(final HttpTemplateEntity.ItemEntity item, final int position) {
        if (item == null) return;

        if (loginData == null) {
            previewViewModel.loginEvent.call();
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ITechoVote realmObject = realm.where(ITechoVote.class)
                                .equalTo("id", item.getUrl())
                                .findFirst();
                        realmObject.deleteFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                if (item.isRemote()) {
                                    opTemplate(item.getId(), "vote_down", position);
                                } else {
                                    afterTemplateVote(position, 0);
                                }
                            }
                        },
                        new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                            }
                        });
            }
        });
    }

    /**
     * Uses position -1, so any vote count in the reply is ignored by the bounds check in
     * afterTemplateVote.
     */
    public void opTemplate(int id, String op) {
        opTemplate(id, op, -1);
    }

    /**
     * Sends the operation for the logged-in user's uid. A successful reply with a vote count of
     * zero or more updates the item at position; errors and other replies leave the UI unchanged.
     */
    public void opTemplate(int id, String op, int position) {
        int uid = SyncCloudManager.getUser().getLoginUid();
        RetrofitClient.getInstance().create(ApiService.class)
                .opTemplate(uid, id, op)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.OpEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HttpResponse<HttpUniverseEntity.OpEntity> response) {
                        int code = response.getCode();
                        HttpUniverseEntity.OpEntity entry = response.getData();

                        if (code == 0 && entry != null) {
                            int count = entry.getVote_up();
                            if (count >= 0) {
                                afterTemplateVote(position, count);
                            }
                        }
                    }
                });
    }

    /**
     * Sets which item refreshFavorited and refreshVoted will update.
     */
    public void setSelectedTemplatePosition(int position) {
        this.favoritePosition = position;
    }
}
