/*
 * Data binding adapters that connect EditText events to BindingCommand callbacks and apply styling
 * such as stroke, typeface, hint size, alpha and shadow. The selection adapter keeps state between
 * TextWatcher callbacks. beforeTextChanged records where the caret's line ends. onTextChanged uses
 * that value to put the caret back after a replacement, then stores start and count.
 * afterTextChanged sends these in a TextChangeInfo. The touch adapter maps a tap to a character
 * offset and reports the start of any ImageSpan found there, and each command callback does
 * nothing when its command is null.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.view.common.StrokedEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class EditTextBindingAdapters {
    @BindingAdapter("onFocusChangeCommand")
    public static void onFocusChangeCommand(@NonNull EditText editText, BindingCommand command) {
        // The command gets the new focus state as a Boolean on every focus change, whether focus
        // was gained or lost.
        editText.setOnFocusChangeListener((v, isFocus) -> {
            if (command != null) {
                command.execute(isFocus);
            }
        });
    }

    @BindingAdapter("onSearchActionCommand")
    public static void onSearchActionCommand(@NonNull EditText editText, BindingCommand command) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search IME action is consumed (returns true), even when command is null;
            // other actions return false so default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (command != null) {
                    command.execute();
                }
                return true;
            }
            return false;
        });
    }

    @BindingAdapter("onSelectionChangeCommand")
    public static void onSelectionChangeCommand(@NonNull EditText editText, BindingCommand command) {

        // A click reports the caret position with start and count set to zero, since no edit took
        // place.
        editText.setOnClickListener(v -> {
            if (command != null) {
                command.execute(new TextChangeInfo(editText.getText(), editText.getSelectionStart(), 0, 0));
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            // These fields are shared across this watcher's callbacks: subStringEnd is set before
            // each change, and oldStart and oldCount after it, so afterTextChanged sees the values
            // of the change just made.
            int subStringEnd = 0;
            int oldStart = 0;
            int oldCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Finds the end of the caret's line in the old text. For example, "ab\ncd" with
                // the caret at 1 gives the substring "b\ncd", which has a newline at index 1, so
                // subStringEnd is 2. With no newline after the caret, it is the text length.
                int selection = editText.getSelectionStart();

                String inputFromPoistion = s.toString().substring(selection);//截取后面的字符串
                //寻找\n 的位置
                int nFirst = inputFromPoistion.indexOf("\n");
                if (nFirst >= 0) {
                    subStringEnd = selection + nFirst;
                } else {
                    //没有回车
                    subStringEnd = s.length();
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (command != null) {
                    TextChangeInfo textChangeInfo = new TextChangeInfo(s, editText.getSelectionStart(), oldStart, oldCount);
                    command.execute(textChangeInfo);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //还原文本
                boolean deleteAll = count > 0 && start == 0 && before != 0;
                if (deleteAll || s.toString().equals("\uFFFC")) {
                    // The caret goes to the old line end shifted by the net length change:
                    // subStringEnd 2, count 5 and before 3 give 4.
                    int selection = subStringEnd + count - before;//还原输入框刚输入时的样子
                    // Positions outside 0..length are skipped, because setSelection throws on
                    // them.
                    if (selection < 0 || selection > s.length()) {
                        //防止崩溃
                    } else {
                        editText.setSelection(selection);
                    }
                }

                // A view tag under selection_tag equal to "selectionToEnd" moves the caret to the
                // end after every change, overriding the restore above.
                Object tag = editText.getTag(R.id.selection_tag);
                if (tag != null && StringUtils.equals("selectionToEnd", tag.toString())) {
                    editText.setSelection(s.length());
                }
                oldStart = start;
                oldCount = count;
            }
        });
    }


    /**
     * Value passed to the selection command: the text, the caret position, and the start and
     * inserted count of the last change (both zero for clicks).
     */
    public static class TextChangeInfo {

        public TextChangeInfo(CharSequence str, int selection, int start, int count) {
            this.str = str;
            this.selection = selection;
            this.start = start;
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public int getSelection() {
            return selection;
        }

        public int getStart() {
            return start;
        }

        public CharSequence getStr() {
            return str;
        }

        CharSequence str;
        int selection;
        int start;
        int count;
    }


    @BindingAdapter("onTouchPositionCommand")
    public static void onTouchPositionCommand(@NonNull EditText editText, BindingCommand command) {
        editText.setOnTouchListener((v, event) -> {
            // Only the finger-up event is examined, and the listener always returns false so the
            // EditText still handles the touch itself.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                //event.getX()，event.getY() 是点击时在TextView中的坐标
                int x = (int) event.getX();
                int y = (int) event.getY();

                //获取x,y 在内容的坐标，去掉 padding 的偏移
                int startX = x - editText.getPaddingLeft();
                int startY = y - editText.getPaddingTop();
                //view 在滚动的情况下点击需要，要把偏移量加回來
                startX += editText.getScrollX();
                startY += editText.getScrollY();
                Layout layout = editText.getLayout();
                int textSize = (int) editText.getTextSize();
                //获取当前坐标所在的行
                int line = layout.getLineForVertical(startY);
                //获取当前行的左右边界
                int lineLeftOffset = (int) layout.getLineLeft(line);
                int lineRightOffset = (int) layout.getLineRight(line);
                //获取此行的上下边界
                int linetop = layout.getLineTop(line);
                int lineBottom = layout.getLineBottom(line);
                //获取当前字符串偏移位置
                int errorOffset = layout.getOffsetForHorizontal(line, startX + textSize / 2);
                // 获取 偏移位置的spans信息
                SpannableString string = new SpannableString(editText.getText());
                // A non-empty result means an ImageSpan lies at the looked-up offset.
                ImageSpan[] spans = string.getSpans(errorOffset, errorOffset, ImageSpan.class);
                //spans 的长度不等于零说明是图片的范围内点击的
                boolean isEmoji = false;
                if (spans.length != 0) {
                    //判断当期点击的字符偏移在此行的坐标内
                    isEmoji = startX >= lineLeftOffset && startX <= lineRightOffset && startY >= linetop && startY <= lineBottom;
                }
                if (isEmoji) {
                    // The command receives the start offset of the first matching span, not the
                    // tapped offset.
                    int errorOffsetStart = string.getSpanStart(spans[0]);
                    if (command != null) {
                        command.execute(errorOffsetStart);
                    }
                }
            }
            return false;
        });
    }

    @BindingAdapter({"textStrokeColor", "textStrokeWidth"})
    public static void setTextStroke(@NonNull StrokedEditText editText, String strokeColor, int strokeWidth) {
        // A blank color string becomes fully transparent "#00000000"; any other value goes to
        // Color.parseColor unchanged.
        editText.setStrokeColor(Color.parseColor(StringUtils.isTrimEmpty(strokeColor) ? "#00000000" : strokeColor));
        editText.setStrokeWidth(strokeWidth);
    }

    @BindingAdapter({"typeface", "bold"})
    public static void setTypefaceAndBold(@NonNull EditText editText, String font, Boolean isBold) {
        // A null name from FontBlocklist selects the default typeface, and a cache miss for a
        // named font also falls back to the default.
        String fontPath = FontBlocklist.getSafeTypefaceName(font);

        Typeface tempTypeface;
        if (fontPath == null) {
            //本地资产目录的
            tempTypeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
        } else {
            tempTypeface = (Typeface) Application.typefaceCache.get(fontPath);
        }
        if (tempTypeface == null) {
            tempTypeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
        }
        // Bold is applied as a style derived from the cached typeface.
        int typeFont = isBold ? Typeface.BOLD : Typeface.NORMAL;
        editText.setTypeface(Typeface.create(tempTypeface, typeFont));
    }
    @BindingAdapter("hint_size")
    public static void setHintSize(@NonNull EditText editText, int size) {
        // Wraps the current hint in a dp-sized span (the true flag) covering its whole length.
        SpannableString ss = new SpannableString(editText.getHint());
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 键盘
     */
    @BindingAdapter("keyBoard")
    public static void setKeyBoard(@NonNull EditText editText, boolean keyBoard) {
        if (keyBoard) {
            KeyboardUtils.showKeyboard(editText, true);
        } else {
            KeyboardUtils.hideKeyboard(editText);
        }
    }

    @BindingAdapter("edit_alpha")
    public static void setEditAlpha(@NonNull StrokedEditText editText, int alpha) {
        //获取当前控件颜色
        int color = editText.getTextColors().getDefaultColor();
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        //改变alpha值
        //设置控件颜色
        editText.setTextColor(Color.argb(alpha, red, green, blue));
    }

    @BindingAdapter("textShadowColor")
    public static void setTextShadowColor(@NonNull StrokedEditText editText, String color) {
        String temp;
        // Uses the same blank-to-transparent rule as the stroke color.
        if (StringUtils.isTrimEmpty(color)){
            temp = "#00000000";
        }else {
            temp = color;
        }
        editText.setShadowColor(Color.parseColor(temp));
    }
}
