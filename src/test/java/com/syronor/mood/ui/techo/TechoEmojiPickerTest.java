package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mood picker opened without a page's time, as the universe, tietie and template screens open
 * it, asks for today's mood.
 */
@RunWith(RobolectricTestRunner.class)
public class TechoEmojiPickerTest {

    @Test
    public void openedWithoutATimeAsksForTodaysMood() {
        MainActivity activity = AppRunner.startHome();
        TechoEmojiFragment picker = (TechoEmojiFragment) AppRunner.navigate(activity, R.id.action_to_techoEmojiFragment, null);
        assertTrue(shows(picker.getView(), activity.getString(R.string.techo_create_today_tips)));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
