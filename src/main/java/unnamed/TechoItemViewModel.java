/*
 * Row view model for a list item built from a techo, a draft or a deleted object. Each constructor
 * wires the same four binding commands and reads the emoji image from Realm. Only the techo
 * constructor also sets techo, guka and packageReady. Download path: changeCommand with true calls
 * setDownload, which posts downloadPackage after 30 ms. downloadPackage then fetches the zip on
 * AsyncExecutor, extracts it and copies the files. Finally an async Realm transaction clears the
 * package url and sets packageReady.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

public class TechoItemViewModel extends ItemViewModel<TechosViewModel> {

    public ObservableField<Integer> techoId = new ObservableField<>();
    public ObservableField<String> techoName = new ObservableField<>();
    public ObservableField<String> folderName = new ObservableField<>();
    public ObservableField<String> emojiImage = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    /**
     * Toggled by clickCommand only while the parent is in select mode.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand;
    /**
     * True when the techo has no package url left to fetch, or after a download finished; set
     * directly by packageChangeCommand.
     */
    public ObservableField<Boolean> packageReady = new ObservableField<>(false);
    public ObservableField<Boolean> guka = new ObservableField<>(false);
    public BindingCommand changeCommand;
    public BindingCommand saveCommand;
    /**
     * Set only by the techo constructor; for drafts and deleted objects it stays null, so
     * downloadPackage returns at once and saveCommand passes null to save.
     */
    public ObservableField<ITecho> techo = new ObservableField<>();
    public ObservableField<Boolean> pending=new ObservableField<>(false);
    public BindingCommand packageChangeCommand;

    public TechoItemViewModel(@NonNull TechosViewModel model, ITecho techo) {
        super(model);
        // Selection changes only in select mode, but the id is posted to shareEvent on every
        // click.
        clickCommand = new BindingCommand(() -> {
            if (model.isSelectMode()) selected.set(!selected.get());
            model.shareEvent.setValue(techoId.get());
        });
        changeCommand = new BindingCommand(value -> {
            boolean value1 = (boolean) value;
            if (value1) setDownload();
        });
        saveCommand = new BindingCommand(value -> {
            model.save((EmojiContourBindings.CaptureResult) value, this.techo.get());
        });
        packageChangeCommand = new BindingCommand(value -> {
            boolean value1 = (boolean) value;
            Log.e("TAG", "onChangeCommand: " + value1);
            packageReady.set(value1);
        });
        // The callback only logs each change of packageReady.
        packageReady.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                Log.e("TAG", "onPropertyChanged: " + packageReady.get());
            }
        });

        // try-with-resources closes the Realm; any exception is printed and leaves the fields set
        // so far in place.
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", techo.getEmoji()).findFirst();
            if (emoji != null) {
                this.emojiImage.set(emoji.getImage());
            }
            this.techo.set(techo);
            guka.set(techo.isGuka());
            this.techoId.set(techo.getId());
            this.techoName.set(techo.getName());
            // Example: id 7 gives "techo_user_7", the same folder name downloadPackage uses for
            // the zip directory.
            this.folderName.set("techo_user_" + techo.getId());
            // getDate is in seconds; the 1000L factor makes the product a long of milliseconds for
            // SimpleDateFormat, formatted in the app's current locale.
            this.dateText.set(new SimpleDateFormat("yyyy-MM-dd EEE", LanguageUtils.getCurrentAppLocale()).format(techo.getDate() * 1000L));
            // A blank package url means nothing is left to download, so the package counts as
            // ready.
            this.packageReady.set(StringUtils.isTrimEmpty(techo.getPackageUrl()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDownload() {
        // Downloads start only while the parent shows its save button.
        if ((Boolean) viewModel.showSaveButton.get()) {
            // Runs on the parent's handler after a 30 ms delay.
            viewModel.handler.postDelayed(() -> {
                downloadPackage(techo);
            }, 30);
        }
    }

    /**
     * Downloads and unzips the techo package, then clears its package url once the files are copied.
     */
    public void downloadPackage(ObservableField<ITecho> techo) {

        // These defaults make a failing getter end at the techoId < 0 check rather than throwing.
        int techoId = -1;
        String packageUrl = null;
        if (techo.get() == null) return;
        try {
            techoId = techo.get().getId();
            packageUrl = techo.get().getPackageUrl();
        } catch (Exception e) {
        }
        if (techoId < 0) return;
        // A url already cleared by a finished download stops here, so a second trigger does
        // nothing.
        if (StringUtils.isTrimEmpty(packageUrl)) return;
        String folderName = "techo_user_" + techoId;
        String techoZipFileDirs = TechoFileUtil.getTechoZipFileDir(viewModel.getApplication(), folderName);
        String downLoadMd5FileName = TechoFileUtil.getDownLoadMd5FileName(packageUrl);
        // The same directory and file name are passed to ProgressCallBack, so the saved zip sits
        // where onSuccess opens it.
        String fullFileName = techoZipFileDirs + downLoadMd5FileName;
        // Effectively final copies for capture by the lambdas below.
        int finalTechoId = techoId;
        String finalPackageUrl = packageUrl;
        AsyncExecutor.INSTANCE.executor(() -> {
            DownLoadManager.getInstance().load(finalPackageUrl, new ProgressCallBack<ResponseBody>(techoZipFileDirs, downLoadMd5FileName) {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    try {
                        ZipUtil zipUtil = new ZipUtil(fullFileName);
                        // Extracts into the directory that holds the zip.
                        zipUtil.extractAll(techoZipFileDirs);
                        boolean copyStatus = TechoFileUtil.copyTechoPackageFile(viewModel.getApplication(), techoZipFileDirs, folderName);
                        // When copying fails the url is kept, so a later change event tries the
                        // download again.
                        if (copyStatus) {
                            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                                @Override
                                public void onSuccess(@NonNull Realm realm) {
                                    realm.executeTransactionAsync(iRealm -> {
                                        // The techo is queried again by id inside the
                                        // transaction's own Realm, because Realm objects are bound
                                        // to the instance and thread they came from.
                                        ITecho iTecho = iRealm.where(ITecho.class).equalTo("id", finalTechoId).findFirst();
                                        if (iTecho != null) {
                                            // Clearing the url makes later constructions see
                                            // packageReady true and makes downloadPackage return
                                            // early.
                                            iTecho.setPackageUrl(null);
                                            packageReady.set(true);
                                        }

                                    }, () -> {

                                    }, error -> {
                                    });
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void progress(long progresss, long total) {

                }

            });
        });
    }

    /**
     * Draft rows leave techo, guka and packageReady at their defaults (null, false, false).
     */
    public TechoItemViewModel(@NonNull TechosViewModel model, IDraft draft) {
        super(model);
        clickCommand = new BindingCommand(() -> {
            if (model.isSelectMode()) selected.set(!selected.get());
            model.shareEvent.setValue(techoId.get());
        });
        changeCommand = new BindingCommand(value -> {
            boolean value1 = (boolean) value;
            if (value1) setDownload();
        });
        saveCommand = new BindingCommand(value -> {
            model.save((EmojiContourBindings.CaptureResult) value, this.techo.get());
        });
        packageChangeCommand = new BindingCommand(value -> {
            boolean value1 = (boolean) value;
            Log.e("TAG", "onChangeCommand: " + value1);
            packageReady.set(value1);
        });
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", draft.getEmoji()).findFirst();
            if (emoji != null) {
                this.emojiImage.set(emoji.getImage());
            }
            this.techoId.set(draft.getId());
            this.techoName.set(draft.getName());
            this.folderName.set("techo_user_" + draft.getId());
            this.dateText.set(new SimpleDateFormat("yyyy-MM-dd EEE", LanguageUtils.getCurrentAppLocale()).format(draft.getDate() * 1000L));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the draft constructor: techo stays null, so downloads and save get nothing from this
     * row.
     */
    public TechoItemViewModel(@NonNull TechosViewModel model, IDeletedObject drafts) {
        super(model);
        clickCommand = new BindingCommand(() -> {
            if (model.isSelectMode()) selected.set(!selected.get());
            model.shareEvent.setValue(techoId.get());
        });
        changeCommand = new BindingCommand(value -> {
            boolean value1 = (boolean) value;
            if (value1) setDownload();
        });
        saveCommand = new BindingCommand(value -> {
            model.save((EmojiContourBindings.CaptureResult) value, this.techo.get());
        });
        packageChangeCommand = new BindingCommand(value -> {
            boolean value1 = (boolean) value;
            Log.e("TAG", "onChangeCommand: " + value1);
            packageReady.set(value1);
        });
        try (Realm realm = Realm.getInstance(RealmUtils.getConfiguration())) {
            IEmoji emoji = realm.where(IEmoji.class).equalTo("id", drafts.getEmoji()).findFirst();
            if (emoji != null) {
                this.emojiImage.set(emoji.getImage());
            }
            this.techoId.set(drafts.getId());
            this.techoName.set(drafts.getName());
            this.folderName.set("techo_user_" + drafts.getId());
            this.dateText.set(new SimpleDateFormat("yyyy-MM-dd EEE", LanguageUtils.getCurrentAppLocale()).format(drafts.getDate() * 1000L));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getFavoriteGroupId() {
        // Returns the parent's itemCount.
        return viewModel.itemCount;
    }

    public WrapOutWidth getOutWidth() {
        Boolean large = isLarge();
        // Side effect: for a guka row while allSelected is true, the parent's shared wrapWidth is
        // replaced with width 158 before it is read; otherwise the parent's current value is
        // returned unchanged.
        if (guka.get() && large) viewModel.wrapWidth.set(new WrapOutWidth(true, 158));
        return (WrapOutWidth) viewModel.wrapWidth.get();
    }


    public ObservableField<Boolean> isCanPlay() {
        // Returns the parent's field object itself, so bindings follow the parent's changes.
        return viewModel.showBottomBar;
    }

    public Boolean isLarge() {
        return (Boolean) viewModel.allSelected.get();
    }

}
