/*
 * Presents one stored page in the detail pager. The constructor copies the name, day and mood from
 * the Realm object into observable fields for binding, and the tap command reports the item's
 * current index to the parent view model. downloadPackage fetches a page's zipped content into its
 * own techo_zip directory and unpacks it there. It then hands the files to TechoFileUtil for
 * placement, clears the page's package URL in Realm and signals the binding to refresh.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.techo.TechoDetailViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.ResponseBody;

/**
 * A techo of the detail pager: its name, day and mood. A tap selects it.
 */
public class TechoDetailItemViewModel extends ItemViewModel<TechoDetailViewModel> {
    public ObservableField<ITecho> techo = new ObservableField<>();
    public ObservableField<Integer> techoId = new ObservableField<>();
    public ObservableField<String> techoName = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> emojiName = new ObservableField<>();
    /**
     * rightText is the same field object as emojiName, not a copy, so binding either name shows
     * the mood name.
     */
    public ObservableField<String> rightText = emojiName;
    public ObservableField<String> rightEmoji = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> isPlay = new ObservableField<>(false);
    public ObservableField<Boolean> screenshot = new ObservableField<>(false);
    /**
     * The index is looked up at tap time, so it follows any reordering of techoItems; an item no
     * longer in the list reports -1.
     */
    public BindingCommand techoOnClick = new BindingCommand(() -> viewModel.onTechoItemSelect(viewModel.techoItems.indexOf(this)));

    public TechoDetailItemViewModel(@NonNull TechoDetailViewModel viewModel, ITecho techo) {
        super(viewModel);
        this.techo.set(techo);
        techoId.set(techo.getId());
        techoName.set(techo.getName());
        // The stored date is in seconds; multiplying by 1000L in long arithmetic gives
        // milliseconds without int overflow.
        date.set(DateUtils.getDayStr(techo.getDate() * 1000L));
        IEmoji emoji = Realm.getInstance(RealmUtils.getConfiguration()).where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
        if (emoji != null) {
            emojiName.set(emoji.getName());
            rightEmoji.set(emoji.getImage());
        }
    }

    /**
     * Fetches and unpacks a techo whose content is still on the server; once it is in place the
     * package url is cleared and the page is bound again.
     */
    public void downloadPackage(int techoId, String packageUrl) {
        // With dirName passed as newID, copyTechoPackageFile writes the package's JSON to
        // techo_json/techo_user_<id>.json, which is where TechoFileUtil.getTechoJson looks for
        // user pages.
        String dirName = "techo_user_" + techoId;
        String zipDir = TechoFileUtil.getTechoZipFileDir(viewModel.getApplication(), dirName);
        String name = TechoFileUtil.getDownLoadMd5FileName(packageUrl);
        DownLoadManager.getInstance().load(packageUrl, new ProgressCallBack<ResponseBody>(zipDir, name) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    new ZipUtil(zipDir + name).extractAll(zipDir);
                    if (TechoFileUtil.copyTechoPackageFile(viewModel.getApplication(), zipDir, dirName)) {
                        // Reaching this point means the files were placed and the extraction
                        // directory deleted; a failed copy or extraction leaves the package URL
                        // set. The success callback calls notifyChange on techoId, whose value has
                        // not changed, so bound views re-read the page.
                        Realm.getInstance(RealmUtils.getConfiguration()).executeTransactionAsync(realm -> {
                            ITecho stored = realm.where(ITecho.class).equalTo("id", techoId).findFirst();
                            if (stored != null) {
                                stored.setPackageUrl(null);
                            }
                        }, () -> TechoDetailItemViewModel.this.techoId.notifyChange());
                    }
                } catch (ZipException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }
}
