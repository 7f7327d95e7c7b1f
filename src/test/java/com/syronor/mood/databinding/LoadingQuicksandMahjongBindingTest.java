/*
 * Checks that the list's visibility in the quicksand mahjong loading layout follows the view
 * model's hasItems observable. The list is GONE after the first binding pass with a fresh view
 * model, and VISIBLE after hasItems is set and the binding runs again.
 */
package com.syronor.mood.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.QuicksandMahjongViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quicksand mahjong list shows only once its view model says it has items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingQuicksandMahjongBindingTest {
    @Test
    public void listFollowsHasItems() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.loading_quicksand_mahjong, null, false);
        LoadingQuicksandMahjongBinding binding = new LoadingQuicksandMahjongBindingImpl(null, root);
        QuicksandMahjongViewModel viewModel = new QuicksandMahjongViewModel(RuntimeEnvironment.getApplication());
        binding.setViewModel(viewModel);
        // The first pass reads hasItems at its initial value, and the GONE check relies on that
        // value being false.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.list.getVisibility());

        // Setting the observable field notifies the binding, but the change is applied only by the
        // next executePendingBindings call.
        viewModel.hasItems.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.list.getVisibility());
    }
}
