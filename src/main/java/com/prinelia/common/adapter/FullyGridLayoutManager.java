package com.prinelia.common.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid for a list that does not scroll by itself, such as one inside a scroll view: with a
 * wrap_content height the RecyclerView measures every row (auto-measure), so all items show.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Takes the same arguments as GridLayoutManager; with vertical orientation, spanCount sets the
     * number of columns.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
