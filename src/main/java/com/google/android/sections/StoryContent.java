package com.google.android.sections;

/** A story's text, fetched apart from the story. */
public class StoryContent {
    private String content;

    /**
     * Has no setter, so content stays null unless something sets it outside this code.
     */
    public String getContent() {
        return content;
    }
}
