/*
 * Inflates the year/month overlay layout under Robolectric, wraps it in the generated data-binding
 * implementation, and checks the binding both ways. The view fields must point at the views with
 * the matching ids, and the year and month strings set on the binding must reach the two text
 * views once pending bindings run.
 */
package com.syronor.mood.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syronor.mood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The year/month overlay layout carries the tags and ids its data binding maps, and shows what it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutOverlayYearMonthBindingTest {
    @Test
    public void bindingMapsTheViewsAndShowsYearAndMonth() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_overlay_year_month, null, false);
        // Building the Impl directly on the inflated root is the step that maps the views and
        // clears the tag, so every assertion below depends on it running first.
        LayoutOverlayYearMonthBinding binding = new LayoutOverlayYearMonthBindingImpl(null, root);
        assertSame(root.findViewById(R.id.line), binding.lineView);
        assertSame(root.findViewById(R.id.line1), binding.line1View);
        assertSame(root.findViewById(R.id.line2), binding.line2View);
        // the root's layout tag is cleared once bound
        assertNull(root.getTag());

        binding.setYear("2024");
        binding.setMonth("May");
        // The setters only mark the binding dirty, so without this call the text views would still
        // hold the layout's own text when they are read.
        binding.executePendingBindings();
        assertEquals("2024", ((TextView) root.findViewById(R.id.year_text)).getText().toString());
        assertEquals("May", ((TextView) root.findViewById(R.id.month_text)).getText().toString());
    }
}
