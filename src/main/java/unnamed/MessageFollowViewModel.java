package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IMessage;
import com.syronor.mood.ui.message.MessageListVM;

/**
 * A "new follower" message; a tap opens the fans list.
 */
public class MessageFollowViewModel extends ItemViewModel<MessageListVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> headWidget = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.fansEvent.call());

    public MessageFollowViewModel(@NonNull MessageListVM viewModel, IMessage message) {
        super(viewModel);
        title.set(message.getTitle());
        time.set(message.getTimeStr());
        headImg.set(message.getHeadImg());
        headWidget.set(message.getHeadWidget());
    }

    public int getPosition() {
        return viewModel.items.indexOf(this);
    }
}
