/*
 * Backs one entry in a brush or ink-effect picker list. The constructor fills the observable flags
 * once: it counts stored IResource rows whose id equals the entity name to decide local
 * availability, and checks the shared VIP pen list for the VIP badge. A click reports this item's
 * index and availability to the parent BrushStyleViewModel, and logs a "get" event when the item
 * is not yet available.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * <p>
 * Describe: 添加笔刷或者墨效
 */

public class BrushStyleItemViewModel extends ItemViewModel {
    //是否选中
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> highlighted = new ObservableField<>(false);
    //是否VIP
    public ObservableField<Boolean> vip = new ObservableField<>(false);
    //数据
    public ObservableField<HttpResourceEntity.GeneralItemEntity> itemEntity = new ObservableField<>();
    //是否已在本地可用（已下载或非网络链接）
    public ObservableField<Boolean> downloadable = new ObservableField<>(true);

    public BindingCommand clickCommand;

    /**
     * 笔刷样式item 构造器初始化 绑定数据
     *
     */
    public BrushStyleItemViewModel(@NonNull BrushStyleViewModel viewModel,
                                   HttpResourceEntity.GeneralItemEntity entity,
                                   boolean isSelected) {
        super(viewModel);

        // The Realm instance is opened only for this count and closed right after, so the item
        // holds no Realm handle.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long count = realm.where(IResource.class).equalTo("id", entity.getName()).count();
        realm.close();
        List<String> vipPen = SharedViewModel.adOption.getVipPen();
        itemEntity.set(entity);
        selected.set(isSelected);
        // VIP is true if the name is in the ad option's VIP pen list or the entity itself is
        // VIP-only.
        vip.set(vipPen.contains(entity.getName()) || entity.onlyVip());
        // Available when a matching resource is stored locally, or when the name is not a web link
        // and so needs no download.
        downloadable.set(count > 0 || !TextHelper.isWebLinks(entity.getName()));

        clickCommand = new BindingCommand(() -> {
            // The parent is always told about the selection first; logging happens only for items
            // that still need downloading.
            viewModel.onStyleItemSelect(getPosition(), downloadable.get(), true);
            if (!downloadable.get()) {
                setBrushDownloadLogData();
            }
        });


    }

    public int getPosition() {
        // indexOf scans the parent's list by identity or equals, so it returns -1 for an item that
        // is no longer in styleItems.
        return ((BrushStyleViewModel) viewModel).styleItems.indexOf(this);
    }

    public void setBrushDownloadLogData() {
        // Nothing is logged without an entity or when its id is 0.
        if (itemEntity.get() == null || itemEntity.get().getId() == 0) {
            return;
        }
        // The event label depends on whether the parent is in tape mode.
        String label = ((BrushStyleViewModel) viewModel).isTape.get() ? "jd" : "hb";
        JsonObject jsr = new JsonObject();
        jsr.addProperty("id", itemEntity.get().getId());
        EventTracker.addLogData(label, "get", jsr);

    }
}
