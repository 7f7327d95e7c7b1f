/*
 * Holds the bound state of one row of the typeface list and forwards taps to the owning
 * TypefaceViewModel by the row's current index in its items. A server font fills entity, a name
 * taken from its url's file name, a downloaded flag from a file check, and isZhHant. A bundled
 * typeface fills fontName and typeface with its name, and leaves entity null and downloaded true.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.Typefaces;
import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A font of the typeface list: a bundled typeface (no entity, shown by its name) or a server font
 * (shown by its preview, downloaded when its file is on disk). A tap selects it.
 */
public class TypefaceItemViewModel extends ItemViewModel<TypefaceViewModel> {
    public ObservableField<HttpFontEntity.FontEntity> entity = new ObservableField<>();
    /**
     * font is the same ObservableField object as entity, so both names bind one value.
     */
    public ObservableField<HttpFontEntity.FontEntity> font = entity;
    public ObservableField<String> fontName = new ObservableField<>();
    public ObservableField<String> typeface = new ObservableField<>();
    public ObservableField<Boolean> downloaded = new ObservableField<>(true);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> isZhHant = new ObservableField<>(false);
    /**
     * The index is looked up at tap time, so it follows the row after items are inserted or
     * removed; a row no longer in items passes -1 to onTypefaceItemSelect.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onTypefaceItemSelect(viewModel.items.indexOf(this), true));

    public TypefaceItemViewModel(@NonNull TypefaceViewModel viewModel, HttpFontEntity.FontEntity font, boolean selected) {
        super(viewModel);
        entity.set(font);
        fontName.set(TextHelper.removeSuffix(TechoFileUtil.getDownLoadMd5FileName(font.getUrl())));
        downloaded.set(TechoFileUtil.existsFile(TechoFileUtil.getDownLoadFontFilePath(viewModel.getApplication(), font.getUrl())));
        isZhHant.set(font.isZhHant());
        this.selected.set(selected);
    }

    public TypefaceItemViewModel(@NonNull TypefaceViewModel viewModel, Typefaces.TypefaceInfo typeface, boolean selected) {
        super(viewModel);
        fontName.set(typeface.getName());
        this.typeface.set(typeface.getName());
        this.selected.set(selected);
    }
}
