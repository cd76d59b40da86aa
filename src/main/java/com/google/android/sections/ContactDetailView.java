package com.google.android.sections;

/** The contact details screen, as its presenter drives it. */
public interface ContactDetailView {
    /**
     * Only shows the state; storing it is the presenter's job.
     */
    void setLiked(boolean isLiked);

    void setPage(HtmlPage page);
}
