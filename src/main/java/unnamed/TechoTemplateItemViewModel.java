/*
 * Backs one template entry in the TechoTemplateViewModel list. The constructor stores the item and
 * reads its vote and favorite flags from Realm. The click commands pass the item and its list
 * position to the parent view model and log tracking events; the parent view model carries out the
 * vote and favorite changes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.techo.TechoTemplateViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoTemplateItemViewModel extends ItemViewModel {

    public ObservableField resourceId = new ObservableField<>(159);

    public ObservableField<Boolean> voted = new ObservableField<>(false);

    public ObservableField<Boolean> favorited = new ObservableField<>(false);

    /**
     * Declared without a type argument, so every read below casts the value to ItemEntity.
     */
    public ObservableField template = new ObservableField<HttpTemplateEntity.ItemEntity>();


    public ObservableField<String> preview = new ObservableField<>();


    public TechoTemplateItemViewModel(@NonNull final TechoTemplateViewModel viewModel, HttpTemplateEntity.ItemEntity item) {
        super(viewModel);

        // 模板数据
        if (item == null) return;
        // An empty user is filled in so that code reading the item's user does not meet null.
        if (item.getUser() == null) item.setUser(new HttpTemplateEntity.ItemUserEntity());

        template.set(item);
        checkStatus();

    }

    /**
     * 初始化模板点赞收藏状态
     */
    public void checkStatus() {
        if (template.get() == null) return;

        // A record matches by either the numeric id or the URL, both compared as strings against
        // the stored "id" field; for example, id 12 matches a stored "12".
        int id = ((HttpTemplateEntity.ItemEntity) template.get()).getId();
        String my_id = ((HttpTemplateEntity.ItemEntity) template.get()).getUrl();

        // A Realm instance is opened for the two counts and closed right after, so each call pays
        // the open cost.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());

        // 所有点赞的列表中，id和url任意一个匹配都代表点过赞
        long countVote = realm.where(ITechoVote.class).equalTo("id", my_id).or().equalTo("id", String.valueOf(id)).count();
        // 收藏列表中同理
        long countFavorite = realm.where(ITechoFavorite.class).equalTo("id", my_id).or().equalTo("id", String.valueOf(id)).count();
        realm.close();

        voted.set(countVote > 0);
        favorited.set(countFavorite > 0);
    }

    /**
     * 某一个模板在列表中的位置
     */
    public int getPosition() {
        // Returns -1 when this item is no longer in the parent's templateItems list.
        return ((TechoTemplateViewModel) viewModel).templateItems.indexOf(this);
    }


    /**
     * 当前被点击的模板
     */
    public BindingCommand onItemClick = new BindingCommand(() -> {
        ((TechoTemplateViewModel) viewModel).openTemplateEvent.setValue(template.get());
        ((TechoTemplateViewModel) viewModel).setSelectedTemplatePosition(getPosition());

        // The open event and the selected position are set before this check, so they are still
        // posted when the template is null; only the tracking is skipped.
        if (template.get() == null) return;
        int templateId = ((HttpTemplateEntity.ItemEntity) template.get()).getId();
        String templateName = ((HttpTemplateEntity.ItemEntity) template.get()).getName();
        // An id of 0 together with the default template name sends the blank-template event; every
        // other template sends two events instead.
        if (templateId == 0 && templateName == TechoTemplates.DEFAULT_TEMPLATE) { // 按名字判断是否为默认空白模板
            EventTracker.eventTrig(((TechoTemplateViewModel) viewModel).getApplication(), "chooseTemplateNew", "click", "新建空白手帐");
        } else {
            // Joins category, id and name with dashes, e.g. category "Daily", id 12 and name
            // "Plan" give "Daily-12-Plan".
            String mergeTid = ((TechoTemplateViewModel) viewModel).categoryTitle + "-" + ((HttpTemplateEntity.ItemEntity) template.get()).getId() + "-" + ((HttpTemplateEntity.ItemEntity) template.get()).getName();
            EventTracker.eventTrig(((TechoTemplateViewModel) viewModel).getApplication(), "chooseTemplateNew", "templateid", mergeTid);
            EventTracker.eventTrig(((TechoTemplateViewModel) viewModel).getApplication(), "chooseTemplateNew", "click", "点击模板");
        }

    });

    /**
     * 新建空白卡片
     */
    public BindingCommand onNewCardClick = new BindingCommand(() -> {
        ((TechoTemplateViewModel) viewModel).openTemplateEvent.setValue(null);
        // A null value on the open event stands for a new blank card rather than a template.
        EventTracker.eventTrig(((TechoTemplateViewModel) viewModel).getApplication(), "chooseTemplateNew", "click", "新建咕卡");
    });

    /**
     * 收藏当前模板
     */
    public BindingCommand onFavoriteClick = new BindingCommand(() -> {
        ((TechoTemplateViewModel) viewModel).onFavoriteChange(
                (HttpTemplateEntity.ItemEntity) template.get(),
                favorited.get(),
                getPosition()
        );
    });

    /**
     * 点赞当前模板
     */
    public BindingCommand onVoteClick = new BindingCommand(() -> {
        // The current voted flag picks the action: true removes the vote, false adds one;
        // voted.get() must not be null, or unboxing throws.
        if (voted.get()) ((TechoTemplateViewModel) viewModel).voteDownTemplate(
                (HttpTemplateEntity.ItemEntity) template.get(),
                getPosition()
        );
        else ((TechoTemplateViewModel) viewModel).voteUpTemplate(
                (HttpTemplateEntity.ItemEntity) template.get(),
                getPosition()
        );
    });
}
