// Stand-in for SuperRecyclerView's listener (the served library is built on the old support
// library): asked for more items when the list is scrolled near its end.
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
