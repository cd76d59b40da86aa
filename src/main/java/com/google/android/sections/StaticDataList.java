package com.google.android.sections;

import java.util.List;

/** One page of a section's static data: the items matching the request and their total count. */
public class StaticDataList {
    private int total;
    private List<StaticDataDetails> items;

    public int getTotal() {
        return total;
    }

    public List<StaticDataDetails> getItems() {
        return items;
    }
}
