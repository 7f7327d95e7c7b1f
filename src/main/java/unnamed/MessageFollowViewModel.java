/*
 * Item of the message list that turns one follow message into display text at construction, using
 * the application's strings. A click fires the parent's fans event whatever the row. getPosition
 * looks the item up in the parent's items at call time.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.ui.message.MessageListVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A "new followers" row of the message list: who followed, when; a click opens the fans list.
 */
public class MessageFollowViewModel extends ItemViewModel<MessageListVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> headImg = new ObservableField<>();
    public ObservableField<String> headWidget = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.fansEvent.call());

    public MessageFollowViewModel(@NonNull MessageListVM viewModel, IMessage message) {
        super(viewModel);
        Context context = viewModel.getApplication();
        // The count is passed as a string, so it is formatted as text rather than as a number; for
        // example name and 3 fill the two placeholders.
        title.set(context.getString(R.string.message_xx_follow, message.getUserName(), String.valueOf(message.getNum())));
        time.set(message.getTimeStr());
        headImg.set(message.getHeadImg());
        headWidget.set(message.getHeadWidget());
    }

    public int getPosition() {
        // -1 if the item has been removed from items.
        return viewModel.items.indexOf(this);
    }
}
