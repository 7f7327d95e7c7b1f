/*
 * Static helpers for Android views. They cover a one-shot global-layout hook, a check for whether
 * a context's FragmentActivity is gone, visibility tests against the window or a parent, and
 * RecyclerView scrolling that brings an item or a point to the middle of the list. The layout hook
 * and the scroll helpers return early on a null view or RecyclerView; the visibility checks expect
 * non-null views.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ViewUtils {
    public interface OnGlobalLayoutCallback {
        void onGlobalLayout();
    }

    public static void addOnGlobalLayoutListener (final View view, final OnGlobalLayoutCallback callback) {
        //傳入的view是空值，直接return
        if (view == null) return;

        // The listener removes itself after its first call, so each registration fires the
        // callback for one layout pass only.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //layout完後的view是空值，直接return
                if (view == null) return;

                // A null callback is allowed; the listener still removes itself.
                if (callback != null) callback.onGlobalLayout();

                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    /**
     * True when no FragmentActivity stands behind the context, or when that activity is finishing
     * or destroyed. A null context counts, and so does a plain Activity that is not a
     * FragmentActivity.
     */
    public static boolean isDestroyed(Context context) {
        FragmentActivity fragmentActivity = unwrap(context);
        return fragmentActivity == null || fragmentActivity.isFinishing() || fragmentActivity.isDestroyed();

    }

    /**
     * True when no part of the view is visible, or when its visible rect lies wholly above the
     * screen or below the display height. Example: with heightPixels 1920, a rect whose top is
     * 2000 counts as invisible.
     */
    public static boolean isViewInvisibleOnScroll(View view) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return true;
        }

        int windowHeight = view.getResources().getDisplayMetrics().heightPixels;
        return rect.bottom < 0 || rect.top > windowHeight;

    }

    /**
     * Any view not wholly inside the parent's visible rect counts as invisible, so a partly
     * clipped view also returns true.
     */
    public static boolean isViewInvisibleOnScrollWithinSpace (View view , View parentView) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return true;
        }

        Rect parentRect = new Rect();
        parentView.getGlobalVisibleRect(parentRect);
        return !parentRect.contains(rect);
    }
    
    /**
     * Follows base contexts through the ContextWrapper chain until it reaches a FragmentActivity.
     * It returns null at the first context that is neither a FragmentActivity nor a wrapper,
     * including null.
     */
    public static @Nullable FragmentActivity unwrap(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper)context).getBaseContext();
        }

        return context instanceof FragmentActivity ? (FragmentActivity)context : null;
    }

    /**
     * A position counts as visible when the layout manager has a view laid out for it. A layout
     * manager must already be set.
     */
    public boolean isVisible(RecyclerView rv, int childPosition) {
        return rv.getLayoutManager().findViewByPosition(childPosition) != null;
    }

    /**
     * Scrolls so the item at pos starts at the middle of the list. Example: a 1080-pixel-wide
     * horizontal list gives offset 540, so the item's leading edge lands at x 540. Orientation
     * values other than HORIZONTAL and VERTICAL do nothing.
     */
    public static void scrollPositionToScreenMid(int orientation, int pos, RecyclerView rv) {
        if(rv == null) return;

        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        //LayoutManager是空值，這邊直接return
        if (lm == null) return;

        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                //RecyclerView的寬度除以2會是螢幕中間的位置
                int offsetX = rv.getWidth() / 2;
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(pos, offsetX);
                } else if (lm instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) lm).scrollToPositionWithOffset(pos, offsetX);
                }
                break;
            case RecyclerView.VERTICAL:
                // In the vertical case the scroll is applied only for LinearLayoutManager.
                int offsetY = rv.getHeight() / 2;
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(pos, offsetY);
                }
                break;

        }
    }

    /**
     * Smooth-scrolls by the distance from the list's middle to x, so the content now at pixel x
     * ends up centred. Example: height 2000 and x 1500 scroll by 500. Here x is a pixel
     * coordinate, not an adapter position.
     */
    public static void scrollToScreenMid(int orientation, int x, RecyclerView rv) {
        if(rv == null) return;

        switch (orientation) {
            case RecyclerView.HORIZONTAL:
               int offsetX = rv.getWidth() / 2;
               rv.smoothScrollBy(x - offsetX, 0);
               break;
            case RecyclerView.VERTICAL:
                int offsetY = rv.getHeight()/ 2;
                rv.smoothScrollBy(0, x - offsetY);
                break;
        }
    }
}
