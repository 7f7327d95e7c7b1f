/*
 * Checks that Gson, with PointFDeserializer registered for PointF only, turns a two-number JSON
 * array into a point's x and y, and gives a zero point for an array it cannot read instead of
 * throwing.
 */
package com.syronor.mood.utils.gson;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Saved pages keep points as [x, y] arrays; PhotoEditorView reads them through this adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PointFDeserializerTest {
    /**
     * Only PointF goes through the adapter; every other type keeps Gson's own handling.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(PointF.class, new PointFDeserializer()).create();

    @Test
    public void readsArraysAndFallsBackToZero() {
        PointF p = gson.fromJson("[1.5, -2]", PointF.class);
        assertEquals(1.5f, p.x, 0f);
        assertEquals(-2f, p.y, 0f);
        // The array's one element is a string, not a number: both coordinates must come back 0.
        PointF bad = gson.fromJson("[\"a\"]", PointF.class);
        assertEquals(0f, bad.x, 0f);
        assertEquals(0f, bad.y, 0f);
    }
}
