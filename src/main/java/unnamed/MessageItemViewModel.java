/*
 * Holds the observable fields that one message row binds to, fills them once from an IMessage
 * according to its type, and routes clicks back to the owning MessageVM. Official messages
 * (TYPE_DEFAULT) keep a title, time and link, and open a web page on click. Follow, vote,
 * favorite, high-quality and tietie messages get a fixed icon and title plus a count-based content
 * line. Clicking one of those either requests login or posts its type to the list event. The two
 * position getters look this row up in the owner's top and bottom lists.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.ui.message.MessageVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageItemViewModel extends ItemViewModel {
    public ObservableField<String> content = new ObservableField();
    public ObservableField<Boolean> isRead = new ObservableField(Boolean.valueOf(false));
    private String link;
    private String messageId;
    public ObservableField<Integer> icon = new ObservableField(Integer.valueOf(R.drawable.icon_message_official));
    public ObservableField<String> timeStr = new ObservableField();
    public ObservableField<String> title = new ObservableField();
    public ObservableField<Integer> type = new ObservableField(Integer.valueOf(0));
    /**
     * Tapping the bound view runs onItemClick.
     */
    public BindingCommand command = new BindingCommand(() -> onItemClick());

    public MessageItemViewModel(@NonNull MessageVM messageVM, IMessage message) {
        super(messageVM);
        // A null message leaves every field at its initial value: the official icon, unread, type
        // 0, and null title, content and time.
        if (message != null) {
            Context application = messageVM.getApplication();
            String userNickname = message.getUserName();
            int num = message.getNum();
            int friendShare = message.getFriendShare();
            int type = message.getType();
            String text;
            if (type != HttpMessageEntity.TYPE_DEFAULT) {
                if (type != HttpMessageEntity.TYPE_FOLLOW) {
                    // Vote, favorite and high-quality entries share the favorite icon and title.
                    // Only their content line depends on num.
                    if (type == HttpMessageEntity.TYPE_TEMPLATE_VOTE || type == HttpMessageEntity.TYPE_TEMPLATE_FAVORITE || type == HttpMessageEntity.TYPE_HIGH_QUALITY_MOOD) {
                        this.icon.set(Integer.valueOf(R.drawable.icon_message_favorite));
                        this.title.set(application.getString(R.string.message_vote_favorite));
                        // For example, a vote with num 3 formats message_xx_vote with the nickname
                        // and "3". With num 0, a high-quality entry still gets its own text, while
                        // vote and favorite fall back to message_empty.
                        if (num > 0) {
                            if (type == HttpMessageEntity.TYPE_TEMPLATE_VOTE) {
                                text = application.getString(R.string.message_xx_vote, new Object[]{userNickname, String.valueOf(num)});
                            } else {
                                text = application.getString(R.string.message_xx_favorite, new Object[]{userNickname, String.valueOf(num)});
                            }
                            this.content.set(text);
                        } else if (type == HttpMessageEntity.TYPE_HIGH_QUALITY_MOOD) {
                            this.content.set(application.getString(R.string.message_high_quality_mood));
                        } else {
                            this.content.set(application.getString(R.string.message_empty));
                        }
                        // The text variable is reused as the log tag, so each of these three types
                        // writes its type number at error level.
                        text = "TAG";
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("MessageItemVM: ");
                        stringBuilder.append(type);
                        Log.e(text, stringBuilder.toString());
                    } else if (type == HttpMessageEntity.TYPE_TIETIE_NEWS) {
                        this.icon.set(Integer.valueOf(R.drawable.icon_notify_tietie));
                        this.title.set(application.getString(R.string.message_new_tietie));
                        if (friendShare > 0) {
                            String language = LanguageUtils.getLanguage();
                            // The count is passed as a string. Only when friendShare is above 1
                            // and the language code starts with "en" is every "share" replaced by
                            // "shares". So 3 in English gives the plural, while 1, or any count in
                            // another language, keeps the resource text.
                            if (friendShare <= 1 || language.indexOf("en") != 0) {
                                this.content.set(application.getString(R.string.message_xx_tietie_news, new Object[]{"" + friendShare}));
                            } else {
                                this.content.set(application.getString(R.string.message_xx_tietie_news, new Object[]{"" + friendShare}).replace("share", "shares"));
                            }
                        } else {
                            this.content.set(application.getString(R.string.message_empty));
                        }
                    }
                } else {
                    this.icon.set(Integer.valueOf(R.drawable.icon_message_fans));
                    this.title.set(application.getString(R.string.message_new_fans));
                    // A follow with num 5 formats message_xx_follow with the nickname and "5".
                    // With num 0 the row shows message_empty.
                    if (num > 0) {
                        this.content.set(application.getString(R.string.message_xx_follow, new Object[]{userNickname, String.valueOf(num)}));
                    } else {
                        this.content.set(application.getString(R.string.message_empty));
                    }
                }
            } else {
                // Official messages are the only type that sets timeStr and link. The other types
                // leave both null.
                this.icon.set(Integer.valueOf(R.drawable.icon_message_official));
                this.title.set(message.getTitle());
                this.timeStr.set(message.getTimeStr());
                // Link priority: a non-blank deep link first, then a non-blank open link, and
                // otherwise the plain link. Note the check below is inverted, falling back to
                // getLink when the open link is blank.
                if (!StringUtils.isTrimEmpty(message.getDeepLink())) {
                    this.link = message.getDeepLink();
                } else if (StringUtils.isTrimEmpty(message.getOpenLink())) {
                    this.link = message.getLink();
                } else {
                    this.link = message.getOpenLink();
                }
            }
            // These three assignments run for every non-null message, whatever its type.
            this.messageId = message.getId();
            this.isRead.set(Boolean.valueOf(message.isRead()));
            this.type.set(Integer.valueOf(type));
        }
    }

    public int getBottomPosition() {
        // Returns -1 when this row is not in the owner's bottom list. getTopPosition does the same
        // for the top list.
        return ((MessageVM) this.viewModel).bottomItems.indexOf(this);
    }

    public int getTopPosition() {
        return ((MessageVM) this.viewModel).topItems.indexOf(this);
    }

    private void onItemClick() {
        // Official messages open without any login check. The bundle carries the title and chosen
        // link to webEvent, then the message is marked read by its id and a click is tracked.
        if (this.type.get().intValue() == HttpMessageEntity.TYPE_DEFAULT) {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.title.get());
            bundle.putString("url", this.link);
            ((MessageVM) this.viewModel).webEvent.setValue(bundle);
            ((MessageVM) this.viewModel).markRead(this.messageId);
            EventTracker.eventTrig(((MessageVM) this.viewModel).getApplication(), "message", "click", "系统通知");
        } else if (((MessageVM) this.viewModel).loginData == null) {
            ((MessageVM) this.viewModel).loginEvent.call();
        } else {
            ((MessageVM) this.viewModel).listEvent.setValue(this.type.get());
            // This branch is reached only when loginData is set; otherwise the click just fires
            // loginEvent. High-quality and unknown types still post to listEvent but match none of
            // the labels here, so no click is tracked for them.
            if (this.type.get().intValue() == HttpMessageEntity.TYPE_TEMPLATE_FAVORITE || this.type.get().intValue() == HttpMessageEntity.TYPE_TEMPLATE_VOTE) {
                EventTracker.eventTrig(((MessageVM) this.viewModel).getApplication(), "message", "click", "作品消息");
            } else if (this.type.get().intValue() == HttpMessageEntity.TYPE_FOLLOW) {
                EventTracker.eventTrig(((MessageVM) this.viewModel).getApplication(), "message", "click", "新增粉丝");
            } else if (this.type.get().intValue() == HttpMessageEntity.TYPE_TIETIE_NEWS) {
                EventTracker.eventTrig(((MessageVM) this.viewModel).getApplication(), "message", "click", "贴贴消息");
            }
        }
    }
}
