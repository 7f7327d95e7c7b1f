/*
 * Shares vertical drags between this list and a scrolling parent. ACTION_DOWN claims the gesture
 * for the list. Each ACTION_MOVE runs isIntercept, which sets interceptUp and interceptDown from
 * the visible item range and the drag direction against lastY. dispatchTouchEvent reads those
 * flags right away to decide whether the parent may intercept. ACTION_UP and ACTION_CANCEL hand
 * control back, and every event still goes on to RecyclerView.
 */
package com.syronor.mood.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NestRecyclerView extends RecyclerView {

    private float lastX = 0;
    private float lastY = 0;
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    private boolean interceptDown = false;
    private boolean interceptUp = false;

    public NestRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean ret = false;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Blocks the parent at the start so the list sees the whole gesture unless a later
                // move releases it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float nowX = event.getX();
                float nowY = event.getY();
                // Must run before lastY is updated, because it compares the new y with the
                // previous one.
                isIntercept(nowY);
                if (interceptUp || interceptDown) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = nowX;
                lastY = nowY;
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
        }
        ret = super.dispatchTouchEvent(event);


        return ret;
    }

    private void isIntercept(float nowY) {
        ///不拦截
        interceptDown = false;
        interceptUp = false;

        LayoutManager layoutManager = this.getLayoutManager();
        // The first and last positions are refreshed only for a LinearLayoutManager; otherwise
        // they keep earlier values, starting at 0.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        int cnt = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        // Only a list with some, but not all, items laid out as children gets the edge checks.
        if (cnt > 0 && cnt < itemCount) {
            //当RecyclerView显示item的条数查过布局中展示的数量时，才进行滑动拦截
            if (lastVisiblePosition == itemCount - 1) {
                //滑动到了最后一个Item
                //继续向上滑动时,不拦截
                if (this.canScrollVertically(-1) && nowY < lastY) {
                    interceptUp = true;
                }
            } else if (firstVisiblePosition == 0) {
                ///滑动到了第一个item
                //继续向下滑动时,不拦截
                if (this.canScrollVertically(1) && nowY > lastY) {
                    interceptDown = true;
                }
            }
        } else {
            // An empty layout, or one where every item is laid out, lets the parent take every
            // move.
            interceptDown = true;
            interceptUp = true;
        }
    }
}
