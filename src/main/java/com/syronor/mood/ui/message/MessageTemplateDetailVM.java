/*
 * Looks up one IMessage by id in Realm and copies its title, vote text, collection text and
 * preview into observable fields that the layout binds to. The fields stay null until the async
 * lookup succeeds. They stay unchanged if no message has that id.
 */
package com.syronor.mood.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IMessage;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Realm;

public class MessageTemplateDetailVM extends NavBarViewModel {
    public ObservableField titleField = new ObservableField();
    public ObservableField voteFormatField = new ObservableField();
    public ObservableField collectionFormatField = new ObservableField();
    public ObservableField previewField = new ObservableField();

    public MessageTemplateDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The fields are set once in onSuccess, so later changes to the stored message do not reach
     * the screen unless initData is called again.
     */
    public void initData(final String templateId) {
        //查询数据库，将获取到的模板数据放到Field里，通过绑定，在xml上就可以显示出来

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IMessage message = realm.where(IMessage.class).equalTo("id", templateId).findFirst();
                if (message == null) {
                    return;
                }

                titleField.set(message.getTitle());
                voteFormatField.set(message.getVoteFormat());
                collectionFormatField.set(message.getCollectionFormat());
                previewField.set(message.getPreview());
            }
        });
    }

    /**
     * Empty, so this screen sets no title here.
     */
    public void initNavBar() {
    }
}
