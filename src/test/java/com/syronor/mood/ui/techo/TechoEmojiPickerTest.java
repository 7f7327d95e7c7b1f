/*
 * Starts the app on home, navigates to the mood picker through its action, and looks in the
 * picker's view for the today prompt string.
 */
package com.syronor.mood.ui.techo;

import static org.junit.Assert.assertNotNull;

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
        // The null arguments bundle is the case under test: no page time is passed in, so the
        // picker must fall back to today.
        TechoEmojiFragment picker = (TechoEmojiFragment) AppRunner.navigate(activity, R.id.action_to_techoEmojiFragment, null);
        assertNotNull(AppRunner.find(picker.getView(), activity.getString(R.string.techo_create_today_tips)));
    }
}
