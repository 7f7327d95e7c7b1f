/*
 * Builds a list row from an IDraft, reading its emoji image from Realm once in the constructor and
 * exposing commands that the layout binds to. Several fields and commands are aliases of one
 * object, so binding through either name reads and writes the same state. Clicks toggle selection
 * only while the parent is in select mode. The capture command looks up the ITecho with the
 * draft's id and hands it, with the result, to the parent's save.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.universe.MyDraftTopViewModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A draft of the "my drafts" page: its canvas is drawn live while it is on screen, and a capture of
 * it is saved back as the draft's thumbnail. In batch mode a click selects it.
 */
public class DraftItemViewModel extends ItemViewModel<MyDraftTopViewModel> {
    public ObservableField<IDraft> draft = new ObservableField<>();
    public ObservableField<Integer> draftId = new ObservableField<>();
    /**
     * The same ObservableField as draftId, not a copy: setting either one changes both.
     */
    public ObservableField<Integer> techoId = draftId;
    public ObservableField<String> techoName = new ObservableField<>();
    public ObservableField<String> techoImage = new ObservableField<>();
    public ObservableField<String> emojiImage = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> screenshot = new ObservableField<>(false);
    public ObservableField<Boolean> isDownload = new ObservableField<>(false);
    public ObservableField<Boolean> isCanPlay = new ObservableField<>(false);
    public BindingCommand techoClickCommand;
    public BindingCommand techoItemCommand;
    public BindingCommand addPartCommand;
    public BindingCommand usePhotoCommand;
    public BindingCommand stateCommand;
    public BindingCommand techoLoadCommand;
    public BindingCommand isVisibleOnScrollCommand;
    public BindingCommand invisibleBag;

    public DraftItemViewModel(@NonNull MyDraftTopViewModel viewModel, IDraft item) {
        super(viewModel);
        draft.set(item);
        draftId.set(item.getId());
        techoName.set(item.getName());
        // getDate is in seconds; the long cast keeps the multiplication from overflowing int, so
        // 1700000000 becomes 1700000000000 ms, formatted in the default time zone.
        date.set(new SimpleDateFormat("yyyy-MM-dd").format((long) item.getDate() * 1000));
        techoImage.set("techo_user_" + item.getId());
        // The instance is closed right after the lookup; the image string is read before the
        // close.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        IEmoji emoji = realm.where(IEmoji.class).equalTo("id", item.getEmoji()).findFirst();
        if (emoji != null) {
            emojiImage.set(emoji.getImage());
        }
        realm.close();
        techoClickCommand = new BindingCommand(() -> {
            // Outside select mode a click does nothing.
            if (!viewModel.isSelectMode()) return;
            selected.set(!selected.get());
            // Recomputed after every toggle so the parent's select-all state follows the rows; for
            // example, deselecting one row of a fully selected list clears it.
            viewModel.setAllSelect(viewModel.isSelectedAll());
        });
        techoItemCommand = techoClickCommand;
        // The canvas hands over its capture once drawn; it is stored as this draft's files.
        addPartCommand = new BindingCommand<EmojiContourBindings.CaptureResult>(result -> {
            // techo is null when no ITecho has this id, and save receives it as it is.
            ITecho techo = Realm.getInstance(RealmUtils.getConfiguration()).where(ITecho.class).equalTo("id", draftId.get()).findFirst();
            viewModel.save(result, techo);
        });
        usePhotoCommand = addPartCommand;
        stateCommand = new BindingCommand<Boolean>(ready -> isDownload.set(ready));
        techoLoadCommand = stateCommand;
        // The canvas plays only while the row is on screen.
        isVisibleOnScrollCommand = new BindingCommand<Boolean>(invisible -> isCanPlay.set(!invisible));
        invisibleBag = isVisibleOnScrollCommand;
    }

    public ObservableField<Boolean> isCanPlay() {
        return isCanPlay;
    }

    public WrapOutWidth getOutWidth() {
        return viewModel.outWidth.get();
    }
}
