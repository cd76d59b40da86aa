// Stand-in for SuperRecyclerView (the served one is built on the old support library and takes no
// androidx adapter): a RecyclerView in a SwipeRefreshLayout that asks its OnMoreListener for more
// when the last visible row comes within itemsBeforeMore of the end, showing a progress bar at the
// bottom until the adapter's data changes or hideMoreProgress is called.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeToRefresh;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;
    private OnMoreListener onMoreListener;
    private int itemsBeforeMore;
    private boolean loadingMore;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }
    };

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeToRefresh = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(android.R.id.list);
        swipeToRefresh.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(View.GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        swipeToRefresh.setEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                askForMoreIfNearEnd();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
    }

    public void setupMoreListener(OnMoreListener listener, int itemsBeforeMore) {
        this.onMoreListener = listener;
        this.itemsBeforeMore = itemsBeforeMore;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeToRefresh;
    }

    public void hideMoreProgress() {
        moreProgress.setVisibility(View.GONE);
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    private void askForMoreIfNearEnd() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only a LinearLayoutManager is read here, which also covers its subclass
        // GridLayoutManager. With a StaggeredGridLayoutManager this stub never asks for more,
        // unlike SuperRecyclerView, which also reads a staggered grid's last visible positions.
        if (onMoreListener == null || loadingMore || adapter == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int total = adapter.getItemCount();
        if (total - lastVisible <= itemsBeforeMore) {
            loadingMore = true;
            moreProgress.setVisibility(View.VISIBLE);
            onMoreListener.onMoreAsked(total, itemsBeforeMore, lastVisible);
        }
    }

    private void dataChanged() {
        // Unlike SuperRecyclerView, which also stops the swipe-refresh spinner when the adapter's
        // data changes, this stub only ends the more-loading state and hides the bottom progress
        // bar.
        loadingMore = false;
        hideMoreProgress();
    }
}
