/*
 * Builds one message-list row from an IMessage in the constructor, copying its texts and avatar
 * into bindable fields once, so the row does not follow later changes to the message. Only the
 * message id is kept, and the click command posts that id to the owning MessageListVM's
 * templateEvent, leaving it to the list view model to open the work.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.ui.message.MessageListVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A like (type 2) or favorite (type 3) row of the message list: who, which work, when; a click
 * opens the message's work.
 */
public class MessageTemplateViewModel extends ItemViewModel<MessageListVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> preview = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> headWidget = new ObservableField<>();
    private String messageId;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.templateEvent.setValue(messageId));

    public MessageTemplateViewModel(@NonNull MessageListVM viewModel, IMessage message) {
        super(viewModel);
        Context context = viewModel.getApplication();
        messageId = message.getId();
        // Any type other than TYPE_TEMPLATE_VOTE gets the favorite text, so a message of some
        // third type would still read as a favorite.
        int text = message.getType() == HttpMessageEntity.TYPE_TEMPLATE_VOTE ? R.string.message_xx_vote : R.string.message_xx_favorite;
        // The string resource takes two arguments, the user name and then the count, with the
        // count turned into text first.
        title.set(context.getString(text, message.getUserName(), String.valueOf(message.getNum())));
        subtitle.set(message.getTitle());
        preview.set(message.getPreview());
        time.set(message.getTimeStr());
        headImg.set(message.getHeadImg());
        headWidget.set(message.getHeadWidget());
    }

    /**
     * Linear search of the owner's items at call time; it returns -1 once the row is no longer in
     * the list.
     */
    public int getPosition() {
        return viewModel.items.indexOf(this);
    }
}
