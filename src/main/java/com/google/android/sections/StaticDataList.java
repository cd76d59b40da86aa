package com.google.android.sections;

import java.util.List;

/** One page of a section's static data: the items matching the request and their total count. */
public class StaticDataList {
    private int total;
    private List<StaticDataDetails> items;

    public StaticDataList(int total, List<StaticDataDetails> items) {
        this.total = total;
        this.items = items;
    }

    public List<StaticDataDetails> getItems() {
        return items;
    }

    /** The total in pages of 20: what the list compares with the pages it holds. */
    public long getTotal() {
        // Rounds up to whole pages of 20: total 41 gives (41 + 19) / 20 = 3, total 40 gives 2,
        // total 0 gives 0.
        return (total + 19) / 20;
    }
}
