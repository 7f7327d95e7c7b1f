/*
 * List item for the sticker box, where dismissCommand fires the parent's dismissEvent. The
 * three-argument constructor also sets up text, a label flag and a selected flag that toggleAction
 * flips.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.sticker.StickerBoxViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StickerBoxItemViewModel extends ItemViewModel {
   public BindingCommand toggleAction;
   public ObservableField<Boolean> selected;
   public ObservableField<String> text;
   public ObservableField<Boolean> label;

    public BindingCommand dismissCommand = new BindingCommand(() -> {
        ((StickerBoxViewModel) viewModel).dismissEvent.call();
    });

    /**
     * This constructor leaves toggleAction, selected, text and label null, so only dismissCommand
     * is set.
     */
    public StickerBoxItemViewModel(@NonNull StickerBoxViewModel viewModel) {
        super(viewModel);
    }

   public StickerBoxItemViewModel(@NonNull StickerBoxViewModel viewModel, String text, boolean label) {
      super(viewModel);
      this.selected = new ObservableField(Boolean.FALSE);
      this.text = new ObservableField();
      this.label = new ObservableField();
      this.toggleAction = new BindingCommand(() -> {
         // selected starts as FALSE, so the unboxing here never sees null.
         this.selected.set(!this.selected.get());
      });
      this.text.set(text);
      this.label.set(label);
   }
}
