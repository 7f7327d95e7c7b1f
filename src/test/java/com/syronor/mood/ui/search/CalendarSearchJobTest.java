/*
 * Tests the calendar and search screens by driving them as a finger would, starting each test from
 * the home screen that AppRunner.startHome opens. Pages are written straight into Realm with
 * savePage, and the tests then find them through search, through a day cell, or through the month
 * picker. The month helper scrolls a calendar list to a position and draws that month so its day
 * cells exist. Only after that can tapDay work out a cell's centre and send touches to the whole
 * window. The drag helper sends a slow, held gesture so the list or the year wheel settles without
 * a fling. The tests then compare view model state with what the screens show.
 */
package com.syronor.mood.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.AppRunner;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.ServerLogin;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoText;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.calendar.CalendarFragment;
import com.syronor.mood.ui.calendar.CalendarSelectFragment;
import com.syronor.mood.ui.calendar.CalendarViewModel;
import com.syronor.mood.ui.techo.TechoDetailFragment;
import com.syronor.mood.ui.techo.TechoDetailViewModel;
import com.syronor.mood.view.calendar.MonthGridView;

import io.realm.Realm;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.syronor.mood.utils.StorageUtils;
import unnamed.ColorUtils;
import unnamed.DateUtils;

/**
 * Job 6, calendar and search: from home's calendar, search finds a saved page by its text (the
 * keyword goes to the search history, which hides while the results show) and opens it on the
 * detail screen; the month picker moves the calendar to the tapped month, whose days (the 31st
 * too) open their pages; dragged back and forth through a year, the calendar shows every month's
 * last row whole, and a finger reaches the 31st and the last month's last day; the picker's year
 * wheel, dragged a line down, shows last year's months, and "Done" moves the calendar there.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarSearchJobTest {

    /**
     * Must run inside a Realm transaction, which is why callers pass the transaction's Realm. The
     * returned id is what the tests later compare with the detail screen's current page id.
     */
    private static int savePage(Realm r, String name, String text, int date) {
        ITecho techo = new ITecho();
        techo.setId(RealmUtils.getNextKey(r, ITecho.class, "id"));
        techo.setName(name);
        // The date is in seconds, not milliseconds: other callers divide Calendar milliseconds by
        // 1000 before passing them in.
        techo.setDate(date);
        r.insertOrUpdate(techo);
        ITechoText techoText = new ITechoText();
        // The text row takes the page's id, and that shared id is what ties the page to its text.
        techoText.setId(techo.getId());
        techoText.setData(text);
        r.insertOrUpdate(techoText);
        return techo.getId();
    }

    @Test
    public void searchFromTheCalendarFindsAPageByItsTextAndOpensIt() {
        MainActivity activity = AppRunner.startHome();
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // A lambda cannot assign a local variable, so the ids come out of the transaction through
        // this array.
        int[] ids = new int[2];
        realm.executeTransaction(r -> {
            ids[0] = savePage(r, "Sunday", "a picnic in the park with Ana", 1704585600);
            ids[1] = savePage(r, "Monday", "groceries and laundry", 1704672000);
        });

        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.calendar));
        assertTrue(AppRunner.shown(activity) instanceof CalendarFragment);
        AppRunner.tap(AppRunner.shown(activity).requireView(), activity.getString(R.string.search));
        SearchFragment search = (SearchFragment) AppRunner.shown(activity);
        View screen = search.requireView();
        // the history shows, with its "Clear", until a search; then the results show instead
        assertTrue(screen.findViewById(R.id.clear_history_text).isShown() && screen.findViewById(R.id.history_list).isShown());

        SearchViewModel vm = new ViewModelProvider(search).get(SearchViewModel.class);
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("PARK");
        AppRunner.tap(screen, activity.getString(R.string.search));
        assertEquals(1, vm.resultViewModel.items.size());
        // The history keeps the keyword exactly as typed, with the newest entry at index 0.
        assertEquals("PARK", StorageUtils.getHistory("KEY_TECHO_SEARCH_HISTORY").get(0));
        assertFalse(screen.findViewById(R.id.clear_history_text).isShown() || screen.findViewById(R.id.history_list).isShown());

        // The result is tapped by its page name, so only the "Sunday" page can match.
        AppRunner.tap(screen, "Sunday");
        Fragment detail = AppRunner.shown(activity);
        assertTrue(detail instanceof TechoDetailFragment);
        assertEquals(ids[0], new ViewModelProvider(detail).get(TechoDetailViewModel.class).getCurrentTechoId());
    }

    /** The month at position of a calendar list, drawn on a real canvas (which lays out its days). */
    private static MonthGridView month(Fragment screen, int position) {
        // Without the scroll and the idle, the item at that position may have no view yet, and
        // findViewByPosition would return null.
        RecyclerView list = screen.getView().findViewById(R.id.calendar_list);
        list.scrollToPosition(position);
        AppRunner.idle();
        MonthGridView month = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.bound_view_2);
        // Bitmap.createBitmap throws when the width or height is 0, so the month must already be
        // laid out with a size.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        return month;
    }

    private static void tapDay(MonthGridView month, int day) {
        // A drift of 0 lifts the finger where it went down: a plain tap.
        tapDay(month, day, 0);
    }

    /** A finger's tap on the day's cell, given to the window there (lifted drift px to the right): it reaches the day only where its list shows it. */
    private static void tapDay(MonthGridView month, int day, float drift) {
        int[] at = new int[2];
        month.getLocationInWindow(at);
        // The grid has 5 columns and the result is each cell's centre. Day 31 gives column 30 % 5
        // = 0 and row 30 / 5 = 6, so y is 6.5 row heights below the grid's top. Day 7 gives column
        // 1, row 1.
        float x = at[0] + ((day - 1) % 5 + 0.5f) * month.getWidth() / 5;
        float y = at[1] + ((day - 1) / 5 + 0.5f) * month.getResources().getDimension(R.dimen.calendar_grid_item_height);
        // The view two parents above the grid is taken as the scrolling list. A point outside that
        // list would land on some other view, so the test fails early with the day's number
        // instead.
        View list = (View) month.getParent().getParent();
        list.getLocationInWindow(at);
        assertTrue("day " + day + " lies outside its list", y >= at[1] && y < at[1] + list.getHeight());
        // The events go to the root view so that hit-testing routes them the way a real finger's
        // would, rather than straight into the grid.
        View window = month.getRootView();
        long now = SystemClock.uptimeMillis();
        // Down and up carry the same time, so the tap has no duration; the up point is moved by
        // drift only.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + drift, y, 0));
        AppRunner.idle();
    }

    /** A finger that drifts a few px between down and up still opens the day it tapped. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapThatDriftsAFewPixelsStillOpensItsDay() {
        MainActivity activity = AppRunner.startHome();
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.calendar));
        Fragment calendar = AppRunner.shown(activity);
        // The last calendar item is the current month. Day 1 is tapped with the finger lifted 3 px
        // to the right.
        tapDay(month(calendar, new ViewModelProvider(calendar).get(CalendarViewModel.class).calendarItems.size() - 1), 1, 3);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        Dialog create = ShadowDialog.getLatestDialog();
        // The latest dialog must be showing and must contain the text DateUtils makes for the 1st
        // of the current month.
        assertTrue(create != null && create.isShowing() && AppRunner.find(create.getWindow().getDecorView(), DateUtils.getMonthDayWeekStr(first.getTimeInMillis())) != null);
    }

    /** A finger's drag on the list (or wheel) by dy px (down goes back in time), held still before it lifts. */
    private static void drag(View list, float dy) {
        float x = list.getWidth() / 2f;
        // Starting at (height - dy) / 2 centres the path on the list. With a height of 1000 and a
        // dy of 300, the finger goes from 350 to 650.
        float y = (list.getHeight() - dy) / 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves 1 to 10 cover dy in tenths. Moves 11 to 15 repeat the end point, 20 ms apart, so
        // the finger rests for 100 ms before the up at 300 ms and the lift carries no fling
        // velocity.
        for (int i = 1; i <= 15; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * Math.min(i, 10) / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
        // One second lets the scroll's settling finish before the test reads positions.
        AppRunner.pass(Duration.ofSeconds(1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draggedBackAndForthThroughAYearEveryMonthShowsItsLastRowWhole() {
        MainActivity activity = AppRunner.startHome();
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.calendar));
        RecyclerView list = AppRunner.shown(activity).requireView().findViewById(R.id.calendar_list);
        // The list's last position is the current month. Positions count back from it one month
        // each.
        int thisMonth = list.getAdapter().getItemCount() - 1;
        float rowHeight = activity.getResources().getDimension(R.dimen.calendar_grid_item_height);
        for (int step = 0; step < 24; step++) {
            drag(list, step < 12 ? 300 : -300); // a month back a drag, then forward again
            // The child under the list's centre is the month that came to rest after the drag.
            View atRest = list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                Calendar month = Calendar.getInstance();
                // Each child's month is found by its offset from the current month's position.
                month.add(Calendar.MONTH, list.getChildAdapterPosition(item) - thisMonth);
                int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                MonthGridView grid = item.findViewById(R.id.bound_view_2);
                // A month needs ceil(days / 5) rows, written as (days + 4) / 5. A 31-day month
                // needs 7 rows and a 28-day month needs 6 (32 / 5).
                assertTrue(month.getTime() + " is cut", grid.getHeight() >= (days + 4) / 5 * rowHeight);
                // Only the month at rest is tapped, and only if it has 31 days or is the current
                // month.
                if (item == atRest && (days == 31 || list.getChildAdapterPosition(item) == thisMonth)) { // the last month's last day too
                    // The grid is drawn again so its day cells are laid out before the tap.
                    grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
                    tapDay(grid, days);
                    month.set(Calendar.DAY_OF_MONTH, days);
                    Dialog create = ShadowDialog.getLatestDialog();
                    assertTrue(month.getTime() + " takes no tap", create != null && create.isShowing() && AppRunner.find(
                            create.getWindow().getDecorView(), DateUtils.getMonthDayWeekStr(month.getTimeInMillis())) != null);
                    // getLatestDialog keeps returning a dialog after it closes. Closing this one
                    // leaves it not showing, so a later tap that opens nothing fails the isShowing
                    // check instead of passing on a stale dialog.
                    create.onBackPressed();
                }
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthPickerMovesTheCalendarToTheTappedMonthWhoseDaysOpenTheirPages() {
        MainActivity activity = AppRunner.startHome();
        Calendar lastMonth = Calendar.getInstance();
        int back = 0; // months back to the latest earlier one with a 31st
        // The loop steps back at least once. From April one step reaches March (31 days, back =
        // 1). From March it passes February and stops at January (back = 2).
        do {
            lastMonth.add(Calendar.MONTH, -1);
            back++;
        } while (lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH) < 31);
        // Adding months can clamp the day, so the day is set explicitly: first the 7th, then the
        // 31st, which the loop guarantees the month has.
        lastMonth.set(Calendar.DAY_OF_MONTH, 7);
        int seventh = (int) (lastMonth.getTimeInMillis() / 1000);
        lastMonth.set(Calendar.DAY_OF_MONTH, 31);
        int[] ids = new int[2];
        Realm.getInstance(RealmUtils.getConfiguration()).executeTransaction(r -> {
            ids[0] = savePage(r, "Seventh", "a walk", seventh);
            ids[1] = savePage(r, "Last day", "a swim", (int) (lastMonth.getTimeInMillis() / 1000));
        });
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.calendar));
        Fragment calendar = AppRunner.shown(activity);
        CalendarViewModel vm = new ViewModelProvider(calendar).get(CalendarViewModel.class);
        int thisMonth = vm.calendarItems.size() - 1;

        // Tapping the current month's name text in its row opens the month picker.
        View row = (View) month(calendar, thisMonth).getParent();
        AppRunner.tap(row, ((TextView) row.findViewById(R.id.month_text)).getText().toString()); // the month's name
        // The primary navigation fragment is the screen on top, which is how the test checks which
        // screen is shown.
        Fragment picker = calendar.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(picker instanceof CalendarSelectFragment);
        // its Done, below the months, taken first by mistake: back to the calendar, opened again
        AppRunner.tap(picker.requireView(), activity.getString(R.string.finish));
        assertTrue(calendar.getParentFragmentManager().getPrimaryNavigationFragment() == calendar);
        row = (View) month(calendar, thisMonth).getParent();
        AppRunner.tap(row, ((TextView) row.findViewById(R.id.month_text)).getText().toString());
        picker = calendar.getParentFragmentManager().getPrimaryNavigationFragment();
        // The picker's list uses the same positions as the calendar's, so thisMonth - back is the
        // same month in both.
        tapDay(month(picker, thisMonth - back), 31);

        // Tapping a day in the picker moves the calendar's current position to that day's month.
        assertEquals(thisMonth - back, vm.currentPosition.get());
        // The 31st on the calendar holds the saved "Last day" page, so tapping it opens that
        // page's detail.
        tapDay(month(calendar, thisMonth - back), 31);
        Fragment detail = calendar.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(detail instanceof TechoDetailFragment);
        assertEquals(ids[1], new ViewModelProvider(detail).get(TechoDetailViewModel.class).getCurrentTechoId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthPickersYearWheelDraggedALineDownShowsLastYearsMonthsAndDoneGoesThere() {
        MainActivity activity = AppRunner.startHome();
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.calendar));
        Fragment calendar = AppRunner.shown(activity);
        CalendarViewModel vm = new ViewModelProvider(calendar).get(CalendarViewModel.class);
        View row = (View) month(calendar, vm.calendarItems.size() - 1).getParent();
        AppRunner.tap(row, ((TextView) row.findViewById(R.id.month_text)).getText().toString());
        Fragment picker = calendar.getParentFragmentManager().getPrimaryNavigationFragment();
        View wheel = picker.requireView().findViewById(R.id.loop_view);
        drag(wheel, wheel.getHeight() / 3f); // its three years' middle line down: last year
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        RecyclerView list = picker.requireView().findViewById(R.id.calendar_list);
        // The picker's first visible month must read the last year followed by
        // ColorUtils.convertMonth's text for month 1.
        assertEquals(lastYear + " " + ColorUtils.convertMonth(lastYear, 1), ((TextView) list.getChildAt(0).findViewById(R.id.date_text)).getText().toString());
        AppRunner.tap(picker.requireView(), activity.getString(R.string.finish));
        assertSame(calendar, AppRunner.shown(activity));
        // Positions advance 12 per year after 1900, so January of last year sits at (lastYear -
        // 1900) * 12.
        assertEquals((lastYear - 1900) * 12, vm.currentPosition.get());
    }

    /** The months settling by themselves as the finger takes the year wheel: the wheel's year still moves them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void monthPickersYearWheelStillMovesTheMonthsAfterTheyMoveByThemselves() {
        MainActivity activity = AppRunner.startHome();
        AppRunner.tap(ServerLogin.home(activity).requireView(), activity.getString(R.string.calendar));
        Fragment calendar = AppRunner.shown(activity);
        CalendarViewModel vm = new ViewModelProvider(calendar).get(CalendarViewModel.class);
        View row = (View) month(calendar, vm.calendarItems.size() - 1).getParent();
        AppRunner.tap(row, ((TextView) row.findViewById(R.id.month_text)).getText().toString());
        Fragment picker = calendar.getParentFragmentManager().getPrimaryNavigationFragment();
        View wheel = picker.requireView().findViewById(R.id.loop_view);
        RecyclerView list = picker.requireView().findViewById(R.id.calendar_list);
        // The finger starts a third of the way down the wheel and moves a further third, which is
        // one of its three visible lines.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 3f, dy = wheel.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The list is moved while the finger is still down, so the months have moved by themselves
        // before the wheel turns.
        list.scrollBy(0, -1); // the months settle by a pixel as the finger lands
        AppRunner.idle();
        // Unlike the drag helper, this gesture has no held pause: its 10 moves end at dy, and the
        // up follows at 300 ms.
        for (int i = 1; i <= 10; i++) { // its three years' middle line down: last year
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppRunner.pass(Duration.ofSeconds(1));
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        assertEquals(lastYear + " " + ColorUtils.convertMonth(lastYear, 1), ((TextView) list.getChildAt(0).findViewById(R.id.date_text)).getText().toString());
    }
}
