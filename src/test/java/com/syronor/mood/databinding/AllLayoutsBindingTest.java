package com.syronor.mood.databinding;

import static org.junit.Assert.assertTrue;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that has a binding class inflates through that class's inflate (plain and
 * sw600dp-port), and its views' state saves and restores: a view that is not the class or the
 * included layout the binding expects, or two views of one screen sharing an id with different
 * state, throws here. Each ButtonOverlayView that is not gone shows a word or an icon, from its layout or from its
 * binding (a button its binding writes loses the mark set on it before the bindings run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllLayoutsBindingTest {
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String qualifiers : new String[] {"", "sw600dp-port"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            LayoutInflater inflater = LayoutInflater.from(
                    new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
            for (Field layout : Class.forName("com.syronor.mood.R$layout").getFields()) {
                StringBuilder name = new StringBuilder(getClass().getPackage().getName() + ".");
                for (String word : layout.getName().split("_")) {
                    name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
                Class<?> binding;
                try {
                    binding = Class.forName(name.append("Binding").toString());
                } catch (ClassNotFoundException e) {
                    continue; // a library's layout, or one without a binding
                }
                if (layout.getName().matches("activity_main|activity_decorate_widget|fragment_techo_sticker_store")) {
                    continue; // nav hosts need their activity (the job tests start them); no screen opens the third
                }
                try {
                    ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class,
                            ViewGroup.class, boolean.class).invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                    List<ButtonOverlayView> blank = new ArrayList<>();
                    collectBlank(bound.getRoot(), blank);
                    try {
                        if (bound instanceof ViewDataBinding) {
                            ((ViewDataBinding) bound).executePendingBindings();
                        }
                    } catch (RuntimeException noViewModel) {
                        // an adapter needs the view model: the buttons after it keep the mark
                    }
                    for (ButtonOverlayView button : blank) {
                        // the package popup's button takes its word from the text its binding writes below it
                        if (NO_WORD.equals(TEXT.get(button)) && button.getVisibility() != View.GONE
                                && !layout.getName().equals("dialog_sticker_store_package")) {
                            failures.add(qualifiers + " " + layout.getName() + ": no word on " + (button.getId() == View.NO_ID
                                    ? "a button without id" : button.getResources().getResourceEntryName(button.getId())));
                        }
                    }
                    SparseArray<Parcelable> state = new SparseArray<>();
                    bound.getRoot().saveHierarchyState(state);
                    bound.getRoot().restoreHierarchyState(state);
                    inflated++;
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(qualifiers + " " + layout.getName() + ": " + cause);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty() && inflated > 700);
    }

    private static final String NO_WORD = "\u0000";
    private static final Field TEXT = field("text");
    private static final Field ICON = field("icon");

    /** Marks the buttons that show neither a word nor an icon after inflating. */
    private static void collectBlank(View view, List<ButtonOverlayView> blank) throws Exception {
        if (view.getClass() == ButtonOverlayView.class && ((String) TEXT.get(view)).isEmpty() && ICON.getInt(view) == 0) {
            TEXT.set(view, NO_WORD);
            blank.add((ButtonOverlayView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectBlank(((ViewGroup) view).getChildAt(i), blank);
        }
    }

    private static Field field(String name) {
        try {
            Field field = ButtonOverlayView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
}
