package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IMessage;
import com.syronor.mood.ui.message.MessageListVM;

/**
 * A vote (type 2) or favorite (type 3) message on one's template; a tap opens the message's
 * template.
 */
public class MessageTemplateViewModel extends ItemViewModel<MessageListVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> preview = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> headWidget = new ObservableField<>();
    private final String id;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.templateEvent.setValue(id));

    public MessageTemplateViewModel(@NonNull MessageListVM viewModel, IMessage message) {
        super(viewModel);
        id = message.getId();
        title.set(message.getTitle());
        subtitle.set(message.getType() == 2 ? message.getVoteFormat() : message.getCollectionFormat());
        time.set(message.getTimeStr());
        preview.set(message.getPreview());
        headImg.set(message.getHeadImg());
        headWidget.set(message.getHeadWidget());
    }

    public int getPosition() {
        return viewModel.items.indexOf(this);
    }
}
