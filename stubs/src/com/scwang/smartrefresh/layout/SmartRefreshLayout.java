// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry here). Written from the app's
// calls only: a layout around one list that calls the refresh listener when the user pulls down
// while the list is at its top, and the load-more listener when the user pulls up while the list
// is at its end. No header or footer animation. Each listener fires once until its finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadmore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Take the gesture from the list once it is a pull the list itself cannot follow.
                return canPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // A drag past the touch slop is enough here once the finger lifts, whereas
                // SmartRefreshLayout itself only starts a refresh or load when the pull is
                // released beyond the header's or footer's height.
                if (canPull(dy)) {
                    if (dy > 0) {
                        refreshing = true;
                        refreshListener.onRefresh(this);
                    } else {
                        loadingMore = true;
                        loadmoreListener.onLoadmore(this);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * True for a drag beyond the touch slop downwards with the list at its top, or upwards with
     * the list at its end, when that direction has a listener and is not already running.
     */
    private boolean canPull(float dy) {
        View list = getChildAt(0);
        if (dy > touchSlop) {
            return refreshListener != null && !refreshing && (list == null || !list.canScrollVertically(-1));
        }
        if (dy < -touchSlop) {
            return loadmoreListener != null && !loadingMore && (list == null || !list.canScrollVertically(1));
        }
        return false;
    }
}
