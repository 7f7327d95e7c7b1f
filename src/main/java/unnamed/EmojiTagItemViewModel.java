/*
 * Wraps an IEmojiTag and sends the row's position to one of two parent events: messageEvent on a
 * tap and deleteEvent on the icon.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmojiTag;
import com.syronor.mood.ui.emoji.EmojiEditViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * A mood tag of the emoji editor. A tap reports the row through messageEvent (the editor selects
 * it, or asks for a custom tag's name); the icon reports it through deleteEvent.
 */
public class EmojiTagItemViewModel extends ItemViewModel<EmojiEditViewModel> {
    public ObservableField<IEmojiTag> tag = new ObservableField<>();
    /**
     * The casts let setValue be called on the events as SingleLiveEvent; indexOf runs at tap time
     * and gives -1 for a row no longer in items.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> ((SingleLiveEvent) viewModel.messageEvent).setValue(viewModel.items.indexOf(this)));
    public BindingCommand iconCommand = new BindingCommand(() -> ((SingleLiveEvent) viewModel.deleteEvent).setValue(viewModel.items.indexOf(this)));

    public EmojiTagItemViewModel(@NonNull EmojiEditViewModel viewModel, IEmojiTag tag) {
        super(viewModel);
        this.tag.set(tag);
    }
}
