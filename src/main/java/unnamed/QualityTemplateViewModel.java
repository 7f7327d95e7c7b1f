/*
 * Message row built once from an IMessage: a fixed title from resources plus the message's
 * preview. Only the id is kept, and the click posts it to MessageListVM.templateEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.ui.message.MessageListVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A "your work was featured" row of the message list with the work's preview; a click opens the
 * message's work.
 */
public class QualityTemplateViewModel extends ItemViewModel<MessageListVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> preview = new ObservableField<>();
    private String messageId;
    public BindingCommand itemClickCommand = new BindingCommand(() -> viewModel.templateEvent.setValue(messageId));

    public QualityTemplateViewModel(@NonNull MessageListVM viewModel, IMessage message) {
        super(viewModel);
        messageId = message.getId();
        // The title uses no message field, so every row of this kind reads the same.
        title.set(viewModel.getApplication().getString(R.string.message_high_quality_mood));
        preview.set(message.getPreview());
    }

    /**
     * Current index in the owner's items, or -1 once the row has been removed.
     */
    public int getPosition() {
        return viewModel.items.indexOf(this);
    }
}
