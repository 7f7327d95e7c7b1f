/*
 * Builds a draft-detail row from an IDraft, looking up its emoji in Realm and formatting the
 * creation time as month, day, hour and minute. The whole constructor body runs inside one
 * try-with-resources, so the Realm instance is closed on every path. rightText and rightEmoji are
 * the same objects as emojiName and emojiImage, so bindings on either pair see the same values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.setting.draft.DraftTechoDetailViewModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DraftTechoDetailItemViewModel extends ItemViewModel {

    /**
     * Stays empty if an earlier step in the constructor throws.
     */
    public ObservableField draft = new ObservableField();

    public ObservableField draftId = new ObservableField();

    public ObservableField emojiName = new ObservableField();

    public ObservableField emojiImage = new ObservableField();

    public ObservableField createTime = new ObservableField();

    public ObservableField rightText = emojiName;

    public ObservableField rightEmoji = emojiImage;


    public DraftTechoDetailItemViewModel(@NonNull DraftTechoDetailViewModel viewModel, IDraft item) {
        super(viewModel);
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");

            // If no emoji has this id, findFirst gives null and the next line throws; the catch
            // then leaves draft, draftId and createTime unset.
            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", item.getEmoji()).findFirst();
            emojiName.set(emoji.getName());
            emojiImage.set(emoji.getImage());
            draft.set(item);
            draftId.set(item.getId());

            // getCreateTime is in seconds. Casting to long before multiplying avoids int overflow:
            // 1700000000 becomes 1700000000000 ms.
            createTime.set(simpleDateFormat.format((long) item.getCreateTime() * 1000));


        } catch (Exception e) {
            // Because the exception is swallowed, the row is still created, holding whichever
            // fields were set before the failure.
            e.printStackTrace();
        }
    }
}
