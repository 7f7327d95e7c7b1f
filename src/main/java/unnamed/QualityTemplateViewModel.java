package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IMessage;
import com.syronor.mood.ui.message.MessageListVM;

/**
 * A "quality template" message; a tap opens the message's template.
 */
public class QualityTemplateViewModel extends ItemViewModel<MessageListVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> preview = new ObservableField<>();
    private final String id;
    public BindingCommand itemClickCommand = new BindingCommand(() -> viewModel.templateEvent.setValue(id));

    public QualityTemplateViewModel(@NonNull MessageListVM viewModel, IMessage message) {
        super(viewModel);
        id = message.getId();
        title.set(message.getTitle());
        preview.set(message.getPreview());
    }

    public int getPosition() {
        return viewModel.items.indexOf(this);
    }
}
