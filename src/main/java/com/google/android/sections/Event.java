package com.google.android.sections;

/** An event of the app, sent with the consolidated base data; kept in the app's preferences. */
public class Event {
    /**
     * Events are not a Room entity but Gson JSON in the preferences, so renaming a field stops
     * older saved values from loading into it.
     */
    private String uuid;
    private String title;
    private String detail;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
}
