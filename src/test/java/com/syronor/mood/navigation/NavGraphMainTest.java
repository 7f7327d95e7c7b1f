/*
 * Builds a NavHostController on the main navigation graph and swaps in a fragment navigator that
 * only records destinations, so navigation runs without a FragmentManager. The tests follow action
 * ids and a deep link, then check the current destination's id, class name, arguments and back
 * stack size.
 */
package com.syronor.mood.navigation;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.syronor.mood.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main graph opens on the navigation bar, and its action ids and deep links reach the screens
 * the code names. Fragment destinations are only recorded here, not created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavGraphMainTest {

    /**
     * Registered under the name fragment, so it takes the place of FragmentNavigator for every
     * fragment destination in the graph. Destinations stay FragmentNavigator.Destination so their
     * class names can still be read.
     */
    @Navigator.Name("fragment")
    static class RecordingNavigator extends Navigator<FragmentNavigator.Destination> {
        @NonNull
        @Override
        public FragmentNavigator.Destination createDestination() {
            return new FragmentNavigator.Destination(this);
        }

        @Nullable
        @Override
        public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle args,
                                       @Nullable NavOptions navOptions, @Nullable Navigator.Extras extras) {
            // Returning the destination tells the controller the navigation took place, so an
            // entry is pushed on the back stack; returning null would leave the stack unchanged.
            return destination;
        }

        @Override
        public boolean popBackStack() {
            // Always reports success, so every pop the controller asks for goes through, including
            // pops from an action's popUpTo.
            return true;
        }
    }

    private NavHostController nav;

    @Before
    public void openGraph() {
        nav = new NavHostController(RuntimeEnvironment.getApplication());
        // The controller needs a ViewModelStore before setGraph, because back stack entries keep
        // their view models there.
        nav.setViewModelStore(new ViewModelStore());
        // Must be added before setGraph, which builds the graph's destinations with the navigators
        // registered at that moment.
        nav.getNavigatorProvider().addNavigator(new RecordingNavigator());
        nav.setGraph(R.navigation.nav_graph_main);
    }

    private String currentClass() {
        // The cast holds only while the current destination is a fragment destination.
        return ((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName();
    }

    @Test
    public void actionReachesItsFragmentAndUpActionReturns() {
        assertEquals(R.id.mainNavigationBarFragment, nav.getCurrentDestination().getId());

        nav.navigate(R.id.action_to_settingFragment);
        assertEquals("com.syronor.mood.ui.setting.SettingFragment", currentClass());
        nav.navigate(R.id.action_to_universetopicFragment);
        assertEquals("com.syronor.mood.ui.universe.UniverseTopicFragment", currentClass());

        Bundle args = new Bundle();
        args.putInt("techoId", 7);
        // The up action returns to the bar fragment, and the arguments passed here end up on that
        // fragment's back stack entry.
        nav.navigate(R.id.action_up_to_mainNavigationBarFragment, args);
        assertEquals(R.id.mainNavigationBarFragment, nav.getCurrentDestination().getId());
        assertEquals(7, nav.getCurrentBackStackEntry().getArguments().getInt("techoId"));
        // The back stack holds the graph entry plus the destinations. One destination left means
        // the up action popped Setting and UniverseTopic instead of stacking the bar fragment on
        // top of them.
        assertEquals(1, nav.getCurrentBackStack().getValue().size() - 1);
    }

    @Test
    public void storeDeepLinkCarriesTheStickerPid() {
        // The stickerPid query value reaches the store destination as an int argument, so getInt
        // below reads 12.
        nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("https://mood-deep-link/store?stickerPid=12")).build());
        assertEquals(R.id.storeFragment, nav.getCurrentDestination().getId());
        assertEquals(12, nav.getCurrentBackStackEntry().getArguments().getInt("stickerPid"));
    }
}
