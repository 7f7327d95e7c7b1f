package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import com.syronor.mood.R;
import com.syronor.mood.entity.TechoTodoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

    /**
     * Does nothing when the context or the clipboard service is missing; otherwise the text
     * replaces the primary clip.
     */
    public static void CopyText(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager cm =
            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        ClipData cd = ClipData.newPlainText("text", text);
        cm.setPrimaryClip(cd);
    }

    // Each todo checkbox is stored in the text as an object replacement character (U+FFFC).
    public static SpannableString addTodo(Context context, CharSequence ct, int left,
            int selectionStart, List<TechoTodoEntity> todos) {
        // The cursor's line is the first whose end offset reaches selectionStart, with start
        // holding that line's offset. A null or empty text with the cursor at 0 becomes a single
        // marker at 0.
        if (ct == null) {
            ct = "";
        }
        StringBuffer buffer = new StringBuffer(ct);
        String ctString = buffer.toString();
        String[] textArray = ctString.split("\n");
        int start = 0;
        boolean inserted = false;
        for (int i = 0; i < textArray.length; i++) {
            String sub = textArray[i];
            if ((start + sub.length()) >= selectionStart) {
                int index = sub.indexOf("\uFFFC");
                // Example: in "ab\ncd" with cursor 4, "cd" starts at 3 without a marker, so one
                // goes in at 3. Were it a marker then d, a newline and marker go in at its end, 5,
                // and start becomes 6.
                if (index >= 0) {
                    buffer.insert(start + sub.length(), "\n\uFFFC");
                    start += sub.length() + 1;
                } else {
                    buffer.insert(start, "\uFFFC");
                }
                inserted = true;
                break;
            }
            start += sub.length() + 1;
        }
        // If no line reached the cursor, the new entity's position falls back to 0.
        if (!inserted) {
            // no line reaches the cursor
            start = 0;
        }
        // split drops trailing empty lines, so for "ab\n" with cursor 3 no line matched; the
        // marker goes in at 3, which becomes the position.
        if (ctString.length() > 0 && ctString.length() == selectionStart && "\n".equals(
                String.valueOf(ctString.charAt(ctString.length() - 1)))) {
            buffer.insert(selectionStart, "\uFFFC");
            start = selectionStart;
        }
        TechoTodoEntity todo = new TechoTodoEntity();
        todo.setOn(false);
        todo.setPosition(start);
        todos.add(todo);
        return convertTodo(context, buffer.toString(), left, todos);
    }

    public static SpannableString convertTodo(Context context, String content, int left,
            List<TechoTodoEntity> todos) {
        // Same as the five-argument form with alpha fixed at 100.
        return convertTodo(context, content, left, 100, todos);
    }

    public static String getEmailStarString(String text) {
        if (!isEmail(text)) {
            return text;
        }
        int index = text.indexOf("@");
        int start = 1;
        int lenEndLength = text.length();
        int endLength = lenEndLength - index;
        if (index > 7) {
            start = 4;
        } else if (index > 3) {
            start = 2;
        }
        if (lenEndLength > 14) {
            endLength = endLength + 2;
        }
        return getStarString(text, start, endLength);
    }

    public static String getHot() {
        // Third entry of recent_hot, which must hold at least three items.
        return getRecentHot()[2];
    }

    public static String getPasteText(Context context) {
        if (context == null) {
            return "";
        }
        // Any missing context, clipboard, clip or item, or any exception, yields an empty string;
        // otherwise the first item's text.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
            if (clipboardManager == null) {
                return "";
            }
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip() != null
                    && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                return String.valueOf(
                    clipboardManager.getPrimaryClip().getItemAt(0).getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getRecent() {
        return getRecentHot()[1];
    }

    public static String[] getRecentHot() {
        // Loads the array from resources on every call.
        return razerdp.basepopup.BasePopupSDK.getApplication()
            .getResources()
            .getStringArray(R.array.recent_hot);
    }

    public static String getStarString(String text, int start, int end) {
        if (StringUtils.isTrimEmpty(text)) {
            return text;
        }
        // Keeps the first start and last end characters with one star per hidden one: "abcdef", 1,
        // 2 gives "a***ef". Out-of-range bounds or bounds covering the whole text leave it
        // unchanged.
        if (start < text.length() && start >= 0 && end < text.length() && end >= 0) {
            if (start + end >= text.length()) {
                return text;
            }
            String stars = "";
            for (int i = 0; i < text.length() - start - end; i++) {
                stars = stars + "*";
            }
            text = text.substring(0, start) + stars + text.substring(
                text.length() - end);
        }
        return text;
    }

    public static String getSuffix(String fileName) {
        if (fileName == null) {
            return "";
        }
        // Empty for null, no dot, or a dot only at index 0, so ".profile" gives an empty string
        // and "a.tar.gz" gives "gz".
        int index = fileName.lastIndexOf(".");
        if (index <= 0) {
            return "";
        }
        return fileName.substring(index + 1);
    }

    public static float getTextStrokeWidth(Context context, float fontSize) {
        // One fifteenth of the font size, e.g. 30 gives 2.0.
        float strokeWidth = fontSize / 15.0f;
        float baseSize = 1.0f;
        return baseSize * strokeWidth;
    }

    public static boolean isColor(String text) {
        if (StringUtils.isTrimEmpty(text)) {
            return false;
        }
        // Only a leading '#' is checked; the rest is not validated.
        return text.indexOf("#") == 0;
    }

    public static boolean isEmail(String text) {
        if (StringUtils.isTrimEmpty(text)) {
            return false;
        }
        Matcher matcher = Pattern.compile(
                "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")
            .matcher(text);
        return matcher.matches();
    }

    public static boolean isWebLinks(String text) {
        if (text == null) {
            return false;
        }
        return text.indexOf("http://") == 0 || text.indexOf("https://") == 0;
    }

    public static String removeSuffix(String fileName) {
        if (fileName == null) {
            return fileName;
        }
        // "a.tar.gz" gives "a.tar"; null, dotless names and a dot only at index 0 leave the name
        // unchanged.
        int index = fileName.lastIndexOf(".");
        if (index <= 0) {
            return fileName;
        }
        return fileName.substring(0, index);
    }

    public static String removeWebLinksSuffix(String text) {
        if (text == null) {
            return text;
        }
        // "dir/report.pdf" gives "report"; with no slash or dot past index 0, or the dot right
        // after the slash, the text is unchanged.
        int lastLeft = text.lastIndexOf("/");
        int lastRight = text.lastIndexOf(".");
        if (lastLeft > 0 && lastRight > 0) {
            int left = lastLeft + 1;
            if (left != lastRight) {
                return text.substring(left, lastRight);
            }
            return text;
        }
        return text;
    }

    public static String seqTodoText(String text, List<TechoTodoEntity> todos) {
        StringBuffer buffer = new StringBuffer("");
        List<Integer> positions = new ArrayList<>();
        if (StringUtils.isTrimEmpty(text) || todos == null) {
            return text;
        }
        // Positions are copied first so the updates below don't change which markers are kept.
        for (TechoTodoEntity todo : todos) {
            positions.add(todo.getPosition());
        }
        int todoIndex = 0;
        // Keeps every other character but only markers at some stored position; each kept marker's
        // new index goes to the next entity in list order, which matches text order once
        // convertTodo has sorted the list.
        for (int i = 0; i < text.length(); i++) {
            String s = String.valueOf(text.charAt(i));
            boolean iequal = StringUtils.equals(s, "\uFFFC");
            boolean isContain = iequal && positions.contains(i);
            if (!iequal || isContain) {
                buffer.append(s);
                if (isContain && todoIndex < todos.size()) {
                    todos.get(todoIndex).setPosition(buffer.length() - 1);
                    todoIndex++;
                }
            }
        }
        return buffer.toString();
    }

    public static SpannableString switchTodo(Context context, SpannableString content,
            int clickPosition, int left, List<TechoTodoEntity> todos) {
        // Null content returns null before any toggle or event.
        if (content == null) {
            return null;
        }
        // Only the first entity at the clicked index toggles; with no match nothing toggles, yet
        // the text is still re-rendered and the event fires.
        for (int i = 0; i < todos.size(); i++) {
            TechoTodoEntity todo = todos.get(i);
            if (todo.getPosition() == clickPosition) {
                todo.setOn(!todo.isOn());
                break;
            }
        }
        EventTracker.eventTrig(context, "todoCount");
        return convertTodo(context, content.toString(), left, todos);
    }

    public static SpannableString convertTodo(Context context, String content, int left,
            int alpha, List<TechoTodoEntity> todos) {
        SpannableString spannableContent;
        // Blank content yields an empty span string, markers without any entities are stripped,
        // and text without markers gets no spans.
        if (StringUtils.isTrimEmpty(content)) {
            return new SpannableString("");
        }
        boolean containTodo = content.indexOf("\uFFFC") >= 0;
        boolean contain = todos.size() > 0;
        if (containTodo && !contain) {
            String text = content.replaceAll("\uFFFC", "");
            return new SpannableString(text);
        }
        spannableContent = new SpannableString(content);
        if (containTodo && contain) {
            // left is in dp, converted to pixels for both sides of each square icon; both icons
            // share that size and alpha.
            int dp2px = DensityUtils.dp2px(context, left);
            Drawable uncheckDrawable =
                context.getResources().getDrawable(R.drawable.icon_todo_uncheck);
            uncheckDrawable.setBounds(0, 0, dp2px, dp2px);
            uncheckDrawable.setAlpha(ColorUtils.convertPercentToAlpha(alpha));
            Drawable checkDrawable =
                context.getResources().getDrawable(R.drawable.icon_todo_checked);
            checkDrawable.setBounds(0, 0, dp2px, dp2px);
            checkDrawable.setAlpha(ColorUtils.convertPercentToAlpha(alpha));
            // Sorting pairs the k-th marker in the text with the k-th entity, whose position is
            // then overwritten with that marker's index.
            Collections.sort(todos, (thiz, that) -> thiz.getPosition() > that.getPosition() ? 1 : -1);
            int todoIndex = 0;
            for (int i = 0; i < content.length(); i++) {
                String s = String.valueOf(content.charAt(i));
                if (StringUtils.equals(s, "\uFFFC")) {
                    // Markers beyond the number of entities get no icon.
                    if (todoIndex >= todos.size()) {
                        break;
                    }
                    TechoTodoEntity todo = todos.get(todoIndex);
                    if (todo != null) {
                        boolean on = todo.isOn();
                        todo.setPosition(i);
                        if (on) {
                            spannableContent.setSpan(
                                new DrawableImageSpan(checkDrawable, -100, 1.2f), i, i + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableContent.setSpan(
                                new DrawableImageSpan(
                                    uncheckDrawable, -100, 1.2f),
                                i, i + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        todoIndex++;
                    }
                }
            }
        }
        return spannableContent;
    }
}
