package com.syronor.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.syronor.mood.ui.base.dialog.PrivacyAgreementDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.main.MainFragment;
import com.syronor.mood.ui.main.MainNavigationBarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CacheStore;

/**
 * Job 1, open the app: a first run asks for privacy consent before anything that waits for it
 * starts; accepting stores the flag and the home screen (the navigation bar with the home tab)
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityFirstRunTest {

    @Test
    public void firstRunAsksForConsentThenShowsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("PrivacyAgreementDialog");
        assertTrue(shown instanceof PrivacyAgreementDialog);
        Dialog dialog = ((DialogFragment) shown).getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        CacheStore prefs = CacheStore.getInstance("mood");
        assertFalse(prefs.getBoolean("KEY_PRIVACY_AGREMENT_AGREED", false));
        SharedViewModel shared = new ViewModelProvider(activity).get(SharedViewModel.class);
        assertEquals(Boolean.FALSE, shared.getPrivacyAgreementAgreed().getValue());

        dialog.findViewById(R.id.accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("KEY_PRIVACY_AGREMENT_AGREED", false));
        assertEquals(Boolean.TRUE, shared.getPrivacyAgreementAgreed().getValue());
        assertFalse(dialog.isShowing());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        Fragment start = host.getChildFragmentManager().getFragments().get(0);
        assertTrue(start instanceof MainNavigationBarFragment);
        Fragment tab = start.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(tab instanceof MainFragment);
    }
}
