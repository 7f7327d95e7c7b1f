/*
 * Checks that onNavigation ignores a position equal to the tab count, one past the last valid
 * index. The call must not throw, the selection must stay at index 0 and the first tab must stay
 * active.
 */
package com.syronor.mood.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The navigation bar ignores a position past its last tab (the range check let items.size()
 * through, and items.get threw).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainNavigationBarPositionTest {
    @Test
    public void aPositionPastTheLastTabLeavesTheSelection() {
        MainNavigationBarViewModel viewModel = new MainNavigationBarViewModel(RuntimeEnvironment.getApplication());

        // items.size() is the first index past the end; with the four tabs the bar builds, that is
        // 4.
        viewModel.onNavigation(viewModel.items.size());

        assertEquals(0, viewModel.selectedIndex.get());
        assertTrue(viewModel.items.get(0).active.get());
    }
}
