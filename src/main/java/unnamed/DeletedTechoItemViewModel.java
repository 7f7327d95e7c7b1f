/*
 * Item view model for one deleted record. The constructor looks up the record's emoji in Realm and
 * fills four observable fields with the emoji's name and image, the record itself and its
 * formatted creation time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DeletedTechoItemViewModel extends ItemViewModel {

    /**
     * All four fields stay empty until the constructor fills them.
     */
    public ObservableField deletedObject = new ObservableField<>();
    public ObservableField emojiName = new ObservableField<>();
    public ObservableField emojiImage = new ObservableField<>();
    public ObservableField createdDate = new ObservableField<>();

    public DeletedTechoItemViewModel(@NonNull DeletedTechoDetailViewModel viewModel, IDeletedObject data) {
        super(viewModel);
        // try-with-resources closes the Realm instance even when a step throws. Any exception,
        // including the null emoji returned when no id matches, is only printed, so every field
        // after the failing step stays unset.
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", Integer.valueOf(data.getEmoji())).findFirst();
            emojiName.set(emoji.getName());
            emojiImage.set(emoji.getImage());
            deletedObject.set(data);
            // getCreateTime is in seconds and is scaled by 1000 to milliseconds before formatting
            // in the default time zone; e.g. a value of 90 becomes 90000 ms.
            createdDate.set(new SimpleDateFormat("MM-dd HH:mm").format(new Date(data.getCreateTime() * 1000L)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
