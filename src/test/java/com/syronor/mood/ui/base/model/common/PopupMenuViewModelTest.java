/*
 * Builds a PopupMenuViewModel from string resource ids, fires one row's click command and reads
 * itemClickEvent. It then rebuilds the menu with a shorter list to check that positions are
 * counted afresh for the new rows.
 */
package com.syronor.mood.ui.base.model.common;

import static org.junit.Assert.assertEquals;

import com.syronor.mood.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tap on a popup-menu row reports the row's place in the list through itemClickEvent, the event
 * the menu's hosts (TietieFragment among them) observe to pick the action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupMenuViewModelTest {

    @Test
    public void tappedRowReportsItsPosition() {
        PopupMenuViewModel menu = new PopupMenuViewModel(RuntimeEnvironment.getApplication());
        // Each resource id becomes one row in items, in list order.
        menu.initMenu(Arrays.asList(R.string.cancel, R.string.confirm, R.string.more));

        // The third row reports position 2, since positions count from zero.
        menu.items.get(2).clickCommand.execute();
        assertEquals(2, menu.itemClickEvent.getValue());

        // Rebuilding the menu replaces the rows; positions follow the new list.
        menu.initMenu(Arrays.asList(R.string.confirm, R.string.more));
        // R.string.confirm, which was at position 1 in the first menu, is now the first row and
        // reports 0.
        menu.items.get(0).clickCommand.execute();
        assertEquals(0, menu.itemClickEvent.getValue());
    }
}
