/*
 * Checks that fixed numeric resource ids, given as literals and as one constant from the push
 * package's R$layout, still resolve to the same type and entry names in the app package. The plain
 * Application in the config keeps the app's own start-up out of this lookup.
 */
package com.syronor.mood;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numeric ids of the first commit's R tables and literals name the same resources in the built apk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {
    @Test
    public void pinnedIdsKeepTheirValuesAndNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.syronor.mood:color/colorPrimary", res.getResourceName(0x7f060075));
        assertEquals("com.syronor.mood:drawable/bg_widget", res.getResourceName(2131231024));
        assertEquals("com.syronor.mood:anim/shake_rotate", res.getResourceName(0x7f010074));
        // The push package's constant must point into the app's own package.
        assertEquals("com.syronor.mood:layout/activity_push_test", res.getResourceName(com.syronor.mood.push.R$layout.activity_push_test));
        assertEquals("com.syronor.mood:id/action_techo_create_to_techoEditFragment", res.getResourceName(2131296348));
    }
}
