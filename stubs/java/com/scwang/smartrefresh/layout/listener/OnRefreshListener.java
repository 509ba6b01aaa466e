/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): called when the user pulls the
 * content down at its top.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
