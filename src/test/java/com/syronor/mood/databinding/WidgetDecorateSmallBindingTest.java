/*
 * Inflates the small decorate widget layout through its generated view binding and compares each
 * binding field with findViewById on the root. A renamed id, or a field wired to the wrong view,
 * fails here.
 */
package com.syronor.mood.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.syronor.mood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The small decorate widget's layout gives its view binding every view it looks up by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetDecorateSmallBindingTest {
    @Test
    public void inflateFindsTheWidgetViews() {
        // The one-argument inflate attaches the layout to no parent, so getRoot returns the
        // layout's own top view.
        WidgetDecorateSmallBinding binding = WidgetDecorateSmallBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        View root = binding.getRoot();
        // The top view is itself exposed as containerLayout and carries the id root, so getRoot
        // and containerLayout are the same object.
        assertSame(root, binding.containerLayout);
        assertEquals(R.id.root, root.getId());
        assertSame(root.findViewById(R.id.bg), binding.backgroundImage);
        assertSame(root.findViewById(R.id.button), binding.buttonLayout);
        assertSame(root.findViewById(R.id.image), binding.imageView);
        assertSame(root.findViewById(R.id.iv1), binding.firstIconView);
        assertSame(root.findViewById(R.id.iv2), binding.secondIconView);
    }
}
