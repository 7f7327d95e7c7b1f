/*
 * Checks the bar's starting state, then runs a tab's onClick command, which goes through the view
 * model's selection. Afterwards the selected index, every item's active flag and the tapped item's
 * name resource must all agree.
 */
package com.syronor.mood.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syronor.mood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main navigation bar: one tab per entry of Naviga, the first selected; a tap on a tab's item
 * moves the selection to it through onNavigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainNavigationBarViewModelTest {
    @Test
    public void tappingATabMovesTheSelectionToIt() {
        MainNavigationBarViewModel viewModel = new MainNavigationBarViewModel(RuntimeEnvironment.getApplication());
        assertEquals(4, viewModel.items.size());
        assertTrue(viewModel.items.get(0).active.get());

        // A tap on the tab's view runs this command, so executing it directly needs no view. The
        // asserts below expect it to set selectedIndex and to move the active flag from tab 0 to
        // tab 2.
        viewModel.items.get(2).onClick.execute();

        assertEquals(2, viewModel.selectedIndex.get());
        assertFalse(viewModel.items.get(0).active.get());
        assertTrue(viewModel.items.get(2).active.get());
        // The cast to int makes assertEquals compare two numbers rather than an int with a boxed
        // object.
        assertEquals(R.string.universe, (int) viewModel.items.get(2).name.get());
    }
}
