package com.google.android.sections;

/** What a checkout share names: a title and an author, each optional (null). */
public class Checkout {
    private final String title;
    private final String author;

    /**
     * Neither value is checked, so a null passed here comes back null from its getter.
     */
    public Checkout(String title, String author) {
        this.title = title;
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
