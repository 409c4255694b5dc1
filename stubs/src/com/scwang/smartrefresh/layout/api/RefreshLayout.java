// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry here): the layout type the
// refresh and load-more listeners receive. Only the members the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();
}
